package com.weldatro.itisthebeast3dcards.Mapas;

import static org.junit.Assert.assertArrayEquals;

import com.weldatro.itisthebeast3dcards.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class MapaIATest {

    /** The CPU's choice on a board of its own, with every draw at its highest value: {rw1, cl1, rw2, cl2}. */
    private static int[] escolha(String[][] mesa, int[][] lados, int... a10) {
        Host host = new Host();
        Mapa mp = host.mapa();
        MapaIA ia = host.io().getIa();
        ia.rand = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        mp.setIt_Nivel(4);
        for (String[] linha : mp.getMp1()) {
            Arrays.fill(linha, "__");
        }
        for (String[] c : mesa) {
            mp.getMp1()[Integer.parseInt(c[0])][Integer.parseInt(c[1])] = c[2];
        }
        for (int[] l : lados) {
            for (int k = 1; k < 5; k++) {
                mp.getCartas4_25()[l[0] - 1][0][k] = String.format("%02d", l[k]);
            }
        }
        mp.setA10(a10);
        ia.aX_IAConfereCartas(mp.getMp1());
        return new int[]{ia.rw1, ia.cl1, ia.rw2, ia.cl2};
    }

    @Test
    public void theCpuPlaysTheCardThatBeatsTheSideItChoseAndCopesWithAFullList() {
        // Card 03 on the table, 10 on its left and right sides; 02 wins at its left, 01 at its
        // right, and 01's 11 is the smaller win, so 01 goes to the right of 03.
        String[][] mesa = {{"3", "3", "03"}, {"2", "3", "05"}, {"4", "3", "06"}, {"0", "1", "01"}, {"0", "2", "02"}};
        int[][] lados = {{1, 1, 5, 1, 11}, {2, 1, 20, 1, 1}, {3, 50, 10, 50, 10}};
        assertArrayEquals(new int[]{0, 1, 3, 4}, escolha(mesa, lados, 3));

        // Ten hand cards with 99 on every side fill the list of moves past its 40 rows.
        mesa = new String[11][];
        lados = new int[11][];
        for (int n = 0; n < 10; n++) {
            mesa[n] = new String[]{"" + n / 5, "" + (n % 5 + 1), String.format("%02d", n + 1)};
            lados[n] = new int[]{n + 1, 99, 99, 99, 99};
        }
        mesa[10] = new String[]{"3", "3", "11"};
        lados[10] = new int[]{11, 5, 5, 5, 5};
        // The first of them goes to the first free side of 11, its left.
        assertArrayEquals(new int[]{0, 1, 3, 2}, escolha(mesa, lados, 11));
    }
}
