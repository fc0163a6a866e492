package com.weldatro.itisthebeast3dcards.Mapas;

import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

/**
 * Drives one turn as a chain of phases: each block acts only while the counter i is in its
 * two-value window and passo equals that block's number, so a phase needs both to line up.
 */
public class MapaThread01 implements Runnable {
    Game gm;
    MudarIdioma mdIdm;
    Mapa mapa;
    MapaEstrutura me;
    private boolean bo_Limite;
    private int i;
    /**
     * While passo equals passoTemporal + 1, the guarded steps skip their work. Recording
     * passoTemporal = 3 and then setting passo = 4 holds step 4 until passoTemporal changes.
     */
    private int passo, passoTemporal, iTemporal;
    private String infoMPT01;

    // Turn sequence for style 30: Pega, Salta2, PassaPega, Toma2, Troca, Muda.
    private void aX_MPT01Estilo30(Mapa mapa, MapaEstrutura estrutura) {
        // The next block needs i above 2, so the move never runs in the same call that sets passo
        // to 1.
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            // If the card cannot go at the limit, the message is shown and aX_MPT01Zera ends this
            // attempt, leaving passo at 0.
            if (bo_Limite) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 1;
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if (i > 2 && i <= 4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            // Any result other than exactly 1 jumps to the closing step 11. The close needs i
            // above 22, so it happens on a later call, not this one.
            if (mapa.aX_MPSomaXPts() != 1) {
                passo = 11;
                i = 22;
            }
        }
        // Salta2
        if (i > 4 && i <= 6) {
            // With no Salta2 direction, a result of 1 sets passo 4 and i 9. The PassaPega block
            // below then runs in this same call; any other result goes to the close.
            if (passo == 2 && mapa.aX_MPSalta2Dirs()) {
                if (passo != passoTemporal + 1) {
                    mapa.aX_MPPegaESalta2(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 3;
                    me.getBn_Menu().setText("Salta2");
                }
            } else if (passo == 2 && !mapa.aX_MPSalta2Dirs()) {
                if (passo != passoTemporal + 1) {
                    // Both checks read aX_MPSomaXPts again. After the first jump, passo is 11, so
                    // the later branches cannot undo it.
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 11;
                        i = 22;
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 4;
                        i = 9;
                    }
                }
            }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                // Records a hold on this step only when the count is above 1 and
                // getIt_CntEspTemPre is negative. Setting passo to 4 right after makes the guard
                // false for step 4.
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 4;
                if (mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 11;
                    i = 22;
                }
            }
            // Runs on every call inside this window, even while the step itself is held.
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        if (i > 8 && i <= 10) {
            if (passo == 4 && mapa.aX_MPPassaPegaDirs()) {
                if (passo != passoTemporal + 1) {
                    mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    // Set after aX_MEVeCoresDasCartasEBg, so this colour is the last one applied
                    // to cell [R2][C2] in this call.
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));

                    passo = 5;
                    me.getBn_Menu().setText("PassaPega");
                }
            } else if (passo == 4 && !mapa.aX_MPPassaPegaDirs()) {
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 11;
                        i = 22;
                    }
                    // Jumps to Toma2 with i = 13, so that block runs later in this same call.
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 6;
                        i = 13;
                    }
                }
            }
        }
        if (i > 10 && i <= 12 && passo == 5) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 6;
                if (mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 11;
                    i = 22;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        if (i > 12 && i <= 14 && passo == 6) {
            me.getBn_Menu().setText("Toma2");
            if (passo != passoTemporal + 1) {
                if (mapa.getIt_CntToma2() > 0) {
                    mapa.aX_MPPegaEToma(mapa.getMp1());
                } else {
                    mapa.aX_MPConfereCartas(mapa.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();
                // This hold test uses < 1, unlike the < 0 used by the other steps.
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                // The counter is still 0 only on the first Toma2 pass, so the cell is marked just
                // once per turn.
                if (mapa.getIt_CntToma2() == 0) {
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
                }
                passo = 7;
                mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);
                // Because && binds tighter than ||, this reads (A && B) || (C && D && E). Both
                // sides need fewer than 3 Toma2 passes, which allows at most three: counts 0, 1
                // and 2 loop, and count 3 stops.
                if ((mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() == 1) ||
                        (mapa.getIt_CntToma2() < 3) && mapa.aX_MPSomaXPts() > 0 && mapa.getIt_CntEspTemPre() > -1) {
                    estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                    // Loops back to Salta2. With i = 3 and passo = 2 nothing else fires in this
                    // call, since the step-1 block needs passo 1 and Salta2 needs i above 4.
                    passo = 2;
                    i = 3;
                } else {
                    estrutura.getBn_Menu().setText("Toma2 ");

                    if (mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                        passo = 11;
                        i = 22;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        // Troca
        if (i > 14 && i <= 16 && passo == 7) {
            if (passo != passoTemporal + 1) {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 8;
                me.getBn_Menu().setText("Troca");
            }
        }
        if (i > 16 && i <= 18 && passo == 8) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 9;
                // This jump happens only while passoTemporal is still 0, so once any step has
                // recorded a hold, the flow continues to Muda.
                if (passoTemporal == 0 && mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 11;
                    i = 22;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        // Muda
        if (i > 18 && i <= 20 && passo == 9) {
            if (passo != passoTemporal + 1) {
                me.getBn_Menu().setText("Muda");
                mapa.aX_MPPegaEMuda(getMapa().getMp1());
                passo = 10;
            }
        }
        if (i > 20 && i <= 22 && passo == 10) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 11;
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }

        // Called on every call, after all phase blocks and before the closing check.
        aX_MPT01TempoEspacoPresente(mapa);

        if (i > 22) {
            // Read before aX_MPMudaQuem, so infoMPT01 names the player whose turn just ended.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 11) {
                // A result of 0 from aX_MPFim settles the winner instead of handing the turn over.
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    // In mode 1 the AI is started only if it has not already played. The message
                    // is shown only when the new player is 1.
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
                // 12 matches no phase block in this method.
                passo = 12;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    // Turn sequence for style 31: Pega, Salta, Muda, Troca, Rebate, PassaPega, Toma2.
    private void aX_MPT01Estilo31(Mapa mapa, MapaEstrutura estrutura) {

        // Same start as style 30. Here the closing step is 13 and the close needs i above 26.
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 1;
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if (i > 2 && i <= 4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            if (mapa.aX_MPSomaXPts() != 1) {
                passo = 13;
                i = 26;
            }
        }
        // Salta
        if (i > 4 && i <= 6) {
            if (passo == 2 && mapa.aX_MPSaltaDirs()) {
                if (passo != passoTemporal + 1) {
                    mapa.aX_MPPegaESalta(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 3;
                    me.getBn_Menu().setText("Salta");
                }
            } else if (passo == 2 && !mapa.aX_MPSaltaDirs()) {
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                    // Jumps to Muda with passo 4 and i 9, so the Muda block runs later in this
                    // same call.
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 4;
                        i = 9;
                    }
                }
            }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            if (passo != passoTemporal + 1) {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 4;
                if (mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 13;
                    i = 26;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        if (i > 8 && i <= 10 && passo == 4) {
            if (passo != passoTemporal + 1) {
                me.getBn_Menu().setText("Muda");
                mapa.aX_MPPegaEMuda(getMapa().getMp1());
                passo = 5;
            }
        }
        if (i > 10 && i <= 12 && passo == 5) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 6;
                if (mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 13;
                    i = 26;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        if (i > 12 && i <= 14 && passo == 6) {
            if (passo != passoTemporal + 1) {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 7;
                me.getBn_Menu().setText("Troca");
            }
        }

        if (i > 14 && i <= 16 && passo == 7) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 8;
                // As in style 30, this jump happens only while passoTemporal is still 0.
                if (passoTemporal == 0 && mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 13;
                    i = 26;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }

        // Rebate
        if (i > 16 && i <= 18 && passo == 8) {
            // The outer test already fixes passo at 8, so only aX_MPRebateDirs chooses the branch.
            if (passo == 8 && mapa.aX_MPRebateDirs()) {
                if (passo != passoTemporal + 1) {
                    getMapa().aX_MPPegaERebate(getMapa().getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 9;
                    gm.getINOb().getMe().getBn_Menu().setText("Rebate");
                }
            } else if (passo == 8 && !mapa.aX_MPRebateDirs()) {
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        // With no Rebate direction, a result of 1 jumps to PassaPega with i = 21,
                        // which runs later in this same call.
                        passo = 10;
                        i = 21;
                    }
                }
            }

        }
        if (i > 18 && i <= 20 && passo == 9) {
            if (passo != passoTemporal + 1) {
                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                // The hold here reads getIt_CntEspTemPas, while the jump below reads
                // getIt_CntEspTemPre.
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 10;
                if (mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 13;
                    i = 26;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        // PassaPega
        if (i > 20 && i <= 22 && passo == 10) {
            if (passo == 10 && mapa.aX_MPPassaPegaDirs()) {
                if (passo != passoTemporal + 1) {
                    mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));

                    passo = 11;
                    me.getBn_Menu().setText("PassaPega");
                }
            } else if (passo == 10 && !mapa.aX_MPPassaPegaDirs()) {
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        // Jumps to Toma2 with i = 25, which runs later in this same call.
                        passo = 12;
                        i = 25;
                    }
                }
            }
        }
        if (i > 22 && i <= 24 && passo == 11) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 12;
                if (mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 13;
                    i = 26;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        if (i > 24 && i <= 26 && passo == 12) {

            me.getBn_Menu().setText("Toma2");

            if (passo != passoTemporal + 1) {
                if (mapa.getIt_CntToma2() > 0) {
                    mapa.aX_MPPegaEToma(mapa.getMp1());
                } else {
                    mapa.aX_MPConfereCartas(mapa.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                if (mapa.getIt_CntToma2() == 0) {
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
                }
                passo = 13;
                mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);
                // Same three-pass limit as style 30. The loop re-enters at Salta with passo 2 and
                // i 3.
                if ((mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() == 1) ||
                        (mapa.getIt_CntToma2() < 3) && mapa.aX_MPSomaXPts() > 0 && mapa.getIt_CntEspTemPre() > -1) {
                    estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                    passo = 2;
                    i = 3;
                } else {
                    estrutura.getBn_Menu().setText("Toma2 ");

                    // Unlike style 30, this close does not depend on getIt_CntEspTemPre.
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }

        aX_MPT01TempoEspacoPresente(mapa);

        // Same closing logic as style 30, keyed to step 13. It moves passo to 14, which matches no
        // block here.
        if (i > 26) {
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 13) {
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
                passo = 14;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }
}
