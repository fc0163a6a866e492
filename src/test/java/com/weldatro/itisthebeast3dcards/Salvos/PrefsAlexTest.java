/*
 * Checks PrefsAlex, which writes and reads values by key in the shared preferences file named
 * ConstPrefs.SP_NAME_HI. As these tests use it, the last argument of setPrefs picks what is
 * written: 0 the string, 1 the int, 2 the boolean. setPrefs2 writes its long with type 0. Reads of
 * absent keys give defaults, and a list is kept as a stored size plus one key per item with an
 * index suffix, as hi_1 shows.
 */
package com.weldatro.itisthebeast3dcards.Salvos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrefsAlexTest {

    private final Context cxt = RuntimeEnvironment.getApplication();

    @Test
    public void savedCoinsStylesAndRecordsReadBack() {
        // Nothing is stored yet, so the int read gives 0 and the string read gives "notfound".
        assertEquals(0, PrefsAlex.getPrefsIt("it_Moedas", cxt));
        assertEquals("notfound", PrefsAlex.getPrefsSt("nome", cxt));

        PrefsAlex.setPrefs("it_Moedas", "", 3, false, 1, cxt);
        PrefsAlex.setPrefs("it_CntEstilos", "", 2, false, 1, cxt);
        PrefsAlex.setPrefs("3it_HiscoreAB1", "", 14, false, 1, cxt);
        PrefsAlex.setPrefs("nome", "verde", 0, false, 0, cxt);
        PrefsAlex.setPrefs("bo", "", 0, true, 2, cxt);
        PrefsAlex.setPrefs2("tempo", 123456789012L, 0, cxt);

        assertEquals(3, PrefsAlex.getPrefsIt("it_Moedas", cxt));
        assertEquals(2, PrefsAlex.getPrefsIt("it_CntEstilos", cxt));
        assertEquals(14, PrefsAlex.getPrefsIt("3it_HiscoreAB1", cxt));
        assertEquals("verde", PrefsAlex.getPrefsSt("nome", cxt));
        assertTrue(PrefsAlex.getPrefsBo("bo", cxt));
        assertEquals(123456789012L, PrefsAlex.getPrefsLo("tempo", cxt));
        // The values live in the shared preferences file, not in the class.
        assertEquals(3, cxt.getSharedPreferences(ConstPrefs.SP_NAME_HI, 0).getInt("it_Moedas", -1));
    }

    @Test
    public void typeOutsideTheRangeWritesNothing() {
        // Type 5 is none of 0, 1 or 2, so nothing is written. Reading a long whose key was never
        // written gives 0.
        PrefsAlex.setPrefs("x", "texto", 7, true, 5, cxt);
        PrefsAlex.setPrefs2("y", 9L, 1, cxt);
        assertFalse(cxt.getSharedPreferences(ConstPrefs.SP_NAME_HI, 0).contains("x"));
        assertEquals(0, PrefsAlex.getPrefsLo("y", cxt));
    }

    /**
     * it_Moedas holds an int, and asking SharedPreferences for it as a string throws
     * ClassCastException.
     */
    @Test(expected = ClassCastException.class)
    public void keyOfAnotherTypeThrows() {
        PrefsAlex.setPrefs("it_Moedas", "", 3, false, 1, cxt);
        PrefsAlex.getPrefsSt("it_Moedas", cxt);
    }

    @Test
    public void arrayReadsStopAtTheStoredSize() {
        PrefsAlex.setArrayPrefs("hi", new ArrayList<>(Arrays.asList("a", "b", "c")), cxt);
        // The shorter second list leaves the old item at hi_1 in place, yet getArrayPrefs returns
        // just one item.
        PrefsAlex.setArrayPrefs("hi", new ArrayList<>(Arrays.asList("z")), cxt);
        assertEquals(Arrays.asList("z"), PrefsAlex.getArrayPrefs("hi", cxt));
        assertEquals("b", PrefsAlex.getPrefsSt("hi_1", cxt));
        assertTrue(PrefsAlex.getArrayPrefs("nada", cxt).isEmpty());
    }
}
