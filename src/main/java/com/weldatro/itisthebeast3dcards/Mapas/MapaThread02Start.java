package com.weldatro.itisthebeast3dcards.Mapas;

import android.content.Context;
import android.os.Handler;

import com.weldatro.itisthebeast3dcards.Formas.CartasGrupo;
import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.MyRenderer;

/**
 * The start of play after OK, in MapaThread01's pattern: ticks on its own thread while th02Start
 * is false and posts each step to a Handler of the UI thread. The steps deal the cards to the
 * hands, put five of each side on the table once the cards have reached the hands, announce whose
 * turn it is, and end.
 */
public class MapaThread02Start implements Runnable {
    Context cxt;
    Game gm;
    private Handler handle;

    private int i;
    private int passo;
    private int time;
    private volatile boolean th02Start;

    public MapaThread02Start(Context cxt, int i, boolean th02Start, Game gm) {
        this.cxt = cxt;
        this.i = i;
        this.th02Start = th02Start;
        this.gm = gm;
        this.time = 1000;
        handle = new Handler();
    }

    @Override
    public void run() {
        while (!th02Start) {
            handle.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        aX_MPT02Passos();
                    } catch (Exception e) {
                        gm.aX_GMVeException(e);
                        th02Start = true;
                    }
                }
            });

            try {
                Thread.sleep(time);
            } catch (Exception e) {
            }

            i++;
        }
    }

    private void aX_MPT02Passos() {
        // Like MapaThread01: quick ticks until the first step, then one a second.
        time = (i < 1) ? 200 : 1000;
        MyRenderer renderer = gm.getRenderer();
        Mapa mapa = gm.getINOb().getMapa();

        // passo 0: deals, the cards fly to the hands.
        if (i > 0 && passo == 0) {
            gm.aX_GMNovoJogoRenderer();
            passo = 1;
        }
        // passo 1: once no card is still flying, five of each side go to the table, on the 2D map
        // and on the 3D board.
        if (i > 2 && passo == 1 && !aX_MPT02CartasAnimando(renderer.getCrtGrupo())) {
            mapa.aX_MPJogaCartasVerdeEAzul();
            gm.getINOb().getMe().aX_MEVeCoresDasCartasEBg();
            renderer.aX_RNDRMoveAs25CrtsESquaresVazios(0);
            renderer.aX_RNDRMove4NumerosDasCartas();
            renderer.aX_RNDRColoreNumeros();
            passo = 2;
        }
        // passo 2: whose turn it is; ends the thread.
        if (i > 4 && passo == 2) {
            gm.aX_GMNovoJogoMapa();
            passo = 0;
            i = -2;
            th02Start = true;
        }
    }

    private boolean aX_MPT02CartasAnimando(CartasGrupo crtGrupo) {
        for (int c = 0; c < crtGrupo.aX_GRPSize(); c++) {
            if (crtGrupo.aX_GRPGet(c).isBo_AnimaCentroPraMao()) {
                return true;
            }
        }
        return false;
    }

    public void setTh02Start(boolean th02Start) { this.th02Start = th02Start; }
}
