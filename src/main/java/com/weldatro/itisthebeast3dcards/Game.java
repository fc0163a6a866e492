/*
 * Game routes the app's button clicks, long presses and radio-button changes into the shared
 * objects held by an InitObjs (iNOb), and it also drives the Mobile Ads banner, interstitial and
 * rewarded video. aX_GMPreparaJogo has to run first, because it builds iNOb and creates the ad
 * objects that most other methods dereference; the renderer is supplied separately through
 * setRenderer. aX_GMInteragindo is the central click dispatcher, covering menu screens, coin
 * spending, mode confirmation and board taps. A board move takes two taps: the first stores a
 * source cell in the Mapa and the second a destination, after which the move is handed to the
 * renderer and to background threads started through iNOb. infoGM collects debug text, and
 * aX_GMVendoValores redraws it into a debug view after each handled event.
 */
package com.weldatro.itisthebeast3dcards;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RadioGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;
import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;
import com.weldatro.itisthebeast3dcards.Msg.Idioma;
import com.weldatro.itisthebeast3dcards.Salvos.PrefsAlex;

import java.util.Random;

/**
 * Game listens to rewarded video, click, long-click and radio-group events. Every rewarded-video
 * callback below has an empty body, so no ad event changes any state here.
 */
public class Game implements RewardedVideoAdListener
				,View.OnClickListener, View.OnLongClickListener, RadioGroup.OnCheckedChangeListener{
	/**
	 * Debug text that only grows, through aX_GMVeException, until aX_GMZera or setInfoGM resets it
	 * to "".
	 */
	String infoGM;
	MyRenderer renderer;
	/**
	 * bo_Jogou becomes true in aX_GMNovoJogoRenderer and is required before board taps are
	 * accepted; it is cleared when a move finishes and in the new-game methods. bo_Moedas marks
	 * that a coin was spent in the current round, which lets Bn_OkModo accept the next style;
	 * aX_GMNovoJogoMapa clears it.
	 */
	boolean bo_Jogou,bo_Moedas;
	InitObjs iNOb;
	Activity ac;
	Context cxt;
	/**
	 * Source of the 0/1 choice between showing a rewarded video or an interstitial.
	 */
	Random rand = new Random();
	/**
	 * it_CntDebug1 counts long presses on Bn_Debug2D and it_CntDebug2 counts long presses on
	 * Bn_Regras. The pair 2/2 grants coins, and the pair 1/2 unlocks Bn_Debug2D and Bn_OkModo.
	 * it_CntAnc changes here only through its setter; aX_GMAncVisInv reads it.
	 */
	int it_CntDebug1,it_CntDebug2,it_CntAnc;
	/**
	 * The three ad objects stay null until aX_Anuncios runs, and the show/load methods below
	 * dereference them without a check.
	 */
	private AdView ad;
	private InterstitialAd intersAd;
	private RewardedVideoAd mRewardedAd;
	
	
	public void setIt_CntDebug1(int it_CntDebug1) {
		this.it_CntDebug1 = it_CntDebug1;
	}
	public int getIt_CntDebug1() {return it_CntDebug1;}
	
	public void setIt_CntDebug2(int it_CntDebug2) {
		this.it_CntDebug2 = it_CntDebug2;
	}
	public int getIt_CntDebug2() {return it_CntDebug2;}

	public void setIt_CntAnc(int it_CntAnc) {
		this.it_CntAnc = it_CntAnc;
	}
	public int getIt_CntAnc() {return it_CntAnc;}
	
	
	public void setAd(AdView ad) {
		this.ad = ad;
	}
	public AdView getAd() {return ad;}
	
	public void setIntersAd(InterstitialAd intersAd) {
		this.intersAd = intersAd;
	}
	public InterstitialAd getIntersAd() {return intersAd;}
	
	public void setMRewardedAd(RewardedVideoAd mRewardedAd) {
		this.mRewardedAd = mRewardedAd;
	}
	public RewardedVideoAd getMRewardedAd() {return mRewardedAd;}
	
	/**
	 * These empty overrides exist only because aX_Anuncios registers this object with
	 * setRewardedVideoAdListener(this).
	 */
	@Override
	public void onRewardedVideoAdLoaded() {
    }
    @Override
    public void onRewardedVideoAdOpened() {
    }
    @Override
    public void onRewardedVideoStarted() {
    }
    @Override
    public void onRewardedVideoAdClosed() {
    }
    @Override
    public void onRewarded(RewardItem reward) {
    }
    @Override
    public void onRewardedVideoAdLeftApplication() {
    }
    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }
    @Override
    public void onRewardedVideoCompleted() {
    }
	
	@Override
	public void onClick(View v) {
		// Every click on a view registered with this listener goes through aX_GMInteragindo, which
		// has its own exception handling.
		aX_GMInteragindo(v);
	}
	
	/**
	 * One handler serves all radio groups, comparing checkedId against each known id. Style button
	 * n (1 to 33) sets it_Estilo to n and shows message n+1 followed by message 1 and n. For
	 * example, RbEstilo5 stores 5 and shows text(6)+text(1)+"5" with third argument 2. The mode,
	 * difficulty and language ids are tested afterwards with plain ifs.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		MudarIdioma mdIdm = iNOb.getMdIdm();
		// msg starts as message 1; each style branch appends the value read back from the Mapa
		// after setting it, so the text shows the stored style.
		String msg = mdIdm.aX_MDIDMTextosMsg(1);
		
		try {

		// Resets the toast background to the default colour, because the turn and card-choice
		// messages tint it green or blue.
		if(iNOb.getMe().getTv_MTMsg()!=null)
			iNOb.getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast);
			
			if(checkedId==R.id.mainmenu_RbEstilo1) {
			iNOb.getMapa().setIt_Estilo(1); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(2)+msg,2);} 	
		else if(checkedId==R.id.mainmenu_RbEstilo2){
			iNOb.getMapa().setIt_Estilo(2); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(3)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo3){
			iNOb.getMapa().setIt_Estilo(3); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(4)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo4){
			iNOb.getMapa().setIt_Estilo(4); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(5)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo5){
			iNOb.getMapa().setIt_Estilo(5); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(6)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo6){
			iNOb.getMapa().setIt_Estilo(6); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(7)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo7){
			iNOb.getMapa().setIt_Estilo(7); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(8)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo8){
			iNOb.getMapa().setIt_Estilo(8); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(9)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo9){
			iNOb.getMapa().setIt_Estilo(9); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(10)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo10){
			iNOb.getMapa().setIt_Estilo(10); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(11)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo11){
			iNOb.getMapa().setIt_Estilo(11); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(12)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo12){
			iNOb.getMapa().setIt_Estilo(12); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(13)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo13){
			iNOb.getMapa().setIt_Estilo(13); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(14)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo14){
			iNOb.getMapa().setIt_Estilo(14); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(15)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo15){
			iNOb.getMapa().setIt_Estilo(15); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(16)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo16){
			iNOb.getMapa().setIt_Estilo(16); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(17)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo17){
			iNOb.getMapa().setIt_Estilo(17); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(18)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo18){
			iNOb.getMapa().setIt_Estilo(18); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(19)+msg,2);}
		else if(checkedId==R.id.mainmenu_RbEstilo19){
			iNOb.getMapa().setIt_Estilo(19); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(20)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo20){
			iNOb.getMapa().setIt_Estilo(20); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(21)+msg,3);}
		else if(checkedId==R.id.mainmenu_RbEstilo21){
			iNOb.getMapa().setIt_Estilo(21); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(22)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo22){
			iNOb.getMapa().setIt_Estilo(22); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(23)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo23){
			iNOb.getMapa().setIt_Estilo(23); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(24)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo24){
			iNOb.getMapa().setIt_Estilo(24); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(25)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo25){
			iNOb.getMapa().setIt_Estilo(25); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(26)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo26){
			iNOb.getMapa().setIt_Estilo(26); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(27)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo27){
			iNOb.getMapa().setIt_Estilo(27); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(28)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo28){
			iNOb.getMapa().setIt_Estilo(28); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(29)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo29){
			iNOb.getMapa().setIt_Estilo(29); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(30)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo30){
			iNOb.getMapa().setIt_Estilo(30); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(31)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo31){
			iNOb.getMapa().setIt_Estilo(31); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(32)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo32){
			iNOb.getMapa().setIt_Estilo(32); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(33)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo33){
			iNOb.getMapa().setIt_Estilo(33); msg+=iNOb.getMapa().getIt_Estilo();
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(34)+msg,4);}
		else if(checkedId==R.id.mainmenu_RbEstilo34){
			// Styles 34 and 35 leave it_Estilo unchanged and append " ???" where other branches
			// append the number.
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(35)+msg+" ???",3);}
		else if(checkedId==R.id.mainmenu_RbEstilo35){
			iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(36)+msg+" ???",3);}
		
		// Mode 1 lets aX_GMNovoJogoMapa and the board-move code hand the turn to the Ia object;
		// mode 2 starts aX_IBMpt01 directly after each move.
		if(checkedId==R.id.mainmenu_RbCpu)
			iNOb.getMapa().setIt_Modo(1);
		if(checkedId==R.id.mainmenu_RbVs)
			iNOb.getMapa().setIt_Modo(2);
		
		// Difficulty buttons 1 to 4 map to it_Nivel 1 to 4 and to messages 37 to 40.
		if(checkedId==R.id.mainmenu_RbDif1){ 
			iNOb.getMapa().setIt_Nivel(1); iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(37),2);}
		if(checkedId==R.id.mainmenu_RbDif2){
			iNOb.getMapa().setIt_Nivel(2); iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(38),2);}
		if(checkedId==R.id.mainmenu_RbDif3){
			iNOb.getMapa().setIt_Nivel(3); iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(39),2);}
		if(checkedId==R.id.mainmenu_RbDif4){
			iNOb.getMapa().setIt_Nivel(4); iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosMsg(40),2);}
		
		if(checkedId==R.id.mainmenu_RbIdiomaEn) {  
			aX_MudaTextosDosIdiomas("en"); }
		if(checkedId==R.id.mainmenu_RbIdiomaPt){
			aX_MudaTextosDosIdiomas("pt"); }

		
		// Runs after any branch, including an unmatched id, so the debug view always reflects the
		// new settings.
		aX_GMVendoValores();
		
		}catch(Exception e) {aX_GMVeException(e);}
	}
	
	/**
	 * Sets the language first, because every later text lookup reads from MudarIdioma. Fixed
	 * labels use menu indices 12 and 20 to 28, and style radio button i uses index i+29;
	 * Rb_Estilo[0], for example, gets text 29.
	 */
	public void aX_MudaTextosDosIdiomas(String idioma) {
		iNOb.getMdIdm().setQualIdioma(idioma);
		
		iNOb.getMe().getBn_Estilos().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(12));
		
		// TVvEstilos can be null, in which case its labels are skipped; these names come from
		// getIdm(), not getMdIdm().
		if(iNOb.getMe().getTVvEstilos()!=null) 
			for(int j=0;j<iNOb.getMe().getTVvEstilos().length;j++) 
				iNOb.getMe().getTVvEstilos()[j].setText(iNOb.getIdm().aX_IDMNomeEstilos(j));
		
		
		// Only "pt" shows Bn_Menu; any other language shows Bn_Menu2. Bn_Menu's text is still
		// updated while hidden.
		if(	iNOb.getMdIdm().getQualIdioma().equals("pt")){
			iNOb.getMe().getBn_Menu().setVisibility(View.VISIBLE);
			iNOb.getMe().getBn_Menu2().setVisibility(View.GONE);
		} else{
			iNOb.getMe().getBn_Menu().setVisibility(View.GONE);
			iNOb.getMe().getBn_Menu2().setVisibility(View.VISIBLE);
		}

		iNOb.getMe().getBn_Comeco().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(20));
		iNOb.getMe().getBn_Recorde().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(21));
		iNOb.getMe().getBn_Pontos().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(22));
		iNOb.getMe().getBn_Regras().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(23));
		
		iNOb.getMe().getBn_Menu().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(24));

		iNOb.getMe().getTv_NomeModo().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(25));
		iNOb.getMe().getBn_Moedas().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(26));
		iNOb.getMe().getTv_NomeDificuldade().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(27));
		iNOb.getMe().getTv_NomeEstilos().setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(28));

		// Unlike TVvEstilos, Rb_Estilo has no null check, and menu indices 29 to 28+length must
		// exist.
		for(int i=0;i<iNOb.getMe().getRb_Estilo().length;i++)
		iNOb.getMe().getRb_Estilo()[i].setText(iNOb.getMdIdm().aX_MDIDMTextosDeMenu(i+29));
		
	}
	
	
	/**
	 * Stores only the contexts and zeroes flags; iNOb stays null until aX_GMPreparaJogo, so
	 * methods that use it fail before then.
	 */
	public Game(Activity ac,Context cxt){
		this.ac=ac;this.cxt=cxt;
		infoGM = "";
		bo_Jogou=bo_Moedas=false;
		it_CntDebug1=it_CntDebug2=0;
		}

	public String toString(){return aX_GMInfo();}
	
	/**
	 * For a fresh Game, with infoGM empty, this yields "\t GM:\n jg_false mds_false d1_0 d2_0
	 * cnAn_0\n\n".
	 */
	public String aX_GMInfo(){
		String str1 = "\t GM:\n";
					str1+= infoGM
							+" jg_"+bo_Jogou
							+" mds_"+bo_Moedas
							+" d1_"+it_CntDebug1
							+" d2_"+it_CntDebug2
							+" cnAn_"+it_CntAnc
							+"\n\n";
					
		return str1;
		}

	/**
	 * Appends both stack-trace forms to infoGM so they persist in later aX_GMVendoValores output,
	 * then shows e.getMessage() and writes the traces directly into the debug view. It calls iNOb,
	 * so it cannot report an error raised while iNOb is null.
	 */
	public void aX_GMVeException(Exception e){
		infoGM +="\n StackTrace2(e):::\n"+iNOb.getTrata().aX_TTGetStackTrace2(e);
		infoGM +="\n\n StackTrace(e):::\n"+iNOb.getTrata().aX_TTGetStackTrace(e);
		iNOb.getMsg().aX_MSMsg(" Game :::\n"+e.getMessage(),1);
		iNOb.getMe().getTv_Debug().setText("\n tt.aX_TTGetStackTrace2(e):::\n"+
										iNOb.getTrata().aX_TTGetStackTrace2(e)+
										"\n\n tt.aX_TTGetStackTrace(e):::\n"+
										iNOb.getTrata().aX_TTGetStackTrace(e) );
		}

	/**
	 * String concatenation calls toString on each shared object; getMapa() is called explicitly,
	 * so a null Mapa throws here.
	 */
	public void aX_GMVendoValores(){
		iNOb.getMe().getTv_Debug().setText(infoGM+
				aX_GMInfo()+iNOb.getMpmt()+iNOb.getIa()+
				iNOb.getMpt01()+iNOb.getMapa().toString()+iNOb.getMe());
		}
	
	
	
	
	/**
	 * Two long presses on Bn_Debug2D and two on Bn_Regras, with fewer than 1 coin, add 2 coins and
	 * save them under "it_Moedas". A third Bn_Regras press pushes it_CntDebug2 to 3, which resets
	 * both counters and marks the coin label with "`". Returning false leaves the long press
	 * unconsumed, so Android can still deliver onClick for the same press.
	 */
	@Override
	public boolean onLongClick(View v) {
		MudarIdioma mdIdm = iNOb.getMdIdm();
		if(iNOb.getMe().getTv_MTMsg()!=null)
			iNOb.getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast);
		
		if(v==iNOb.getMe().getBn_Debug2D())
			it_CntDebug1++;
		if(v==iNOb.getMe().getBn_Regras())
			it_CntDebug2++;
		// This checks after both increments, so the grant happens on whichever long press
		// completes the 2/2 pair; the fewer-than-1 guard stops repeats while coins remain.
		if(it_CntDebug1==2&&it_CntDebug2==2&&
				iNOb.getMapa().getIt_Moedas()<1) {
			iNOb.getMapa().setIt_Moedas(iNOb.getMapa().getIt_Moedas()+2);
			PrefsAlex.setPrefs("it_Moedas", "", iNOb.getMapa().getIt_Moedas(), false, 1, cxt);
			iNOb.getMe().getBn_Moedas().setText(mdIdm.aX_MDIDMTextosDeMenu(0)
					+iNOb.getMapa().getIt_Moedas());
		}
		
		if(it_CntDebug2>2){
			it_CntDebug1=0;it_CntDebug2=0;
			iNOb.getMe().getBn_Moedas().setText(mdIdm.aX_MDIDMTextosDeMenu(0)
					+iNOb.getMapa().getIt_Moedas()+"`");
		}else{
			iNOb.getMe().getBn_Moedas().setText(mdIdm.aX_MDIDMTextosDeMenu(0)
					+iNOb.getMapa().getIt_Moedas());
		}

		aX_GMVendoValores();
		return false;
	}
	
	
	/**
	 * Must run once before the other ad methods, because it creates all three ad objects. The
	 * banner is looked up in the Activity's layout, so that layout must already be set.
	 */
	public void aX_Anuncios() {
		mRewardedAd = MobileAds.getRewardedVideoAdInstance(cxt);
    	mRewardedAd.setRewardedVideoAdListener(this);
    	loadRewardedVideoAds();
    	ad = (AdView)ac.findViewById(R.id.adView);
	    ad.loadAd(new AdRequest.Builder().build());
	    
		intersAd = new InterstitialAd(cxt);
	    intersAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		intersAd.loadAd(new AdRequest.Builder().build());
		intersAd.setAdListener(new AdListener() { // recarrega com novo anuncio ao ser fechado
		    public void onAdClosed() {
		    	intersAd.loadAd(new AdRequest.Builder().build());
		    }
		});
    }

	public void loadRewardedVideoAds() {
	    mRewardedAd.loadAd("YOUR_REWARDED_AD_UNIT_ID"
	        ,new AdRequest.Builder().build());
	}
 
	
	/**
	 * Requests a load only for an ad that reports it is not loaded, leaving ads that are ready
	 * untouched.
	 */
	public void aX_GMCarregaTodosAds(){
		if(!mRewardedAd.isLoaded()){
			loadRewardedVideoAds();}
		if(!intersAd.isLoaded())
			intersAd.loadAd(new AdRequest.Builder().build());
	}
	/**
	 * rand2 is 0 or 1. A 0 shows the rewarded video only if it is loaded, and a 1 shows the
	 * interstitial only if it is loaded. For example, rand2=1 with only the rewarded video ready
	 * shows nothing.
	 */
	public void aX_GMShowAdsIntersAndRewardedRandom(){
		int rand2 = rand.nextInt(2);
			if(mRewardedAd.isLoaded()&&rand2==0){
				if (!mRewardedAd.isLoaded()) {
					loadRewardedVideoAds();}
				else{mRewardedAd.show();}
			}else
			if(intersAd.isLoaded()&&rand2==1){
				if (!intersAd.isLoaded()) {
					intersAd.loadAd(new AdRequest.Builder().build());}
				else{intersAd.show();}
			}
	}
	/**
	 * Shows the interstitial only when it is already loaded; otherwise the call does nothing.
	 */
	public void aX_GMShowAdsInters(){
		if(intersAd.isLoaded())
			if (!intersAd.isLoaded()) {
	    		intersAd.loadAd(new AdRequest.Builder().build());}
    		else
				intersAd.show();
	}
	
	/**
	 * Shows the rewarded video if it is ready, otherwise starts loading one for a later call.
	 */
	public void aX_GMShowAdsReward(){
		if(mRewardedAd.isLoaded())
			mRewardedAd.show();
		else loadRewardedVideoAds();
	}
	
	
	/**
	 * A null active network means offline; a connection still being set up counts as online.
	 */
	public boolean aX_GMIsOnline(){
	    ConnectivityManager cm =  (ConnectivityManager)cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    return (netInfo != null && netInfo.isConnectedOrConnecting());
	}
	
	
	
	
	
	/**
	 * Clears the info strings of four shared objects and this one; board-source selection calls it
	 * so the debug view starts fresh for each move.
	 */
	public void aX_GMZera(){
		iNOb.getMe().setInfoME("");iNOb.getMapa().setInfoMapa("");
		iNOb.getIa().setInfoIA("");iNOb.getMpt01().setInfoMPT01("");
		
		infoGM="";
	}
	
	/**
	 * Resets both sides to 10 points and zeroes every per-side counter, picks a random starting
	 * player, then recolours. It clears bo_Jogou, so board taps are refused until
	 * aX_GMNovoJogoRenderer runs; valor is not read.
	 */
	public void aX_GMNovoJogo(int valor){
		Mapa mapa = iNOb.getMapa();
		MapaEstrutura me = iNOb.getMe();
		
		bo_Jogou = false;
		mapa.setIt_PontosA(10);mapa.setIt_PontosB(10);
		mapa.setIt_PontosVezesA(0);mapa.setIt_PontosVezesB(0);
		mapa.setIt_PontosBocaA(0);mapa.setIt_PontosBocaB(0);
		mapa.setIt_PontosOlhoAguiaA(0);mapa.setIt_PontosOlhoAguiaB(0);
		mapa.setIt_PontosOlhoGatoA(0);mapa.setIt_PontosOlhoGatoB(0);
		mapa.aX_MPQuemJogaAleatorio();mapa.aX_MPIniciaVars();
			
		me.aX_MEVeCoresDasCartasEBg();
		}
	
	/**
	 * Needs a non-null renderer. Setting bo_Jogou first enables board taps once the cards are
	 * dealt.
	 */
	public void aX_GMNovoJogoRenderer(){
		bo_Jogou = true;
		renderer.aX_RNDRMoveCartasPraMaoMp1("verde",1);
		renderer.aX_RNDRMoveCartasPraMaoMp1("azul",1);
		renderer.aX_RNDREscondeEMostraSquares2Units("mos",0,0);
		renderer.aX_RNDRLimpaCartasFora();
		renderer.aX_RNDRCartaRecebe4ObjetosDeNumeros();
	}
	
	/**
	 * Player 0 gets a green toast and any other value gets a blue one, both with the same turn
	 * text. In mode 1, when player 1 is to move, taps stay blocked and aX_IBIa(true) starts that
	 * turn. bo_Moedas is cleared on every call, so a spent coin lasts one round.
	 */
	public void aX_GMNovoJogoMapa(){
		Mapa mapa = iNOb.getMapa();
		MapaEstrutura me = iNOb.getMe();
		
		if(mapa.getIt_Quem()==0){
				getINOb().getMe().getTv_MTMsg().
						setBackgroundResource(R.drawable.botao_cor_msgtoast_verde);
				getINOb().aX_IBMpMt(true,mapa.aX_MPJogadorVez(mapa.getIt_Quem()), 3);
			}else{
				getINOb().getMe().getTv_MTMsg().
						setBackgroundResource(R.drawable.botao_cor_msgtoast_azul);
				getINOb().aX_IBMpMt(true,mapa.aX_MPJogadorVez(mapa.getIt_Quem()), 3);
			}
		me.aX_MEVeCoresDasCartasEBg();
		
		int quem = mapa.getIt_Quem();
		if(mapa.getIt_Modo()==1&&quem==1){
			bo_Jogou=false;iNOb.aX_IBIa(true);}
		bo_Moedas=false;
	}
	
	

	
	
	/**
	 * The order matters: InitObjs needs this Game, its objects must be prepared before use, and
	 * aX_GMCarregaTodosAds needs the ads that aX_Anuncios creates. Any failure is written to
	 * infoGM instead of being thrown.
	 */
	public void aX_GMPreparaJogo(){
		try{
		iNOb = new InitObjs(ac,cxt,this);
		iNOb.aX_IOPreparaTodosObjs();
		iNOb.aX_UsaObjs();
		aX_Anuncios();
		aX_GMCarregaTodosAds();
		aX_GMVendoValores();
		}catch(Exception e){aX_GMVeException(e);}
	}
	
	/**
	 * Does nothing until the banner exists. The ad area and the banner's resume/pause follow the
	 * menu's visibility, and Bn_Advertise is toggled only once it_CntEstilos reaches 3. When
	 * it_CntAnc is 1 or more, missing ads are loaded; at 2 or more one is shown at random and the
	 * counter returns to 0.
	 */
	public void aX_GMAncVisInv(){
		MapaEstrutura me = getINOb().getMe();
		if(getAd()!=null){
			if(me.getLn_Menu().getVisibility()==View.VISIBLE){
				if(iNOb.getMapa().getIt_CntEstilos()>=3)
					iNOb.getMe().getBn_Advertise().setVisibility(View.VISIBLE);
				iNOb.getMe().getRel_Anc().setVisibility(View.VISIBLE);
			getAd().resume();
			}else{
				if(iNOb.getMapa().getIt_CntEstilos()>=3)
					iNOb.getMe().getBn_Advertise().setVisibility(View.GONE);
				iNOb.getMe().getRel_Anc().setVisibility(View.GONE);
			getAd().pause();
			}
			
			if(it_CntAnc>=1)
				aX_GMCarregaTodosAds();
			if(it_CntAnc>=2){
				aX_GMShowAdsIntersAndRewardedRandom();
				it_CntAnc=0;
			}
			
		}
	}
	
	
	
	
	/**
	 * The chain tests views in order and the first match wins; aXEscolheMenuEstilos(v) is called
	 * only after all earlier buttons fail to match. Board taps are handled last, and every path
	 * ends by refreshing the debug view.
	 */
	public void aX_GMInteragindo(View v){
		try{			
		MapaEstrutura me = iNOb.getMe();
		Mapa mapa = iNOb.getMapa();
		Idioma idm = iNOb.getIdm();
		MudarIdioma mdIdm = iNOb.getMdIdm();

		if(iNOb.getMe().getTv_MTMsg()!=null)
			iNOb.getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast);
		
		
		// Ads requested by the first call are not ready within this same call, so only ads that
		// were already loaded can show.
		if(v==me.getBn_Advertise()){
			aX_GMCarregaTodosAds();
			aX_GMShowAdsIntersAndRewardedRandom();
			
		} else if(v==me.getBn_MTClose()){
			me.getRel_MsgToast().setVisibility(View.GONE);
			iNOb.getMpmt().setTh(true);iNOb.getMpmt().setI(-1);
			}
		else if(v==me.getBn_EscolheCartas()&&renderer!=null){
					if(me.getBn_EscolheCartas().getText().equals("Cartas")){
						me.getBn_EscolheCartas().setText("");
						renderer.aX_RNDRMoveFileirasDeSquaresECartas("verde");
						me.getTv_MTMsg().
							setBackgroundResource(R.drawable.botao_cor_msgtoast_verde);
						iNOb.aX_IBMpMt(true,"\t--- VERDE ---\n\n Alterna 5 cartas!",3);
					}
				}
			else if(v==me.getBn_EscolheCartas2()&&renderer!=null){
					if(me.getBn_EscolheCartas2().getText().equals("Cartas")){
					me.getBn_EscolheCartas2().setText("");
					renderer.aX_RNDRMoveFileirasDeSquaresECartas("azul");
					me.getTv_MTMsg().
						setBackgroundResource(R.drawable.botao_cor_msgtoast_azul);
					iNOb.aX_IBMpMt(true,"\t--- AZUL ---\n\n Alterna 5 cartas!",3);
				}
			}
			else if(v==me.getBn_Debug()){
					if(me.getRel_DebugInfo().getVisibility()==View.VISIBLE)
							me.getRel_DebugInfo().setVisibility(View.GONE);
					else me.getRel_DebugInfo().setVisibility(View.VISIBLE);}
			else if(v==me.getBn_Menu()||v==me.getBn_Menu2()){
				if(!iNOb.getThIa().isAlive()&&
						!iNOb.getThMpt01().isAlive()) {
				me.setBo_Menu(me.aX_MEVwVisInv(me.isBo_Menu(),me.getLn_Menu()));					
				me.aX_MEVisibilidadeLns(-1,1);
				renderer.getCubo().setBo_DrawCubeLight2(false);
				aX_GMAncVisInv();
				} else {
					iNOb.aX_IBMpMt(true, mdIdm.aX_MDIDMTextosMsg(41),  3);
				}
				}
			else if(v==me.getBn_Comeco()){
				me.getBn_Recorde().setVisibility(View.VISIBLE);
				me.getBn_Pontos().setVisibility(View.VISIBLE);				
				me.aX_MEVisibilidadeLns(0,1);
				aX_GMNovoJogo(0);
				iNOb.aX_IBMpMt(true, mdIdm.aX_MDIDMTextosDeMenu(11), 1);
				renderer.aX_RNDRLimpaCartasFora();
				renderer.getCubo().setBo_DrawCubeLight2(true);
				
			} else if(v==me.getBn_Pontos()){
				me.aX_MEVisibilidadeLns(1,1);
				me.getTv_PontosVerde().setText(idm.aX_IDMPontos(0));
				me.getTv_PontosAzul().setText(idm.aX_IDMPontos(1));
			} else if(v==me.getBn_Recorde()){
				me.aX_MEVisibilidadeLns(1,2);
				me.getLn_MenuEstilos().setVisibility(View.VISIBLE);
			} else if(v==me.getBn_Estilos()){
				me.getLn_MenuEstilos().setVisibility(View.GONE);
				me.getTv_PontosVerde().setText(idm.aX_IDMRecorde(0,-1));
				me.getTv_PontosAzul().setText(idm.aX_IDMRecorde(1,-1));
			
			} else if(me.aXEscolheMenuEstilos(v)){
				me.getLn_MenuEstilos().setVisibility(View.GONE);
			} else if(v==me.getBn_Regras()){
				me.aX_MEVisibilidadeLns(2,1);
				me.getTv_Regras().setText(idm.aX_IDMRegras());
			} else if(v==me.getBn_Moedas()){
				if(mapa.getIt_Moedas()>0&&!bo_Moedas){
					bo_Moedas=true;
					mapa.setIt_Moedas(mapa.getIt_Moedas()-1);
					PrefsAlex.setPrefs("it_Moedas", "", iNOb.getMapa().getIt_Moedas(), false, 1, cxt);
					me.getBn_Moedas().setText(mdIdm.aX_MDIDMTextosDeMenu(0)+iNOb.getMapa().getIt_Moedas());
				} else if(mapa.getIt_Moedas()>0&&bo_Moedas){

					iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosDeMenu(1),3);
				}
				else{
					
					iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosDeMenu(2)+"\n\n"+mdIdm.aX_MDIDMTextosDeMenu(3),10);
					
				}
			} else if(v==me.getBn_Debug2D()){
					// Unlocked when the counted styles reach Rb_Estilo.length-14, for example 21
					// with 35 buttons, or by the 1/2 long-press combination. Each unlocked tap
					// toggles the map and debug panels together.
					if(mapa.getIt_CntEstilos()>=me.getRb_Estilo().length-14||//ta ativado
						it_CntDebug1==1&&it_CntDebug2==2){
						me.getBn_Debug2D().setBackgroundResource(R.drawable.botao_debug2d_2);
						iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosDeMenu(4),4);
						if(me.getLin_MainMapa().getVisibility()==View.VISIBLE){
								me.getLin_MainMapa().setVisibility(View.GONE);
								me.getRel_Debug().setVisibility(View.GONE);
								}else{
								me.getLin_MainMapa().setVisibility(View.VISIBLE);
								me.getRel_Debug().setVisibility(View.VISIBLE);
								}
					}else{iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosDeMenu(5),3);}
				
			} else if(v==me.getBn_OkModo()){
				if(!iNOb.getThIa().isAlive()&&
					!iNOb.getThMpt01().isAlive()){
				// && binds tighter than ||, so any of four cases starts play: the long-press
				// combination; a spent coin with the style at most it_CntEstilos+1; style 1; or
				// online with the same style limit. For example, with it_CntEstilos 4, style 5
				// passes when online and style 6 does not.
				if(it_CntDebug1==1&&it_CntDebug2==2||//ta ativado
						bo_Moedas&&
							mapa.getIt_Estilo()<=mapa.getIt_CntEstilos()+1||
					mapa.getIt_Estilo()==1||//ta ativado
					aX_GMIsOnline()&&
							mapa.getIt_Estilo()<=mapa.getIt_CntEstilos()+1){
				me.setBo_Menu(me.aX_MEVwVisInv(me.isBo_Menu(),me.getLn_Menu()));
				me.aX_MEVisibilidadeLns(-1,1);
				iNOb.aX_IBMpt02Start(true);
				renderer.getCubo().setBo_DrawCubeLight2(false);
				aX_GMAncVisInv();
				}else if(mapa.getIt_Moedas()>0&&
						(bo_Moedas||aX_GMIsOnline())) {
					// The message names the next style that can be reached, it_CntEstilos+1.
					if(mapa.getIt_Estilo()>mapa.getIt_CntEstilos())
						iNOb.aX_IBMpMt(true,
								mdIdm.aX_MDIDMTextosMsg(43)+mdIdm.aX_MDIDMTextosMsg(1)+
														(mapa.getIt_CntEstilos()+1),5);
					else iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosDeMenu(8),3);
				}else{
						iNOb.aX_IBMpMt(true,
								mdIdm.aX_MDIDMTextosDeMenu(2)+
										"\n\n\t\t"+
										mdIdm.aX_MDIDMTextosDeMenu(64),6);
				}
				}else{
					iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosDeMenu(9),2);
				}
			} else if(bo_Jogou
					&&!iNOb.getIa().isBo_IAAtiva()
					&&mapa.aX_MPFim()!=0
					&&!iNOb.getThMpt01().isAlive()){
				for(int i=0;i<mapa.getR();i++)
				for(int j=0;j<mapa.getC();j++){
						if(v==me.getTVv()[i][j]&&
								me.aX_METvVLimite(j)){
							int quem = mapa.getIt_Quem();
							me.aX_MEVeCoresDasCartasEBg();
							 // A source must lie in the current player's rows, rows 0–1 for player
							 // 1 and rows 6 and up for player 0, and must not hold "__". For
							 // example, player 0 tapping a filled cell at row 7, column 2 stores
							 // R1=7, C1=2 and darkens that view.
							 if((i<2&&quem==1||i>=6&&quem==0)
									 &&!mapa.getMp1()[i][j].equals("__")){
									aX_GMZera();
									
									mapa.setBo_RC(true);
									mapa.setR1(i);mapa.setC1(j);
									me.getTVv()[i][j].setBackgroundColor(Color.DKGRAY);
							}
							 else{
							
								// R2 and C2 are stored even when the move is rejected. A move goes
								// through only for an empty target in middle rows 2–5 after a
								// source was chosen.
								mapa.setR2(i);
								mapa.setC2(j);
								if(mapa.aX_MPRC2Vazio() &&
										mapa.isBo_RC()&&
									i>1&&i<6){//area do meio
									// The -1 guard skips the renderer calls while a coordinate is
									// unset, but the turn still passes.
									if(mapa.getR1()!=-1&&mapa.getR2()!=-1){
										renderer.aX_PoeCartasNaMesaVerdeEAzul(mapa.getR1(),mapa.getC1(),mapa.getR2(),mapa.getC2());
										renderer.aX_RNDREscondeEMostraSquares2Units("esc",mapa.getR1(),mapa.getC1());}
									me.getTVv()[i][j].setBackgroundColor(Color.GRAY);
									mapa.setBo_RC(false);
									bo_Jogou=false;
									int quem2 = mapa.getIt_Quem();
									int mapaModo = mapa.getIt_Modo();
									
									// Mode 2 starts the Mpt01 thread directly. In mode 1, after
									// player 0 moves, the Ia object is activated and its played
									// flag reset before that thread starts.
									if(mapaModo==2)
										iNOb.aX_IBMpt01(true);
									else if(mapaModo==1&&quem2==0){
										getINOb().getIa().setBo_IAAtiva(true);
										iNOb.getIa().setBo_AiJogou(false);
										iNOb.aX_IBMpt01(true);
									}
								} else{
									iNOb.aX_IBMpMt(true,"( ¤ '¤ ) . . .",2);
								}
							}
						}
					}
			} else if(mapa.aX_MPFim()!=0){
				iNOb.aX_IBMpMt(true,"( . '. ) . . .",2);
			} else{
				iNOb.aX_IBMpMt(true,mdIdm.aX_MDIDMTextosDeMenu(10),2);
				}
			aX_GMVendoValores();
	}catch(Exception e){aX_GMVeException(e);}
}
	public void setInfoGM(String infoGM) {
		this.infoGM = infoGM;}
	public String getInfoGM() {return infoGM;}
	/**
	 * Must be called before any menu, start or board action, since only the two card-choice
	 * branches check renderer for null.
	 */
	public void setRenderer(MyRenderer renderer) {
		this.renderer = renderer;}
	public MyRenderer getRenderer() {return renderer;}
	public void setBo_Jogou(boolean bo_Jogou) {
		this.bo_Jogou = bo_Jogou;}
	public boolean isBo_Jogou() {return bo_Jogou;}
	/**
	 * aX_GMPreparaJogo replaces whatever is set here with a new InitObjs.
	 */
	public void setINOb(InitObjs iNOb) {
		this.iNOb = iNOb;}
	public InitObjs getINOb() {return iNOb;}

	
	
	
	
	
}
