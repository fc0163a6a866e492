package com.weldatro.itisthebeast3dcards.Mapas;

import android.content.Context;
import android.os.Handler;

import com.weldatro.itisthebeast3dcards.Game;

import java.util.Random;

/**
 * Classe que implementa os metodos de controle do Mapa da IA
 */
public class MapaIA implements Runnable {

    boolean bo_AiJogou;
    boolean bo_Pensou;
    boolean bo_IAAtiva;
    Game gm;
    private int i;
    private int time;
    private int passo;
    /**
     * This is the stop flag for run(). It is volatile because it is written from the handler's
     * thread and read in the worker loop.
     */
    private volatile boolean th01;
    MapaEstrutura me;
    Mapa mapa;
    int rw1;
    int rw2;
    int cl1;
    int cl2;
    int menorMaiorQueVerde;
    int[][] crtJogaveisAzs = new int[40][4];
    int[][] crtJogaveisAzsRand = new int[80][4];
    String infoIA = "";
    Random rand = new Random();
    private Handler handle;
    Context cxt;

    /**
     * Laco da thread: a cada passo agenda no Handler a etapa atual da jogada da IA.
     */
    @Override
    public void run() {
        // This loop runs on a worker thread. Each tick's work, and the advance of i after each
        // sleep, is posted to handle and runs on the handler's thread.
        while (!this.th01) {
            this.handle.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The first tick sleeps 200 ms and later ticks 1000 ms. time is set inside
                        // the posted task, so the sleep right after posting may still use the
                        // previous value if the task has not run yet.
                        if (i < 1) {
                            time = 200;
                        } else {
                            time = 1000;
                        }

                        // The turn runs as a tick script. Ticks 1-2 compute the move while passo
                        // is 0, the first of ticks 3-4 that sees bo_Pensou plays it and sets passo
                        // to 2, and ticks after 6 end the turn.
                        if (i > 0 && i <= 2 && passo == 0) {
                            passo = 1;
                            aX_IAConfereCartas(mapa.getMp1());
                        }

                        if (i > 2 && i <= 4 && bo_Pensou && passo == 1) {
                            passo = 2;
                            aX_IAAzulJogaRC();
                            gm.getINOb().aX_IBMpt01(true);
                        }

                        // If the computation has not finished by tick 4, i goes back to 1 and
                        // passo to 0, so the next tick (i = 2) computes again from scratch.
                        if (i > 3 && !bo_Pensou) {
                            i = 1;
                            passo = 0;
                        }

                        // aX_IAZera sets th01, so the loop stops after its current sleep, and
                        // bo_AiJogou is raised.
                        if (i > 6 && bo_Pensou) {
                            aX_IAZera();
                            bo_AiJogou = true;
                        }

                        gm.aX_GMVendoValores();
                    } catch (Exception e) {
                        gm.aX_GMVeException(e);
                        i = 20;
                        th01 = true;
                    }
                }
            });
            try {
                Thread.sleep(this.time);
            } catch (Exception e) {
            }
            // i advances on the handler's thread, after the tick posted above, so a tick that
            // resets i is never overwritten by this thread.
            this.handle.post(new Runnable() {
                @Override
                public void run() {
                    i += 1;
                }
            });
        }
    }

    /**
     * Metodo construtor da classe.
     */
    public MapaIA(int pI, int pTime, int pPasso, boolean pTh01) {
        // Handler() without a Looper argument binds to the constructing thread's Looper. This
        // object must therefore be built on a thread that has one, and the posted steps run there.
        this.handle = new Handler();
        this.i = pI;
        this.time = pTime;
        this.passo = pPasso;
        this.th01 = pTh01;
    }

    /**
     * Metodo que retorna string com as informacoes da IA.
     *
     * @return String formatada
     */
    @Override
    public String toString() {
        return aX_IAInfo();
    }

    /**
     * Metodo que retorna string com as informacoes da IA.
     *
     * @return String formatada
     */
    public String aX_IAInfo() {
        return "\t IA:\n rw1_" + this.rw1 + " cl1_" + this.cl1 + " rw2_" + this.rw2 + " cw2_" + this.cl2 + " i_" + this.i + " ia_" + this.bo_IAAtiva + " mMVr_" + this.menorMaiorQueVerde + "\n" + this.infoIA + "\n";
    }

    /**
     * Metodo privado que zera variaveis da classe.
     */
    private void aX_IAZera() {
        // Setting th01 stops run() after its current sleep. A new turn needs th01 cleared and the
        // loop started again.
        this.th01 = true;
        this.passo = 0;
        // With i at -2, ticks -2, -1 and 0 do nothing, so a restarted loop waits a few ticks
        // before computing.
        this.i = -2;
        this.bo_Pensou = false;
        this.bo_IAAtiva = false;
    }

    /**
     * Metodo que dispara o processo de jogada do Azul na mesa.
     */
    public void aX_IAAzulJogaRC() {
        mapa.setR1(this.rw1);
        mapa.setC1(this.cl1);
        mapa.setR2(this.rw2);
        mapa.setC2(this.cl2);

        if (mapa.getR1() != -1 && mapa.getR2() != -1) {
            gm.getRenderer().aX_PoeCartasNaMesaVerdeEAzul(mapa.getR1(), mapa.getC1(), mapa.getR2(), mapa.getC2());
            gm.getRenderer().aX_RNDREscondeEMostraSquares2Units("esc", mapa.getR1(), mapa.getC1());
        }
    }

    /**
     * Metodo que retorna o valor de um lado de uma carta.
     *
     * @param crtMesa numero da carta
     * @param drc     lado da carta consultado
     * @return int O valor do lado da carta consultada
     */
    public int aX_IAValorCarta(int crtMesa, int drc) {
        int vlr = Integer.parseInt(this.mapa.getCartas4_25()[crtMesa - 1][0][drc]);
        this.infoIA += "\n\t crtMesa: " + crtMesa + " vlr_" + vlr + " drc_" + drc;
        return vlr;
    }

    /**
     * Metodo que efetua verificacoes para a IA decidir entre as jogadas.
     *
     * @param mpI mapa da mesa
     */
    public void aX_IAConfereCartas(String[][] mpI) {
        // Board layout as this method reads it: rows 0-1 hold the Azul hand, rows 2-5 the table,
        // and playable columns are 1..C-2. "__" marks an empty cell; any other cell holds a card
        // number. Each slot row is [table card, its side facing the empty cell, empty row, empty
        // column], with -1 when unused.
        int[][] crtAzsMesa = new int[36][4];
        // Each hand row is [card, top, right, bottom, left] side values, for at most 10 cards.
        int[][] crtMaoAz = new int[10][5];
        int cntMesa = 0;
        for (int i_interno = 0; i_interno < 36; i_interno++) {
            for (int j_interno = 0; j_interno < 4; j_interno++) {
                crtAzsMesa[i_interno][j_interno] = -1;
            }
        }

        for (int i_interno = 0; i_interno < 10; i_interno++) {
            for (int j_interno = 0; j_interno < 5; j_interno++) {
                crtMaoAz[i_interno][j_interno] = -1;
            }
        }

        // Casas vazias ao lado das cartas da mesa
        for (int i_interno = 2; i_interno < 6; i_interno++) {
            for (int j_interno = 1; j_interno < 6; j_interno++) {
                int vv = -1;
                if (!this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                    vv = Integer.parseInt(this.mapa.getMp1()[i_interno][j_interno]);
                }

                // This is an empty cell left of a table card listed in getA10(); the table card's
                // left side (4) faces it. j > 1 keeps the empty column at 1 or more.
                if (j_interno > 1 && j_interno < this.mapa.getC() - 1 && this.mapa.getMp1()[i_interno][j_interno - 1].equals("__") &&
                        vv != -1)
                    for (int i_interno02 = 0; i_interno02 < this.mapa.getA10().length; i_interno02++)
                        if (vv == this.mapa.getA10()[i_interno02]) {
                            crtAzsMesa[cntMesa][0] = vv;
                            crtAzsMesa[cntMesa][1] = aX_IAValorCarta(vv, 4);
                            crtAzsMesa[cntMesa][2] = i_interno;
                            crtAzsMesa[cntMesa][3] = j_interno - 1;
                            if (cntMesa < 36) {
                                cntMesa++;
                            }
                        }

                // This is an empty cell right of the card, faced by side 2. j < C-2 keeps the
                // empty column at C-2 or less.
                if (j_interno > 0 && j_interno < this.mapa.getC() - 2 && this.mapa.getMp1()[i_interno][j_interno + 1].equals("__") &&
                        vv != -1)
                    for (int i_interno02 = 0; i_interno02 < this.mapa.getA10().length; i_interno02++)
                        if (vv == this.mapa.getA10()[i_interno02]) {
                            crtAzsMesa[cntMesa][0] = vv;
                            crtAzsMesa[cntMesa][1] = aX_IAValorCarta(vv, 2);
                            crtAzsMesa[cntMesa][2] = i_interno;
                            crtAzsMesa[cntMesa][3] = j_interno + 1;
                            if (cntMesa < 36) {
                                cntMesa++;
                            }
                        }

                // This is an empty cell below the card, faced by side 3; the empty row stays under
                //
                if (i_interno > 1 && i_interno < this.mapa.getR() - 3 && this.mapa.getMp1()[i_interno + 1][j_interno].equals("__") &&
                        vv != -1)
                    for (int i_interno02 = 0; i_interno02 < this.mapa.getA10().length; i_interno02++) {
                        if (vv == this.mapa.getA10()[i_interno02]) {
                            crtAzsMesa[cntMesa][0] = vv;
                            crtAzsMesa[cntMesa][1] = aX_IAValorCarta(vv, 3);
                            crtAzsMesa[cntMesa][2] = i_interno + 1;
                            crtAzsMesa[cntMesa][3] = j_interno;
                            if (cntMesa < 36) {
                                cntMesa++;
                            }
                        }
                    }

                // This is an empty cell above the card, faced by side 1. i > 2 keeps the row at 2
                // or more, so hand rows are never targets. The same empty cell can appear once for
                // each neighbouring card.
                if (i_interno > 2 && i_interno < this.mapa.getR() - 2 && this.mapa.getMp1()[i_interno - 1][j_interno].equals("__") &&
                        vv != -1)
                    for (int i_interno02 = 0; i_interno02 < this.mapa.getA10().length; i_interno02++) {
                        if (vv == this.mapa.getA10()[i_interno02]) {
                            crtAzsMesa[cntMesa][0] = vv;
                            crtAzsMesa[cntMesa][1] = aX_IAValorCarta(vv, 1);
                            crtAzsMesa[cntMesa][2] = i_interno - 1;
                            crtAzsMesa[cntMesa][3] = j_interno;
                            if (cntMesa < 36) {
                                cntMesa++;
                            }
                        }
                    }
            }
        }

        this.infoIA += "\n\tcrtVl_ijVr:\n";
        for (int u = 0; u < 36; u++) {
            for (int x = 0; x < 4; x++) {
                if (crtAzsMesa[u][x] != -1) {
                    this.infoIA += " " + crtAzsMesa[u][x];
                } else {
                    // Setting x to 55 ends the inner loop at the first -1 of a row.
                    x = 55;
                }
            }
            this.infoIA += ", ";
        }

        // Cartas da mao do Azul
        int cntAz = 0;
        int cartaMao = -1;
        for (int i_interno = 0; i_interno < 2; i_interno++) {
            for (int j_interno = 1; j_interno < this.mapa.getC() - 1; j_interno++) {
                if (!this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                    cartaMao = Integer.parseInt(this.mapa.getMp1()[i_interno][j_interno]);
                } else {
                    cartaMao = -1;
                }

                if (cartaMao != -1) {
                    crtMaoAz[cntAz][0] = cartaMao;
                    if (cntAz < 10) {
                        cntAz++;
                    }
                }
            }
        }

        // This fills the four side values of each hand card by matching its number against
        // getCartas4_25()[i][j][0]. A hand card not found there keeps -1 sides.
        for (int i_interno = 0; i_interno < this.mapa.getI_4_25(); i_interno++) {
            for (int j_interno = 0; j_interno < this.mapa.getJ_4_25(); j_interno++) {
                for (int x = 0; x < this.mapa.getK_4_25(); x++) {
                    int crtMy = Integer.parseInt(this.mapa.getCartas4_25()[i_interno][j_interno][0]);
                    for (int m = 0; m < 10; m++) {
                        if (crtMy == crtMaoAz[m][0]) {
                            crtMaoAz[m][1] = Integer.parseInt(this.mapa.getCartas4_25()[i_interno][j_interno][1]);
                            crtMaoAz[m][2] = Integer.parseInt(this.mapa.getCartas4_25()[i_interno][j_interno][2]);
                            crtMaoAz[m][3] = Integer.parseInt(this.mapa.getCartas4_25()[i_interno][j_interno][3]);
                            crtMaoAz[m][4] = Integer.parseInt(this.mapa.getCartas4_25()[i_interno][j_interno][4]);
                        }
                    }
                }
            }
        }

        this.infoIA += "\n\tcrtVl_maoAz Valores:\n";
        for (int u = 0; u < 10; u++) {
            for (int x = 0; x < 5; x++) {
                if (crtMaoAz[u][x] != -1) {
                    this.infoIA += " " + crtMaoAz[u][x];
                } else {
                    x = 55;
                }
            }
            this.infoIA += ", ";
        }

        int cntMP = 0;
        int cntMPR = 0;
        boolean boReservaReservas = false;
        for (int i_interno = 0; i_interno < 40; i_interno++) {
            for (int j_interno = 0; j_interno < 4; j_interno++) {
                this.crtJogaveisAzs[i_interno][j_interno] = -1;
            }
        }

        for (int i_interno = 0; i_interno < 80; i_interno++) {
            for (int j_interno = 0; j_interno < 4; j_interno++) {
                this.crtJogaveisAzsRand[i_interno][j_interno] = -1;
            }
        }

        this.menorMaiorQueVerde = 100;
        // This needs at least one empty neighbour slot and one hand card; otherwise the else
        // branch plays at random.
        if (crtAzsMesa[0][0] != -1 && crtMaoAz[0][0] != -1) {
            // Only the first 10 neighbour slots are examined. Unused slots carry -1 and fail the
            // iVr check.
            for (int y = 0; y < 10; y++) {
                int iVr = crtAzsMesa[y][2];
                int jVr = crtAzsMesa[y][3];
                int vrAz0 = crtAzsMesa[y][1];
                int crtA0 = crtAzsMesa[y][0];
                int mpBD = -1;
                int iVrBD = 0;
                int jVrBD = 0;

                // Casa vazia a esquerda da carta da mesa: lado direito da carta da mao
                for (int x = 0; x < 10; x++) {
                    int vrAz = crtMaoAz[x][2];
                    int crtAz = crtMaoAz[x][0];
                    // Slots from all four directions share one list, so this check keeps only
                    // slots whose table card sits right of the empty cell. The hand card's right
                    // side (index 2) then faces the table card's left side.
                    if (iVr != -1 && jVr != -1 && jVr > 0 && jVr < this.mapa.getC() - 2 &&
                            !this.mapa.getMp1()[iVr][jVr + 1].equals("__") &&
                            (Integer.parseInt(this.mapa.getMp1()[iVr][jVr + 1]) == crtA0) &&
                            this.mapa.getMp1()[iVr][jVr].equals("__")) {
                        // A hand side strictly greater than the facing table side wins, and among
                        // winners the smallest value is kept. Example: with table side 5 and hand
                        // sides 3, 7 and 9, the card with 7 is kept, and both 7 and 9 go to the
                        // reserve list.
                        if (vrAz0 < vrAz) {
                            // A reserve is skipped only when the best card so far in this
                            // direction equals the card of the previous reserve entry.
                            if (cntMPR == 0 || mpBD != this.crtJogaveisAzsRand[cntMPR - 1][0]) {
                                aX_IAJogaveisAzsRand(cntMPR, crtAz, iVr, jVr, vrAz);
                                boReservaReservas = true;
                                if (cntMPR < 80) {
                                    cntMPR++;
                                }
                            }
                            if (this.menorMaiorQueVerde > vrAz) {
                                this.menorMaiorQueVerde = vrAz;
                                jVrBD = jVr;
                                iVrBD = iVr;
                                mpBD = crtAz;
                            }
                        }
                        // Side values 99, 98 and 0 are recorded as computed moves even when they
                        // do not beat the table side.
                        int cntIA009899 = aX_IA009899(cntMP, crtAz, iVr, jVr, vrAz);
                        if (cntIA009899 > cntMP) {
                            cntMP = cntIA009899;
                        }
                    }
                }
                // Each slot and direction adds at most one entry: the winning hand card with the
                // smallest side.
                if (mpBD != -1) {
                    aX_IAJogaveisAzs(cntMP, mpBD, iVrBD, jVrBD, this.menorMaiorQueVerde);
                    if (cntMP < 40) {
                        cntMP++;
                    }
                }
                // This reset lets the next direction start without a winner.
                this.menorMaiorQueVerde = 100;
                mpBD = -1;

                // Casa vazia a direita da carta da mesa: lado esquerdo da carta da mao
                for (int x = 0; x < 10; x++) {
                    int vrAz = crtMaoAz[x][4];
                    int crtAz = crtMaoAz[x][0];
                    // Here the table card sits left of the empty cell, and the hand card's left
                    // side (index 4) faces it.
                    if (iVr != -1 && jVr != -1 && jVr > 1 && jVr < this.mapa.getC() - 1 &&
                            !this.mapa.getMp1()[iVr][jVr - 1].equals("__") &&
                            (Integer.parseInt(this.mapa.getMp1()[iVr][jVr - 1]) == crtA0) &&
                            this.mapa.getMp1()[iVr][jVr].equals("__")) {
                        if (vrAz0 < vrAz) {
                            if (cntMPR == 0 || mpBD != this.crtJogaveisAzsRand[cntMPR - 1][0]) {
                                aX_IAJogaveisAzsRand(cntMPR, crtAz, iVr, jVr, vrAz);
                                boReservaReservas = true;
                                if (cntMPR < 80) {
                                    cntMPR++;
                                }
                            }
                            if (this.menorMaiorQueVerde > vrAz) {
                                this.menorMaiorQueVerde = vrAz;
                                jVrBD = jVr;
                                iVrBD = iVr;
                                mpBD = crtAz;
                            }
                        }
                        int cntIA009899 = aX_IA009899(cntMP, crtAz, iVr, jVr, vrAz);
                        if (cntIA009899 > cntMP) {
                            cntMP = cntIA009899;
                        }
                    }
                }
                if (mpBD != -1) {
                    aX_IAJogaveisAzs(cntMP, mpBD, iVrBD, jVrBD, this.menorMaiorQueVerde);
                    if (cntMP < 40) {
                        cntMP++;
                    }
                }
                this.menorMaiorQueVerde = 100;
                mpBD = -1;

                // Casa vazia acima da carta da mesa: lado de baixo da carta da mao
                for (int x = 0; x < 10; x++) {
                    int vrAz = crtMaoAz[x][3];
                    int crtAz = crtMaoAz[x][0];
                    // Here the table card sits below the empty cell, and the hand card's bottom
                    // side (index 3) faces it.
                    if (iVr != -1 && jVr != -1 && iVr > 1 && iVr < this.mapa.getR() - 3 &&
                            !this.mapa.getMp1()[iVr + 1][jVr].equals("__") &&
                            (Integer.parseInt(this.mapa.getMp1()[iVr + 1][jVr]) == crtA0) &&
                            this.mapa.getMp1()[iVr][jVr].equals("__")) {
                        if (vrAz0 < vrAz) {
                            if (cntMPR == 0 || mpBD != this.crtJogaveisAzsRand[cntMPR - 1][0]) {
                                aX_IAJogaveisAzsRand(cntMPR, crtAz, iVr, jVr, vrAz);
                                boReservaReservas = true;
                                if (cntMPR < 80) {
                                    cntMPR++;
                                }
                            }
                            if (this.menorMaiorQueVerde > vrAz) {
                                this.menorMaiorQueVerde = vrAz;
                                jVrBD = jVr;
                                iVrBD = iVr;
                                mpBD = crtAz;
                            }
                        }
                        int cntIA009899 = aX_IA009899(cntMP, crtAz, iVr, jVr, vrAz);
                        if (cntIA009899 > cntMP) {
                            cntMP = cntIA009899;
                        }
                    }
                }
                if (mpBD != -1) {
                    aX_IAJogaveisAzs(cntMP, mpBD, iVrBD, jVrBD, this.menorMaiorQueVerde);
                    if (cntMP < 40) {
                        cntMP++;
                    }
                }
                this.menorMaiorQueVerde = 100;
                mpBD = -1;

                // Casa vazia abaixo da carta da mesa: lado de cima da carta da mao
                for (int x = 0; x < 10; x++) {
                    int vrAz = crtMaoAz[x][1];
                    int crtAz = crtMaoAz[x][0];
                    // Here the table card sits above the empty cell, and the hand card's top side
                    // (index 1) faces it.
                    if (iVr != -1 && jVr != -1 && iVr > 2 && iVr < this.mapa.getR() - 2 &&
                            !this.mapa.getMp1()[iVr - 1][jVr].equals("__") &&
                            (Integer.parseInt(this.mapa.getMp1()[iVr - 1][jVr]) == crtA0) &&
                            this.mapa.getMp1()[iVr][jVr].equals("__")) {
                        if (vrAz0 < vrAz) {
                            if (cntMPR == 0 || mpBD != this.crtJogaveisAzsRand[cntMPR - 1][0]) {
                                aX_IAJogaveisAzsRand(cntMPR, crtAz, iVr, jVr, vrAz);
                                boReservaReservas = true;
                                if (cntMPR < 80) {
                                    cntMPR++;
                                }
                            }
                            if (this.menorMaiorQueVerde > vrAz) {
                                this.menorMaiorQueVerde = vrAz;
                                jVrBD = jVr;
                                iVrBD = iVr;
                                mpBD = crtAz;
                            }
                        }
                        int cntIA009899 = aX_IA009899(cntMP, crtAz, iVr, jVr, vrAz);
                        if (cntIA009899 > cntMP) {
                            cntMP = cntIA009899;
                        }
                    }
                }
                if (mpBD != -1) {
                    aX_IAJogaveisAzs(cntMP, mpBD, iVrBD, jVrBD, this.menorMaiorQueVerde);
                    if (cntMP < 40) {
                        cntMP++;
                    }
                }
                this.menorMaiorQueVerde = 100;
            }

            boolean boAleatorio;
            int rd = this.rand.nextInt(20);
            int nvl = this.mapa.getIt_Nivel();
            // rd is 0..19, so the computed move is used with chance 19/20 at level 4, 17/20 at
            // level 3, 15/20 at level 2 and 13/20 at level 1. Any other level value never uses it.
            if (this.crtJogaveisAzs[0][0] != -1 && (
                    (nvl == 4 && rd > 0) || (nvl == 3 && rd > 2) || (nvl == 2 && rd > 4) || (nvl == 1 && rd > 6))) {
                this.infoIA += "\n\tJogaveis com nivel: rd_" + rd + "\n";

                int iMelhor = -1;
                int menor = 100;
                // This picks the entry with the smallest value, so an entry with 0 beats all
                // others. The scan stops at the first row whose card is -1.
                for (int m = 0; (m < 40) && (this.crtJogaveisAzs[m][0] != -1); m++) {
                    for (int z = 0; (z < 4) && (this.crtJogaveisAzs[m][z] != -1); z++) {
                        if (this.crtJogaveisAzs[m][3] < menor) {
                            menor = this.crtJogaveisAzs[m][3];
                            this.infoIA += "\n iMPM_" + m + " menor_" + menor;
                            iMelhor = m;
                        }
                    }
                }

                if (iMelhor == -1) {
                    iMelhor = 0;
                } else {
                    this.rw2 = this.crtJogaveisAzs[iMelhor][1];
                    this.cl2 = this.crtJogaveisAzs[iMelhor][2];
                }

                // This finds the hand cell holding the chosen card; with several matches the last
                // one scanned wins. If none matches, rw1 and cl1 keep their earlier values.
                for (int i_interno = 0; i_interno < 2; i_interno++) {
                    for (int j_interno = 1; j_interno < this.mapa.getC() - 1; j_interno++) {
                        int vv = -1;
                        if (!this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                            vv = Integer.parseInt(this.mapa.getMp1()[i_interno][j_interno]);
                        }
                        if (vv == this.crtJogaveisAzs[iMelhor][0]) {
                            this.rw1 = i_interno;
                            this.cl1 = j_interno;
                        }
                    }
                }

                int achou = -1;
                int iMelhor2 = iMelhor;
                // This is a second test on the same rd, one step stricter (18/20, 16/20, 14/20,
                // 12/20 for levels 4..1). It replaces the target cell chosen above with the first
                // entry whose value is 99, 98 or 0; without one, the card chosen above stays.
                if ((nvl == 4 && rd > 1) || (nvl == 3 && rd > 3) || (nvl == 2 && rd > 5) || (nvl == 1 && rd > 7)) {
                    for (int m = 0; (m < 40) && (achou == -1); m++) {
                        for (int z = 0; (z < 4) && (achou == -1); z++) {
                            int indice = this.crtJogaveisAzs[m][3];
                            if (indice == 99 || indice == 98 || indice == 0) {
                                this.rw2 = this.crtJogaveisAzs[m][1];
                                this.cl2 = this.crtJogaveisAzs[m][2];
                                this.infoIA += "\n009899 i_" + m + " maior_" + indice;
                                iMelhor2 = m;
                                achou = indice;
                            }
                        }
                    }
                    for (int i_interno = 0; i_interno < 2; i_interno++) {
                        for (int j_interno = 1; j_interno < this.mapa.getC() - 1; j_interno++) {
                            int vv = -1;
                            if (!this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                                vv = Integer.parseInt(this.mapa.getMp1()[i_interno][j_interno]);
                            }
                            if (vv == this.crtJogaveisAzs[iMelhor2][0]) {
                                this.rw1 = i_interno;
                                this.cl1 = j_interno;
                            }
                        }
                    }
                    boAleatorio = false;
                } else {
                    boAleatorio = false;
                }
            } else if (boReservaReservas) {
                boAleatorio = true;
            } else {
                boAleatorio = false;
            }

            this.infoIA += "\n\tboAleatorio: " + boAleatorio + " peloMenos1_" + boReservaReservas + " rd_" + rd + "\n";

            this.infoIA += "\n\tcrtJogaveisAzs: cnt_" + cntMP + "\n";
            // Only the first 10 entries of each list are logged.
            for (int m = 0; m < 40; m++) {
                for (int z = 0; z < 4; z++) {
                    if (m < 10) {
                        this.infoIA += " " + this.crtJogaveisAzs[m][z];
                    } else {
                        z = 55;
                    }
                }
                this.infoIA += ", ";
            }

            this.infoIA += "\n\tcrtJogaveisAzsRand: cnt_" + cntMPR + "\n";
            for (int m = 0; m < 80; m++) {
                for (int z = 0; z < 4; z++) {
                    if (m < 10) {
                        this.infoIA += " " + this.crtJogaveisAzsRand[m][z];
                    }
                }
                this.infoIA += ", ";
            }

            // Escolha aleatoria entre as jogadas reservas
            boolean achouSolucao = false;
            int tentRand = 0;
            // Reserves sit at the front of the 80 slots, so picking an empty slot just costs a
            // try.
            while (!achouSolucao && boAleatorio) {
                int random = this.rand.nextInt(80);
                if (this.crtJogaveisAzsRand[random][0] != -1 && this.crtJogaveisAzsRand[random][1] != -1 && this.crtJogaveisAzsRand[random][2] != -1) {
                    this.rw2 = this.crtJogaveisAzsRand[random][1];
                    this.cl2 = this.crtJogaveisAzsRand[random][2];
                    achouSolucao = true;
                    for (int i_interno = 0; i_interno < 2; i_interno++) {
                        for (int j_interno = 1; j_interno < this.mapa.getC() - 1; j_interno++) {
                            int vv = -1;
                            if (!this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                                vv = Integer.parseInt(this.mapa.getMp1()[i_interno][j_interno]);
                            }
                            if (vv == this.crtJogaveisAzsRand[random][0]) {
                                this.rw1 = i_interno;
                                this.cl1 = j_interno;
                            }
                        }
                    }
                    this.infoIA += "\n\t" + "1* RANDOM crtJogaveisAzsRand_" + this.crtJogaveisAzsRand[random][0] + "\n";
                }
                tentRand++;

                // Depois de muitas tentativas, pega a primeira reserva que esteja na mao
                if (tentRand > 49) {
                    boolean achouNaMao = false;
                    for (int i_interno = 0; i_interno < 2; i_interno++) {
                        for (int j_interno = 1; (j_interno < this.mapa.getC() - 1) && (!achouSolucao); j_interno++) {
                            int vv = -1;
                            if (!this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                                vv = Integer.parseInt(this.mapa.getMp1()[i_interno][j_interno]);
                            }
                            for (int ij = 0; (ij < 80) && (!achouNaMao); ij++) {
                                if (vv == this.crtJogaveisAzsRand[ij][0] && this.crtJogaveisAzsRand[ij][0] != -1) {
                                    this.rw2 = this.crtJogaveisAzsRand[ij][1];
                                    this.cl2 = this.crtJogaveisAzsRand[ij][2];
                                    this.rw1 = i_interno;
                                    this.cl1 = j_interno;
                                    achouSolucao = true;
                                    achouNaMao = true;
                                    this.infoIA += "\n\t" + "2* RANDOM crtJogaveisAzsRand_" + this.crtJogaveisAzsRand[ij][0] + "\n";
                                }
                            }
                        }
                    }
                }

                // After 101 tries the reserves are abandoned for a random play.
                if (tentRand > 100) {
                    achouSolucao = true;
                    aX_IAJogaSemCalcular();
                }
            }

            // A random play replaces the choice when tries nearly ran out, when the target cell is
            // no longer empty, or when a column is 0, which lies outside the playable columns
            // 1..C-2.
            if (tentRand + 1 >= 100 || !this.mapa.getMp1()[this.rw2][this.cl2].equals("__") ||
                    this.cl1 == 0 || this.cl2 == 0) {
                aX_IAJogaSemCalcular();
            }

            // A move taken from crtJogaveisAzs survives only when at least one hand card beat a
            // table side. When the list was filled only by aX_IA009899 (values 99, 98 or 0), the
            // turn still ends in a random play here.
            if (!boReservaReservas) {
                aX_IAJogaSemCalcular();
            }
        } else {
            aX_IAJogaSemCalcular();
        }

        // This lets run() move on to the play step.
        this.bo_Pensou = true;
    }

    /**
     * Guarda a jogada entre as jogaveis quando o valor da carta da mao e 99, 98 ou 0.
     *
     * @return o contador de jogaveis atualizado
     */
    private int aX_IA009899(int cntMP, int crtAz, int iVr, int jVr, int vrAz) {
        // The move is recorded whether or not the value beats the table side. The method returns
        // cntMP plus one when it records a move (none is recorded once the 40 rows are full, so
        // the count stops at 40), and the caller keeps the larger count.
        if (crtAz != -1 && cntMP < 40 && (vrAz == 99 || vrAz == 98 || vrAz == 0)) {
            crtJogaveisAzs[cntMP][0] = crtAz;
            crtJogaveisAzs[cntMP][1] = iVr;
            crtJogaveisAzs[cntMP][2] = jVr;
            crtJogaveisAzs[cntMP][3] = vrAz;
            this.infoIA += "\n aX_IA009899:\ncJg_" + cntMP + " crtAz_" + crtAz + " _iVr_" + iVr + " _jVr_" + jVr + " vlrAz_" + vrAz;
            cntMP++;
        }
        return cntMP;
    }

    /**
     * Stores one computed move at cntMP, unless the 40 rows are full; the caller advances the
     * count.
     */
    private void aX_IAJogaveisAzs(int cntMP, int crtAz, int iVr, int jVr, int vrAz) {
        if (cntMP < 40) {
            crtJogaveisAzs[cntMP][0] = crtAz;
            crtJogaveisAzs[cntMP][1] = iVr;
            crtJogaveisAzs[cntMP][2] = jVr;
            crtJogaveisAzs[cntMP][3] = vrAz;
        }
    }

    /**
     * A crtAz of -1, or a full list of 80, leaves the slot untouched, although the caller still
     * advances cntMPR.
     */
    private void aX_IAJogaveisAzsRand(int cntMPR, int crtAz, int iVr, int jVr, int vrAz) {
        if (crtAz != -1 && cntMPR < 80) {
            crtJogaveisAzsRand[cntMPR][0] = crtAz;
            crtJogaveisAzsRand[cntMPR][1] = iVr;
            crtJogaveisAzsRand[cntMPR][2] = jVr;
            crtJogaveisAzsRand[cntMPR][3] = vrAz;
        }
    }

    /**
     * Metodo que escolhe ao acaso uma carta da mao e uma casa vazia da mesa para jogar.
     */
    public void aX_IAJogaSemCalcular() {
        int maoX1 = 0;
        boolean maX1 = false;
        while (!maX1) {
            if (!maX1) {
                // nextInt(C - 2) + 1 yields columns 1..C-2. C must exceed 2, since nextInt rejects
                // a bound of 0 or less.
                this.rw1 = this.rand.nextInt(2);
                this.cl1 = (this.rand.nextInt(this.mapa.getC() - 2) + 1);
            }
            if (!this.mapa.getMp1()[this.rw1][this.cl1].equals("__")) {
                maX1 = true;
            }
            maoX1++;
            // From the 11th try the whole hand is scanned and the last card found is taken. maoX1
            // therefore passes 100 only when rows 0-1 hold no card.
            if (maoX1 > 10) {
                for (int i_interno = 0; i_interno < 2; i_interno++) {
                    for (int j_interno = 1; j_interno < this.mapa.getC() - 1; j_interno++) {
                        if (!this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                            this.rw1 = i_interno;
                            this.cl1 = j_interno;
                            maX1 = true;
                        }
                    }
                }
            }
            if (maoX1 > 100) {
                maX1 = true;
            }
        }
        int maoX2 = 0;
        int maX2 = 0;
        while (maX2 == 0) {
            if (maX2 == 0) {
                // rows 2..5 are the table rows.
                this.rw2 = (this.rand.nextInt(4) + 2);
                this.cl2 = (this.rand.nextInt(this.mapa.getC() - 2) + 1);
            }
            if (this.mapa.getMp1()[this.rw2][this.cl2].equals("__")) {
                this.infoIA += "\n\t 1\u2661 aX_IAJogaSemCalcular()\n";
                maX2 = 1;
            }
            maoX2++;
            // From the 11th try the table is scanned and the last empty cell is taken. maoX2
            // passes 100 only when no table cell in columns 1..C-2 is empty.
            if (maoX2 > 10) {
                for (int i_interno = 2; i_interno < 6; i_interno++) {
                    for (int j_interno = 1; j_interno < this.mapa.getC() - 1; j_interno++) {
                        if (this.mapa.getMp1()[i_interno][j_interno].equals("__")) {
                            this.rw2 = i_interno;
                            this.cl2 = j_interno;
                            this.infoIA += "\n\t 2\u2661 aX_IAJogaSemCalcular()\n";
                            maX2 = 1;
                        }
                    }
                }
            }
            if (maoX2 > 100) {
                maX2 = 1;
            }
        }
        // The whole selection starts over when either search gave up.
        if (maoX1 > 100 || maoX2 > 100) {
            aX_IAJogaSemCalcular();
        }
        this.infoIA += "\n maoX1_" + maoX1 + " maoX2_" + maoX2;
    }

    public void setBo_AiJogou(boolean bo_AiJogou) {
        this.bo_AiJogou = bo_AiJogou;
    }

    public boolean isBo_AiJogou() {
        return this.bo_AiJogou;
    }

    public void setBo_Pensou(boolean bo_Pensou) {
        this.bo_Pensou = bo_Pensou;
    }

    public boolean isBo_Pensou() {
        return this.bo_Pensou;
    }

    public void setBo_IAAtiva(boolean bo_IAAtiva) {
        this.bo_IAAtiva = bo_IAAtiva;
    }

    public boolean isBo_IAAtiva() {
        return this.bo_IAAtiva;
    }

    public void setGm(Game gm) {
        this.gm = gm;
    }

    public Game getGm() {
        return this.gm;
    }

    public void setI(int i) {
        this.i = i;
    }

    public int getI() {
        return this.i;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return this.time;
    }

    public void setPasso(int passo) {
        this.passo = passo;
    }

    public int getPasso() {
        return this.passo;
    }

    public void setTh01(boolean th01) {
        this.th01 = th01;
    }

    public boolean isTh01() {
        return this.th01;
    }

    public void setMe(MapaEstrutura me) {
        this.me = me;
    }

    public MapaEstrutura getMe() {
        return this.me;
    }

    public void setMapa(Mapa mapa) {
        this.mapa = mapa;
    }

    public Mapa getMapa() {
        return this.mapa;
    }

    public void setInfoIA(String infoIA) {
        this.infoIA = infoIA;
    }

    public String getInfoIA() {
        return this.infoIA;
    }

}
