package com.weldatro.itisthebeast3dcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.weldatro.itisthebeast3dcards.Formas.Cartas;
import com.weldatro.itisthebeast3dcards.Formas.CartasGrupo;
import com.weldatro.itisthebeast3dcards.Mapas.Mapa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class RendererTest {

    @Test
    public void surfaceStartBuildsTheBoardAndPlacesTheMapsCards() {
        Host host = new Host();
        MyRenderer r = host.gm().getRenderer();
        for (Square sq : r.mSquare) {
            assertNotNull(sq);
        }
        assertEquals(40, r.mSquare.length);
        assertEquals(25, r.getCrtGrupo().aX_GRPSize());
        assertEquals(80, r.getNumberGrupo().aX_GRPSize());
        assertNotNull(r.getCubo());

        // The surface made again, as when the app comes back: the cards go where the map says.
        r.onSurfaceCreated(null, null);
        r.onSurfaceChanged(null, 1920, 1080);
        r.onDrawFrame(null);
        Mapa mp = host.mapa();
        int noMapa = 0;
        for (int c = 0; c < 25; c++) {
            Cartas carta = r.getCrtGrupo().aX_GRPGet(c);
            int[] cel = celula(mp, carta.getSt_Carta1a25());
            if (cel == null) {
                assertEquals(-4f, carta.getFl_ModelY(), 0f);
                continue;
            }
            noMapa++;
            int k = 2 * (5 * cel[0] + cel[1] - 1);
            assertEquals(r.fl_PsMs80[k], carta.getFl_ModelX(), 0f);
            assertEquals(r.fl_PsMs80[k + 1], carta.getFl_ModelY(), 0f);
            // Each card carries the four values the map gave it.
            int linha = Integer.parseInt(carta.getSt_Carta1a25()) - 1;
            for (int n = 0; n < 4; n++) {
                assertEquals(mp.getCartas4_25()[linha][0][n + 1], carta.getNumGrupo().aX_GRPGet(n).getSt_Numero00a99());
            }
        }
        assertEquals(20, noMapa);
    }

    @Test
    public void aTouchPicksTheCellDrawnThereAndAMissPicksNone() {
        Host host = new Host();
        host.novoJogo(1, "mainmenu_RbVs");
        assertTrue(host.esperarAte(host::pronto, 20000));
        MyRenderer r = host.gm().getRenderer();
        Mapa mp = host.mapa();

        tocar(host, 5, 1075);
        assertEquals(-1, r.getIt_I1());
        assertEquals(-1, r.getIt_I2());
        assertFalse(mp.isBo_RC());

        // A hand card of the player to move, touched where it shows.
        int[] mao = PlayThreadsTest.mao(mp);
        String nome = mp.getMp1()[mao[0]][mao[1]];
        tocarCarta(host, host.carta(nome), -0.2f);
        assertEquals(mao[0], r.getIt_I1());
        assertEquals(mao[1], r.getIt_J1());
        assertEquals(mao[0], mp.getR1());
        assertEquals(mao[1], mp.getC1());
        assertTrue(mp.isBo_RC());

        // Then an empty middle cell, touched at its square: the card goes there.
        int[] vazia = tocarVazia(host);
        assertEquals(vazia[0], mp.getR2());
        assertEquals(vazia[1], mp.getC2());
        assertTrue(host.esperarAte(() -> mp.getMp1()[vazia[0]][vazia[1]].equals(nome), 10000));
    }

    @Test
    public void aCardThatSpinsWhileItSlidesMovesOneStepAFrame() {
        Host host = new Host();
        Cartas carta = host.gm().getRenderer().getCrtGrupo().aX_GRPGet(0);
        carta.setFl_ModelX(0f);
        carta.setFl_XYAnim(new float[]{-10f, 10f});
        carta.setBo_AnimaCentroPraMao(true);
        carta.setAnimaRotation(true);
        while (carta.isAnimaRotation()) {
            float x = carta.getFl_ModelX();
            carta.aX_CRTDraw(new float[16], new float[16], new float[16], new float[16]);
            // A step is at most 0.05.
            assertTrue(x - carta.getFl_ModelX() < 0.051f);
        }
    }

    @Test
    public void aCopiedGroupHoldsCardsOfItsOwn() {
        CartasGrupo grupo = new CartasGrupo();
        for (int n = 1; n <= 15; n++) {
            grupo.aX_GRPAdd(new Cartas(false, "Carta " + n, String.format("%02d", n)));
        }
        grupo.aX_GRPClonarObjeto();
        assertEquals(30, grupo.aX_GRPSize());
        Cartas copia = grupo.aX_GRPGet(15);
        assertEquals("01", copia.getSt_Carta1a25());
        copia.setFl_ModelX(2f);
        copia.setFl_Color(0.8f, 0.4f, 0.2f);
        assertEquals(0f, grupo.aX_GRPGet(0).getFl_ModelX(), 0f);
        assertEquals(1f, grupo.aX_GRPGet(0).getFl_Color()[0], 0f);
    }

    private static int[] celula(Mapa mp, String nome) {
        return celula(mp, nome, 0);
    }

    /** A touch on the square of the first empty middle cell; {row, col} of that cell. */
    static int[] tocarVazia(Host host) {
        int[] vazia = celula(host.mapa(), "__", 2);
        float[] pos = host.gm().getRenderer().mSquare[5 * vazia[0] + vazia[1] - 1].getPosition();
        tocar(host, pixel(pos[0], pos[1], pos[2]));
        return vazia;
    }

    private static int[] celula(Mapa mp, String nome, int linha0) {
        for (int i = linha0; i < 8; i++) {
            for (int j = 1; j < 6; j++) {
                if (mp.getMp1()[i][j].equals(nome)) {
                    return new int[]{i, j};
                }
            }
        }
        return null;
    }

    /** Where the renderer's camera shows the world point: its view and projection matrices. */
    static float[] pixel(float x, float y, float z) {
        float[] view = new float[16];
        float[] proj = new float[16];
        float[] vp = new float[16];
        Matrix.setLookAtM(view, 0, 0f, 0f, 5f, 0f, 0f, -1f, 0f, 1f, 0f);
        float ratio = 1920f / 1080f;
        Matrix.frustumM(proj, 0, -ratio, ratio, -1, 1, 3, 10);
        Matrix.multiplyMM(vp, 0, proj, 0, view, 0);
        float[] clip = new float[4];
        Matrix.multiplyMV(clip, 0, vp, 0, new float[]{x, y, z, 1f}, 0);
        return new float[]{(clip[0] / clip[3] + 1f) / 2f * 1920f, (1f - clip[1] / clip[3]) / 2f * 1080f};
    }

    /**
     * A touch on the card, 0.2 down from its centre and lado across, away from the table (towards
     * it when negative). The two rows of a side overlap, and the square of the row nearer the
     * side's edge (0 or 6) wins a touch in the overlap: so the other row's card is touched clear of
     * it, towards the table where the rows stand as dealt, away from it once they are swapped.
     */
    static void tocarCarta(Host host, Cartas carta, float lado) {
        float x = carta.getFl_ModelX();
        tocar(host, pixel(x + (x > 0 ? lado : -lado), carta.getFl_ModelY() - 0.2f, carta.getFl_ModelZ() - 0.51f));
    }

    static void tocar(Host host, float... xy) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0);
        host.activity.onTouchEvent(e);
        e.recycle();
        host.idle();
    }
}
