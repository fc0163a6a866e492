/*
 * Draws a table of squares, cards and a cube with OpenGL ES 2.0 and keeps card, number and square
 * positions in step with a game map reached through gm. onSurfaceCreated builds everything for
 * each new GL context in a fixed order: cube, 25 cards, 80 numbers, cell positions, shaders, 40
 * squares, initial placement, and each card's numbers; onDrawFrame then draws squares, cards and
 * cube every frame. Cells are walked as 8 rows by columns 1-5, so cell (i, j) is square i*5+j-1
 * and its xy starts at fl_PsMs80[2*(i*5+j-1)]; rows 0-1 and 6-7 are the side rows and rows 2-5 the
 * middle table. aX_RNDRHandleTouch picks squares and remembers one side cell and one middle cell,
 * while the other aX_ methods move, hide or tint cards and numbers from the map's mp1 grid and
 * lists. Debug text builds up in infoRNDR until aX_MALimpaInfo clears it.
 */
package com.weldatro.itisthebeast3dcards;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.widget.Toast;

import com.weldatro.itisthebeast3dcards.Colors.Cores;
import com.weldatro.itisthebeast3dcards.Formas.Cartas;
import com.weldatro.itisthebeast3dcards.Formas.CartasGrupo;
import com.weldatro.itisthebeast3dcards.Formas.Cubo;
import com.weldatro.itisthebeast3dcards.Formas.Numbers;
import com.weldatro.itisthebeast3dcards.Formas.NumbersGrupo;
import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The Renderer callbacks and the public aX_ methods read and change the same fields: crtGrupo,
 * numberGrupo, mSquare and the two position tables.
 */
public class MyRenderer implements GLSurfaceView.Renderer {

	//CONSTRUTOR
	Context cxt;
	/**
	 * Sizes the tables the layout code indexes: 80 floats hold an x,y pair for each of 40 cells,
	 * 160 floats hold four x,y pairs for each of the 20 middle cells, and 25 slots hold names of
	 * cards set aside. Filling st_CrtFora with empty strings keeps its later equals calls off
	 * null.
	 */
	public MyRenderer(Context cxt) {
		this.cxt = cxt;
		fl_PsMs80 = new float[80];
		fl_PsNm160 = new float[160];
		st_CrtFora = new String[25];		
		aX_RNDRLimpaCartasFora();
	} 

	//VARIAVEIS
	Game gm; 
	/**
	 * Debug log appended to by most methods; it only shrinks through setInfoRNDR, which
	 * aX_MALimpaInfo calls at the end of each touch.
	 */
	String infoRNDR = "";
	Cubo cubo;
	boolean bo_Cubo;
	/**
	 * Set by the first onSurfaceCreated that runs with gm set; a later surface creation, with
	 * fresh objects, re-applies the map layout instead.
	 */
	boolean rndr_RendererIniciado;
	int itCnt;

	/**
	 * Set when a middle cell is picked; the next touch clears all four it_ indices before picking,
	 * so a middle pick lasts one touch.
	 */
	boolean boZeraI1I2J1J2;
	/**
	 * Last picked side cell (rows 0-1 or 6-7), -1 when none; it_I2 and it_J2 hold the last middle
	 * cell (rows 2-5) the same way.
	 */
	int it_I1 = -1;
	int it_J1 = -1;
	int it_I2 = -1;
	int it_J2 = -1;
	float z = -2.0f;

	CartasGrupo crtGrupo;
	NumbersGrupo numberGrupo;
	/**
	 * Forty squares, index i*5+j-1 for row i and column j; filled in onSurfaceCreated, so drawing
	 * and picking rely on that having run.
	 */
	Square[] mSquare;
	/**
	 * Kept from onSurfaceChanged for the ray picking in aX_RNDRHandleTouch.
	 */
	int viewWidth;
	int viewHeight;

	/**
	 * Table xy for each cell, written by aX_Pega40PosicoesDaMesaXY and partly swapped by
	 * aX_RNDRMoveFileirasDeSquaresECartas.
	 */
	float[] fl_PsMs80;
	/**
	 * Eight floats per middle cell: middle cell k, where k = (i-2)*5+j-1, owns entries 8k to 8k+7.
	 */
	float[] fl_PsNm160;
	/**
	 * Names of cards on no map cell, filled from index 0 by aX_RNDREsconde5CartasENumerosForaMp1.
	 */
	String[] st_CrtFora;

	//MATRIZ
	private float[] mModelMatrix = new float[16];
	private float[] mViewMatrix = new float[16];
	private float[] mProjectionMatrix = new float[16];
	private float[] mMVPMatrix = new float[16];

	//OUTROS
	Random rand = new Random(); 

	//PARA SQUARES 
	private float[] mVMatrix = new float[16];
	/**
	 * The view (mVMatrix) and projection (mProjMatrix) used for drawing and picking; set in
	 * onSurfaceCreated and onSurfaceChanged.
	 */
	private float[] mProjMatrix = new float[16]; 


	//void onDrawFrame(GL10 gl) 
	@Override
	public void onDrawFrame(GL10 gl) {
		// Redraw background color
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
		
		//DESENHA A LISTA mSquare[]
		for(int i=0; i<mSquare.length; i++){
			// Null slots are skipped, so the loop does not fail on a partly filled array.
			if (mSquare[i]==null) {continue;}
			mSquare[i].draw(mProjMatrix, mVMatrix);
		}

		//CARTAS_______________________________
		if (crtGrupo!=null) {
			// Cards are drawn after the squares and before the cube, each sharing the same view
			// and projection.
			crtGrupo.aX_GRPDraw(mVMatrix,mModelMatrix,mProjMatrix,mMVPMatrix);		
		}

		if (cubo!=null) {
			cubo.aX_CRTDraw(mVMatrix,mModelMatrix,mProjMatrix,mMVPMatrix);
		}
	}

	//void onSurfaceChanged(GL10 gl, int width, int height)
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		viewWidth = width;
		viewHeight = height;
		GLES20.glViewport(0, 0, width, height);

		// Aspect ratio for the frustum; a 1080 x 1920 view gives 0.5625, so x spans -0.5625 to
		// 0.5625 at the near plane while y spans -1 to 1.
		float ratio = (float) width / height;
		// With the eye at z 5, near 3 and far 10 keep what lies between world z 2 and -5 along the
		// view axis.
		Matrix.frustumM(mProjMatrix, 0, -ratio, ratio, -1, 1, 3, 10);
	}

	//void onSurfaceCreated(GL10 gl, EGLConfig config)
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		//BACKGROUND COLOR 
		GLES20.glClearColor(0.05f, 0.0f, 0.20f, 1.0f);
		
		//GL_CULL_FACE  
		GLES20.glEnable(GLES20.GL_CULL_FACE);

		//GL_DEPTH_TEST 
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);

		// Position the eye in front of the origin.
		float eyeX = 0.0f;
		float eyeY = 0.0f;
		float eyeZ = 5.0f;
		// We are looking toward the distance
		float lookX = 0.0f;
		float lookY = 0.0f;
		float lookZ = -1.0f;
		// Up vector
		float upX = 0.0f;
		float upY = 1.0f;
		float upZ = 0.0f;
		// The view matrix is only assigned here in this class, and picking reuses it.
		Matrix.setLookAtM(mVMatrix, 0, eyeX, eyeY, eyeZ, lookX, lookY, lookZ, upX, upY, upZ);

		// All objects below are recreated on each surface creation, replacing the previous cube,
		// cards, numbers and squares.
		cubo =  new Cubo("Cubo");
		cubo.getCuboMdl().aX_CBMDLCriaBuffers();

		aX_RNDCriaCartas25();
		aX_RNDCriaNumbers80();
		// Must come before placement: the placement calls and later layout methods read fl_PsMs80
		// and fl_PsNm160.
		aX_Pega40PosicoesDaMesaXY(); 

		// Card shader setup also sets up the cube, so cubo must already exist.
		aX_RNDCriaShadersDasCartas();		
		aX_RNDCriaShadersDosNumeros();

		aX_RNDRCriaMesa40();
		aX_RNDR40PoeCartasDeExibicaoNaMesa();
		aX_RND80PoeNumbersDeExibicaoNaMesa();

		// Reads the map through gm, so setGm must have been called before the surface is created;
		// the gm check below does not guard this call.
		aX_RNDRCartaRecebe4ObjetosDeNumeros();	
		
		//INICIO RNDR_Renderer
		if (gm!=null) {
			String rndr_str = "";
			// The first creation only marks the renderer started; on a recreated context the fresh
			// objects are moved back to the map's current layout: numbers, then cards with z -0.1,
			// then number colours.
			if (!rndr_RendererIniciado) {
				rndr_RendererIniciado = true;
				rndr_str += "Iniciando...  rndr_RendererIniciado_"+rndr_RendererIniciado;
			}else{
				aX_RNDRMove4NumerosDasCartas();
				aX_RNDRMoveAs25CrtsESquaresVazios(1);				
				aX_RNDRColoreNumeros();	
			}
			
			rndr_str += "\n rndr_RendererIniciado_ "+rndr_RendererIniciado;
		}
	}

	public void setCubo(Cubo cubo) {
		this.cubo = cubo;
	}
	public Cubo getCubo() {
		return cubo;
	}

	public void setBo_Cubo(boolean bo_Cubo) {
		this.bo_Cubo = bo_Cubo;
	}
	public boolean isBo_Cubo() {
		return bo_Cubo;
	}

	public void setRndr_RendererIniciado(boolean rndr_RendererIniciado) {
		this.rndr_RendererIniciado = rndr_RendererIniciado;
	}
	public boolean isRndr_RendererIniciado() {
		return rndr_RendererIniciado;
	}

	public void setItCnt(int itCnt) {
		this.itCnt = itCnt;
	}
	public int getItCnt() {
		return itCnt;
	}

	public void setIt_I1(int it_I1) {
		this.it_I1 = it_I1;
	}
	public int getIt_I1() {
		return it_I1;
	}

	public void setIt_J1(int it_J1) {
		this.it_J1 = it_J1;
	}
	public int getIt_J1() {
		return it_J1;
	}

	public void setIt_I2(int it_I2) {
		this.it_I2 = it_I2;
	}
	public int getIt_I2() {
		return it_I2;
	}

	public void setIt_J2(int it_J2) {
		this.it_J2 = it_J2;
	}
	public int getIt_J2() {
		return it_J2;
	}

	@Override
	public String toString() {
		return aX_RNDRInfo();
	}

	/**
	 * Builds debug text: number counts and the number names of the first two cards, then the four
	 * picked indices, the reset flag and infoRNDR. crtGrupo must be set, because the final part
	 * reads its size outside the null checks.
	 */
	public String aX_RNDRInfo(){
		String cGrs_nms_ = "\tCrtsNums:\n";
		if (numberGrupo!=null&&crtGrupo!=null&&crtGrupo.getNumGrupo()!=null&&crtGrupo.getNumGrupo().aX_GRPSize()>0) {			
			cGrs_nms_+= " NumsSz_"+crtGrupo.getNumGrupo().aX_GRPSize()+" numberGrupo_"+numberGrupo.aX_GRPSize()+"\n";
			for(int c=0; c<crtGrupo.aX_GRPSize() && c<2; c++){
				cGrs_nms_+=" crt_"+crtGrupo.aX_GRPGet(c).getSt_Carta1a25();
				for(int i=0; i<crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize(); i++){	
					cGrs_nms_+=" n_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(i).getSt_Numero00a99();
				}
			}
		}
		String mRndStr = "\t RNDR:\n "
				+ "it_I1_"+it_I1+" it_J1_"+it_J1+"\n "
				+ "boZeraIJ12_"+boZeraI1I2J1J2+"\n "
				+ "it_I2_"+it_I2+" it_J2_"+it_J2+"\n crtGrSz_"+crtGrupo.aX_GRPSize()+" crtGrNums -> "+cGrs_nms_+infoRNDR+"\n";
		return mRndStr;
	}
	
	/**
	 * Handles one touch at screen coordinates rx, ry by ray picking all 40 squares, then logs and
	 * shows debug text. Needs gm with a map and the squares from onSurfaceCreated.
	 */
	public void aX_RNDRHandleTouch(float rx, float ry) {
		infoRNDR += " rx_"+rx+" ry_"+ry;
		Mapa mp = gm.getINOb().getMapa();
		
		boolean bo_A = false;
		boolean bo_B = false;
		
		// A previous side pick showed its card's numbers; they are lifted out of view before the
		// new pick.
		if (it_I1!=-1) {
			//MOVE NUMEROS PRA OCULTAR CARTA  
			aX_RNDREsconde4Numeros(it_I1, it_J1);
		}
		
		// The flag came from the previous touch's middle pick, so both selections start over on
		// this touch.
		if (boZeraI1I2J1J2) {
			it_I1 = it_I2 = it_J1 = it_J2 = -1;
			boZeraI1I2J1J2 = false;
		}

		//PARA LISTA DOS SQUARES DA MESA
		int cnt=0;
		// cnt walks squares in creation order, matching i*5+j-1; the row loop also ends at the
		// first row whose first square is null.
		for (int i=0; i<8&&mSquare[cnt]!=null; i++) {	
			for (int j=1; j<6; j++){
				if (mSquare[cnt]==null) continue;

				//ZERA OS VALORES DO SQUARE ANTES DA BUSCA
				mSquare[cnt].setIt_IValor(0);
				mSquare[cnt].setIt_JValor(0);

				//BUSCA O SQUARE
				mSquare[cnt].rayPicking(i, j, viewWidth, viewHeight, rx, ry, mVMatrix, mProjMatrix);

				//RECUPERA OS I J DO SQUARE ESCOLHIDO
				int iIn = mSquare[cnt].getIt_IValor();
				int jIn = mSquare[cnt].getIt_JValor();

				// First middle hit of this touch (rows 2-5); bo_B ignores any later ones.
				if (!bo_B&&jIn!=0&&iIn>1&&iIn<6) {
					bo_B = true;
					it_I2 = iIn;
					it_J2 = jIn;
					// Only with a side cell already held is the middle cell reported to the game
					// and the colour check run.
					if (it_I1!=-1) {
						gm.aX_GMInteragindo(MapaEstrutura.getTVv()[it_I2][it_J2]);						
						if (it_I2!=-1&&!mp.getMp1()[it_I2][it_J2].equals("__")) {
							//CORES
							for(int xy=0; xy<mp.getA10().length; xy++){
								if (mp.getA10()[xy]==Integer.parseInt(mp.getMp1()[it_I2][it_J2])) {
									gm.getINOb().getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast_verde);
								} else if(mp.getB10()[xy]==Integer.parseInt(mp.getMp1()[it_I2][it_J2])){
									gm.getINOb().getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast_azul);
								}
								gm.getINOb().aX_IBMpMt(true, "('☆,♡)", 2);
							}
						}
					}
					
					//ZERAR APOS CHECAR ULTIMO SQUARE ESCOLHIDO
					boZeraI1I2J1J2 = true;
				} 
				// First side hit (rows 0-1 or 6-7); bo_A ignores later ones. One touch can produce
				// both a middle and a side hit.
				if (!bo_A&&jIn!=0&&(iIn<2||iIn>=6)) {
					bo_A = true;
					it_I1 = iIn;
					it_J1 = jIn;					
					
					// The card is moved under the cube only while the getThMpt01 thread is not
					// alive, and in mode 2 for both sides or mode 1 for rows 6-7 only.
					if (!gm.getINOb().getThMpt01().isAlive()&&(mp.getIt_Modo()==2||(mp.getIt_Modo()==1&&it_I1>5))) {
						//MOVE E APARECE 1 CARTA DE CADA VEZ EMBAIXO DO CUBO
						aX_RNDRMoveEMostraCartaEmbaixo(it_I1,it_J1);
					}

					//INFO DA CARTA QUE ESTA NA MAO
					gm.aX_GMInteragindo(MapaEstrutura.getTVv()[it_I1][it_J1]);
			
					infoRNDR += " crtNaMao_"+mp.getMp1()[it_I1][it_J1];
				}
				cnt++;
			}	
		}

		// After picking, logs position and name of up to four cards and four numbers, shows all
		// debug text in the Tv_Debug view, then clears it so text does not pile up across touches.
		if(gm.getINOb()!=null){
			infoRNDR += "\n\n\t[crtGrupo[i] ";
			for(int i=0; crtGrupo!=null&&i<crtGrupo.aX_GRPSize()&&i<4; i++){
				if (crtGrupo.aX_GRPGet(i)==null) {continue;}
				infoRNDR += "\nx_"+crtGrupo.aX_GRPGet(i).getFl_ModelX()+"\ny_"+crtGrupo.aX_GRPGet(i).getFl_ModelY()+"\nz_"+crtGrupo.aX_GRPGet(i).getFl_ModelZ()+" nm_"+crtGrupo.aX_GRPGet(i).getSt_Name()+" N*_"+crtGrupo.aX_GRPGet(i).getSt_Carta1a25();
			}
			infoRNDR+= "...\n\t crtGrupo]";

			infoRNDR += "\n\n\t[numberGrupo[i]: ";
			if(numberGrupo!=null){
				for(int j=0; j<numberGrupo.aX_GRPSize(); j++){
					if(numberGrupo.aX_GRPGet(j)==null || j>=4) continue;
					infoRNDR += "\nx_"+numberGrupo.aX_GRPGet(j).getFl_ModelX()+" y_"+numberGrupo.aX_GRPGet(j).getFl_ModelY()+"\nz_"+numberGrupo.aX_GRPGet(j).getFl_ModelZ()+" nm_"+numberGrupo.aX_GRPGet(j).getSt_Name();
				} 
				infoRNDR+= "\n\t numberGrupo]";
			}

			gm.getINOb().getMe().getTv_Debug().setText(""+aX_RNDRMostraInfo());
			aX_MALimpaInfo();
		}
	}

	/**
	 * Sets the colour mode of every number a card holds: 1 when the card's name is in the map's
	 * A10 list, 2 when it is in B10, unchanged otherwise. Expects 25 cards and B10 at least as
	 * long as A10.
	 */
	public void aX_RNDRColoreNumeros(){
		//COLORE NUMEROS DAS CARTAS DA MP1  
		Mapa mp = gm.getINOb().getMapa();
		int cSz;
		String bS = "\n B10: \n";
		String aS = "\n A10: \n";
		String cS = "\n stCrt: ";
		for (int c=0; c<25; c++) {
			cSz = crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize();
			String cart = crtGrupo.aX_GRPGet(c).getSt_Carta1a25();
			cS+="\n c_"+c+" crt_"+cart+" nSz_"+cSz;
			for (int a10=0; a10<mp.getA10().length; a10++) {
				
				// Pads to two digits to compare with card names: 7 becomes "07", 12 stays "12".
				String aa = ""+mp.getA10()[a10];
				if (aa.length()==1) {
					aa = "0"+aa;
				}else{
					aa = ""+aa;
				}
				String bb = ""+mp.getB10()[a10];
				if (bb.length()==1) {
					bb = "0"+bb;
				}else{
					bb = ""+bb;
				}
				
				//A10
				if (cart.equals(aa)) {
					for (int n=0; n<cSz; n++) {
						crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setIt_MudaCores(1);
					}
					aS+= " "+aa;
				}
				//B10
				if (cart.equals(bb)) {
					for (int n=0; n<cSz; n++) {
						crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setIt_MudaCores(2);
					}
					bS+= " "+bb;
				}
			}
		}
		infoRNDR+=" "+aS+" "+bS+" "+cS;
	}

	/**
	 * Lays the cards out from mp1: each occupied cell's card moves to that cell's table xy, empty
	 * side cells have their squares pushed aside, and cards on no cell drop to y -4. flagZ 1 also
	 * resets z to -0.1; any other value keeps z.
	 */
	public void aX_RNDRMoveAs25CrtsESquaresVazios(int flagZ){
		//MP1, ESCONDE BRANCOS
		Mapa mp = gm.getINOb().getMapa();
		// cP is the xy offset, two per cell, and cS the square index; both advance for every cell,
		// occupied or not.
		int cP = 0;
		int cS = 0;
		int cVz=0;
		String mp1Str = "";
		// Holds the names found on the map. The second pass reads all 20 slots, so mp1 must name
		// exactly 20 cards of the group: fewer leaves null slots, more overruns the array.
		String[] st_CrtNaMp1 = new String[20];
		for (int i=0; i<8; i++) { 
			for (int j=1; j<6; j++) {
				mp1Str = mp.getMp1()[i][j];
				
				//TIRA DA TELA OS SQUARES VAZIOS DAS FILEIRAS LATERAIS
				if (i<2||i>5) {
					// Empty squares in rows 0-1 go to x -5 and in rows 6-7 to x 5 through
					// setPositionXYZ.
					if (i<2&&mp1Str.equals("__")) {
						//SQUARE DO CUBO AZUL
						mSquare[cS].setPositionXYZ(-5, 0);
					}else if (i>5&&mp1Str.equals("__")) {
						//SQUARE DO CUBO VERDE
						mSquare[cS].setPositionXYZ(5, 0);
					}
				}
				if (!mp1Str.equals("__")) {
					//JUNTA AS CARTAS DA MP1
					boolean b=false;
					// Stops at the first card with the cell's name; a name matching no card is
					// neither placed nor counted.
					for(int c=0; c<25&&!b; c++){
						if (crtGrupo.aX_GRPGet(c).getSt_Carta1a25().equals(mp1Str)) {
							b = true;
							st_CrtNaMp1[cVz] = mp1Str;
							cVz++;
							crtGrupo.aX_GRPGet(c).setFl_ModelX(fl_PsMs80[cP]);
							crtGrupo.aX_GRPGet(c).setFl_ModelY(fl_PsMs80[cP+1]);
							if (flagZ==1) {
								crtGrupo.aX_GRPGet(c).setFl_ModelZ(-0.1f);
							}
						}
					}
				}
				cP++;cP++;
				cS++;
			}
		}
		for(int c=0; c<25; c++){
			String cPss = crtGrupo.aX_GRPGet(c).getSt_Carta1a25();
			String s = "";
			int cVzz = 0;
			// Counts slots that differ from this card; 20 means it sits on no cell. The count text
			// is logged for card 0 only.
			for(int i=0; i<20; i++){
				if (!st_CrtNaMp1[i].equals(cPss)) {
					cVzz++;
					if (c==0) {
						s+=" "+cVzz;
					}
				}
			}
			if (c==0) {
				infoRNDR+="\n conta20Crts_"+s+" c_"+c;
			}
			if (cVzz==20) {
				crtGrupo.aX_GRPGet(c).setFl_ModelY(-4);
			}
		}		
	}

	/**
	 * Moves the first four numbers of each middle-cell card into that cell's slots. Side rows are
	 * skipped without advancing cP, so middle cell k uses entries 8k to 8k+7; row 3, column 2 is k
	 * 6, entries 48-55. A cell matching no card, such as "__", leaves numbers alone but still
	 * advances cP. Each matched card needs at least four numbers.
	 */
	public void aX_RNDRMove4NumerosDasCartas(){
		//MUDA OS 4 NUMEROS DA CARTA PARA SUA POSICAO 
		Mapa mp = gm.getINOb().getMapa();
		int cP=0;
		int c=0;
		for (int i=0; i<8; i++) {
			for (int j=1; j<6; j++) {
				if(i<2 || i>=6) continue;

				String mStr = mp.getMp1()[i][j];
				if (cP<fl_PsNm160.length) {
					//ACHA A CARTA DENTRO DE crtGrupo[] 
					boolean b=false;
					int csz=-1;  
					for (c=0; c<25&&!b; c++) {
						if (crtGrupo.aX_GRPGet(c).getSt_Carta1a25().equals(mStr)) {
							b=true;
							csz = c;
						}
					}

					if (csz!=-1) {
						int pp=0;						
						//PARA 4 NUMEROS DA CARTA
						for (int n=0; n<4; n++) {
							//MUDA POSICAO DOS NUMEROS DA CARTA
							crtGrupo.aX_GRPGet(csz).getNumGrupo().aX_GRPGet(n).setFl_ModelX(fl_PsNm160[cP+pp]);
							crtGrupo.aX_GRPGet(csz).getNumGrupo().aX_GRPGet(n).setFl_ModelY(fl_PsNm160[cP+1+pp]);
							// pp steps by 2, so number n takes x from cP+2n and y from cP+2n+1.
							pp=pp+2;
						}
					}
					cP++;cP++;cP++;cP++;cP++;cP++;cP++;cP++;
				}
			}
		}
	}

	/**
	 * Calls aX_NovoNumeros on every card; aX_RNDRCartaRecebe4ObjetosDeNumeros runs this before
	 * adding numbers.
	 */
	public void aX_RNDRNovosNums(){
		//PARA 25 CARTAS 
		for(int c=0; c<crtGrupo.aX_GRPSize(); c++){
			crtGrupo.aX_GRPGet(c).aX_NovoNumeros();
		}
	}

	/**
	 * Gives each card the numbers listed for it in the map's getCartas4_25 table. Entry [k][0][0]
	 * is searched for the card's name, then names [k][0][1] to [k][0][4] are looked up among
	 * numbers and the object getClone returns for each is added in that order, up to four per
	 * card.
	 */
	public void aX_RNDRCartaRecebe4ObjetosDeNumeros(){	
		//CADA CARTA RECEBE SEUS 4 NUMEROS
		Mapa mp = gm.getINOb().getMapa();
		String s = "";
		infoRNDR+="\nCrtRcb4ObjsDeNms()\n";		
		aX_RNDRNovosNums();

		//25 CARTAS
		for(int c=0; c<crtGrupo.aX_GRPSize(); c++){			
			s = ""; 
			int iCrt4 = -1;
			// Pass csz 0 finds the card's row k; passes 1-4 read its four number names. If no row
			// matches, iCrt4 stays -1 and the card gets no numbers.
			for(int csz=0; csz<5; csz++){	
				if (csz==0) {
					boolean b=false;
					int cnCrt4=0;
					for(cnCrt4=0; cnCrt4<25&&!b; cnCrt4++){
						s = mp.getCartas4_25()[cnCrt4][0][0];
						if (crtGrupo.aX_GRPGet(c).getSt_Carta1a25().equals(s)) {
							b=true;	
							iCrt4=cnCrt4;
						}
					}
				}else if(iCrt4!=-1){
					if (csz==1) {
						infoRNDR+="\n crt4_25_"+s+" c4Index_"+iCrt4+"\n Em j: ";
					}
					infoRNDR+=" "+mp.getCartas4_25()[iCrt4][0][csz];
					
					//MATCH
					boolean b = false;
					// Only the first 28 numbers are searched, named 00-25, 98 and 99; entries
					// named 28 to 79 are never matched here.
					for(int n=0; n<28&&!b; n++){
						String nm = numberGrupo.aX_GRPGet(n).getSt_Numero00a99();
						if(nm.equals(mp.getCartas4_25()[iCrt4][0][csz])){
							Numbers num = new Numbers();
							Numbers ccc = new Numbers();
							ccc = numberGrupo.aX_GRPGet(n).getClone();
							crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPAdd(ccc);
							b=true;
						}
					}
				}
			}
			infoRNDR+="\n";
		}
		
		//SAIDA
		infoRNDR+="\nINFO numberGrupo:\n";		
		int nmSz = 28;

		// The loop ends at the first n that is neither below 5 nor above 22, so it logs numbers 0
		// to 4.
		for (int n=0; n<nmSz&&(n<5||n>22); n++) {
			infoRNDR+=" "+numberGrupo.aX_GRPGet(n).getSt_Numero00a99();
		} 
		infoRNDR+="\n";
		infoRNDR+="\n INFO 01 CrtNums:\n";
		//DEBUG SE CARTAS TEM NUMEROS CORRETOS
		for(int c=0; c<25&&c<3; c++){	
			int sz = crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize();
			for (int n=0; n<sz; n++) {
				infoRNDR+=" cGrNmSz(" +c+")_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize()+"\n crt01x_"+crtGrupo.aX_GRPGet(c).getFl_ModelX()+" crt01y_"+crtGrupo.aX_GRPGet(c).getFl_ModelY()+"\n getSt_Numero00a99_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).getSt_Numero00a99()+"\n crtNum01x("+n+")_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).getFl_ModelX()+"\n crtNum01y("+n+")_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).getFl_ModelY()+"\n crtNum01z("+n+")_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).getFl_ModelZ()+"\n"; 
			} infoRNDR+="\n"; 
		} 
		
		for(int c=0; c<25&&c<5; c++){
			infoRNDR+=" crt_"+crtGrupo.aX_GRPGet(c).getSt_Carta1a25()+" n: ";
			for (int n=0; n<crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize(); n++) {
				infoRNDR+=" "+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).getSt_Numero00a99();
			}infoRNDR+="\n";
		}
		
	}

	/**
	 * Sets every card's colour back to 1, 1, 1, undoing tints from the action methods below.
	 */
	public void aX_RNDRCorPadrao(){
		for (int i=0; i<crtGrupo.aX_GRPSize(); i++) {
			crtGrupo.aX_GRPGet(i).setFl_Color(1, 1, 1);
		}
	}

	/**
	 * Applies pending number swaps from the map's getCartasValores rows when the menu button reads
	 * Muda or Muda2. Each row names two cards and a cell 1-4 for each in columns 0-3; that cell's
	 * number is replaced by the numberGrupo entry with the new name, coloured 4, 0, 3 at the old
	 * number's xy. Cards other than the one at mp1[R2][C2] also take colour 6 of Cores.
	 */
	public void aX_RNDRMudaObjNumDaCrt(){
		Mapa mp = gm.getINOb().getMapa();
		Cores cores = gm.getINOb().getCores();
		String playA_B = gm.getINOb().getMe().getBn_Menu().getText().toString();

		String mS = "";

		//MATCH DE NUMBERS PRA 25C
		rand.nextInt(82);
		float[] fCor = cores.aX_Cores(6);
		int d = 0;
		int k = 0;
		if (playA_B.equalsIgnoreCase("Muda")||playA_B.equalsIgnoreCase("Muda2")) {
			//BUSCA O BANCO E ACHA OS VALORES 
			for (int i=0; i<4; i++) {
				// Rows are read until the first with "__" in column 0, four at most.
				if (mp.getCartasValores()[i][0].equals("__")) {
					break;
				}
				// b2 and b3 let each of the row's two cards change once; dCrt stops the card scan
				// once two changes are made.
				boolean b2 = false;
				boolean b3 = false;
				//TROCAS FEITAS NESTA LINHA DE CARTASVALORES
				int dCrt = 0;
				//ACHA CARTA NA MESA
				for (int c=0; c<25&&dCrt<2; c++) {
					String sCr = crtGrupo.aX_GRPGet(c).getSt_Carta1a25();//nome onde recebera tintura

					String st1 = mp.getCartasValores()[i][0];//nome da carta
					String st2 = mp.getCartasValores()[i][2];//nome da carta
					// Both cells are parsed on every card pass, so columns 1 and 3 must hold
					// integers even when no card matches.
					int nd1 = Integer.parseInt(mp.getCartasValores()[i][1]);//numero da celula a ser trocado
					int nd2 = Integer.parseInt(mp.getCartasValores()[i][3]);//numero da celula a ser trocado

					// The new number name comes from getCartas4_25 at row c, the card's index in
					// crtGrupo, not from a search by name.
					String num1 = mp.getCartas4_25()[c][0][nd1];
					String num2 = mp.getCartas4_25()[c][0][nd2];

					if (sCr.equals(st1)) {

						mS+="\nVrd a_"+i+" c_"+c+" 2Crts_"+dCrt+"\n c1_"+st1+" c1N_"+nd1+" c1Num1_"+num1;
						for (int n=0; n<28&&!b2; n++) {
							if (numberGrupo.aX_GRPGet(n).getSt_Numero00a99().equals(num1)&&!b2) {
								b2=true;
								if (!sCr.equals(mp.getMp1()[mp.getR2()][mp.getC2()])) {
									//COR DE MUDANCA
									crtGrupo.aX_GRPGet(c).setFl_Color(fCor[0], fCor[1], fCor[2]);
								}
								//MUDA NUMERO								
								k = nd1-1;
								Numbers num = new Numbers();
								Numbers ccc = new Numbers();
								ccc = numberGrupo.aX_GRPGet(n).getClone();
								ccc.setFl_Color(4,0,3);
								// The new number takes over the old one's xy so it shows in the
								// same slot.
								ccc.setFl_ModelX(crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getFl_ModelX());
								ccc.setFl_ModelY(crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getFl_ModelY());
								
								mS+="\n"+1+" idx_"+k+" NvN_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getSt_Numero00a99()+" Antes";
								// Cells count from 1 and list indices from 0, so cell 3 means
								// index 2; removing then inserting at k keeps the other numbers in
								// order.
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPRemove(k);
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPAdd(k, ccc);	
								
								d++;dCrt++;
								mS+="\n"+2+" idx_"+k+" NvN_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getSt_Numero00a99()+" Depois";
							}
						}
					} else if(sCr.equals(st2)) {

						mS+="\nAzl a_"+i+" c_"+c+" 2Crts_"+dCrt+"\n c2_"+st2+" c2N_"+nd2+" c2Num2_"+num2;
						for (int n=0; n<28&&!b3; n++) {
							if (numberGrupo.aX_GRPGet(n).getSt_Numero00a99().equals(num2)&&!b3) {
								b3=true;
								if (!sCr.equals(mp.getMp1()[mp.getR2()][mp.getC2()])) {
									//COR DE MUDANCA
									crtGrupo.aX_GRPGet(c).setFl_Color(fCor[0], fCor[1], fCor[2]);
								}
								//MUDA NUMERO								
								k = nd2-1;
								Numbers num = new Numbers();
								Numbers ccc = new Numbers();
								ccc = numberGrupo.aX_GRPGet(n).getClone();
								ccc.setFl_Color(4,0,3);
								// Same swap for the row's second card, using cell nd2.
								ccc.setFl_ModelX(crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getFl_ModelX());
								ccc.setFl_ModelY(crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getFl_ModelY());
								
								mS+="\n"+1+" idx_"+k+" NvN_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getSt_Numero00a99()+" Antes";
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPRemove(k);								
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPAdd(k, ccc);	
								
								d++;dCrt++;
								mS+="\n"+2+" idx_"+k+" NvN_"+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(k).getSt_Numero00a99()+" Depois";
							}
						}
					} 
				}
			}
			//FORA DO FOR LATERAL
			for (int c=0; c<25&&!mp.getCartasValores()[0][0].equals("__"); c++) {
				// Logs every card's first four numbers into the map info, only when row 0 held a
				// pending swap.
				if(c==0)
				mS+="\n\n getSt_Numero00a99(): ";
				mS+="\n c_"+crtGrupo.aX_GRPGet(c).getSt_Carta1a25()+" n: ";
				for (int i=0; i<4; i++) {
					mS+=" "+crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(i).getSt_Numero00a99();
				}
			}
			//FORA DO FOR DE CARTAS
			if (!mS.equals(""))
				mp.setInfoMapa(mp.getInfoMapa()+"\nRNDR: Novos Numeros"+mS+"\n");
		}

		//SE HOUVE TROCA DE NUMEROS ZERA AS CARTASVALORES 
		if (d>0) {
			// Clearing after any swap keeps the same rows from being applied again on the next
			// call.
			mp.aX_MPLimpaCartasValores();
		}
	}

	/**
	 * Tints the card at mp1[r2][c2] by the menu button text: Toma2 1x, PassaPega, or a text
	 * starting ETPas, ETPre or ETFut.
	 */
	public void aX_RNDRCorDasCrtsNaAcao2(int r2, int c2){
		Mapa mp = gm.getINOb().getMapa();
		Cores cores = gm.getINOb().getCores();
		String playA_B = gm.getINOb().getMe().getBn_Menu().getText().toString();
		String sa = "";
		if (playA_B.length()>5) {
			sa = playA_B.substring(0,5);
		}else{
			sa = "SemEspacoTempo";
		}
		if (playA_B.equalsIgnoreCase("Toma2 1x")||playA_B.equalsIgnoreCase("PassaPega")||sa.equalsIgnoreCase("ETPas")||sa.equalsIgnoreCase("ETPre")||sa.equalsIgnoreCase("ETFut")) {
			//RECEPTOR DE ACAO
			for(int i=0; i<crtGrupo.aX_GRPSize(); i++){
				String crt2 = mp.getMp1()[r2][c2];
				if (crtGrupo.aX_GRPGet(i).getSt_Carta1a25().equals(crt2)) {
					float[] fCor = null;
					if (playA_B.equalsIgnoreCase("Toma2 1x")) {
						crtGrupo.aX_GRPGet(i).setFl_Color(0.8f, 0.1f, 0.1f);
					}
					if (playA_B.equalsIgnoreCase("PassaPega")) {
						crtGrupo.aX_GRPGet(i).setFl_Color(1f, 1f, 0f);
					}
					if (sa.equalsIgnoreCase("ETPas")) {
						fCor = cores.aX_Cores(7);
						crtGrupo.aX_GRPGet(i).setFl_Color(fCor[0], fCor[1], fCor[2]);
					}

					if (sa.equalsIgnoreCase("ETPre")) {
						crtGrupo.aX_GRPGet(i).setFl_Color(1.4f, 1.1f, 1.8f);
					}
					if (sa.equalsIgnoreCase("ETFut")) {
						crtGrupo.aX_GRPGet(i).setFl_Color(1.2f, 0.1f, 0.6f);
					}
				}
			}
		}
	}

	/**
	 * Tints card c only when it_I2 differs from i2 and it_J2 differs from j2; with it_I2 3 and i2
	 * 3 the colour stays. The middle pick is cleared either way.
	 */
	public void aX_RNDRCorDasCrtsNaAcao(int c, int i1, int j1, int i2, int j2){
		if (it_I2!=i2&&it_J2!=j2) {
			crtGrupo.aX_GRPGet(c).setFl_Color(0.8f, 0.4f, 0.2f);
		}
		
		//ZERA
		it_I2 = it_J2 = -1;
	}

	/**
	 * Moves the card named at mp1[i1][j1] to the table xy of middle cell (i2, j2), tints it
	 * through aX_RNDRCorDasCrtsNaAcao, logs to the map, then re-lays every middle card's numbers.
	 * Nothing moves when (i2, j2) is not a middle cell or no card has that name.
	 */
	public void aX_PoeCartasNaMesaVerdeEAzul(int i1, int j1, int i2, int j2){
		//PERCORRE AS 8 LINHAS ATE A POSICAO DE DESTINO NA MESA
		Mapa mp = gm.getINOb().getMapa();
		int cP=0;
		boolean b0 =false;

		if(crtGrupo!=null){
			// cP grows two per cell up to the target, so cell (3, 2), index 16, reads entries 32
			// and 33; b0 ends both loops once the card is placed.
			for (int a=0; a<8&&!b0; a++) {
				for (int b=1; b<6&&!b0; b++) {
					//POSICAO DE A2 
					if (a>1&&a<6&&i2==a&&j2==b) {
						for(int c=0; c<crtGrupo.aX_GRPSize()&&!b0; c++){
							if (crtGrupo.aX_GRPGet(c).getSt_Carta1a25().equals(mp.getMp1()[i1][j1])) {									
								crtGrupo.aX_GRPGet(c).setFl_ModelX(fl_PsMs80[cP]);
								crtGrupo.aX_GRPGet(c).setFl_ModelY(fl_PsMs80[cP+1]);	
								//CARTA ANTIGA
								aX_RNDRCorDasCrtsNaAcao(c, i1, j1, i2, j2);
								b0 = true;		
								mp.setInfoMapa(mp.getInfoMapa()+"\nRNDR: PoeCartasNaMesa"+"\n c_"+c+" cGr1a25_"+crtGrupo.aX_GRPGet(c).getSt_Carta1a25()+"\n crt1_"+mp.getMp1()[i1][j1]+" crt2_"+mp.getMp1()[i2][j2]+"\n it_I1_"+it_I1+" it_J1_"+it_J1+"\n it_I2_"+it_I2+" it_J2_"+it_J2+"\n i1_"+i1+" j1_"+j1+" i2_"+i2+" j2_"+j2);									
							}
						}
					}
					cP++;cP++;
				}
			}					
		}

		//MOVE
		aX_RNDRMove4NumerosDasCartas();
	}

	/**
	 * Swaps the two rows of one side: "azul" swaps rows 0 and 1, "verde" rows 6 and 7. Cell n and
	 * cell n + 5 trade cards and fl_PsMs80 entries; a cell's square goes with its card to the
	 * other row's home x, and the square of an empty cell stays parked. For n = 0 that is entries
	 * 0-1 with 10-11.
	 */
	public void aX_RNDRMoveFileirasDeSquaresECartas(String verde_azul){
		//MESA_VAZIA SQUARE_ESTATICO[] VERDE_AZUL
		int m=0;
		// m is the xy offset and n the square index of cell (i, j), both advancing once per cell.
		int n=0;
		float ay=0,vy=0,ax=0,vx=0;
		for (int i=0; i<8; i++) {
			for (int j=1; j<6; j++) {
				boolean bA=false,bV=false;
				// Middle rows still advance n and m so they stay aligned with the cell index.
				if (!(i<2||i>=6)) {
					n++;m+=2;	
					continue;
				}
				// Row 7 skips the read because m+11 would pass the 80 floats (row 7, column 5 has
				// m 78); only rows 0 and 6 swap, so rows 1 and 7 just advance.
				if (i<7) {
					//POSICOES EM XYAZUL VERDE
					ax = fl_PsMs80[m];
					vx = fl_PsMs80[m+10];
					ay = fl_PsMs80[m+1];
					vy = fl_PsMs80[m+11];
				}

				if(i==6&&verde_azul.equals("verde")){
					for (int c=0; c<crtGrupo.aX_GRPSize(); c++) {
						// Positions are read before any move, so a card moved into the other row
						// is not matched again in the same pass; matching needs exact equality
						// with the fl_PsMs80 values cards were placed at.
						float pxxx = crtGrupo.aX_GRPGet(c).getFl_ModelX();
						float pyyy = crtGrupo.aX_GRPGet(c).getFl_ModelY();
						if (pxxx==vx&&pyyy==vy) {
							crtGrupo.aX_GRPGet(c).setFl_ModelX(ax);
							crtGrupo.aX_GRPGet(c).setFl_ModelY(ay);
							fl_PsMs80[m+10] = crtGrupo.aX_GRPGet(c).getFl_ModelX();
							fl_PsMs80[m+11] = crtGrupo.aX_GRPGet(c).getFl_ModelY();
							bV=true;
						}
						if (pxxx==ax&&pyyy==ay) {
							crtGrupo.aX_GRPGet(c).setFl_ModelX(vx);
							crtGrupo.aX_GRPGet(c).setFl_ModelY(vy);
							fl_PsMs80[m] = crtGrupo.aX_GRPGet(c).getFl_ModelX();
							fl_PsMs80[m+1] = crtGrupo.aX_GRPGet(c).getFl_ModelY();
							bA=true;
						}
					}
				}
				if(i==0&&verde_azul.equals("azul")){
					for (int c=0; c<crtGrupo.aX_GRPSize(); c++) {
						float pxxx = crtGrupo.aX_GRPGet(c).getFl_ModelX();
						float pyyy = crtGrupo.aX_GRPGet(c).getFl_ModelY();
						if (pxxx==vx&&pyyy==vy) {
							crtGrupo.aX_GRPGet(c).setFl_ModelX(ax);
							crtGrupo.aX_GRPGet(c).setFl_ModelY(ay);
							fl_PsMs80[m+10] = crtGrupo.aX_GRPGet(c).getFl_ModelX();
							fl_PsMs80[m+11] = crtGrupo.aX_GRPGet(c).getFl_ModelY();
							bV=true;
						}
						if (pxxx==ax&&pyyy==ay) {
							crtGrupo.aX_GRPGet(c).setFl_ModelX(vx);
							crtGrupo.aX_GRPGet(c).setFl_ModelY(vy);
							fl_PsMs80[m] = crtGrupo.aX_GRPGet(c).getFl_ModelX();
							fl_PsMs80[m+1] = crtGrupo.aX_GRPGet(c).getFl_ModelY();
							bA=true;
						}
					}
				}
				//TROCA OS SQUARES DAS DUAS FILEIRAS
				if (bV) mSquare[n+5].setPositionXYZ(mSquare[n].getPosXYZ()[0],0);
				if (bA) mSquare[n].setPositionXYZ(mSquare[n+5].getPosXYZ()[0],0);
				n++;m+=2;
			}
		}
	}

	/**
	 * aX_RNDREsconde5CartasENumerosForaMp1 overwrites only the slots it fills, so names from an
	 * earlier call stay in later slots until this resets them to empty strings.
	 */
	public void aX_RNDRLimpaCartasFora(){
		for(int l=0; l<st_CrtFora.length; l++){
			st_CrtFora[l] = "";
		}
	}

	/**
	 * Records each card not named in crtDentroMp1 into st_CrtFora, then lines those cards up at y
	 * 3, z -0.1 from x -1.8 in steps of 0.15 and lifts their numbers to y 4; five cards land at
	 * -1.8, -1.65, -1.5, -1.35 and -1.2. Null entries in crtDentroMp1 never match.
	 */
	public void aX_RNDREsconde5CartasENumerosForaMp1(String[] crtDentroMp1){ 
		//ESCONDE AS CARTAS QUE NAO ESTAO NA MP1 
		String dSt = "";
		//Array de Crts Fora
		dSt += "\n\n Esconde5CartasForaMp1():";
		int db2=0;
		for(int i=0; i<crtGrupo.aX_GRPSize(); i++){
			boolean b=false;
			for(int j=0; j<crtDentroMp1.length&&!b; j++){
				if(crtGrupo.aX_GRPGet(i).getSt_Carta1a25().equals(crtDentroMp1[j])){
					b=true;
				}
			}if (!b&&db2<st_CrtFora.length) {
				st_CrtFora[db2] = crtGrupo.aX_GRPGet(i).getSt_Carta1a25();
				dSt+="\n stCrtFora_"+st_CrtFora[db2];db2++;
			}
		}
		//MOVE AS CARTAS FORA DA MESA
		float psx = -1.8f;
		// Empty slots match no card, as the names from aX_RNDCriaCartas25 are 01 to 25.
		for(int i=0; i<st_CrtFora.length; i++){
			boolean b1=false;
			for(int j=0; j<crtGrupo.aX_GRPSize()&&!b1; j++){
				if(st_CrtFora[i].equals(crtGrupo.aX_GRPGet(j).getSt_Carta1a25())){
					crtGrupo.aX_GRPGet(j).setFl_ModelX(psx); psx += 0.15f; 
					crtGrupo.aX_GRPGet(j).setFl_ModelY(3);
					crtGrupo.aX_GRPGet(j).setFl_ModelZ(-0.1f);
					dSt+="\n stCrtFora_"+st_CrtFora[i]+" crtG_"+crtGrupo.aX_GRPGet(j).getSt_Carta1a25();
					//NUMEROS VAO JUNTO
					for(int k=0; k<crtGrupo.aX_GRPGet(j).getNumGrupo().aX_GRPSize(); k++){
						crtGrupo.aX_GRPGet(j).getNumGrupo().aX_GRPGet(k).setFl_ModelY(4);
					}
					b1=true;
				}
			}
		}
		infoRNDR+=dSt+"\n";
	}

	/**
	 * Side cells only: "esc" shifts the square of (r2, c2) by -2 in x when its card is in A10 or
	 * +2 when in B10, so x 3.3 becomes 1.3 for A10; "mos" returns every side square to the x from
	 * getPosXYZ. p is each cell's square index.
	 */
	public void aX_RNDREscondeEMostraSquares2Units(String esc_mos, int r2, int c2){
		//ESCONDE UNIDADE 2          
		Mapa mp = gm.getINOb().getMapa();
		int p = 0;
		for (int a=0; a<8; a++) { 
			for (int b=1; b<6; b++) {
				boolean b0 =false;
				if (a<2||a>5) {
					//PRA ESCONDER 
					if (esc_mos.equals("esc")&&a==r2&&b==c2) {						
						// b0 stops at the first A10 or B10 match; an empty cell is never parsed.
						for(int i=0; i<mp.getA10().length&&!b0; i++){
							if(!mp.getMp1()[r2][c2].equals("__")){
								int neuA = Integer.parseInt(mp.getMp1()[r2][c2]);
								int neu10A = mp.getA10()[i];
								int neu10B = mp.getB10()[i];
								float xx = mSquare[p].getPosition()[0];
								if (neuA==neu10A) {
									b0=true;
									//CARTA DE A10
									mSquare[p].setPositionXYZ(xx-2f,0);
								}
								if (neuA==neu10B) {
									b0=true;
									//CARTA DE B10
									mSquare[p].setPositionXYZ(xx+2f,0);
								}
							}
						}
					}//PRA MOSTRAR DE VOLTA
					if (esc_mos.equals("mos")) {
						//MOSTRA O SQUARE
						mSquare[p].setPositionXYZ(mSquare[p].getPosXYZ()[0],0);
					}
				}
				p++;
			}
		}
	}

	/**
	 * Puts side-row cards on their cells' xy: "verde" animates rows 6-7 from the centre, "azul"
	 * rows 0-1, and "vrdazl" places both sides without animation. e_MudaBn1bn2 1 also starts
	 * rotation. Except with "vrdazl", cards on no side cell are then set aside through
	 * aX_RNDREsconde5CartasENumerosForaMp1.
	 */
	public void aX_RNDRMoveCartasPraMaoMp1(String vrdazl, int e_MudaBn1bn2){
		//MUDA CARTAS DA MESA PRA AZUL E PRA VERDE
		String s = "";
		int c20=0;
		Mapa mp = gm.getINOb().getMapa();
		// Side rows hold 20 cells and each adds at most one name, so 20 slots cannot overflow;
		// unused slots stay null.
		String[] crt20 = new String[20];
		s += "\n MoveCartasPraMao():";
		for (int a=0, p=0; a<8; a++) {
			// cc is the card z, restarted at -0.1 each row and lowered per card by 0.001 in rows 0
			// and 6 or 0.002 in rows 1 and 7; three cards in row 7 get -0.102, -0.104 and -0.106.
			float cc=-0.1f;
			for (int b=1; b<6; b++) {
				if (a>=2&&a<6) {
					p=p+2;
					continue;
				}
				boolean b0 = false;
				String mp1 = mp.getMp1()[a][b];
				if (!mp1.equals("__")) {

					String num = mp1;
					// Cells and card names are compared as ints, so every occupied cell and card
					// name must parse.
					int mp1ToInt = Integer.parseInt(num);
					//JUNTA AS CARTAS DAS FILEIRAS LATERAIS
					for(int c=0; c<crtGrupo.aX_GRPSize()&&!b0; c++){
						if (Integer.parseInt(crtGrupo.aX_GRPGet(c).getSt_Carta1a25()) == mp1ToInt) {
							b0=true;
							crt20[c20] = crtGrupo.aX_GRPGet(c).getSt_Carta1a25();
							s += "\n crt20_"+crt20[c20]+" cnt20_"+c20; 
							c20++;
						}
					}

					//MOVE CARTA NA MESA PARA VERDE
					b0 =false;
					if ((a==6||a==7)&&(vrdazl.equals("verde")||vrdazl.equals("vrdazl"))) {	
						//VERDE
						for(int c=0; c<crtGrupo.aX_GRPSize()&&!b0; c++){
							int c1 = Integer.parseInt(crtGrupo.aX_GRPGet(c).getSt_Carta1a25());
							
							if (c1 == mp1ToInt) {
								b0=true;
								if (a==6) {
									cc=(float)(cc-0.001);
								}if (a==7) {
									cc=(float)(cc-0.002);
								}
								if (vrdazl.equals("verde")) {
									//E_ANIMACAO_VERDE
									crtGrupo.aX_GRPGet(c).setBo_AnimaCentroPraMao(true);
									// The cell's xy becomes the animation target while the model
									// starts near the centre at -0.1, -1.
									crtGrupo.aX_GRPGet(c).setFl_XYAnimIndex(0,fl_PsMs80[p]);
									crtGrupo.aX_GRPGet(c).setFl_XYAnimIndex(1,fl_PsMs80[p+1]);
									//ANIMACAO COMECA NO CENTRO
									crtGrupo.aX_GRPGet(c).setFl_ModelX(-0.1f);
									crtGrupo.aX_GRPGet(c).setFl_ModelY(-1f);
									crtGrupo.aX_GRPGet(c).setFl_ModelZ(cc);
								}else{
									crtGrupo.aX_GRPGet(c).setFl_ModelX(fl_PsMs80[p]);
									crtGrupo.aX_GRPGet(c).setFl_ModelY(fl_PsMs80[p+1]);
									crtGrupo.aX_GRPGet(c).setFl_ModelZ(cc);
								}
								if (e_MudaBn1bn2==1) {
									crtGrupo.aX_GRPGet(c).setAnimaRotation(true);
								}
							}
						}
					}
					//MOVE CARTA NA MESA PARA AZUL
					b0 =false;
					if ((a==0||a==1)&&(vrdazl.equals("azul")||vrdazl.equals("vrdazl"))) {
						//AZUL
						for(int c=0; c<crtGrupo.aX_GRPSize()&&!b0; c++){
							int c1 = Integer.parseInt(crtGrupo.aX_GRPGet(c).getSt_Carta1a25());
							if (c1 == mp1ToInt) {
								b0=true;
								if (a==0) {
									cc=(float)(cc-0.001);
								}
								if (a==1) {
									cc=(float)(cc-0.002);
								}
								if (vrdazl.equals("azul")) {
									//E_ANIMACAO_AZUL
									crtGrupo.aX_GRPGet(c).setBo_AnimaCentroPraMao(true);
									crtGrupo.aX_GRPGet(c).setFl_XYAnimIndex(0,fl_PsMs80[p]);
									crtGrupo.aX_GRPGet(c).setFl_XYAnimIndex(1,fl_PsMs80[p+1]);
									//ANIMACAO COMECA NO CENTRO
									crtGrupo.aX_GRPGet(c).setFl_ModelX(0.1f);
									crtGrupo.aX_GRPGet(c).setFl_ModelY(-1f);
									crtGrupo.aX_GRPGet(c).setFl_ModelZ(cc);
								}else{
									crtGrupo.aX_GRPGet(c).setFl_ModelX(fl_PsMs80[p]);
									crtGrupo.aX_GRPGet(c).setFl_ModelY(fl_PsMs80[p+1]);
									crtGrupo.aX_GRPGet(c).setFl_ModelZ(cc);
								}
								if (e_MudaBn1bn2==1) {
									crtGrupo.aX_GRPGet(c).setAnimaRotation(true);
								}
							}
						}
					}
				}
				p++;p++;
			}
		}
		infoRNDR+=s;
		//ESCONDE AS CARTAS FORA DA MP1, EXCETO EM vrdazl
		if (!vrdazl.equals("vrdazl")) {
			aX_RNDREsconde5CartasENumerosForaMp1(crt20);
		}
	}

	/**
	 * For a side cell holding a card, first re-places all side cards without animation, then moves
	 * the chosen card below the cube: rows 6-7 at x -2.66, rows 0-1 at x 2.66, both at y -1.402,
	 * with its numbers around it. Number colours are refreshed afterwards.
	 */
	public void aX_RNDRMoveEMostraCartaEmbaixo(int i, int j){
		//MOVE UMA CARTA APARECE EMBAIXO DOS SQUARES CUBOS 
		Mapa mp = gm.getINOb().getMapa();

		boolean ad_RtA = true;
		boolean b0 = false;

		if (crtGrupo!=null&&(i<2||i>=6)&&!mp.getMp1()[i][j].equals("__")) {
			//ESCONDE AZUL E VERDE APENAS SE NA CELULA TIVER ALGUMA CARTA
			aX_RNDRMoveCartasPraMaoMp1("vrdazl",0);			

			int mp1ToInt = Integer.parseInt(mp.getMp1()[i][j]);

			for(int c=0; c<crtGrupo.aX_GRPSize()&&!b0; c++){
				int c1 = Integer.parseInt(crtGrupo.aX_GRPGet(c).getSt_Carta1a25());
				if (c1 == mp1ToInt) {
					b0 = true;

					if (i>=6) {		
						//POSICAO DA CARTA VERDE
						crtGrupo.aX_GRPGet(c).setFl_ModelX(-2.66f); 
						crtGrupo.aX_GRPGet(c).setFl_ModelY(1.4f-2.802f);
						infoRNDR+="\n Numeros Embaixo:";
						// Offsets form a diamond, 0 above, 1 right, 2 below, 3 left: x -2.442,
						// -2.19, -2.442, -2.694 at y -1.05, -1.3, -1.55, -1.3.
						for (int n=0; n<crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize(); n++) {
							//PRIMEIRO
							if (n==0) {
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(-2.66f+0.218f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.45f);
							}
							if (n==1) {
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(-2.66f+0.47f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.7f);
							}
							if (n==2) {
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(-2.66f+0.218f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.95f);
							}
							if (n==3) {
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(-2.66f-0.034f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.70f);
							}

						}
						ad_RtA = false;
					}
					if (i<2) {	
						//POSICAO DA CARTA AZUL	
						crtGrupo.aX_GRPGet(c).setFl_ModelX(2.66f); 
						crtGrupo.aX_GRPGet(c).setFl_ModelY(1.4f-2.802f);
						// Same diamond on this side: x 2.444, 2.69, 2.444, 2.19 at y -1.037, -1.3,
						// -1.537, -1.3.
						for (int n=0; n<crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize(); n++) {
							//PRIMEIRO
							if (n==0) {
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(2.66f-0.216f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.437f);
							}
							if (n==1) {
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(2.66f+0.03f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.7f);
							}
							if (n==2) {								
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(2.66f-0.216f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.937f);
							}
							if (n==3) {
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelX(2.66f-0.47f); 
								crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(1.4f-2.70f);
							}

						}
						ad_RtA = false;
					}
				}
			}
		}
		//CORES
		aX_RNDRColoreNumeros();

		// ad_RtA stays true only when no card was shown, and that value goes to every number in
		// numberGrupo.
		for (int n=0; n<numberGrupo.aX_GRPSize(); n++) {
			numberGrupo.aX_GRPGet(n).setBo_BlendPngPretaPraTransparente(ad_RtA);
		}
	}

	/**
	 * Lifts every number of the card named at mp1[i][j] to y 4, the y also used for numbers of
	 * set-aside cards; an empty cell matches no card.
	 */
	public void aX_RNDREsconde4Numeros(int i, int j){
		//ESCONDE OS NUMEROS
		Mapa mp = gm.getINOb().getMapa();		 
		String esconde = mp.getMp1()[i][j];
		
		for(int c=0; c<crtGrupo.aX_GRPSize(); c++){
			if (crtGrupo.aX_GRPGet(c).getSt_Carta1a25().equals(esconde)) {
				for(int n=0; n<crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPSize(); n++){
					crtGrupo.aX_GRPGet(c).getNumGrupo().aX_GRPGet(n).setFl_ModelY(4);
				}
			}
		}
	}

	/**
	 * Lays out numberGrupo at y 2, z 0, number c taking x from fl_PsNm160[2c], the number slots' x
	 * values in order; 80 numbers use all 160 floats.
	 */
	public void aX_RND80PoeNumbersDeExibicaoNaMesa(){
		//POE OS NUMEROS EM EXIBICAO NA MESA
		int pp = 0;
		for (int c=0; numberGrupo!=null&&c<numberGrupo.aX_GRPSize(); c++) {
			if (pp<fl_PsNm160.length) {
				numberGrupo.aX_GRPGet(c).setFl_ModelX(fl_PsNm160[pp]);
				numberGrupo.aX_GRPGet(c).setFl_ModelY(2f);
				numberGrupo.aX_GRPGet(c).setFl_ModelZ(-0f);
				pp=pp+2;
			}
		}
	}
	
	/**
	 * Puts cards in order onto the middle cells row by row at z -0.1; with 20 middle cells, cards
	 * 20-24 are not moved here. Side cells still advance cP by two.
	 */
	public void aX_RNDR40PoeCartasDeExibicaoNaMesa(){	
		//POE AS 25 CARTAS NAS 4 LINHAS DO MEIO DA MESA
		int cP=0; 
		int c25 = 0; 
		
		if(crtGrupo!=null){
			for (int a=0; a<8; a++) {
				for (int b=1; b<6; b++) {
					if (a<2||a>=6) {
						//NDA PRO ZERO
						cP=cP+2;continue;
					}
					//PARA AS 25 CARTAS
					if (c25<25) {					
						crtGrupo.aX_GRPGet(c25).setFl_ModelX(fl_PsMs80[cP]);
						crtGrupo.aX_GRPGet(c25).setFl_ModelY(fl_PsMs80[cP+1]);	
						crtGrupo.aX_GRPGet(c25).setFl_ModelZ(-0.1f);	
						cP++;cP++;c25++;
					}else{
						cP=cP+2;
					}
				}
			}
			infoRNDR+=" pos25Cnt_"+c25+" psM_s"+cP;
		}
	}

	/**
	 * Fills fl_PsMs80 with the xy of all 40 cells in row order and fl_PsNm160 with four number
	 * slots per middle cell. Rows 0-1 sit at x 3.1 and 2.67, rows 6-7 at -3.1 and -2.67, with y
	 * 1.4, 0.933, 0.466, -0.001, -0.468 by column. Middle cells run x -1.77 to 1.77 in steps of
	 * 0.885 and y 1.4, 0.46, -0.48, -1.42.
	 */
	public void aX_Pega40PosicoesDaMesaXY(){
		int cP=0;
		int cNm = 0;
		int cntr = 0;
		float xNm = -1.62f, yNm = 1.5749999f;
		float xMs = -1.77f, yMs = 1.4f;
		float xAz = 3.1f, yAz = 1.4f;
		float xVd = -3.1f, yVd = 1.4f;
		
		String s = "";
		s += "\n\t fl_PsMs: Posicoes na mesa";		
		for (int a=0; a<8; a++) {
			for (int b=1; b<6; b++) {
				if (cntr==25) {
					cntr=0;
				}
				if (a<2) {
					fl_PsMs80[cP] = xAz;
					fl_PsMs80[cP+1] = yAz; 
					s += "\nAzul x_"+fl_PsMs80[cP]+"\n y_"+fl_PsMs80[cP+1];
					cP++;cP++;
					yAz -=0.467f;
				}
				if (a>=2&&a<6) {
					fl_PsMs80[cP] = xMs;
					fl_PsMs80[cP+1] = yMs; 
					s += "\nMesa x_"+fl_PsMs80[cP]+"\n y_"+fl_PsMs80[cP+1];
					
					// Slots form a diamond from xNm, yNm: the point, then +0.3 and -0.295, then 0
					// and -0.59, then -0.3 and -0.295; on the first cell xNm is 0.15 right of the
					// cell x and yNm 0.175 above.
					if (cNm<fl_PsNm160.length) {
						//PRIMEIRO
						fl_PsNm160[cNm]   = xNm;
						fl_PsNm160[cNm+1] = yNm;
						
						//SEGUNDO
						fl_PsNm160[cNm+2] = 0.300f+xNm;
						fl_PsNm160[cNm+3] = yNm-0.295f;
						
						//TERCEIRO
						fl_PsNm160[cNm+4] = xNm;
						fl_PsNm160[cNm+5] = yNm-0.59f;
						
						//QUARTO
						fl_PsNm160[cNm+6] = xNm-0.3f;
						fl_PsNm160[cNm+7] = yNm-0.295f;	
						
						cNm+=8;
					}
					cP++;cP++;//PROXIMO
					xNm += 0.810f;
					xMs += 0.885f;
				}
				
				if (a>=6) {
					fl_PsMs80[cP] = xVd;
					fl_PsMs80[cP+1] = yVd; 
					s += "\nVerd x_"+fl_PsMs80[cP]+"\n y_"+fl_PsMs80[cP+1];
					cntr++;
					yVd -=0.467f;
					cP++;cP++;
				}
			}
			if (a<2) {
				xAz -= 0.43f;
				yAz = 1.4f; 
			}
			// Number slots step 0.81 across and 0.86 down, while cells step 0.885 and 0.94.
			if (a>=2&&a<6) {
				//PROXIMA LINHA DA MESA
				xNm = -1.62f;
				yNm -= 0.86f;
				xMs = -1.77f;
				yMs -= 0.94f;
			}
			if (a>=6) {
				xVd += 0.430f; 
				yVd = 1.4f; 
			}
		}
		infoRNDR+="\n"+s;
	}

	/**
	 * Builds the 40 squares row by row, so square a*5+b-1 is row a, column b, the index picking
	 * and layout use. Side squares get random colours and sit at x 3.3, 2.85 (rows 0-1) or -3.3,
	 * -2.85 (rows 6-7), y 1.5 down by 0.5. Middle squares span x -1.9 to 1.9 by 0.95 and y 1.5 to
	 * -1.5 by 1, all at z -1.
	 */
	public void aX_RNDRCriaMesa40(){
		//8 LINHAS E 5 COLUNAS DE CUBOS SQUARES
		mSquare = new Square[40];
		int count=0;
		int br=0;
		float squareSize = 0.75f;
		float nudyXViewToViewEixoX = -1.9f;
		float nudyYViewToViewEixoY = squareSize*2;
		float xAzul = 3.3f;
		float yAzul = 1.5f;
		float xVerd = -3.3f;
		float yVerd = 1.5f;
		float r1 = 0f;
		float g1 = 0f;
		float b1 = 1f;
		
		for (int a=0; a<8; a++){
			for (int b=1; b<6; b++) {
				if (a<2) {
					//Mesa_Vou_Aleatoriza_pra_Azul_e_Verd
					r1=aX_RNDRCoresRand();
					g1=aX_RNDRCoresRand();
					b1=aX_RNDRCoresRand();
					infoRNDR+="\n i_"+a+" r_"+r1+" g_"+g1+" b_"+b1;
				}else if(a>=6){
					//Mesa_Pista_Aleatoriza_Azul_e_Verd
					r1=aX_RNDRCoresRand();
					g1=aX_RNDRCoresRand();
					b1=aX_RNDRCoresRand();
					infoRNDR+="\n i_"+a+" r_"+r1+" g_"+g1+" b_"+b1;
				}else{
					//Mesa_Pista_De_Corrida e_2 Cores Distintas
					if (br==0) {
						br=1;
					}else{
						br=0;
					}
					r1=aX_RNDRCoresMesa(0,br%2);
					g1=aX_RNDRCoresMesa(1,br%2);
					b1=aX_RNDRCoresMesa(2,br%2);
				}

				if (a<2) {
					infoRNDR+="\n SQR i_"+a+" j_"+b+" xAz_"+xAzul+" yAz_"+yAzul;
					mSquare[count] = new Square("vz "+count, new float[]{r1,g1,b1,1},new float[]{xAzul,yAzul,-1});
					mSquare[count].setPosXYZ(new float[]{xAzul,yAzul,-1});
					yAzul-=0.5f;
				}
				if (a>=2&&a<6){
					//Mesa_Pista_De_Corrida e_2 Cores Distintas
					mSquare[count] = new Square("vz "+count, new float[]{r1,g1,b1,1},new float[]{nudyXViewToViewEixoX,nudyYViewToViewEixoY,-1});
					mSquare[count].setPosXYZ(new float[]{nudyXViewToViewEixoX,nudyYViewToViewEixoY,-1});					
					nudyXViewToViewEixoX+=0.95f;
				}
				if (a>=6) {
					infoRNDR+="\n SQR i_"+a+" j_"+b+" xVd_"+xVerd+" yVd_"+yVerd;
					mSquare[count] = new Square("vz "+count, new float[]{r1,g1,b1,1},new float[]{xVerd,yVerd,-1});
					mSquare[count].setPosXYZ(new float[]{xVerd,yVerd,-1});
					yVerd-=0.5f;
				}
				count++;
			}
			if (a<2) {
				xAzul -= 0.45f;
				yAzul=1.5f;
			}
			if (a>=2&&a<6) {
				nudyXViewToViewEixoX=-1.9f;
				nudyYViewToViewEixoY-=1f;
			}

			if (a>=6) {
				xVerd += 0.45f; 
				yVerd = 1.5f; 
			}
		}

	}


	/**
	 * Creates cards named 01 to 25 with the same geometry and colour; forma cycles 0-4, so card
	 * index c uses case c % 5, the cases differing only in their second group of texture
	 * coordinates. With the image chosen as c / 5 in aX_RNDCriaShadersDasCartas, card 13 (index
	 * 12) uses image 2 and case 2.
	 */
	public void aX_RNDCriaCartas25(){ 
		//CRIA 25 CARTAS 
		int forma=0;
		int cntr=0;
		Cartas[] cartas = new Cartas[25];
		crtGrupo = new CartasGrupo();

		//PARA CARTA 01 A 25 
		for(int a=0; a<cartas.length; a++){ 
			cntr++;
			String ns = "";
			
			//PEGA O NUMERO DA CARTA
			if (cntr<10) {
				// Two-digit names let cards match map cells and the A10 and B10 values padded the
				// same way.
				ns = "0"+cntr;
			}else{
				ns = ""+cntr;
			} 
			
			//INDICE DE FORMA DE 0 A 4
			if (forma==0) { 
				cartas[a] = new Cartas(false,"Carta "+cntr,ns); 
				cartas[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.51f,0.43f,0.47f,-0.511f);
				//MUDAMOS A COR
				cartas[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				//MUDA TEXTURAS DA CARTA AQUI
				cartas[a].getCrtMdl().aX_CRTMDCartaTextureSize(0,0,
						0.31f,0.31f,
						0.49f,0,
						0,0.49f,
						
						0.34f,0.34f,
						0.66f,0.66f,
						0.5f,0,
						0,0.5f);
				cartas[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(forma==1){ 
				cartas[a] = new Cartas(false,"Carta "+cntr,ns); 
				cartas[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.51f,0.43f,0.47f,-0.511f);
				//MUDAMOS A COR
				cartas[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				//MUDA TEXTURAS DA CARTA AQUI
				cartas[a].getCrtMdl().aX_CRTMDCartaTextureSize(0,0,
						0.31f,0.31f,
						0.49f,0,
						0,0.49f,
						
						0.67f,0.67f,
						1f,1f,
						0.5f,0,
						0,0.5f);
				cartas[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(forma==2){ 
				cartas[a] = new Cartas(false,"Carta "+cntr,ns); 
				cartas[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.51f,0.43f,0.47f,-0.511f);
				//MUDAMOS A COR
				cartas[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				//MUDA TEXTURAS DA CARTA AQUI
				cartas[a].getCrtMdl().aX_CRTMDCartaTextureSize(0,0,
						0.31f,0.31f,
						0.49f,0,
						0,0.49f,
						
						0,0,
						0.31f,0.31f,
						1f,0.5f,
						0.5f,1f);
				cartas[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(forma==3){ 
				cartas[a] = new Cartas(false,"Carta "+cntr,ns); 
				cartas[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.51f,0.43f,0.47f,-0.511f);
				//MUDAMOS A COR
				cartas[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				//MUDA TEXTURAS DA CARTA AQUI
				cartas[a].getCrtMdl().aX_CRTMDCartaTextureSize(0,0,
						0.31f,0.31f,
						0.49f,0,
						0,0.49f,
						
						0.34f,0.34f,
						0.66f,0.66f,
						1f,0.5f,
						0.5f,1f);
				cartas[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(forma==4){ 
				cartas[a] = new Cartas(false,"Carta "+cntr,ns); 
				cartas[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.51f,0.43f,0.47f,-0.511f);
				//MUDAMOS A COR
				cartas[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				//MUDA TEXTURAS DA CARTA AQUI
				cartas[a].getCrtMdl().aX_CRTMDCartaTextureSize(0,0,
						0.31f,0.31f,
						0.49f,0,
						0,0.49f,
						
						0.67f,0.67f,
						1f,1f,
						1f,0.5f,
						0.5f,1f);
				cartas[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}
			crtGrupo.aX_GRPAdd(cartas[a]);
			forma++;
			if (forma==5) {
				forma=0;
			} 
		} 
	}

	/**
	 * Creates 80 numbers named 00-25 for indices 0-25, 98 and 99 for 26 and 27, and the plain
	 * index from 28 to 79. cntr picks one of six texture-coordinate cases, so entry a uses case (a
	 * % 28) % 6: index 27 uses case 3 and index 28 case 0.
	 */
	public void aX_RNDCriaNumbers80(){
		//CRIA NUMBERS 
		int cntr=0;
		int rnd = 0;
		Numbers[] numbers = new Numbers[80];
		numberGrupo = new NumbersGrupo();

		for(int a=0; a<numbers.length; a++){ 
			String ns = "";
			//PEGA O NUMERO
			if (a<10) {
				ns = "0"+a;
			}else{	
				if(a==26){
					ns = "98"; 
				}else{
					if(a==27){
						ns = "99"; 
					}else{
						ns = ""+a;
					}
				}
			}

			//TEXTURA CONFORME O INDICE cntr
			if (cntr==0) {
				numbers[a] = new Numbers(false,"Number "+a,ns); 
				numbers[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.511f,0.43f,0.47f,-0.51f);
				//MUDAMOS A COR
				numbers[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				numbers[a].getCrtMdl().aX_CRTMDCartaTextureSize(0,0,
						0.31f,0.31f,
						0.49f,0,
						0,0.49f,
						
						0,0,
						0.31f,0.31f,
						0.49f,0,
						0,0.49f);

				numbers[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(cntr==1){
				numbers[a] = new Numbers(false,"Number "+a,ns); 
				numbers[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.511f,0.43f,0.47f,-0.51f);
				//MUDAMOS A COR
				numbers[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				numbers[a].getCrtMdl().aX_CRTMDCartaTextureSize(0.34f,0.34f,
						0.66f,0.66f,
						0.5f,0,
						0,0.5f,
						
						0.34f,0.34f,
						0.66f,0.66f,
						0.5f,0,
						0,0.5f);

				numbers[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(cntr==2){
				numbers[a] = new Numbers(false,"Number "+a,ns); 
				numbers[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.511f,0.43f,0.47f,-0.51f);
				//MUDAMOS A COR
				numbers[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				numbers[a].getCrtMdl().aX_CRTMDCartaTextureSize(0.67f,0.67f,
						1f,1f,
						0.5f,0,
						0,0.5f,
						
						0.67f,0.67f,
						1f,1f,
						0.5f,0,
						0,0.5f);

				numbers[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(cntr==3){
				numbers[a] = new Numbers(false,"Number "+a,ns); 
				numbers[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.511f,0.43f,0.47f,-0.51f);
				//MUDAMOS A COR
				numbers[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				numbers[a].getCrtMdl().aX_CRTMDCartaTextureSize(0,0,
						0.31f,0.31f,
						1f,0.5f,
						0.5f,1f,
						
						0,0,
						0.31f,0.31f,
						1f,0.5f,
						0.5f,1f);

				numbers[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(cntr==4){
				numbers[a] = new Numbers(false,"Number "+a,ns); 
				numbers[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.511f,0.43f,0.47f,-0.51f);
				//MUDAMOS A COR
				numbers[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				numbers[a].getCrtMdl().aX_CRTMDCartaTextureSize(0.34f,0.34f,
						0.66f,0.66f,
						1f,0.5f,
						0.5f,1f,
						
						0.34f,0.34f,
						0.66f,0.66f,
						1f,0.5f,
						0.5f,1f);

				numbers[a].getCrtMdl().aX_CRTMDLCriaBuffers();
			}else if(cntr==5){
				numbers[a] = new Numbers(false,"Number "+a,ns); 
				numbers[a].getCrtMdl().aX_CRTMDCartaXyzNormSize(0.43f,0.47f,0.511f,0.43f,0.47f,-0.51f);
				//MUDAMOS A COR
				numbers[a].getCrtMdl().aX_CRTMDCartaColorSize(0,1,0,1,0,0,1,1);
				numbers[a].getCrtMdl().aX_CRTMDCartaTextureSize(0.67f,0.67f,
						1f,1f,
						1f,0.5f,
						0.5f,1f,
						
						0.67f,0.67f,
						1f,1f,
						1f,0.5f,
						0.5f,1f);

				numbers[a].getCrtMdl().aX_CRTMDLCriaBuffers(); 
			}
			numberGrupo.aX_GRPAdd(numbers[a]);
			cntr++;
			rnd++;

			// After each 28 entries both counters reset, so the case pattern of entries 0-27
			// repeats from 28 and from 56.
			if (cntr==6 || rnd>27) {
				cntr=0;
			}if(rnd>27){
				cntr=0;rnd=0;
			} 
		}
	}

	/**
	 * Shows str as a Toast through the application context: tamanho 1 gives LENGTH_LONG, any other
	 * value LENGTH_SHORT.
	 */
	public void aX_RNDToast(String str, int tamanho){
		int duracao=Toast.LENGTH_SHORT;
		if (tamanho==1) {
			duracao = Toast.LENGTH_LONG ;  
		}else{
			duracao = Toast.LENGTH_SHORT; 
		}
		Toast.makeText(cxt.getApplicationContext(), str, duracao).show();
	}

	/**
	 * indice cycles every 28 numbers and picks the image: 0-5 image 0, 6-11 image 1, 12-17 image
	 * 2, 18-23 image 3, 24-27 image 4. With the case from aX_RNDCriaNumbers80, index 26, named 98,
	 * uses image 4 and case 2.
	 */
	public void aX_RNDCriaShadersDosNumeros(){
		//NUMEROS Shaders
		int[] textureRes = new int[]{
				R.drawable.num00a05,
				R.drawable.num06a11,
				R.drawable.num12a17,
				R.drawable.num18a23,	
				R.drawable.num24a99				
		};
		int indice = 0;	
		int nm = 0;
		if (numberGrupo!=null) { 
			for (int c=0; c<numberGrupo.aX_GRPSize(); c++) {
				if (indice<6) {
					nm=0;
				}else if(indice>5&&indice<12){
					nm=1;
				}else if(indice>11&&indice<18){
					nm=2;
				}else if(indice>17&&indice<24){
					nm=3;
				}else{
					nm=4;
				}
				indice++;
				numberGrupo.aX_GRPGet(c).aX_CRTCriaShaderCartaTextura(cxt,textureRes[nm],R.raw.luzes_vert, R.raw.luzes_frag,
						new String[] {"a_Position", "a_Color", "a_Normal", "a_TexCoordinate"});
				if (indice>27) {
					indice=0;
				}
			}
		}
	}
	
	/**
	 * Gives the cube one of the five images at random plus a point shader, then gives card c image
	 * c / 5, cards 0-4 image 0 up to cards 20-24 image 4; indice resets at 25, so a larger group
	 * would repeat the cycle.
	 */
	public void aX_RNDCriaShadersDasCartas(){
		//CARTAS Shaders
		int[] textureRes = new int[]{
				R.drawable.bch_doido01_01_05_1024x1024,
				R.drawable.bch_doido02_06_10_1024x1024,
				R.drawable.bch_doido03_11_15_1024x1024,
				R.drawable.bch_doido04_16_20_1024x1024,	
				R.drawable.bch_doido05_21_25_1024x1024				
		};
		int indice = 0;	
		int nm = 0;

		if (cubo!=null) {
			cubo.aX_CRTCriaShaderCuboTextura(cxt, textureRes[rand.nextInt(5)],R.raw.per_pixel_vertex_shader, R.raw.per_pixel_fragment_shader,
					new String[] {"a_Position", "a_Color", "a_Normal", "a_TexCoordinate"});

			cubo.aX_CRTCriaShadesCuboLuz(cxt,R.raw.point_vertex_shader, R.raw.point_fragment_shader,
					new String[] {"a_Position"});
		}
		
		if (crtGrupo!=null) { 
			for (int c=0; c<crtGrupo.aX_GRPSize(); c++) {
				if (indice<5) {
					nm=0;
				}else if(indice>4&&indice<10){
					nm=1;
				}else if(indice>9&&indice<15){
					nm=2;
				}else if(indice>14&&indice<20){
					nm=3;
				}else{
					nm=4;
				}
				indice++;
				crtGrupo.aX_GRPGet(c).aX_CRTCriaShaderCartaTextura(cxt,textureRes[nm],R.raw.luzes_vert, R.raw.luzes_frag,
						new String[] {"a_Position", "a_Color", "a_Normal", "a_TexCoordinate"});
				if (indice==25) {
					indice=0;
				}
			}
		}
	}

	/**
	 * Joins a and b as "a.b" and parses it: 2 and "05" give 2.05, -1 and "5" give -1.5; a b that
	 * makes the text non-numeric throws NumberFormatException.
	 */
	public float aX_RNDRParseZ(int a, String b){
		String s = ""+a;
		s+=".";
		s+=b;

		return Float.parseFloat(s);
	}

	/**
	 * Returns channel cor (0 red, 1 green, others blue) of one of two table palettes: br 0 gives
	 * 0.7, 0.2, 0.4; any other br gives 0.8, 0.3, 0.5.
	 */
	public float aX_RNDRCoresMesa(int cor, int br){
		float corr;
		if (br==0) {
			if (cor==0) {
				corr=0.7f;
			}else if(cor==1){
				corr=0.2f;
			}else{
				corr=0.4f;
			}
		}else{
			if (cor==0) {
				corr=0.8f;
			}else if(cor==1){
				corr=0.3f;
			}else{
				corr=0.5f;
			}
		}
		return corr;
	}

	/**
	 * br 0 gives 0, 0.6 and 1.4 for channels 0, 1 and others; any other br gives 0.3, 0.8 and 0.6.
	 */
	public float aX_RNDRCoresCartas(int cor, int br){
		float corr = 0.6f;
		if (br==0) {
			if (cor==0) {
				corr=0;
			}else if(cor!=1){ 
				corr=1.4f; 
			}
		}else{
			if (cor==0) {
				corr=0.3f;
			}else if(cor==1){
				corr=0.8f;
			}
		} 
		return corr;
	}

	/**
	 * Builds "a.b" from random digits 0-1 and 0-9, one of 20 equally likely values from 0.0 to
	 * 1.9; a 1 and b 3 give 1.3.
	 */
	public float aX_RNDRCoresRand(){
		int a = rand.nextInt(2);
		int b = rand.nextInt(10);
		String s = a+".";
		s+=b;
		return Float.parseFloat(s);
	}

	//TESTE DE INFO
	public String aX_RNDRMostraInfo(){
		String info = "";
		info+=aX_RNDRInfo();
		info += "";
		return info;
	}

	/**
	 * Clears infoRNDR, which the other methods only append to, and the info text of each non-null
	 * square.
	 */
	public void aX_MALimpaInfo(){
		setInfoRNDR("");
		for (int i=0; i<mSquare.length; i++) {
			if (mSquare[i]==null) continue; 
				mSquare[i].setInfoSqr("");		
		}
	}
	
	public void setCrtGrupo(CartasGrupo crtGrupo) {
		this.crtGrupo = crtGrupo;
	}
	public CartasGrupo getCrtGrupo() {
		return crtGrupo;
	}

	public void setNumberGrupo(NumbersGrupo numberGrupo) {
		this.numberGrupo = numberGrupo;
	}
	public NumbersGrupo getNumberGrupo() {
		return numberGrupo;
	}

	/**
	 * Must be called before onSurfaceCreated, which reads the map through gm.
	 */
	public void setGm(Game gm) {
		this.gm = gm;
	}
	public Game getGm() {
		return gm;
	}

	public void setInfoRNDR(String infoRNDR) {
		this.infoRNDR = infoRNDR;
	}
	public String getInfoRNDR() {
		return infoRNDR;
	}

}
