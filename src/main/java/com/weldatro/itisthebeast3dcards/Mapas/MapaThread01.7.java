package com.weldatro.itisthebeast3dcards.Mapas;

import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

/**
 * This class drives one turn per card-placement style, 3 to 9. A step runs only when i lies in its
 * two-value window and passo holds its expected value. A step that leaves i unchanged cannot reach
 * the next window in the same call. Assigning i and passo inside a step skips ahead, and an i
 * placed past the end threshold runs the end block in the same call.
 */
public class MapaThread01 implements Runnable {

    /**
     * This holds the result of the last placement check.
     */
    private boolean bo_Limite;

    Mapa mapa;

    MapaEstrutura me;

    Game gm;

    MudarIdioma mdIdm;

    /**
     * Steps compare this against the windows (0,2], (2,4], (4,6] and so on. A turn starts with a
     * value of 1 or 2.
     */
    private int i;

    /**
     * This is written only in mode 1, and always with the player from before the turn change.
     */
    private String infoMPT01;

    /**
     * Every step requires this as well as its i window. A value of 0 means the placement check is
     * still pending.
     */
    private int passo;


    /**
     * Style 3 places, moves, and runs Pega e Troca plus its check only when the total is 1. The
     * end block is entered at i > 8.
     */
    private void aX_MPT01Estilo3(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 3


        // 1 QM PRIMEIRO ESCOLHA, LOCAL DE PARTIDA ---------------------------------------------------------
        if (i > 0 && i <= 2 && passo == 0) {
            // Every style starts with this check. On failure, "Lugar Errado" is shown for 1500 and
            // aX_MPT01Zera is called with passo still 0.
            bo_Limite = this.getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) // colocada corretamente
            {

                this.getMapa().aX_MPPegaCarta(this.getMapa().getMp1()); // carta confirmada e pega
                me.aX_MEVeCoresDasCartasEBg();

                passo = 1;
            } else
            {
                this.getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                this.aX_MPT01Zera();
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // 1 ESCOLHE MOVIMENTAÇÃO - FORÇADO
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 2 && i <= 4 && passo == 1) {

            // aX_MPSomaXPts() below is read after this move and check, so both must stay ahead of
            // it.
            this.getMapa().aX_MPMoveCarta(this.getMapa().getMp1()); // confirma carta pega e atualiza estilo das cartas
            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 2;
            // The label is set before the skip checks, so it stays even when the later steps are
            // skipped.
            gm.getINOb().getMe().getBn_Menu().setText("Pega");

            // Each check calls aX_MPSomaXPts() again, and the second one overrides the first for 0
            // points. A total other than 0 or 1 sets i = 9, so the end block below runs in this
            // same call. A total of 0 sets i = 8, so the end block waits until i exceeds 8.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 4; i = 9; }
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 4; i = 8; }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // ESCOLHE CARTA PEGA E TROCA QM CARTAS
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            this.getMapa().aX_MPPegaETroca(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 3;
            gm.getINOb().getMe().getBn_Menu().setText("Troca");
        }

        // ----------------------------------------------------------------------------------------------------------------------
        // CONFERE CARTAS -    PARE
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 6 && i <= 8 && passo == 3) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
            // i = 8 keeps the end block out of this call; it runs once i exceeds 8.
            i = 8;
        }


        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 8) {


            // it_Quem and bo_AiJogou are read before aX_MPMudaQuem, so infoMPT01 records the
            // player whose turn just ended, not the next one.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = this.gm.getINOb().getIa().isBo_AiJogou();

            // aX_MPT01Zera below runs whenever i > 8, even when passo is not 4 and this block is
            // skipped.
            if (passo == 4) {
                // A result of 0 from aX_MPFim() computes the winner and leaves it_Quem as it is.
                // Any other value passes the turn.
                if (getMapa().aX_MPFim() == 0) {

                    getMapa().aX_MPFimCalculaGanhador();
                } else {

                    // ================AQUI JÁ MUDA IT_QUEM ================================================
                    getMapa().aX_MPMudaQuem();


                    // This happens only in mode 1. If the flag read above was false, aX_IBIa(true)
                    // is called, and text 0 is shown when the new it_Quem is 1.
                    if (it_Modo == 1) {
                        if (!bo_AiJogou)
                        {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }

                }

                // MOSTRA JOGO =======================================================================

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());


                // No step of this style matches passo 5, so nothing else here runs before
                // aX_MPT01Zera.
                this.passo = 5;
                gm.getINOb().getMe().getBn_Menu().setText("");

            }



            // FIM DO JOGO ZERAR O PASSO
            this.aX_MPT01Zera();

        }
    }

    /**
     * Style 4 follows style 3 but adds a Toma step in the (8,10] window before the end block at i
     * > 10.
     */
    private void aX_MPT01Estilo4(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 4


        // 1 QM PRIMEIRO ESCOLHA, LOCAL DE PARTIDA ---------------------------------------------------------
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = this.getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) // colocada corretamente
            {

                this.getMapa().aX_MPPegaCarta(this.getMapa().getMp1()); // carta confirmada e pega
                me.aX_MEVeCoresDasCartasEBg();

                passo = 1;
            } else
            {
                this.getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                this.aX_MPT01Zera();
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // 1 ESCOLHE MOVIMENTAÇÃO - FORÇADO
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 2 && i <= 4 && passo == 1) {

            this.getMapa().aX_MPMoveCarta(this.getMapa().getMp1()); // confirma carta pega e atualiza estilo das cartas
            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 2;
            gm.getINOb().getMe().getBn_Menu().setText("Pega");

            // A total other than 1 skips Pega and Troca: passo 4 with i = 8 reaches the Toma step
            // once i exceeds 8. The next line overrides this for 0 points: passo 5 with i = 10
            // skips Toma too and reaches the end block once i exceeds 10.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 4; i = 8; }
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 5; i = 10; }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // ESCOLHE CARTA PEGA E TROCA QM CARTAS
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            this.getMapa().aX_MPPegaETroca(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 3;
            gm.getINOb().getMe().getBn_Menu().setText("Troca");
        }

        // ----------------------------------------------------------------------------------------------------------------------
        // CONFERE CARTAS -    PARE
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 6 && i <= 8 && passo == 3) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;

            // Zero points after the check skip Toma: passo 5 with i = 10 reaches the end block
            // once i exceeds 10.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 5; i = 10; }
        }

        // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------- CASO TIVER PONTOS --------------------------------------------------
        // ------------------------- ESCOLHE CARTA, PEGA E TOMA ------------------------------
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 8 && i <= 10 && passo == 4) {

            this.getMapa().aX_MPPegaEToma(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 5;
            gm.getINOb().getMe().getBn_Menu().setText("Toma");
        }


        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 10) {


            // This end block matches style 3, but here it expects passo 5 and sets passo 6.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = this.gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 5) {
                if (getMapa().aX_MPFim() == 0) {

                    getMapa().aX_MPFimCalculaGanhador();
                } else {

                    // ================AQUI JÁ MUDA IT_QUEM ================================================
                    getMapa().aX_MPMudaQuem();


                    if (it_Modo == 1) {
                        if (!bo_AiJogou)
                        {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }

                }

                // MOSTRA JOGO =======================================================================

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());


                this.passo = 6;
                gm.getINOb().getMe().getBn_Menu().setText("");

            }



            // FIM DO JOGO ZERAR O PASSO
            this.aX_MPT01Zera();

        }
    }

    /**
     * Style 5 replaces Troca with Salta, which needs jump directions. The end block is entered at
     * i > 8.
     */
    private void aX_MPT01Estilo5(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 5


        // 1 QM PRIMEIRO ESCOLHA, LOCAL DE PARTIDA ---------------------------------------------------------
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = this.getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) // colocada corretamente
            {

                this.getMapa().aX_MPPegaCarta(this.getMapa().getMp1()); // carta confirmada e pega
                me.aX_MEVeCoresDasCartasEBg();

                passo = 1;
            } else
            {
                this.getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                this.aX_MPT01Zera();
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // 1 ESCOLHE MOVIMENTAÇÃO - FORÇADO
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 2 && i <= 4 && passo == 1) {

            this.getMapa().aX_MPMoveCarta(this.getMapa().getMp1()); // confirma carta pega e atualiza estilo das cartas
            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 2;
            gm.getINOb().getMe().getBn_Menu().setText("Pega");

            // Salta runs only when jump directions exist and the total is exactly 1. Otherwise
            // passo 4 with i = 9 makes the end block run in this same call.
            if(!gm.getINOb().getMapa().aX_MPSaltaDirs() || gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 4; i = 9; }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // ESCOLHE CARTA PEGA E SALTA
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            this.getMapa().aX_MPPegaESalta(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 3;
            gm.getINOb().getMe().getBn_Menu().setText("Salta");
        }

        // ----------------------------------------------------------------------------------------------------------------------
        // CONFERE CARTAS -    PARE
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 6 && i <= 8 && passo == 3) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
        }


        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 8) {


            // This end block matches style 3 and expects passo 4.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = this.gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 4) {
                if (getMapa().aX_MPFim() == 0) {

                    getMapa().aX_MPFimCalculaGanhador();
                } else {

                    // ================AQUI JÁ MUDA IT_QUEM ================================================
                    getMapa().aX_MPMudaQuem();


                    if (it_Modo == 1) {
                        if (!bo_AiJogou)
                        {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }

                }

                // MOSTRA JOGO =======================================================================

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());


                this.passo = 5;
                gm.getINOb().getMe().getBn_Menu().setText("");

            }



            // FIM DO JOGO ZERAR O PASSO
            this.aX_MPT01Zera();

        }
    }

    /**
     * Style 6 takes the Salta path of style 5, then a Toma step in the (8,10] window.
     */
    private void aX_MPT01Estilo6(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 6


        // 1 QM PRIMEIRO ESCOLHA, LOCAL DE PARTIDA ---------------------------------------------------------
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = this.getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) // colocada corretamente
            {

                this.getMapa().aX_MPPegaCarta(this.getMapa().getMp1()); // carta confirmada e pega
                me.aX_MEVeCoresDasCartasEBg();

                passo = 1;
            } else
            {
                this.getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                this.aX_MPT01Zera();
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // 1 ESCOLHE MOVIMENTAÇÃO - FORÇADO
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 2 && i <= 4 && passo == 1) {

            this.getMapa().aX_MPMoveCarta(this.getMapa().getMp1()); // confirma carta pega e atualiza estilo das cartas
            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 2;
            gm.getINOb().getMe().getBn_Menu().setText("Pega");

            // Skipping works as in style 5, but the jump lands on the Toma step (passo 4, i = 8,
            // which fires once i exceeds 8). The next line overrides it for 0 points: passo 5 with
            // i = 10 also skips Toma, and the end block runs once i exceeds 10.
            if(!gm.getINOb().getMapa().aX_MPSaltaDirs() || gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 4; i = 8; }
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 5; i = 10; }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // ESCOLHE CARTA PEGA E SALTA
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            this.getMapa().aX_MPPegaESalta(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 3;
            gm.getINOb().getMe().getBn_Menu().setText("Salta");
        }

        // ----------------------------------------------------------------------------------------------------------------------
        // CONFERE CARTAS -    PARE
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 6 && i <= 8 && passo == 3) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
            // i = 8 makes Toma wait until i exceeds 8. The next line overrides this for 0 points.
            i = 8;

            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 5; i = 10; }
        }

        // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------- CASO TIVER PONTOS --------------------------------------------------
        // ------------------------- ESCOLHE CARTA, PEGA E TOMA ------------------------------
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 8 && i <= 10 && passo == 4) {

            this.getMapa().aX_MPPegaEToma(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 5;
            gm.getINOb().getMe().getBn_Menu().setText("Toma");
        }


        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 10) {


            // This end block expects passo 5 and sets passo 6.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = this.gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 5) {
                if (getMapa().aX_MPFim() == 0) {

                    getMapa().aX_MPFimCalculaGanhador();
                } else {

                    // ================AQUI JÁ MUDA IT_QUEM ================================================
                    getMapa().aX_MPMudaQuem();


                    if (it_Modo == 1) {
                        if (!bo_AiJogou)
                        {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }

                }

                // MOSTRA JOGO =======================================================================

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());


                this.passo = 6;
                gm.getINOb().getMe().getBn_Menu().setText("");

            }



            // FIM DO JOGO ZERAR O PASSO
            this.aX_MPT01Zera();

        }
    }

    /**
     * Style 7 runs Salta, then Troca in the (8,10] window with its check in (10,12]. The end block
     * is entered at i > 12.
     */
    private void aX_MPT01Estilo7(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 7


        // 1 QM PRIMEIRO ESCOLHA, LOCAL DE PARTIDA ---------------------------------------------------------
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = this.getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) // colocada corretamente
            {

                this.getMapa().aX_MPPegaCarta(this.getMapa().getMp1()); // carta confirmada e pega
                me.aX_MEVeCoresDasCartasEBg();

                passo = 1;
            } else
            {
                this.getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                this.aX_MPT01Zera();
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // 1 ESCOLHE MOVIMENTAÇÃO - FORÇADO
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 2 && i <= 4 && passo == 1) {

            this.getMapa().aX_MPMoveCarta(this.getMapa().getMp1()); // confirma carta pega e atualiza estilo das cartas
            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            gm.getINOb().getMe().getBn_Menu().setText("Pega");

            // There are three outcomes. Jump directions and a total of 1 go to Salta. A total of 1
            // without them sets passo 4 and i = 7, which skips Salta and its check, so Troca fires
            // once i exceeds 8. Any other total sets passo 6 and i = 11, which skips Troca and its
            // check, so the end block runs once i exceeds 12.
            if(gm.getINOb().getMapa().aX_MPSaltaDirs() && gm.getINOb().getMapa().aX_MPSomaXPts() == 1) { passo = 2; }
            else if(gm.getINOb().getMapa().aX_MPSomaXPts() == 1) { passo = 4; i = 7; }
            else if(!gm.getINOb().getMapa().aX_MPSaltaDirs() || gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 6; i = 11; }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // ESCOLHE CARTA PEGA E SALTA
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            this.getMapa().aX_MPPegaESalta(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 3;
            gm.getINOb().getMe().getBn_Menu().setText("Salta");
        }

        // ----------------------------------------------------------------------------------------------------------------------
        // CONFERE CARTAS -    PARE
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 6 && i <= 8 && passo == 3) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
            // After Salta, a total other than 1 skips Troca: passo 6 with i = 11 matches no step
            // until the end block once i exceeds 12.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 6; i = 11; }

        }

        // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------- CASO TIVER PONTOS --------------------------------------------------
        // ------------------------- ESCOLHE CARTA, PEGA E TROCA ------------------------------
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 8 && i <= 10 && passo == 4) {

            this.getMapa().aX_MPPegaETroca(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 5;
            gm.getINOb().getMe().getBn_Menu().setText("Troca");
        }


        if (i > 10 && i <= 12 && passo == 5) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 6;
            // i = 12 holds the end block until i exceeds 12.
            i = 12;
        }

        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 12) {


            // This end block expects passo 6 and sets passo 7.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = this.gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 6) {
                if (getMapa().aX_MPFim() == 0) {

                    getMapa().aX_MPFimCalculaGanhador();
                } else {

                    // ================AQUI JÁ MUDA IT_QUEM ================================================
                    getMapa().aX_MPMudaQuem();


                    if (it_Modo == 1) {
                        if (!bo_AiJogou)
                        {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }

                }

                // MOSTRA JOGO =======================================================================

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());


                this.passo = 7;
                gm.getINOb().getMe().getBn_Menu().setText("");

            }



            // FIM DO JOGO ZERAR O PASSO
            this.aX_MPT01Zera();

        }
    }

    /**
     * Style 8 runs Salta, then Troca, then Toma. The end block is entered at i > 14.
     */
    private void aX_MPT01Estilo8(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 8


        // 1 QM PRIMEIRO ESCOLHA, LOCAL DE PARTIDA ---------------------------------------------------------
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = this.getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) // colocada corretamente
            {

                this.getMapa().aX_MPPegaCarta(this.getMapa().getMp1()); // carta confirmada e pega
                me.aX_MEVeCoresDasCartasEBg();

                passo = 1;
            } else
            {
                this.getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                this.aX_MPT01Zera();
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // 1 ESCOLHE MOVIMENTAÇÃO - FORÇADO
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 2 && i <= 4 && passo == 1) {

            this.getMapa().aX_MPMoveCarta(this.getMapa().getMp1()); // confirma carta pega e atualiza estilo das cartas
            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            gm.getINOb().getMe().getBn_Menu().setText("Pega");
            passo = 2;

            // A missing jump direction or a total other than 1 sets passo 4 and i = 7, skipping
            // Salta and its check. Because i = 7 sits below the Troca window, the points check at
            // that window runs once i exceeds 8. The later check overrides this for 0 points:
            // passo 7 and i = 13 match no step, and the end block needs i > 14.
            if(!gm.getINOb().getMapa().aX_MPSaltaDirs() || gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 4; i = 7; }



            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 7; i = 13; }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // ESCOLHE CARTA PEGA E SALTA
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            this.getMapa().aX_MPPegaESalta(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 3;
            gm.getINOb().getMe().getBn_Menu().setText("Salta");
        }

        // ----------------------------------------------------------------------------------------------------------------------
        // CONFERE CARTAS -    PARE
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 6 && i <= 8 && passo == 3) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;

            // Zero points after the Salta check jump to the end block: passo 7 with i = 13, and
            // the end block needs i > 14.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 7; i = 13; }

        }

        // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------- CASO TIVER PONTOS --------------------------------------------------
        // ------------------------- ESCOLHE CARTA, PEGA E TROCA ------------------------------
        // ----------------------------------------------------------------------------------------------------------------------
        if (i > 8 && i <= 10 && passo == 4) {

            // This check must stay ahead of the Troca step below, which has the same window. With
            // a points total other than 1 it sets passo 6 and i = 12, so the Troca block no longer
            // matches. The turn then goes to the Toma step once i passes 12.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() != 1) { passo = 6; i = 12; }
        }

        if (i > 8 && i <= 10 && passo == 4) {

            this.getMapa().aX_MPPegaETroca(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 5;
            gm.getINOb().getMe().getBn_Menu().setText("Troca");
        }


        if (i > 10 && i <= 12 && passo == 5) {

            this.getMapa().aX_MPConfereCartas(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 6;

            // This is the same zero-point jump after the Troca check. Otherwise passo 6 leads to
            // Toma once i exceeds 12.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 7; i = 13; }

        }

        if (i > 12 && i <= 14 && passo == 6) {

            this.getMapa().aX_MPPegaEToma(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 7;
            gm.getINOb().getMe().getBn_Menu().setText("Toma");
            // passo is already 7 here. For 0 points, i = 15 makes the end block run in this same
            // call; otherwise it waits until i exceeds 14.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 7; i = 15; }
        }


        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 14) {


            // This end block expects passo 7 and sets passo 8.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = this.gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 7) {
                if (getMapa().aX_MPFim() == 0) {

                    getMapa().aX_MPFimCalculaGanhador();
                } else {

                    // ================AQUI JÁ MUDA IT_QUEM ================================================
                    getMapa().aX_MPMudaQuem();


                    if (it_Modo == 1) {
                        if (!bo_AiJogou)
                        {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }

                }

                // MOSTRA JOGO =======================================================================

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());


                this.passo = 8;
                gm.getINOb().getMe().getBn_Menu().setText("");

            }



            // FIM DO JOGO ZERAR O PASSO
            this.aX_MPT01Zera();

        }
    }

    /**
     * Style 9 has no Salta or Troca. After the move, Toma2 repeats up to the counter limit, and
     * the end block is entered at i > 6.
     */
    private void aX_MPT01Estilo9(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 9


        // 1 QM PRIMEIRO ESCOLHA, LOCAL DE PARTIDA ---------------------------------------------------------
        if (i > 0 && i <= 2 && passo == 0) {
            bo_Limite = this.getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite) // colocada corretamente
            {

                this.getMapa().aX_MPPegaCarta(this.getMapa().getMp1()); // carta confirmada e pega
                me.aX_MEVeCoresDasCartasEBg();

                passo = 1;
            } else
            {
                this.getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                this.aX_MPT01Zera();
            }
        }

        // ---------------------------------------------------------------------------------------------------------------------
        // 1 ESCOLHE MOVIMENTAÇÃO
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 2 && i <= 4 && passo == 1) {

            // This style works through the parameters mapa and estrutura, while the end block uses
            // getMapa() and the field mapa.
            mapa.aX_MPMoveCarta(mapa.getMp1()); // confirma carta pega e atualiza estilo das cartas
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();

            estrutura.getBn_Menu().setText("Pega");
            passo = 2;

            // Any total other than 1, including 0, skips Toma2: passo 3 with i = 6 reaches the end
            // block once i exceeds 6.
            if(mapa.aX_MPSomaXPts() == 0 || mapa.aX_MPSomaXPts() != 1) { passo = 3; i = 6; }


        }

        // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------- CASO TIVER PONTOS --------------------------------------------------
        // ------------------------- ESCOLHE CARTA, PEGA E TOMA ------------------------------
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            // The pass taken when the counter is 0 only confirms cards and colours one cell;
            // passes after it take. With the total staying at 1, the counter runs 0 → confirm,
            // becomes 1, label "Toma2 1x". Then 1 → take, becomes 2, label "Toma2 2x". Then 2 →
            // take, becomes 3, and the loop ends. That is at most two takes, and the confirm-only
            // pass happens only if the counter is 0 on entry.
            if(mapa.getIt_CntToma2() > 0) mapa.aX_MPPegaEToma(mapa.getMp1());
            else mapa.aX_MPConfereCartas(mapa.getMp1());

            me.aX_MEVeCoresDasCartasEBg();

            if(mapa.getIt_CntToma2() == 0) {
                // The cell is coloured only on the confirm-only pass. getR2() and getC2() must
                // index inside getTVv().
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC")); }


            passo = 3;

            mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);


            // repete o passo enquanto ainda houver tomadas (ate 2) e pontos
            if(mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() == 1) {
                estrutura.getBn_Menu().setText("Toma2 " + (mapa.getIt_CntToma2()) + "x");
                passo = 2;
                // i = 3 lies below the Toma2 window (4, 6]. With passo 2 kept, this step fires
                // again only once i is above 4 again.
                i = 3;
            }
            else {
                estrutura.getBn_Menu().setText("Toma2");
                passo = 3;
                // passo 3 with i = 6 hands the turn to the end block once i exceeds 6.
                i = 6;
            }

        }

        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 6) {


            // This end block expects passo 3 and sets passo 4.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = this.gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 3) {
                if (getMapa().aX_MPFim() == 0) {

                    getMapa().aX_MPFimCalculaGanhador();
                } else {

                    // ================AQUI JÁ MUDA IT_QUEM ================================================
                    getMapa().aX_MPMudaQuem();


                    if (it_Modo == 1) {
                        if (!bo_AiJogou)
                        {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1)
                                gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }

                }

                // MOSTRA JOGO =======================================================================

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());


                this.passo = 4;
                gm.getINOb().getMe().getBn_Menu().setText("");

            }



            // FIM DO JOGO ZERAR O PASSO
            this.aX_MPT01Zera();

        }
    }

}
