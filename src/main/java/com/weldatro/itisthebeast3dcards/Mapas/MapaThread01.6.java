package com.weldatro.itisthebeast3dcards.Mapas;
import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

// Step-by-step turn logic for the map moves in several styles: card actions,
// button labels and the end-of-turn handling.
public class MapaThread01 implements Runnable {
    Mapa mapa;
    MapaEstrutura me;
    Game gm;
    /**
     * passo is the step reached in the current move. Each style numbers its steps separately, and
     * only its final value opens the conclusion block: 9 here, 11 in Estilo23, 10 in Estilo22, 2
     * in Estilo1 and 3 in Estilo2.
     */
    private int passo;
    private boolean bo_Limite;
    private String infoMPT01;
    MudarIdioma mdIdm;
    /**
     * i selects the step. Each block owns a window of two values of i, and its passo test stops it
     * from running twice in that window. Assigning i forward skips the steps in between.
     */
    private int i;

    /**
     * Estilo24 runs place, move, Muda, PassaPega, Salta2, Toma2, then the conclusion. Each action
     * is followed by a check, and any aX_MPSomaXPts() other than exactly 1 ends the move early.
     */
    private void aX_MPT01Estilo24(Mapa mp1, MapaEstrutura me1) {
        boolean bo_AiJogou;
        int it_Quem, it_Estilo;

        // On a wrong place passo is not advanced, so the move does not go on to the later steps.
        if ((i > 0) && (i <= 2) && (passo == 0)){
            bo_Limite=(getMapa().aX_MPColocaCartaNoLimite());
            if (bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=1;
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }

        if ((i > 2) && (i <= 4) && (passo == 1)){
            mp1.aX_MPMoveCarta(mp1.getMp1());
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            me1.getBn_Menu().setText("Pega");
            passo=2;
            if (mp1.aX_MPSomaXPts()!=1){
                // passo 9 with i 19 already satisfies the conclusion block below, so the move
                // finishes within this same call.
                passo=9;
                i=19;
            }
        }

        /* Passo Muda e PassaPega */
        if ((i > 4) && (i <= 6) && (passo == 2)){
            mp1.aX_MPPegaEMuda(getMapa().getMp1());
            passo=3;
            me.getBn_Menu().setText("Muda");
        }

        if ((i > 6) && (i <= 8) && (passo == 3)){
            mp1.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=4;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=9;
                i=19;
            }
        }

        if ((i > 8) && (i <= 10)){
            if (passo == 4 && mp1.aX_MPPassaPegaDirs()){
                mp1.aX_MPPegaEPassaPega(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mp1.getR2()][mp1.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo=5;
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 4 && !mp1.aX_MPPassaPegaDirs()){
                // i 13 falls in the Salta2 window, which is tested next in this same call.
                passo=6;
                i=13;
            }
        }

        if ((i > 10) && (i <= 12) && (passo == 5)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=6;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=9;
                i=19;
            }
        }

        /* Passo Salta2 */
        if ((i > 12) && (i <= 14)){
            if (passo == 6 && mp1.aX_MPSalta2Dirs()){
                mp1.aX_MPPegaESalta2(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();

                passo=7;
                me.getBn_Menu().setText("Salta2");
            } else if (passo == 6 && !mp1.aX_MPSalta2Dirs()){
                // i 17 falls in the Toma2 window, reached in this same call.
                passo=8;
                i=17;
            }
        }

        if ((i > 14) && (i <= 16) && (passo == 7)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=8;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=9;
                i=19;
            }
        }

        /* Passo Toma2 */
        if ((i > 16) && (i <= 18)){

            if (passo == 8){
                // On the first pass (counter 0) the cards are only rechecked. Later passes call
                // aX_MPPegaEToma.
                if (mp1.getIt_CntToma2()>0){
                    mp1.aX_MPPegaEToma(mp1.getMp1());
                } else {
                    mp1.aX_MPConfereCartas(mp1.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();

                // The cell is tinted only on the first pass.
                if (mp1.getIt_CntToma2()==0) {
                    MapaEstrutura.getTVv()[mp1.getR2()][mp1.getC2()].
                            setBackgroundColor(Color.parseColor("#EACECC"));
                }

                passo=9;
                mp1.setIt_CntToma2(mp1.getIt_CntToma2()+1);
                // The counter is raised before this test, so values 1 and 2 loop back and the
                // third pass stops. Starting from 0, Toma2 runs at most three times. After i 3,
                // the next window matched is Muda (4,6], so Muda, PassaPega and Salta2 repeat.
                if (mp1.getIt_CntToma2()<3 && mp1.aX_MPSomaXPts()==1){
                    me1.getBn_Menu().setText("Toma2 "+mp1.getIt_CntToma2()+"x");
                    passo = 2;
                    i = 3;
                } else {
                    me1.getBn_Menu().setText("Toma2 ");
                    // With a sum of 2 or more, i is left as it is, so the conclusion runs only
                    // once i exceeds 18.
                    if (mp1.aX_MPSomaXPts()<2){
                        passo=9;
                        i=19;
                    }
                }
            }
        }

        /* conclusao da jogada */
        if (i > 18){
            // it_Quem and bo_AiJogou are read before aX_MPMudaQuem and aX_IBIa, so infoMPT01 names
            // the player who just moved.
            it_Quem = getMapa().getIt_Quem();
            it_Estilo = getMapa().getIt_Modo();
            bo_AiJogou =  gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 9){
                // When aX_MPFim() returns 0 the winner is computed and the turn is not passed.
                if (getMapa().aX_MPFim()==0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Estilo == 1) {
                        if (!bo_AiJogou){
                            gm.getINOb().aX_IBIa(true);
                            // getIt_Quem() is read again after aX_MPMudaQuem, so this tests the
                            // player who now has the turn.
                            if (getMapa().getIt_Quem()==1){
                                gm.getINOb().
                                        aX_IBMpMt(true,
                                                mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());

                passo=10;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Estilo23 runs place, move, Salta2, Troca, PassaPega, Salta, Toma2, then the conclusion. Each
     * Toma2 repeat restarts at Salta2.
     */
    private void aX_MPT01Estilo23(Mapa mp1, MapaEstrutura me1) {
        boolean bo_AiJogou;
        int it_Quem, it_Estilo;

        if ((i > 0) && (i <= 2) && (passo == 0)){
            bo_Limite=(getMapa().aX_MPColocaCartaNoLimite());
            if (bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=1;
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }

        if ((i > 2) && (i <= 4) && (passo == 1)){
            mp1.aX_MPMoveCarta(mp1.getMp1());
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            me1.getBn_Menu().setText("Pega");
            passo=2;
            if (mp1.aX_MPSomaXPts()!=1){
                // i 22 is not above 22, and the Toma2 window needs passo 10, so the conclusion
                // runs once i passes 22. The other early exits use 23 and finish in this same
                // call.
                passo=11;
                i=22;
            }
        }

        /* Salta2 */
        if ((i > 4) && (i <= 6)){
            if (passo == 2 && mp1.aX_MPSalta2Dirs()){
                mp1.aX_MPPegaESalta2(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=3;
                me.getBn_Menu().setText("Salta2");
            } else if (passo == 2 && !mp1.aX_MPSalta2Dirs()){
                // i 9 falls in the Troca window, tested in this same call.
                passo=4;
                i=9;
            }
        }

        if ((i > 6) && (i <= 8) && (passo == 3)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=4;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* Troca */
        if ((i > 8) && (i <= 10) && (passo == 4)){
            mp1.aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=5;
            me.getBn_Menu().setText("Troca");
        }

        if ((i > 10) && (i <= 12) && (passo == 5)){
            mp1.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=6;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* PassaPega */
        if ((i > 12) && (i <= 14)){
            if (passo == 6 && mp1.aX_MPPassaPegaDirs()) {
                mp1.aX_MPPegaEPassaPega(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mp1.getR2()][mp1.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo = 7;
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 6 && !mp1.aX_MPPassaPegaDirs()){
                // i 17 falls in the Salta window, tested in this same call.
                passo=8;
                i=17;
            }
        }

        if ((i > 14) && (i <= 16) && (passo == 7)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=8;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* Salta */
        if ((i > 16) && (i <= 18)){
            if (passo == 8 && mp1.aX_MPSaltaDirs()){
                mp1.aX_MPPegaESalta(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=9;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 8 && !mp1.aX_MPSaltaDirs()){
                // i 21 falls in the Toma2 window, tested in this same call.
                passo=10;
                i=21;
            }
        }

        if ((i > 18) && (i <= 20) && (passo == 9)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=10;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* Toma2 - repete enquanto o contador for menor que 3 */
        if ((i > 20) && (i <= 22) && (passo == 10)){
            if (mp1.getIt_CntToma2()>0){
                mp1.aX_MPPegaEToma(mp1.getMp1());
            } else {
                mp1.aX_MPConfereCartas(mp1.getMp1());
            }
            me.aX_MEVeCoresDasCartasEBg();

            if (mp1.getIt_CntToma2()==0) {
                MapaEstrutura.getTVv()[mp1.getR2()][mp1.getC2()].
                        setBackgroundColor(Color.parseColor("#EACECC"));
            }

            passo=11;
            mp1.setIt_CntToma2(mp1.getIt_CntToma2()+1);
            if (mp1.getIt_CntToma2()<3 && mp1.aX_MPSomaXPts()==1){
                me1.getBn_Menu().setText("Toma2 "+mp1.getIt_CntToma2()+"x");
                // Loops back to the Salta2 window (4,6] with passo 2.
                passo = 2;
                i = 3;
            } else {
                me1.getBn_Menu().setText("Toma2 ");
                if (mp1.aX_MPSomaXPts()<2){
                    passo=11;
                    i=23;
                }
            }
        }

        /* conclusao da jogada */
        if (i > 22){
            it_Quem = getMapa().getIt_Quem();
            it_Estilo = getMapa().getIt_Modo();
            bo_AiJogou =  gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 11){
                if (getMapa().aX_MPFim()==0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Estilo == 1) {
                        if (!bo_AiJogou){
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem()==1){
                                gm.getINOb().
                                        aX_IBMpMt(true,
                                                mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());

                passo=12;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Estilo22 runs place, move, Salta2, Rebate, Salta, PassaPega, then the conclusion. It has no
     * Toma2 step.
     */
    private void aX_MPT01Estilo22(Mapa mp1, MapaEstrutura me1) {
        int it_Quem, it_Estilo;
        boolean bo_AiJogou;

        if ((i > 0) && (i <= 2) && (passo == 0)){
            bo_Limite=(getMapa().aX_MPColocaCartaNoLimite());
            if (bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=1;
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }

        if ((i > 2) && (i <= 4) && (passo == 1)){
            mp1.aX_MPMoveCarta(mp1.getMp1());
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            me1.getBn_Menu().setText("Pega");
            passo=2;
            if (mp1.aX_MPSomaXPts()!=1){
                // i 21 exceeds 20, so the conclusion runs in this same call. The other early exits
                // use 20, which stays inside the last window, so their conclusion waits until i
                // passes 20.
                passo=10;
                i=21;
            }
        }

        /* Salta2 */
        if ((i > 4) && (i <= 6)){
            if (passo == 2 && mp1.aX_MPSalta2Dirs()){
                mp1.aX_MPPegaESalta2(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=3;
                me.getBn_Menu().setText("Salta2");
            } else if (passo == 2 && !mp1.aX_MPSalta2Dirs()){
                // i 9 falls in the Rebate window, tested in this same call.
                passo=4;
                i=9;
            }
        }

        if ((i > 6) && (i <= 8) && (passo == 3)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=4;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=10;
                i=20;
            }
        }

        /* Rebate */
        if ((i > 8) && (i <= 10)){
            if (passo == 4 && mp1.aX_MPRebateDirs()){
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=5;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 4 && !mp1.aX_MPRebateDirs()){
                // i 13 falls in the Salta window, tested in this same call.
                passo=6;
                i=13;
            }
        }

        if ((i > 10) && (i <= 12) && (passo == 5)){
            mp1.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=6;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=10;
                i=20;
            }
        }

        /* Salta */
        if ((i > 12) && (i <= 14)){
            if (passo == 6 && mp1.aX_MPSaltaDirs()){
                mp1.aX_MPPegaESalta(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();

                passo=7;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 6 && !mp1.aX_MPSaltaDirs()){
                // i 17 falls in the PassaPega window, tested in this same call.
                passo=8;
                i=17;
            }
        }

        if ((i > 14) && (i <= 16) && (passo == 7)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=8;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=10;
                i=20;
            }
        }

        /* PassaPega */
        if ((i > 16) && (i <= 18)){
            if (passo == 8 && mp1.aX_MPPassaPegaDirs()) {
                mp1.aX_MPPegaEPassaPega(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mp1.getR2()][mp1.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo = 9;
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 8 && !mp1.aX_MPPassaPegaDirs()){
                passo=10;
                i=20;
            }
        }

        if ((i > 18) && (i <= 20) && (passo == 9)){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=10;

            // passo is already 10 here, so i 21 only brings the conclusion into this same call.
            if (mp1.aX_MPSomaXPts()!=1){
                i=21;
            }
        }

        /* conclusao da jogada */
        if (i > 20){
            it_Quem = getMapa().getIt_Quem();
            it_Estilo = getMapa().getIt_Modo();
            bo_AiJogou =  gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 10){
                if (getMapa().aX_MPFim()==0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Estilo == 1) {
                        if (!bo_AiJogou){
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem()==1){
                                gm.getINOb().
                                        aX_IBMpMt(true,
                                                mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());

                passo=11;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Estilo1 is place, move, conclusion. No aX_MPSomaXPts() check cuts it short.
     */
    private void aX_MPT01Estilo1(Mapa mp1, MapaEstrutura me1) {
        int it_Quem, it_Estilo;

        if ((i > 0) && (i <= 2) && (passo == 0)){
            bo_Limite=(getMapa().aX_MPColocaCartaNoLimite());
            if(bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=1;
                gm.getINOb().getMe().getBn_Menu().setText("Pega");
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }

        if ((i > 2) && (i <= 4) && (passo == 1)){
            getMapa().aX_MPMoveCarta(getMapa().getMp1());
            getMapa().aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=2;
        }

        if (i > 4){
            it_Quem = getMapa().getIt_Quem();
            it_Estilo = getMapa().getIt_Modo();

            if (passo == 2){

                if (getMapa().aX_MPFim()==0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Estilo == 1) {
                        // Unlike the other styles, aX_IBIa(true) runs in mode 1 without reading
                        // isBo_AiJogou(), and no message is shown.
                        gm.getINOb().aX_IBIa(true);
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());

                passo=3;
                gm.getINOb().getMe().getBn_Menu().setText("");
            }

            // This call is outside the passo test, so every call with i above 4 ends here, whether
            // or not the conclusion ran.
            aX_MPT01Zera();
        }
    }

    /**
     * Estilo2 is place, move, an optional Toma, then the conclusion.
     */
    private void aX_MPT01Estilo2(Mapa mp1, MapaEstrutura me1) {
        int it_Quem, it_Estilo;
        boolean bo_AiJogou;

        if ((i > 0) && (i <= 2) && (passo == 0)){
            bo_Limite=(getMapa().aX_MPColocaCartaNoLimite());
            if (bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=1;
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }

        if ((i > 2) && (i <= 4) && (passo == 1)){
            getMapa().aX_MPMoveCarta(getMapa().getMp1());
            getMapa().aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=2;
            gm.getINOb().getMe().getBn_Menu().setText("Pega");
            // Only a sum of exactly 0 skips Toma. With passo 3 and i 6 the Toma block's passo test
            // fails, and the conclusion needs i above 6, so it runs on a later call.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0){
                // sem pontos a tomar, pula o passo Toma
                passo=3;
                i=6;
            }
        }

        if ((i > 4) && (i <= 6) && (passo == 2)){

                getMapa().aX_MPPegaEToma(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=3;
                gm.getINOb().getMe().getBn_Menu().setText("Toma");
        }

        if (i > 6){
            it_Quem = getMapa().getIt_Quem();
            it_Estilo = getMapa().getIt_Modo();
            bo_AiJogou =  gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 3){

                if(getMapa().aX_MPFim()==0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Estilo == 1) {
                        if (!bo_AiJogou){
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem()==1){
                                gm.getINOb().
                                        aX_IBMpMt(true,
                                                mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());

                passo = 4;
                gm.getINOb().getMe().getBn_Menu().setText("");
            }
            // This call is outside the passo test, so every call with i above 6 ends here.
            aX_MPT01Zera();
        }
    }

}
