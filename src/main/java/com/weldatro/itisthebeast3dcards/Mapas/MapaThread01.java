package com.weldatro.itisthebeast3dcards.Mapas;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;
import com.weldatro.itisthebeast3dcards.R;

import java.util.Random;

/**
 * Ticks on its own thread while th01 is false and posts each step to a Handler. The Handler is
 * tied to the Looper of the thread that built this object.
 */
public class MapaThread01 implements Runnable {
    Context cxt;
    private Handler handle;

    private int i;

    /**
     * Written by the posted step and the Zera method, read by the loop thread.
     */
    private volatile boolean th01;
    private int k;
    private int time;
    private int anim;
    private int passo;
    private int iTemporal;
    private int passoTemporal;
    private int cntIniciaMPT01;
    private String infoMPT01;
    private int[][] ip;
    private boolean bo_Limite;

    Random random;
    Mapa mapa;
    MapaEstrutura me;

    Game gm;

    MudarIdioma mdIdm;

    //region Construtor - Construtor da classe
    public MapaThread01(Context cxt, int i, boolean th01, Game gm, MudarIdioma mdIdm) {
        this.random = new Random();
        this.cxt = cxt;
        this.gm = gm;
        this.mdIdm = mdIdm;
        this.i = i;
        this.k = 0;
        this.th01 = th01;
        this.time = 1000;//tempo th01 é 1seg
        this.infoMPT01 = "";
        this.anim = 1;
        this.passo = 0;
        this.iTemporal = 0;
        // 99 means no temporal step is saved. The time-space methods skip their work while it
        // holds.
        this.passoTemporal = 99;
        handle = new Handler();
    }//Fim-Construtor
    //endregion

    //region toString - Mostra informaçao do mapa na debugInf
    @Override
    public String toString() {
        // Gives the same debug text shown in the debug panel.
        return aX_MT01Info();
    }//Fim-toString
    //endregion

    //region aX_MT01Info
    public String aX_MT01Info() {
        String strAux = "AleXA: 3x Muda2";
        // Example of the 5/5/rest split that aX_MPT01MudaTextoBn2 parses: "AleXA", ": 3x ",
        // "Muda2".
        String strMPT = "\n 0,5_" + strAux.substring(0, 5) +
                "\n 5,10_" + strAux.substring(5, 10) +
                "\n 10,ln_" + strAux.substring(10, strAux.length());
        strMPT = strAux + strMPT;
        String str = "";
        str = str + strMPT;
        return "\t MPT01:\n" +
                " i_" + i +
                " pss_" + passo +
                " iTm_" + iTemporal +
                " pTm_" + passoTemporal +
                str + infoMPT01 + "\n";
    }
    //endregion

    //region run
    @Override
    public void run() {
        // mp is captured once when the thread starts and is what the style methods get, while the
        // style test below reads the mapa field again on every tick.
        Mapa mp = mapa;//Guarda mapa do jogo
        MapaEstrutura iMe = gm.getINOb().getMe();
        while (!th01){
            // A step is posted on every tick whether or not the previous one has run. All view
            // work happens on the Handler's thread, and i is incremented on this one.
            handle.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (i < 1) {
                            // If the posted step runs late, the sleep that follows still uses the
                            // previous value of time. While i < 1, steps are 200 ms apart,
                            // otherwise 1 s.
                            time = 200;//Muda tempo
                        } else {
                            time = 1000;//Muda tempo
                        }

                        if(i<1){//bnMenu stop/start
                            gm.getINOb().getMe().getBn_Menu().setBackgroundResource
                                    (R.drawable.botao_padrao2);
                            gm.getINOb().getMe().getBn_Menu2().setBackgroundResource
                                    (R.drawable.botao_padrao2);
                        }
                        // Any style outside 1..33 skips the style step, but the button and
                        // renderer updates below still run.
                        if (mapa.getIt_Estilo() == 33) {
                            aX_MPT01Estilo33(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 32) {
                            aX_MPT01Estilo32(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 31) {
                            aX_MPT01Estilo31(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 30) {
                            aX_MPT01Estilo30(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 29) {
                            aX_MPT01Estilo29(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 28) {
                            aX_MPT01Estilo28(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 27) {
                            aX_MPT01Estilo27(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 26) {
                            aX_MPT01Estilo26(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 25) {
                            aX_MPT01Estilo25(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 24) {
                            aX_MPT01Estilo24(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 23) {
                            aX_MPT01Estilo23(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 22) {
                            aX_MPT01Estilo22(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 21) {
                            aX_MPT01Estilo21(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 20) {
                            aX_MPT01Estilo20(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 19) {
                            aX_MPT01Estilo19(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 18) {
                            aX_MPT01Estilo18(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 17) {
                            aX_MPT01Estilo17(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 16) {
                            aX_MPT01Estilo16(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 15) {
                            aX_MPT01Estilo15(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 14) {
                            aX_MPT01Estilo14(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 13) {
                            aX_MPT01Estilo13(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 12) {
                            aX_MPT01Estilo12(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 11) {
                            aX_MPT01Estilo11(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 10) {
                            aX_MPT01Estilo10(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 9) {
                            aX_MPT01Estilo9(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 8) {
                            aX_MPT01Estilo8(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 7) {
                            aX_MPT01Estilo7(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 6) {
                            aX_MPT01Estilo6(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 5) {
                            aX_MPT01Estilo5(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 4) {
                            aX_MPT01Estilo4(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 3) {
                            aX_MPT01Estilo3(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 2) {
                            aX_MPT01Estilo2(mp, iMe);
                        } else if (mapa.getIt_Estilo() == 1) {
                            aX_MPT01Estilo1(mp, iMe);
                        }

                        // Copies or translates after the style step, so bn_Menu2 mirrors the text
                        // set on this tick.
                        if (!mdIdm.getQualIdioma().equals("pt")) {//se não é portugues traduz texto
                            aX_MPT01MudaTextoBn2(me.getBn_Menu().getText().toString());
                        } else {//se for portugues copia texto
                            me.getBn_Menu2().setText(me.getBn_Menu().getText().toString());
                        }
                        gm.getRenderer().aX_RNDRMove4NumerosDasCartas();//move numeros
                        gm.getRenderer().aX_RNDRCorDasCrtsNaAcao2(mp.getR2(), mp.getC2());//Pinta cartas atuais
                        gm.getRenderer().aX_RNDRMudaObjNumDaCrt();
                        gm.aX_GMVendoValores();
                    }catch(Exception e){
                        gm.aX_GMVeException(e);
                        //force stop
                        iMe.getRel_DebugInfo().setVisibility(View.VISIBLE);//debugInfo
                        // Setting th01 makes the loop end after its current sleep. i = 20 keeps
                        // later ticks at 1 s.
                        i=20;
                        th01=true;
                    }
                }});

            // An interrupt is ignored. Only th01 ends the loop.
            try {
                Thread.sleep(time);
            } catch (Exception e) {
            }

            i++;
        }
    }//Fim-run
    //endregion

    //region aX_MPT01Zera
    private void aX_MPT01Zera(){
        getMapa().getIt_Quem();
        int iModo = getMapa().getIt_Modo();

        // Stops the run loop after its current sleep. With i = -2, a later run starts with three
        // fast 200 ms ticks (i = -2, -1, 0).
        th01 = true;
        passo = 0;
        i = -2;

        bo_Limite=false;
        iTemporal=0;
        passoTemporal=99;
        if(iModo==2){//LOCAL
            gm.setBo_Jogou(true);//jogada local FINALIZADA
        } else if(iModo==1){//CPU
            if(!gm.getINOb().getIa().isBo_IAAtiva()){//se não é IA nem CPU é LOCAL
                gm.setBo_Jogou(true);//jogada local FINALIZADA
            }
        }

        gm.getINOb().getIa().setBo_IAAtiva(false);//desliga-se IA por ter usado
        gm.getINOb().getMapa().setIt_CntToma2(0);
        // -1 means off. The time-space methods load a fresh count only when they see -1.
        gm.getINOb().getMapa().setIt_CntEspTemPas(-1);//desliga espaço tempo passado
        gm.getINOb().getMapa().setIt_CntEspTemPre(-1);//desliga espaço tempo presente
        gm.getINOb().getMapa().setIt_CntEspTemFut(-1);//desliga espaço tempo futuro

        me.aX_MEVeCoresDasCartasEBg();//Pinta cartas as cores que devem
        gm.getRenderer().aX_RNDRCorPadrao();

        gm.getINOb().getMe().getBn_Menu().setBackgroundResource
                (R.drawable.botao_padrao);
        gm.getINOb().getMe().getBn_Menu2().setBackgroundResource
                (R.drawable.botao_padrao);

        gm.getRenderer().aX_RNDRMoveAs25CrtsESquaresVazios(0);//Mostra quadrados vazios

        // anc goes up once per finished sequence, and only online.
        if(gm.aX_GMIsOnline()){//se está online aumenta anc
            mapa.setIt_Anc(mapa.getIt_Anc()+1);
        }
    }//Fim-aX_MPT01Zera
    //endregion

    //region aX_MPT01IniciaEm20Cliques - Auxiliar para começar mpt01
    public int aX_MPT01IniciaEm20Cliques(){
        // Returns 1 on every 20th call and 0 otherwise. Calls 1 to 19 give 0, the 20th gives 1 and
        // restarts the count.
        int i = 0;
        this.cntIniciaMPT01++;
        if(this.cntIniciaMPT01>19){
            this.cntIniciaMPT01=0;
            i=1;
        }
        return i;
    }//Fim-aX_MPT01IniciaEm20Cliques
    //endregion

    //region aX_MPT01PreparaIpss - Auxiliar para usar estilos de mpt01
    private void aX_MPT01PreparaIpss() {
        // ip must already be allocated with at least 2 columns per row. Row n gets {2n, n}, e.g.
        // row 3 is "6 3".
        infoMPT01+="\n ip[20][2]:\n";
        for(int i=0;i< ip.length;i++){
            for(int ii=0;ii<2;ii++){
                if(ii==0){
                    ip[i][ii]=i*2;
                }else{
                    ip[i][ii]=i;
                }
                infoMPT01+=" "+ip[i][ii];
            }//ii
            infoMPT01+="\n";
        }//i
    }//Fim-aX_MPT01PreparaIpss
    //endregion

    //region aX_MPT01MudaTextoBn2 - Traduz texto do bn_Menu2
    public void aX_MPT01MudaTextoBn2(String strTxtBn) {
        String[] StringEm2Idiomas = new String[]{"Pega", "Toma", "Troca", "Salta", "Toma2", "Rebate", "PassaPega", "Salta2", "Muda", "Muda2", "ETPas", "ETPre", "ETFut"};
        String[] StringEm2Idiomas2 = new String[]{"Get", "Take", "Exchange", "Jump", "Take2", "Repel", "PassTake", "Jump2", "Change", "Change2", "PasTS", "PreTS", "FutTS"};
        String strIni = "";
        String strFim = "";
        // Combined texts are laid out as a 5-letter word, 5 middle characters, then a word, e.g.
        // "ETFut: 2x Pega" gives "FutTS" + ": 2x " + "Get". A two-digit count shifts the suffix,
        // so only the prefix gets translated.
        if (strTxtBn.length() >= 5) {
            strIni = strTxtBn.substring(0, 5);//pega 5 primeiras letras
        }

        for (int i = 0; i < StringEm2Idiomas.length; i++) {
            // A later match overwrites strFim, so order in the arrays matters: "Salta2" first
            // matches "Salta" by prefix (Jump), then index 7 exactly (Jump2). If nothing matches,
            // the button text becomes empty.
            if (strTxtBn.equalsIgnoreCase(StringEm2Idiomas[i]) && i < 10) {//se não for 2x...
                strFim = StringEm2Idiomas2[i];
            } else if (strIni.equalsIgnoreCase(StringEm2Idiomas[i])) {//se for 2x...
                strFim = StringEm2Idiomas2[i];//mostra segundo idioma
                if (strTxtBn.length() >= 10) {
                    for (int ii = 0; ii < StringEm2Idiomas.length; ii++) {
                        if (strTxtBn.substring(10, strTxtBn.length()).equalsIgnoreCase(StringEm2Idiomas[ii])) {
                            String strNum = strTxtBn.substring(5, 10);//pega 5 letras do meio
                            if (strTxtBn.substring(10, strTxtBn.length()).equalsIgnoreCase(StringEm2Idiomas[ii])) {
                                strFim = strFim + strNum + StringEm2Idiomas2[ii];//mostra segundo idioma
                            }
                        }
                    }//ii
                }
            }
        }
        me.getBn_Menu2().setText(strFim);//Atualiza botao
    }//Fim-aX_MPT01MudaTextoBn2
    //endregion

    //region aX_MPT01TempoEspacoFuturo - Auxiliar ao jogo
    public void aX_MPT01TempoEspacoFuturo(Mapa mapa){
        // Runs when more than one point is in play or a Futuro count is still pending.
        if(mapa.aX_MPSomaXPts()>1||mapa.getIt_CntEspTemFut()>0) {//Se está no espaço tempo futuro
            me.getBn_Menu().getText().toString();
            if (me.getBn_Menu().getText().toString().length() >= 5) {
                me.getBn_Menu().getText().toString().substring(0, 5);
            }
            if (passoTemporal != 99) {
                if(mapa.getIt_CntEspTemFut()==-1) {
                    mapa.setIt_CntEspTemFut(mapa.aX_MPSomaXPts());//Pega total de pontos futuros
                }
                int iXPtsFut = mapa.getIt_CntEspTemFut();//Local auxiliar
                if (mapa.getIt_CntEspTemFut() > 0) {
                    // Example: with iTemporal = 4, this fires once i reaches 10 and rewinds i to
                    // 3, then repeats until the counter drops below 1.
                    if (i >= iTemporal + 6) {
                        me.getBn_Menu().setText("ETFut: " + iXPtsFut + "x " + me.getBn_Menu().getText().toString());//prepara btn
                        // Futuro moves one step past the saved passo and rewinds i to one tick
                        // before iTemporal.
                        passo = passoTemporal+1;
                        i = iTemporal - 1;
                        MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#F7B9C8"));//pinta carta preparada futuro
                        mapa.setIt_CntEspTemFut(mapa.getIt_CntEspTemFut()-1);//diminui contador espaço futuro
                        // The last repetition clears the saved point, so the next sequence starts
                        // fresh.
                        if(mapa.getIt_CntEspTemFut()<1){
                            iTemporal = 0;//Zera contador iTemp(i do passado)
                            passoTemporal = 99;//Zera passo temporal
                        }
                    }
                }
            }
        }
    }//Fim-aX_MPT01TempoEspacoFuturo
    //endregion

    //region aX_MPT01TempoEspacoPresente - Auxiliar ao jogo
    public void aX_MPT01TempoEspacoPresente(Mapa mapa){
        String strBtn = "";
        String strBtn2 = "";
        if(mapa.aX_MPSomaXPts()>1||mapa.getIt_CntEspTemPre()>0) {//Se está no espaço tempo presente
            strBtn = me.getBn_Menu().getText().toString();//Pega texto do botao
            strBtn2 = me.getBn_Menu().getText().toString();//Pega inicio do texto do botao
            if (strBtn2.length() >= 5) {
                strBtn2 = me.getBn_Menu().getText().toString().substring(0, 5);
            }
            if (passoTemporal != 99) {
                if(mapa.getIt_CntEspTemPre()==-1) {
                    // Presente always gets 3 repetitions. Passado and Futuro take their count from
                    // aX_MPSomaXPts().
                    mapa.setIt_CntEspTemPre(3);//totaliza espaço tempo presente
                }
                int iXPtsPre = mapa.getIt_CntEspTemPre();//Local auxiliar
                if (mapa.getIt_CntEspTemPre() > 0) {//conta 3 vezes indica espaço reservado
                    if (i >= iTemporal) {
                        me.getBn_Menu().setText("ETPre: " + iXPtsPre + "x " + me.getBn_Menu().getText().toString());//prepara btn
                        // strBtn was read before the ETPre prefix was added above, so this tests
                        // the original move text. "Toma2" is tested on the first 5 letters, so
                        // combined texts such as "Toma2: 2x Pega" count too.
                        if(strBtn.equals("Toma")||strBtn2.equals("Toma2")){//comeu carta mantem mesmo lugar
                            passo = passoTemporal;
                            i = iTemporal - 2;
                        }else {//chuter subiu 1
                            // Any other move steps passo back by one and rewinds i by 5 ticks.
                            passo = passoTemporal - 1;
                            i = iTemporal - 5;
                        }
                        MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#E5B9F7"));//pinta carta preparada presente
                        mapa.setIt_CntEspTemPre(mapa.getIt_CntEspTemPre()-1);//diminui contador espaço presente
                        if(mapa.getIt_CntEspTemPre()<1){
                            iTemporal = 0;//Zera contador iTemp(i do passado)
                            passoTemporal = 99;//Zera passo temporal
                        }
                    }
                }
            }

        }
        // This timeout check runs even outside the time-space branch. Once i reaches 30, passo is
        // forced to 13 and i to 27.
        if (i < 30) {
            infoMPT01+="\n pre !? p_" + passo + " i_" + i+" pT_"+passoTemporal+" iT_"+iTemporal+" "+me.getBn_Menu().getText().toString();
        } else {//time_out !
            passo = 13;
            i = 27;
            me.getMsg().aX_MSMsg("Pre SAI FOR\u00c7ADO",1);
        }///else-if
    }//Fim-aX_MPT01TempoEspacoPresente
    //endregion

    //region aX_MPT01TempoEspacoPassado - Auxiliar ao jogo
    public void aX_MPT01TempoEspacoPassado(Mapa mapa){
        String strBtn = "";
        String strBtn2 = "";
        if(mapa.aX_MPSomaXPts()>1||mapa.getIt_CntEspTemPas()>0) {//Se está no espaço tempo passado
            strBtn = me.getBn_Menu().getText().toString();//Pega texto do botao
            strBtn2 = me.getBn_Menu().getText().toString();//Pega inicio do texto do botao
            if (strBtn2.length() >= 5) {
                strBtn2 = me.getBn_Menu().getText().toString().substring(0, 5);
            }
            if (passoTemporal != 99) {
                if(mapa.getIt_CntEspTemPas()==-1) {
                    mapa.setIt_CntEspTemPas(mapa.aX_MPSomaXPts());//Pega total de pontos passados
                }
                int iXPtsPassado = mapa.getIt_CntEspTemPas();//Local auxiliar
                if (mapa.getIt_CntEspTemPas() > 0) {
                    if (i >= iTemporal) {
                        me.getBn_Menu().setText("ETPas: " + iXPtsPassado + "x " + me.getBn_Menu().getText().toString());//prepara btn
                        if(strBtn.equals("Toma")||strBtn2.equals("Toma2")){//comeu carta sobe
                            // Both branches step passo back by 3. Only the rewind of i differs (7
                            // or 9 ticks).
                            passo = passoTemporal-3;
                            i = iTemporal - 7;
                        }else {//chuter sobe 3
                            passo = passoTemporal-3;
                            i = iTemporal - 9;
                        }
                        MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#DDFBFD"));//pinta carta preparada passado
                        mapa.setIt_CntEspTemPas(mapa.getIt_CntEspTemPas()-1);//diminui contador espaço passado
                        if(mapa.getIt_CntEspTemPas()<1){
                            iTemporal = 0;//Zera contador iTemp(i do passado)
                            passoTemporal = 99;//Zera passo temporal
                        }
                    }
                }
            }

        }
        if (i < 30) {
            infoMPT01+="\n pas !? p_" + passo + " i_" + i+" pT_"+passoTemporal+" iT_"+iTemporal+" "+me.getBn_Menu().getText().toString();
        } else {//time_out !
            passo = 13;
            i = 27;
            me.getMsg().aX_MSMsg("Pas SAI FOR\u00c7ADO",1);
        }///else-if
    }//Fim-aX_MPT01TempoEspacoPassado
    //endregion

    //region aX_MPT01XvezesPosicaoPresentePresente1Vez - RESERVADO PRE
    private void aX_MPT01XvezesPosicaoPresentePresente1Vez(Mapa mapa){//RESERVADO PRE
        String strTxt="";
        //tecnica espaço tempo início
        if(mapa.aX_MPSomaXPts()>1&&passoTemporal!=99&&mapa.getIt_CntEspTemPre()<0){//Começa a saltar no tempo
            passo = passoTemporal;//Chuter tem mesmo valor q chuter passado
            i = iTemporal;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: pre ESPA\u00c7O TEMPO OK");//testes info
            strTxt+="\n pre Space Time: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                    "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPre_"+mapa.getIt_CntEspTemPre();
            infoMPT01+=strTxt;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        }
        strTxt+="\n Espa\u00e7o"+
                "Tempo: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPre_"+mapa.getIt_CntEspTemPre();
        // When the branch above ran, strTxt still holds its block, so that block is appended to
        // infoMPT01 a second time here.
        infoMPT01+=strTxt;
        this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        //tecnica espaço tempo fim
    }//FimaX_MPT01XvezesPosicaoPresentePresente1Vez
    //endregion

    //region aX_MPT01XvezesPosicaoPresentePassado1Vez - RESERVADO PAS
    private void aX_MPT01XvezesPosicaoPresentePassado1Vez(Mapa mapa){//RESERVADO PAS
        String strTxt="";
        //tecnica espaço tempo início
        if(mapa.aX_MPSomaXPts()>1&&passoTemporal!=99&&mapa.getIt_CntEspTemPas()<0){//Começa a saltar no tempo
            passo = passoTemporal;//Chuter tem mesmo valor q chuter passado
            i = iTemporal;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: pas ESPA\u00c7O TEMPO OK");//testes info
            strTxt+="\n pas Space Time: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                    "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPas_"+mapa.getIt_CntEspTemPas()+
                    " i_"+i+" ps_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal;
            infoMPT01+=strTxt;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        }
        strTxt+="\n Espa\u00e7o"+
                "Tempo: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPas_"+mapa.getIt_CntEspTemPas();
        infoMPT01+=strTxt;
        this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        //tecnica espaço tempo fim
    }//FimaX_MPT01XvezesPosicaoPresentePassado1Vez
    //endregion

}
