/*
 * Holds the whole state of a two-player card match on a rectangular grid and applies its rules:
 * dealing, picking and dropping cards, comparing sides, follow-up moves after a capture,
 * end-of-match rewards and saved records. Grid cells hold two-digit card numbers or "__". Rows 0–1
 * hold the AZUL hand (handB), rows r-2..r-1 hold the VERDE hand (handA), the rows between form the
 * play area, and columns 0 and c-1 stay unused. Each of the 25 cards has four side values in
 * cartas4_25, and a drop is scored by comparing the touching sides of neighbouring cards.
 * aX_MPConfereCartas fills it_TomaDirs, and the direction tests and the Pega* follow-up methods
 * read it; those methods also need aX_MPOutrosObjs to have run first. Most methods append trace
 * text to infoMapa, which toString returns.
 */
package com.weldatro.itisthebeast3dcards.Mapas;

import android.content.Context;
import android.graphics.Color;

import com.weldatro.itisthebeast3dcards.Game;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;
import com.weldatro.itisthebeast3dcards.Msg.Idioma;
import com.weldatro.itisthebeast3dcards.R;
import com.weldatro.itisthebeast3dcards.Salvos.PrefsAlex;
import com.weldatro.itisthebeast3dcards.TrataExceptions.Trata;

import java.util.Random;

public class Mapa {
	//@formatter:off
	/**
	 * Variables declarations
	 */

	// Variables int
	
	private int it_Anc;
	/**
	 * r and c are the grid's row and column counts; the hand rows are 0–1 and r-2..r-1, the play
	 * area is rows 2..r-3, and columns 0 and c-1 are never filled by the deal.
	 */
	private int r;
	private int c;
	/**
	 * pickRow/pickCol mark the cell a card is lifted from and dropRow/dropCol the cell it lands
	 * on; after a capture the Pega* methods move both to follow the card that moved.
	 */
	private int pickRow;
	private int dropRow;
	private int pickCol;
	private int dropCol;
	/**
	 * i_4_25 is the card count (25), j_4_25 a single layer always addressed as j_4_25-1 = 0, and
	 * k_4_25 the five entries per card: its number plus four side values.
	 */
	private int i_4_25;
	private int j_4_25;
	private int k_4_25;
	/**
	 * Mode 1 turns on the level-dependent value narrowing in aX_MPRecebe4Valores, the hand
	 * rebalancing in aX_MPCartasAB10BoasERuins, coin rewards and saved records.
	 */
	private int it_Modo;
	private int it_Nivel;
	/**
	 * Running scores for A (bottom rows, it_Quem 0) and B (top rows, it_Quem 1); both start at 10,
	 * and an ordinary capture moves one point from the other player to the scorer.
	 */
	private int it_PontosA;
	private int it_PontosB;
	/**
	 * Style 1 only scores each winning side; any other style also records, per direction, whether
	 * the drop captured, for the follow-up moves.
	 */
	private int it_Estilo;
	/**
	 * These three counters are -1 when inactive; any value above -1 lets the Pega* follow-up moves
	 * run even when more than one direction captured.
	 */
	private int it_CntEspTemPas;
	private int it_CntEspTemPre;
	private int it_CntEspFut;
	/**
	 * Unlocked-style count and coin balance, loaded from preferences in the constructor and
	 * written back by aX_MPSalvar and aX_MPFimCalculaGanhador.
	 */
	private int it_CntEstilos;
	private int it_Moedas;
	/**
	 * Whose turn it is: 0 for the VERDE player who owns handA, 1 for the AZUL player who owns
	 * handB.
	 */
	private int it_Quem;
	private int it_CntToma2;
	/**
	 * Per-player tallies by the kind of winning side: Boca for 00, OlhoAguia for 98, OlhoGato for
	 * 99 and Vezes for an ordinary value; they are saved only together with a new record.
	 */
	private int it_PontosBocaA;
	private int it_PontosBocaB;
	private int it_PontosOlhoAguiaA;
	private int it_PontosOlhoAguiaB;
	private int it_PontosOlhoGatoA;
	private int it_PontosOlhoGatoB;
	private int it_PontosVezesA;
	private int it_PontosVezesB;
	
	// Variables boolean & String
	private boolean bo_RC;
	private boolean bo_PegarETomar;
	/**
	 * Trace text appended by most methods; after the constructor, nothing in this class clears it
	 * except setInfoMapa.
	 */
	private String infoMapa;
	
	/**
	 * Card number lifted by aX_MPPegaCarta and placed by aX_MPMoveCarta; the Pega* follow-ups
	 * reset it to whatever ends up on the drop cell.
	 */
	private String st_Carta;
	/**
	 * Card numbers owned by each player, with -1 marking an empty slot; each has 20 slots, the
	 * deal writes the first ten, and the free slots receive cards taken in aX_MPPegaEToma.
	 */
	private int []handA;
	private int []handB;
	/**
	 * Capture flags for the last drop, indexed 0 up, 1 right, 2 down, 3 left; aX_MPConfereCartas
	 * only sets them when the style is not 1.
	 */
	private int []it_TomaDirs;
	
	// Variables utils
	private String[][] board;
	/**
	 * Card table: [i][0][0] is the two-digit card number and [i][0][1..4] its side values facing
	 * up, right, down and left, each 01–25 or one of the specials 00, 98 and 99.
	 */
	private String[][][] cartas4_25;
	/**
	 * Log of the value swaps made by aX_MPMudaValor: up to four rows of {played card, its slot,
	 * neighbour card, neighbour slot}, with "__" marking a free row.
	 */
	private String[][] cartasValores;
	/**
	 * The strings "1" to "25", the pool the deal draws card numbers from.
	 */
	private String[] cartas25;

	// Objects
	MapaEstrutura me;
	Context cxt;
	Game gm;
	Trata trata;
	Idioma idm;
	/**
	 * Set by aX_MPOutrosObjs, not by the constructor; every Pega* method reads it for trace text,
	 * so that call must come first.
	 */
	MapaThread01 mpt;
	//@formatter:on
	
	Random random = new Random();
	
	/**
	 * Points gained by each side during one aX_MPConfereCartas call; they are shown as a toast and
	 * then zeroed.
	 */
	private int it_APontos=0;
	private int it_BPontos=0;
	
	/**
	 * Sizes and defaults are set before aX_MPIniciaVars because it sizes the grid from r and c and
	 * the card table from the *_4_25 fields; the deal therefore runs in mode 1 at level 4 whatever
	 * the setters change later.
	 */
	public Mapa(Context context, Game game, Trata trt, int row, int column, Idioma idioma) {
		this.cxt = context;
		this.gm = game;
		this.trata = trt;
		this.idm = idioma;
		
		this.it_Anc = 0;
		this.infoMapa = "";
		this.r = row;
		this.c = column;
		this.bo_RC = false;
		this.i_4_25 = 25;
		this.j_4_25 = 1;
		this.k_4_25 = 5;
		this.it_Modo = 1;
		this.it_Nivel = 4;
		this.st_Carta = "";
		this.it_PontosA = 10;
		this.it_PontosB = 10;
		this.it_Estilo = 2;
		this.it_CntEspTemPas= -1;
		this.it_CntEspTemPre= -1;
		this.it_CntEspFut= -1;
		// Both values come from preferences, so a new instance starts from the balances saved by
		// earlier matches.
		this.it_CntEstilos = PrefsAlex.getPrefsIt("it_CntEstilos",cxt);
		this.it_Moedas = PrefsAlex.getPrefsIt("it_Moedas",cxt);
		
		// Allocated before dealing so the direction tests never meet null before the first
		// aX_MPConfereCartas call.
		this.it_TomaDirs =new int[4]; 
		
		this.aX_MPQuemJogaAleatorio();
		this.aX_MPIniciaVars();
	}

	public void setIt_Anc(int it_Anc) {
		this.it_Anc = it_Anc;
	}

	public int getIt_Anc() {
		return this.it_Anc;
	}

	public void setCartasValores(String[][] cartasValores) {
		this.cartasValores = cartasValores;
	}

	public String[][] getCartasValores() {
		return this.cartasValores;
	}
	
	@Override
	public String toString() {
		return aX_MPInfo();
	}
	
	/**
	 * Header with turn, mode, level, style, unlocked styles, it_Anc and the held card, followed by
	 * the whole accumulated trace.
	 */
	public String aX_MPInfo(){
		return "\t MP:\n"
			+" qm_"+this.it_Quem + " md_"+this.it_Modo+" nvl_"+this.it_Nivel
			+" stl_"+this.it_Estilo+" cntStl_"+this.it_CntEstilos+" anc_"+this.it_Anc
			+" crt_"+this.st_Carta+"\n"+this.infoMapa+"\n\n";
	
	}
	
	/**
	 * Call this after the game's object holder has built MapaThread01 and before any Pega* method,
	 * since those read mpt.
	 */
	public void aX_MPOutrosObjs(){
		// Objects that can only exist later
		this.mpt = gm.getINOb().getMpt01();
	}
	
	/**
	 * Moves five random cards from each hand onto random empty play cells: rows 0–1 and 6–7 in
	 * columns 1–5 are the source cells and rows 2–5 the targets. Each round tries an AZUL cell
	 * first and falls back to a VERDE cell only when that cell is empty or AZUL is done; a and b
	 * count the moves, and the loop ends once both reach 5.
	 */
	public void aX_MPJogaCartasVerdeEAzul(){
		boolean go=false;
		int a=0;
		int b=0;
		int ra=0;
		int rb=0;
		int ca=0;
		int cb=0;
		while (go==false) {
			ra=random.nextInt(2)+6;
			ca=random.nextInt(5)+1;
			rb=random.nextInt(2);
			cb=random.nextInt(5)+1;
			if (go==false) {
				if (!board[rb][cb].equals("__")&&b<6) {
					b++;
					boolean ok=false;
					while (ok==false&&b<6) {
						int rn=random.nextInt(4)+2;
						int cn=random.nextInt(5)+1;
						if (board[rn][cn].equals("__")&&ok==false) {
							ok=true;
							board[rn][cn] = board[rb][cb];
							board[rb][cb] = "__";
						}
					}
				}else if (!board[ra][ca].equals("__")&&a<6) {
					a++;
					boolean ok=false;
					while (ok==false&&a<6) {
						int rn=random.nextInt(4)+2;
						int cn=random.nextInt(5)+1;
						if (board[rn][cn].equals("__")&&ok==false) {
							ok=true;
							board[rn][cn] = board[ra][ca];
							board[ra][ca] = "__";
						}
					}
				}
			}
			if (a>=5&&b>=5) {
				go=true;
			}
		}
	}


	/**
	 * Appends a text dump of the given grid, all 20 slots of both hands and the whole card table
	 * to the trace; nothing is changed.
	 */
	public void aX_MPMostraMapa(String [][]mp){
		infoMapa+="\t\tmp1:\n";
		for (int i = 0; i < this.r; i++) {
			for (int j = 0; j < this.c; j++) {
				infoMapa+=" "+mp[i][j];
			}
			infoMapa+="\n";
		}
		infoMapa+="\n";
		
		String aA="";
		String bB="";
		for (int j = 0; j < handA.length; j++) {
			aA+=" "+handA[j];
			bB+=" "+handB[j];
		}
		infoMapa+="\t\ta10:\n"+aA+"\n\t\tb10:\n"+bB;
		
		infoMapa+="\n\t\tcartas4_25:\n";
		for (int i = 0; i < this.i_4_25; i++) {
			for (int j = 0; j < this.j_4_25; j++) {
				for (int k = 0; k < this.k_4_25; k++) {
					infoMapa+=" ["+cartas4_25[i][j][k]+"]";
				}
				infoMapa+="\n";
			}
		}
	}
	

	/**
	 * Mode 1 only: unlocks the next style when the style just played equals the unlocked count
	 * plus one, then stores the winner's score if it beats the record for this level and style. A
	 * tie stores nothing, and the detailed tallies of both players are saved only along with a new
	 * record.
	 */
	public void aX_MPSalvar(){
	if (this.it_Modo==1) {
		if (this.it_CntEstilos<=this.me.getRb_Estilo().length) {
			if (this.it_Estilo==this.it_CntEstilos+1) {
				this.it_CntEstilos++;
				PrefsAlex.setPrefs("it_CntEstilos","",this.it_CntEstilos,false,1,cxt);
			}
		}
		int b=0;
	
		// Keys combine level-1, a name and style-1; level 4 with style 2 reads the key
		// "3it_HiscoreAB1".
		int best = PrefsAlex.getPrefsIt((this.it_Nivel-1)+"it_HiscoreAB"+(this.it_Estilo-1)
				,this.cxt);
		if ((this.it_PontosA>this.it_PontosB)&&this.it_PontosA>best) {
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_HiscoreAB"
			+(this.it_Estilo-1),"",this.it_PontosA,false,1,cxt);
			b=1;
		}else if ((this.it_PontosA<this.it_PontosB)&&this.it_PontosB>best) {
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_HiscoreAB"
			+(this.it_Estilo-1),"",this.it_PontosB,false,1,cxt);
			b=1;
		}
		
		if (b==1) {
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosA"
			+(this.it_Estilo-1),"",this.it_PontosA,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosVezesA"
			+(this.it_Estilo-1),"",this.it_PontosVezesA,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosBocaA"
			+(this.it_Estilo-1),"",this.it_PontosBocaA,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosOlhoAguiaA"
			+(this.it_Estilo-1),"",this.it_PontosOlhoAguiaA,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosOlhoGatoA"
			+(this.it_Estilo-1),"",this.it_PontosOlhoGatoA,false,1,cxt);
			
			
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosB"
			+(this.it_Estilo-1),"",this.it_PontosB,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosVezesB"
			+(this.it_Estilo-1),"",this.it_PontosVezesB,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosBocaB"
			+(this.it_Estilo-1),"",this.it_PontosBocaB,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosOlhoAguiaB"
			+(this.it_Estilo-1),"",this.it_PontosOlhoAguiaB,false,1,cxt);
			PrefsAlex.setPrefs((this.it_Nivel-1)+"it_PontosOlhoGatoB"
			+(this.it_Estilo-1),"",this.it_PontosOlhoGatoB,false,1,cxt);
		}
	 }
	}
	
	/**
	 * True when the drop cell is empty and lies in rows 2..r-3; the grid is read before the row
	 * test, so dropRow and dropCol must already be valid indices.
	 */
	public boolean aX_MPRC2Vazio(){
		if (this.board[dropRow][dropCol].equals("__")&&this.dropRow>1
				&&this.dropRow<this.r-2) {
			return true;
		}else {
			return false;
		}
	}
	
	/**
	 * Draws 0 or 1 to pick the starting player.
	 */
	public void aX_MPQuemJogaAleatorio(){
		this.it_Quem=random.nextInt(2);
	}
	
	/**
	 * Returns localized menu text 6 for player 0 and text 7 for player 1; the same two texts name
	 * A and B in the final score lines.
	 */
	public String aX_MPJogadorVez(int mt){
		String mens="";
		MudarIdioma mdidm = gm.getINOb().getMdIdm();
		if (this.it_Quem==0) {
			mens = mdidm.aX_MDIDMTextosDeMenu(6);
		}else{
			mens = mdidm.aX_MDIDMTextosDeMenu(7);
		}
		return mens;
	}
	
	/**
	 * Puts both the pick and the drop coordinates back to cell (0,0).
	 */
	public void aX_MPZera(){
		this.pickRow=0;
		this.dropRow=0;
		this.pickCol=0;
		this.dropCol=0;
	}
	
	public void aX_MPMudaQuem(){
		this.it_Quem=(this.it_Quem==0)?1:0;
	}
	
	/**
	 * t 0 gives the current player's colour word and t 1 the playing word; any other t, or a turn
	 * value other than 0 or 1, keeps the select-a-card prompt.
	 */
	public String aX_MPNomeJogadorVez(int t){
		String mens="Selecione uma carta";
		if (this.it_Quem==0) {
			if (t==0) {
				mens="VERDE"; 
			}else if (t==1) {
				mens="Jogando";
			}
		}else if (this.it_Quem==1) {
			if (t==0) {
				mens="AZUL"; 
			}else if (t==1) {
				mens="Jogando";
			}
		}
		return	mens;
	}
	
	/**
	 * Counts the empty cells in the play area (rows 2..r-3, columns 1..c-2); a result of 0 means
	 * every play cell is filled.
	 */
	public int aX_MPFim(){
		int a=0;
		for (int i = 0; i < this.r; i++) {
			for (int j = 0; j < this.c; j++) {
				if (i>1&&i<this.r-2&&j>0&&j<this.c-1) {
					if (this.board[i][j].equals("__")) {
						a++;
					}
				}
			}	
		}
		return a;
	}
	
	/**
	 * Ends a match: builds the localized score lines (B first), raises the game's counter and pays
	 * the it_Anc bonus. It then chooses the winner's toast colour, message and coin change, shows
	 * the message and finally calls aX_MPSalvar.
	 */
	public void aX_MPFimCalculaGanhador(){
		String mens="";
		String ptos="";
		MudarIdioma mdidm = gm.getINOb().getMdIdm();				
		ptos=mdidm.aX_MDIDMTextosDeMenu(13)+": "+this.it_PontosB+" "
					+mdidm.aX_MDIDMTextosDeMenu(7)+"\n"
					+mdidm.aX_MDIDMTextosDeMenu(13)+": "+this.it_PontosA
					+" "+mdidm.aX_MDIDMTextosDeMenu(6);
		gm.setIt_CntAnc(gm.getIt_CntAnc()+1);
		
		// The bonus needs it_Anc at 15 or more; the counter then restarts at 0, so each further
		// bonus needs another 15.
		if(this.it_Anc>=15) {
			this.it_Moedas=this.it_Moedas+2;
			mens+="\t\t "+mdidm.aX_MDIDMTextosDeMenu(65)+"++ \t (+2 "
					+mdidm.aX_MDIDMTextosDeMenu(18)+"s)\n\n";
			this.it_Anc=0;
			PrefsAlex.setPrefs("it_Moedas","",this.it_Moedas,false,1,cxt);
			this.me.getBn_Moedas().setText(
			mdidm.aX_MDIDMTextosDeMenu(0)
				+ getIt_Moedas());
		}
		if(this.it_PontosA>this.it_PontosB) {
			this.gm.getINOb().getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast_verde);
			mens+="\t"+idm.aX_IDMNomeEstilos(this.it_Estilo-1)
			+"\n\t\t"+idm.aX_IDMNomeNivel(this.it_Nivel-1)
			+"\n\n"
			+mdidm.aX_MDIDMTextosDeMenu(14)+ptos;
				// A VERDE win in mode 1 with a style above 1 pays 3 coins at level 3 and 4 at
				// level 4; the balance is written back even at the lower levels, where it did not
				// change.
				if(this.it_Modo==1&&this.it_Estilo>1) {
					if(this.it_Nivel==3) {
						this.it_Moedas=this.it_Moedas+3;
						mens+=mdidm.aX_MDIDMTextosDeMenu(15);
					}
					if(this.it_Nivel==4) {
						this.it_Moedas=this.it_Moedas+4;
						mens+=mdidm.aX_MDIDMTextosDeMenu(16);
					}
					PrefsAlex.setPrefs("it_Moedas","",this.it_Moedas,false,1,cxt);
					this.me.getBn_Moedas().setText(mdidm.aX_MDIDMTextosDeMenu(0)
							+ getIt_Moedas());
				}
		}else if(this.it_PontosB>this.it_PontosA) {
				this.gm.getINOb().getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast_azul);
				mens+="\t"+idm.aX_IDMNomeEstilos(this.it_Estilo-1)
				+"\n\t\t"+idm.aX_IDMNomeNivel(this.it_Nivel-1)
				+"\n\n"
				+mdidm.aX_MDIDMTextosDeMenu(17)
				+ptos;
				// An AZUL win in mode 1 with a style above 1 at level 3 or higher takes one coin,
				// which is persisted and shown at once.
				if(this.it_Modo==1&&this.it_Estilo>1&&this.it_Nivel>2) {
					this.it_Moedas--;
					mens+="\n\t\t(-1 "+mdidm.aX_MDIDMTextosDeMenu(18)+")";
					PrefsAlex.setPrefs("it_Moedas","",this.it_Moedas,false,1,cxt);
					this.me.getBn_Moedas().setText(mdidm.aX_MDIDMTextosDeMenu(0)
							 + getIt_Moedas());
				}
		}else{
			mens+="\t"+idm.aX_IDMNomeEstilos(this.it_Estilo-1)
			+"\n\t\t"+idm.aX_IDMNomeNivel(this.it_Nivel-1)
			+"\n\n"
			+mdidm.aX_MDIDMTextosDeMenu(19)+ptos;
		}
		if (!mens.equals("")) {
			this.gm.getINOb().aX_IBMpMt(true,
					""+mens,30);
		}
		aX_MPSalvar();
	}
		
	/**
	 * Checks the picked cell against the player whose turn it is. It returns 1 for a card in that
	 * player's own hand rows (0–1 for AZUL, r-2..r-1 for VERDE), 0 for any other cell in columns
	 * 1..c-2 and -1 for a border column. Example with r 8: VERDE picking a card on row 6 gets 1,
	 * and on row 4 gets 0.
	 */
	public int aX_MPSelecionaCartaNoLimite(){
		int s=-1;
		if (this.pickCol>0&&this.pickCol<this.c-1) {  
				if (this.it_Quem==1) { // AZUL
					if (this.pickRow>1||this.board[pickRow][pickCol].equals("__")) {
						s=0;
					}
					if (this.pickRow<2&&!this.board[pickRow][pickCol].equals("__")) {
						s=1;
					}
				}
				if (this.it_Quem==0) { // VERDE
					if (this.pickRow<this.r-2||this.board[pickRow][pickCol].equals("__")) {
						s=0;
					} 
					if (this.pickRow>this.r-3&&!this.board[pickRow][pickCol].equals("__")) {
						s=1;
					}
	         	}
		  	}
		return s;
	}
	
	/**
	 * Lifts the card into st_Carta and leaves "__" in its place, then asks the renderer to
	 * recolour the numbers.
	 */
	public void aX_MPPegaCarta(String [][]mp){
		this.st_Carta = mp[this.pickRow][this.pickCol];
		mp[this.pickRow][this.pickCol] = "__";
		this.gm.getRenderer().aX_RNDRColoreNumeros();
	}
	
	/**
	 * Writes st_Carta on the drop cell; together with aX_MPPegaCarta, which emptied the pick cell,
	 * this completes a move.
	 */
	public void aX_MPMoveCarta(String [][]mp){
		mp[this.dropRow][this.dropCol] = this.st_Carta;
	}

	/**
	 * True when the drop cell lies inside the play area: rows 2..r-3 and columns 1..c-2.
	 */
	public boolean aX_MPColocaCartaNoLimite(){
		boolean bool=false;
		if (this.dropCol>0&&this.dropCol<this.c-1) {
			if (this.dropRow>1&&this.dropRow<this.r-2) {
				bool=true;
			}
		}
		return bool;
	}

	
	/**
	 * Scores the card just dropped against its four neighbours. Row 0 of cartaDir5 receives the
	 * played card's five table entries, and rows 1–4 those of the up, right, down and left
	 * neighbours; a row stays "" when that cell is empty or outside the play area. Style 1 scores
	 * the side pairs directly, while the other styles also fill it_TomaDirs. The points of this
	 * drop are then toasted in the scorer's colour and reset.
	 */
	public void aX_MPConfereCartas(String [][]mp){
		String cartaDir5[][]=new String [5][5];
		boolean igual[] = new boolean[5];
		this.gm.getRenderer().aX_RNDRCorPadrao();
		// Rows start as "" so the copy guards and aX_MPSomaPontos can tell that a neighbour is
		// missing.
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				cartaDir5[i][j]="";
			}
		}
		// The table is walked in order; a number match at k 0 raises the flag before the copy test
		// on the same k, so entries 0..4 of that card are copied in one pass, and copying stops
		// once slot 4 holds a value.
		for (int i = 0; i < this.i_4_25; i++) {
			for (int j = 0; j < this.j_4_25; j++) {
				for (int k = 0; k < this.k_4_25; k++) {
					// Carta 0: a carta jogada
					if (igual[0]==false&&k==0&&cartas4_25[i][j][k].equals(
					this.st_Carta)) {
						igual[0]=true;
					}
					if (igual[0]==true&&cartaDir5[0][4].equals("")) {
						cartaDir5[0][k]=cartas4_25[i][j][k];
					}
					// Carta 1: acima
					if (igual[1]==false&&k==0&&dropRow>2&&cartas4_25[i][j][k].
					equals(mp[dropRow-1][dropCol])) {
						// The up neighbour counts only when dropRow>2, that is when it sits on row
						// 2 or further inside; the right, down and left tests use dropCol<c-2,
						// dropRow<r-3 and dropCol>1 the same way.
						igual[1]=true;
					}
					if (igual[1]==true&&cartaDir5[1][4].equals("")) {
						cartaDir5[1][k]=cartas4_25[i][j][k];
					}
					// Carta 2: direita
					if (igual[2]==false&&k==0&&dropCol<c-2&&cartas4_25[i][j][k].
					equals(mp[dropRow][dropCol+1])) {
						igual[2]=true;
					}
					if (igual[2]==true&&cartaDir5[2][4].equals("")) {
						cartaDir5[2][k]=cartas4_25[i][j][k];
					}
					// Carta 3: abaixo
					if (igual[3]==false&&k==0&&dropRow<r-3&&cartas4_25[i][j][k].
					equals(mp[dropRow+1][dropCol])) {
						igual[3]=true;
					}
					if (igual[3]==true&&cartaDir5[3][4].equals("")) {
						cartaDir5[3][k]=cartas4_25[i][j][k];
					}
					// Carta 4: esquerda
					if (igual[4]==false&&k==0&&dropCol>1&&cartas4_25[i][j][k].
					equals(mp[dropRow][dropCol-1])) {
						igual[4]=true;
					}
					if (igual[4]==true&&cartaDir5[4][4].equals("")) {
						cartaDir5[4][k]=cartas4_25[i][j][k];
					}
				}
			}
		}
		infoMapa+="\n cartaDir5: carta_"+cartaDir5[0][0] +"\n" +
				" r1_"+pickRow+" c1_"+pickCol+" r2_"+dropRow+" c2_"+dropCol
				+"\n";
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
 				if (!cartaDir5[i][j].equals("")) {
 					infoMapa+=" "+cartaDir5[i][j];
 				}
			}
			if (!cartaDir5[i][0].equals("")) {
				infoMapa+="\n";
			}
		}
		// The pairs are (played side 1, up neighbour's side 3), (2, right's 4), (3, down's 1) and
		// (4, left's 2), so each comparison uses the two sides that touch.
		if (this.it_Estilo==1) {
			aX_MPSomaPontos(cartaDir5,0,1,1,3);
			aX_MPSomaPontos(cartaDir5,0,2,2,4);
			aX_MPSomaPontos(cartaDir5,0,3,3,1);
			aX_MPSomaPontos(cartaDir5,0,4,4,2);
		}else {
			// A fresh array for every drop, so flags never carry over from the previous one.
			this.it_TomaDirs = new int[4];
			aX_MPSomaPontos1Vez(cartaDir5); 
		}
		// Only one toast is shown: the verde one when A gained points, otherwise the azul one when
		// B did.
		if(it_APontos>0) {
			gm.getINOb().getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast_verde);
			gm.getINOb().aX_IBMpMt(true,""+it_APontos,1);

		}else if (it_BPontos>0) {
			gm.getINOb().getMe().getTv_MTMsg().setBackgroundResource(R.drawable.botao_cor_msgtoast_azul);
			gm.getINOb().aX_IBMpMt(true,""+it_BPontos,1);
		}
		it_APontos=0;
		it_BPontos=0;
	}
	/**
	 * Makes the same four side comparisons as style 1 and flags each direction in which
	 * aX_MPSomaPontos reported a scoring capture, that is a result other than -1.
	 */
	private void aX_MPSomaPontos1Vez(String[][] mp){
		if ((aX_MPSomaPontos(mp,0,1,1,3))!=-1) { 
			it_TomaDirs[0]++;
		}
		if ((aX_MPSomaPontos(mp,0,2,2,4))!=-1) {
			it_TomaDirs[1]++;
		}
		if ((aX_MPSomaPontos(mp,0,3,3,1))!=-1) {
			it_TomaDirs[2]++;
		}
		if ((aX_MPSomaPontos(mp,0,4,4,2))!=-1) {
			it_TomaDirs[3]++;
		}
	}
	/**
	 * Number of directions in which the last drop captured, 0 to 4.
	 */
	public int aX_MPSomaXPts(){
		int 
			a=0;
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];

		}
		return a; 
	}
	
	/**
	 * True if some capturing direction leaves room to land two cells further inside the play area;
	 * for up, dropRow>3 keeps dropRow-2 at row 2 or more.
	 */
	public boolean aX_MPSaltaDirs(){
		// ACIMA :: DIREITA ::  ABAIXO :: ESQUERDA
		return (it_TomaDirs[0]==1&&dropRow>3)
			||(it_TomaDirs[1]==1&&dropCol<c-3)
			||(it_TomaDirs[2]==1&&dropRow<r-4)
			||(it_TomaDirs[3]==1&&dropCol>2);
	}

	/**
	 * True if some capturing direction has the drop cell away from the play area's edges on that
	 * axis, so a play cell exists on both sides; with r 8, a capture upward passes at dropRow 3 or
	 * 4 and fails at 2.
	 */
	public boolean aX_MPRebateDirs(){
	// ACIMA DIREITA ::  ABAIXO :: ESQUERDA
	return (it_TomaDirs[0]==1&&dropRow>2&&dropRow<r-3)
		||(it_TomaDirs[1]==1&&dropCol<c-2&&dropCol>1)
		||(it_TomaDirs[2]==1&&dropRow<r-3&&dropRow>2)
		||(it_TomaDirs[3]==1&&dropCol>1&&dropCol<c-2);
	}
	/**
	 * Same bounds as aX_MPSaltaDirs: a capturing direction with two free steps inside the play
	 * area.
	 */
	public boolean aX_MPPassaPegaDirs(){
		// Mesma verificação direita e esquerda sobe desce
		return (it_TomaDirs[0]==1&&dropRow>3)
			||(it_TomaDirs[1]==1&&dropCol<c-3)	
			||(it_TomaDirs[2]==1&&dropRow<r-4)
			||(it_TomaDirs[3]==1&&dropCol>2); 
	}
 
	/**
	 * Same bounds as aX_MPRebateDirs: a capturing direction with the drop cell between the play
	 * area's edges on that axis.
	 */
	public boolean aX_MPSalta2Dirs(){
		return (it_TomaDirs[0]==1&&dropRow>2&&dropRow<r-3)
			||(it_TomaDirs[1]==1&&dropCol>1&&dropCol<c-2)
			||(it_TomaDirs[2]==1&&dropRow>2&&dropRow<r-3)
			||(it_TomaDirs[3]==1&&dropCol>1&&dropCol<c-2); 

	}
	
	/**
	 * Best side value of card crt, or -1 when no card has that number, as for an empty "__" cell.
	 * Ordinary values 1..25 compete by size until a special appears; from then on only specials
	 * count, ranked 99 over 98 over 00. Example: sides 12, 00, 20, 05 give 12, then 00 takes over
	 * and 20 is ignored, so the result is 0; sides 12, 98, 00 give 98.
	 */
	public int aX_MPValorMaior(String crt){
		boolean v2=false;
		infoMapa+="\n VlMar: crt_"+crt+"\n v2:";
		int v=-1;
		for (int i = 0; i < this.i_4_25;i++) {
			  if (v2==false) {
			  if (crt.equals(this.cartas4_25[i][j_4_25-1][0])) {
					for (int j = 1; j < k_4_25; j++) {
	                    // Pega Apenas Os Valores
	                    int v1= Integer.parseInt(cartas4_25[i][j_4_25-1][j]);
	                   
	                    if (v<v1&&v1>0&&v1<=i_4_25&&v2==false) { 
	                            v=v1;
	                          // Valores especiais (00, 98, 99) param a procura
	                    }else if (v1<1||v1>i_4_25) {
	                    	if (v<v1||(v1==0&&v<98)) {
		                            v2=true;
		                            v=v1;
	                          }
	                    	}
	                          
	                          infoMapa+=" "+v1;

	                  	}
              	}
           }
		}
		infoMapa+=" v1_"+v;
		return v;
	}

	/**
	 * Smallest ordinary side value (1..25) of card crt, skipping specials; 100 comes back when the
	 * card has only specials or is not found. Example: sides 12, 00, 05, 98 give 5.
	 */
	public int aX_MPValorMenor(String crt){
		infoMapa+="\n VlMer: crt_"+crt+"\n v2:";
		int v=100;
		for (int i=0;i<this.i_4_25&&v==100;i++) {
			if (crt.equals(this.cartas4_25[i][j_4_25-1][0])) {
				for (int j=1;j<k_4_25;j++) {
					int v1=Integer.parseInt(cartas4_25[i][j_4_25-1][j]);
					if (v>v1&&v1>0&&v1<=i_4_25) {
						v=v1;
					}
					infoMapa+=" "+v1;
				}
			}
		}
		infoMapa+=" v1_"+v;
		return v;
	}
	
	/**
	 * Swaps one value between two cards in the table: the last slot of crtI holding vI trades with
	 * the first slot of crtS holding vS, and the pair of slots is logged in cartasValores. The
	 * table is changed in place, so every later comparison uses the new values.
	 */
	public void aX_MPMudaValor(String crtI,String crtS, int vI, int vS){
		infoMapa+="\n MdVl:\n c1_"+crtI+" c2_"+crtS+" me_"+vI+" ma_"+vS+"\n";
		
		boolean be=false;
		int r2=0;
		int c2=0; 
		for (int i=0;i<this.i_4_25&&be==false;i++) {
			if (crtI.equals(this.cartas4_25[i][j_4_25-1][0])) {
				for (int j=1;j<k_4_25;j++) {
					int v1=Integer.parseInt(cartas4_25[i][j_4_25-1][j]);
					if (v1==vI) {
						c2=j;
						r2=i;
						be=true;
					}
				}
			}
		}
		
		// Procura o valor vS na outra carta
		boolean ba=false;
		for (int i=0;i<this.i_4_25&&ba==false;i++) {
			if (crtS.equals(this.cartas4_25[i][j_4_25-1][0])) {
				for (int j=1;j<k_4_25;j++) {
					int v1=Integer.parseInt(cartas4_25[i][j_4_25-1][j]);
					if (v1==vS&&ba==false) {
						// Troca os valores entre as duas cartas
						String a=cartas4_25[i][j_4_25-1][j];
						this.cartas4_25[i][j_4_25-1][j]=this.cartas4_25[r2][j_4_25-1][c2];
						this.cartas4_25[r2][j_4_25-1][c2]=a;
						// Guarda a troca em cartasValores
						aX_MPQuardaCartasValores(crtI,c2,crtS,j);
						infoMapa+="\t cartas4_25[][][]: \n";
						String ar="";
						String as="";
						for (int k = 0; k < k_4_25; k++) {
							if (k==0) {
								ar+=" crt1_"+cartas4_25[i][j_4_25-1][0]+"\n";
								as+=" crt2_"+cartas4_25[r2][j_4_25-1][0]+"\n";
							}
							ar+=" "+cartas4_25[i][j_4_25-1][k];
							as+=" "+cartas4_25[r2][j_4_25-1][k];
						}
						infoMapa+= ar + "\n" + as+"\n";
						ba=true;
					}

				}
				
			}
		} 
		
	}
	
	/**
	 * Returns a trace line for a random number 0..4: 0–2 take the first branch, only 3 reaches the
	 * second because 2 is already caught, and 4 takes the last.
	 */
	public String aX_MPTesteIfElse(){
		int i= random.nextInt(5);
		String s="";
		if (i<3) {
			s+="\n\tX_MPTesteIfElse:\n\t"+" <3_"+i;
		}else if (i>1&&i<4) {
			s+="\n\tX_MPTesteIfElse:\n\t"+" 2,3_"+i;
		}else {
			s+="\n\tX_MPTesteIfElse:\n\t"+" else_"+i;
		}
		return s;
	}
	
	
	/**
	 * Value-stealing follow-up applied to every capturing direction. For each captured neighbour
	 * it compares the neighbour's best side with the played card's smallest ordinary side, and
	 * when the best is larger or is 00 it swaps them through aX_MPMudaValor and tints that
	 * neighbour's tile. Example: neighbour best 20 against played smallest 4 swaps, so the played
	 * card gains 20; a neighbour best of 3 against 4 does nothing.
	 */
	public void aX_MPPegaEMuda2(String [][]mp){
		
		int[] m = new int[4];
		infoMapa+="\n\t somaXPts: PegaEMuda2\n";
		int a=0;
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		
		if (!aX_OutOfBounds(mp)) {
			// The log is cleared here, so afterwards it holds only this drop's swaps.
			aX_MPLimpaCartasValores();
			// At least one capturing neighbour must lie inside the play area; the branches below
			// then read their neighbour cells without repeating that bound.
			if (
				(it_TomaDirs[0]==1&&dropRow>2)
				||(it_TomaDirs[1]==1&&dropCol<c-2)
				||(it_TomaDirs[2]==1&&dropRow<r-3)
				||(it_TomaDirs[3]==1&&dropCol>1)) {
				
				for (int i = 0; i < m.length; i++) {
					m[i]=-1;
				}
				
				// Up
				if (it_TomaDirs[0]==1) {
					m[0] = aX_MPValorMaior(mp[dropRow-1][dropCol]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[0]!=-1&&(vM<m[0]||m[0]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow-1][dropCol],vM,m[0]);
						// getR2/getC2 return the drop cell, so the offset selects the captured
						// neighbour's tile, whose value just changed.
						MapaEstrutura.getTVv()[getR2()-1][getC2()]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));

					}
					
				}
				// right
				
				if (it_TomaDirs[1]==1) {
					m[1] = aX_MPValorMaior(mp[dropRow][dropCol+1]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[1]!=-1&&(vM<m[1]||m[1]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow][dropCol+1],vM,m[1]);
						MapaEstrutura.getTVv()[getR2()][getC2()+1]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));
					}
				}
				//down
				if (it_TomaDirs[2]==1) {
					m[2] = aX_MPValorMaior(mp[dropRow+1][dropCol]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[2]!=-1&&(vM<m[2]||m[2]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow+1][dropCol],vM,m[2]);
						MapaEstrutura.getTVv()[getR2()+1][getC2()]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));
					}
				}
				//left
				if (it_TomaDirs[3]==1) {
					m[3] = aX_MPValorMaior(mp[dropRow][dropCol-1]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[3]!=-1&&(vM<m[3]||m[3]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow][dropCol-1],vM,m[3]);
						MapaEstrutura.getTVv()[getR2()][getC2()-1]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));
					}
				}
			}
			// The log is dumped even when no direction qualified, in which case every entry is
			// still "__".
			infoMapa+="\n\t cartasValores: PegaEMuda2\n"; 
				for (int i = 0; i < 4; i++) {
					for (int j = 0; j < 4; j++) {
						infoMapa+=" "+cartasValores[i][j];
					}
					infoMapa+="\n";
				}
	}
		
	}

	/**
	 * Replaces the log with a new 4x4 array of "__"; a row whose first entry is "__" counts as
	 * free in aX_MPQuardaCartasValores.
	 */
	public void aX_MPLimpaCartasValores(){
		this.cartasValores = new String[4][4];
		for (int i = 0; i < this.cartasValores.length; i++) {
			for (int j = 0; j < this.cartasValores[0].length; j++) {
				this.cartasValores[i][j]="__";
			}
		}
	}
	
	
	/**
	 * Writes the swap into the first free row; once all four rows are taken, further swaps are not
	 * logged. Slot positions are stored as text, e.g. {"07","3","12","1"}.
	 */
	public void aX_MPQuardaCartasValores(String crt1, int v1,
		String crt2, int v2){
		infoMapa+=" ☆aX_MPQuardaCartasValores";
		boolean nao=false;
		for (int i = 0; i < 4&&nao==false; i++) {
			if (this.cartasValores[i][0].equals("__")&&nao==false) {
				this.cartasValores[i][0]=crt1;
				this.cartasValores[i][1]=""+v1;
				this.cartasValores[i][2]=crt2;
				this.cartasValores[i][3]=""+v2;
				nao=true;
			}
		}
	}
	
	
	/**
	 * Same steal as aX_MPPegaEMuda2, but only for the first capturing direction, checked in the
	 * order up, right, down, left.
	 */
	public void aX_MPPegaEMuda(String [][]mp){
		int[] m = new int[4];
		infoMapa+="\n\t somaXPts: PegaEMuda\n";
		int a=0;
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		
		if (!aX_OutOfBounds(mp)) {
			aX_MPLimpaCartasValores();
			if (
				(it_TomaDirs[0]==1&&dropRow>2)
				||(it_TomaDirs[1]==1&&dropCol<c-2)
				||(it_TomaDirs[2]==1&&dropRow<r-3)
				||(it_TomaDirs[3]==1&&dropCol>1)) {
				
				for (int i = 0; i < m.length; i++) {
					m[i]=-1;
				}
				
				// Up
				if (it_TomaDirs[0]==1) {
					m[0] = aX_MPValorMaior(mp[dropRow-1][dropCol]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[0]!=-1&&(vM<m[0]||m[0]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow-1][dropCol],vM,m[0]);
						MapaEstrutura.getTVv()[getR2()-1][getC2()]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));

					}
					// right
				}else if (it_TomaDirs[1]==1) {
					m[1] = aX_MPValorMaior(mp[dropRow][dropCol+1]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[1]!=-1&&(vM<m[1]||m[1]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow][dropCol+1],vM,m[1]);
						MapaEstrutura.getTVv()[getR2()][getC2()+1]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));
					}
					//down
				}else if (it_TomaDirs[2]==1) {
					m[2] = aX_MPValorMaior(mp[dropRow+1][dropCol]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[2]!=-1&&(vM<m[2]||m[2]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow+1][dropCol],vM,m[2]);
						MapaEstrutura.getTVv()[getR2()+1][getC2()]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));
					}
					//left
				}else if (it_TomaDirs[3]==1) {
					m[3] = aX_MPValorMaior(mp[dropRow][dropCol-1]);
					int vM = aX_MPValorMenor(mp[dropRow][dropCol]);
					if (m[3]!=-1&&(vM<m[3]||m[3]==0)) {
						aX_MPMudaValor(mp[dropRow][dropCol],
								mp[dropRow][dropCol-1],vM,m[3]);
						MapaEstrutura.getTVv()[getR2()][getC2()-1]
						.setBackgroundColor(Color.parseColor("#E3CCA6"));
					}
				}
			}
			infoMapa+="\n\t cartasValores: PegaEMuda\n"; 
				for (int i = 0; i < 4; i++) {
					for (int j = 0; j < 4; j++) {
						infoMapa+=" "+cartasValores[i][j];
					}
					infoMapa+="\n";
				}
	}
		
	}
	
	/**
	 * Mirror move: when exactly one direction captured or a special counter is active, the
	 * captured neighbour and the card on the opposite side of the drop swap places across it, for
	 * the first direction that qualifies. The played card and the drop stay put, and r1b/c1b and
	 * r2b/c2b track the two swapped cells so that only they are redrawn. Example: a capture upward
	 * at row 3 swaps the cards on rows 2 and 4; without a qualifying direction the original pick
	 * and drop cells are redrawn.
	 */
	public void aX_MPPegaESalta2(String [][]mp){
		int r1b = pickRow;
		int c1b = pickCol;
		int r2b=dropRow;
		int c2b=dropCol;
		infoMapa+="\n\t somaXPts: PegaESalta2\n";
		int a=0;
		
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		
		
		if (!aX_OutOfBounds(mp)) { 
			// CONDIÇÃO
			if (a==1||
				this.it_CntEspTemPas>-1||
				this.it_CntEspTemPre>-1||
				this.it_CntEspFut>-1) {
				// Pick is moved onto the drop, so pickRow±1 and pickCol±1 below address the cells
				// beside the drop.
				pickRow=dropRow;pickCol=dropCol; 
				// Up
				if (it_TomaDirs[0]==1&&dropRow>2&&dropRow<this.r-3) {
					String a0 = mp[dropRow-1][dropCol];
					mp[dropRow-1][dropCol]=mp[pickRow+1][pickCol];
					mp[pickRow+1][pickCol] = a0;
					r1b=pickRow+1;
					c1b=pickCol;
					r2b=dropRow-1;
					c2b=dropCol;
				}else if (it_TomaDirs[1]==1&&dropCol>1&&dropCol<this.c-2) {    
					String a0 = mp[dropRow][dropCol+1];
					mp[dropRow][dropCol+1]=mp[pickRow][pickCol-1];
					mp[pickRow][pickCol-1] = a0;
					r1b=pickRow;
					c1b=pickCol-1;
					r2b=dropRow;
					c2b=dropCol+1;
				}else if (it_TomaDirs[2]==1&&dropRow>2&&dropRow<this.r-3) {
					String a0 = mp[dropRow+1][dropCol];
					mp[dropRow+1][dropCol]=mp[pickRow-1][pickCol];
					mp[pickRow-1][pickCol] = a0;
					r1b=pickRow-1;
					c1b=pickCol;
					r2b=dropRow+1;
					c2b=dropCol;
				}else if (it_TomaDirs[3]==1&&dropCol>1&&dropCol<this.c-2) {
					String a0 = mp[dropRow][dropCol-1];
					mp[dropRow][dropCol-1]=mp[pickRow][pickCol+1];
					mp[pickRow][pickCol+1]=a0;
					r1b=pickRow;
					c1b=pickCol+1;
					r2b=dropRow;
					c2b=dropCol-1;
				}
				// Re-read from the drop cell, which the swap leaves unchanged.
				st_Carta = mp[dropRow][dropCol];
			}
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(r1b,c1b,r1b,c1b);
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(r2b,c2b,r2b,c2b);
			infoMapa+="\n2* Salta2: \n mpRC2: crt_"+mp[this.dropRow][this.dropCol]
				+" mpRC1: crt_"+mp[this.pickRow][this.pickCol]+"\n"
				+" mpRC2b: crt_"+mp[r2b][c2b]+" mpRC1a: crt_"+mp[r1b][c1b]+"\n"
				+" r1_"+this.pickRow+" c1_"+this.pickCol+" r2_"+this.dropRow+" c2_"+this.dropCol+"\n"
				+" rc1a_"+r1b+" _"+c1b+" rc2b_"+r2b+" _"+c2b;
		}
	} 
	
	/**
	 * Moves only the cursor: pick becomes the drop, and the drop jumps two cells in the first
	 * capturing direction that stays in the play area. No card moves, and st_Carta becomes
	 * whatever lies on the new drop cell. Example: a drop at (5,3) capturing upward becomes pick
	 * (5,3) and drop (3,3).
	 */
	public void aX_MPPegaEPassaPega(String [][]mp){
		
		infoMapa+="\n\t somaXPts: PassaPega\n";
		int a=0;
		
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		
		
		if (!aX_OutOfBounds(mp)) { 
			// CONDIÇÃO
			if (a==1||
				this.it_CntEspTemPas>-1||
				this.it_CntEspTemPre>-1||
				this.it_CntEspFut>-1) {
				pickRow=dropRow;pickCol=dropCol; 
				// Up
				if (it_TomaDirs[0]==1&&dropRow>3) {
					dropRow=pickRow-2;
				} // Right
				else if (it_TomaDirs[1]==1&&dropCol<c-3) {
					dropCol=pickCol+2;
				} // Down
				else if (it_TomaDirs[2]==1&&dropRow<r-4) {
					dropRow=pickRow+2;
				} // Left
				else if (it_TomaDirs[3]==1&&dropCol>2) {
					dropCol=pickCol-2;
				}
				st_Carta = mp[dropRow][dropCol];
			}
			// Both cells are redrawn even when the condition failed and nothing moved.
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(pickRow,pickCol,pickRow,pickCol);
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(dropRow,dropCol,dropRow,dropCol);
		}
	} 
	
	/**
	 * Bounce move: the played card swaps with the card on the side opposite the first qualifying
	 * capture, and the drop follows it. After a capture upward at (3,2), the played card ends at
	 * (4,2) and the former occupant of (4,2) moves to (3,2).
	 */
	public void aX_MPPegaERebate(String [][]mp){ 
		// The played card is read before pick and drop are reassigned, because afterwards the drop
		// can point elsewhere.
		String s = mp[dropRow][dropCol];
		infoMapa+="\n\t somaXPts: PegaERebate\n";
		int a=0;
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		
		if (!aX_OutOfBounds(mp)) {
			// CONDIÇÃO
			if (a==1||
				this.it_CntEspTemPas>-1||
				this.it_CntEspTemPre>-1||
				this.it_CntEspFut>-1) {
				pickRow=dropRow;pickCol=dropCol; 
				// Up
				if (it_TomaDirs[0]==1&&dropRow>2&&dropRow<this.r-3) {
					String a0 = mp[dropRow+1][dropCol];
					mp[dropRow+1][dropCol]=s;
					mp[pickRow][pickCol] = a0;
					dropRow=pickRow+1;
				}else if (it_TomaDirs[1]==1&&dropCol<c-2&&dropCol>1) {
					String a0 = mp[dropRow][dropCol-1];
					mp[dropRow][dropCol-1]=s;
					mp[pickRow][pickCol] = a0;
					dropCol=pickCol-1;
				}else if (it_TomaDirs[2]==1&&dropRow<r-3&&dropRow>2) {
					String a0 = mp[dropRow-1][dropCol];
					mp[dropRow-1][dropCol]=s;
					mp[pickRow][pickCol] = a0;
					dropRow=pickRow-1;
				}else if (it_TomaDirs[3]==1&&dropCol>1&&dropCol<c-2) {
					String a0 = mp[dropRow][dropCol+1];
					mp[dropRow][dropCol+1]=s;
					mp[pickRow][pickCol] = a0;
					
					dropCol=pickCol+1;
				}
				st_Carta = mp[dropRow][dropCol];
			}
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(pickRow,pickCol,pickRow,pickCol);
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(dropRow,dropCol,dropRow,dropCol);
		}
	}
	
	/**
	 * Jump move: the played card swaps with whatever lies two cells away in the first capturing
	 * direction that stays in the play area, and the drop follows it; a capture to the right at
	 * (4,2) with c 7 sends the card to (4,4).
	 */
	public void aX_MPPegaESalta(String [][]mp){ 
		String s = mp[dropRow][dropCol];
		infoMapa+="\n\t somaXPts: PegaESalta\n";
		int a=0;
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		
		if (!aX_OutOfBounds(mp)) {
			// CONDIÇÃO
			if (a==1||
				this.it_CntEspTemPas>-1||
				this.it_CntEspTemPre>-1||
				this.it_CntEspFut>-1) {
				pickRow=dropRow;pickCol=dropCol;
				if (it_TomaDirs[0]==1&&dropRow>3) {
					String a0 = mp[dropRow-2][dropCol];
					mp[dropRow-2][dropCol]=s;
					mp[pickRow][pickCol] = a0;
					dropRow=pickRow-2;
				}else if (it_TomaDirs[1]==1&&dropCol<c-3) {
					String a0 = mp[dropRow][dropCol+2];
					mp[dropRow][dropCol+2]=s;
					mp[pickRow][pickCol] = a0;
					dropCol=pickCol+2;
				}else if (it_TomaDirs[2]==1&&dropRow<r-4) {
					String a0 = mp[dropRow+2][dropCol];
					mp[dropRow+2][dropCol]=s;
					mp[pickRow][pickCol] = a0;
					dropRow=pickRow+2;
				}else if (it_TomaDirs[3]==1&&dropCol>2) {
					String a0 = mp[dropRow][dropCol-2];
					mp[dropRow][dropCol-2]=s;
					mp[pickRow][pickCol] = a0;
					dropCol=pickCol-2;
				}
				st_Carta = mp[dropRow][dropCol];
			}
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(pickRow,pickCol,pickRow,pickCol);
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(dropRow,dropCol,dropRow,dropCol);
		}
	}
	
	/**
	 * Trade move: the played card swaps places with its neighbour in the first capturing
	 * direction, and the drop follows it; the outer test needs at least one capturing neighbour
	 * inside the play area before anything moves.
	 */
	public void aX_MPPegaETroca(String [][]mp){ 
		String s = mp[dropRow][dropCol];
		infoMapa+="\n\t somaXPts: PegaETroca\n";
		int a=0;
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		if (!aX_OutOfBounds(mp)) {
			if (
				(it_TomaDirs[0]==1&&dropRow>2)
				||(it_TomaDirs[1]==1&&dropCol<c-2)
				||(it_TomaDirs[2]==1&&dropRow<r-3)
				||(it_TomaDirs[3]==1&&dropCol>1)) {
				// CONDIÇÃO
				if (a==1||
					this.it_CntEspTemPas>-1||
					this.it_CntEspTemPre>-1||
					this.it_CntEspFut>-1) {
					pickRow=dropRow;pickCol=dropCol;
					// Up
					if (it_TomaDirs[0]==1) {
						String a0=mp[dropRow-1][dropCol];
						mp[dropRow-1][dropCol]=s;
						mp[pickRow][pickCol] = a0;
						dropRow=pickRow-1;
					}else if (it_TomaDirs[1]==1) {
						String a0=mp[dropRow][dropCol+1];
						mp[dropRow][dropCol+1]=s;
						mp[pickRow][pickCol] = a0;
						dropCol=pickCol+1;
					}else if (it_TomaDirs[2]==1) {
						String a0=mp[dropRow+1][dropCol];
						mp[dropRow+1][dropCol]=s;
						mp[pickRow][pickCol] = a0;
						dropRow=pickRow+1;
					}else if (it_TomaDirs[3]==1) { 
						String a0=mp[dropRow][dropCol-1];
						mp[dropRow][dropCol-1]=s;
						mp[pickRow][pickCol] = a0;
						dropCol=pickCol-1;
					} 
					st_Carta = mp[dropRow][dropCol];
				}
			}
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(pickRow,pickCol,pickRow,pickCol);
			gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(dropRow,dropCol,dropRow,dropCol);
		}
	}
	
	/**
	 * True only when both coordinates are off the inner grid: the row is 0, 1 or the last row and
	 * the column is 0 or the last column. Example: a drop at (1,0) gives true and one at (1,3)
	 * gives false, so a drop on a hand row in a middle column still passes.
	 */
	public boolean aX_OutOfBounds(String[][] mp){
		infoMapa+=" aX_OutOfBounds mp_"+mp.length+" mp[0]_"+mp[0].length
				+"\n r1_"+this.pickRow+" c1_"+this.pickCol+" r2_"+this.dropRow+" c2_"+this.dropCol;
		boolean ab=false;
		
		if ((dropRow>=mp.length-1||dropRow<=1)&&(dropCol>=mp[0].length-1||dropCol<=0)) {
			ab=true;
		}
		return ab;
	}
	
	/**
	 * Take move: when every capturing neighbour holds a card, the owner of the played card takes
	 * them, moving each captured card number from the other hand into a free slot of its own. Each
	 * free slot receives at most one card, and the qd counters let each direction be taken once.
	 * Directions that did not capture keep nb at 0, which no hand holds, so their index lookup
	 * gives -1 and they are skipped.
	 */
	public void aX_MPPegaEToma(String [][]mp){ 
		int a=0;
		infoMapa+="\n\t somaXPts: PegaEToma\n";
		
		for (int i = 0; i < 4; i++) {
			a+=it_TomaDirs[i];
			infoMapa+=" "+it_TomaDirs[i];
		}
		infoMapa+=" sm_"+a+" i_"+mpt.getI()+" ps_"+mpt.getPasso()
				+" iT_"+mpt.getITemporal()+" pT_"+mpt.getPassoTemporal();
		
		if (!aX_OutOfBounds(mp)) { 
				if (
					(it_TomaDirs[0]==1&&dropRow>2)
					||(it_TomaDirs[1]==1&&dropCol<c-2)
					||(it_TomaDirs[2]==1&&dropRow<r-3)
					||(it_TomaDirs[3]==1&&dropCol>1)) {
					
					int qd1=0 //Up
						,qd2=0 //right
						,qd3=0 //down
						,qd4=0; //left
					
					int []nb = new int[4];
					int val=-1
						,count0=-1 // -1: a carta jogada não está na mão A
						,count1=-1 // -1: a carta jogada não está na mão B
						,temVazio_baixo=0 // 1 quando alguma carta vizinha está vazia
						;
					
					if (!mp[dropRow][dropCol].equals("__")) {
						val = Integer.parseInt(mp[dropRow][dropCol]);
					}
					// Acima
					if (it_TomaDirs[0]==1&&!mp[dropRow-1][dropCol].equals("__")) {
						nb[0]=Integer.parseInt(mp[dropRow-1][dropCol]);
					}
					  else if (it_TomaDirs[0]==1&&mp[dropRow-1][dropCol].equals("__")) {
						
						temVazio_baixo=1;
					}
					// right
					if (it_TomaDirs[1]==1&&!mp[dropRow][dropCol+1].equals("__")) {
						nb[1]=Integer.parseInt(mp[dropRow][dropCol+1]);
					}
					 else if (it_TomaDirs[1]==1&&mp[dropRow][dropCol+1].equals("__")) {
						temVazio_baixo=1;
					}
					//down
					if (it_TomaDirs[2]==1&&!mp[dropRow+1][dropCol].equals("__")) {
						nb[2]=Integer.parseInt(mp[dropRow+1][dropCol]);
					}
					 else if (it_TomaDirs[2]==1&&mp[dropRow+1][dropCol].equals("__")) {
						temVazio_baixo=1;
					}
					//left
					if (it_TomaDirs[3]==1&&!mp[dropRow][dropCol-1].equals("__")) {
						nb[3]=Integer.parseInt(mp[dropRow][dropCol-1]);
					}
					  else if (it_TomaDirs[3]==1&&mp[dropRow][dropCol-1].equals("__")) {
						temVazio_baixo=1;
					}
				
					
					// Any empty cell among the captured neighbours cancels the whole transfer.
					if (temVazio_baixo==0) {
	
						for (int j = 0; j < handA.length; j++) {
							if (val==handA[j]) {
								count0++;
							}
							if (val==handB[j]) {
								count1++;
							}
						}
						
						int inx0b=-1;
						int inx1b=-1;
						int inx2b=-1;
						int inx3b=-1;
						// Indices into the other hand are found once, at j 0: in handB for the A
						// branch, and again in handA inside the B branch.
						for (int j = 0; j < handA.length; j++) {
							if (j==0) {
								inx0b=aX_MPTemCrtAB10(handB,nb[0]);
								inx1b=aX_MPTemCrtAB10(handB,nb[1]);
								inx2b=aX_MPTemCrtAB10(handB,nb[2]);
								inx3b=aX_MPTemCrtAB10(handB,nb[3]);
							}
							
								if (count0>-1){
						 
												// Example: A owns the played card, up and left
												// captured, and handA slots 10 and 11 are free; slot
												// 10 receives the up card and slot 11 the left card,
												// and both become -1 in handB.
												if (inx0b!=-1&&handA[j]==-1&&qd1==0) { 															 
													infoMapa+="\n ind0_"+inx0b;
													handA[j]=nb[0]; 
													handB[inx0b]=-1;	
													qd1++;
												}else if (inx1b!=-1&&handA[j]==-1&&qd2==0) {
													infoMapa+="\n ind1_"+inx1b;
													handA[j]=nb[1];
													handB[inx1b]=-1;
													qd2++;
												}else if (inx2b!=-1&&handA[j]==-1&&qd3==0) {
													infoMapa+="\n ind2_"+inx2b; 
													handA[j]=nb[2];
													handB[inx2b]=-1;
													qd3++;                                                                   
												}else if (inx3b!=-1&&handA[j]==-1&&qd4==0) {
													infoMapa+="\n ind3_"+inx3b;
													handA[j]=nb[3];
													handB[inx3b]=-1;
													qd4++;
												}
								}else if (count1>-1){
											if (j==0) {
												inx0b=aX_MPTemCrtAB10(handA,nb[0]);
												inx1b=aX_MPTemCrtAB10(handA,nb[1]);
												inx2b=aX_MPTemCrtAB10(handA,nb[2]);
												inx3b=aX_MPTemCrtAB10(handA,nb[3]);
											} 
		
											if (inx0b!=-1&&handB[j]==-1&&qd1==0) { 															 
												infoMapa+="\n ind0_"+inx0b;
												handB[j]=nb[0]; 
												handA[inx0b]=-1;	
												qd1++;
											}else if (inx1b!=-1&&handB[j]==-1&&qd2==0) {
												infoMapa+="\n ind1_"+inx1b;
												handB[j]=nb[1];
												handA[inx1b]=-1;
												qd2++;
											}else if (inx2b!=-1&&handB[j]==-1&&qd3==0) {
												infoMapa+="\n ind2_"+inx2b;
												handB[j]=nb[2];
												handA[inx2b]=-1;
												qd3++;                                                                   
											}else if (inx3b!=-1&&handB[j]==-1&&qd4==0) {
												infoMapa+="\n ind3_"+inx3b;
												handB[j]=nb[3];
												handA[inx3b]=-1;
												qd4++;
											} 
								}
						}
					
					}
				}
				 // Recolours the numbers after any change of ownership.
				 gm.getRenderer().aX_RNDRColoreNumeros();
			}
	}
	
	/**
	 * Index of the first slot equal to num, or -1 when none is; the hit is also logged.
	 */
	private int aX_MPTemCrtAB10(int []sorte,int num){
		int rb=-1; // onde achei
		boolean achei=false;
						
						for (int i = 0; i < sorte.length&&achei==false; i++) {
							if(sorte[i] == num ) {
								achei= true;
								infoMapa+="\nab10_"+sorte[i]+" abC_"+i;
								rb=i;
							}
					      }
		
		
		return rb;
	}
	
	/**
	 * Compares side ym of the played card (row xm, 0 in every call here) with side ys of the
	 * neighbour in row xs. Scoring needs the two cards in opposite hands, which makes contA or
	 * contB reach 2. The owner of the played card then scores by the winning value: an ordinary
	 * value moves a point from the other player, 00 adds 1, 98 adds 2 and 99 adds 3. Returns 0
	 * when A scored, 1 when B did, -1 otherwise. Example: side 14 against 09, played card in handA
	 * and neighbour in handB: A +1, B -1, result 0.
	 */
	public int aX_MPSomaPontos(String [][] dd,int xm,int ym,int xs,int ys){ 
		int adm=-1;
		if (!dd[xm][ym].equals("")&&!dd[xs][ys].equals("")) { 
				int maior=Integer.parseInt(dd[xm][ym]); 
				int menor=Integer.parseInt(dd[xs][ys]); 
			
				String ms= dd[0][0];
				String mm= dd[xs][0];
				int val0=Integer.parseInt(ms);
				int val=Integer.parseInt(mm);
				int contA=0;
				int contB=0;
				// 00 beats any non-zero side but not another 00, and two equal ordinary values do
				// not score.
				if (maior>menor||(maior==0&&menor!=0)) {
			for (int i = 0; i < handA.length; i++) {
				if (val0==handA[i]) {
					contA++;
				}
				if (val==handB[i]) {
					contA++;
				}
				if (val0==handB[i]) {
					contB++;
				}
				if (val==handA[i]) {
					contB++;
				}
			}
			// Cartas na mesma mão não pontuam
			if (contA<=1&&contB<=1) {
				return adm;
			}
			adm=-1;
	        for (int i = 0; i < handA.length; i++) {
				if (val0==handA[i]) {
					adm=0;
					if (maior>0&&maior<98) {
						it_PontosA++;
						it_PontosB--;
						it_PontosVezesA++;
						it_APontos++;
					}
					if (maior==0) {
						it_PontosA++;
						it_PontosBocaA++;
						it_APontos++;
					}
					if (maior==98) {
						it_PontosA+=2;
						it_PontosOlhoAguiaA++;
						it_APontos+=2;
					}
					if (maior==99) {
						it_PontosA+=3;
						it_PontosOlhoGatoA++;
						it_APontos+=3;
					}
				}
				if (val0==handB[i]) {
					adm=1;
					if (maior>0&&maior<98) {
						it_PontosA--;
						it_PontosB++;
						it_PontosVezesB++;
						it_BPontos++;
					}
					if (maior==0) {
						it_PontosB++;
						it_PontosBocaB++;
						it_BPontos++;
					}
					if (maior==98) {
						it_PontosB+=2;
						it_PontosOlhoAguiaB++;
						it_BPontos+=2;
					}
					if (maior==99) {
						it_PontosB+=3;
						it_PontosOlhoGatoB++;
						it_BPontos+=3;
					}
				}
	        }
	        return adm;
				}
		}
			
		return adm;
	}
	
	/**
	 * Shows txt as a custom toast, in one background colour when um is positive and in another
	 * when only i is; nothing appears when neither is.
	 */
	public void aX_MPToast(int um, int i, String txt){
		
		if(um>0) {
			me.getMsg().aX_MSCustomToast(cxt,
				txt, Color.parseColor("#F5F5F5"), 18,
				Color.parseColor("#658A69"),15, 3, 2000);
		}else if(i>0) {
					
		me.getMsg().aX_MSCustomToast(cxt,
			txt, Color.parseColor("#F5F5F5"), 18,
			Color.parseColor("#5C6984"),15, 3, 2000);
		}
	}
			
	/**
	 * Writes the hands onto the grid in reading order: handB fills the interior cells of rows 0–1
	 * and handA those of rows r-2..r-1, each as a two-digit string, so 7 becomes "07". Each hand
	 * supplies 2*(c-2) entries, which must fit its 20 slots.
	 */
	private void aX_MPPoeCartasNoMp(String [][] mp){
		int iaA=0;
		int ibB=0;
		
		for (int i = 0; i < r; i++) {
			for (int j = 0; j < c; j++) {
				if (j>0&&j<c-1) {
					if (i<2) {
						if (handB[ibB]<10) {
							mp[i][j] = "0"+handB[ibB];
						}else {
							mp[i][j] = ""+handB[ibB];
							
						}
						ibB++;
					}
					if (i>r-3) {
						if (handA[iaA]<10) {
							mp[i][j] = "0"+handA[iaA];
						}else {
							mp[i][j] = ""+handA[iaA];
							
						}
						iaA++;
					}
				}
			}
		}
	} 
	
	/**
	 * Deals ten distinct random numbers 1..25 to handA, then ten more to handB that appear in
	 * neither hand. The loop stops when both tenth slots are filled or after about 1500 rounds;
	 * the hands are then copied onto the grid and, in mode 1, rebalanced.
	 */
	public void aX_MPRecebeCartas10(){
		int v1=0;
		int v2=0;
		int a=0;
		
			boolean bb=false;
			while (bb==false) { 
			int x = Integer.parseInt(cartas25[
			    random.nextInt(25)]);
			int y = Integer.parseInt(cartas25[
			    random.nextInt(25)]);
				if (handA[9]!=-1&&handB[9]==-1) {
					int ic=0;
					for (int j = 0; j < handB.length&&ic==0; j++) {
						if (handB[j]==y||handA[j]==y) {
							ic++;
						}
					}
					if (ic==0&&v2<10) {
						handB[v2]=y;
						v2++;
					}
				}
				
				int ic=0;
				// Once handA is full this scan is skipped, so v1 keeps rising past 10 and the
				// v1<10 guard blocks further writes.
				for (int j = 0; j < handA.length&&ic==0&&handA[9]==-1; j++) {
					if (handA[j]==x) {
						ic++;
					}
				} 
				if (ic==0) {
					
					if (v1<10) {
						handA[v1]=x;
					}
					
					v1++;
				}
				// Para quando as duas mãos estão cheias ou após muitas tentativas
				if (
					  (handA[9]!=-1&&handB[9]!=-1)||
					  a>1500
					) {
					
					bb=true;
				}
				a++;
			} // while
				aX_MPPoeCartasNoMp(board);
			
			if (it_Modo==1) {
				aX_MPCartasAB10BoasERuins();
			}
	}
	
	/**
	 * Lists up to five strong cards of A and up to five weak cards of B, by level. A card of A
	 * qualifies with any side that is 00, 98, 99 or above a; a card of B qualifies with a side
	 * between 1 and b-1 and no special side. Level 4 uses a 21 and b 11, level 3 uses 17 and 13,
	 * level 2 uses 13 and 17, and any other level 11 and 21. Scanning stops as soon as either list
	 * holds five.
	 */
	public void aX_MPCartasAB10BoasERuins(){
		
		int a=0;
		int b=0;
		int g=0;
		int h=0;
		int sorte=0;
		boolean c0=false;
		boolean c1=false;
		boolean c2=false;
		boolean c3=false;
		boolean b_1=true;
		String [][] cartasAB =new String[2][5];
		for (int i = 0; i <cartasAB.length; i++) {
			for (int j = 0; j < cartasAB[0].length; j++) {
				cartasAB[i][j]="__";

			}
		}
		
		if (this.it_Modo==1) {
 
			for (int i = 0; i < this.i_4_25&&cartasAB[0][4].equals("__")&&cartasAB[1][4].equals("__"); i++) {
				for (int j = 0; j < this.j_4_25; j++) {
					for (int k = 0; k < this.k_4_25; k++) { 
						if (k==0) {
							sorte=Integer.parseInt(cartas4_25[i][j][k]); 
							if (it_Nivel==4) {
								a=21;
								b=11; 
							}else if (it_Nivel==3) {
								a=17;
								b=13; 
							}else if (it_Nivel==2) {
								a=13;
								b=17;
							}else {
								a=11; 
								b=21;
							}
	 
						}
						// c1 marks that the current card belongs to A and c0 that it has been
						// listed; both reset at k 4, the card's last side, so each card is listed
						// at most once.
						if (k!=0) {

							for (int j2 = 0; j2 < handA.length&&c1==false&&c0==false; j2++) {
								if (handA[j2]==sorte) {
									c1=true;
					                 
								}
							}
							if (c1==true&&c0==false) {
								int sorte2=Integer.parseInt(cartas4_25[i][j][k]);
								if (g<5&&
										cartasAB[0][g].equals("__")
										&&(sorte2==0||sorte2>97||sorte2>a)) {
									if (sorte<10) {
										cartasAB[0][g] = "0"+sorte;
									}else {
										cartasAB[0][g] = ""+sorte;
									}
							   		
								    g++;
								    c0=true;
						    
								}
					        } 
							
							for (int j2 = 0; j2 < handB.length&&c2==false&&c3==false; j2++) {
								if (handB[j2]==sorte) {
									c2=true;
					                 
								} 
							}
							if (c2==true&&c3==false ) { 
								int sorte2=Integer.parseInt(cartas4_25[i][j][k]);
								if (h<5&&
									cartasAB[1][h].equals("__")
									&&sorte2<b
									&&sorte2<98
									&&sorte2>0
									) {
									
									c3=true;
					                
					            }
					        } 
					        // b_1 turns false on any special side, which keeps that card of B out
					        // of the weak list.
					        if(k!=0) {
					        	 int so10 = Integer.parseInt(cartas4_25[i][j][k]);
						        if ((so10==0)||(so10>97)) {
			                        b_1 =false ;
						        }
					        }
							// A card of B is listed only after all four sides have been seen, at k
							// 4.
							if ((k==4)&&(c3==true)&&(b_1==true)) {
								if (sorte<10) {
									cartasAB[1][h] = "0"+sorte;
								}else {
									cartasAB[1][h] = ""+sorte;
								}
							    h++;
					        }
							if (k==4) {
				    
								c0=false;
					  		 	c1=false;
					  		 	c2=false;
					  		 	c3=false;
					  		 	b_1=true;
							}
						}
					}
					
				}
			}
 
		}
		infoMapa+="\n cartasAB:\n";
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 5; j++) {
				infoMapa+=" "+cartasAB[i][j];
			}
			infoMapa+="\n";
		}
		
		aX_MPRecebeNaMaoCartasAB10BoasERuins(cartasAB);
			
	}
	
	/**
	 * Up to five times, swaps the first card in B's rows that appears in cartasAB[1] with the
	 * first card in A's rows that appears in cartasAB[0], so A's strong cards go to B and B's weak
	 * ones go to A. A swapped card matches neither list in its new rows, so each pass finds the
	 * next pair. Both hands are then rebuilt from the grid so they stay in step with the board.
	 */
	public void aX_MPRecebeNaMaoCartasAB10BoasERuins(String [][] cartasAB){
		
		// Mão inicial
		for (int i = 0; i < 5; i++) {
			boolean ca=false;
			int rb=0;
			int cb=0;
			String bc="";
			for (int j = 0; j < 2&&ca==false; j++) {
				for (int j2 = 1; j2 < c-1&&ca==false; j2++) {
					for (int k = 0; k < 5&&ca==false; k++) {
						if (cartasAB[1][k].equals(board[j][j2])) {
							bc = cartasAB[1][k];
							rb=j; 
							ca=true;
							cb=j2;
						}
					}
				}
			}
			boolean cds=false;
			String ini="";
			int ri=0;
			int ci=0;
			for (int j = r-2; j < r&&cds==false; j++) {
				for (int j2 = 1; j2 < c-1&&cds==false; j2++) {
					for (int k = 0; k < 5&&cds==false; k++) {
						if (cartasAB[0][k].equals(board[j][j2])) {
							ini = cartasAB[0][k];
							ri=j;
							cds = true;
							ci=j2;
						}
					}
				}
			} 
			if ((cds==true&&ca==true)) {
				
				board[ri][ci] = bc;
				board[rb][cb] = ini;	
			}
		}
		int cr=0;

		// Only 2*(c-2) slots of each hand are rewritten here; the remaining slots keep their
		// values.
		for (int i = r-2; i < r; i++) {
			for (int j = 1; j < c-1; j++) {
				
				handA[cr] = Integer.parseInt(board[i][j]);
				cr++;
			}
		}
			
		int cr2=0;

		for (int i = 0; i < 2; i++) {
			for (int j = 1; j < c-1; j++) {
				
				handB[cr2] = Integer.parseInt(board[i][j]);
				cr2++;
			}
		}
	}
	
	/**
	 * Allocates and clears everything, numbers the 25 cards, builds their sides, deals the hands,
	 * then logs the starting grid. The order matters: the clean-up needs the hand arrays already
	 * allocated, and the deal reads the card table.
	 */
	public void aX_MPIniciaVars(){
		cartas25 = new String[25];
		this.board = new String[r][c];
		this.cartas4_25= new String[this.i_4_25][this.j_4_25][this.k_4_25];
		
		
		handA=new int[20];
		handB=new int[20];
		aX_MPMpLimpa(this.board);
		for (int i = 0; i < this.cartas25.length; i++) {
			this.cartas25[i]=""+(i+1);
		}
		aX_MPRecebe4Valores();
		aX_MPRecebeCartas10();
		aX_MPMostraMapa(this.board);
	}
	
	/**
	 * Sets every grid cell and table entry to "__" and every hand slot to -1; handB is cleared
	 * over handA's length, so the two arrays must match.
	 */
	public void aX_MPMpLimpa(String [][]mp){
		for (int i = 0; i < this.r; i++) {
			for (int j = 0; j < this.c; j++) {
				mp[i][j] = "__";
			}
		}
		for (int i = 0; i < this.i_4_25; i++) {
			for (int j = 0; j < this.j_4_25; j++) {
				for (int j2 = 0; j2 < this.k_4_25; j2++) {
					this.cartas4_25[i][j][j2] = "__";
				}
			}
		}
		for (int i = 0; i < handA.length; i++) {
			handA[i]=-1;
			handB[i]=-1;
		}
	}
	
	/**
	 * Gives each card its number at entry 0 and four random sides 1..25. In mode 1 the counter
	 * recy, which also ticks on the discarded draw for entry 0, narrows every second draw to 1..12
	 * at level 4, every third to 1..15 at level 3, every fourth to 1..21 at level 2 and every
	 * fifth to 1..24 at level 1. Four fixed sides then become 00, and random ordinary sides get 98
	 * and 99.
	 */
	public void aX_MPRecebe4Valores(){
		int recy=0;
		for (int i = 0; i < this.i_4_25; i++) { 
			for (int j = 0; j < this.j_4_25; j++) {
				for (int k = 0; k < this.k_4_25; k++) {
					int quan = (random.nextInt(25)+1);
					if (this.it_Modo==1) {
						if (this.it_Nivel==4) {
							if (recy==1) {
								// molda o valor em um espaço menor
								quan  = random.nextInt(11+1)+1;
							}
							if (recy>1) {
								recy=0;
							}
						}
						if (this.it_Nivel==3) {
							if (recy==2) {
								// molda o valor em um espaço menor
								quan  = random.nextInt(14+1)+1;
							}
							if (recy>2) {
								recy=0;
							}
						}  
						if (this.it_Nivel==2) {
							if (recy==3) {
								// molda o valor em um espaço menor
								quan  = random.nextInt(20+1)+1;
							}
							if (recy>3) {
								recy=0;
							}
						} 
						if (this.it_Nivel==1) {
							if (recy==4) {
								// molda o valor em um espaço menor
								quan  = random.nextInt(23+1)+1;
							}
							if (recy>4) {
								recy=0;
							}
						}
						recy++;
					}
					
					// Numbers below 10 get a leading zero, so the cards read "01".."25" and match
					// the strings written on the grid.
					if (k==0) {
						if (i<9) {
						    this.cartas4_25[i][j][k] = "0"+cartas25[i];
						}else{
							this.cartas4_25[i][j][k] = cartas25[i];
						}
					}
					if (k!=0) {
						if (quan<10) {
							this.cartas4_25[i][j][k] = "0"+quan;
						}else{
							this.cartas4_25[i][j][k] = ""+quan;
						}
					}
				}
			}
		}
		

		// Valores 00 fixos em quatro cartas
		this.cartas4_25[0][0][2] = "00";
		this.cartas4_25[15][0][4] = "00";
		this.cartas4_25[4][0][1] = "00";
		this.cartas4_25[16][0][3] = "00";
		
		// Sorteia as posições dos valores 98 e 99 conforme o nível
		int tes0=0;
		boolean bo = false;
		// Draws a random card and side until enough specials are placed: one 98 and one 99 below
		// level 3, two 98s and one 99 at level 3, two of each at level 4. Entry 0 and sides that
		// are already special are skipped, so no special is overwritten.
		while (bo==false) {
			int rand0 = random.nextInt(this.i_4_25);
			int rand1 = random.nextInt(this.k_4_25);
			if (this.it_Nivel<3&&(rand1!=0)) {
				if (!this.cartas4_25[rand0][0][rand1].equals("00")
				&&!this.cartas4_25[rand0][0][rand1].equals("98")
				&&!this.cartas4_25[rand0][0][rand1].equals("99")
					) {
					if (tes0==0) {
						this.cartas4_25[rand0][0][rand1] = "98";
						tes0++;
					}else {
						this.cartas4_25[rand0][0][rand1] = "99";
						tes0++;
						bo=true;
					}
				}
			}
			if (this.it_Nivel==3&&(rand1!=0)) {
				if (!this.cartas4_25[rand0][0][rand1].equals("00")
				&&!this.cartas4_25[rand0][0][rand1].equals("98")
				&&!this.cartas4_25[rand0][0][rand1].equals("99")
					) { 
					if (tes0<2) {
						this.cartas4_25[rand0][0][rand1] = "98";
						tes0++;
					}else {
						this.cartas4_25[rand0][0][rand1] = "99";
						tes0++;
						bo=true;
					}
				}
			}
			if (this.it_Nivel==4&&(rand1!=0)) { 
				if (!this.cartas4_25[rand0][0][rand1].equals("00")
				&&!this.cartas4_25[rand0][0][rand1].equals("98")
				&&!this.cartas4_25[rand0][0][rand1].equals("99")
					) {
					if (tes0<2) {
						this.cartas4_25[rand0][0][rand1] = "98";
						tes0++;
					}else {
						this.cartas4_25[rand0][0][rand1] = "99";
						tes0++;
						// tes0 only exceeds 3 after a second 99, which is what gives level 4 two
						// of each special.
						if (tes0>3) {
							bo=true;
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * Values above -1 let aX_MPPegaESalta2, aX_MPPegaEPassaPega, aX_MPPegaERebate, aX_MPPegaESalta
	 * and aX_MPPegaETroca act even when several directions captured; -1 turns this off.
	 */
	public void setIt_CntEspTemPas(int it_CntEspTemPas) {
	this.it_CntEspTemPas = it_CntEspTemPas;}


	public int getIt_CntEspTemPas() {
	return this.it_CntEspTemPas;} 
 
	public void setIt_CntEspTemPre(int it_CntEspTemPre) {
	this.it_CntEspTemPre = it_CntEspTemPre;}

	public int getIt_CntEspTemPre() {
	return this.it_CntEspTemPre;}

	/**
	 * Stores into it_CntEspFut, with the same rule that -1 means inactive.
	 */
	public void setIt_CntEspTemFut(int it_CntEspFut) {
	this.it_CntEspFut = it_CntEspFut;}

	public int getIt_CntEspTemFut() {
	return this.it_CntEspFut;}

	/**
	 * Changes only the in-memory balance; aX_MPFimCalculaGanhador is where coin changes are
	 * written to preferences.
	 */
	public void setIt_Moedas(int it_Moedas) {
		this.it_Moedas = it_Moedas;
	}

	public int getIt_Moedas() {
		return it_Moedas;
	}

	public void setIt_CntEstilos(int it_CntEstilos) {
		this.it_CntEstilos = it_CntEstilos;
	}

	public int getIt_CntEstilos() {
		return it_CntEstilos;
	}

	public void setIt_CntToma2(int it_CntToma2) {
		this.it_CntToma2 = it_CntToma2;
	}

	public int getIt_CntToma2() {
		return it_CntToma2;
	}

	public void setIt_PontosBocaA(int it_PontosBocaA) {
		this.it_PontosBocaA = it_PontosBocaA;
	}

	public int getIt_PontosBocaA() {
		return it_PontosBocaA;
	}

	public void setIt_PontosBocaB(int it_PontosBocaB) {
		this.it_PontosBocaB = it_PontosBocaB;
	}

	public int getIt_PontosBocaB() {
		return it_PontosBocaB;
	}

	public void setIt_PontosOlhoAguiaA(int it_PontosOlhoAguiaA) {
		this.it_PontosOlhoAguiaA = it_PontosOlhoAguiaA;
	}

	public int getIt_PontosOlhoAguiaA() {
		return it_PontosOlhoAguiaA;
	}

	public void setIt_PontosOlhoGatoA(int it_PontosOlhoGatoA) {
		this.it_PontosOlhoGatoA = it_PontosOlhoGatoA;
	}

	public int getIt_PontosOlhoGatoA() {
		return it_PontosOlhoGatoA;
	}

	public void setIt_PontosOlhoGatoB(int it_PontosOlhoGatoB) {
		this.it_PontosOlhoGatoB = it_PontosOlhoGatoB;
	}

	public int getIt_PontosOlhoGatoB() {
		return it_PontosOlhoGatoB;
	}

	public void setIt_PontosOlhoAguiaB(int it_PontosOlhoAguiaB) {
		this.it_PontosOlhoAguiaB = it_PontosOlhoAguiaB;
	}

	public int getIt_PontosOlhoAguiaB() {
		return it_PontosOlhoAguiaB;
	}

	public void setIt_PontosVezesA(int it_PontosVezesA) {
		this.it_PontosVezesA = it_PontosVezesA;
	}

	public int getIt_PontosVezesA() {
		return it_PontosVezesA;
	}

	public void setIt_PontosVezesB(int it_PontosVezesB) {
		this.it_PontosVezesB = it_PontosVezesB;
	}

	public int getIt_PontosVezesB() {
		return it_PontosVezesB;
	}

	public void setIdm(Idioma idm) {
		this.idm = idm;
	}

	public Idioma getIdm() {
		return idm;
	}

	/**
	 * Style 1 scores the sides only; other values also fill it_TomaDirs. The change applies from
	 * the next aX_MPConfereCartas call.
	 */
	public void setIt_Estilo(int it_Estilo) {
		this.it_Estilo = it_Estilo;
	}

	public int getIt_Estilo() {
		return it_Estilo;
	}

	public void setIt_Quem(int it_Quem) {
		this.it_Quem = it_Quem;
	}

	public int getIt_Quem() {
		return it_Quem;
	}

	public void setIt_Modo(int it_Modo) {
		this.it_Modo = it_Modo;
	}

	public int getIt_Modo() {
		return it_Modo;
	}

	public void setIt_PontosA(int it_PontosA) {
		this.it_PontosA = it_PontosA;
	}

	public int getIt_PontosA() {
		return it_PontosA;
	}

	public void setIt_PontosB(int it_PontosB) {
		this.it_PontosB = it_PontosB;
	}

	public int getIt_PontosB() {
		return it_PontosB;
	}

	/**
	 * The constructor has already dealt at level 4, so a new level affects rewards, record keys
	 * and any later aX_MPRecebe4Valores call.
	 */
	public void setIt_Nivel(int it_Nivel) {
		this.it_Nivel = it_Nivel;
	}

	public int getIt_Nivel() {
		return it_Nivel;
	}

	/**
	 * The table must keep the [i_4_25][j_4_25][k_4_25] shape, because every loop here sizes itself
	 * from those fields and not from the array.
	 */
	public void setCartas4_25(String[][][] cartas4_25) {
		this.cartas4_25 = cartas4_25;
	}

	public String[][][] getCartas4_25() {
		return cartas4_25;
	}

	/**
	 * Changing these sizes does not resize cartas4_25; they must match the array actually stored.
	 */
	public void setI_4_25(int i_4_25) {
		this.i_4_25 = i_4_25;
	}

	public int getI_4_25() {
		return i_4_25;
	}

	public void setJ_4_25(int j_4_25) {
		this.j_4_25 = j_4_25;
	}

	public int getJ_4_25() {
		return j_4_25;
	}

	public void setK_4_25(int k_4_25) {
		this.k_4_25 = k_4_25;
	}

	public int getK_4_25() {
		return k_4_25;
	}

	public void setBo_PegarETomar(boolean bo_PegarETomar) {
		this.bo_PegarETomar = bo_PegarETomar;
	}

	public boolean isBo_PegarETomar() {
		return bo_PegarETomar;
	}

	/**
	 * Entries are card numbers with -1 for empty; the scoring and take loops index handB over
	 * handA's length, so both arrays need the same length.
	 */
	public void setA10(int[] a10) {
		this.handA = a10;
	}

	/**
	 * Returns the array held here, so edits made through it change ownership and scoring directly.
	 */
	public int[] getA10() {
		return handA;
	}

	public void setB10(int[] b10) {
		this.handB = b10;
	}

	public int[] getB10() {
		return handB;
	}

	public void setBo_RC(boolean bo_RC) {
		this.bo_RC = bo_RC;
	}

	public boolean isBo_RC() {
		return bo_RC;
	}

	/**
	 * The grid must be r by c, with "__" for empty cells and two-digit strings for cards.
	 */
	public void setMp1(String[][] mp1) {
		this.board = mp1;
	}

	public String[][] getMp1() {
		return board;
	}

	public void setR(int r) {
		this.r = r;
	}

	public int getR() {
		return r;
	}

	public void setC(int c) {
		this.c = c;
	}

	public int getC() {
		return c;
	}

	/**
	 * Pick coordinates; the Pega* follow-ups overwrite them with the drop cell.
	 */
	public void setR1(int r1) {
		this.pickRow = r1;
	}

	public int getR1() {
		return pickRow;
	}

	public void setC1(int c1) {
		this.pickCol = c1;
	}

	public int getC1() {
		return pickCol;
	}

	/**
	 * Drop coordinates; most rule checks read them, so set both before aX_MPMoveCarta and
	 * aX_MPConfereCartas.
	 */
	public void setR2(int r2) {
		this.dropRow = r2;
	}

	public int getR2() {
		return dropRow;
	}

	public void setC2(int c2) {
		this.dropCol = c2;
	}

	public int getC2() {
		return dropCol;
	}

	/**
	 * The only way to clear the trace, which otherwise keeps growing with every call.
	 */
	public void setInfoMapa(String infoMapa) {
		this.infoMapa = infoMapa;
	}

	public String getInfoMapa() {
		return infoMapa;
	}

	/**
	 * me is read by aX_MPSalvar, aX_MPToast and the coin updates in aX_MPFimCalculaGanhador, so it
	 * must be set before any of them runs.
	 */
	public void setMe(MapaEstrutura me) {
		this.me = me;
	}

	public MapaEstrutura getMe() {
		return me;
	}

	public void setGm(Game gm) {
		this.gm = gm;
	}

	public Game getGm() {
		return gm;
	}
	
}
