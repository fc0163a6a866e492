package com.weldatro.itisthebeast3dcards.Mapas;

import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;

/**
 * Step-by-step turn logic that advances the map's game state and builds the debug information text.
 */
public class MapaThread01 implements Runnable{
    Mapa mapa;
    MapaEstrutura me;
    Game gm;
    MudarIdioma mdIdm;

    /**
     * Tick position. Each stage owns a pair of values of i.
     */
    private int i;
    /**
     * Stage number in the current style. Estilo33 closes at 15, Estilo32 at 11.
     */
    private int passo;
    private int iTemporal;
    /**
     * Saved with iTemporal at some Confere stages and restored by
     * aX_MPT01XvezesPosicaoPresenteFuturo1Vez. 99 means nothing is saved.
     */
    private int passoTemporal;
    /**
     * Debug text built up across stages.
     */
    private String infoMPT01;
    private boolean bo_Limite;

    //Restores the saved step and counter while a future time-space is active, and appends the debug info
    private void aX_MPT01XvezesPosicaoPresenteFuturo1Vez(Mapa mapa){
        String s="";
        // The restore needs more than 1 point, a saved step (99 marks none) and a negative future
        // counter. passo and i then rewind to the stage that saved them.
        if(mapa.aX_MPSomaXPts()>1 && passoTemporal!=99 && mapa.getIt_CntEspTemFut()<0){
            passo = passoTemporal;
            i = iTemporal;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+ "\tmpt01: fut ESPAÇO TEMPO OK");
            s="\n fut Space Time: sm_"+mapa.aX_MPSomaXPts()+"x"+ " "+ me.getBn_Menu().getText().toString() +"\n i_"+ i +" p_"+ passo +" iT_"+ iTemporal +" pT_"+ passoTemporal +" cntFut_"+mapa.getIt_CntEspTemFut()+" i_"+ i +" ps_"+ passo +" iT_"+ iTemporal +" pT_"+ passoTemporal;
            infoMPT01+=s;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+ "\tmpt01: "+ s);
        }
        // This is appended on every call, restored or not. When the restore ran, s1 begins with s.
        String s1=s+"\n EspaçoTempo: sm_"+mapa.aX_MPSomaXPts()+"x"+ " "+ me.getBn_Menu().getText().toString() +"\n i_"+ i +" p_"+ passo +" iT_"+ iTemporal +" pT_"+ passoTemporal +" cntFut_"+mapa.getIt_CntEspTemFut();
        infoMPT01+=s1;
        this.mapa.setInfoMapa(this.mapa.getInfoMapa()+ "\tmpt01: "+ s1);
    }

    /**
     * True only when the past, present and future counters are all below 1.
     */
    public boolean aX_MPT01SemTemposAgindo(Mapa mapa){
        return(mapa.getIt_CntEspTemPas()<1 && mapa.getIt_CntEspTemPre()<1 && mapa.getIt_CntEspTemFut()<1);
    }

    //VeTodosDirs
    private void aX_MPT01Estilo33(Mapa mapa, MapaEstrutura estrutura){
        if(i>0&&i<=2&&passo==0){
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if(bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 1;
            }else{
                // The card could not go at the limit. The message is shown, passo stays 0 and
                // aX_MPT01Zera is called.
                getMe().getMsg().aX_MSMsg2("Lugar Errado",1500);
                aX_MPT01Zera();
            }
        }

        if(i>2&&i<=4&&passo==1){
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            // No points after the move jumps straight to the end (passo 15, i 31), which closes in
            // this call.
            if(mapa.aX_MPSomaXPts()==0){
                passo = 15; //15 é final
                i = 31;
            }
        }

        if(i>4&&i<=6&&passo==2){
            me.getBn_Menu().setText("Toma");
            // passo equal to passoTemporal+3 skips the stage action. With passoTemporal at 99 that
            // needs passo 102, which no stage uses. The "Toma" label is set before this check, so
            // it changes even when the step is skipped.
            if(passo==passoTemporal+3){
                //nothing
            }else{
                mapa.aX_MPPegaEToma(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                // This stage saves when the future counter is below 1. The later Confere stages
                // save only when it is below 0, which is also the condition the restore requires.
                if (mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<1){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 3;
                if (mapa.getIt_CntEspTemFut()<1){
                    // The order of these checks matters. "!=1" first sends 0 or more points to the
                    // end, then ">1" overrides that to Muda2, so only exactly 1 point goes on to
                    // the next stage. Example: 3 points gives passo 13, i 25.
                    if (mapa.aX_MPSomaXPts()!=1){
                        passo = 15;
                        i = 31;
                    }
                    if (mapa.aX_MPSomaXPts()>1){
                        passo = 13;
                        // i 25 is below the Muda2 window (27-28), so Muda2 does not run in this
                        // call.
                        i = 25;
                    }
                    if (mapa.aX_MPSomaXPts()==1 && mapa.getIt_CntEspTemFut()<1){
                        passo = 3;
                        i = 5;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>6&&i<=8){
            if(passo==3&&mapa.aX_MPSaltaDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    mapa.aX_MPPegaESalta(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 4;
                    me.getBn_Menu().setText("Salta");
                }
            }else if(passo==3&&!mapa.aX_MPSaltaDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    if (mapa.getIt_CntEspTemFut()<1){
                        if (mapa.aX_MPSomaXPts()!=1){
                            passo = 15;
                            i = 31;
                        }//VaiMuda2
                        if (mapa.aX_MPSomaXPts()>1){
                            passo = 13;
                            i = 25;
                        }
                        if (mapa.aX_MPSomaXPts()==1){
                            passo = 5;
                            // Exactly 1 point skips the Salta stage and goes straight to Troca
                            // (passo 5, i 11), which runs in this same call.
                            i = 11;
                        }
                    }
                }
            }
        }

        if(i>8&&i<=10&&passo==4){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(mapa.getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg();
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 5;
                if(mapa.getIt_CntEspTemFut()<1){
                    if (mapa.aX_MPSomaXPts()!=1){
                        passo = 15;
                        i = 31;
                    }//VaiMuda2
                    if (mapa.aX_MPSomaXPts()>1){
                        passo = 13;
                        i = 25;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>10&&i<=12&&passo==5){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 6;
                me.getBn_Menu().setText("Troca");
            }
        }

        if(i>12&&i<=14&&passo==6){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(getMapa().getMp1()); //VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg(); //cor
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 7;
                if (mapa.getIt_CntEspTemFut()<1){
                    if (mapa.aX_MPSomaXPts()!=1){
                        passo = 15;
                        i = 31;
                    }//VaiMuda2
                    if (mapa.aX_MPSomaXPts()>1){
                        passo = 13;
                        // Unlike the Toma stage, which used 25, this jumps to i 27, so Muda2 runs
                        // in this same call.
                        i = 27;
                    }
                    if (mapa.aX_MPSomaXPts()==1){
                        passo = 7;
                        i = 13;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>14&&i<=16){
            if(passo==7&&mapa.aX_MPSalta2Dirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    mapa.aX_MPPegaESalta2(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 8;
                    me.getBn_Menu().setText("Salta2");
                }
            }else if(passo==7&&!mapa.aX_MPSalta2Dirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    if (mapa.getIt_CntEspTemFut()<1){
                        if (mapa.aX_MPSomaXPts()!=1){
                            passo = 15;
                            i = 31;
                        }//VaiMuda2
                        if (mapa.aX_MPSomaXPts()>1){
                            passo = 13;
                            i = 27;
                        }
                        if (mapa.aX_MPSomaXPts()==1){
                            passo = 9;
                            // 1 point skips to Rebate, whose window 19-20 is entered in this call.
                            i = 19;
                        }
                    }
                }
            }
        }

        if(i>16&&i<=18&&passo==8){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else{
                mapa.aX_MPConfereCartas(mapa.getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg(); //cor
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 9;
                if(mapa.getIt_CntEspTemFut()<1){
                    if(mapa.aX_MPSomaXPts()!=1){
                        passo = 15;
                        i = 31;
                    }//VaiMuda2
                    if(mapa.aX_MPSomaXPts()>1){
                        passo = 13;
                        i = 27;
                    }
                    if(mapa.aX_MPSomaXPts()==1){
                        passo = 9;
                        i = 17;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>18&&i<=20){
            if(passo==9&&mapa.aX_MPRebateDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else {
                    getMapa().aX_MPPegaERebate(getMapa().getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 10;
                    gm.getINOb().getMe().getBn_Menu().setText("Rebate");
                }
            }else if(passo==9&&!mapa.aX_MPRebateDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else {
                    if (mapa.getIt_CntEspTemFut()<1){
                        if (mapa.aX_MPSomaXPts()!=1){
                            passo = 15;
                            i = 31;
                        }//VaiMuda2
                        if (mapa.aX_MPSomaXPts()>1){
                            passo = 13;
                            i = 27;
                        }
                        // ">=1" overrides the "!=1" branch for every positive count, so any points
                        // go on to PassaPega (passo 11, i 23), which runs in this call. Only 0
                        // ends the turn.
                        if (mapa.aX_MPSomaXPts()>=1){
                            passo = 11;
                            i = 23;
                        }
                    }
                }
            }
        }

        if(i>20&&i<=22&&passo==10){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(getMapa().getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg();
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 11;
                if(mapa.getIt_CntEspTemFut()<1){
                    if (mapa.aX_MPSomaXPts()!=1){
                        passo = 15;
                        i = 31;
                    }
                    if (mapa.aX_MPSomaXPts()>1){
                        //MuitosPontos
                        passo = 13;
                        i = 27;
                    }
                    if (mapa.aX_MPSomaXPts()==1){
                        //UltimoPontoPegaPassosAtuais
                        passo = 11;
                        i = 21;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>22&&i<=24){
            if(passo==11&&mapa.aX_MPPassaPegaDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    // This runs after aX_MEVeCoresDasCartasEBg, so this fixed colour is what stays
                    // on the cell at (getR2, getC2).
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                    passo = 12;
                    me.getBn_Menu().setText("PassaPega");
                }
            }else if(passo==11&&!mapa.aX_MPPassaPegaDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    if (mapa.getIt_CntEspTemFut()<1){
                        // Here more than 1 point ends the turn. Only exactly 1 goes to Muda2 (i
                        // 27), which runs in this call.
                        if (mapa.aX_MPSomaXPts()!=1){
                            passo = 15;
                            i = 31;
                        }
                        if (mapa.aX_MPSomaXPts()==1){
                            passo = 13;
                            i = 27;
                        }//VaiMuda2
                    }
                }
            }
        }

        if(i>24&&i<=26&&passo==12){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 13;
                if(mapa.getIt_CntEspTemFut()<1&&mapa.aX_MPSomaXPts()==0){
                    passo = 15;
                    i = 31;
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>26&&i<=28&&passo==13){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                me.getBn_Menu().setText("Muda2");
                mapa.aX_MPPegaEMuda2(getMapa().getMp1());
                passo = 14;
            }
        }

        if(i>28&&i<=30&&passo==14){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                // passo becomes 15 either way. i only jumps to 31 when there are no points and no
                // future time; otherwise the close waits for i to pass 30.
                mapa.aX_MPConfereCartas(getMapa().getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg();
                passo = 15;
                if(mapa.getIt_CntEspTemFut()<1&&mapa.aX_MPSomaXPts()==0){
                    passo = 15;
                    i = 31;
                }
            }
        }

        aX_MPT01TempoEspacoFuturo(mapa);
        // Every end jump sets i 31 with passo 15, so the turn closes in the same call that jumps.
        if(i>30){
            // These are read before aX_MPMudaQuem, so i_Quem is the player who just moved and
            // bo_AiJogou is the state before the switch.
            int i_Quem=getMapa().getIt_Quem();
            int i_Modo=getMapa().getIt_Modo();
            boolean bo_AiJogou=gm.getINOb().getIa().isBo_AiJogou();
            if(passo==15){
                // 0 from aX_MPFim settles the winner. Any other value hands over the turn, and in
                // mode 1 starts the AI if it has not played, with message 0 only when the new
                // player is 1.
                if(getMapa().aX_MPFim()==0){
                    getMapa().aX_MPFimCalculaGanhador();
                }else{
                    getMapa().aX_MPMudaQuem();
                    if(i_Modo == 1) {
                        if(!bo_AiJogou) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1 ) {
                                gm.getINOb().aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        // This overwrites the accumulated debug text instead of appending to it.
                        infoMPT01= " qm_"+i_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                // 16 falls outside every stage's passo test.
                passo = 16; //final
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }
    /**
     * This uses the same two-tick windows as Estilo33 in a shorter order: Pega, Muda2, Salta2,
     * Rebate, Toma, Troca, ending at passo 11 once i is above 22. End jumps use i 22 or i 23. Only
     * 23 reaches the closing block in the same call; 22 waits for i to advance.
     */
    private void aX_MPT01Estilo32(Mapa mapa, MapaEstrutura estrutura){
        if(i>0&&i<=2&&passo==0){
            bo_Limite = getMapa().aX_MPColocaCartaNoLimite();
            if(bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 1;
            }else{
                getMe().getMsg().aX_MSMsg2("Lugar Errado",1500);
                aX_MPT01Zera();
            }
        }

        if(i>2&&i<=4&&passo==1){
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            // Zero points ends the turn, but i 22 is not above 22, so the close waits for i to
            // advance.
            if(mapa.aX_MPSomaXPts()==0){
                passo = 11; //final
                i = 22;
            }
        }

        if(i>4&&i<=6&&passo==2){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                me.getBn_Menu().setText("Muda2");
                mapa.aX_MPPegaEMuda2(getMapa().getMp1());
                passo = 3;
            }
        }

        if(i>6&&i<=8&&passo==3){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 4;
                if(mapa.getIt_CntEspTemFut()<1){
                    if(mapa.aX_MPSomaXPts()==0){
                        passo = 11; //final
                        i = 23;
                    }
                    // More than 1 point jumps to Toma (passo 8). i 15 is below its window 17-18,
                    // so Toma waits.
                    if(mapa.aX_MPSomaXPts()>1){
                        //MuitosPontos
                        passo = 8;
                        i = 15;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>8&&i<=10){
            if(passo==4&&mapa.aX_MPSalta2Dirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    mapa.aX_MPPegaESalta2(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 5;
                    me.getBn_Menu().setText("Salta2");
                }
            }else if(passo==4&&!mapa.aX_MPSalta2Dirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    if(mapa.getIt_CntEspTemFut()<1){
                        if(mapa.aX_MPSomaXPts()!=1){
                            passo = 11; //final
                            i = 22;
                        }//VaiMuda2
                        if(mapa.aX_MPSomaXPts()>1){
                            //MuitosPontos
                            passo = 8;
                            // i 17 lands in the Toma window, so Toma runs in this same call.
                            i = 17;
                        }
                        if(mapa.aX_MPSomaXPts()==1){
                            passo = 6;
                            i = 13;
                        }
                    }
                }
            }
        }

        if(i>10&&i<=12&&passo==5){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 6;
                if(mapa.getIt_CntEspTemFut()<1){
                    if(mapa.aX_MPSomaXPts()!=1&&mapa.getIt_CntEspTemFut()<1){
                        passo = 11; //final
                        i = 23;
                    }//VaiMuda2
                    if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<1){
                        //MuitosPontos
                        passo = 8;
                        i = 15;
                    }
                    if(mapa.aX_MPSomaXPts()==1&&mapa.getIt_CntEspTemFut()<1){
                        passo = 6;
                        // i 11 is below the Rebate window (13-14), so Rebate waits for i to
                        // advance.
                        i = 11;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>12&&i<=14&&passo==6){
            if(passo==6&&mapa.aX_MPRebateDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else {
                    getMapa().aX_MPPegaERebate(getMapa().getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 7;
                    gm.getINOb().getMe().getBn_Menu().setText("Rebate");
                }
            }else if(passo==6&&!mapa.aX_MPRebateDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else {
                    if(mapa.getIt_CntEspTemFut()<1){
                        if (mapa.aX_MPSomaXPts()!=1){
                            passo = 11; //final
                            i = 22;
                        }//VaiMuda2
                        // As in Estilo33, ">=1" overrides, so any points go to Toma in this call.
                        // Only 0 ends, at i 22.
                        if (mapa.aX_MPSomaXPts()>=1){
                            passo = 8;
                            i = 17;
                        }
                    }
                }
            }
        }

        if(i>14&&i<=16&&passo==7){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(getMapa().getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg();
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<0){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 8;
                if(mapa.aX_MPSomaXPts()==0&&mapa.getIt_CntEspTemFut()<1){
                    passo = 11;
                    i = 23;
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>16&&i<=18&&passo==8){
            me.getBn_Menu().setText("Toma");
            if(passo==passoTemporal+3){
                //nothing
            }else{
                mapa.aX_MPPegaEToma(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<1){
                    //MuitosPontos
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 9;
                if(mapa.getIt_CntEspTemFut()<1){
                    if(mapa.aX_MPSomaXPts()!=1){
                        passo = 11; //final
                        i = 22;
                    }
                    if(mapa.aX_MPSomaXPts()==1&&mapa.getIt_CntEspTemFut()<1){
                        passo = 9;
                        // i 17 is below the Troca window (19-20), so Troca waits.
                        i = 17;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        if(i>18&&i<=20&&passo==9){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 10;
                me.getBn_Menu().setText("Troca");
            }
        }

        if(i>20&&i<=22&&passo==10){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else{
                mapa.aX_MPConfereCartas(getMapa().getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg();
                // Troca's check always ends the turn at i 23, whatever the points.
                passo = 11; //final
                i = 23;
            }
        }

        aX_MPT01TempoEspacoFuturo(mapa);
        // The turn closes once i passes 22 with passo 11. passo 12 afterwards matches no stage.
        if(i>22){
            int i_Quem=getMapa().getIt_Quem();
            int i_Modo=getMapa().getIt_Modo();
            boolean bo_AiJogou=gm.getINOb().getIa().isBo_AiJogou();
            if(passo==11){
                if(getMapa().aX_MPFim()==0){
                    getMapa().aX_MPFimCalculaGanhador();
                }else{
                    getMapa().aX_MPMudaQuem();
                    if(i_Modo == 1) {
                        if(!bo_AiJogou) {
                            gm.getINOb().aX_IBIa(true);
                            if (getMapa().getIt_Quem() == 1 ) {
                                gm.getINOb().aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(0), 1);
                            }
                        }
                        infoMPT01= " qm_"+i_Quem;
                    }
                }
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo = 12; //final
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }
}
