package com.weldatro.itisthebeast3dcards.Mapas;

import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

// Runnable that drives the map's turn steps.
public class MapaThread01 implements Runnable {
    MapaEstrutura me;
    /**
     * Volatile, so a write from one thread is seen by other threads reading this flag.
     */
    private volatile boolean th01;

    private int time;
    private int anim;
    private int i;
    private int passo;

    private boolean bo_Limite;
    private String infoMPT01;
    private int cntIniciaMPT01;

    private int iTemporal;
    private int passoTemporal;



    /**
     * Step machine: each stage runs only when i is inside its two-value window and passo equals
     * the stage's value. Each stage then advances passo, so it cannot run twice in the same
     * window. Setting i ahead jumps to a later window.
     */
    private void aX_MPT01Estilo21(Mapa mapa, MapaEstrutura me) {

        // Coloca Card
        if (getI() > 0 && getI() <= 2 && getPasso() == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                getMe().aX_MEVeCoresDasCartasEBg();
                setPasso(1);
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }


        // Coloca Card
        if (getI() > 2 && getI() <= 4 && getPasso() == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            getMe().aX_MEVeCoresDasCartasEBg();
            me.getBn_Menu().setText("Pega");
            setPasso(2);

            // With no points, passo 10 and i 20 match no stage in this call. The turn only
            // finishes on a later call, once i exceeds 20.
            if (mapa.aX_MPSomaXPts() == 0) {
                setPasso(10);
                setI(20);
            }
        }


        //Pega
        if (getI() > 4 && getI() <= 6 && getPasso() == 2) {
            mapa.aX_MPPegaEToma(mapa.getMp1());
            getMe().aX_MEVeCoresDasCartasEBg();
            setPasso(3);
            getMe().getBn_Menu().setText("Toma");

            if (mapa.aX_MPSomaXPts() != 1) {
                setPasso(10);
                setI(21);
            }
        }

        //Toma
        if (getI() > 6 && getI() <= 8) {

            if (getPasso() == 3 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                getMe().aX_MEVeCoresDasCartasEBg();
                setPasso(4);
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (getPasso() == 3 && !mapa.aX_MPRebateDirs()) {
                setPasso(5);
                setI(10);
            }
        }


        // Rebate ---------------------------------------------------------------------------------
        if ((getI() > 8 && getI() <= 10 && getPasso() == 4)) {

            mapa.aX_MPConfereCartas(getMapa().getMp1());
            getMe().aX_MEVeCoresDasCartasEBg();
            setPasso(5);

            // i 21 with passo 10 reaches the finishing block further down in this same call.
            if (mapa.aX_MPSomaXPts() != 1) {
                setPasso(10);
                setI(21);
            }
        }


        //Passa 1 ---------------------------------------------------------------------------------
        if (getI() > 10 && getI() <= 12 && getPasso() == 5) {

            mapa.aX_MPPegaETroca(getMapa().getMp1());
            getMe().aX_MEVeCoresDasCartasEBg();
            setPasso(6);
            getMe().getBn_Menu().setText("Troca");
        }
        // Passa ------------------------------------------------------------------------------------
        // p 7 gera o bt PassaPega
        if (getI() > 12 && getI() <= 14 && getPasso() == 6) {

            mapa.aX_MPConfereCartas(getMapa().getMp1());
            getMe().aX_MEVeCoresDasCartasEBg();
            setPasso(7);
            if (mapa.aX_MPSomaXPts() != 1) {
                setPasso(10);
                setI(21);
            }
        }

        //PassaPega
        if (getI() > 14 && getI() <= 16) {

            if (getPasso() == 7 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                getMe().aX_MEVeCoresDasCartasEBg();

                MapaEstrutura.getTVv()
                        [mapa.getR2()]
                        [mapa.getC2()]
                        .setBackgroundColor(Color.parseColor("#EAE9CC"));

                setPasso(8);
                getMe().getBn_Menu().setText("PassaPega");

            } else if (getPasso() == 7 && !mapa.aX_MPPassaPegaDirs()) {
                setPasso(9);
                setI(18);
            }
        }


        // Passa
        if (getI() > 16 && getI() <= 18 && getPasso() == 8) {

            mapa.aX_MPConfereCartas(mapa.getMp1());
            getMe().aX_MEVeCoresDasCartasEBg();
            setPasso(9);
            if (mapa.aX_MPSomaXPts() != 1) {
                setPasso(10);
                setI(21);
            }

        }

        // Toma 2 -----------------------------------------------------------------------------
        if (getI() > 18 && getI() <= 20 && getPasso() == 9) {


            if (mapa.getIt_CntToma2() > 0) {
                mapa.aX_MPPegaEToma(mapa.getMp1());
            } else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
            }

            getMe().aX_MEVeCoresDasCartasEBg();
            // The counter is still zero only on the first Toma 2 pass, because it is incremented
            // below.
            if (mapa.getIt_CntToma2() == 0) {
                MapaEstrutura.getTVv()
                        [mapa.getR2()]
                        [mapa.getC2()]
                        .setBackgroundColor(Color.parseColor("#EACECC"));
            }
            setPasso(10);
            mapa.setIt_CntToma2(1 + mapa.getIt_CntToma2());

            // The loop is limited to three passes through the counter. passo 2 with i 3 matches no
            // stage now. Pega (i 5 to 6) runs again once i reaches 5.
            if (mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() > 0) {
                me.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                setPasso(2);
                setI(3);
            } else {
                me.getBn_Menu().setText("Toma2 ");
                // With two or more points, passo stays 10 and i stays at 19 or 20. The finishing
                // block then runs only after i passes 20.
                if (mapa.aX_MPSomaXPts() < 2) {
                    setPasso(10);
                    setI(21);
                }
            }
        }


        if (getI() > 20) {
            // These values are read before aX_MPMudaQuem, so infoMPT01 records the player whose
            // turn just ended. The check below reads the player after the change.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (getPasso() == 10) {

                // A zero result computes the winner instead of passing the turn.
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();

                } else {
                    getMapa().aX_MPMudaQuem();

                    if (it_Modo == 1) {
                        if (!bo_AiJogou) {

                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }

                        infoMPT01 = " qm_" + it_Quem;

                    }
                }

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                // passo 11 matches no stage, so nothing runs again until passo is set back.
                setPasso(11);
                gm.getINOb().getMe().getBn_Menu().setText("");

                aX_MPT01Zera();
            }

        }


    }


    public void setITemporal(int iTemporal) {
        this.iTemporal = iTemporal;
    }

    public int getITemporal() {
        return iTemporal;
    }

    public void setPassoTemporal(int passoTemporal) {
        this.passoTemporal = passoTemporal;
    }

    public int getPassoTemporal() {
        return passoTemporal;
    }

    Mapa mapa;

    public void setMapa(Mapa mapa) {
        this.mapa = mapa;
    }

    public Mapa getMapa() {
        return mapa;
    }

    public void setMe(MapaEstrutura me) {
        this.me = me;
    }

    public MapaEstrutura getMe() {
        return me;
    }

    Game gm;

    public void setI(int i) {
        this.i = i;
    }

    public int getI() {
        return i;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public void setCntIniciaMPT01(int cntIniciaMPT01) {
        this.cntIniciaMPT01 = cntIniciaMPT01;
    }

    public int getCntIniciaMPT01() {
        return cntIniciaMPT01;
    }

    public void setAnim(int anim) {
        this.anim = anim;
    }

    public int getAnim() {
        return anim;
    }

    public void setPasso(int passo) {
        this.passo = passo;
    }

    public int getPasso() {
        return passo;
    }

    MudarIdioma mdIdm;


    public void setTh01(boolean th01) {
        this.th01 = th01;
    }

    public boolean isTh01() {
        return th01;
    }

    public void setInfoMPT01(String infoMPT01) {
        this.infoMPT01 = infoMPT01;
    }

    public String getInfoMPT01() {
        return infoMPT01;
    }


}
