/*
 * Plays whole turns through the game's threads, waiting on Host until each part ends. It covers
 * the deal, a CPU turn, a player's turn made by taps on the 2D map, the toast timer, and the
 * points and record texts. Side 0 is green with hand rows 6 to 7, side 1 is blue with hand rows 0
 * to 1, and the middle rows 2 to 5 form the table. contar, mao and jogar read that layout and are
 * shared with MenuTest.
 */
package com.weldatro.itisthebeast3dcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Msg.Idioma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class PlayThreadsTest {

    /**
     * Counts the cards in rows de to ate, inclusive, over columns 1 to 5 only; rows 2 to 5 cover
     * 20 cells.
     */
    static int contar(Mapa mp, int de, int ate) {
        int n = 0;
        for (int i = de; i <= ate; i++) {
            for (int j = 1; j < 6; j++) {
                if (!mp.getMp1()[i][j].equals("__")) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The first card in the hand of the side to move: {row, col}. */
    static int[] mao(Mapa mp) {
        // Rows are scanned in order, so the first card found wins; null if the hand of the side to
        // move is empty.
        for (int i : mp.getIt_Quem() == 0 ? new int[]{6, 7} : new int[]{0, 1}) {
            for (int j = 1; j < 6; j++) {
                if (!mp.getMp1()[i][j].equals("__")) {
                    return new int[]{i, j};
                }
            }
        }
        return null;
    }

    /** Plays mao(mp) onto the first empty middle cell by taps on the 2D map; {row, col} of the drop. */
    static int[] jogar(Host host) {
        // Taps the hand card, then the first empty table cell row by row; it returns before the
        // threads move the card, so callers wait on Host.pronto.
        Mapa mp = host.mapa();
        int[] mao = mao(mp);
        host.celula(mao[0], mao[1]);
        for (int i = 2; i < 6; i++) {
            for (int j = 1; j < 6; j++) {
                if (mp.getMp1()[i][j].equals("__")) {
                    host.celula(i, j);
                    return new int[]{i, j};
                }
            }
        }
        // The hand card was tapped, but no empty table cell was found.
        return null;
    }

    @Test
    public void startThreadDealsThenPutsFiveOfEachSideOnTheTable() {
        Host host = new Host();
        host.novoJogo(1, "mainmenu_RbVs");
        assertTrue(host.esperarAte(host::pronto, 20000));
        Mapa mp = host.mapa();
        // The deal moved five cards of each side out of the hand, so ten stand on the table.
        assertEquals(5, contar(mp, 0, 1));
        assertEquals(5, contar(mp, 6, 7));
        assertEquals(10, contar(mp, 2, 5));
        // Menu text 6 or 7, by the side to move, is the toast a dealt game shows.
        String vez = host.io().getMdIdm().aX_MDIDMTextosDeMenu(mp.getIt_Quem() == 0 ? 6 : 7);
        assertEquals(vez, host.toast());
        // In 3D every card of the map stands on its cell.
        MyRenderer r = host.gm().getRenderer();
        // All 25 cards are checked; one at row 2, col 3 must have x at index 2 * (5 * 2 + 3 - 1) =
        // 24.
        for (int c = 0; c < 25; c++) {
            String nome = r.getCrtGrupo().aX_GRPGet(c).getSt_Carta1a25();
            for (int i = 0; i < 8; i++) {
                for (int j = 1; j < 6; j++) {
                    if (mp.getMp1()[i][j].equals(nome)) {
                        assertEquals(r.fl_PsMs80[2 * (5 * i + j - 1)], r.getCrtGrupo().aX_GRPGet(c).getFl_ModelX(), 0f);
                    }
                }
            }
        }
    }

    @Test
    public void withTheCpuAndBlueFirstTheCpuPlaysThenItIsGreensTurn() {
        Host host = new Host();
        host.menu();
        host.click("mainmenu_BnComeco");
        // Deals again until blue starts, so in CPU mode the CPU moves first.
        while (host.mapa().getIt_Quem() != 1) {
            host.click("mainmenu_BnComeco");
        }
        host.check("mainmenu_RbEstilo1");
        host.check("mainmenu_RbCpu");
        host.click("mainmenu_BnOkModo");
        Mapa mp = host.mapa();
        // The longer wait covers the deal and the CPU's turn.
        assertTrue(host.esperarAte(host::pronto, 40000));
        assertEquals(0, mp.getIt_Quem());
        // The CPU's card left blue's hand and joined the ten dealt to the table.
        assertEquals(4, contar(mp, 0, 1));
        assertEquals(11, contar(mp, 2, 5));
        // The CPU put its card on the table once.
        assertEquals(1, mp.getInfoMapa().split("PoeCartasNaMesa", -1).length - 1);
    }

    @Test
    public void aStyleRunsItsStepsToTheEndOfTheTurn() {
        Host host = new Host();
        host.novoJogo(1, "mainmenu_RbVs");
        assertTrue(host.esperarAte(host::pronto, 20000));
        Mapa mp = host.mapa();
        int quem = mp.getIt_Quem();
        int[] m = mao(mp);
        String carta = mp.getMp1()[m[0]][m[1]];
        int[] alvo = jogar(host);
        // Right after the taps, the game is not waiting for a tap until the turn's steps finish.
        assertFalse(host.gm().isBo_Jogou());
        assertTrue(host.esperarAte(host::pronto, 20000));
        // The turn passed to the other side, the card moved from its hand cell to the table, and
        // that hand cell is empty.
        assertEquals(1 - quem, mp.getIt_Quem());
        assertEquals(11, contar(mp, 2, 5));
        assertEquals(9, contar(mp, 0, 1) + contar(mp, 6, 7));
        assertEquals(carta, mp.getMp1()[alvo[0]][alvo[1]]);
        assertEquals("__", mp.getMp1()[m[0]][m[1]]);
        // The first menu button's text is empty at the end of the turn.
        assertEquals("", host.io().getMe().getBn_Menu().getText().toString());
    }

    @Test
    public void toastShowsForItsTimeAndTheCloseButtonHidesIt() {
        Host host = new Host();
        InitObjs io = host.io();
        // Shown from the first tick (i = -1) until i reaches duracao: 3 s for 2.
        io.aX_IBMpMt(true, "um", 2);
        assertTrue(host.esperarAte(() -> host.toast().equals("um"), 2000));
        host.esperar(1500);
        assertEquals("um", host.toast());
        assertTrue(host.esperarAte(() -> host.toast().isEmpty(), 5000));

        // A newer message keeps its whole time (4 s) though the older run still goes: counted by
        // both runs, it would be gone after about 2 s.
        io.aX_IBMpMt(true, "velha", 5);
        host.esperar(500);
        io.aX_IBMpMt(true, "nova", 3);
        host.esperar(2700);
        assertEquals("nova", host.toast());
        assertTrue(host.esperarAte(() -> host.toast().isEmpty(), 5000));

        // Shown for five seconds, the toast is closed early by the close button and stays hidden
        // for the rest of its time.
        io.aX_IBMpMt(true, "fecha", 5);
        assertTrue(host.esperarAte(() -> host.toast().equals("fecha"), 2000));
        host.click("msgToast_BnMTClose");
        assertEquals("", host.toast());
        host.esperar(1500);
        assertEquals("", host.toast());
    }

    @Test
    public void idiomaTellsThePointsAndTheRecordsThatMapaSaved() {
        Host host = new Host();
        Mapa mp = host.mapa();
        Idioma idm = host.io().getIdm();
        // Counters not set here show 0 in the texts below.
        mp.setIt_PontosA(14);
        mp.setIt_PontosVezesA(3);
        mp.setIt_PontosBocaA(1);
        mp.setIt_PontosOlhoGatoA(2);
        mp.setIt_PontosB(6);
        mp.setIt_PontosOlhoAguiaB(1);
        assertEquals(" G R E E N \n Points: 14\n 1-25: 3\n 00: 1\n 98: 0\n 99: 2", idm.aX_IDMPontos(0));
        assertEquals(" B L U E \n Points: 6\n 1-25: 0\n 00: 0\n 98: 1\n 99: 0", idm.aX_IDMPontos(1));

        // Saves a CPU game of style 3 at level 2, which the records name Moderate; level 1 is
        // Apprentice.
        mp.setIt_Modo(1);
        mp.setIt_Nivel(2);
        mp.setIt_Estilo(3);
        mp.aX_MPSalvar();
        String verde = idm.aX_IDMRecorde(0, 3);
        assertTrue(verde, verde.startsWith(" G R E E N \nGet-And-Exchange\n"));
        assertTrue(verde, verde.contains("Apprentice\n Record: 0\n Points: 0\n"));
        assertTrue(verde, verde.contains("Moderate\n Record: 14\n Points: 14\n 1-25: 3\n 00: 1\n 98: 0\n 99: 2"));
        // Blue's line shows the same record 14 as green's, beside blue's own 6 points.
        assertTrue(idm.aX_IDMRecorde(1, 3).contains("Moderate\n Record: 14\n Points: 6\n 1-25: 0\n 00: 0\n 98: 1\n 99: 0"));
        // -1 is the style now chosen, and the texts follow the language.
        host.check("mainmenu_RbIdiomaPt");
        assertTrue(idm.aX_IDMRecorde(0, -1).contains("Moderado\n Recorde: 14\n Pontos: 14"));
    }
}
