/*
 * Runs the game full-screen inside a GLSurfaceView. Only when the device reports OpenGL ES 2.0 or
 * higher does onCreate create the renderer and the game, prepare the game and link the two.
 * Otherwise renderer and gm stay null, and the null checks in the lifecycle and touch callbacks
 * skip their work. The lifecycle callbacks also pause, resume and destroy the game's ad banner.
 */
package com.weldatro.itisthebeast3dcards;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ItIsTheBeast3DCardsActivity extends Activity
{
    private MyRenderer renderer;
    private GLSurfaceView mGLSurfaceView;

    InitObjs iNOb;
    Game gm;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mGLSurfaceView = new GLSurfaceView(this);

        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final ConfigurationInfo configurationInfo = activityManager.getDeviceConfigurationInfo();        
        
        // reqGlEsVersion holds the major version in the upper 16 bits, so ES 3.0 (0x30000) passes
        // and ES 1.1 (0x10001) fails.
        final boolean supportsEs2 = configurationInfo.reqGlEsVersion >= 0x20000;

        if (supportsEs2)
        {            
            // Request an OpenGL ES 2.0 compatible context.
            mGLSurfaceView.setEGLContextClientVersion(2);

            // Set the renderer.
            renderer = new MyRenderer(this);
            mGLSurfaceView.setRenderer(renderer);
            setContentView(mGLSurfaceView);
            gm = new Game(this, this);
            gm.aX_GMPreparaJogo();
            // Any exception while linking renderer and game goes to the game's exception handler
            // instead of ending onCreate.
            try
            {
                renderer.setGm(gm);
                gm.setRenderer(renderer);
            } catch (Exception e)
            {
                gm.aX_GMVeException(e);
            }
        }       
    }
    
    /**
     * The empty body means the back button never finishes the activity.
     */
    @Override
    public void onBackPressed(){}
    
    @Override
    protected void onDestroy()
    {
        //Destrói o banner
        if(gm != null && gm.getAd() != null)
            gm.getAd().destroy();

        super.onDestroy();
    }

    /**
     * The banner resumes only while the menu layout is visible, and gm.getINOb() must already hold
     * a built map structure.
     */
    @Override
    protected void onResume()
    {        
        //Retoma o banner, se estiver no menu
        if(gm != null && gm.getAd() != null && gm.getINOb().getMe().getLn_Menu().getVisibility() == View.VISIBLE)
            gm.getAd().resume();

        super.onResume();

        // GLSurfaceView must get pause and resume so its render thread follows the activity. It
        // has a render thread only when onCreate set its renderer.
        if (renderer != null)
            mGLSurfaceView.onResume();
    }

    @Override
    protected void onPause()
    {
        //Pausa o banner
        if(gm != null && gm.getAd() != null)
            gm.getAd().pause();

        super.onPause();

        if (renderer != null)
            mGLSurfaceView.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt)
    {
        // Only the first touch of a gesture reaches the renderer. Returning false reports the
        // event as not consumed.
        if (evt.getAction() == MotionEvent.ACTION_DOWN && renderer != null)
        {
            renderer.aX_RNDRHandleTouch(evt.getX(), evt.getY());
        }
        
        return false;
    }
    
    /**
     * Throws NullPointerException when the device lacked ES 2.0, since renderer was then never
     * created.
     */
    public String aX_MAMostraInfo()
    {            
        return renderer.toString();
    }
    
    public void aX_MALimpaInfo()
    {
        renderer.setInfoRNDR("");
    }
}
