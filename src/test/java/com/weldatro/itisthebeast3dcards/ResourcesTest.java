/*
 * Checks under Robolectric that the app's resources match what its code expects. One test reads
 * each View-typed field of the game's MapaEstrutura by reflection and requires it, and each slot
 * of a View array, to be set after start-up. Another decodes the card and number textures unscaled
 * and requires power-of-two sides. The third reads each GLSL shader through RawResourceReader and
 * compares it with the file on disk.
 */
package com.weldatro.itisthebeast3dcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;
import com.weldatro.itisthebeast3dcards.util.RawResourceReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutsHoldEveryViewTheCodeLooksUp() throws Exception {
        Host host = new Host();
        MapaEstrutura me = host.gm().getINOb().getMe();
        int vistos = 0;
        // getDeclaredFields returns private fields too, which is why setAccessible is called
        // before get can read them.
        for (Field f : MapaEstrutura.class.getDeclaredFields()) {
            boolean umaView = View.class.isAssignableFrom(f.getType());
            boolean varias = f.getType().isArray() && View.class.isAssignableFrom(f.getType().getComponentType());
            if (!umaView && !varias) {
                continue;
            }
            f.setAccessible(true);
            Object valor = f.get(me);
            assertNotNull(f.getName(), valor);
            if (varias) {
                for (int i = 0; i < Array.getLength(valor); i++) {
                    assertNotNull(f.getName() + "[" + i + "]", Array.get(valor, i));
                }
            }
            vistos++;
        }
        // Single views and view arrays each count once, so this is a lower bound on how many such
        // fields MapaEstrutura holds.
        assertTrue(vistos > 40);
        assertEquals(35, me.getRb_Estilo().length);
        assertNotNull(host.activity.findViewById(R.id.adView));
    }

    @Test
    public void texturesDecodeAtAPowerOfTwo() {
        int[] texturas = {R.drawable.bch_doido01_01_05_1024x1024, R.drawable.bch_doido02_06_10_1024x1024,
                R.drawable.bch_doido03_11_15_1024x1024, R.drawable.bch_doido04_16_20_1024x1024,
                R.drawable.bch_doido05_21_25_1024x1024, R.drawable.num00a05, R.drawable.num06a11,
                R.drawable.num12a17, R.drawable.num18a23, R.drawable.num24a99};
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled off, the decoder keeps the file's own pixel size instead of scaling it for
        // screen density, so the check below sees the real sides.
        options.inScaled = false;
        for (int id : texturas) {
            Bitmap bmp = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), id, options);
            assertNotNull(bmp);
            // A power of two has one bit set, and n & (n - 1) clears the lowest set bit: 1024 &
            // 1023 = 0, while 1000 & 999 = 992.
            assertEquals(0, bmp.getWidth() & (bmp.getWidth() - 1));
            assertEquals(0, bmp.getHeight() & (bmp.getHeight() - 1));
        }
    }

    @Test
    public void shadersReadBackWhole() throws Exception {
        Context cxt = RuntimeEnvironment.getApplication();
        String[] nomes = {"luzes_vert", "luzes_frag", "per_pixel_vertex_shader", "per_pixel_fragment_shader",
                "point_vertex_shader", "point_fragment_shader"};
        for (String nome : nomes) {
            int id = cxt.getResources().getIdentifier(nome, "raw", cxt.getPackageName());
            String lido = RawResourceReader.readTextFileFromRawResource(cxt, id);
            // Paths.get is relative to the working directory, so this expects to run from the
            // module root. An exact match shows that the reader keeps every character and line
            // break of the file.
            assertEquals(nome, new String(Files.readAllBytes(Paths.get("src/main/res/raw/" + nome + ".glsl")), "UTF-8"), lido);
        }
    }
}
