package com.weldatro.itisthebeast3dcards.Mapas;

import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

/**
 * Runs a player's turn as a step machine: passo is the current step and i the tick window it must
 * fall in.
 */
public class MapaThread01 implements Runnable {

    MapaEstrutura me;
    Mapa mapa;
    Game gm;
    MudarIdioma mdIdm;

    private String infoMPT01;
    private int i;
    private int passo;

    private boolean bo_Limite;
    private int iTemporal;
    private int passoTemporal;

    /**
     * Estilo29 order: place, move, Pega e Troca, Rebate, Muda2, PassaPega, Salta2, Toma2, with a
     * confere after each. passo 13 ends the turn, 14 marks it closed, and Toma2 can loop back to
     * Troca.
     */
    private void aX_MPT01Estilo29(Mapa mapa, MapaEstrutura estrutura) {
        // passo 0, i 1 e 2 coloca carta na posicao destino
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                passo = 1;
            } else {
                // A card placed outside the limit shows a message for 1500 and calls aX_MPT01Zera
                // instead of advancing passo.
                getMe().getMsg().aX_MSMsg2("Lugar Errado",
                        1500);
                aX_MPT01Zera();
            }
        }

        // passo 1, i 3 e 4 Move Carta, confere se tem alguma repeticao e conta pontos
        if (i > 2 && i <= 4 && passo == 1) {

            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            // passo 2, i 5 e 6 Pega, Troca e Conta Pontos
            if (mapa.aX_MPSomaXPts() == 0) {
                passo = 13;
                i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
            }
            if (mapa.aX_MPSomaXPts() > 1) {
                passo = 6;
                i = 12;//so pular para evitar o passo 3
            }
        }
        if (i > 4 && i <= 6 && passo == 2) {
            mapa.aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
            passo = 3;
            me.getBn_Menu().setText("Troca");
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
            passo = 4;
            // The early finish or skip on the point sum is taken only while no passoTemporal has
            // been recorded.
            if (passoTemporal == 0) {
                if (mapa.aX_MPSomaXPts() == 0) {
                    passo = 13;
                    i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
                if (mapa.aX_MPSomaXPts() > 1) {
                    passo = 6;
                    i = 12;//so pular para evitar o passo 3
                }
            }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4 && mapa.aX_MPRebateDirs()) {
                // Once a confere step records passoTemporal, the step whose passo equals
                // passoTemporal - 1 is skipped on every later pass, in both branches. For example,
                // 5 skips passo 4 (Rebate) and 13 from Toma2 skips passo 12. With passoTemporal 0
                // only passo -1 would be blocked, so nothing is skipped.
                if (passo != (passoTemporal - 1)) {
                    getMapa().aX_MPPegaERebate(getMapa().getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 5;
                    gm.getINOb().getMe().getBn_Menu().setText("Rebate");
                }
            } else if (passo == 4 && !mapa.aX_MPRebateDirs()) {
                if (passo != (passoTemporal - 1)) {
                    passo = 6;
                    i = 12;//pula para a jogada pega e move 2
                }
            }
        }
        if (i > 10 && i <= 12 && passo == 5) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 6;
                if (mapa.aX_MPSomaXPts() == 0) {
                    passo = 13;
                    i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }
        //passo 6, i 13 e 14 Pega e Muda2
        if (i > 12 && i <= 14) {
            if (passo == 6 && passo != (passoTemporal - 1)) {
                mapa.aX_MPPegaEMuda2(getMapa().getMp1());
                passo = 7;
                me.getBn_Menu().setText("Muda2");
            }
        }
        if (i > 14 && i <= 16 && passo == 7) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 8;
                // Only exactly 1 point keeps the turn going; 0 or above 1 ends it.
                if (mapa.aX_MPSomaXPts() != 1) {
                    passo = 13;
                    i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }

        //passo 8, i 17 e 18 Pega e Passa Pega
        if (i > 16 && i <= 18) {
            if (passo == 8 && mapa.aX_MPPassaPegaDirs()) {//posicao e carta iguais
                if (passo != (passoTemporal - 1)) {
                    mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));//cor para linha por onde passou a carta
                    passo = 9;
                    me.getBn_Menu().setText("PassaPega");
                }
            } else if (passo == 8 && !mapa.aX_MPPassaPegaDirs()) {//posicao e carta diferentes
                if (passo != (passoTemporal - 1)) {
                    // Without a PassaPega direction, exactly 1 point moves on to Salta2 and any
                    // other sum ends the turn.
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 10;
                        i = 21;//pula para pegar e salta 2
                    }
                }
            }
        }
        if (i > 18 && i <= 20 && passo == 9) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 10;
                if (mapa.aX_MPSomaXPts() != 1) {
                    passo = 13;
                    i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }
        //passo 10, i 21 e 22 Pega e Salta2
        if (i > 20 && i <= 22) {
            if (passo == 10 && mapa.aX_MPSalta2Dirs()) {
                if (passo != (passoTemporal - 1)) {
                    mapa.aX_MPPegaESalta2(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                    passo = 11;
                    me.getBn_Menu().setText("Salta2");
                }
            } else if (passo == 10 && !mapa.aX_MPSalta2Dirs()) {
                if (passo != (passoTemporal - 1)) {
                    // Without a Salta2 direction, exactly 1 point moves on to Toma2 and any other
                    // sum ends the turn.
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 12;
                        i = 25;//pula para pegar e toma 2
                    }
                }
            }
        }
        if (i > 22 && i <= 24 && passo == 11) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 12;
                if (mapa.aX_MPSomaXPts() != 1) {
                    passo = 13;
                    i = 26;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }

        //passo 12, i 25 e 26 Pega e Toma 2
        if (i > 24 && i <= 26 && passo == 12) {
            me.getBn_Menu().setText("Toma2");
            if (passo != (passoTemporal - 1)) {
                // A card is taken only when the counter is already above 0. With the counter at 0
                // the cards are only re-checked, and that cell is coloured below.
                if (mapa.getIt_CntToma2() > 0) {
                    mapa.aX_MPPegaEToma(mapa.getMp1());
                } else {
                    mapa.aX_MPConfereCartas(mapa.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 1) {
                    // This sets passo + 1 = 13, so if the turn loops back the Toma2 action at
                    // passo 12 is skipped by the guard. Unlike the earlier confere steps, the
                    // record is taken while CntEspTemPas is below 1.
                    passoTemporal = passo + 1;//assim confere apenas uma vez
                    iTemporal = i;
                }
                if (mapa.getIt_CntToma2() == 0) {
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));//cor para onde pegou a carta
                }
                passo = 13;
                mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);
                // && binds tighter than ||, so this reads (CntToma2 < 3 and exactly 1 point) or
                // (CntToma2 < 3, some points and CntEspTemPas not negative). A match loops back
                // with passo 2 and i = 3, so the turn re-enters at Pega e Troca in the i 5 to 6
                // window. The counter is raised first and caps the loop: from 0 it reaches 1, 2,
                // 3, so three passes, then it stops.
                if ((mapa.getIt_CntToma2() < 3) && (mapa.aX_MPSomaXPts() == 1) ||
                        (mapa.getIt_CntToma2() < 3) && (mapa.aX_MPSomaXPts() > 0) && (mapa.getIt_CntEspTemPas() > -1)) {
                    estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                    passo = 2;
                    i = 3;
                } else {
                    estrutura.getBn_Menu().setText("Toma2 ");
                    if (mapa.aX_MPSomaXPts() < 2) {
                        passo = 13;

                    }
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }
        // This runs on every call, before the close-out check, whatever step was taken.
        aX_MPT01TempoEspacoPassado(mapa);
        if (i > 26) {
            // it_Quem is read before aX_MPMudaQuem, so infoMPT01 names the player whose turn just
            // ended.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();
            // Only a turn that reached passo 13 is closed. aX_MPFim() == 0 ends the game with the
            // winner calculated, and any other value hands the turn over. passo 14 then marks the
            // turn as closed before the reset.
            if (passo == 13) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (bo_AiJogou == false) {
                            gm.getINOb().aX_IBIa(true);
                            // In modo 1, when the AI hasn't played yet, the AI is started, and the
                            // message appears only when the turn passed to player 1.
                            if (getMapa().getIt_Quem() == 1) {
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = (" qm_" + it_Quem);//atualiza o txt ao fim do turno
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo = 14;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Estilo28 order: place, move, Muda, Salta, Salta2, Troca, Toma, with a confere after each.
     * passo 11 ends the turn, 12 marks it closed, and Toma runs once with no loop.
     */
    private void aX_MPT01Estilo28(Mapa mapa, MapaEstrutura estrutura) {
        // passo 0, i 1 e 2 coloca carta na posicao destino
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) {
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                passo = 1;
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado",
                        1500);
                aX_MPT01Zera();
            }
        }

        // passo 1, i 3 e 4 Move Carta, confere se tem alguma repeticao e conta pontos
        if (i > 2 && i <= 4 && passo == 1) {

            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            // 0 points ends the turn. Above 1 jumps to Toma, with i = 19 just below its 21 to 22
            // window. Exactly 1 goes on to Muda.
            if (mapa.aX_MPSomaXPts() == 0) {
                passo = 11;
                i = 23;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
            }
            if (mapa.aX_MPSomaXPts() > 1) {
                passo = 10;
                i = 19;//so pular
            }
        }
        // passo 2, i 5 e 6 Pega e Muda
        if (i > 4 && i <= 6 && passo == 2) {
            me.getBn_Menu().setText("Muda");
            mapa.aX_MPPegaEMuda(getMapa().getMp1());
            passo = 3;

        }

        // passo 3, i 7 e 8 confere se tem alguma repeticao e conta pontos
        if (i > 6 && i <= 8 && passo == 3) {

            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
            passo = 4;

            if (passoTemporal == 0) {//somente a primeira vez
                if (mapa.aX_MPSomaXPts() == 0) {
                    passo = 11;
                    i = 23;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
                if (mapa.aX_MPSomaXPts() > 1) {
                    passo = 10;
                    i = 19;//so pular
                }
            }
        }
        // passo 4, i 9 e 10 Pega e Salta
        if (i > 8 && i <= 10) {
            if (passo == 4 && mapa.aX_MPSaltaDirs()) {
                if (passo != (passoTemporal - 1)) {
                    mapa.aX_MPPegaESalta(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                    passo = 5;
                    me.getBn_Menu().setText("Salta");
                }
            } else if (passo == 4 && !mapa.aX_MPSaltaDirs()) {
                if (passo != (passoTemporal - 1)) {
                    // i = 13 lies inside the Salta2 window, so Salta2 is tried in this same call.
                    passo = 6;
                    i = 13;//pula para pegar e salta 2
                }
            }
        }

        // passo 5, i 11 e 12 confere se tem alguma repeticao e conta pontos
        if (i > 10 && i <= 12 && passo == 5) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 6;

                // Order matters: the > 1 test runs after the != 1 test and overrides it. So 0 ends
                // the turn, above 1 goes to Toma, and exactly 1 goes on to Salta2.
                if (mapa.aX_MPSomaXPts() != 1) {
                    passo = 11;
                    i = 23;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
                if (mapa.aX_MPSomaXPts() > 1) {
                    passo = 10;
                    i = 19;//pula para pegar e toma
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }
        // passo 6, i 13 e 14 Pega e Salta2
        if (i > 12 && i <= 14) {
            if (passo == 6 && mapa.aX_MPSalta2Dirs()) {
                if (passo != (passoTemporal - 1)) {
                    mapa.aX_MPPegaESalta2(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                    passo = 7;
                    me.getBn_Menu().setText("Salta2");
                }
            } else if (passo == 6 && !mapa.aX_MPSalta2Dirs()) {
                if (passo != (passoTemporal - 1)) {
                    // i = 17 lies inside the Troca window, so Troca runs in this same call.
                    passo = 8;
                    i = 17;//pula para pegar e troca
                }
            }
        }
        // passo 7, i 15 e 16 confere se tem alguma repeticao e conta pontos
        if (i > 14 && i <= 16 && passo == 7) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 8;
                // Same order as the Salta check: 0 ends the turn, above 1 goes to Toma, and
                // exactly 1 goes on to Troca.
                if (mapa.aX_MPSomaXPts() != 1) {
                    passo = 11;
                    i = 23;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
                if (mapa.aX_MPSomaXPts() > 1) {
                    passo = 10;
                    i = 19;//pula para pegar e toma
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }


        // passo 8, i 17 e 18 Pega e Troca
        if (i > 16 && i <= 18 && passo == 8) {

            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                passo = 9;
                me.getBn_Menu().setText("Troca");
            }

        }

        // passo 9, i 19 e 20 confere se tem alguma repeticao e conta pontos
        if (i > 18 && i <= 20 && passo == 9) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 10;
                if (mapa.aX_MPSomaXPts() == 0) {
                    passo = 11;
                    i = 23;//finaliza a jogada do j2 e iniciando a jogada do outro jogador(j1)
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }
        // passo 10, i 21 e 22 Pega e Toma
        if (i > 20 && i <= 22 && passo == 10) {
            me.getBn_Menu().setText("Toma");
            if (passo != (passoTemporal - 1)) {

                mapa.aX_MPPegaEToma(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 1) {
                    passoTemporal = passo + 1;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 11;

                if (mapa.aX_MPSomaXPts() != 1) {
                    passo = 11;
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }

        aX_MPT01TempoEspacoPassado(mapa);
        if (i > 22) {
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 11) {

                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (bo_AiJogou == false) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) {
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = (" qm_" + it_Quem);//atualiza o txt ao fim do turno
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo = 12;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }
}
