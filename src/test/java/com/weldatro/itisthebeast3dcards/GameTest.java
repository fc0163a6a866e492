/*
 * Runs the game under Robolectric and checks it end to end: which styles the menu lets play given
 * coins and finished styles, turns that alternate in two-player and CPU games, one turn of each of
 * the 33 styles, the points a played card scores against its neighbour, and the end toast with its
 * coin payouts. Tests drive the game through Host's menu clicks and cell touches, then poll with
 * esperarAte until the game is ready again (pronto) or over (aX_MPFim returns 0). Saved values are
 * written through PrefsAlex before a Host is made.
 */
package com.weldatro.itisthebeast3dcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Salvos.PrefsAlex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The qualifiers fix one landscape 640x360 dp xxhdpi screen for every test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class GameTest {

    private final Context cxt = RuntimeEnvironment.getApplication();
    /**
     * Unseeded, so each run picks different cards and cells; the assertions check only what holds
     * whatever jogar picks.
     */
    private final Random rand = new Random();

    /** The 20 cards on the board, sorted: a turn moves them, never adds or loses one. */
    private static List<String> cartas(Mapa mp) {
        List<String> l = new ArrayList<>();
        for (String[] linha : mp.getMp1()) {
            for (String c : linha) {
                if (!c.equals("__")) {
                    l.add(c);
                }
            }
        }
        // Sorting drops position, so two lists are equal when the same cards are on the board
        // wherever they stand.
        Collections.sort(l);
        return l;
    }

    /** A card of the side to move onto an empty middle cell, by preference one with two neighbours. */
    private void jogar(Host host) {
        Mapa mp = host.mapa();
        String[][] m = mp.getMp1();
        List<int[]> mao = new ArrayList<>();
        // Rows 6-7 hold green's hand (quem 0) and rows 0-1 blue's; only columns 1-5 hold cards.
        for (int i : mp.getIt_Quem() == 0 ? new int[]{6, 7} : new int[]{0, 1}) {
            for (int j = 1; j < 6; j++) {
                if (!m[i][j].equals("__")) {
                    mao.add(new int[]{i, j});
                }
            }
        }
        // An empty hand would make nextInt(0) throw IllegalArgumentException.
        int[] carta = mao.get(rand.nextInt(mao.size()));
        int[] alvo = null;
        int melhor = -1;
        // The middle rows 2-5 are the playing area; a neighbour counts only if it is inside it.
        for (int i = 2; i < 6; i++) {
            for (int j = 1; j < 6; j++) {
                if (!m[i][j].equals("__")) {
                    continue;
                }
                int viz = (i > 2 && !m[i - 1][j].equals("__") ? 1 : 0) + (i < 5 && !m[i + 1][j].equals("__") ? 1 : 0)
                        + (j > 1 && !m[i][j - 1].equals("__") ? 1 : 0) + (j < 5 && !m[i][j + 1].equals("__") ? 1 : 0);
                // Neighbours are capped at 2 and weighted by 10, plus 0-9 at random, so any cell
                // with two neighbours beats one with one; three neighbours (20+r) ties with two,
                // and ties fall to chance.
                int nota = Math.min(viz, 2) * 10 + rand.nextInt(10);
                // Since melhor starts at -1, the first empty cell always takes alvo; with no empty
                // middle cell alvo stays null and the touch below throws.
                if (nota > melhor) {
                    melhor = nota;
                    alvo = new int[]{i, j};
                }
            }
        }
        // Two touches: first the hand card's cell, then the target cell.
        host.celula(carta[0], carta[1]);
        host.celula(alvo[0], alvo[1]);
    }

    private void semRede(Host host) {
        // With no active network, the style checks below see the device as offline.
        shadowOf((ConnectivityManager) host.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void okPlaysStyleOneAlwaysAndALaterStyleWithACoinOrOnline() {
        // One finished style and two coins.
        PrefsAlex.setPrefs("it_CntEstilos", "", 1, false, 1, cxt);
        PrefsAlex.setPrefs("it_Moedas", "", 2, false, 1, cxt);
        Host host = new Host();
        semRede(host);
        View menu = host.io().getMe().getLn_Menu();
        host.menu();
        host.click("mainmenu_BnComeco");
        host.check("mainmenu_RbEstilo2");
        host.click("mainmenu_BnOkModo");
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Style 2 is refused at first, with the earn-coins toast.
        assertTrue(host.esperarAte(() -> host.toast().startsWith("Earn coins"), 1000));

        // After BnMoedas, style 3 is still refused and the toast names style 2 as the one to
        // finish first.
        host.click("mainmenu_BnMoedas");
        host.check("mainmenu_RbEstilo3");
        host.click("mainmenu_BnOkModo");
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(host.esperarAte(() -> host.toast().equals("End the styles before \nthis to play it!\n\n\t\tStyle: 2"), 1000));

        // The coin spent opens one style past those finished.
        host.check("mainmenu_RbEstilo2");
        host.click("mainmenu_BnOkModo");
        assertEquals(View.GONE, menu.getVisibility());
        assertTrue(host.esperarAte(host::pronto, 20000));
        assertEquals(2, host.mapa().getIt_Estilo());

        // The coin served that game: until another is spent (and offline) only style 1 plays.
        host.menu();
        // OK with style 2 still checked is refused again.
        host.click("mainmenu_BnOkModo");
        assertEquals(View.VISIBLE, menu.getVisibility());
        assertTrue(host.esperarAte(() -> host.toast().startsWith("Earn coins"), 1000));
        host.check("mainmenu_RbEstilo1");
        host.click("mainmenu_BnOkModo");
        assertEquals(View.GONE, menu.getVisibility());
        assertTrue(host.esperarAte(host::pronto, 20000));
    }

    @Test
    public void twoPlayersAlternateToTheEndOfTheGame() {
        Host host = new Host();
        Mapa mp = host.mapa();
        // Style 1 with two players on the same device.
        host.novoJogo(1, "mainmenu_RbVs");
        assertTrue(host.esperarAte(host::pronto, 20000));
        while (mp.aX_MPFim() > 0) {
            int quem = mp.getIt_Quem();
            int vazias = mp.aX_MPFim();
            jogar(host);
            // Waits until one more cell is filled and the game is ready for the next move, or the
            // game has ended.
            assertTrue(host.esperarAte(() -> mp.aX_MPFim() < vazias && (host.pronto() || mp.aX_MPFim() == 0), 20000));
            if (mp.aX_MPFim() > 0) {
                // The turn flips between 0 and 1 after every move that doesn't end the game.
                assertEquals(1 - quem, mp.getIt_Quem());
            }
        }
        // The expected end word follows from the points, with equal points a draw.
        String fim = mp.getIt_PontosA() > mp.getIt_PontosB() ? "GREEN won" : mp.getIt_PontosA() < mp.getIt_PontosB() ? "BLUE won" : "D R A W";
        assertTrue(host.esperarAte(() -> host.toast().contains(fim), 8000));
        assertTrue(host.toast().contains("Points: " + mp.getIt_PontosA() + "  G R E E N "));
        // it_CntEstilos was never set here and a two-player game leaves it at 0.
        assertEquals(0, PrefsAlex.getPrefsIt("it_CntEstilos", cxt));
    }

    @Test
    public void againstTheCpuEachSidePlaysInTurnAndTheEndIsSaved() {
        PrefsAlex.setPrefs("it_CntEstilos", "", 1, false, 1, cxt);
        PrefsAlex.setPrefs("it_Moedas", "", 1, false, 1, cxt);
        Host host = new Host();
        Mapa mp = host.mapa();
        host.menu();
        host.click("mainmenu_BnComeco");
        host.check("mainmenu_RbDif4");
        host.check("mainmenu_RbEstilo2");
        host.check("mainmenu_RbCpu");
        host.click("mainmenu_BnOkModo");
        // Against the CPU both sides may move before the game is ready, so the wait is longer.
        assertTrue(host.esperarAte(() -> host.pronto() || mp.aX_MPFim() == 0, 40000));
        while (mp.aX_MPFim() > 0) {
            // With blue played by the CPU, green always has the move when the game waits.
            assertEquals(0, mp.getIt_Quem());
            int verdes = PlayThreadsTest.contar(mp, 6, 7);
            int azuis = PlayThreadsTest.contar(mp, 0, 1);
            jogar(host);
            assertTrue(host.esperarAte(() -> host.pronto() || mp.aX_MPFim() == 0, 40000));
            // Green played one card, and the CPU one, not two (none when green's card ended the game).
            int daCpu = (mp.aX_MPFim() == 0 && azuis == 0) ? 0 : 1;
            assertEquals(verdes - 1, PlayThreadsTest.contar(mp, 6, 7));
            assertEquals(azuis - daCpu, PlayThreadsTest.contar(mp, 0, 1));
        }
        // The end (coins, records, the unlocked style) comes as MapaThread01 closes the last turn.
        assertTrue(host.esperarAte(() -> !host.io().getThMpt01().isAlive() && !host.io().getThIa().isAlive(), 30000));
        host.idle();
        int a = mp.getIt_PontosA();
        int b = mp.getIt_PontosB();
        // From one coin: a win at level 4 of style 2 gives 5 (+4), a loss 0 (-1), a draw leaves 1.
        assertEquals(a > b ? 5 : a < b ? 0 : 1, PrefsAlex.getPrefsIt("it_Moedas", cxt));
        assertEquals(2, PrefsAlex.getPrefsIt("it_CntEstilos", cxt));
        // Key 3it_HiscoreAB1 is level 4 (index 3) and style 2 (index 1), built as
        // Idioma.aX_IDMSalvo builds it; a draw stores 0.
        assertEquals(a == b ? 0 : Math.max(a, b), PrefsAlex.getPrefsIt("3it_HiscoreAB1", cxt));
    }

    @Test
    public void everyStylePlaysATurnToItsEnd() {
        // All 33 styles counted finished, so any can be checked.
        PrefsAlex.setPrefs("it_CntEstilos", "", 33, false, 1, cxt);
        Host host = new Host();
        Mapa mp = host.mapa();
        for (int estilo = 1; estilo <= 33; estilo++) {
            // A new game starts only for the first style or after the last game ended; otherwise
            // the style's radio button is checked in the game in progress, and the next line
            // checks that it took effect.
            if (estilo == 1 || mp.aX_MPFim() == 0) {
                host.esperarAte(() -> !host.io().getThMpt01().isAlive(), 20000);
                host.novoJogo(estilo, "mainmenu_RbVs");
                assertTrue(host.esperarAte(host::pronto, 20000));
            } else {
                host.check("mainmenu_RbEstilo" + estilo);
            }
            assertEquals(estilo, mp.getIt_Estilo());
            List<String> antes = cartas(mp);
            int meio = PlayThreadsTest.contar(mp, 2, 5);
            int soma = mp.getIt_PontosA() + mp.getIt_PontosB();
            int quem = mp.getIt_Quem();
            jogar(host);
            // && binds tighter than ||, so the wait ends when the game is ready, or when it has
            // ended and the turn thread has stopped.
            assertTrue("style " + estilo, host.esperarAte(() -> host.pronto() || mp.aX_MPFim() == 0 && !host.io().getThMpt01().isAlive(), 90000));
            // A turn moves cards, never adds or loses one, and the middle gains exactly one.
            assertEquals("style " + estilo, antes, cartas(mp));
            assertEquals("style " + estilo, meio + 1, PlayThreadsTest.contar(mp, 2, 5));
            assertTrue("style " + estilo, mp.getIt_PontosA() + mp.getIt_PontosB() >= soma);
            if (mp.aX_MPFim() > 0) {
                assertEquals("style " + estilo, 1 - quem, mp.getIt_Quem());
            }
            assertEquals("style " + estilo, "", host.gm().getInfoGM());
        }
    }

    @Test
    public void sidesScoreByTheirValues() {
        Host host = new Host();
        Mapa mp = host.mapa();
        mp.setA10(new int[]{1, 2, 3, -1});
        mp.setB10(new int[]{4, 5, 6, -1});
        // Green's card 01 played with top t against blue's card 04 above, bottom b.
        int[][] casos = {
                // t, b, result, A, B, 1-25 A, 00 A, 98 A, 99 A
                {12, 9, 0, 11, 9, 1, 0, 0, 0},
                {0, 5, 0, 11, 10, 0, 1, 0, 0},
                {98, 25, 0, 12, 10, 0, 0, 1, 0},
                {99, 98, 0, 13, 10, 0, 0, 0, 1},
                {5, 0, 0, 11, 9, 1, 0, 0, 0},
                {5, 12, -1, 10, 10, 0, 0, 0, 0},
                {0, 0, -1, 10, 10, 0, 0, 0, 0},
                {7, 7, -1, 10, 10, 0, 0, 0, 0}};
        // Each case starts from 10 to 10: a win with 1-25 moves one point from blue to green (12
        // vs 9 gives 11 and 9), a top of 00, 98 or 99 adds 1, 2 or 3 to green and leaves blue, and
        // a lower top, equal values or 00 against 00 return -1 and change nothing; 00 on the card
        // above scores as a plain low value (5 vs 00 wins).
        for (int[] c : casos) {
            zerar(mp);
            String[][] dd = lados("01", c[0], "04", c[1]);
            assertEquals(c[2], mp.aX_MPSomaPontos(dd, 0, 1, 1, 3));
            int[] visto = {mp.getIt_PontosA(), mp.getIt_PontosB(), mp.getIt_PontosVezesA(), mp.getIt_PontosBocaA(),
                    mp.getIt_PontosOlhoAguiaA(), mp.getIt_PontosOlhoGatoA()};
            // Compared as list strings so a failure message shows all six values at once.
            assertEquals(c[0] + " vs " + c[1], List.of(c[3], c[4], c[5], c[6], c[7], c[8]).toString(),
                    List.of(visto[0], visto[1], visto[2], visto[3], visto[4], visto[5]).toString());
        }
        // Blue's card wins for blue; two cards of one hand score nothing.
        zerar(mp);
        // Card 05 is in B10, so blue's 20 over green's 3 moves a point to blue.
        assertEquals(1, mp.aX_MPSomaPontos(lados("05", 20, "02", 3), 0, 1, 1, 3));
        assertEquals(9, mp.getIt_PontosA());
        assertEquals(11, mp.getIt_PontosB());
        assertEquals(1, mp.getIt_PontosVezesB());
        zerar(mp);
        // 01 and 02 are both in A10, so the pair scores nothing.
        assertEquals(-1, mp.aX_MPSomaPontos(lados("01", 20, "02", 3), 0, 1, 1, 3));
        assertEquals(10, mp.getIt_PontosA());
    }

    private static void zerar(Mapa mp) {
        // Both sides start at 10 so a change of 1-3 either way shows; only green's special
        // counters are reset since only they are checked.
        mp.setIt_PontosA(10);
        mp.setIt_PontosB(10);
        mp.setIt_PontosVezesA(0);
        mp.setIt_PontosVezesB(0);
        mp.setIt_PontosBocaA(0);
        mp.setIt_PontosOlhoAguiaA(0);
        mp.setIt_PontosOlhoGatoA(0);
    }

    /** The played card's top against the bottom of the card above it. */
    private static String[][] lados(String jogada, int topo, String acima, int fundo) {
        String[][] dd = new String[5][5];
        for (String[] l : dd) {
            java.util.Arrays.fill(l, "");
        }
        // The top goes at dd[0][1] and the bottom at dd[1][3], the cells the calls above pass as
        // 0,1 and 1,3; every other value is 01.
        dd[0] = new String[]{jogada, String.format("%02d", topo), "01", "01", "01"};
        dd[1] = new String[]{acima, "01", "01", String.format("%02d", fundo), "01"};
        return dd;
    }

    @Test
    public void theEndNamesTheWinnerOrTheDrawAndPaysCoinsAgainstTheCpu() {
        PrefsAlex.setPrefs("it_Moedas", "", 3, false, 1, cxt);
        Host host = new Host();
        Mapa mp = host.mapa();
        mp.setIt_Modo(1);
        mp.setIt_Estilo(2);
        mp.setIt_Nivel(4);
        mp.setIt_PontosA(14);
        mp.setIt_PontosB(6);
        mp.aX_MPFimCalculaGanhador();
        // Level 4 win pays 4 coins: 3 becomes 7.
        assertEquals(7, mp.getIt_Moedas());
        assertTrue(host.esperarAte(() -> host.toast().contains("GREEN won") && host.toast().contains("'Won 4 coins'"), 1000));

        mp.setIt_Nivel(3);
        mp.setIt_PontosA(6);
        mp.setIt_PontosB(14);
        mp.aX_MPFimCalculaGanhador();
        // Level 3 loss costs one coin, 7 becomes 6, and the saved value follows.
        assertEquals(6, mp.getIt_Moedas());
        assertEquals(6, PrefsAlex.getPrefsIt("it_Moedas", cxt));
        assertTrue(host.esperarAte(() -> host.toast().contains("BLUE won") && host.toast().contains("(-1 coin)"), 1000));

        // Style 1 pays nothing; a draw is said in the language chosen.
        mp.setIt_Estilo(1);
        mp.setIt_PontosA(10);
        mp.setIt_PontosB(10);
        // Style 1 leaves the coins at 6.
        mp.aX_MPFimCalculaGanhador();
        assertEquals(6, mp.getIt_Moedas());
        assertTrue(host.esperarAte(() -> host.toast().contains("D R A W"), 1000));
        // Checking the Portuguese radio button switches the next toast to Portuguese.
        host.check("mainmenu_RbIdiomaPt");
        mp.aX_MPFimCalculaGanhador();
        assertTrue(host.esperarAte(() -> host.toast().contains("E M P A T E"), 1000));
    }
}
