package com.weldatro.itisthebeast3dcards;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start: runs the game under Robolectric as a user would. Not a test of the suite (surefire's
 * default names leave it out); run it with
 * {@code mvn -q test -Dtest=Start -Dsteps=FILE}, one step a line:
 * click NAME, longclick NAME, check NAME (view id names), style N (a label of the records list),
 * cell R C (a 2D map cell), touch X Y (a touch-down on the board), wait MS, show, shot FILE.png,
 * restart. After each step the message toast's text is printed when it is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private Host host;

    @Test
    public void run() throws Exception {
        host = new Host();
        String steps = System.getProperty("steps");
        // One line at a time, so that the steps may come through a named pipe while the game runs.
        BufferedReader in = steps == null ? new BufferedReader(new StringReader("show"))
                : Files.newBufferedReader(Paths.get(steps));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] p = line.trim().split("\\s+");
            if (p[0].isEmpty() || p[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            step(p);
            toast();
        }
        in.close();
    }

    private void step(String[] p) throws Exception {
        switch (p[0]) {
            case "click": host.click(p[1]); break;
            case "longclick": host.view(p[1]).performLongClick(); host.idle(); break;
            case "check": ((RadioButton) host.view(p[1])).setChecked(true); host.idle(); break;
            case "style":
                host.gm().getINOb().getMe().getTVvEstilos()[Integer.parseInt(p[1]) - 1].performClick();
                host.idle();
                break;
            case "cell":
                MapaEstrutura.getTVv()[Integer.parseInt(p[1])][Integer.parseInt(p[2])].performClick();
                host.idle();
                break;
            case "touch":
                long t = SystemClock.uptimeMillis();
                MotionEvent e = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN,
                        Float.parseFloat(p[1]), Float.parseFloat(p[2]), 0);
                host.activity.dispatchTouchEvent(e);
                e.recycle();
                host.idle();
                break;
            case "wait": host.esperar(Long.parseLong(p[1])); break;
            case "show": show(); break;
            case "shot": shot(p[1]); break;
            case "restart": host.restart(); break;
            default: throw new IllegalArgumentException("unknown step: " + p[0]);
        }
    }

    private void toast() {
        // A message comes from a thread that the step has just started: let it post first.
        host.esperar(100);
        MapaEstrutura me = host.gm().getINOb().getMe();
        if (me.getRel_MsgToast().isShown()) {
            System.out.println("  [toast] " + me.getTv_MTMsg().getText().toString().replace("\n", "\n          "));
        }
    }

    private void show() {
        print(host.activity.getWindow().getDecorView());
        String[][] mp = host.gm().getINOb().getMapa().getMp1();
        System.out.println("  2D map:");
        for (String[] row : mp) {
            System.out.println("    " + String.join(" ", row));
        }
    }

    private void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                print(((ViewGroup) v).getChildAt(c));
            }
        } else if (v instanceof TextView && v.getId() >= 0x7f000000) {
            String txt = ((TextView) v).getText().toString();
            if (!txt.isEmpty()) {
                System.out.println("  " + v.getResources().getResourceEntryName(v.getId()) + ": "
                        + txt.replace("\n", "\n    "));
            }
        }
    }

    private void shot(String file) throws Exception {
        View decor = host.activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  wrote " + file);
    }
}
