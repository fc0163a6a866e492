package com.weldatro.itisthebeast3dcards.Mapas;

import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

// Thread do mapa: avança os passos de cada jogada conforme o estilo de regra.
public class MapaThread01 implements Runnable {

    //**************************************************    variaveis do mapa e da estrutura
    Mapa mapa;
    MapaEstrutura me;

    MudarIdioma mdIdm;
    Game gm;

    //**************************************************    outras variaveis
    private boolean bo_Limite;
    /**
     * i is the tick position of the current move and passo the step reached. A step runs only when
     * both match, and each window of i is two values wide. So the passo++ in one step never
     * triggers the next step in the same call. Jumps set passo and i together to land in a later
     * window.
     */
    private int i;
    private int passo;
    private String infoMPT01;


    //**************************************************    Rotinas do MapaThread

    private void aX_MPT01Estilo16 (final Mapa mapa, final MapaEstrutura estrutura) {

        // A card that cannot be placed at the limit ends the attempt here, and passo never leaves
        // 0.
        if (i>0 && i<=2 && passo == 0) {

            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite == true) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //0 coloca
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if (i>2 && i<=4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo++; //1 move
            // Order matters: a sum other than 1 first jumps to the finish, then a sum above 1
            // overrides that with the toma step; only a sum of exactly 1 goes on to pega/rebate.
            if (mapa.aX_MPSomaXPts()!=1) { passo=6; i=12; }
            if (mapa.aX_MPSomaXPts()>1) { passo=5; i=10; }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //2 pega
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mapa.aX_MPRebateDirs()) {
                // The else on the next line binds to the == 1 test, so a sum above 1 overrides
                // this jump to the finish with a jump to toma.
                if (mapa.aX_MPSomaXPts() != 1) { passo = 6; i = 12; }
                if (mapa.aX_MPSomaXPts() == 1) { passo = 4; i = 8; }
                else if (mapa.aX_MPSomaXPts() > 1) { passo = 5; i = 10; }
            }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //3 rebate
            // i = 13 is past every step window, so the finish block below runs in this same call,
            // whereas i = 12 makes it wait until i exceeds 12.
            if (mapa.aX_MPSomaXPts()!=1) { passo=6; i=13; }
            if (mapa.aX_MPSomaXPts()>1) { passo=5; i=10; }
        }
        if (i > 8 && i <= 10 && passo == 4) {
            // Only the first pass, with the counter at 0, just checks; passes that come back
            // through the loop take the card.
            if (mapa.getIt_CntToma2() > 0) {
                mapa.aX_MPPegaEToma(mapa.getMp1());
            } else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
            }
            me.aX_MEVeCoresDasCartasEBg();
            // The cell at (R2, C2) is coloured only on the first pass, before the counter is
            // raised.
            if (mapa.getIt_CntToma2() == 0) {
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
            }
            passo++; //4 confere ou pega
            final int cad_3x = 3;
            mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);

            // The counter is raised before this test, so with cad_3x = 3 the loop goes back at
            // most twice, with the counter at 1 and then 2; on the third pass it falls to the else
            // branch.
            if (mapa.getIt_CntToma2() < cad_3x && mapa.aX_MPSomaXPts() == 1) {
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                passo = 2; //vou repetir o passo 2 e 3
                // i = 3 lands in step 1's window, but that block needs passo == 1, so nothing runs
                // until i reaches 5 and the pega/rebate step fires again.
                i = 3;
            } else {
                estrutura.getBn_Menu().setText("Toma2 ");
                // With a sum of 2 or more, the passo++ above already left passo at 5 and i at 9 or
                // 10, so the toma step fires once i passes 10.
                if (mapa.aX_MPSomaXPts() < 2) { passo = 6; i = 13; }
            }
        }
        if (i > 10 && i <= 12 && passo == 5) {
            getMapa().aX_MPPegaEToma(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //5 toma
            gm.getINOb().getMe().getBn_Menu().setText("Toma");
            if (gm.getINOb().getMapa().aX_MPSomaXPts()!=1) { passo = 6; i = 12; }
        }
        if (i > 12) {
            // it_Quem and bo_AiJogou are read before aX_MPMudaQuem, so infoMPT01 records the
            // player whose move just ended, while the check on getIt_Quem below sees the player
            // after the switch.
            final int it_Quem = getMapa().getIt_Quem();
            final int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 6) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (!bo_AiJogou) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) {
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                // The parameter mapa shadows the field, so this.mapa names the field here, while
                // plain mapa elsewhere in these methods is the argument.
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo++; //6 finaliza
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    private void aX_MPT01Estilo17 (final Mapa mapa, final MapaEstrutura estrutura) {
        if (i>0 && i<=2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite==true) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //0 coloca
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if (i>2 && i<=4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo++; //1 move
            // i = 18 sits in step 8's window, but passo 9 keeps that block off, so the finish
            // waits until i exceeds 18.
            if (mapa.aX_MPSomaXPts()!=1) { passo=9; i=18; }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //2 pega
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mapa.aX_MPRebateDirs()) {
                // With no rebate direction, the move skips to troca, which fires when i reaches 9
                // or 10.
                passo = 4; i = 8; }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //3 rebate
            if (mapa.aX_MPSomaXPts()!=1) { passo=9; i=18; }
        }
        if (i > 8 && i <= 10 && passo == 4) {
            getMapa().aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //4 troca
            gm.getINOb().getMe().getBn_Menu().setText("Troca");
        }
        if (i > 10 && i <= 12 && passo == 5) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //5 confere
            if (mapa.aX_MPSomaXPts()!=1) { passo=9; i=18; }
        }
        if (i > 12 && i <= 14) {
            if (passo == 6 && mapa.aX_MPSaltaDirs()) {
                mapa.aX_MPPegaESalta(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //6 pega
                me.getBn_Menu().setText("Salta");
            } else if (passo == 6 && !mapa.aX_MPSaltaDirs()) {
                // With no salta direction, the move skips to the final confere/pega at i 17 or 18.
                passo = 8; i = 16; }
        }
        if (i > 14 && i <= 16 && passo == 7) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //7 salto
            if (mapa.aX_MPSomaXPts()!=1) { passo=9; i=18; }
        }
        if (i > 16 && i <= 18 && passo == 8) {
            if (mapa.getIt_CntToma2() > 0) {
                mapa.aX_MPPegaEToma(mapa.getMp1());
            } else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
            }
            me.aX_MEVeCoresDasCartasEBg();
            if (mapa.getIt_CntToma2() == 0) {
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
            }
            passo++; //8 confere ou pega
            final int cad_3x = 3;
            mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);

            if (mapa.getIt_CntToma2() < cad_3x && mapa.aX_MPSomaXPts() == 1) {
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                // Here the jump back to passo 2 replays every step from 2 on: rebate, troca, salta
                // and this confere/pega, not only steps 2 and 3.
                passo = 2; //vou repetir o passo 2 e 3
                i = 3;
            } else {
                estrutura.getBn_Menu().setText("Toma2 ");
                // With a sum of 2 or more, passo is already 9 and i stays at 17 or 18, so the move
                // finishes once i exceeds 18; this style has no separate toma step.
                if (mapa.aX_MPSomaXPts() < 2) { passo = 9; i = 19; }
            }
        }
        if (i > 18) {
            final int it_Quem = getMapa().getIt_Quem();
            final int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 9) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (!bo_AiJogou) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) {
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo++; //9 finaliza
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    private void aX_MPT01Estilo18 (final Mapa mapa, final MapaEstrutura estrutura) {
        if (i>0 && i<=2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite==true) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //0 coloca
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if (i>2 && i<=4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo++; //1 move
            // i = 9 already satisfies the finish block (i > 8), so a sum other than 1 ends the
            // move in this same call.
            if (mapa.aX_MPSomaXPts()!=1) { passo=4; i=9; }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                // Marks the cell at (R2, C2) after the passa pega.
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo++; //2 passa pega
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 2 && !mapa.aX_MPPassaPegaDirs()) { passo=4; i=9; }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //3 confere
        }
        if (i > 8) {
            final int it_Quem = getMapa().getIt_Quem();
            final int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 4) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (!bo_AiJogou) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) {
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo++; //4 finaliza
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    private void aX_MPT01Estilo19 (final Mapa mapa, final MapaEstrutura estrutura) {
        if (i>0 && i<=2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite==true) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //0 coloca
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if (i>2 && i<=4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo++; //1 move
            // i = 17 already satisfies the finish block (i > 16), so the move ends in this same
            // call.
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //2 pega
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mapa.aX_MPRebateDirs()) {
                // With no rebate direction, the move goes to passa pega at i 9 or 10.
                passo = 4; i = 8; }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //3 rebate
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo++; //4 passa pega
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 4 && !mapa.aX_MPPassaPegaDirs()) {
                // With no passa pega direction, the move goes to troca at i 13 or 14, once i
                // passes 12.
                passo = 6; i = 12; }
        }
        if (i > 10 && i <= 12 && passo == 5) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //5 confere
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 12 && i <= 14 && passo == 6) {
            getMapa().aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //6 troca
            gm.getINOb().getMe().getBn_Menu().setText("Troca");
        }
        if (i > 14 && i <= 16 && passo == 7) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //7 confere
            // Pinning i at 16 keeps the finish block, which needs i > 16, from running in this
            // same call.
            i=16;
        }
        if (i > 16) {
            final int it_Quem = getMapa().getIt_Quem();
            final int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 8) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (!bo_AiJogou) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) {
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo++; //8 finaliza
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    private void aX_MPT01Estilo20 (final Mapa mapa, final MapaEstrutura estrutura) {
        if (i>0 && i<=2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite == true) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //0 coloca
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if (i>2 && i<=4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo++; //1 move
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mapa.aX_MPSaltaDirs()) {
                mapa.aX_MPPegaESalta(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //2 pega
                me.getBn_Menu().setText("Salta");
            } else if (passo == 2 && !mapa.aX_MPSaltaDirs()) {
                passo = 4; i = 8; }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //3 salto
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo++; //4 passa pega
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 4 && !mapa.aX_MPPassaPegaDirs()) { passo=6; i=13; }
        }
        if (i > 10 && i <= 12 && passo == 5) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //5 confere
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 12 && i <= 14) {
            if (passo == 6 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //6 pega
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 6 && !mapa.aX_MPRebateDirs()) { passo = 8; i = 17; }
        }
        if (i > 14 && i <= 16 && passo == 7) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //7 rebate
            // i = 17 lets the finish block run in this same call.
            i=17;
        }
        if (i > 16) {
            final int it_Quem = getMapa().getIt_Quem();
            final int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 8) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (!bo_AiJogou) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) {
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo++; //8 finaliza
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

}
