package com.weldatro.itisthebeast3dcards;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Robolectric as the game's host: starts the real activity and plays the GL thread's part, which
 * Robolectric's GLSurfaceView never does (surface created, surface changed with the display size,
 * then a frame at a time). The play threads sleep on their own threads and post to the main
 * looper, so waiting means idling that looper while frames are drawn.
 */
public class Host {

    public ActivityController<ItIsTheBeast3DCardsActivity> controller;
    public ItIsTheBeast3DCardsActivity activity;

    public Host() {
        start();
    }

    public void start() {
        controller = Robolectric.buildActivity(ItIsTheBeast3DCardsActivity.class);
        // The device's side: it offers OpenGL ES 2.0, which the activity asks for.
        ConfigurationInfo es2 = new ConfigurationInfo();
        es2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) controller.get().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(es2);
        controller.setup();
        activity = controller.get();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        MyRenderer renderer = gm().getRenderer();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, metrics.widthPixels, metrics.heightPixels);
        renderer.onDrawFrame(null);
        idle();
    }

    /** Destroys the activity and starts it again, as after the app was closed. */
    public void restart() {
        controller.pause().stop().destroy();
        start();
    }

    public Game gm() {
        return activity.gm;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the play threads run for ms milliseconds, drawing frames meanwhile. */
    public void esperar(long ms) {
        esperarAte(() -> false, ms);
    }

    /** Waits until cond holds or maxMs pass; tells whether cond held. */
    public boolean esperarAte(BooleanSupplier cond, long maxMs) {
        long fim = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < fim) {
            idle();
            gm().getRenderer().onDrawFrame(null);
            if (cond.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
        return cond.getAsBoolean();
    }

    public View view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = activity.findViewById(id);
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return v;
    }

    public void click(String idName) {
        view(idName).performClick();
        idle();
    }
}
