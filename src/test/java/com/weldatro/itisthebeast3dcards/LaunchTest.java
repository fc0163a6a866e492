/*
 * Launches the game in a landscape Robolectric setup and checks the state right after start,
 * before any tap. It checks the content view's layers in stacking order with the GL surface at the
 * bottom, which overlays start hidden, the menu defaults in the model, and that the debug text
 * carries a tag for each part of the game.
 */
package com.weldatro.itisthebeast3dcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
public class LaunchTest {

    @Test
    public void launchBuildsTheOverlaysOverTheBoardAndShowsTheGameValues() {
        Host host = new Host();
        MapaEstrutura me = host.io().getMe();
        ViewGroup content = host.activity.findViewById(android.R.id.content);
        // Exactly five children; later children draw over earlier ones, so the board is the bottom
        // layer and the toast overlay the top one.
        assertEquals(5, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof GLSurfaceView);
        assertSame(me.getLin_MainMapa(), content.getChildAt(1));
        assertSame(me.getRel_Debug(), content.getChildAt(2));
        assertSame(me.getRel_Menu(), content.getChildAt(3));
        assertSame(me.getRel_MsgToast(), content.getChildAt(4));
        assertEquals(View.GONE, me.getLin_MainMapa().getVisibility());
        assertEquals(View.GONE, me.getRel_Debug().getVisibility());
        assertEquals(View.GONE, me.getLn_Menu().getVisibility());
        // The background overlay holds 8 * 7 = 56 children; the board rows used in the other tests
        // run 0 to 7.
        assertEquals(8 * 7, me.getRel_Bg().getChildCount());

        // The defaults that the menu checks: style 1, two players, level 1, English.
        assertEquals(1, host.mapa().getIt_Estilo());
        assertEquals(2, host.mapa().getIt_Modo());
        assertEquals(1, host.mapa().getIt_Nivel());
        // English shows the second menu button, which is why Host.menu picks whichever of the two
        // is visible.
        assertEquals(View.VISIBLE, me.getBn_Menu2().getVisibility());
        assertEquals(View.GONE, me.getBn_Menu().getVisibility());

        // Set by the surface and frame calls that Host makes in place of the GL thread.
        assertTrue(host.gm().getRenderer().isRndr_RendererIniciado());
        assertEquals("", host.gm().getInfoGM());
        String debug = me.getTv_Debug().getText().toString();
        // Each tag is asserted on its own with itself as the message, so a failure names the
        // missing one.
        for (String parte : new String[]{"\t GM:", "\t MPMT:", "\t IA:", "\t MPT01:", "\t MP:", "\t ME:"}) {
            assertTrue(parte, debug.contains(parte));
        }
        // Spaces on both sides keep a tag such as stl_10 or stl_11 from matching style 1.
        assertTrue(debug.contains(" stl_1 "));
    }
}
