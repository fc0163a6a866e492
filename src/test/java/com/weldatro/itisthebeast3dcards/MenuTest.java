/*
 * Exercises the main menu through taps on real views, as Host drives them: opening and closing the
 * menu, language, style, mode and level radios, Start, points, records and rules panels, coins,
 * the debug views, ads and alternate cards. Several tests write shared preferences through
 * PrefsAlex before creating the Host, so the activity reads those values at launch. Other tests
 * change the model directly through Mapa setters and aX_MPSalvar to set up a record or a score,
 * then check the text a panel shows. The turn helpers come from PlayThreadsTest and the 3D touch
 * helpers from RendererTest.
 */
package com.weldatro.itisthebeast3dcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.weldatro.itisthebeast3dcards.Formas.Cartas;
import com.weldatro.itisthebeast3dcards.Idiomas.MudarIdioma;
import com.weldatro.itisthebeast3dcards.Mapas.Mapa;
import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;
import com.weldatro.itisthebeast3dcards.Salvos.PrefsAlex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class MenuTest {

    /**
     * The application context, used to write preferences before the activity starts and to read
     * back what it saved.
     */
    private final Context cxt = RuntimeEnvironment.getApplication();

    /**
     * Buttons and radios are TextView subclasses, so this cast works for them; any other view
     * throws ClassCastException.
     */
    private static String texto(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    @Test
    public void menuShowsAndHidesWithTheBannerAndWaitsWhileAPlayRuns() {
        Host host = new Host();
        MapaEstrutura me = host.io().getMe();
        // The first tap opens both the menu and the banner area, and the second tap hides both.
        host.menu();
        assertEquals(View.VISIBLE, me.getLn_Menu().getVisibility());
        assertEquals(View.VISIBLE, me.getRel_Anc().getVisibility());
        host.menu();
        assertEquals(View.GONE, me.getLn_Menu().getVisibility());
        assertEquals(View.GONE, me.getRel_Anc().getVisibility());

        host.novoJogo(1, "mainmenu_RbVs");
        // Dealing runs on its own threads; 20 s bounds the wait for them to finish.
        assertTrue(host.esperarAte(host::pronto, 20000));
        // Starts a play, so the play threads are running when the menu is tapped next.
        PlayThreadsTest.jogar(host);
        // While a play runs the tap does not open the menu; it only raises a toast asking to wait.
        host.menu();
        assertEquals(View.GONE, me.getLn_Menu().getVisibility());
        assertTrue(host.esperarAte(() -> host.toast().equals("Wait some seconds"), 1000));
    }

    @Test
    public void languageRadiosSwitchEveryMenuText() {
        Host host = new Host();
        MapaEstrutura me = host.io().getMe();
        // Portuguese shows the first menu button and hides the second, the reverse of English.
        host.check("mainmenu_RbIdiomaPt");
        assertEquals("Começo", texto(me.getBn_Comeco()));
        assertEquals("Regras", texto(me.getBn_Regras()));
        assertEquals("Estilos De Jogo", texto(me.getTv_NomeEstilos()));
        assertEquals("Pega pontos apenas", texto(me.getRb_Estilo()[0]));
        assertEquals("Pega-Pega", texto(me.getTVvEstilos()[0]));
        assertEquals(View.VISIBLE, me.getBn_Menu().getVisibility());
        assertEquals(View.GONE, me.getBn_Menu2().getVisibility());
        host.check("mainmenu_RbIdiomaEn");
        assertEquals("Start", texto(me.getBn_Comeco()));
        assertEquals("Get-Get", texto(me.getTVvEstilos()[0]));
        // Indexes 14 and 15 show that the list of style names holds at least sixteen entries.
        assertEquals("Get-Repel-And-Jump", texto(me.getTVvEstilos()[14]));
        assertEquals("Get-Repel-Take2-And-Take", texto(me.getTVvEstilos()[15]));
        assertEquals(View.GONE, me.getBn_Menu().getVisibility());
        assertEquals(View.VISIBLE, me.getBn_Menu2().getVisibility());
    }

    @Test
    public void radiosSetStyleModeAndLevelAndSayWhich() {
        Host host = new Host();
        Mapa mp = host.mapa();
        MudarIdioma mdIdm = host.io().getMdIdm();
        host.check("mainmenu_RbEstilo5");
        assertEquals(5, mp.getIt_Estilo());
        assertTrue(host.esperarAte(() -> host.toast().equals("Get-And-Jump\n\n\t\tStyle: 5"), 1000));
        // A style radio with no style behind it leaves the chosen style at 5, and the toast shows
        // question marks instead of a number.
        host.check("mainmenu_RbEstilo34");
        assertEquals(5, mp.getIt_Estilo());
        assertTrue(host.esperarAte(() -> host.toast().endsWith("Style:  ???"), 1000));
        host.check("mainmenu_RbCpu");
        assertEquals(1, mp.getIt_Modo());
        host.check("mainmenu_RbVs");
        assertEquals(2, mp.getIt_Modo());
        host.check("mainmenu_RbDif3");
        assertEquals(3, mp.getIt_Nivel());
        // Compared with message 39 of MudarIdioma rather than a literal text.
        assertTrue(host.esperarAte(() -> host.toast().equals(mdIdm.aX_MDIDMTextosMsg(39)), 1000));
    }

    @Test
    public void startDealsANewGameAndShowsTheModePanel() {
        Host host = new Host();
        Mapa mp = host.mapa();
        MapaEstrutura me = host.io().getMe();
        // Scores are set away from 10 so the test can see that Start resets them.
        mp.setIt_PontosA(15);
        mp.setIt_PontosB(5);
        String[][] antes = mp.getMp1();
        host.menu();
        host.click("mainmenu_BnComeco");
        assertEquals(10, mp.getIt_PontosA());
        assertEquals(10, mp.getIt_PontosB());
        // assertNotEquals on two arrays compares references, so this checks that Start gives the
        // map a new array.
        assertNotEquals(antes, mp.getMp1());
        // After Start all ten cards of each side are still in hand, rows 0 to 1 and 6 to 7, and
        // the middle rows are empty until OK deals five of each.
        assertEquals(10, PlayThreadsTest.contar(mp, 0, 1));
        assertEquals(10, PlayThreadsTest.contar(mp, 6, 7));
        assertEquals(0, PlayThreadsTest.contar(mp, 2, 5));
        assertEquals(View.VISIBLE, me.getLn_Comeco().getVisibility());
        assertEquals(View.VISIBLE, me.getBn_Pontos().getVisibility());
        assertEquals(View.VISIBLE, me.getBn_Recorde().getVisibility());
        assertTrue(host.esperarAte(() -> host.toast().contains("New Game"), 1000));
    }

    @Test
    public void pointsRecordsAndRulesShowTheirTexts() {
        Host host = new Host();
        Mapa mp = host.mapa();
        MapaEstrutura me = host.io().getMe();
        host.menu();
        host.click("mainmenu_BnComeco");
        // Set after Start, because Start resets both scores to 10; blue keeps that 10.
        mp.setIt_PontosA(12);
        host.click("mainmenu_BnPontos");
        assertEquals(View.VISIBLE, me.getLn_Pontos().getVisibility());
        assertEquals(View.GONE, me.getLn_Comeco().getVisibility());
        assertTrue(texto(me.getTv_PontosVerde()).contains("Points: 12"));
        assertTrue(texto(me.getTv_PontosAzul()).contains("Points: 10"));

        // Saves a CPU game of style 4 with green's 12 points, then switches the current style back
        // to 1.
        mp.setIt_Modo(1);
        mp.setIt_Estilo(4);
        mp.aX_MPSalvar();
        // Because the current style is now 1, the style 4 record can only come from picking it in
        // the list.
        mp.setIt_Estilo(1);
        host.click("mainmenu_BnRecorde");
        assertEquals(View.VISIBLE, me.getLn_MenuEstilos().getVisibility());
        // Entry 3 names style 4; the names list starts with style 1 at entry 0, as Get-Get shows.
        me.getTVvEstilos()[3].performClick();
        assertEquals(View.GONE, me.getLn_MenuEstilos().getVisibility());
        assertTrue(texto(me.getTv_PontosVerde()).contains("Get-Exchange-And-Take\n\nApprentice\n Record: 12"));
        host.click("mainmenu_BnRecorde");
        // Closing the list without picking a style shows the record of the current style 1, where
        // nothing was saved.
        host.click("mainmenu_BnMenuEstilos");
        assertEquals(View.GONE, me.getLn_MenuEstilos().getVisibility());
        assertTrue(texto(me.getTv_PontosAzul()).contains("Get-Get\n\nApprentice\n Record: 0"));

        host.click("mainmenu_BnRegras");
        assertEquals(View.VISIBLE, me.getLn_Regras().getVisibility());
        assertTrue(texto(me.getTv_Regras()).contains("RULES"));
        host.check("mainmenu_RbIdiomaPt");
        // Two taps: the first closes the open rules panel and the second opens it again with the
        // Portuguese text.
        host.click("mainmenu_BnRegras");
        host.click("mainmenu_BnRegras");
        assertTrue(texto(me.getTv_Regras()).contains("REGRAS"));
    }

    @Test
    public void coinsAreSpentOncePerGameAndTheHiddenGiftComesAtZero() {
        // One coin saved before launch, so the button starts at "Coins: 1".
        PrefsAlex.setPrefs("it_Moedas", "", 1, false, 1, cxt);
        Host host = new Host();
        Mapa mp = host.mapa();
        MapaEstrutura me = host.io().getMe();
        assertEquals("Coins: 1", texto(me.getBn_Moedas()));
        host.menu();
        host.click("mainmenu_BnMoedas");
        assertEquals(0, mp.getIt_Moedas());
        assertEquals(0, PrefsAlex.getPrefsIt("it_Moedas", cxt));
        assertEquals("Coins: 0", texto(me.getBn_Moedas()));
        // With no coins left, a tap only raises the toast that tells how to earn them.
        host.click("mainmenu_BnMoedas");
        assertTrue(host.esperarAte(() -> host.toast().startsWith("Earn coins"), 1000));
        assertEquals(0, mp.getIt_Moedas());

        // This sequence of four long presses pays two coins only at its last press; after the
        // third the count is still zero.
        me.getBn_Debug2D().performLongClick();
        me.getBn_Regras().performLongClick();
        me.getBn_Debug2D().performLongClick();
        assertEquals(0, mp.getIt_Moedas());
        me.getBn_Regras().performLongClick();
        assertEquals(2, mp.getIt_Moedas());
        assertEquals(2, PrefsAlex.getPrefsIt("it_Moedas", cxt));

        // One coin a game: the coin spent in this game already, a tap only says so.
        host.click("mainmenu_BnMoedas");
        assertEquals(2, mp.getIt_Moedas());
        // The game already has its coin spent, so this tap neither spends another coin nor adds
        // one back.
        assertTrue(host.esperarAte(() -> host.toast().equals("Choose 1 style and click on OK to play"), 1000));
    }

    @Test
    public void debugViewsToggleAndTheMapWaitsForTheStylesToBeFinished() {
        // Twenty styles are counted before launch, one short of what the debug map asks for.
        PrefsAlex.setPrefs("it_CntEstilos", "", 20, false, 1, cxt);
        Host host = new Host();
        MapaEstrutura me = host.io().getMe();
        host.click("mainmenu_BnDebug2D");
        assertEquals(View.GONE, me.getLin_MainMapa().getVisibility());
        assertTrue(host.esperarAte(() -> host.toast().contains("Finish 21\n styles first!"), 1000));

        // The in-memory count is enough; nothing has to be saved for the button to open the map.
        host.mapa().setIt_CntEstilos(21);
        host.click("mainmenu_BnDebug2D");
        assertEquals(View.VISIBLE, me.getLin_MainMapa().getVisibility());
        assertEquals(View.VISIBLE, me.getRel_Debug().getVisibility());
        // The debug button shows the info panel on its first tap and hides it on its second tap.
        host.click("debug_BnDebug");
        assertEquals(View.VISIBLE, me.getRel_DebugInfo().getVisibility());
        host.click("debug_BnDebug");
        assertEquals(View.GONE, me.getRel_DebugInfo().getVisibility());
        host.click("mainmenu_BnDebug2D");
        assertEquals(View.GONE, me.getLin_MainMapa().getVisibility());
    }

    @Test
    public void advertiseShowsAnAdAndTheBannerFollowsTheActivity() {
        // Three styles are counted before launch; with that count the advertise button is expected
        // in the menu.
        PrefsAlex.setPrefs("it_CntEstilos", "", 3, false, 1, cxt);
        Host host = new Host();
        Game gm = host.gm();
        host.menu();
        assertEquals(View.VISIBLE, host.view("mainmenu_BnAdvertise").getVisibility());
        assertTrue(gm.getMRewardedAd().isLoaded());
        assertTrue(gm.getIntersAd().isLoaded());
        // Taps until the rewarded ad is no longer loaded; the cap of 40 keeps the loop finite, and
        // the assertion after the loop checks that the rewarded ad ran out within it.
        for (int i = 0; i < 40 && gm.getMRewardedAd().isLoaded(); i++) {
            host.click("mainmenu_BnAdvertise");
            // The interstitial, shown, is loaded again as it closes.
            assertTrue(gm.getIntersAd().isLoaded());
        }
        assertFalse(gm.getMRewardedAd().isLoaded());
        // Runs the activity through pause, resume, pause, stop and destroy after the ads, with no
        // failure expected at any step.
        host.controller.pause().resume().pause().stop().destroy();
    }

    @Test
    public void alternateCardsSwapTheSidesRowsIn3DAndTheirCardsStillPlay() {
        Host host = new Host();
        host.novoJogo(1, "mainmenu_RbVs");
        assertTrue(host.esperarAte(host::pronto, 20000));
        MyRenderer r = host.gm().getRenderer();
        Mapa mp = host.mapa();
        // Cloned, so the cell positions from before the swap stay available after the renderer
        // changes.
        float[] antes = r.fl_PsMs80.clone();
        host.click("mainmenu_BnEscolheCartas");
        // Green's button starts the swap, then its label is empty and blue's button swaps blue's
        // rows.
        assertTrue(host.esperarAte(() -> host.toast().contains("VERDE ---\n\n Alterna 5 cartas!"), 1000));
        assertEquals("", texto(host.view("mainmenu_BnEscolheCartas")));
        host.click("mainmenu_BnEscolheCartas2");
        assertTrue(host.esperarAte(() -> host.toast().contains("AZUL"), 1000));
        // Each hand card shows in the other row's place of its column, and a touch there picks its
        // own cell.
        for (int i : new int[]{0, 1, 6, 7}) {
            for (int j = 1; j < 6; j++) {
                String nome = mp.getMp1()[i][j];
                if (nome.equals("__")) {
                    continue;
                }
                Cartas carta = host.carta(nome);
                // i ^ 1 swaps rows 0 with 1 and 6 with 7, the other hand row of the same side;
                // fl_PsMs80 holds x at 2 * cell with cell = 5 * row + col - 1, so row 6 col 2
                // shows at cell 5 * 7 + 1 = 36, x at index 72.
                int outra = 5 * (i ^ 1) + j - 1;
                assertEquals(nome, antes[2 * outra], carta.getFl_ModelX(), 0f);
                RendererTest.tocarCarta(host, carta, 0.2f);
                // The touch selects the card's own map cell, not the cell where it is drawn.
                assertEquals(nome, i, r.getIt_I1());
                assertEquals(nome, j, r.getIt_J1());
            }
        }
        // Then one of the side to move goes to an empty middle cell.
        int[] mao = PlayThreadsTest.mao(mp);
        String nome = mp.getMp1()[mao[0]][mao[1]];
        RendererTest.tocarCarta(host, host.carta(nome), 0.2f);
        // The touched card's row becomes the first selected row.
        assertEquals(mao[0], mp.getR1());
        int[] vazia = RendererTest.tocarVazia(host);
        // The drop finishes on the play threads, so the test waits up to 10 s for the card to
        // reach the cell.
        assertTrue(host.esperarAte(() -> mp.getMp1()[vazia[0]][vazia[1]].equals(nome), 10000));
    }

    @Test
    public void coinsStylesAndRecordsComeBackAfterARestart() {
        // Saves a CPU game of style 1 with 13 to 7 points, then earns two coins, all before the
        // restart.
        Host host = new Host();
        Mapa mp = host.mapa();
        mp.setIt_Modo(1);
        mp.setIt_Estilo(1);
        mp.setIt_PontosA(13);
        mp.setIt_PontosB(7);
        mp.aX_MPSalvar();
        // The same four long presses as in the coins test, in another order, also pay two coins.
        me(host).getBn_Debug2D().performLongClick();
        me(host).getBn_Debug2D().performLongClick();
        me(host).getBn_Regras().performLongClick();
        me(host).getBn_Regras().performLongClick();
        // Destroys the activity and starts it again, so every value below is read back from
        // storage.
        host.restart();
        assertEquals(2, host.mapa().getIt_Moedas());
        // The saved style 1 game counts as one finished style.
        assertEquals(1, host.mapa().getIt_CntEstilos());
        assertEquals("Coins: 2", texto(me(host).getBn_Moedas()));
        assertTrue(host.io().getIdm().aX_IDMRecorde(0, 1).contains("Apprentice\n Record: 13\n Points: 13"));
    }

    @Test
    public void panelsAndTheMenuButtonsTranslationFollowTheirRules() {
        Host host = new Host();
        MapaEstrutura me = host.io().getMe();
        // The first number picks a panel; calling with a 1 opens the start panel, and calling
        // again closes it.
        me.aX_MEVisibilidadeLns(0, 1);
        assertEquals(View.VISIBLE, me.getLn_Comeco().getVisibility());
        me.aX_MEVisibilidadeLns(0, 1);
        assertEquals(View.GONE, me.getLn_Comeco().getVisibility());
        // Called twice, this call still leaves the points panel open.
        me.aX_MEVisibilidadeLns(1, 1);
        me.aX_MEVisibilidadeLns(1, 1);
        assertEquals(View.VISIBLE, me.getLn_Pontos().getVisibility());
        // Mode 2 leaves the styles list open and closes the points panel; mode 1 then closes the
        // list.
        me.aX_MEVisibilidadeLns(3, 2);
        me.aX_MEVisibilidadeLns(3, 2);
        assertEquals(View.VISIBLE, me.getLn_MenuEstilos().getVisibility());
        assertEquals(View.GONE, me.getLn_Pontos().getVisibility());
        me.aX_MEVisibilidadeLns(3, 1);
        assertEquals(View.GONE, me.getLn_MenuEstilos().getVisibility());
        me.aX_MEVisibilidadeLns(2, 1);
        // A panel of -1 closes every panel that aX_MEViews returns.
        me.aX_MEVisibilidadeLns(-1, 1);
        for (View v : me.aX_MEViews()) {
            assertEquals(View.GONE, v.getVisibility());
        }

        // In English the second menu button shows the play's step translated.
        String[][] casos = {{"Salta2", "Jump2"}, {"Toma", "Take"}, {"ETFut: 2x Pega", "FutTS: 2x Get"},
                {"ETPas: 3x Muda2", "PasTS: 3x Change2"}, {"", ""}, {"Nada", ""}};
        // The Portuguese step is the message, so a failure names the case; "Nada" and the empty
        // step both leave the button blank.
        for (String[] caso : casos) {
            host.io().getMpt01().aX_MPT01MudaTextoBn2(caso[0]);
            assertEquals(caso[0], caso[1], texto(me.getBn_Menu2()));
        }
    }

    private static MapaEstrutura me(Host host) {
        return host.io().getMe();
    }
}
