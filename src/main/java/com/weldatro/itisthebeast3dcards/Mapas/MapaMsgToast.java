package com.weldatro.itisthebeast3dcards.Mapas;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.weldatro.itisthebeast3dcards.Game;

/**
 * The message toast's thread, in MapaThread01's pattern: it ticks on its own thread while th is
 * false and posts each step to a Handler of the thread that built it (the UI thread). A step shows
 * rel_MsgToast with the message until i reaches duracao, then hides it and stops. The background
 * colour is left to the callers.
 */
public class MapaMsgToast implements Runnable {
    Context cxt;
    Game gm;
    private Handler handle;

    private String msgToast;
    private int i;
    private int duracao;
    private int time;
    /**
     * Written by the close button and the posted step, read by the loop thread.
     */
    private volatile boolean th;
    /**
     * InitObjs starts a new thread on this same runnable for every message, so runs can overlap.
     * Each run counts only while it is the newest, so the newest message keeps its whole time.
     */
    private volatile int vez;

    public MapaMsgToast(Context cxt, String msgToast, int i, int duracao, int time, boolean th, Game gm) {
        this.cxt = cxt;
        this.msgToast = msgToast;
        this.i = i;
        this.duracao = duracao;
        this.time = time;
        this.th = th;
        this.gm = gm;
        handle = new Handler();
    }

    @Override
    public String toString() {
        return "\t MPMT:\n i_" + i + " dur_" + duracao + " th_" + th + "\n msg_" + msgToast + "\n\n";
    }

    @Override
    public void run() {
        final int minhaVez;
        synchronized (this) {
            minhaVez = ++vez;
        }
        while (!th && minhaVez == vez) {
            handle.post(new Runnable() {
                @Override
                public void run() {
                    aX_MPMTPasso();
                }
            });

            try {
                Thread.sleep(time);
            } catch (Exception e) {
            }

            synchronized (this) {
                if (minhaVez == vez) {
                    i++;
                }
            }
        }
    }

    /**
     * Runs on the UI thread. The toast's views are looked up on each step, since the first
     * messages come before MapaEstrutura has built them.
     */
    private void aX_MPMTPasso() {
        if (th) {
            return;
        }
        MapaEstrutura me = gm.getINOb().getMe();
        if (me == null || me.getRel_MsgToast() == null || me.getTv_MTMsg() == null) {
            return;
        }
        if (i >= duracao) {
            me.getRel_MsgToast().setVisibility(View.GONE);
            th = true;
        } else {
            me.getTv_MTMsg().setText(msgToast);
            me.getRel_MsgToast().setVisibility(View.VISIBLE);
        }
    }

    public void setTh(boolean th) { this.th = th; }

    public void setMsgToast(String msgToast) { this.msgToast = msgToast; }

    public void setDuracao(int duracao) { this.duracao = duracao; }

    public void setI(int i) { this.i = i; }
}
