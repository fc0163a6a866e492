package com.weldatro.itisthebeast3dcards;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RadioButton;

import com.weldatro.itisthebeast3dcards.Formas.Cartas;
import com.weldatro.itisthebeast3dcards.Formas.CartasGrupo;
import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Robolectric as the game's host: starts the real activity and plays the GL thread's part, which
 * Robolectric's GLSurfaceView never does (surface created, surface changed with the display size,
 * then a frame at a time). The play threads sleep on their own threads and post to the main
 * looper, so waiting means idling that looper while frames are drawn.
 */
public class Host {

    public ActivityController<ItIsTheBeast3DCardsActivity> controller;
    public ItIsTheBeast3DCardsActivity activity;

    public Host() {
        start();
    }

    public void start() {
        controller = Robolectric.buildActivity(ItIsTheBeast3DCardsActivity.class);
        // The device's side: it offers OpenGL ES 2.0, which the activity asks for.
        ConfigurationInfo es2 = new ConfigurationInfo();
        es2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(es2);
        controller.setup();
        activity = controller.get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        MyRenderer renderer = gm().getRenderer();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, metrics.widthPixels, metrics.heightPixels);
        renderer.onDrawFrame(null);
        idle();
    }

    /** Destroys the activity and starts it again, as after the app was closed. */
    public void restart() {
        controller.pause().stop().destroy();
        start();
    }

    public Game gm() {
        return activity.gm;
    }

    public InitObjs io() {
        return gm().getINOb();
    }

    public Mapa mapa() {
        return io().getMapa();
    }

    /** A dealt game waits for a tap: no play thread runs. */
    public boolean pronto() {
        return gm().isBo_Jogou() && !io().getThMpt01().isAlive() && !io().getThIa().isAlive()
                && !io().getThMpt02Start().isAlive();
    }

    /** The toast's text while it is shown, else "". */
    public String toast() {
        MapaEstrutura me = io().getMe();
        return me.getRel_MsgToast().isShown() ? me.getTv_MTMsg().getText().toString() : "";
    }

    /** Menu, Start, the style and the mode radios, then OK, as a user starts a game. */
    public void novoJogo(int estilo, String modo) {
        menu();
        click("mainmenu_BnComeco");
        check("mainmenu_RbEstilo" + estilo);
        check(modo);
        click("mainmenu_BnOkModo");
    }

    /** The menu button of the language shown. */
    public void menu() {
        click(view("mainmenu_BnMenu").getVisibility() == View.VISIBLE ? "mainmenu_BnMenu" : "mainmenu_BnMenu2");
    }

    public void check(String idName) {
        ((RadioButton) view(idName)).setChecked(true);
        idle();
    }

    /** The renderer's card of that name ("01" to "25"). */
    public Cartas carta(String nome) {
        CartasGrupo grupo = gm().getRenderer().getCrtGrupo();
        for (int c = 0; c < grupo.aX_GRPSize(); c++) {
            if (grupo.aX_GRPGet(c).getSt_Carta1a25().equals(nome)) {
                return grupo.aX_GRPGet(c);
            }
        }
        return null;
    }

    /** A tap on the 2D map's cell, where a tap on the board also lands. */
    public void celula(int r, int c) {
        MapaEstrutura.getTVv()[r][c].performClick();
        idle();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the play threads run for ms milliseconds, drawing frames meanwhile. */
    public void esperar(long ms) {
        esperarAte(() -> false, ms);
    }

    /** Waits until cond holds or maxMs pass; tells whether cond held. */
    public boolean esperarAte(BooleanSupplier cond, long maxMs) {
        long fim = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < fim) {
            idle();
            gm().getRenderer().onDrawFrame(null);
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        return cond.getAsBoolean();
    }

    public View view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = activity.findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return v;
    }

    public void click(String idName) {
        view(idName).performClick();
        idle();
    }
}
