package com.weldatro.itisthebeast3dcards.Mapas;

import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

/**
 * Runs one card play on the map as a staged sequence. A stage runs only when i is in its two-wide
 * window and passo equals its stage number. Setting passo advances the play; setting both i and
 * passo jumps to another stage.
 */
public class MapaThread01 implements Runnable{

    Mapa mapa;
    MapaEstrutura me;

    Game gm;

    MudarIdioma mdIdm;

    private boolean bo_Limite; // Se a carta pôde ser colocada no limite do mapa

    private String infoMPT01; // Texto " qm_" com quem fez a jogada

    // i: ponteiro das etapas da jogada; passo: etapa atual
    private int i,passo;

    /**
     * Stages in order: place, Pega, Muda2, Salta, Muda, Rebate, PassaPega, Toma2, in i windows 1-2
     * through 25-26. passo 13 with i above 26 ends the play. The blocks are tested in order within
     * one call, so a jump to a later window runs that block in the same call; e.g. i=27 with passo
     * 13 ends the play at once.
     */
    private void aX_MPT01Estilo27(Mapa mapa, MapaEstrutura estrutura){

        if ((i > 0 && i <= 2) && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 1;
            }else{
                // The card could not be placed on the map edge, so warn and reset instead of
                // starting the play.
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if ((i > 2 && i <= 4) && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 13;
                i = 27;
            }
        }
        if ((i > 4 && i <= 6) && passo == 2) {
            mapa.aX_MPPegaEMuda2(getMapa().getMp1());
            passo = 3;
            me.getBn_Menu().setText("Muda2");
        }
        if ((i > 6 && i <= 8) && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 13;
                i = 27;
            }
        }
        if ((i > 8 && i <= 10) && passo == 4) {
            if (mapa.aX_MPSaltaDirs()) {
                mapa.aX_MPPegaESalta(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                me.getBn_Menu().setText("Salta");
            }
            else if(!mapa.aX_MPSaltaDirs()){// Sem direção para saltar, pula para a etapa 'Muda'
                passo = 6;
                // i=13 with passo 6 lets the 'Muda' block below run in this same call.
                i = 13;
            }
        }
        if ((i > 10 && i <= 12) && passo == 5) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 6;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 13;
                i = 27;
            }
        }
        if ((i > 12 && i <= 14) && passo == 6) {
            mapa.aX_MPPegaEMuda(getMapa().getMp1());
            passo = 7;
            me.getBn_Menu().setText("Muda");
        }
        if ((i > 14 && i <= 16) && passo == 7) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 8;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 13;
                i = 27;
            }
        }
        if ((i > 16 && i <= 18)){
            if (passo == 8 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 9;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            }
            else if(passo == 8 && !mapa.aX_MPRebateDirs()){// Sem direção para rebater, pula para a etapa 'PassaPega'
                passo = 10;
                // i=21 with passo 10 lets the 'PassaPega' check run in this same call.
                i = 21;
            }
        }
        if ((i > 18 && i <= 20) && passo == 9) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 10;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 13;
                i = 27;
            }
        }
        if ((i > 20 && i <= 22)){
            if (passo == 10 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo = 11;
                me.getBn_Menu().setText("PassaPega");
            }
            else if(passo == 10 && !mapa.aX_MPPassaPegaDirs()){// Sem direção para 'PassaPega', pula para a etapa 'Toma2'
                passo = 12;
                // i=25 with passo 12 lets 'Toma2' run in this same call.
                i = 25;
            }
        }
        if ((i > 22 && i <= 24) && passo == 11) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 12;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 13;
                i = 27;
            }
        }
        if ((i > 24 && i <= 26) && passo == 12) {
            // The first Toma2 pass (counter 0) only rechecks the cards and marks the R2/C2 cell.
            // Later passes take with PegaEToma.
            if (mapa.getIt_CntToma2()>0) {
                mapa.aX_MPPegaEToma(mapa.getMp1());
            }
            else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
            }
            me.aX_MEVeCoresDasCartasEBg();
            if (mapa.getIt_CntToma2()==0){
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
            }
            passo = 13;
            // The counter goes 0, 1, 2, 3, so with the < 3 test the loop repeats at most twice,
            // giving at most three Toma2 passes.
            mapa.setIt_CntToma2(mapa.getIt_CntToma2()+1);
            if (mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts()>0){
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                passo = 2;// repete a partir do passo 2...
                // i=3 with passo 2 skips the 'Pega' block, which needs passo 1. The loop resumes
                // at the Muda2 block in window 5-6.
                i = 3;
            }
            else {
                estrutura.getBn_Menu().setText("Toma2 ");
                if (mapa.aX_MPSomaXPts()<2){
                    passo = 13;
                    // i=26 fails the i > 26 test, so the end runs on a later call. With a sum of 2
                    // or more passo is still 13, so the play also ends once i passes 26.
                    i = 26;
                }
            }
        }
        if (i > 26){// Fim da jogada: calcula o ganhador ou passa a vez
            // Read before aX_MPMudaQuem, so infoMPT01 records the player who just played, not the
            // next one.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 13) {
                // aX_MPFim() == 0 ends the game with the winner calculation; otherwise the turn
                // passes.
                if (getMapa().aX_MPFim() == 0) getMapa().aX_MPFimCalculaGanhador();
                else{
                    getMapa().aX_MPMudaQuem();
                    // In mode 1, if the AI has not played yet, the turn is handed to it. The
                    // message shows only when the new player is 1.
                    if (it_Modo == 1) {
                        if (bo_AiJogou != true) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                // this.mapa is the field, not the parameter of the same name.
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo = 14;
                gm.getINOb().getMe().getBn_Menu().setText("");

                aX_MPT01Zera();
            }
        }
    }

    /**
     * Stages in order: place, Pega, Muda2, Salta2, PassaPega, Toma, Troca, in i windows 1-2
     * through 19-20. passo 10 with i above 20 ends the play. Jumps run their target in the same
     * call when i lands inside its window.
     */
    private void aX_MPT01Estilo26(Mapa mapa, MapaEstrutura estrutura){
        if ((i > 0 && i <= 2) && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 1;
            }else{
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if ((i > 2 && i <= 4) && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 10;
                i = 21;
            }
        }
        if ((i > 4 && i <= 6) && passo == 2) {
            mapa.aX_MPPegaEMuda2(getMapa().getMp1());
            passo = 3;
            me.getBn_Menu().setText("Muda2");
        }
        if ((i > 6 && i <= 8) && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 10;
                i = 21;
            }
            // This comes after the sum-0 test, so 0 ends, above 1 goes to Toma and exactly 1
            // continues to Salta2. i=15 with passo 8 matches no block until i reaches 17, so Toma
            // runs on a later call.
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 8;
                i = 15;
            }
        }
        if ((i > 8 && i <= 10) && passo == 4) {
            if (mapa.aX_MPSalta2Dirs()) {
                mapa.aX_MPPegaESalta2(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                me.getBn_Menu().setText("Salta2");
            }
            else if(!mapa.aX_MPSalta2Dirs()){// Sem direção para saltar, pula para a etapa 'PassaPega'
                passo = 6;
                i = 13;
            }
        }
        if ((i > 10 && i <= 12) && passo == 5) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 6;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 10;
                i = 21;
            }
            // Must stay after the != 1 test because it overrides that jump. So 0 ends, above 1
            // goes to Toma (i=17 runs it in this call) and 1 continues to PassaPega.
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 8;
                i = 17;
            }
        }
        if ((i > 12 && i <= 14)){
            if (passo == 6 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo = 7;
                me.getBn_Menu().setText("PassaPega");
            }
            else if(passo == 6 && !mapa.aX_MPPassaPegaDirs()){// Sem direção para 'PassaPega', pula para a etapa 'Toma'
                passo = 8;
                i = 17;
            }
        }
        if ((i > 14 && i <= 16) && passo == 7) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 8;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 10;
                i = 21;
            }
        }
        if ((i > 16 && i <= 18) && passo == 8) {
            mapa.aX_MPPegaEToma(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 9;
            me.getBn_Menu().setText("Toma");
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 10;
                // i=20 with passo 10 skips Troca, which needs passo 9. The end waits until i
                // passes 20.
                i = 20;
            }
        }
        if ((i > 18 && i <= 20) && passo == 9) {
            mapa.aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 10;
            me.getBn_Menu().setText("Troca");
        }
        if (i > 20){// Fim da jogada: calcula o ganhador ou passa a vez
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 10) {
                if (getMapa().aX_MPFim() == 0) getMapa().aX_MPFimCalculaGanhador();
                else{
                    getMapa().aX_MPMudaQuem();
                    if (it_Modo == 1) {
                        if (bo_AiJogou != true) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo = 11;
                gm.getINOb().getMe().getBn_Menu().setText("");

                aX_MPT01Zera();
            }
        }
    }

    /**
     * Stages in order: place, Pega, Muda, Rebate, Toma2 loop, PassaPega, Toma, in i windows 1-2
     * through 19-20. passo 10 with i above 20 ends the play.
     */
    private void aX_MPT01Estilo25(Mapa mapa, MapaEstrutura estrutura){
        if ((i > 0 && i <= 2) && passo == 0) {
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if (bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 1;
            }else{
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }
        if ((i > 2 && i <= 4) && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 10;
                i = 21;
            }
            // Overrides the test above, so only a sum of exactly 1 continues to Muda. With i=17
            // and passo 9, Toma waits until i reaches 19.
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 9;
                i = 17;
            }
        }
        if ((i > 4 && i <= 6) && passo == 2) {
            mapa.aX_MPPegaEMuda(getMapa().getMp1());
            passo = 3;
            me.getBn_Menu().setText("Muda");
        }
        if ((i > 6 && i <= 8) && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 10;
                i = 21;
            }
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 9;
                i = 17;
            }
        }
        if ((i > 8 && i <= 10) && passo == 4) {
            if (mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            }
            else if(!mapa.aX_MPRebateDirs()){// Sem direção para rebater, pula para a etapa 'Toma2'
                // i=13 with passo 6 lets Toma2 run in this same call.
                passo = 6;
                i = 13;
            }
        }
        if ((i > 10 && i <= 12) && passo == 5) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 6;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 10;
                i = 21;
            }
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 9;
                i = 17;
            }
        }
        if ((i > 12 && i <= 14) && passo == 6) {
            if (mapa.getIt_CntToma2()>0) {
                mapa.aX_MPPegaEToma(mapa.getMp1());
            }
            else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
            }
            me.aX_MEVeCoresDasCartasEBg();
            if (mapa.getIt_CntToma2()==0){
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
            }
            passo = 7;
            mapa.setIt_CntToma2(mapa.getIt_CntToma2()+1);
            // Repeats only while the sum stays exactly 1, for at most three passes in all.
            if (mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts()==1){
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                passo = 2;// repete a partir do passo 2...
                i = 3;
            }
            else {
                estrutura.getBn_Menu().setText("Toma2 ");
                // After the loop, 0 ends and above 1 goes to Toma. Exactly 1, reached when the
                // counter hits 3, falls through to PassaPega with passo 7.
                if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                    passo = 10;
                    i = 21;
                }
                if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                    passo = 9;
                    i = 17;
                }
            }
        }
        if ((i > 14 && i <= 16)){
            if (passo == 7 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo = 8;
                me.getBn_Menu().setText("PassaPega");
            }
            else if(passo == 7 && !mapa.aX_MPPassaPegaDirs()){// Sem direção para 'PassaPega', pula para a etapa 'Toma'
                passo = 9;
                i = 17;
            }
        }
        if ((i > 16 && i <= 18) && passo == 8) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 9;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 10;
                i = 21;
            }
        }
        if ((i > 18 && i <= 20) && passo == 9){
            mapa.aX_MPPegaEToma(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 10;
            me.getBn_Menu().setText("Toma");
            // passo is 10 either way, so Toma always finishes the play. A sum other than 1 only
            // makes the end run in this call via i=21, while 1 waits for i to pass 20.
            if (mapa.aX_MPSomaXPts()!=1){
                passo = 10;
                i = 21;
            }
        }
        if (i > 20){// Fim da jogada: calcula o ganhador ou passa a vez
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 10) {
                if (getMapa().aX_MPFim() == 0) getMapa().aX_MPFimCalculaGanhador();
                else{
                    getMapa().aX_MPMudaQuem();

                    if (it_Modo == 1) {
                        if (bo_AiJogou != true) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1) gm.getINOb().aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(0), 1);
                        }

                        infoMPT01 = " qm_" + it_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo = 11;
                gm.getINOb().getMe().getBn_Menu().setText("");

                aX_MPT01Zera();
            }
        }
    }

}
