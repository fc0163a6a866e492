/*
 * Drives one player's turn on the card map as a timed state machine. run() loops on its own
 * thread; on each tick it posts a step to the Handler built in the constructor. That step picks
 * one of 33 style routines by the map's style number, mirrors the menu button text into the second
 * button (translated unless the language is pt) and has the renderer redraw; after a sleep the
 * loop posts the increment of the tick counter i. Each style routine is a chain of stages, each
 * gated by a two-tick window of i and by the stage number passo, which call Mapa actions and skip
 * ahead by rewriting passo and i from the score aX_MPSomaXPts returns. Styles 28 to 33 can save a
 * position in passoTemporal and iTemporal and replay part of the turn through the past, present or
 * future time-space helpers. aX_MPT01Zera ends the turn by stopping the loop and resetting the
 * shared counters, and setMapa and setMe must be called before run, which reads both.
 */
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
 * Only th01 is volatile. The loop thread itself reads only th01 and time; i, passo, passoTemporal,
 * iTemporal and the debug text are changed inside the posted Runnables, so on the Handler's
 * thread, and are also reachable through the public setters below.
 */
public class MapaThread01 implements Runnable {
    /**
     * Context handed to the constructor and kept as given.
     */
    Context cxt;
    /**
     * Receives every step and every increment of i, in posting order, so a step always finishes
     * before the increment posted after it.
     */
    private Handler handle;

    /**
     * Tick counter for the current turn. Each loop iteration posts i++, and every stage checks a
     * window such as 2 < i <= 4, so a stage normally fires once within two ticks and the next
     * stage's window starts at the next odd value. Stages rewrite i to skip ahead or to loop back
     * to an earlier stage, and aX_MPT01Zera sets it to -2.
     */
    private int i;

    /**
     * Stop flag of the run loop: false keeps it ticking, true makes the while exit after the
     * current sleep and increment. Volatile so that a write made on the Handler's thread by
     * aX_MPT01Zera or the exception handler, or through setTh01, is seen by the loop thread.
     */
    private volatile boolean th01;
    private int k;
    /**
     * Sleep between ticks in milliseconds. Each step sets 200 while i is below 1 and 1000
     * otherwise, so the waiting ticks before the first stage pass five times faster than the stage
     * ticks.
     */
    private int time;
    /**
     * Starts at 1 and is read and written only through getAnim and setAnim in this class.
     */
    private int anim;
    /**
     * Stage number within the current style routine. A stage runs only when passo matches and i
     * lies in its window, and then changes passo; the end stage sets a style-specific final value,
     * for example 16 in style 33, just before aX_MPT01Zera puts it back to 0.
     */
    private int passo;
    /**
     * Value of i saved when a time-space position is recorded. The helpers rewind i relative to
     * it, and it returns to 0 when a time-space counter runs out or the turn ends.
     */
    private int iTemporal;
    /**
     * Value of passo saved together with iTemporal. 99 means nothing is saved; the styles' skip
     * guards compare passo with passoTemporal plus or minus a small offset, and with 99 those
     * guards never match an ordinary stage number, so every stage runs.
     */
    private int passoTemporal;
    /**
     * Click counter for aX_MPT01IniciaEm20Cliques; it wraps to 0 on the twentieth call.
     */
    private int cntIniciaMPT01;
    /**
     * Debug text printed by aX_MT01Info and toString. The time-space helpers append to it on every
     * step, and the end of a turn in CPU mode replaces it with the number of the player who moved.
     */
    private String infoMPT01;
    /**
     * Table filled by aX_MPT01PreparaIpss; it must be assigned, with at least two columns per row,
     * before that method runs.
     */
    private int[][] ip;
    /**
     * Result of aX_MPColocaCartaNoLimite in the first stage of the routine that ran; false sends
     * the turn straight to aX_MPT01Zera, which clears it.
     */
    private boolean bo_Limite;

    Random random;
    /**
     * Game map whose style number picks the routine and whose actions each stage calls. Set
     * through setMapa before run, because run copies it when it starts.
     */
    Mapa mapa;
    /**
     * Board structure holding the menu buttons and the message helper; set through setMe before
     * run. Some stages reach a structure through gm.getINOb().getMe() instead of this field.
     */
    MapaEstrutura me;

    /**
     * Game object giving access to the renderer, the AI, the current map and the current
     * structure.
     */
    Game gm;

    /**
     * Language switcher. Its language code decides whether the button text is copied or
     * translated, and its message 0 is shown at the end of a CPU turn.
     */
    MudarIdioma mdIdm;

    //region Construtor - Construtor da classe
    public MapaThread01(Context cxt, int i, boolean th01, Game gm, MudarIdioma mdIdm) {
        // Only stores state and builds the Handler; nothing ticks until run is called. i starts at
        // the value passed in, and the first stage fires when i reaches 1, so a value below 1 adds
        // waiting ticks first.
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
        // 99 is the no-saved-position value checked throughout the styles and the time-space
        // helpers.
        this.passoTemporal = 99;
        // new Handler() with no arguments attaches to the Looper of the thread running this
        // constructor, so every posted step and increment runs there; constructing on a thread
        // that has no Looper throws.
        handle = new Handler();
    }//Fim-Construtor
    //endregion

    //region toString - Mostra informaçao do mapa na debugInf
    @Override
    public String toString() {
        // Returns the same debug block as aX_MT01Info.
        return aX_MT01Info();
    }//Fim-toString
    //endregion

    //region aX_MT01Info
    public String aX_MT01Info() {
        // Fixed sample string. The next statement splits it at offsets 5 and 10, the same cuts
        // aX_MPT01MudaTextoBn2 uses to read the prefix, the five middle characters and the action
        // name of a button text; for this string the pieces are AleXA, ": 3x " and Muda2.
        String strAux = "AleXA: 3x Muda2";
        String strMPT = "\n 0,5_" + strAux.substring(0, 5) +
                "\n 5,10_" + strAux.substring(5, 10) +
                "\n 10,ln_" + strAux.substring(10, strAux.length());
        // The whole sample goes first, followed by its three labelled pieces.
        strMPT = strAux + strMPT;
        // Returns the current i, passo, iTemporal and passoTemporal, then the sample split, then
        // the accumulated debug text and a newline.
        return "\t MPT01:\n" +
                " i_" + i +
                " pss_" + passo +
                " iTm_" + iTemporal +
                " pTm_" + passoTemporal +
                strMPT + infoMPT01 + "\n";
    }
    //endregion

    //region run
    @Override
    public void run() {
        // mp is copied once. The dispatch below reads the live field mapa for the style number but
        // hands the routines mp, so calling setMapa while the loop runs changes which routine is
        // picked but not the map passed in; routines that call getMapa() instead of using their
        // parameter see the new map.
        Mapa mp = mapa;//Guarda mapa do jogo
        // iMe is also fixed at start. It is the structure passed to every routine and the one
        // whose debug panel is shown on an exception, while the language branch below uses the
        // field me.
        MapaEstrutura iMe = gm.getINOb().getMe();
        // Exits only once th01 becomes true, which aX_MPT01Zera, the exception handler or setTh01
        // does. The check comes after the increment is posted, so the last iteration's increment
        // still runs after the exit.
        while (!th01){
            // A step is posted on every tick whether or not the previous one has run. All view
            // work, and the increment of i, happens on the Handler's thread.
            handle.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Short ticks while waiting for i to reach 1, full one-second ticks once
                        // the stages run. The new value is read by the sleep that follows this
                        // step, so it applies from the next wait on.
                        if (i < 1) {
                            time = 200;//Muda tempo
                        } else {
                            time = 1000;//Muda tempo
                        }

                        // While the turn has not started, both menu buttons wear the second
                        // background; aX_MPT01Zera puts the first one back when the turn ends.
                        if(i<1){//bnMenu stop/start
                            gm.getINOb().getMe().getBn_Menu().setBackgroundResource
                                    (R.drawable.botao_padrao2);
                            gm.getINOb().getMe().getBn_Menu2().setBackgroundResource
                                    (R.drawable.botao_padrao2);
                        }
                        // Picks the routine by the map's style number, highest first. Only 1 to 33
                        // have routines; any other number runs no stage, so nothing here calls
                        // aX_MPT01Zera, while the button and renderer updates below still run on
                        // every tick.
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

                        // Runs after the stage, so it sees the label the stage just set. Any
                        // language other than pt gets that label translated into the second button
                        // through aX_MPT01MudaTextoBn2; pt copies it unchanged.
                        if (!mdIdm.getQualIdioma().equals("pt")) {//se não é portugues traduz texto
                            // Reads and writes through the field me, not the iMe captured at
                            // start.
                            aX_MPT01MudaTextoBn2(me.getBn_Menu().getText().toString());
                        } else {//se for portugues copia texto
                            me.getBn_Menu2().setText(me.getBn_Menu().getText().toString());
                        }
                        // These redraw calls run after every step, whether or not a stage fired,
                        // and paint the cards at the row and column the map reports through getR2
                        // and getC2.
                        gm.getRenderer().aX_RNDRMove4NumerosDasCartas();//move numeros
                        gm.getRenderer().aX_RNDRCorDasCrtsNaAcao2(mp.getR2(), mp.getC2());//Pinta cartas atuais
                        gm.getRenderer().aX_RNDRMudaObjNumDaCrt();
                        gm.aX_GMVendoValores();
                    }catch(Exception e){
                        // Any exception in a step is handed to the game, the debug panel is made
                        // visible, i is set to 20 and th01 to true, so the loop ends after its
                        // current sleep. aX_MPT01Zera is not called here, so passo, the time-space
                        // counters and the button backgrounds keep their values.
                        gm.aX_GMVeException(e);
                        //force stop
                        iMe.getRel_DebugInfo().setVisibility(View.VISIBLE);//debugInfo
                        i=20;
                        th01=true;
                    }
                }});

            // Interruptions are swallowed, so interrupting this thread only cuts one sleep short;
            // stopping the loop takes th01.
            try {
                Thread.sleep(time);
            } catch (Exception e) {
            }

            // i advances on the Handler's thread, after the step posted above, so a step that
            // rewinds or resets i is never overwritten by this thread.
            handle.post(new Runnable() {
                @Override
                public void run() {
                    i++;
                }});
        }
    }//Fim-run
    //endregion

    //region aX_MPT01Zera
    private void aX_MPT01Zera(){
        // Read before any reset. The comments below label mode 2 as the local game and mode 1 as
        // the CPU game.
        int iModo = getMapa().getIt_Modo();

        // Stops the run loop. The increment posted after the current sleep still runs, so when
        // this step runs before that increment, i ends at -1 rather than -2 and the next run waits
        // two short ticks before reaching 1.
        th01 = true;
        passo = 0;
        i = -2;

        // Clears the placement flag and the saved time-space position; with passoTemporal back at
        // 99 every skip guard in the styles falls through on the next turn.
        bo_Limite=false;
        iTemporal=0;
        passoTemporal=99;
        // The move counts as played for a local game always, and for a CPU game only when the AI
        // was not the one acting.
        if(iModo==2){//LOCAL
            gm.setBo_Jogou(true);//jogada local FINALIZADA
        } else if(iModo==1){//CPU
            if(!gm.getINOb().getIa().isBo_IAAtiva()){//se não é IA nem CPU é LOCAL
                gm.setBo_Jogou(true);//jogada local FINALIZADA
            }
        }

        // The AI flag is cleared on every end, after the mode 1 branch above has read it.
        gm.getINOb().getIa().setBo_IAAtiva(false);//desliga-se IA por ter usado
        // Resets the Toma2 repeat counter, so the first Toma2 pass of the next turn again only
        // confers and marks the cell.
        gm.getINOb().getMapa().setIt_CntToma2(0);
        // -1 is the off value the time-space helpers look for before loading a fresh count, so all
        // three start fresh on the next turn.
        gm.getINOb().getMapa().setIt_CntEspTemPas(-1);//desliga espaço tempo passado
        gm.getINOb().getMapa().setIt_CntEspTemPre(-1);//desliga espaço tempo presente
        gm.getINOb().getMapa().setIt_CntEspTemFut(-1);//desliga espaço tempo futuro

        // Restores the card colours and the renderer's default colour, undoing the highlight paint
        // the stages applied to single cells.
        me.aX_MEVeCoresDasCartasEBg();//Pinta cartas as cores que devem
        gm.getRenderer().aX_RNDRCorPadrao();

        // Both menu buttons go back to the first background, undoing the waiting look run sets
        // while i is below 1.
        gm.getINOb().getMe().getBn_Menu().setBackgroundResource
                (R.drawable.botao_padrao);
        gm.getINOb().getMe().getBn_Menu2().setBackgroundResource
                (R.drawable.botao_padrao);

        gm.getRenderer().aX_RNDRMoveAs25CrtsESquaresVazios(0);//Mostra quadrados vazios

        // Online games also add one to the map's Anc value for every ended turn, including turns
        // ended by a refused placement.
        if(gm.aX_GMIsOnline()){//se está online aumenta anc
            mapa.setIt_Anc(mapa.getIt_Anc()+1);
        }
    }//Fim-aX_MPT01Zera
    //endregion

    //region aX_MPT01IniciaEm20Cliques - Auxiliar para começar mpt01
    public int aX_MPT01IniciaEm20Cliques(){
        // Returns 1 on every twentieth call and 0 otherwise: calls 1 to 19 return 0, call 20
        // returns 1 and sets the count back to 0, so call 40 is the next to return 1. The local i
        // hides the field i.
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
        // Appends a heading to the debug text, then each row's values on its own line.
        infoMPT01+="\n ip[20][2]:\n";
        // Each row r becomes {2r, r}; row 3 holds 6 and 3. Only the first two columns are written,
        // whatever the row length.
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
        // Parallel arrays: the Portuguese name at each index maps to the English name at the same
        // index, 13 pairs in all, and the first 10 are the action labels the stages write.
        String[] st_NomesPt = new String[]{"Pega", "Toma", "Troca", "Salta", "Toma2", "Rebate", "PassaPega", "Salta2", "Muda", "Muda2", "ETPas", "ETPre", "ETFut"};
        String[] st_NomesEn = new String[]{"Get", "Take", "Exchange", "Jump", "Take2", "Repel", "PassTake", "Jump2", "Change", "Change2", "PasTS", "PreTS", "FutTS"};
        String strIni = "";
        String strFim = "";
        // Texts shorter than 5 characters leave the prefix empty, which matches no name, so only
        // the whole-text branch can handle them; Pega becomes Get that way.
        if (strTxtBn.length() >= 5) {
            strIni = strTxtBn.substring(0, 5);//pega 5 primeiras letras
        }

        // Every name is tried, and a later match overwrites strFim, so the last matching index
        // wins.
        for (int i = 0; i < st_NomesPt.length; i++) {
            // Whole-text match, limited to the first 10 names: Toma2 gives Take2. The last three
            // names are five letters long, so the prefix branch still catches them whole, ETPas
            // giving PasTS.
            if (strTxtBn.equalsIgnoreCase(st_NomesPt[i]) && i < 10) {//se não for 2x...
                strFim = st_NomesEn[i];
            } else if (strIni.equalsIgnoreCase(st_NomesPt[i])) {//se for 2x...
                strFim = st_NomesEn[i];//mostra segundo idioma
                if (strTxtBn.length() >= 10) {
                    for (int ii = 0; ii < st_NomesPt.length; ii++) {
                        // Texts of 10 or more characters are read as a prefix, five middle
                        // characters and an action name from offset 10. The future helper writes
                        // ETFut: 2x Toma, which gives FutTS, the middle ": 2x " and Take, so the
                        // second button shows FutTS: 2x Take.
                        if (strTxtBn.substring(10, strTxtBn.length()).equalsIgnoreCase(st_NomesPt[ii])) {
                            String strNum = strTxtBn.substring(5, 10);//pega 5 letras do meio
                            if (strTxtBn.substring(10, strTxtBn.length()).equalsIgnoreCase(st_NomesPt[ii])) {
                                strFim = strFim + strNum + st_NomesEn[ii];//mostra segundo idioma
                            }
                        }
                    }//ii
                }
            }
        }
        // An unmatched or empty text clears the second button.
        me.getBn_Menu2().setText(strFim);//Atualiza botao
    }//Fim-aX_MPT01MudaTextoBn2
    //endregion

    //region aX_MPT01TempoEspacoFuturo - Auxiliar ao jogo
    public void aX_MPT01TempoEspacoFuturo(Mapa mapa){
        // Future time-space replay, called once per step by styles 32 and 33 just before their end
        // check. It acts only while more than one point is pending or a future count is still
        // positive, and only when a position is saved, that is passoTemporal is not 99.
        if(mapa.aX_MPSomaXPts()>1||mapa.getIt_CntEspTemFut()>0) {//Se está no espaço tempo futuro
            if (passoTemporal != 99) {
                // -1 means off: the first call after a save loads the pending point count as the
                // number of replays, so two pending points give two replays.
                if(mapa.getIt_CntEspTemFut()==-1) {
                    mapa.setIt_CntEspTemFut(mapa.aX_MPSomaXPts());//Pega total de pontos futuros
                }
                int iXPtsFut = mapa.getIt_CntEspTemFut();//Local auxiliar
                if (mapa.getIt_CntEspTemFut() > 0) {
                    // Fires six ticks after the saved i. With iTemporal 9 and passoTemporal 4,
                    // once i reaches 15 the step sets passo 5 and i 8, paints the current cell and
                    // uses up one replay; in style 33 the stage for passo 5, Troca, then runs
                    // again when i climbs back to 11.
                    if (i >= iTemporal + 6) {
                        // N is the count before this replay is used, so a count of 2 shows 2x on
                        // the first replay and 1x on the second.
                        me.getBn_Menu().setText("ETFut: " + iXPtsFut + "x " + me.getBn_Menu().getText().toString());//prepara btn
                        passo = passoTemporal+1;
                        i = iTemporal - 1;
                        MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#F7B9C8"));//pinta carta preparada futuro
                        mapa.setIt_CntEspTemFut(mapa.getIt_CntEspTemFut()-1);//diminui contador espaço futuro
                        // After the last replay the saved position is cleared, so this helper and
                        // the skip guards go quiet until a stage saves a new position.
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
        // Present time-space replay for styles 30 and 31, called once per step before the end
        // check. Like the future helper it acts only with more than one pending point or a
        // positive present count, and only with a saved position.
        String strBtn = "";
        String strBtn2 = "";
        if(mapa.aX_MPSomaXPts()>1||mapa.getIt_CntEspTemPre()>0) {//Se está no espaço tempo presente
            // Both texts are captured before the prefix below is added, so the Toma test reads the
            // stage's own label.
            strBtn = me.getBn_Menu().getText().toString();//Pega texto do botao
            strBtn2 = me.getBn_Menu().getText().toString();//Pega inicio do texto do botao
            // strBtn2 keeps at most the first five characters, so a counted label such as Toma2 2x
            // still reads as Toma2.
            if (strBtn2.length() >= 5) {
                strBtn2 = me.getBn_Menu().getText().toString().substring(0, 5);
            }
            if (passoTemporal != 99) {
                // The present replay count is always 3, whatever the number of points.
                if(mapa.getIt_CntEspTemPre()==-1) {
                    mapa.setIt_CntEspTemPre(3);//totaliza espaço tempo presente
                }
                int iXPtsPre = mapa.getIt_CntEspTemPre();//Local auxiliar
                if (mapa.getIt_CntEspTemPre() > 0) {//conta 3 vezes indica espaço reservado
                    // Fires as soon as i has reached the saved tick, so the call in the same step
                    // as the save usually replays at once.
                    if (i >= iTemporal) {
                        me.getBn_Menu().setText("ETPre: " + iXPtsPre + "x " + me.getBn_Menu().getText().toString());//prepara btn
                        // After a Toma or Toma2 label the replay restarts at the saved passo with
                        // i two below the save; any other label drops passo one further and i five
                        // below. With passoTemporal 3 and iTemporal 7 and a Salta2 label, passo
                        // becomes 2 and i 2, so Salta2 runs again at i 5.
                        if(strBtn.equals("Toma")||strBtn2.equals("Toma2")){//comeu carta mantem mesmo lugar
                            passo = passoTemporal;
                            i = iTemporal - 2;
                        }else {//chuter subiu 1
                            passo = passoTemporal - 1;
                            i = iTemporal - 5;
                        }
                        MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#E5B9F7"));//pinta carta preparada presente
                        mapa.setIt_CntEspTemPre(mapa.getIt_CntEspTemPre()-1);//diminui contador espaço presente
                        // Clears the saved position once the third replay is used.
                        if(mapa.getIt_CntEspTemPre()<1){
                            iTemporal = 0;//Zera contador iTemp(i do passado)
                            passoTemporal = 99;//Zera passo temporal
                        }
                    }
                }
            }

        }
        // Runs on every call, active or not. Below 30 the state is logged; at 30 or more passo is
        // forced to 13 and i to 27 and a message is shown. In style 31, whose end check wants
        // passo 13 with i above 26, this closes the turn within the same step.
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
        // Past time-space replay for styles 28 and 29, built like the present helper but loading
        // the pending point count as the number of replays and rewinding further back.
        String strBtn = "";
        String strBtn2 = "";
        if(mapa.aX_MPSomaXPts()>1||mapa.getIt_CntEspTemPas()>0) {//Se está no espaço tempo passado
            strBtn = me.getBn_Menu().getText().toString();//Pega texto do botao
            strBtn2 = me.getBn_Menu().getText().toString();//Pega inicio do texto do botao
            if (strBtn2.length() >= 5) {
                strBtn2 = me.getBn_Menu().getText().toString().substring(0, 5);
            }
            if (passoTemporal != 99) {
                // -1 means off; the first call after a save loads the point count.
                if(mapa.getIt_CntEspTemPas()==-1) {
                    mapa.setIt_CntEspTemPas(mapa.aX_MPSomaXPts());//Pega total de pontos passados
                }
                int iXPtsPassado = mapa.getIt_CntEspTemPas();//Local auxiliar
                if (mapa.getIt_CntEspTemPas() > 0) {
                    // Fires once i reaches the saved tick. Both branches set passo three below the
                    // save; a Toma or Toma2 label puts i seven below, any other label nine below.
                    // With passoTemporal 13 and iTemporal 25, as style 29's Toma2 stage saves
                    // them, a Toma2 label gives passo 10 and i 18, and Salta2 runs again at i 21.
                    if (i >= iTemporal) {
                        me.getBn_Menu().setText("ETPas: " + iXPtsPassado + "x " + me.getBn_Menu().getText().toString());//prepara btn
                        if(strBtn.equals("Toma")||strBtn2.equals("Toma2")){//comeu carta sobe
                            passo = passoTemporal-3;
                            i = iTemporal - 7;
                        }else {//chuter sobe 3
                            passo = passoTemporal-3;
                            i = iTemporal - 9;
                        }
                        MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#DDFBFD"));//pinta carta preparada passado
                        mapa.setIt_CntEspTemPas(mapa.getIt_CntEspTemPas()-1);//diminui contador espaço passado
                        // Clears the saved position when the past count runs out.
                        if(mapa.getIt_CntEspTemPas()<1){
                            iTemporal = 0;//Zera contador iTemp(i do passado)
                            passoTemporal = 99;//Zera passo temporal
                        }
                    }
                }
            }

        }
        // Same time-out as the present helper: at i 30 or more passo becomes 13 and i 27. Style
        // 29's end check, which wants passo 13 with i above 26, then closes the turn in the same
        // step.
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
        // Called at the end of each time-space stage in styles 30 and 31.
        String strTxt="";
        //tecnica espaço tempo início
        if(mapa.aX_MPSomaXPts()>1&&passoTemporal!=99&&mapa.getIt_CntEspTemPre()<0){//Começa a saltar no tempo
            // Runs only at the save itself: more than one point pending, a saved position, and the
            // present counter still -1. It puts passo and i back to the saved values, undoing any
            // jump the stage just made, so the present helper later in the step starts the replay
            // from there.
            passo = passoTemporal;//Chuter tem mesmo valor q chuter passado
            i = iTemporal;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: pre ESPA\u00c7O TEMPO OK");//testes info
            strTxt+="\n pre Space Time: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                    "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPre_"+mapa.getIt_CntEspTemPre();
            infoMPT01+=strTxt;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        }
        // This block is appended on every call, restore or not, so each time-space stage adds a
        // line to both the local debug text and the map's info.
        strTxt+="\n Espa\u00e7o"+
                "Tempo: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPre_"+mapa.getIt_CntEspTemPre();
        infoMPT01+=strTxt;
        this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        //tecnica espaço tempo fim
    }//FimaX_MPT01XvezesPosicaoPresentePresente1Vez
    //endregion

    //region aX_MPT01XvezesPosicaoPresentePassado1Vez - RESERVADO PAS
    private void aX_MPT01XvezesPosicaoPresentePassado1Vez(Mapa mapa){//RESERVADO PAS
        // Same role for styles 28 and 29, keyed on the past counter.
        String strTxt="";
        //tecnica espaço tempo início
        if(mapa.aX_MPSomaXPts()>1&&passoTemporal!=99&&mapa.getIt_CntEspTemPas()<0){//Começa a saltar no tempo
            // Restores passo and i only while the past counter is still -1, that is before the
            // past helper loads its count in the same step.
            passo = passoTemporal;//Chuter tem mesmo valor q chuter passado
            i = iTemporal;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: pas ESPA\u00c7O TEMPO OK");//testes info
            strTxt+="\n pas Space Time: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                    "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPas_"+mapa.getIt_CntEspTemPas()+
                    " i_"+i+" ps_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal;
            infoMPT01+=strTxt;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        }
        // Logged on every call.
        strTxt+="\n Espa\u00e7o"+
                "Tempo: sm_" + mapa.aX_MPSomaXPts()+"x" +" "+me.getBn_Menu().getText().toString()+
                "\n i_"+i+" p_"+passo+" iT_"+iTemporal+" pT_"+passoTemporal+" cntPas_"+mapa.getIt_CntEspTemPas();
        infoMPT01+=strTxt;
        this.mapa.setInfoMapa(this.mapa.getInfoMapa()+"\tmpt01: "+strTxt);//testes info
        //tecnica espaço tempo fim
    }//FimaX_MPT01XvezesPosicaoPresentePassado1Vez
    //endregion

    //Restores the saved step and counter while a future time-space is active, and appends the debug info
    private void aX_MPT01XvezesPosicaoPresenteFuturo1Vez(Mapa mapa){
        String s="";
        // Same restore, keyed on the future counter being negative. In style 33 it undoes the jump
        // to 13/25 or 13/27 that a stage makes when several points are pending, because that jump
        // happens while the counter is still -1.
        if(mapa.aX_MPSomaXPts()>1 && passoTemporal!=99 && mapa.getIt_CntEspTemFut()<0){
            passo = passoTemporal;
            i = iTemporal;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+ "\tmpt01: fut ESPAÇO TEMPO OK");
            s="\n fut Space Time: sm_"+mapa.aX_MPSomaXPts()+"x"+ " "+ me.getBn_Menu().getText().toString() +"\n i_"+ i +" p_"+ passo +" iT_"+ iTemporal +" pT_"+ passoTemporal +" cntFut_"+mapa.getIt_CntEspTemFut()+" i_"+ i +" ps_"+ passo +" iT_"+ iTemporal +" pT_"+ passoTemporal;
            infoMPT01+=s;
            this.mapa.setInfoMapa(this.mapa.getInfoMapa()+ "\tmpt01: "+ s);
        }
        // Appended on every call, whether or not the restore ran.
        String s1=s+"\n EspaçoTempo: sm_"+mapa.aX_MPSomaXPts()+"x"+ " "+ me.getBn_Menu().getText().toString() +"\n i_"+ i +" p_"+ passo +" iT_"+ iTemporal +" pT_"+ passoTemporal +" cntFut_"+mapa.getIt_CntEspTemFut();
        infoMPT01+=s1;
        this.mapa.setInfoMapa(this.mapa.getInfoMapa()+ "\tmpt01: "+ s1);
    }

    /**
     * Returns true when no time-space counter is positive: -1 (off) and 0 (used up) both count as
     * idle.
     */
    public boolean aX_MPT01SemTemposAgindo(Mapa mapa){
        return(mapa.getIt_CntEspTemPas()<1 && mapa.getIt_CntEspTemPre()<1 && mapa.getIt_CntEspTemFut()<1);
    }

    //VeTodosDirs
    private void aX_MPT01Estilo33(Mapa mapa, MapaEstrutura estrutura){
        // Style 33 runs Toma, Salta, Troca, Salta2, Rebate, PassaPega and Muda2 after the opening
        // placement and move, with a conferral stage after most actions, and ends with passo 15
        // once i passes 30. First stage: if aX_MPColocaCartaNoLimite accepts the placement the
        // card is taken and passo becomes 1; otherwise a message shows for 1500 and the turn ends
        // at once.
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

        // Move and first conferral. A score of 0 jumps to passo 15 with i 31, which the end check
        // at the bottom of this same call picks up.
        if(i>2&&i<=4&&passo==1){
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            if(mapa.aX_MPSomaXPts()==0){
                passo = 15; //15 é final
                i = 31;
            }
        }

        // Toma stage. The label reads Toma even when the guard below skips the action.
        if(i>4&&i<=6&&passo==2){
            me.getBn_Menu().setText("Toma");
            // Skip guard of styles 32 and 33: the action runs unless passo is three above the
            // saved passoTemporal; with 99 that is 102 and never matches.
            if(passo==passoTemporal+3){
                //nothing
            }else{
                mapa.aX_MPPegaEToma(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                // With several points pending and no future replay counting, this stage becomes
                // the saved position.
                if (mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<1){
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 3;
                // Jumps by score when no future replay is counting. The tests run in order and
                // later ones overwrite: 0 gives passo 15 and i 31 (end now), more than 1 gives 13
                // and 25, and exactly 1 gives 3 and 5, which is just the normal next stage.
                if (mapa.getIt_CntEspTemFut()<1){
                    if (mapa.aX_MPSomaXPts()!=1){
                        passo = 15;
                        i = 31;
                    }
                    if (mapa.aX_MPSomaXPts()>1){
                        passo = 13;
                        i = 25;
                    }
                    if (mapa.aX_MPSomaXPts()==1 && mapa.getIt_CntEspTemFut()<1){
                        passo = 3;
                        i = 5;
                    }
                }
            }
            // Called after every Toma pass. With several points and the future counter still -1 it
            // replaces the 13/25 jump with the saved position, and the future helper then loads
            // its count.
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        // Salta stage, taken only when aX_MPSaltaDirs allows it.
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
                    // No Salta direction: 0 ends now, more than 1 jumps to 13/25 ahead of Muda2,
                    // and exactly 1 sets passo 5 with i 11, which the Troca stage below takes in
                    // this same call.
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
                            i = 11;
                        }
                    }
                }
            }
        }

        // Conferral after Salta. Saving here needs the future counter at -1 exactly.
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
                // 0 ends now and more than 1 jumps to 13/25; exactly 1 keeps passo 5, so Troca
                // runs at i 11.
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

        // Troca runs with no score test; its result is checked by the next stage.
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

        // Conferral after Troca: 0 ends now; more than 1 sets 13/27, where the Muda2 stage below
        // would run in this same call unless the restore at the end of this block takes over;
        // exactly 1 sets passo 7 with i 13, reaching Salta2 at i 15.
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

        // Salta2 stage, gated by aX_MPSalta2Dirs.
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
                    // No Salta2 direction: 0 ends now, more than 1 goes to 13/27 with Muda2 in
                    // this same call, and exactly 1 goes to 9/19, which the Rebate stage below
                    // handles in this same call.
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
                            i = 19;
                        }
                    }
                }
            }
        }

        // Conferral after Salta2: 0 ends now, more than 1 sets 13/27, exactly 1 sets passo 9 with
        // i 17 so Rebate runs two ticks later.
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

        // Rebate stage, gated by aX_MPRebateDirs.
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
                    // No Rebate direction. The last test is >= 1, so any positive score ends at
                    // 11/23 and the PassaPega stage below takes it in this same call; only a score
                    // of 0 keeps the 15/31 end.
                    if (mapa.getIt_CntEspTemFut()<1){
                        if (mapa.aX_MPSomaXPts()!=1){
                            passo = 15;
                            i = 31;
                        }//VaiMuda2
                        if (mapa.aX_MPSomaXPts()>1){
                            passo = 13;
                            i = 27;
                        }
                        if (mapa.aX_MPSomaXPts()>=1){
                            passo = 11;
                            i = 23;
                        }
                    }
                }
            }
        }

        // Conferral after Rebate: 0 ends now, more than 1 sets 13/27 with Muda2 in this call
        // unless restored, exactly 1 sets passo 11 with i 21 so PassaPega runs at i 23.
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

        // PassaPega stage; a successful pass paints the current cell with a fixed highlight colour
        // that aX_MPT01Zera later clears.
        if(i>22&&i<=24){
            if(passo==11&&mapa.aX_MPPassaPegaDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                    passo = 12;
                    me.getBn_Menu().setText("PassaPega");
                }
            }else if(passo==11&&!mapa.aX_MPPassaPegaDirs()){
                if(passo==passoTemporal+3){
                    //FuturoComPresente
                    //nothing
                }else{
                    // No PassaPega direction: any score other than 1 ends now; exactly 1 goes to
                    // 13/27 and Muda2 runs in this same call.
                    if (mapa.getIt_CntEspTemFut()<1){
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

        // Conferral after PassaPega: only a score of 0 ends here; otherwise passo 13 leads to
        // Muda2 at i 27.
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

        // Muda2 stage. The following conferral sets no label, so Muda2 stays on the button until
        // the end clears it.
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

        // Last conferral: passo 15 either way. A score of 0 also sets i 31 so the end runs in this
        // call; otherwise it waits for the next tick.
        if(i>28&&i<=30&&passo==14){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else {
                mapa.aX_MPConfereCartas(getMapa().getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg();
                passo = 15;
                if(mapa.getIt_CntEspTemFut()<1&&mapa.aX_MPSomaXPts()==0){
                    passo = 15;
                    i = 31;
                }
            }
        }

        // The future helper runs before the end check, so a replay can pull i back below 31 and
        // postpone the end.
        aX_MPT01TempoEspacoFuturo(mapa);
        // End of turn, reached once i passes 30 with passo 15.
        if(i>30){
            // it_Quem is read before aX_MPMudaQuem changes it, so it holds the player who just
            // moved.
            int i_Quem=getMapa().getIt_Quem();
            int i_Modo=getMapa().getIt_Modo();
            boolean bo_AiJogou=gm.getINOb().getIa().isBo_AiJogou();
            if(passo==15){
                // When aX_MPFim returns 0 the winner is computed; any other value hands the turn
                // to the other side.
                if(getMapa().aX_MPFim()==0){
                    getMapa().aX_MPFimCalculaGanhador();
                }else{
                    getMapa().aX_MPMudaQuem();
                    // In mode 1, when the AI has not played yet, the AI is started, and if side 1
                    // is now to move a prompt with message 0 of the language switcher is shown.
                    // infoMPT01 is replaced, not appended, wiping the turn's debug log.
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
                // Shows the map, marks passo with this style's final value, clears the menu label
                // and resets through aX_MPT01Zera, which also stops the loop.
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo = 16; //final
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }
    /**
     * Style 32 runs Muda2, Salta2, Rebate, Toma and Troca after the placement and move, with
     * conferrals between, and ends with passo 11 once i passes 22; the future time-space helpers
     * replay part of it as in style 33.
     */
    private void aX_MPT01Estilo32(Mapa mapa, MapaEstrutura estrutura){
        // Placement stage: a refused placement shows a message for 1500 and ends the turn at once.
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

        // Move and conferral: a score of 0 sets passo 11 with i 22, so the end check fires on the
        // next tick at i 23.
        if(i>2&&i<=4&&passo==1){
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            if(mapa.aX_MPSomaXPts()==0){
                passo = 11; //final
                i = 22;
            }
        }

        // Muda2 stage, skipped only when passo is three above a saved passoTemporal.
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

        // Conferral after Muda2: 0 sets 11/23 and the end check at the bottom of this call fires;
        // more than 1 jumps to Toma at 8/15, reached at i 17; exactly 1 keeps passo 4 for Salta2.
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
                    if(mapa.aX_MPSomaXPts()>1){
                        //MuitosPontos
                        passo = 8;
                        i = 15;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        // Salta2 stage, gated by aX_MPSalta2Dirs.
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
                    // No Salta2 direction: 0 goes to 11/22, more than 1 to 8/17 with Toma in this
                    // same call, and exactly 1 to 6/13 with Rebate in this same call.
                    if(mapa.getIt_CntEspTemFut()<1){
                        if(mapa.aX_MPSomaXPts()!=1){
                            passo = 11; //final
                            i = 22;
                        }//VaiMuda2
                        if(mapa.aX_MPSomaXPts()>1){
                            //MuitosPontos
                            passo = 8;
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

        // Conferral after Salta2: 0 ends in this call at 11/23, more than 1 goes to 8/15, exactly
        // 1 to 6/11 so Rebate runs at i 13.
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
                        i = 11;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresenteFuturo1Vez(mapa);
        }

        // Rebate stage; the inner passo tests repeat the window's own check.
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
                    // No Rebate direction: 0 gives 11/22; the >= 1 test then overrides it for any
                    // positive score with 8/17, so Toma runs in this same call.
                    if(mapa.getIt_CntEspTemFut()<1){
                        if (mapa.aX_MPSomaXPts()!=1){
                            passo = 11; //final
                            i = 22;
                        }//VaiMuda2
                        if (mapa.aX_MPSomaXPts()>=1){
                            passo = 8;
                            i = 17;
                        }
                    }
                }
            }
        }

        // Conferral after Rebate: only a score of 0 ends here, at 11/23 within this call.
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

        // Toma stage; the label is set before the skip guard.
        if(i>16&&i<=18&&passo==8){
            me.getBn_Menu().setText("Toma");
            if(passo==passoTemporal+3){
                //nothing
            }else{
                mapa.aX_MPPegaEToma(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                // With several points and no future replay counting, this stage becomes the saved
                // position.
                if(mapa.aX_MPSomaXPts()>1&&mapa.getIt_CntEspTemFut()<1){
                    //MuitosPontos
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 9;
                // Any score other than 1 gives 11/22 and ends on the next tick; exactly 1 gives
                // 9/17, so Troca waits two ticks.
                if(mapa.getIt_CntEspTemFut()<1){
                    if(mapa.aX_MPSomaXPts()!=1){
                        passo = 11; //final
                        i = 22;
                    }
                    if(mapa.aX_MPSomaXPts()==1&&mapa.getIt_CntEspTemFut()<1){
                        passo = 9;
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

        // The final conferral always ends: passo 11 with i 23, taken by the end check in this same
        // call.
        if(i>20&&i<=22&&passo==10){
            if(passo==passoTemporal+3){
                //FuturoComPresente
                //nothing
            }else{
                mapa.aX_MPConfereCartas(getMapa().getMp1());//VeSeRealmente
                me.aX_MEVeCoresDasCartasEBg();
                passo = 11; //final
                i = 23;
            }
        }

        // Future replay before the end check, as in style 33.
        aX_MPT01TempoEspacoFuturo(mapa);
        // End of turn once i passes 22 with passo 11; same hand-over as style 33.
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

    // Turn sequence for style 30: Pega, Salta2, PassaPega, Toma2, Troca, Muda.
    private void aX_MPT01Estilo30(Mapa mapa, MapaEstrutura estrutura) {
        // Placement stage; a refusal ends the turn at once.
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
        // Move and conferral: any score other than 1 sets 11/22, ending on the next tick.
        if (i > 2 && i <= 4 && passo == 1) {
            mapa.aX_MPMoveCarta(mapa.getMp1());
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            estrutura.getBn_Menu().setText("Pega");
            passo = 2;
            if (mapa.aX_MPSomaXPts() != 1) {
                passo = 11;
                i = 22;
            }
        }
        // Salta2
        if (i > 4 && i <= 6) {
            if (passo == 2 && mapa.aX_MPSalta2Dirs()) {
                // Skip guard of styles 30 and 31: the action runs unless passo is one above the
                // saved passoTemporal; with 99 it never matches.
                if (passo != passoTemporal + 1) {
                    mapa.aX_MPPegaESalta2(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 3;
                    me.getBn_Menu().setText("Salta2");
                }
            } else if (passo == 2 && !mapa.aX_MPSalta2Dirs()) {
                // No Salta2 direction: a score other than 1 ends on the next tick; exactly 1 sets
                // passo 4 with i 9, which the PassaPega stage below takes in this same call.
                if (passo != passoTemporal + 1) {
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
        // Conferral after Salta2: saves the position when several points are pending and the
        // present counter is -1, and jumps to 11/22 for a score other than 1 unless a present
        // replay is counting.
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
                    passo = 11;
                    i = 22;
                }
            }
            // Runs after every conferral; at the save it restores passo and i, so the present
            // helper at the end of the step starts the replay.
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        if (i > 8 && i <= 10) {
            // PassaPega stage; a successful pass paints the cell.
            if (passo == 4 && mapa.aX_MPPassaPegaDirs()) {
                if (passo != passoTemporal + 1) {
                    mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));

                    passo = 5;
                    me.getBn_Menu().setText("PassaPega");
                }
            } else if (passo == 4 && !mapa.aX_MPPassaPegaDirs()) {
                // No PassaPega direction: other than 1 ends on the next tick, exactly 1 goes to
                // 6/13 and Toma2 runs in this same call.
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 11;
                        i = 22;
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 6;
                        i = 13;
                    }
                }
            }
        }
        // Conferral after PassaPega, with the same save and jump rules as after Salta2.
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
        // Toma2 stage, run at most three times per turn. The first pass (counter 0) only confers
        // and paints the cell; later passes call aX_MPPegaEToma.
        if (i > 12 && i <= 14 && passo == 6) {
            me.getBn_Menu().setText("Toma2");
            if (passo != passoTemporal + 1) {
                if (mapa.getIt_CntToma2() > 0) {
                    mapa.aX_MPPegaEToma(mapa.getMp1());
                } else {
                    mapa.aX_MPConfereCartas(mapa.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();
                // Saving here accepts a present counter of 0 as well as -1.
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                if (mapa.getIt_CntToma2() == 0) {
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
                }
                passo = 7;
                // The counter rises before the test. With one point left, counters 1 and 2 send
                // the turn back to passo 2 with i 3, reaching Salta2 again at i 5, and counter 3
                // moves on; a present replay that is counting also loops back while any point
                // remains.
                mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);
                if ((mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() == 1) ||
                        mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() > 0 && mapa.getIt_CntEspTemPre() > -1) {
                    estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                    passo = 2;
                    i = 3;
                } else {
                    // Out of repeats: the label drops its count, and a score other than 1 ends on
                    // the next tick unless a present replay is counting.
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
            // Troca stage.
            if (passo != passoTemporal + 1) {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 8;
                me.getBn_Menu().setText("Troca");
            }
        }
        // Conferral after Troca; saves the position under the usual rule.
        if (i > 16 && i <= 18 && passo == 8) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 9;
                if (passoTemporal == 0 && mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 11;
                    i = 22;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }
        // Muda
        if (i > 18 && i <= 20 && passo == 9) {
            // Muda stage.
            if (passo != passoTemporal + 1) {
                me.getBn_Menu().setText("Muda");
                mapa.aX_MPPegaEMuda(getMapa().getMp1());
                passo = 10;
            }
        }
        // Last conferral: passo 11 with i still 21 or 22, so the end check fires once i reaches
        // 23.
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

        // The present helper runs before the end check; it may rewind, or force passo 13 with i 27
        // once i reaches 30.
        aX_MPT01TempoEspacoPresente(mapa);

        // End of turn once i passes 22 with passo 11.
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
                passo = 12;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    // Turn sequence for style 31: Pega, Salta, Muda, Troca, Rebate, PassaPega, Toma2.
    private void aX_MPT01Estilo31(Mapa mapa, MapaEstrutura estrutura) {

        // Placement stage; a refusal ends the turn at once.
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
        // Move and conferral: a score other than 1 sets 13/26, ending on the next tick at i 27.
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
                // No Salta direction: other than 1 ends on the next tick; exactly 1 goes to 4/9
                // and the Muda stage below runs in this same call.
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 4;
                        i = 9;
                    }
                }
            }
        }
        // Conferral after Salta: saves when several points are pending and the present counter is
        // -1; other than 1 ends unless a present replay is counting.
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
        // Muda stage.
        if (i > 8 && i <= 10 && passo == 4) {
            if (passo != passoTemporal + 1) {
                me.getBn_Menu().setText("Muda");
                mapa.aX_MPPegaEMuda(getMapa().getMp1());
                passo = 5;
            }
        }
        // Conferral after Muda, same save and jump rules.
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
        // Troca stage.
        if (i > 12 && i <= 14 && passo == 6) {
            if (passo != passoTemporal + 1) {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 7;
                me.getBn_Menu().setText("Troca");
            }
        }

        // Conferral after Troca.
        if (i > 14 && i <= 16 && passo == 7) {
            if (passo != passoTemporal + 1) {

                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPre() < 0) {
                    passoTemporal = passo;
                    iTemporal = i;
                }
                passo = 8;
                if (passoTemporal == 0 && mapa.aX_MPSomaXPts() != 1 && mapa.getIt_CntEspTemPre() < 1) {
                    passo = 13;
                    i = 26;
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }

        // Rebate
        if (i > 16 && i <= 18 && passo == 8) {
            // Rebate stage; the inner passo tests repeat the window's own check.
            if (passo == 8 && mapa.aX_MPRebateDirs()) {
                if (passo != passoTemporal + 1) {
                    getMapa().aX_MPPegaERebate(getMapa().getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 9;
                    gm.getINOb().getMe().getBn_Menu().setText("Rebate");
                }
            } else if (passo == 8 && !mapa.aX_MPRebateDirs()) {
                // No Rebate direction: other than 1 ends on the next tick; exactly 1 goes to 10/21
                // and PassaPega runs in this same call.
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
                        passo = 10;
                        i = 21;
                    }
                }
            }

        }
        // Conferral after Rebate.
        if (i > 18 && i <= 20 && passo == 9) {
            if (passo != passoTemporal + 1) {
                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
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
            // PassaPega stage; a successful pass paints the cell.
            if (passo == 10 && mapa.aX_MPPassaPegaDirs()) {
                if (passo != passoTemporal + 1) {
                    mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));

                    passo = 11;
                    me.getBn_Menu().setText("PassaPega");
                }
            } else if (passo == 10 && !mapa.aX_MPPassaPegaDirs()) {
                // No PassaPega direction: other than 1 ends; exactly 1 goes to 12/25 and Toma2
                // runs in this same call.
                if (passo != passoTemporal + 1) {
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                    if (mapa.aX_MPSomaXPts() == 1) {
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
        // Toma2 stage, as in style 30 but reached from passo 12; on a repeat passo becomes 2 and i
        // 3, so Salta, Muda, Troca, Rebate and PassaPega run again.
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
                if ((mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() == 1) ||
                        mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() > 0 && mapa.getIt_CntEspTemPre() > -1) {
                    estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                    passo = 2;
                    i = 3;
                } else {
                    estrutura.getBn_Menu().setText("Toma2 ");

                    // Out of repeats: a score other than 1 sets 13/26; with exactly 1 passo stays
                    // 13 and the end waits for i 27.
                    if (mapa.aX_MPSomaXPts() != 1) {
                        passo = 13;
                        i = 26;
                    }
                }
            }
            aX_MPT01XvezesPosicaoPresentePresente1Vez(mapa);
        }

        // Present helper before the end check.
        aX_MPT01TempoEspacoPresente(mapa);

        // End of turn once i passes 26 with passo 13.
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

    /**
     * Style 29 runs Troca, Rebate, Muda2, PassaPega, Salta2 and Toma2 after the placement and
     * move, ends with passo 13 once i passes 26, and uses the past time-space helpers.
     */
    private void aX_MPT01Estilo29(Mapa mapa, MapaEstrutura estrutura) {
        // passo 0, i 1 e 2 coloca carta na posicao destino
        if (i > 0 && i <= 2 && passo == 0) {
            // A refused placement ends the turn at once through aX_MPT01Zera.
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
            // A score of 0 ends on the next tick at 13/26; more than 1 skips Troca and Rebate and
            // jumps to Muda2 at 6/12, reached at i 13.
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
        // Troca has no skip guard, so it also runs while a past replay is saved.
        if (i > 4 && i <= 6 && passo == 2) {
            mapa.aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
            passo = 3;
            me.getBn_Menu().setText("Troca");
        }
        // Conferral after Troca. The score jumps apply only when passoTemporal is 0; otherwise the
        // turn goes on to Rebate.
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
            passo = 4;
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
                // Skip guard of styles 28 and 29: the action runs unless passo is one below the
                // saved passoTemporal; with 99 that is 98 and never matches.
                if (passo != (passoTemporal - 1)) {
                    getMapa().aX_MPPegaERebate(getMapa().getMp1());
                    me.aX_MEVeCoresDasCartasEBg();
                    passo = 5;
                    gm.getINOb().getMe().getBn_Menu().setText("Rebate");
                }
            } else if (passo == 4 && !mapa.aX_MPRebateDirs()) {
                // No Rebate direction: straight to Muda2 at 6/12, reached at i 13, whatever the
                // score.
                if (passo != (passoTemporal - 1)) {
                    passo = 6;
                    i = 12;//pula para a jogada pega e move 2
                }
            }
        }
        // Conferral after Rebate: saves the position with several points and the past counter at
        // -1; only a score of 0 ends here.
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
            // Restores the saved passo and i at the save, ahead of the past helper at the end of
            // the step.
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }
        //passo 6, i 13 e 14 Pega e Muda2
        if (i > 12 && i <= 14) {
            // Muda2 stage; its guard is folded into the passo test.
            if (passo == 6 && passo != (passoTemporal - 1)) {
                mapa.aX_MPPegaEMuda2(getMapa().getMp1());
                passo = 7;
                me.getBn_Menu().setText("Muda2");
            }
        }
        // Conferral after Muda2: any score other than 1 ends on the next tick.
        if (i > 14 && i <= 16 && passo == 7) {
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 8;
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
                // No PassaPega direction: other than 1 ends on the next tick; exactly 1 goes to
                // 10/21 and the Salta2 stage below runs in this same call.
                if (passo != (passoTemporal - 1)) {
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
        // Conferral after PassaPega; other than 1 ends.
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
                // No Salta2 direction: other than 1 ends on the next tick; exactly 1 goes to 12/25
                // and Toma2 runs in this same call.
                if (passo != (passoTemporal - 1)) {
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
        // Conferral after Salta2; other than 1 ends.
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
            // Toma2 stage, at most three passes; the first only confers and paints the cell.
            if (passo != (passoTemporal - 1)) {
                if (mapa.getIt_CntToma2() > 0) {
                    mapa.aX_MPPegaEToma(mapa.getMp1());
                } else {
                    mapa.aX_MPConfereCartas(mapa.getMp1());
                }
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                // The save stores passo plus one, 13, so the guard then skips passo 12, this Toma2
                // stage itself, while the replay is pending.
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 1) {
                    passoTemporal = passo + 1;//assim confere apenas uma vez
                    iTemporal = i;
                }
                if (mapa.getIt_CntToma2() == 0) {
                    MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));//cor para onde pegou a carta
                }
                passo = 13;
                mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);
                // Loops back to passo 2 with i 3, reaching Troca at i 5, while the counter is
                // below 3 and either exactly one point remains or a past replay is counting with
                // points left.
                if ((mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() == 1) ||
                        mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() > 0 && mapa.getIt_CntEspTemPas() > -1) {
                    estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                    passo = 2;
                    i = 3;
                } else {
                    // Out of repeats: passo stays 13 and the end waits for i 27.
                    estrutura.getBn_Menu().setText("Toma2 ");
                    if (mapa.aX_MPSomaXPts() < 2) {
                        passo = 13;

                    }
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }
        // Past helper before the end check: it may rewind i, or force passo 13 and i 27 once i
        // reaches 30.
        aX_MPT01TempoEspacoPassado(mapa);
        // End of turn once i passes 26 with passo 13.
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
                passo = 14;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Style 28 runs Muda, Salta, Salta2, Troca and Toma after the placement and move, ends with
     * passo 11 once i passes 22, and uses the past time-space helpers.
     */
    private void aX_MPT01Estilo28(Mapa mapa, MapaEstrutura estrutura) {
        // passo 0, i 1 e 2 coloca carta na posicao destino
        if (i > 0 && i <= 2 && passo == 0) {
            // A refused placement ends the turn at once.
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
            // A score of 0 sets 11/23, which the end check at the bottom of this call takes; more
            // than 1 skips to Toma at 10/19, reached at i 21.
            passo = 2;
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
            // Muda has no skip guard and no score test; the conferral after it decides.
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
                // No Salta direction: passo 6 with i 13, which the Salta2 stage below takes in
                // this same call.
                if (passo != (passoTemporal - 1)) {
                    passo = 6;
                    i = 13;//pula para pegar e salta 2
                }
            }
        }

        // passo 5, i 11 e 12 confere se tem alguma repeticao e conta pontos
        if (i > 10 && i <= 12 && passo == 5) {
            // Conferral after Salta: a score of 0 ends in this call at 11/23; more than 1
            // overrides that with Toma at 10/19.
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 6;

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
                // No Salta2 direction: passo 8 with i 17, and Troca runs in this same call.
                if (passo != (passoTemporal - 1)) {
                    passo = 8;
                    i = 17;//pula para pegar e troca
                }
            }
        }
        // passo 7, i 15 e 16 confere se tem alguma repeticao e conta pontos
        if (i > 14 && i <= 16 && passo == 7) {
            // Conferral after Salta2, with the same jumps as after Salta.
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPConfereCartas(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 0) {
                    passoTemporal = passo;//assim confere apenas uma vez
                    iTemporal = i;
                }
                passo = 8;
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

            // Troca stage.
            if (passo != (passoTemporal - 1)) {
                mapa.aX_MPPegaETroca(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                passo = 9;
                me.getBn_Menu().setText("Troca");
            }

        }

        // passo 9, i 19 e 20 confere se tem alguma repeticao e conta pontos
        if (i > 18 && i <= 20 && passo == 9) {
            // Conferral after Troca: only a score of 0 ends here.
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
            // Toma stage; the label is set even when the guard skips the action.
            me.getBn_Menu().setText("Toma");
            if (passo != (passoTemporal - 1)) {

                mapa.aX_MPPegaEToma(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();//atualiza dados no bg
                // Saves passo plus one, 11, so the guard then skips passo 10, this Toma stage,
                // while the replay is pending.
                if (mapa.aX_MPSomaXPts() > 1 && mapa.getIt_CntEspTemPas() < 1) {
                    passoTemporal = passo + 1;//assim confere apenas uma vez
                    iTemporal = i;
                }
                // passo becomes 11 whatever the score, so the end fires once i passes 22.
                passo = 11;

                if (mapa.aX_MPSomaXPts() != 1) {
                    passo = 11;
                }
            }
            aX_MPT01XvezesPosicaoPresentePassado1Vez(mapa);
        }

        // Past helper before the end check.
        aX_MPT01TempoEspacoPassado(mapa);
        // End of turn once i passes 22 with passo 11.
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

    /**
     * Style 27 runs Muda2, Salta, Muda, Rebate, PassaPega and Toma2 after the placement and move,
     * with no time-space replay, and ends with passo 13 once i passes 26. Most conferrals end the
     * turn in the same call by setting i 27 when the score is not 1.
     */
    private void aX_MPT01Estilo27(Mapa mapa, MapaEstrutura estrutura){

        // A refused placement ends the turn at once.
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
        // Move and conferral: a score of 0 sets 13/27 and the end check in this call fires.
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
        // Muda2 runs without a score test; the conferral after it decides.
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
        // No Salta direction goes to 6/13, and Muda runs in this same call.
        if ((i > 8 && i <= 10) && passo == 4) {
            if (mapa.aX_MPSaltaDirs()) {
                mapa.aX_MPPegaESalta(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                me.getBn_Menu().setText("Salta");
            }
            else if(!mapa.aX_MPSaltaDirs()){// Sem direção para saltar, pula para a etapa 'Muda'
                passo = 6;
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
        // No Rebate direction goes to 10/21, and PassaPega runs in this same call.
        if ((i > 16 && i <= 18)){
            if (passo == 8 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 9;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            }
            else if(passo == 8 && !mapa.aX_MPRebateDirs()){// Sem direção para rebater, pula para a etapa 'PassaPega'
                passo = 10;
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
        // No PassaPega direction goes to 12/25, and Toma2 runs in this same call.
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
        // Toma2 stage, at most three passes; the first (counter 0) only confers and paints the
        // cell, later ones call aX_MPPegaEToma.
        if ((i > 24 && i <= 26) && passo == 12) {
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
            mapa.setIt_CntToma2(mapa.getIt_CntToma2()+1);
            // Loops back to passo 2 with i 3, repeating from Muda2 at i 5, while the counter is
            // below 3 and any point remains; with 2 points the second pass still loops.
            if (mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts()>0){
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                passo = 2;// repete a partir do passo 2...
                i = 3;
            }
            else {
                // No repeat: fewer than 2 points sets 13/26, ending on the next tick; 2 or more
                // leaves passo 13 with i 25 or 26, which ends the same way once i reaches 27.
                estrutura.getBn_Menu().setText("Toma2 ");
                if (mapa.aX_MPSomaXPts()<2){
                    passo = 13;
                    i = 26;
                }
            }
        }
        if (i > 26){// Fim da jogada: calcula o ganhador ou passa a vez
            // Read before the hand-over, so it names the player who just moved.
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 13) {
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
                passo = 14;
                gm.getINOb().getMe().getBn_Menu().setText("");

                aX_MPT01Zera();
            }
        }
    }

    /**
     * Style 26 runs Muda2, Salta2, PassaPega, Toma and Troca after the placement and move, without
     * time-space replay, and ends with passo 10 once i passes 20.
     */
    private void aX_MPT01Estilo26(Mapa mapa, MapaEstrutura estrutura){
        // A refused placement ends the turn at once.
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
        // A score of 0 sets 10/21 and the end check in this same call takes it.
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
        // Conferral after Muda2: 0 ends in this call; more than 1 goes to Toma at 8/15, reached at
        // i 17.
        if ((i > 6 && i <= 8) && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 4;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 10;
                i = 21;
            }
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 8;
                i = 15;
            }
        }
        // No Salta2 direction: 6/13, and PassaPega runs in this same call.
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
        // Conferral after Salta2: 0 ends in this call; more than 1 overrides to 8/17 and Toma runs
        // in this same call.
        if ((i > 10 && i <= 12) && passo == 5) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 6;
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 10;
                i = 21;
            }
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 8;
                i = 17;
            }
        }
        // No PassaPega direction: 8/17, and Toma runs in this same call.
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
        // Conferral after PassaPega: only a score of 0 ends here.
        if ((i > 14 && i <= 16) && passo == 7) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 8;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 10;
                i = 21;
            }
        }
        // Toma stage: a score other than 1 sets 10/20, so Troca is skipped and the end waits one
        // tick; exactly 1 goes on to Troca.
        if ((i > 16 && i <= 18) && passo == 8) {
            mapa.aX_MPPegaEToma(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 9;
            me.getBn_Menu().setText("Toma");
            if (mapa.aX_MPSomaXPts()!=1){//Se soma não deu '1', termina aqui...
                passo = 10;
                i = 20;
            }
        }
        // Troca leaves passo 10, so the end fires at i 21.
        if ((i > 18 && i <= 20) && passo == 9) {
            mapa.aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 10;
            me.getBn_Menu().setText("Troca");
        }
        // End of turn once i passes 20 with passo 10.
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
     * Style 25 runs Muda, Rebate, Toma2, PassaPega and Toma after the placement and move, without
     * time-space replay, and ends with passo 10 once i passes 20.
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
        // A score of 0 ends in this call at 10/21; more than 1 overrides that with Toma at 9/17,
        // which runs at i 19.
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
            if (mapa.aX_MPSomaXPts()>1){//Se soma deu mais de '1', vai para a etapa 'Toma'
                passo = 9;
                i = 17;
            }
        }
        // Muda runs without a score test.
        if ((i > 4 && i <= 6) && passo == 2) {
            mapa.aX_MPPegaEMuda(getMapa().getMp1());
            passo = 3;
            me.getBn_Menu().setText("Muda");
        }
        // Conferral after Muda, with the same jumps as after the move.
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
        // No Rebate direction: 6/13, and Toma2 runs in this same call.
        if ((i > 8 && i <= 10) && passo == 4) {
            if (mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            }
            else if(!mapa.aX_MPRebateDirs()){// Sem direção para rebater, pula para a etapa 'Toma2'
                passo = 6;
                i = 13;
            }
        }
        // Conferral after Rebate, same jumps.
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
        // Toma2 loops back to passo 2 with i 3, so Muda runs again at i 5, while the counter is
        // below 3 and exactly one point remains; otherwise 0 ends in this call, more than 1 goes
        // to Toma at 9/17, and exactly 1 goes on to PassaPega.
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
            if (mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts()==1){
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                passo = 2;// repete a partir do passo 2...
                i = 3;
            }
            else {
                estrutura.getBn_Menu().setText("Toma2 ");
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
        // No PassaPega direction: 9/17, with Toma at i 19.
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
        // Conferral after PassaPega: only a score of 0 ends here.
        if ((i > 16 && i <= 18) && passo == 8) {
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 9;
            if (mapa.aX_MPSomaXPts()==0){//Se soma deu '0', termina aqui...
                passo = 10;
                i = 21;
            }
        }
        // Toma is the last action: passo 10 either way, and a score other than 1 ends in this same
        // call.
        if ((i > 18 && i <= 20) && passo == 9){
            mapa.aX_MPPegaEToma(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 10;
            me.getBn_Menu().setText("Toma");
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

    /**
     * Style 24 runs Muda, PassaPega, Salta2 and Toma2 after the placement and move, ending with
     * passo 9 once i passes 18. Besides its parameters mp1 and me1 it also uses the field me and
     * getMapa().
     */
    private void aX_MPT01Estilo24(Mapa mp1, MapaEstrutura me1) {
        boolean bo_AiJogou;
        int it_Quem, it_Estilo;

        // A refused placement ends the turn at once.
        if (i > 0 && i <= 2 && passo == 0){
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

        // Any score other than 1 sets 9/19, which the end check at the bottom of this call takes.
        if (i > 2 && i <= 4 && passo == 1){
            mp1.aX_MPMoveCarta(mp1.getMp1());
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            me1.getBn_Menu().setText("Pega");
            passo=2;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=9;
                i=19;
            }
        }

        /* Passo Muda e PassaPega */
        if (i > 4 && i <= 6 && passo == 2){
            mp1.aX_MPPegaEMuda(getMapa().getMp1());
            passo=3;
            me.getBn_Menu().setText("Muda");
        }

        // Conferral after Muda: other than 1 ends in this call.
        if (i > 6 && i <= 8 && passo == 3){
            mp1.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=4;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=9;
                i=19;
            }
        }

        // No PassaPega direction: 6/13, and Salta2 runs in this same call.
        if (i > 8 && i <= 10){
            if (passo == 4 && mp1.aX_MPPassaPegaDirs()){
                mp1.aX_MPPegaEPassaPega(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mp1.getR2()][mp1.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo=5;
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 4 && !mp1.aX_MPPassaPegaDirs()){
                passo=6;
                i=13;
            }
        }

        // Conferral after PassaPega: other than 1 ends in this call.
        if (i > 10 && i <= 12 && passo == 5){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=6;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=9;
                i=19;
            }
        }

        /* Passo Salta2 */
        if (i > 12 && i <= 14){
            // Salta2 when aX_MPSalta2Dirs allows it; otherwise 8/17, and Toma2 runs in this same
            // call.
            if (passo == 6 && mp1.aX_MPSalta2Dirs()){
                mp1.aX_MPPegaESalta2(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();

                passo=7;
                me.getBn_Menu().setText("Salta2");
            } else if (passo == 6 && !mp1.aX_MPSalta2Dirs()){
                passo=8;
                i=17;
            }
        }

        // Conferral after Salta2: other than 1 ends in this call.
        if (i > 14 && i <= 16 && passo == 7){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=8;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=9;
                i=19;
            }
        }

        /* Passo Toma2 */
        if (i > 16 && i <= 18){

            // Toma2: the first pass confers and paints, later ones call aX_MPPegaEToma; with
            // exactly one point and the counter below 3 it goes back to passo 2 with i 3.
            if (passo == 8){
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

                passo=9;
                mp1.setIt_CntToma2(mp1.getIt_CntToma2()+1);
                if (mp1.getIt_CntToma2()<3 && mp1.aX_MPSomaXPts()==1){
                    me1.getBn_Menu().setText("Toma2 "+mp1.getIt_CntToma2()+"x");
                    passo = 2;
                    i = 3;
                } else {
                    // Out of repeats: fewer than 2 points ends in this call; 2 or more leave passo
                    // 9, ending once i passes 18.
                    me1.getBn_Menu().setText("Toma2 ");
                    if (mp1.aX_MPSomaXPts()<2){
                        passo=9;
                        i=19;
                    }
                }
            }
        }

        /* conclusao da jogada */
        if (i > 18){
            it_Quem = getMapa().getIt_Quem();
            // it_Estilo holds the map's mode, not its style.
            it_Estilo = getMapa().getIt_Modo();
            bo_AiJogou =  gm.getINOb().getIa().isBo_AiJogou();

            if (passo == 9){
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

                passo=10;
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    /**
     * Style 23 runs Salta2, Troca, PassaPega, Salta and Toma2 after the placement and move, ending
     * with passo 11 once i passes 22.
     */
    private void aX_MPT01Estilo23(Mapa mp1, MapaEstrutura me1) {
        boolean bo_AiJogou;
        int it_Quem, it_Estilo;

        // A refused placement ends the turn at once.
        if (i > 0 && i <= 2 && passo == 0){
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

        // A score other than 1 sets 11/22, ending on the next tick.
        if (i > 2 && i <= 4 && passo == 1){
            mp1.aX_MPMoveCarta(mp1.getMp1());
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            me1.getBn_Menu().setText("Pega");
            passo=2;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=22;
            }
        }

        /* Salta2 */
        if (i > 4 && i <= 6){
            // No Salta2 direction: 4/9, and Troca runs in this same call.
            if (passo == 2 && mp1.aX_MPSalta2Dirs()){
                mp1.aX_MPPegaESalta2(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=3;
                me.getBn_Menu().setText("Salta2");
            } else if (passo == 2 && !mp1.aX_MPSalta2Dirs()){
                passo=4;
                i=9;
            }
        }

        // Conferral after Salta2: other than 1 sets 11/23 and ends in this call.
        if (i > 6 && i <= 8 && passo == 3){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=4;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* Troca */
        if (i > 8 && i <= 10 && passo == 4){
            mp1.aX_MPPegaETroca(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=5;
            me.getBn_Menu().setText("Troca");
        }

        // Conferral after Troca, same rule.
        if (i > 10 && i <= 12 && passo == 5){
            mp1.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=6;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* PassaPega */
        if (i > 12 && i <= 14){
            // No PassaPega direction: 8/17, and Salta runs in this same call.
            if (passo == 6 && mp1.aX_MPPassaPegaDirs()) {
                mp1.aX_MPPegaEPassaPega(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mp1.getR2()][mp1.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo = 7;
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 6 && !mp1.aX_MPPassaPegaDirs()){
                passo=8;
                i=17;
            }
        }

        if (i > 14 && i <= 16 && passo == 7){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=8;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* Salta */
        if (i > 16 && i <= 18){
            // No Salta direction: 10/21, and Toma2 runs in this same call.
            if (passo == 8 && mp1.aX_MPSaltaDirs()){
                mp1.aX_MPPegaESalta(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=9;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 8 && !mp1.aX_MPSaltaDirs()){
                passo=10;
                i=21;
            }
        }

        if (i > 18 && i <= 20 && passo == 9){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=10;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=11;
                i=23;
            }
        }

        /* Toma2 - repete enquanto o contador for menor que 3 */
        if (i > 20 && i <= 22 && passo == 10){
            // Toma2: the first pass confers and paints; loops back to passo 2 with i 3 while one
            // point remains and the counter is below 3; otherwise fewer than 2 points ends in this
            // call.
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
            // it_Estilo holds the map's mode.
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
     * Style 22 runs Salta2, Rebate, Salta and PassaPega after the placement and move, ending with
     * passo 10 once i passes 20.
     */
    private void aX_MPT01Estilo22(Mapa mp1, MapaEstrutura me1) {
        int it_Quem, it_Estilo;
        boolean bo_AiJogou;

        if (i > 0 && i <= 2 && passo == 0){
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

        // A score other than 1 sets 10/21, ending in this call.
        if (i > 2 && i <= 4 && passo == 1){
            mp1.aX_MPMoveCarta(mp1.getMp1());
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            me1.getBn_Menu().setText("Pega");
            passo=2;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=10;
                i=21;
            }
        }

        /* Salta2 */
        if (i > 4 && i <= 6){
            // No Salta2 direction: 4/9, and Rebate runs in this same call.
            if (passo == 2 && mp1.aX_MPSalta2Dirs()){
                mp1.aX_MPPegaESalta2(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=3;
                me.getBn_Menu().setText("Salta2");
            } else if (passo == 2 && !mp1.aX_MPSalta2Dirs()){
                passo=4;
                i=9;
            }
        }

        // Conferral after Salta2: other than 1 sets 10/20, ending on the next tick.
        if (i > 6 && i <= 8 && passo == 3){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=4;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=10;
                i=20;
            }
        }

        /* Rebate */
        if (i > 8 && i <= 10){
            // No Rebate direction: 6/13, and Salta runs in this same call.
            if (passo == 4 && mp1.aX_MPRebateDirs()){
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=5;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 4 && !mp1.aX_MPRebateDirs()){
                passo=6;
                i=13;
            }
        }

        if (i > 10 && i <= 12 && passo == 5){
            mp1.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=6;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=10;
                i=20;
            }
        }

        /* Salta */
        if (i > 12 && i <= 14){
            // No Salta direction: 8/17, and PassaPega runs in this same call.
            if (passo == 6 && mp1.aX_MPSaltaDirs()){
                mp1.aX_MPPegaESalta(mp1.getMp1());
                me.aX_MEVeCoresDasCartasEBg();

                passo=7;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 6 && !mp1.aX_MPSaltaDirs()){
                passo=8;
                i=17;
            }
        }

        if (i > 14 && i <= 16 && passo == 7){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=8;
            if (mp1.aX_MPSomaXPts()!=1){
                passo=10;
                i=20;
            }
        }

        /* PassaPega */
        if (i > 16 && i <= 18){
            // No PassaPega direction: 10/20, ending on the next tick.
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

        if (i > 18 && i <= 20 && passo == 9){
            mp1.aX_MPConfereCartas(mp1.getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=10;

            // A score other than 1 moves i to 21 so the end runs in this call; exactly 1 ends on
            // the next tick.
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
     * Style 1 only places and moves the card, then ends once i passes 4.
     */
    private void aX_MPT01Estilo1(Mapa mp1, MapaEstrutura me1) {
        int it_Quem, it_Estilo;

        if (i > 0 && i <= 2 && passo == 0){
            bo_Limite=(getMapa().aX_MPColocaCartaNoLimite());
            if(bo_Limite){
                getMapa().aX_MPPegaCarta(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo=1;
                // The label is set at placement, before the move.
                gm.getINOb().getMe().getBn_Menu().setText("Pega");
            } else {
                getMe().getMsg().aX_MSMsg2("Lugar Errado", 1500);
                aX_MPT01Zera();
            }
        }

        if (i > 2 && i <= 4 && passo == 1){
            getMapa().aX_MPMoveCarta(getMapa().getMp1());
            getMapa().aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=2;
        }

        // As in styles 2 to 9, aX_MPT01Zera runs whenever i passes 4, even if passo never reached
        // 2; unlike them, no prompt follows starting the AI.
        if (i > 4){
            it_Quem = getMapa().getIt_Quem();
            it_Estilo = getMapa().getIt_Modo();

            if (passo == 2){

                if (getMapa().aX_MPFim()==0) {
                    getMapa().aX_MPFimCalculaGanhador();
                } else {
                    getMapa().aX_MPMudaQuem();
                    if (it_Estilo == 1) {
                        if (!gm.getINOb().getIa().isBo_AiJogou()) {
                            gm.getINOb().aX_IBIa(true);
                        }
                        infoMPT01 = " qm_" + it_Quem;
                    }
                }

                getMapa().aX_MPMostraMapa(this.mapa.getMp1());

                passo=3;
                gm.getINOb().getMe().getBn_Menu().setText("");
            }

            aX_MPT01Zera();
        }
    }

    /**
     * Style 2 adds a Toma after the move and ends once i passes 6.
     */
    private void aX_MPT01Estilo2(Mapa mp1, MapaEstrutura me1) {
        int it_Quem, it_Estilo;
        boolean bo_AiJogou;

        if (i > 0 && i <= 2 && passo == 0){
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

        if (i > 2 && i <= 4 && passo == 1){
            getMapa().aX_MPMoveCarta(getMapa().getMp1());
            getMapa().aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo=2;
            gm.getINOb().getMe().getBn_Menu().setText("Pega");
            // Nothing to take: passo 3 with i 6, so the end runs on the next tick.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0){
                // sem pontos a tomar, pula o passo Toma
                passo=3;
                i=6;
            }
        }

        if (i > 4 && i <= 6 && passo == 2){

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
            // Runs whenever i passes 6, whatever passo holds.
            aX_MPT01Zera();
        }
    }

    /**
     * Style 3 adds a Troca after the move and ends once i passes 8.
     */
    private void aX_MPT01Estilo3(Mapa mapa, MapaEstrutura estrutura) {
        // COLOCA CARTA ESTILO - 3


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

            // A score other than 1 goes to 4/9 and ends in this call; 0 then overrides to 4/8,
            // ending on the next tick.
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
            // i is pinned to 8 so the end follows on the next tick.
            passo = 4;
            i = 8;
        }


        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 8) {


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
     * Style 4 runs Troca, then Toma, and ends once i passes 10.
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

            // A score other than 1 skips Troca to Toma at 4/8, reached at i 9; 0 overrides to 5/10
            // and ends on the next tick.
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

            // A score of 0 ends on the next tick; otherwise Toma follows at i 9.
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
     * Style 5 runs Salta only and ends once i passes 8.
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

            // No Salta direction or a score other than 1 sets 4/9, ending in this call.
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
     * Style 6 runs Salta, then Toma, and ends once i passes 10.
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

            // No Salta direction or a score other than 1 skips to Toma at 4/8, reached at i 9; 0
            // overrides to 5/10 and ends on the next tick.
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
            // i is pinned to 8 so Toma runs on the next tick, unless a score of 0 ends the turn
            // instead.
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
     * Style 7 runs Salta, then Troca, and ends once i passes 12.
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

            // Exactly one point with a Salta direction runs Salta; exactly one point without it
            // skips to Troca at 4/7, reached at i 9; any other score goes to 6/11 and ends two
            // ticks later at i 13. passo is set only inside this chain.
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
            // A score other than 1 skips Troca with 6/11.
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
            // i is pinned to 12; the end runs on the next tick.
            i = 12;
        }

        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 12) {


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
     * Style 8 runs Salta, Troca and Toma, ending once i passes 14.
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

            // No Salta direction or a score other than 1 goes to 4/7; 0 then overrides to 7/13,
            // ending two ticks later.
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

            // A score of 0 after Salta ends two ticks later.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 7; i = 13; }

        }

        // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------- CASO TIVER PONTOS --------------------------------------------------
        // ------------------------- ESCOLHE CARTA, PEGA E TROCA ------------------------------
        // ----------------------------------------------------------------------------------------------------------------------
        if (i > 8 && i <= 10 && passo == 4) {

            // Extra check in Troca's window: a score other than 1 skips Troca to Toma at 6/12,
            // reached at i 13, and the next block then sees passo 6 and does nothing.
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

            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 7; i = 13; }

        }

        if (i > 12 && i <= 14 && passo == 6) {

            this.getMapa().aX_MPPegaEToma(this.getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo = 7;
            gm.getINOb().getMe().getBn_Menu().setText("Toma");
            // A score of 0 moves i to 15 so the end runs in this call.
            if(gm.getINOb().getMapa().aX_MPSomaXPts() == 0) { passo = 7; i = 15; }
        }


        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 14) {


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
     * Style 9 runs a repeated Toma2 and ends once i passes 6.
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

            mapa.aX_MPMoveCarta(mapa.getMp1()); // confirma carta pega e atualiza estilo das cartas
            mapa.aX_MPConfereCartas(mapa.getMp1());
            me.aX_MEVeCoresDasCartasEBg();

            estrutura.getBn_Menu().setText("Pega");
            passo = 2;

            // Any score other than 1, 0 included, goes to 3/6 and ends on the next tick.
            if(mapa.aX_MPSomaXPts() == 0 || mapa.aX_MPSomaXPts() != 1) { passo = 3; i = 6; }


        }

        // ----------------------------------------------------------------------------------------------------------------------------------------------------------------------
        // ------------------------------------------------------------------------- CASO TIVER PONTOS --------------------------------------------------
        // ------------------------- ESCOLHE CARTA, PEGA E TOMA ------------------------------
        // ----------------------------------------------------------------------------------------------------------------------

        if (i > 4 && i <= 6 && passo == 2) {

            // The first pass (counter 0) only confers and paints the cell; later passes call
            // aX_MPPegaEToma.
            if(mapa.getIt_CntToma2() > 0) mapa.aX_MPPegaEToma(mapa.getMp1());
            else mapa.aX_MPConfereCartas(mapa.getMp1());

            me.aX_MEVeCoresDasCartasEBg();

            if(mapa.getIt_CntToma2() == 0) {
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC")); }


            passo = 3;

            mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);


            // repete o passo enquanto ainda houver tomadas (ate 2) e pontos
            if(mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() == 1) {
                estrutura.getBn_Menu().setText("Toma2 " + (mapa.getIt_CntToma2()) + "x");
                passo = 2;
                i = 3;
            }
            else {
                // Done repeating: plain label, 3/6, ending on the next tick.
                estrutura.getBn_Menu().setText("Toma2");
                passo = 3;
                i = 6;
            }

        }

        // 1 ----------------------------------------------------------------------------------------------------------------------------------------
        // VERIFICA SE TERMINOU O JOGO
        // ----------------------------------------------------------------------------------------------------------------------------------------------


        if (i > 6) {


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

    /**
     * Style 10 runs Troca, then Toma2, ending with passo 5 once i passes 10.
     */
    private void aX_MPT01Estilo10(Mapa mp, MapaEstrutura estrutura) {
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
                // A score other than 1 goes to 5/10, ending on the next tick.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 5;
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
                // Conferral after Troca: other than 1 ends on the next tick.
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
                // The counted label is written before the loop test and replaced by plain Toma2
                // when the loop stops.
                estrutura.getBn_Menu().setText("Toma2 " + mp.getIt_CntToma2() + "x");
                // With one point and the counter under 3, back to passo 2 with i 3, so Troca
                // repeats at i 5; the counter runs 1, 2, 3, giving at most three passes.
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
     * Style 11 runs Salta, then Toma2, ending with passo 5 once i passes 10.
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
                // A score other than 1 goes to 5/10, ending on the next tick.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 5;
                    i = 10;
                }
            }
        }
        if (i > 4 && i <= 6) {
            // No Salta direction: 4/9, and Toma2 runs in this same call.
            if (passo == 2 && mp.aX_MPSaltaDirs()) {
                mp.aX_MPPegaESalta(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 2 && !mp.aX_MPSaltaDirs()) {
                passo = 4;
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
                // The counted label is shown only while the counter is below 3.
                if (mp.getIt_CntToma2() < 3)
                    estrutura.getBn_Menu().setText("Toma2 " + mp.getIt_CntToma2() + "x");
                // With one point and fewer than three passes, back to Salta at i 5.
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
     * Style 12 runs Troca, Toma, Salta and Toma2, ending with passo 8 once i passes 16.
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
                // Other than 1 goes to 8/16; more than 1 then overrides to Toma at 4/8, reached at
                // i 9. So 0 ends on the next tick and several points skip Troca.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 8;
                    i = 16;
                }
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
                // Conferral after Troca: only a score of 0 ends.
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
                // After Toma, a score other than 1 ends on the next tick.
                if (gm.getINOb().getMapa().aX_MPSomaXPts() != 1) {
                    passo = 8;
                    i = 16;
                }
            }
        }
        if (i > 10 && i <= 12) {
            // No Salta direction: 7/13, with Toma2 at i 15.
            if (passo == 5 && mp.aX_MPSaltaDirs()) {
                mp.aX_MPPegaESalta(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 6;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 5 && !mp.aX_MPSaltaDirs()) {
                passo = 7;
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
                // The loop back goes to passo 2 with i 3, repeating Troca.
                if (mp.getIt_CntToma2() < 3 && mp.aX_MPSomaXPts() == 1) {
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
     * Style 13 runs Rebate only, ending with passo 4 once i passes 8.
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
                // A score other than 1 goes to 4/8, ending on the next tick.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 4;
                    i = 8;
                }
            }
        }
        if (i > 4 && i <= 6) {
            // No Rebate direction: the same 4/8.
            if (passo == 2 && mp.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mp.aX_MPRebateDirs()) {
                passo = 4;
                i = 8;
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                // A score of 0 moves i to 9 so the end runs in this call.
                if (mp.aX_MPSomaXPts() == 0) {
                    passo = 4;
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
     * Style 14 runs Rebate, then Troca, ending with passo 6 once i passes 12.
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
                // A score other than 1 goes to 6/12, ending on the next tick.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
                    i = 12;
                }
            }
        }
        if (i > 4 && i <= 6) {
            // No Rebate direction: 4/8, with Troca at i 9.
            if (passo == 2 && mp.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mp.aX_MPRebateDirs()) {
                passo = 4;
                i = 8;
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                // A score other than 1: 6/13, ending in this call.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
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
     * Style 15 runs Rebate, then Salta, ending with passo 6 once i passes 12.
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
                // A score other than 1 goes to 6/12, ending on the next tick.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
                    i = 12;
                }
            }
        }
        if (i > 4 && i <= 6) {
            // No Rebate direction: 4/8, with Salta at i 9.
            if (passo == 2 && mp.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 3;
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mp.aX_MPRebateDirs()) {
                passo = 4;
                i = 8;
            }
        }
        if (i > 6 && i <= 8) {
            if (passo == 3) {
                mp.aX_MPConfereCartas(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 4;
                // A score other than 1: 6/13, ending in this call.
                if (mp.aX_MPSomaXPts() != 1) {
                    passo = 6;
                    i = 13;
                }
            }
        }
        if (i > 8 && i <= 10) {
            // No Salta direction: 6/13, ending in this call.
            if (passo == 4 && mp.aX_MPSaltaDirs()) {
                mp.aX_MPPegaESalta(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 5;
                me.getBn_Menu().setText("Salta");
            } else if (passo == 4 && !mp.aX_MPSaltaDirs()) {
                passo = 6;
                i = 13;
            }
        }
        if (i > 10 && i <= 12) {
            if (passo == 5) {
                mp.aX_MPConfereCartas(mp.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo = 6;
                // i is pinned to 12; the end follows on the next tick.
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

    //**************************************************    Rotinas do MapaThread

    private void aX_MPT01Estilo16 (final Mapa mapa, final MapaEstrutura estrutura) {

        // Style 16 runs Rebate, Toma2 and Toma, ending with passo 6 once i passes 12; its stages
        // advance passo with ++.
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
            // A score of 0 goes to 6/12, ending on the next tick; more than 1 overrides to Toma at
            // 5/10, reached at i 11.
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
                // No Rebate direction: 0 gives 6/12, exactly 1 gives Toma2 at 4/8 (i 9), more than
                // 1 gives Toma at 5/10 through the else branch.
                if (mapa.aX_MPSomaXPts() != 1) { passo = 6; i = 12; }
                if (mapa.aX_MPSomaXPts() == 1) { passo = 4; i = 8; }
                else if (mapa.aX_MPSomaXPts() > 1) { passo = 5; i = 10; }
            }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //3 rebate
            // A score of 0 gives 6/13 and ends in this call; more than 1 gives Toma at 5/10.
            if (mapa.aX_MPSomaXPts()!=1) { passo=6; i=13; }
            if (mapa.aX_MPSomaXPts()>1) { passo=5; i=10; }
        }
        if (i > 8 && i <= 10 && passo == 4) {
            if (mapa.getIt_CntToma2() > 0) {
                mapa.aX_MPPegaEToma(mapa.getMp1());
            } else {
                mapa.aX_MPConfereCartas(mapa.getMp1());
            }
            me.aX_MEVeCoresDasCartasEBg();
            if (mapa.getIt_CntToma2() == 0) {
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EACECC"));
            }
            passo++; //4 confere ou pega
            // cad_3x caps the Toma2 passes at three per turn.
            final int cad_3x = 3;
            mapa.setIt_CntToma2(mapa.getIt_CntToma2() + 1);

            // One point and fewer than three passes: back to Rebate at i 5.
            if (mapa.getIt_CntToma2() < cad_3x && mapa.aX_MPSomaXPts() == 1) {
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                passo = 2; //vou repetir o passo 2 e 3
                i = 3;
            } else {
                estrutura.getBn_Menu().setText("Toma2 ");
                // Fewer than 2 points ends in this call; 2 or more leave passo 5 for Toma at i 11.
                if (mapa.aX_MPSomaXPts() < 2) { passo = 6; i = 13; }
            }
        }
        if (i > 10 && i <= 12 && passo == 5) {
            getMapa().aX_MPPegaEToma(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //5 toma
            gm.getINOb().getMe().getBn_Menu().setText("Toma");
            // After Toma a score other than 1 sets 6/12; passo is 6 either way, so the end comes
            // at i 13.
            if (gm.getINOb().getMapa().aX_MPSomaXPts()!=1) { passo = 6; i = 12; }
        }
        if (i > 12) {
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
                getMapa().aX_MPMostraMapa(this.mapa.getMp1());
                passo++; //6 finaliza
                gm.getINOb().getMe().getBn_Menu().setText("");
                aX_MPT01Zera();
            }
        }
    }

    private void aX_MPT01Estilo17 (final Mapa mapa, final MapaEstrutura estrutura) {
        // Style 17 runs Rebate, Troca, Salta and Toma2, ending with passo 9 once i passes 18.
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
            // A score other than 1: 9/18, ending on the next tick.
            if (mapa.aX_MPSomaXPts()!=1) { passo=9; i=18; }
        }
        if (i > 4 && i <= 6) {
            // Rebate when a direction exists; otherwise 4/8, with Troca at i 9.
            if (passo == 2 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //2 pega
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mapa.aX_MPRebateDirs()) {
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
            // Salta when a direction exists; otherwise 8/16, with Toma2 at i 17.
            if (passo == 6 && mapa.aX_MPSaltaDirs()) {
                mapa.aX_MPPegaESalta(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //6 pega
                me.getBn_Menu().setText("Salta");
            } else if (passo == 6 && !mapa.aX_MPSaltaDirs()) {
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

            // Loops back to Rebate at i 5 while one point remains and fewer than three passes ran;
            // otherwise fewer than 2 points ends in this call at 9/19.
            if (mapa.getIt_CntToma2() < cad_3x && mapa.aX_MPSomaXPts() == 1) {
                estrutura.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                passo = 2; //vou repetir o passo 2 e 3
                i = 3;
            } else {
                estrutura.getBn_Menu().setText("Toma2 ");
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
        // Style 18 runs PassaPega only, ending with passo 4 once i passes 8.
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
            // A score other than 1: 4/9, ending in this call.
            if (mapa.aX_MPSomaXPts()!=1) { passo=4; i=9; }
        }
        if (i > 4 && i <= 6) {
            // No PassaPega direction also ends in this call at 4/9.
            if (passo == 2 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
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
        // Style 19 runs Rebate, PassaPega and Troca, ending with passo 8 once i passes 16.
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
            // A score other than 1: 8/17, ending in this call.
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 4 && i <= 6) {
            // No Rebate direction: 4/8, with PassaPega at i 9.
            if (passo == 2 && mapa.aX_MPRebateDirs()) {
                getMapa().aX_MPPegaERebate(getMapa().getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                passo++; //2 pega
                gm.getINOb().getMe().getBn_Menu().setText("Rebate");
            } else if (passo == 2 && !mapa.aX_MPRebateDirs()) {
                passo = 4; i = 8; }
        }
        if (i > 6 && i <= 8 && passo == 3) {
            mapa.aX_MPConfereCartas(getMapa().getMp1());
            me.aX_MEVeCoresDasCartasEBg();
            passo++; //3 rebate
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 8 && i <= 10) {
            // No PassaPega direction: 6/12, with Troca at i 13.
            if (passo == 4 && mapa.aX_MPPassaPegaDirs()) {
                mapa.aX_MPPegaEPassaPega(mapa.getMp1());
                me.aX_MEVeCoresDasCartasEBg();
                MapaEstrutura.getTVv()[mapa.getR2()][mapa.getC2()].setBackgroundColor(Color.parseColor("#EAE9CC"));
                passo++; //4 passa pega
                me.getBn_Menu().setText("PassaPega");
            } else if (passo == 4 && !mapa.aX_MPPassaPegaDirs()) {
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
            // i is pinned to 16; the end runs on the next tick.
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
        // Style 20 runs Salta, PassaPega and Rebate, ending with passo 8 once i passes 16.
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
            // A score other than 1: 8/17, ending in this call.
            if (mapa.aX_MPSomaXPts()!=1) { passo=8; i=17; }
        }
        if (i > 4 && i <= 6) {
            // No Salta direction: 4/8, with PassaPega at i 9.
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
            // No PassaPega direction: 6/13, and Rebate runs in this same call.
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
            // No Rebate direction: 8/17, ending in this call.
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
            // i is set to 17 so the end runs in this call.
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

    /**
     * Style 21 runs Toma, Rebate, Troca, PassaPega and Toma2, ending with passo 10 once i passes
     * 20. The parameter me hides the field, so getMe() reaches the field while me is the structure
     * run passes in; getI, setI, getPasso and setPasso touch the same fields the other styles use
     * directly.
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

            // A score of 0 sets 10/20, ending on the next tick.
            if (mapa.aX_MPSomaXPts() == 0) {
                setPasso(10);
                setI(20);
            }
        }


        //Pega
        if (getI() > 4 && getI() <= 6 && getPasso() == 2) {
            // Toma right after the move; a score other than 1 then ends in this call at 10/21.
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

            // No Rebate direction: 5/10, with Troca at i 11.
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

            // No PassaPega direction: 9/18, with Toma2 at i 19.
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
            if (mapa.getIt_CntToma2() == 0) {
                MapaEstrutura.getTVv()
                        [mapa.getR2()]
                        [mapa.getC2()]
                        .setBackgroundColor(Color.parseColor("#EACECC"));
            }
            setPasso(10);
            mapa.setIt_CntToma2(1 + mapa.getIt_CntToma2());

            // Loops back to Toma at i 5 while fewer than three passes ran and any point remains;
            // otherwise fewer than 2 points ends in this call.
            if (mapa.getIt_CntToma2() < 3 && mapa.aX_MPSomaXPts() > 0) {
                me.getBn_Menu().setText("Toma2 " + mapa.getIt_CntToma2() + "x");
                setPasso(2);
                setI(3);
            } else {
                me.getBn_Menu().setText("Toma2 ");
                if (mapa.aX_MPSomaXPts() < 2) {
                    setPasso(10);
                    setI(21);
                }
            }
        }


        // End of turn once i passes 20 with passo 10.
        if (getI() > 20) {
            int it_Quem = getMapa().getIt_Quem();
            int it_Modo = getMapa().getIt_Modo();
            boolean bo_AiJogou = gm.getINOb().getIa().isBo_AiJogou();

            if (getPasso() == 10) {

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
                setPasso(11);
                gm.getINOb().getMe().getBn_Menu().setText("");

                aX_MPT01Zera();
            }

        }


    }


    /**
     * Moving the saved tick shifts where the time-space helpers rewind i to.
     */
    public void setITemporal(int iTemporal) {
        this.iTemporal = iTemporal;
    }

    public int getITemporal() {
        return iTemporal;
    }

    /**
     * 99 clears the saved position; other values arm the skip guards of styles 28 to 33 and the
     * time-space helpers.
     */
    public void setPassoTemporal(int passoTemporal) {
        this.passoTemporal = passoTemporal;
    }

    public int getPassoTemporal() {
        return passoTemporal;
    }


    /**
     * Must be called before run, which copies this map when it starts.
     */
    public void setMapa(Mapa mapa) {
        this.mapa = mapa;
    }

    public Mapa getMapa() {
        return mapa;
    }

    /**
     * Also needed before run: the language branch and many stages use this field.
     */
    public void setMe(MapaEstrutura me) {
        this.me = me;
    }

    public MapaEstrutura getMe() {
        return me;
    }


    /**
     * Changing i moves the turn to another stage window; the next posted increment still adds 1.
     */
    public void setI(int i) {
        this.i = i;
    }

    public int getI() {
        return i;
    }

    /**
     * Every step overwrites this, so a value set here lasts only until the next step runs.
     */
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

    /**
     * passo picks the stage; a stage runs only once i is also inside its window.
     */
    public void setPasso(int passo) {
        this.passo = passo;
    }

    public int getPasso() {
        return passo;
    }



    /**
     * true stops the run loop after its current sleep; setting false does not restart a loop that
     * has already exited.
     */
    public void setTh01(boolean th01) {
        this.th01 = th01;
    }

    public boolean isTh01() {
        return th01;
    }

    /**
     * Replaces the debug text that aX_MT01Info prints.
     */
    public void setInfoMPT01(String infoMPT01) {
        this.infoMPT01 = infoMPT01;
    }

    public String getInfoMPT01() {
        return infoMPT01;
    }
}
