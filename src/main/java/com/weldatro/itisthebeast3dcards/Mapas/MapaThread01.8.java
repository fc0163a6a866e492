package com.weldatro.itisthebeast3dcards.Mapas;
import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

/**
 * Each Estilo method is a step machine driven by i and passo. A block runs only when i is inside
 * its window and passo equals that block's step, so repeated calls within one window do not repeat
 * a step. A jump that sets i into a later window in the same method runs that block in the same
 * call.
 */
public class MapaThread01 implements Runnable {

    Mapa mapa;
    MapaEstrutura me;
    Game gm;
    MudarIdioma mdIdm;

    /**
     * i selects the active window and passo the expected step. Every jump sets both together so
     * that exactly one block matches next.
     */
    private int i;
    private String infoMPT01;
    private boolean bo_Limite;
    private int passo;

    private void aX_MPT01Estilo10(Mapa mp, MapaEstrutura estrutura) {
        // A card must first be placed at the limit. Otherwise the player is told the spot is wrong
        // and the machine is reset through aX_MPT01Zera without advancing.
        if (i > 0 && i <= 2) {
            if (passo == 0) {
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
        }
        if (i > 2 && i <= 4) {
            if (passo == 1) {
                mp.aX_MPMoveCarta(mp.getMp1());
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                estrutura.getBn_Menu().setText("Pega");
                passo = 2;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 5;
                    // i = 10 is not above 10, so the closing block does not run in this call. It
                    // waits for a later call once i exceeds 10, and passo 5 keeps the windows in
                    // between from firing.
                    i = 10;
                }
            }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2) {
                getMapa().aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Troca");
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 5;
                    i = 10;
                }
            }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4) {
                // On the first Toma2 pass (count 0) the cards are only checked and the cell at R2,
                // C2 is marked below. Later passes take through aX_MPPegaEToma.
                if (mp.getIt_CntToma2() > 0) {
                    mp.aX_MPPegaEToma(mp.getMp1());
                } else {
                    mp.aX_MPConfereCartas(mp.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();
                if (mp.getIt_CntToma2() == 0) {
                        MapaEstrutura.getTVv()[mp.getR2()][mp.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
                }
                passo = 5;
                mp.setIt_CntToma2(mp.getIt_CntToma2() + 1);
                estrutura.getBn_Menu().setText("Toma2 " + mp.getIt_CntToma2() + "x");
                // The Toma2 count caps the repeats. Starting from 0, the first two passes leave it
                // at 1 and 2, and each loops back to Troca (passo 2, i = 3, which waits until i
                // passes 4). The third pass reaches 3 and ends the turn. The else branch
                // overwrites the "Toma2 Nx" label just set.
                if (mp.getIt_CntToma2() < 3 && mp.aX_MPSomaXPts() == 1) {
                    passo = 2;
                    i = 3;
                } else {
                    estrutura.getBn_Menu().setText("Toma2");
                    passo = 5;
                    i = 10;
                }
            }
        }
        if (i > 10) {
            // quem, modo and bo are read before aX_MPMudaQuem switches the player, so infoMPT01
            // records the player whose turn just ended.
            int quem = getMapa().getIt_Quem();
            int modo = getMapa().getIt_Modo();
            boolean bo = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 5) {
                // A result of 0 from aX_MPFim ends the game with a winner calculation; any other
                // value passes the turn. In mode 1 the AI is started only if it has not played,
                // and the message is shown only when the turn went to player 1.
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (modo == 1) {
                        if (!bo) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + quem;
                    }
                }
                getMapa().aX_MPMostraMapa(mapa.getMp1());
                // passo moves past the last step so no block matches again before aX_MPT01Zera.
                passo = 6;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Same flow as Estilo10, but the middle step is Salta, run only when aX_MPSaltaDirs reports a
     * direction.
     */
    private void aX_MPT01Estilo11(Mapa mp, MapaEstrutura estrutura) {
        if (i > 0 && i <= 2) {
            if (passo == 0) {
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
        }
        if (i > 2 && i <= 4) {
            if (passo == 1) {
                mp.aX_MPMoveCarta(mp.getMp1());
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                estrutura.getBn_Menu().setText("Pega");
                passo = 2;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 5;
                    i = 10;
                }
            }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mp.aX_MPSaltaDirs()) {
                mp.aX_MPPegaESalta(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 2 && (!mp.aX_MPSaltaDirs())) {
                passo = 4;
                // With no jump direction Salta is skipped. i = 9 falls inside the Toma window
                // below, so that block runs in this same call.
                i = 9;
            }
        }

        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 5;
                    i = 10;
                }
            }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4) {
                if (mp.getIt_CntToma2() > 0) {
                    mp.aX_MPPegaEToma(mp.getMp1());
                } else {
                    mp.aX_MPConfereCartas(mp.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();
                if (mp.getIt_CntToma2() == 0) {
                        MapaEstrutura.getTVv()[mp.getR2()][mp.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
                }
                passo = 5;
                mp.setIt_CntToma2(mp.getIt_CntToma2() + 1);
                // The label is updated only below 3; at 3 the else branch sets it to "Toma2".
                if (mp.getIt_CntToma2() < 3)
                    estrutura.getBn_Menu().setText("Toma2 " + mp.getIt_CntToma2() + "x");
                if (mp.getIt_CntToma2() < 3 && mp.aX_MPSomaXPts() == 1) {
                    passo = 2;
                    i = 3;
                } else {
                    estrutura.getBn_Menu().setText("Toma2");
                    passo = 5;
                    i = 10;
                }
            }
        }
        if (i > 10) {
            int quem = getMapa().getIt_Quem();
            int modo = getMapa().getIt_Modo();
            boolean bo = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 5) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (modo == 1) {
                        if (!bo) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + quem;
                    }
                }
                getMapa().aX_MPMostraMapa(mapa.getMp1());
                passo = 6;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Chains Troca, Toma, Salta and Toma2; the closing step uses passo 8 and runs once i exceeds
     * 16.
     */
    private void aX_MPT01Estilo12(Mapa mp, MapaEstrutura estrutura) {
        if (i > 0 && i <= 2) {
            if (passo == 0) {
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
        }
        if (i > 2 && i <= 4) {
            if (passo == 1) {
                mp.aX_MPMoveCarta(mp.getMp1());
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                estrutura.getBn_Menu().setText("Pega");
                passo = 2;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 8;
                    i = 16;
                }
                // This check runs after the != 1 check and overrides it. A sum above 1 skips Troca
                // and goes straight to Toma at passo 4, so only a sum of 0 or less ends the turn
                // here. Because i becomes 8 and the blocks are tested top to bottom, the Toma
                // block below fires in this same call.
                if (mp.aX_MPSomaXPts() > 1) {
                    passo = 4;
                    i = 8;
                }
            }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2) {
                getMapa().aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Troca");
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                // Only a sum of 0 ends the turn here; any other sum continues to Toma.
                if (mp.aX_MPSomaXPts() == 0) {
                    passo = 8;
                    i = 16;
                }
            }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4) {
                getMapa().aX_MPPegaEToma(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                gm.getINOb().getMe().getBn_Menu().setText("Toma");
                if (gm.getINOb().getMapa().aX_MPSomaXPts() != 1) {
                    passo = 8;
                    i = 16;
                }
            }
        }
        if (i > 10 && i <= 12) {
            if (passo == 5 && mp.aX_MPSaltaDirs()) {
                mp.aX_MPPegaESalta(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 6;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 5 && (!mp.aX_MPSaltaDirs())) {
                passo = 7;
                // i = 13 skips the Salta check window. Toma2 at passo 7 waits until i passes 14.
                i = 13;
            }
        }
        if (i > 12 && i <= 14) {
            if (passo == 6) {
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 7;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 8;
                    i = 16;
                }
            }
        }
        if (i > 14 && i <= 16) {
            if (passo == 7) {
                if (mp.getIt_CntToma2() > 0) {
                    mp.aX_MPPegaEToma(mp.getMp1());
                } else {
                    mp.aX_MPConfereCartas(mp.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();
                if (mp.getIt_CntToma2() == 0) {
                        MapaEstrutura.getTVv()[mp.getR2()][mp.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
                }
                passo = 8;
                mp.setIt_CntToma2(mp.getIt_CntToma2() + 1);
                estrutura.getBn_Menu().setText("Toma2 " + mp.getIt_CntToma2() + "x");
                if (mp.getIt_CntToma2() < 3 && mp.aX_MPSomaXPts() == 1) {
                    // The Toma2 loop returns to Troca, so Toma and Salta run again on each repeat.
                    passo = 2;
                    i = 3;
                } else {
                    estrutura.getBn_Menu().setText("Toma2");
                    passo = 8;
                    i = 16;
                }
            }
        }
        if (i > 16) {
            int quem = getMapa().getIt_Quem();
            int modo = getMapa().getIt_Modo();
            boolean bo = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 8) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (modo == 1) {
                        if (!bo) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + quem;
                    }
                }
                getMapa().aX_MPMostraMapa(mapa.getMp1());
                passo = 9;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Rebate only; the closing step at passo 4 runs once i exceeds 8.
     */
    private void aX_MPT01Estilo13(Mapa mp, MapaEstrutura estrutura) {
        if (i > 0 && i <= 2) {
            if (passo == 0) {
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
        }
        if (i > 2 && i <= 4) {
            if (passo == 1) {
                mp.aX_MPMoveCarta(mp.getMp1());
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                estrutura.getBn_Menu().setText("Pega");
                passo = 2;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 4;
                    i = 8;
                }
            }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mp.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && (!mp.aX_MPRebateDirs())) {
                passo = 4;
                // i = 8 is not above 8, so the closing block waits for a later call.
                i = 8;
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                if (mp.aX_MPSomaXPts() == 0) {
                    passo = 4;
                    // passo is already 4. Moving i to 9 lets the closing block below run in this
                    // same call when nothing scores; any other sum waits until i passes 8.
                    i = 9;
                }
            }
        }
        if (i > 8) {
            int quem = getMapa().getIt_Quem();
            int modo = getMapa().getIt_Modo();
            boolean bo = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 4) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (modo == 1) {
                        if (!bo) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + quem;
                    }
                }
                getMapa().aX_MPMostraMapa(mapa.getMp1());
                passo = 5;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Rebate followed by Troca; closing at passo 6 once i exceeds 12.
     */
    private void aX_MPT01Estilo14(Mapa mp, MapaEstrutura estrutura) {
        if (i > 0 && i <= 2) {
            if (passo == 0) {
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
        }
        if (i > 2 && i <= 4) {
            if (passo == 1) {
                mp.aX_MPMoveCarta(mp.getMp1());
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                estrutura.getBn_Menu().setText("Pega");
                passo = 2;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
                    // i = 12 is not above 12, so closing waits for a later call.
                    i = 12;
                }
            }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mp.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && (!mp.aX_MPRebateDirs())) {
                passo = 4;
                // With no Rebate direction the flow goes straight to Troca once i passes 8.
                i = 8;
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
                    // i = 13 is above 12, so the closing block runs in this same call.
                    i = 13;
                }
            }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4) {
                getMapa().aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                gm.getINOb().getMe().getBn_Menu().setText("Troca");
            }
        }
        if (i > 10 && i <= 12) {
            if (passo == 5) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 6;
            }
        }
        if (i > 12) {
            int quem = getMapa().getIt_Quem();
            int modo = getMapa().getIt_Modo();
            boolean bo = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 6) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (modo == 1) {
                        if (!bo) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + quem;
                    }
                }
                getMapa().aX_MPMostraMapa(mapa.getMp1());
                passo = 7;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Rebate followed by Salta; closing at passo 6 once i exceeds 12.
     */
    private void aX_MPT01Estilo15(Mapa mp, MapaEstrutura estrutura) {
        if (i > 0 && i <= 2) {
            if (passo == 0) {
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
        }
        if (i > 2 && i <= 4) {
            if (passo == 1) {
                mp.aX_MPMoveCarta(mp.getMp1());
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                estrutura.getBn_Menu().setText("Pega");
                passo = 2;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
                    i = 12;
                }
            }
        }
        if (i > 4 && i <= 6) {
            if (passo == 2 && mp.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && (!mp.aX_MPRebateDirs())) {
                passo = 4;
                i = 8;
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
                    i = 13;
                }
            }
        }
        if (i > 8 && i <= 10) {
            if (passo == 4 && mp.aX_MPSaltaDirs()) {
                mp.aX_MPPegaESalta(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 4 && (!mp.aX_MPSaltaDirs())) {
                passo = 6;
                // i = 13 lets the closing block run in this same call.
                i = 13;
            }
        }
        if (i > 10 && i <= 12) {
            if (passo == 5) {
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 6;
                // i = 12 holds closing until a later call, unlike the jumps to 13 above.
                i = 12;
            }
        }

        if (i > 12) {
            int quem = getMapa().getIt_Quem();
            int modo = getMapa().getIt_Modo();
            boolean bo = gm.getINOb().getIa().isBo_AiJogou();
            if (passo == 6) {
                if (getMapa().aX_MPFim() == 0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (modo == 1) {
                        if (!bo) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + quem;
                    }
                }
                getMapa().aX_MPMostraMapa(mapa.getMp1());
                passo = 7;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }
}
