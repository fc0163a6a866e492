/*
 * Builds and holds the Android views for a card game's screens: a main menu with radio groups and
 * a style list, a debug overlay, a message overlay and a scrollable grid of TextViews that shows
 * the map. Each builder inflates its layout once into a container created from the activity, adds
 * it with addContentView and sends every click, long click and radio change to the Game object gm.
 * The grid takes its text from mapa's mp1 array and is laid out by view ids built from row and
 * column, and its cells go into the static tVv so that aX_MEVeCoresDasCartasEBg can repaint the
 * same cells later. setMapa has to be called before aX_MEMenu and aX_MECriaMapa, and aX_MECriaMapa
 * has to run before the repaint.
 */
package com.weldatro.itisthebeast3dcards.Mapas;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Msg.Idioma;
import com.weldatro.itisthebeast3dcards.Msg.Mensagem;
import com.weldatro.itisthebeast3dcards.R;

import java.util.Random;

//Estrutura do Mapa
public class MapaEstrutura {

    /**
     * Context used to create the map's TextViews, scroll views and background layout, while the
     * menu and overlay containers are created from the activity ac.
     */
    private Context cxt;
    /**
     * Activity that receives every overlay through addContentView and supplies the LayoutInflater;
     * the builders only attach their views when this is non-null.
     */
    public Activity ac;
    /**
     * Single listener for every button, radio group and grid cell built here, so gm has to
     * implement the click, long-click and checked-change listener interfaces.
     */
    public Game gm;
    /**
     * Game state read by the builders (mp1, R, C, A10, B10, coins) and given its defaults by
     * aX_MEMenu; it is not set by the constructor, so setMapa must come first.
     */
    public Mapa mapa;

    private Mensagem msg;
    private Idioma idm;

    /**
     * Free debug text that is printed by aX_MEInfo and reset to empty by the constructor and by
     * each aX_MECriaMapa call.
     */
    private String infoME;
    private boolean bo_Debug;
    /**
     * Becomes true the first time aX_MECriaMapa adds lin_MainMapa to the activity, so that later
     * rebuilds reuse that container instead of adding a second one.
     */
    private boolean bo_Principal;

    private Button bn_OkModo; private Button bn_Menu; private Button bn_Comeco; private Button bn_Pontos; private Button bn_Recorde; private Button bn_Regras; private Button bn_Estilos;
    private Button bn_Menu2;
    private Button bn_Moedas; private Button bn_EscolheCartas; private Button bn_EscolheCartas2;
    private Button bn_Advertise;
    private Button bn_MTClose, bn_Debug, bn_Debug2D;
    /**
     * tVvEstilos holds the 35 clickable style labels that aX_MEMenu creates in ln_Estilos, and
     * aXEscolheMenuEstilos finds a clicked label by its index here.
     */
    private TextView[] tVvEstilos; private LinearLayout ln_MenuEstilos, ln_Estilos;
    private View lin_InfMainMapaView; private LinearLayout lin_Mapa; private LinearLayout.LayoutParams layPrms_MainMapa; private LinearLayout lin_MainMapa;
    private RelativeLayout rel_Anc, rel_Debug, rel_DebugInfo, rel_MsgToast;
    private RelativeLayout rel_Menu, rel_Bg;//rel_Bg-Background
    private TextView tv_Regras, tv_PontosVerde, tv_PontosAzul;
    private TextView tv_NomeModo, tv_NomeDificuldade, tv_NomeEstilos;
    private TextView tv_Debug, tv_MTMsg;
    private LinearLayout ln_Menu, ln_Regras, ln_Pontos, ln_Comeco;
    private RadioGroup rg_Modo,rg_Dif,rg_Estilo, rg_Idiomas; private RadioButton[] rb_Modo,rb_Dif,rb_Estilo, rb_Idiomas;
    DisplayMetrics metrics;
    /**
     * Screen width and height in pixels are static, so every instance shares the values the most
     * recent constructor read; the cell size in aX_MECriaMapa comes from mtW.
     */
    public static int mtW, mtH;
    /**
     * Map cells indexed [row][column], static and replaced on each aX_MECriaMapa call, so any
     * earlier array held by a caller no longer matches the visible grid.
     */
    public static TextView [][] tVv;
    /**
     * Menu flag that is only stored and returned here through setBo_Menu and isBo_Menu.
     */
    private boolean bo_Menu;
    Random random = new Random(); // Random

    /**
     * Saves the references, reads the default display size into the static mtW and mtH, and
     * creates the Mensagem helper; no views are built until the aX_ME builders run.
     */
    public MapaEstrutura(Activity ac, Context cxt, Game gm, Idioma idm){
        this.cxt = cxt; this.ac = ac; this.gm = gm; this.idm = idm;
        this.infoME = ""; this.bo_Principal = false; this.infoME = "";
        //Metricas de tela
        metrics = new DisplayMetrics();
        // The size is read once here, so a later rotation or resize is not seen until a new
        // instance is made or setMtW and setMtH are called.
        ac.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mtW = metrics.widthPixels; mtH = metrics.heightPixels;
        msg = new Mensagem(cxt);
    }

    //bn_Advertise - gets and sets of bn_Advertise
    public void setBn_Advertise(Button bn_Advertise){ this.bn_Advertise = bn_Advertise; }

    public Button getBn_Advertise(){ return bn_Advertise; }

    /**
     * Debug summary of the flags; it reads rb_Estilo.length, so it only works after aX_MEMenu has
     * created that array (35 after a normal build).
     */
    public String aX_MEInfo(){
        String infoStr = "\t ME:\n" + infoME + " bo_Debug_" + bo_Debug + " bo_Prin_" + bo_Principal
                + " rb_Estilo_" +  rb_Estilo.length + "\n\n";
        return infoStr;
    }

    //rel_Anc - gets and sets of rel_Anc
    public void setRel_Anc(RelativeLayout rel_Anc){ this.rel_Anc = rel_Anc; }

    public RelativeLayout getRel_Anc(){ return rel_Anc; }

    //rel_MsgToast - gets and sets of rel_MsgToast
    public void setRel_MsgToast(RelativeLayout rel_MsgToast){ this.rel_MsgToast = rel_MsgToast; }

    public RelativeLayout getRel_MsgToast(){ return rel_MsgToast; }

    //rel_MsgToast - gets and sets of bn_MTClose
    public void setBn_MTClose(Button bn_MTClose){ this.bn_MTClose = bn_MTClose; }

    public Button getBn_MTClose(){ return bn_MTClose; }

    //rel_MsgToast - gets and sets of tv_MTMsg
    public void setTv_MTMsg(TextView tv_MTMsg){ this.tv_MTMsg = tv_MTMsg; }

    public TextView getTv_MTMsg(){ return tv_MTMsg; }

    @Override
    public String toString() {
        // Gives the same text as aX_MEInfo, so logging this object also needs aX_MEMenu to have
        // run.
        return aX_MEInfo();
    }

    /**
     * Builds the message overlay once; when rel_MsgToast already exists the call only removes its
     * children and builds nothing, so a second call leaves the overlay empty.
     */
    public void aX_MEMsgToast(){

        if( rel_MsgToast != null ) rel_MsgToast.removeAllViews();

        if(rel_MsgToast == null)
        {
            if (ac != null) rel_MsgToast = new RelativeLayout(ac);

            // The screen halves go through aX_MERelSize, which gives MATCH_PARENT only for 1 or 2;
            // on a 1080 by 1920 screen, 540 and 960 both become WRAP_CONTENT.
            RelativeLayout.LayoutParams prms = aX_MERelParams(aX_MERelSize(mtW/2), aX_MERelSize(mtH/2));

            // Inflated without attaching, so rel_MsgToast supplies only layout parameters and the
            // addView below is what puts the inflated view into it.
            View v = aX_MEInflateRelView(R.layout.msg_toast, rel_MsgToast);

            rel_MsgToast.addView(v);

            tv_MTMsg = (TextView) v.findViewById(R.id.msgToast_TvMTMsg);
            bn_MTClose = (Button) v.findViewById(R.id.msgToast_BnMTClose);

            // The close button goes to gm, and gm tells it apart from the other buttons through
            // getBn_MTClose.
            bn_MTClose.setOnClickListener(gm);

            // Attaching to the activity comes last, once the inflated view and its listener are in
            // place inside the container.
            if (ac != null) ac.addContentView(rel_MsgToast, prms);
        }
    }

    /**
     * Builds the debug overlay once in the same way as the message overlay, and a repeat call only
     * empties rel_Debug.
     */
    public void aX_MEDebug(){

        if( rel_Debug != null ) rel_Debug.removeAllViews();

        if(rel_Debug == null){
            if(ac != null) rel_Debug = new RelativeLayout(ac);
            // The overlay starts hidden and is only added to the activity, so something has to set
            // it VISIBLE before it shows.
            rel_Debug.setVisibility(View.GONE);
            RelativeLayout.LayoutParams prms = aX_MERelParams(aX_MERelSize(mtW/2), aX_MERelSize(mtH/2));

            View v = aX_MEInflateRelView(R.layout.debug, rel_Debug);

            rel_Debug.addView(v);

            // Inner container and text view kept so that debug output can be written later through
            // getRel_DebugInfo and getTv_Debug.
            rel_DebugInfo = (RelativeLayout) v.findViewById(R.id.debug_RelDebug);
            tv_Debug = (TextView) v.findViewById(R.id.debug_Tv1);
            bn_Debug = (Button) v.findViewById(R.id.debug_BnDebug);

            bn_Debug.setOnClickListener(gm);

            if(ac != null) ac.addContentView(rel_Debug,prms);


        }
    }

    /**
     * Fixed order that aX_MEVisibilidadeLns depends on: 0 start panel, 1 points, 2 rules, 3 style
     * menu; the entries are null until aX_MEMenu has run.
     */
    public View[] aX_MEViews(){
        return new View[]{ln_Comeco,ln_Pontos,ln_Regras,ln_MenuEstilos};
    }

    /**
     * Shows one menu section and hides the rest, e.g. indice 2 makes the rules panel visible if it
     * was hidden and hides it if it was already visible, while indice 1 always shows the points
     * panel; an indice outside 0 to 3 hides all four.
     */
    public void aX_MEVisibilidadeLns(int indice,int indice2){

        View[] viewList = aX_MEViews();
        // The bound of 4 has to match the length of the aX_MEViews array.
        for(int i=0; i < 4; i++){
            // A second press on the same section (other than points) finds it already VISIBLE,
            // falls through to the else branch and hides it, which makes the buttons act as
            // toggles.
            if(i == indice && (indice != 1) && viewList[indice].getVisibility() == View.GONE){
                viewList[indice].setVisibility(View.VISIBLE);
            }else if(i == indice && (indice == 1)){
                viewList[indice].setVisibility(View.VISIBLE);
            }else viewList[i].setVisibility(View.GONE);
        }
        // For the style menu indice2 overrides the toggle: 2 forces it visible and 1 forces it
        // hidden, while any other indice2 keeps the toggle result.
        if(indice == 3 && indice2 == 2) viewList[indice].setVisibility(View.VISIBLE);
        else if(indice == 3 && indice2 == 1) viewList[indice].setVisibility(View.GONE);
    }

    /**
     * Matches a clicked view by reference against the style labels and, for a hit at index i,
     * shows the two records for style i+1, so the label at index 0 shows style 1; it returns false
     * for views that are not style labels.
     */
    public boolean aXEscolheMenuEstilos(View v){
        boolean b = false;
        // The bound comes from rb_Estilo but tVvEstilos is indexed, so both arrays need the same
        // length, 35 after aX_MEMenu.
        for(int i=0; i< rb_Estilo.length; i++){
            if(tVvEstilos[i] == v){
                getTv_PontosVerde().setText(idm.aX_IDMRecorde(0,i+1));
                getTv_PontosAzul().setText(idm.aX_IDMRecorde(1,i+1));
                b = true;
            }
        }
        return b;
    }

    /**
     * On the first call this inflates the main menu, keeps references to its sections, buttons and
     * radio buttons, wires them to gm, sets the defaults and attaches it; a later call only
     * empties rel_Menu. The style labels at the end are created on every call.
     */
    public void aX_MEMenu(){

        if( rel_Menu != null ) rel_Menu.removeAllViews();

        if(rel_Menu == null){
            if(ac != null) rel_Menu = new RelativeLayout(ac);
            RelativeLayout.LayoutParams prms = aX_MERelParams(aX_MERelSize(mtW/2), aX_MERelSize(mtH/2));
            View v = aX_MEInflateRelView(R.layout.main_menu, rel_Menu);

            rel_Menu.addView(v);

            ln_Comeco = (LinearLayout) v.findViewById(R.id.mainmenu_LnComeco);
            ln_Pontos = (LinearLayout) v.findViewById(R.id.mainmenu_LnPontos);
            ln_Regras = (LinearLayout) v.findViewById(R.id.mainmenu_LnRegras);
            ln_Menu = (LinearLayout) v.findViewById(R.id.mainmenu_LnMenu);
            ln_MenuEstilos = (LinearLayout) v.findViewById(R.id.mainmenu_LnMenuDeEstilos);
            ln_Estilos = (LinearLayout) v.findViewById(R.id.mainmenu_LnEstilos);

            rel_Anc = (RelativeLayout) v.findViewById(R.id.mainmenu_RlAnc);

            bn_Menu = (Button) v.findViewById(R.id.mainmenu_BnMenu);
            bn_OkModo = (Button) v.findViewById(R.id.mainmenu_BnOkModo);

            bn_Comeco = (Button) v.findViewById(R.id.mainmenu_BnComeco);
            bn_Pontos = (Button) v.findViewById(R.id.mainmenu_BnPontos);
            bn_Recorde = (Button) v.findViewById(R.id.mainmenu_BnRecorde);
            bn_Regras = (Button) v.findViewById(R.id.mainmenu_BnRegras);
            bn_Estilos = (Button) v.findViewById(R.id.mainmenu_BnMenuEstilos);
            bn_Debug2D = (Button) v.findViewById(R.id.mainmenu_BnDebug2D);
            bn_Moedas = (Button) v.findViewById(R.id.mainmenu_BnMoedas);
            bn_EscolheCartas = (Button) v.findViewById(R.id.mainmenu_BnEscolheCartas);
            bn_EscolheCartas2 = (Button) v.findViewById(R.id.mainmenu_BnEscolheCartas2);
            bn_Menu2 = (Button) v.findViewById(R.id.mainmenu_BnMenu2);
            bn_Advertise = (Button) v.findViewById(R.id.mainmenu_BnAdvertise);

            tv_PontosVerde = (TextView) v.findViewById(R.id.mainmenu_TvPontosVerde);
            tv_PontosAzul = (TextView) v.findViewById(R.id.mainmenu_TvPontosAzul);
            tv_Regras = (TextView) v.findViewById(R.id.mainmenu_TvRegras);
            tv_NomeModo = (TextView) v.findViewById(R.id.mainmenu_TvNomeModo);
            tv_NomeDificuldade = (TextView) v.findViewById(R.id.mainmenu_TvNomeDificuldade);
            tv_NomeEstilos = (TextView) v.findViewById(R.id.mainmenu_TvNomeEstilosDeJogo);

            //RbEstilo
            rg_Estilo = (RadioGroup) v.findViewById(R.id.mainmenu_RgEstilo); // 35 Estilos Abaixo
            // The 35 slots match the 35 RbEstilo ids below and the 35 style labels built at the
            // end, and aXEscolheMenuEstilos relies on that equal length.
            rb_Estilo = new RadioButton[35]; // 35 Estilos
            rb_Estilo[0] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo1);
            rb_Estilo[1] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo2);
            rb_Estilo[2] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo3);
            rb_Estilo[3] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo4);
            rb_Estilo[4] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo5);
            rb_Estilo[5] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo6);
            rb_Estilo[6] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo7);
            rb_Estilo[7] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo8);
            rb_Estilo[8] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo9);
            rb_Estilo[9] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo10);
            rb_Estilo[10] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo11);
            rb_Estilo[11] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo12);
            rb_Estilo[12] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo13);
            rb_Estilo[13] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo14);
            rb_Estilo[14] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo15);
            rb_Estilo[15] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo16);
            rb_Estilo[16] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo17);
            rb_Estilo[17] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo18);
            rb_Estilo[18] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo19);
            rb_Estilo[19] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo20);
            rb_Estilo[20] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo21);
            rb_Estilo[21] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo22);
            rb_Estilo[22] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo23);
            rb_Estilo[23] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo24);
            rb_Estilo[24] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo25);
            rb_Estilo[25] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo26);
            rb_Estilo[26] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo27);
            rb_Estilo[27] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo28);
            rb_Estilo[28] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo29);
            rb_Estilo[29] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo30);
            rb_Estilo[30] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo31);
            rb_Estilo[31] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo32);
            rb_Estilo[32] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo33);
            rb_Estilo[33] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo34);
            rb_Estilo[34] = (RadioButton) v.findViewById(R.id.mainmenu_RbEstilo35);


            //RbModo
            rg_Modo = (RadioGroup) v.findViewById(R.id.mainmenu_RgModo);
            rb_Modo = new RadioButton[2];
            rb_Modo[0] = (RadioButton) v.findViewById(R.id.mainmenu_RbVs);
            rb_Modo[1] = (RadioButton) v.findViewById(R.id.mainmenu_RbCpu);

            //RbDificuldade
            rg_Dif = (RadioGroup) v.findViewById(R.id.mainmenu_RgDificuldade);
            rb_Dif = new RadioButton[4];
            rb_Dif[0] = (RadioButton) v.findViewById(R.id.mainmenu_RbDif1);
            rb_Dif[1] = (RadioButton) v.findViewById(R.id.mainmenu_RbDif2);
            rb_Dif[2] = (RadioButton) v.findViewById(R.id.mainmenu_RbDif3);
            rb_Dif[3] = (RadioButton) v.findViewById(R.id.mainmenu_RbDif4);

            //RbIdiomas
            rg_Idiomas = (RadioGroup) v.findViewById(R.id.mainmenu_RgIdiomas);
            rb_Idiomas = new RadioButton[2];
            rb_Idiomas[0] = (RadioButton) v.findViewById(R.id.mainmenu_RbIdiomaEn);
            rb_Idiomas[1] = (RadioButton) v.findViewById(R.id.mainmenu_RbIdiomaPt);

            // The group listeners are attached before the defaults below are checked, so those
            // setChecked calls also reach gm's checked-change handler.
            rg_Estilo.setOnCheckedChangeListener(gm);
            rg_Modo.setOnCheckedChangeListener(gm);
            rg_Dif.setOnCheckedChangeListener(gm);
            rg_Idiomas.setOnCheckedChangeListener(gm);

            bn_OkModo.setOnClickListener(gm);
            bn_Menu.setOnClickListener(gm);

            bn_Comeco.setOnClickListener(gm);
            bn_Pontos.setOnClickListener(gm);
            bn_Recorde.setOnClickListener(gm);
            bn_Regras.setOnClickListener(gm);
            bn_Estilos.setOnClickListener(gm);
            bn_Debug2D.setOnClickListener(gm);
            bn_Debug2D.setOnLongClickListener(gm);
            bn_Regras.setOnLongClickListener(gm);
            bn_Moedas.setOnClickListener(gm);
            bn_EscolheCartas.setOnClickListener(gm);
            bn_EscolheCartas2.setOnClickListener(gm);
            bn_Menu2.setOnClickListener(gm);
            bn_Advertise.setOnClickListener(gm);

            //Inicializa Variaveis Padrões
            rb_Estilo[0].setChecked(true);
            mapa.setIt_Estilo(1);

            rb_Modo[0].setChecked(true);
            mapa.setIt_Modo(2);
            rb_Dif[0].setChecked(true);
            mapa.setIt_Nivel(1);
            rb_Idiomas[0].setChecked(true);

            // The coin label is filled once at build time from mapa, so a later change to the coin
            // count needs its own setText through getBn_Moedas.
            this.bn_Moedas.setText("Coins: "+mapa.getIt_Moedas());

            if(ac != null) ac.addContentView(rel_Menu,prms);
        }

        // This block sits outside the build check, so every call makes a new array and adds 35
        // more TextViews to ln_Estilos.
        tVvEstilos = new TextView[35];
        for(int i = 0; i < tVvEstilos.length; i++){
            // aX_MELinSize(0) gives WRAP_CONTENT in both directions, and a weight of -1 means no
            // weight is set.
            LinearLayout.LayoutParams prms = aX_MELinParams(aX_MELinSize(0), aX_MELinSize(0), -1);
            TextView tV = new TextView(ac);
            // Label names use the 0-based index i, while the records in aXEscolheMenuEstilos use
            // i+1.
            tV.setText(idm.aX_IDMNomeEstilos(i));

            tV.setTextColor(Color.parseColor("#393939"));
            tV.setBackgroundResource(R.drawable.botao_menu);

            // Only the first label gets a top padding of 15 and only the last, index 34, gets a
            // bottom padding of 15, so the list has extra space at both ends.
            if(i == 0) tV.setPadding(3,15,3,8);
            else if(i == rb_Estilo.length - 1) tV.setPadding(3,8,3,15);
            else tV.setPadding(3,8,3,8);

            tV.setOnClickListener(gm);

            tVvEstilos[i] = tV;
            ln_Estilos.setGravity(Gravity.CENTER);
            ln_Estilos.addView(tV, prms);

        }
    }



    /**
     * Flips a view using the caller's flag and returns the new shown state: false shows the view
     * and returns true, true hides it and returns false, so a caller can write flag =
     * aX_MEVwVisInv(flag, view).
     */
    public boolean aX_MEVwVisInv(boolean b,View v)
    {
        boolean b2 = false;
        if(b == false){ v.setVisibility(View.VISIBLE); b2 = true; }
        else if(b == true){ v.setVisibility(View.GONE); b2 = false; }
        return b2;
    }

    /**
     * True only for inner columns; with getC() equal to 12, columns 1 to 10 pass while the edge
     * columns 0 and 11 fail.
     */
    public boolean aX_METvVLimite(int c){
        boolean b = false;
        if (c > 0 && c < mapa.getC()-1) b = true;
        return b;
    }

    /**
     * Repaints all cells from mapa without rebuilding them: it copies the text of mp1, paints the
     * edges dark and the inside light, tints numbered cells found in A10 or B10, and hides the
     * first and last columns. tVv must be at least R by C, as made by aX_MECriaMapa.
     */
    public void aX_MEVeCoresDasCartasEBg(){

        for(int i = 0; i < mapa.getR(); i++){
            for(int j = 0; j < mapa.getC(); j++){
                tVv[i][j].setText("" + mapa.getMp1()[i][j]);
                // The border is the first and last column plus the first two and last two rows;
                // with R equal to 14, rows 0, 1, 12 and 13 are dark.
                if(j <= 0 || j >= mapa.getC()-1 || i <= 1 || i >= mapa.getR()-2) tVv[i][j].setBackgroundColor(Color.parseColor("#151515"));
                else tVv[i][j].setBackgroundColor(Color.parseColor("#F5F5F5"));

                // Each cell other than "__" has to parse as an integer, or parseInt throws
                // NumberFormatException.
                if(!mapa.getMp1()[i][j].equals("__")){
                    int li = Integer.parseInt(mapa.getMp1()[i][j]);

                    // One loop over the length of A10 checks both arrays, so B10 must be at least
                    // as long, and since B10 is checked second, a number found in both ends with
                    // B10's color.
                    for(int k=0; k< mapa.getA10().length; k++){
                        if(li == mapa.getA10()[k]){
                            tVv[i][j].setBackgroundColor(Color.parseColor("#EDF3DB"));
                        } if(li == mapa.getB10()[k]) tVv[i][j].setBackgroundColor(Color.parseColor("#E3E9F0"));
                    }
                }
                // Edge columns are hidden again on each repaint, so column 0 and column C-1 stay
                // out of sight.
                if(j == 0 || j == mapa.getC()-1) if(tVv[i][j].getVisibility() == View.VISIBLE) tVv[i][j].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the map grid with com rows and lin columns: the first call makes the hidden outer
     * container from main_mapa, and every call clears lin_Mapa and adds a new
     * HorizontalScrollView, ScrollView and RelativeLayout holding com times lin cells. mapa's mp1
     * must be at least com by lin.
     */
    public void aX_MECriaMapa(int com, int lin){

        this.infoME = "";
        if(lin_Mapa != null) lin_Mapa.removeAllViews();
        if (lin_MainMapa == null) {
            lin_Mapa = new LinearLayout(ac);
            lin_MainMapa = new LinearLayout(ac);
            lin_MainMapa.setVisibility(View.GONE);

            layPrms_MainMapa = aX_MELinParams(aX_MELinSize(1), aX_MELinSize(0), -1);
            lin_InfMainMapaView=aX_MEInflateLinView(R.layout.main_mapa,lin_MainMapa);
            lin_MainMapa.addView(lin_InfMainMapaView);
            lin_Mapa = (LinearLayout) lin_InfMainMapaView.findViewById(R.id.mainmapa_LinMapa);
        }

        // Runs on every call because lin_Mapa is found again in the inflated layout only on the
        // first call.
        lin_Mapa.setPadding(4, 4, 4, 4);

        HorizontalScrollView horScr = new HorizontalScrollView(cxt);
        ScrollView scrLin = new  ScrollView(cxt);

        // A new background layout is made on each call, so getRel_Bg returns the current grid and
        // not an earlier one.
        rel_Bg = new RelativeLayout(cxt);

        //Parâmetros de Tabela
        LinearLayout.LayoutParams prmsH = aX_MELinParams(aX_MELinSize(0), aX_MELinSize(0), -1);
        prmsH.gravity = Gravity.CENTER;
        horScr.setLayoutParams(prmsH);
        scrLin.setLayoutParams(aX_MELinParams(aX_MELinSize(0), aX_MELinSize(0), -1));
        RelativeLayout.LayoutParams r = aX_MERelParams(aX_MERelSize(0), aX_MERelSize(0));
        rel_Bg.setLayoutParams(r);

        //Prepara Tabelas
        tVv = new TextView[com][lin];
        // Holds the id of the last cell created; the cell in column 10 is placed to the right of
        // this id because its id no longer differs by one from the cell before it.
        int d0 = 0;
        for(int i = 0; i < com; i++){
            for(int j = 0; j < lin; j++){
                TextView t = new TextView(cxt);
                random.nextInt(2);

                String str;

                float ls;
                if(com < lin) ls = lin;
                else if(com > lin) ls = com;
                else ls = com;

                // Square-ish cells sized from the screen width: on a 1080-pixel-wide screen
                // itemWidth is 67, and the params below make a cell 66 wide and 67 tall because
                // aX_MERelParams passes its first argument as the width.
                int itemWidth = mtW/16;
                RelativeLayout.LayoutParams prmsR = aX_MERelParams(itemWidth -1, itemWidth);
                // Id da celula: prefixo 1 ou 2 seguido de linha e coluna
                if(i==0 && j < 10) str = "10" + j;
                else if(i == 0) str = "1" + i + j;
                else if(i>0 && i<11) str = "1" + i + j;
                else str = "2" + i + j;

                int id = Integer.parseInt(str);

                random.nextInt(5);
                t.setLayoutParams(prmsR);

                // Cells are anchored to one another by these ids, so any change to the id scheme
                // has to be matched by the offsets in the rules below.
                t.setId(id);
                t.setGravity(Gravity.CENTER);

                t.setText("" + mapa.getMp1()[i][j]);
                //Bg Cartas
                if(i>1 && i<com-2 && j>0 && j< lin-1){
                    if(i%2==1 && j%2==1) t.setBackgroundColor(Color.parseColor("#F3DBCC"));
                    else if(i%2==0 && j%2==0) t.setBackgroundColor(Color.parseColor("#EAF2CC"));
                    else t.setBackgroundColor(Color.parseColor("#F4E9CC"));
                }else{
                    t.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    if(j <= 0 || j >= lin-1){ t.setBackgroundColor(Color.parseColor("#151515")); t.setTextColor(Color.parseColor("#010501")); }
                }
                t.setTextColor(Color.parseColor("#6A6A6A"));
                t.setOnClickListener(gm);
                tVv[i][j] = t;
                // Edge columns start hidden, which matches the hiding done by
                // aX_MEVeCoresDasCartasEBg.
                if(j <= 0 || j >= lin-1) tVv[i][j].setVisibility(View.GONE);

                // Posiciona a celula relativa a anterior (ao lado) e a de cima (abaixo)
                RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams)t.getLayoutParams();
                // Row 0 has no BELOW rule and stays at the top, and each cell there is placed
                // right of the previous one, e.g. 105 to the right of 104.
                if(i == 0){
                    if(j < 10){
                        lps.addRule(RelativeLayout.RIGHT_OF, id-1);
                    }
                    if(j == 10){
                        lps.addRule(RelativeLayout.RIGHT_OF, id-(id-d0));
                    }
                    if(j > 10){
                        lps.addRule(RelativeLayout.RIGHT_OF, id-1);
                    }
                }
                // For rows 1 to 9 the cell above is id-10 for columns up to 9 (134 below 124) and
                // id-100 for columns 10 and above (1312 below 1212), because a two-digit column
                // adds a digit.
                if(i>0 && i<10){
                    if(j==0){
                        lps.addRule(RelativeLayout.BELOW, id-10);
                    }
                    if(j>0 && j<10){
                        lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-10);
                    }
                    if(j==10){ lps.addRule(RelativeLayout.RIGHT_OF, id-(id-d0)); lps.addRule(RelativeLayout.BELOW, id-100);
                    }
                    if(j>10){ lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-100);
                    }
                }
                // Row 10 adds a digit for its row, so the offsets change: 1104 minus 910 gives 194
                // (row 9, column 4), and 11012 minus 9100 gives 1912 (row 9, column 12).
                if(i == 10){
                    if(j==0){
                        lps.addRule(RelativeLayout.BELOW, id-910);
                    }
                    if(j>0 && j<10){
                        lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-910);
                    }
                    if(j==10){ lps.addRule(RelativeLayout.RIGHT_OF, id-(id-d0)); lps.addRule(RelativeLayout.BELOW, id-9100);
                    }
                    if(j>10){ lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-9100);
                    }
                }
                // Row 11 changes the prefix from 1 to 2: 2114 minus 1010 gives 1104, and 21112
                // minus 10100 gives 11012, the cells of row 10 above.
                if(i == 11){
                    if(j==0){
                        lps.addRule(RelativeLayout.BELOW, id-1010);
                    }
                    if(j>0 && j<10){
                        lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-1010);
                    }
                    if(j==10){ lps.addRule(RelativeLayout.RIGHT_OF, id-(id-d0)); lps.addRule(RelativeLayout.BELOW, id-10100);
                    }
                    if(j>10){ lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-10100);
                    }
                }
                // From row 12 on, prefix and row width match the row above again, so the plain
                // offsets return: 2124 minus 10 gives 2114.
                if(i>=12){
                    if(j==0){
                        lps.addRule(RelativeLayout.BELOW, id-10);
                    }
                    if(j>0 && j<10){
                        lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-10);
                    }
                    if(j==10){ lps.addRule(RelativeLayout.RIGHT_OF, id-(id-d0)); lps.addRule(RelativeLayout.BELOW, id-100);
                    }
                    if(j>10){ lps.addRule(RelativeLayout.RIGHT_OF, id-1); lps.addRule(RelativeLayout.BELOW, id-100);
                    }
                }


                rel_Bg.addView(t);

                // Saved after the rules so the next cell, column 10 included, can anchor to this
                // one.
                d0 = id;

            }
        }

        // Nesting order: the cell layout scrolls vertically inside a view that scrolls
        // horizontally, so grids larger than the screen can be panned both ways.
        scrLin.addView(rel_Bg);
        horScr.addView(scrLin);

        lin_Mapa.addView(horScr);

        // The container is added to the activity only on the first build and keeps the GONE state
        // set when it was created.
        if(bo_Principal == false) { bo_Principal = true; ac.addContentView(lin_MainMapa, layPrms_MainMapa);}

    }

    /**
     * Inflates a layout with attachToRoot false, so rel supplies only layout parameters and the
     * caller has to add the returned view itself; it needs a non-null ac.
     */
    public View aX_MEInflateRelView(int layId, RelativeLayout rel)
    {
        LayoutInflater ls;
        if(ac != null) ls = (LayoutInflater) ac.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        else ls = null;
        return ls.inflate(layId,rel,false);
    }

    /**
     * Same as aX_MEInflateRelView for a LinearLayout parent, and it calls ac directly with no null
     * check.
     */
    public View aX_MEInflateLinView(int layId, LinearLayout lin){
        LayoutInflater ls = (LayoutInflater) ac.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return ls.inflate(layId,lin,false);
    }

    private LinearLayout.LayoutParams aX_MELinPms(int a){
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);}
    // 1 ou 2 -> MATCH_PARENT, demais -> WRAP_CONTENT
    public int aX_MERelSize(int i){
        int tamanho;
        if(i==1 || i==2) tamanho = RelativeLayout.LayoutParams.MATCH_PARENT;
        else tamanho = RelativeLayout.LayoutParams.WRAP_CONTENT;
        return tamanho;
    }
    // 1 ou 2 -> MATCH_PARENT, demais -> WRAP_CONTENT
    public int aX_MELinSize(int i){
        int tamanho;
        if(i==1 || i==2) tamanho = LinearLayout.LayoutParams.MATCH_PARENT;
        else tamanho = LinearLayout.LayoutParams.WRAP_CONTENT;
        return tamanho;
    }
    /**
     * Despite the parameter names, the first value becomes the width and the second the height,
     * following the LayoutParams constructor.
     */
    public RelativeLayout.LayoutParams aX_MERelParams(int pHeight,int pWidth){
        return new RelativeLayout.LayoutParams(pHeight, pWidth);
    }
    /**
     * A weight of -1 means no weight and any other value is used as the weight; the first value is
     * the width, as with the other helpers.
     */
    public LinearLayout.LayoutParams aX_MELinParams(int pHeight,int pWidth, float p){
        if(p != -1) return new LinearLayout.LayoutParams(pHeight, pWidth, p);
        else return new LinearLayout.LayoutParams(pHeight, pWidth);
    }
    /**
     * Sets new RelativeLayout params on v directly, with the width first as in the other helpers.
     */
    public void aX_MERelParams(View v,int pHeight,int pWidth){
        v.setLayoutParams(new RelativeLayout.LayoutParams(pHeight, pWidth));
    }
    /**
     * Always sets a weight, unlike aX_MELinParams, so pass 0 when no extra space should be shared.
     */
    public void aX_MALinParams(View v,int pHeight,int pWidth ,float p){
        v.setLayoutParams(new LinearLayout.LayoutParams(pHeight, pWidth, p));
    }

    public void setBn_EscolheCartas2(Button bn_EscolheCartas2) {this.bn_EscolheCartas2 = bn_EscolheCartas2;}
    public Button getBn_EscolheCartas2(){return bn_EscolheCartas2;}

    public void setBn_EscolheCartas(Button bn_EscolheCartas) {
        this.bn_EscolheCartas = bn_EscolheCartas;
    }
    public Button getBn_EscolheCartas(){return bn_EscolheCartas;}

    public void setBn_Moedas(Button bn_Moedas) {this.bn_Moedas = bn_Moedas;}
    public Button getBn_Moedas(){return bn_Moedas;}

    //tVvEstilos - gets and sets of tVvEstilos
    public void setTVvEstilos(TextView[] tVEstilosv){ this.tVvEstilos = tVEstilosv;}
    public TextView[] getTVvEstilos(){return tVvEstilos;}

    //ln_MenuEstilos - gets and sets of ln_MenuEstilos
    public void setLn_MenuEstilos(LinearLayout ln_MenuEstilos){ this.ln_MenuEstilos = ln_MenuEstilos;}
    public LinearLayout getLn_MenuEstilos(){return ln_MenuEstilos;}

    //ln_Estilos - gets and sets of ln_Estilos
    public void setLn_Estilos(LinearLayout ln_Estilos){ this.ln_Estilos = ln_Estilos;}
    public LinearLayout getLn_Estilos(){return ln_Estilos;}

    //bn_Estilos - gets and sets of bn_Estilos
    public void setBn_Estilos(Button bn_Estilos) {this.bn_Estilos = bn_Estilos;}
    public Button getBn_Estilos(){return bn_Estilos;}


    //idm - gets and sets of idm
    public void setIdm(Idioma idm){ this.idm = idm;}
    public Idioma getIdm(){return idm;}



    //rel_DebugInfo - gets and sets of rel_DebugInfo
    public void setRel_DebugInfo(RelativeLayout rel_DebugInfo){ this.rel_DebugInfo = rel_DebugInfo;}
    public RelativeLayout getRel_DebugInfo(){return rel_DebugInfo;}

    public void setBn_Debug(Button bn_Debug){ this.bn_Debug = bn_Debug; }
    //bn_Debug2D - gets and sets of bn_Debug2D
    public void setBn_Debug2D(Button bn_Debug2D){this.bn_Debug2D = bn_Debug2D;}
    public Button getBn_Debug2D(){return bn_Debug2D;}

    public Button getBn_Debug(){ return bn_Debug; }

    //ln_Menu - gets and sets of ln_Menu
    public void setLn_Menu(LinearLayout ln_Menu){ this.ln_Menu = ln_Menu;}
    public LinearLayout getLn_Menu(){return ln_Menu;}

    //ln_Comeco - gets and sets of ln_Comeco
    public void setLn_Comeco(LinearLayout ln_MenuComeco){ this.ln_Comeco = ln_MenuComeco;}
    public LinearLayout getLn_Comeco(){return ln_Comeco;}

    //ln_Pontos - gets and sets of ln_Pontos
    public void setLn_Pontos(LinearLayout ln_Pontos){ this.ln_Pontos = ln_Pontos;}
    public LinearLayout getLn_Pontos(){return ln_Pontos;}

    //ln_Regras - gets and sets of ln_Regras
    public void setLn_Regras(LinearLayout ln_Regras){ this.ln_Regras = ln_Regras;}
    public LinearLayout getLn_Regras(){return ln_Regras;}

    //rel_Menu- gets and sets of rel_Menu
    public void setRel_Menu(RelativeLayout rel_Menu){ this.rel_Menu = rel_Menu;}
    public RelativeLayout getRel_Menu(){return rel_Menu;}

    //rg_Modo - gets and sets of Rb Modo
    public void setRg_Modo(RadioGroup rg_Modo){ this.rg_Modo = rg_Modo;}
    public RadioGroup getRg_Modo(){return this.rg_Modo;}
    //rg_Dif - gets and sets of Rb Dificuldade
    public void setRg_Dif(RadioGroup rg_Dif){ this.rg_Dif = rg_Dif;}
    public RadioGroup getRg_Dif(){return this.rg_Dif;}

    //rb_Modo - gets and sets of Rb Modo
    public void setRb_Modo(RadioButton[] rb_Modo){ this.rb_Modo = rb_Modo;}
    public RadioButton[] getRb_Modo(){return this.rb_Modo;}
    //rb_Dif - gets and sets of Rb Dificuldade
    public void setRb_Dif(RadioButton[] rb_Dif){ this.rb_Dif = rb_Dif;}
    public RadioButton[] getRb_Dif(){return this.rb_Dif;}

    //rg_Estilo - gets and sets of Rg Estilos
    public void setRg_Estilo(RadioGroup rg_Estilo){ this.rg_Estilo = rg_Estilo;}
    public RadioGroup getRg_Estilo(){return this.rg_Estilo;}

    //RgIdiomas - gets and sets of Rg Idiomas
    public void setRg_Idiomas(RadioGroup rg_Idiomas){ this.rg_Idiomas = rg_Idiomas;}
    public RadioGroup getRg_Idiomas(){return this.rg_Idiomas;}

    //rb_Estilo - gets and sets de Rb Estilos
    public void setRb_Estilo(RadioButton[] rb_Estilo){ this.rb_Estilo = rb_Estilo;}
    public RadioButton[] getRb_Estilo(){return this.rb_Estilo;}

    //rb_Idiomas - gets and sets de Rb Idiomas
    public void setRb_Idiomas(RadioButton[] rb_Idiomas){ this.rb_Idiomas = rb_Idiomas;}
    public RadioButton[] getRb_Idiomas(){return this.rb_Idiomas;}

    //bo_Menu - gets and sets bo_Menu
    public void setBo_Menu(boolean bo_Menu){ this.bo_Menu = bo_Menu;}
    public boolean isBo_Menu(){return this.bo_Menu;}

    //tv_NomeModo - gets and sets of tv_NomeModo
    public void setTv_NomeModo(TextView tv_NomeModo){ this.tv_NomeModo = tv_NomeModo;}
    public TextView getTv_NomeModo(){return this.tv_NomeModo;}
    //tv_NomeDificuldade - gets and sets of tv_NomeDificuldade
    public void setTv_NomeDificuldade(TextView tv_NomeDificuldade){ this.tv_NomeDificuldade = tv_NomeDificuldade;}
    public TextView getTv_NomeDificuldade(){return this.tv_NomeDificuldade;}

    //tv_NomeEstilos - gets and sets of tv_NomeEstilos
    public void setTv_NomeEstilos(TextView tv_NomeEstilos){ this.tv_NomeEstilos = tv_NomeEstilos;}
    public TextView getTv_NomeEstilos(){return this.tv_NomeEstilos;}

    //tv_PontosVerde- gets and sets of tv_PontosVerde
    public void setTv_PontosVerde(TextView tv_PointsVerde){ this.tv_PontosVerde = tv_PointsVerde;}
    public TextView getTv_PontosVerde(){return this.tv_PontosVerde;}

    //tv_PontosAzul- gets and sets of tv_PontosAzul
    public void setTv_PontosAzul(TextView tv_PointsAzul){ this.tv_PontosAzul = tv_PointsAzul;}
    public TextView getTv_PontosAzul(){return this.tv_PontosAzul;}

    //tv_Regras- gets and sets of tv_Regras
    public void setTv_Regras(TextView tv_Regras){ this.tv_Regras = tv_Regras; }
    public TextView getTv_Regras(){ return this.tv_Regras;}

    //bn_OkModo - gets and sets of bn_OkModo
    public void setBn_OkModo(Button bn_OK){ this.bn_OkModo = bn_OK; }
    public Button getBn_OkModo(){ return this.bn_OkModo;}

    //bn_Menu - gets and sets
    public void setBn_Menu(Button bn_Menu){
        this.bn_Menu = bn_Menu;
    }

    //bn_Menu2 - gets and sets
    public void setBn_Menu2(Button bn_Menu){ this.bn_Menu2 = bn_Menu; }
    public Button getBn_Menu2(){ return bn_Menu2; }

    public Button getBn_Menu(){ return bn_Menu; }

    //bn_Comeco - gets and sets of bn_Comeco
    public void setBn_Comeco(Button bn_ComecoMenu){
        this.bn_Comeco = bn_ComecoMenu;
    }
    public Button getBn_Comeco(){ return bn_Comeco; }

    //bn_Pontos - gets and sets of bn_Pontos
    public void setBn_Pontos(Button bn_pontos){
        this.bn_Pontos = bn_pontos;
    }
    public Button getBn_Pontos(){ return bn_Pontos; }

    //bn_Recorde - gets and sets of bn_Recorde
    public void setBn_Recorde(Button bn_Recorde){
        this.bn_Recorde = bn_Recorde;
    }
    public Button getBn_Recorde(){ return bn_Recorde; }

    //bn_Regras - gets and sets of bn_Regras
    public void setBn_Regras(Button bn_regras){
        this.bn_Regras = bn_regras;
    }
    public Button getBn_Regras(){ return this.bn_Regras; }

    //metrics - gets and sets of metrics
    public void setMetrics(DisplayMetrics metrics){
        this.metrics = metrics;
    }
    public DisplayMetrics getMetrics(){ return metrics; }

    //cxt - gets and sets of cxt
    public void setCxt(Context cxt){
        this.cxt = cxt;
    }
    public Context getCxt(){ return cxt ;}

    //lin_InfMainMapaView - gets and sets of lin_InfMainMapaView
    public void setLin_InfMainMapaView(View lin_MapaView){
        this.lin_InfMainMapaView = lin_MapaView;
    }
    public View getLin_InfMainMapaView(){ return lin_InfMainMapaView;}

    //layPrms_MainMapa - gets and sets of layPrms_MainMapa
    public void setLayPrms_MainMapa(LinearLayout.LayoutParams layPrms_MainMapa){
        this.layPrms_MainMapa = layPrms_MainMapa;
    }
    public LinearLayout.LayoutParams getLayPrms_MainMapa(){ return layPrms_MainMapa;}

    //lin_Mapa - gets and sets of lin_Mapa
    public void setLin_Mapa(LinearLayout lin_Mapa){
        this.lin_Mapa = lin_Mapa;
    }
    public LinearLayout getLin_Mapa(){ return lin_Mapa; }

    //lin_MainMapa- gets and sets of lin_MainMapa
    public void setLin_MainMapa(LinearLayout lin_MainMapa){
        this.lin_MainMapa = lin_MainMapa;
    }
    public LinearLayout getLin_MainMapa(){ return lin_MainMapa; }

    //rel_Debug- gets and sets of rel_Debug
    public void setRel_Debug(RelativeLayout rel_Debug){
        this.rel_Debug = rel_Debug;
    }
    public RelativeLayout getRel_Debug(){ return rel_Debug; }

    //rel_Bg
    public void setRel_Bg(RelativeLayout rel_Bg){ this.rel_Bg = rel_Bg;}
    public RelativeLayout getRel_Bg(){return this.rel_Bg;}
    //tv_Debug
    public void setTv_Debug(TextView tv_Debug){ this.tv_Debug = tv_Debug;}
    public TextView getTv_Debug(){return tv_Debug;}
    //tVv
    public static void setTVv(TextView[][] tVv){ MapaEstrutura.tVv = tVv;}
    public static TextView[][] getTVv(){ return MapaEstrutura.tVv;}

    //mtW, mtH
    public static void setMtW(int mtW){ MapaEstrutura.mtW = mtW;}
    public static int getMtW(){ return MapaEstrutura.mtW;}
    public static void setMtH(int mtH){ MapaEstrutura.mtH = mtH;}
    public static int getMtH(){ return MapaEstrutura.mtH;}



    //info - gets and sets de infoME
    public void setInfoME(String infoME){ this.infoME = infoME; }
    public String getInfoME(){return this.infoME;}

    //bo_Debug - gets and sets bo_Debug
    public void setBo_Debug(boolean bo_Debug){ this.bo_Debug = bo_Debug; }
    public boolean isBo_Debug(){return this.bo_Debug;}

    //bo_Principal - gets and sets of bo_Principal
    public void setBo_Principal(boolean bo_Principal){ this.bo_Principal = bo_Principal;}
    public boolean isBo_Principal(){return bo_Principal;}

    //gm - gets and sets de gm
    public void setGm(Game gm){ this.gm = gm; }
    public Game getGm(){ return this.gm; }

    //mapa - gets and sets de mapa
    public void setMapa(Mapa mapa){ this.mapa = mapa; }
    public Mapa getMapa(){ return this.mapa; }

    //mensagem - gets and sets de msg
    public void setMsg(Mensagem msg){ this.msg = msg; }
    public Mensagem getMsg(){ return this.msg; }

}
