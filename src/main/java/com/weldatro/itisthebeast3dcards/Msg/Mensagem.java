/*
 * Shows short on-screen toast messages through a stored Context, in plain and styled forms. The
 * plain forms either pick a toast length from a flag or cancel the toast after a given delay. The
 * styled forms restyle the default toast view's text and background, place it by a small gravity
 * code, and keep it in the shared _toast field, which their delayed cancel reads when the delay
 * ends.
 */
package com.weldatro.itisthebeast3dcards.Msg;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldatro.itisthebeast3dcards.Mapas.MapaEstrutura;

public class Mensagem {

    /**
     * Last toast built by either styled method. A pending cancel reads this field when it runs, so
     * if a second styled toast is shown within the delay, that newer toast is the one canceled.
     */
    Toast _toast;

    public Context cxt;

    private int duracao;

    public Mensagem(Context cxt) {
        this.cxt = cxt;
        // Default of 1500 until setDuracao changes it.
        this.duracao = 1500;
    }

    public void setDuracao(int duracao) {
        this.duracao = duracao;
    }

    public int getDuracao() {
        return duracao;
    }

    /**
     * Always created with the short length, then cancelled after duration milliseconds, so a delay
     * shorter than the short length cuts it off early. Its vertical offset comes from
     * MapaEstrutura.mtH.
     */
    public void aX_MSMsg2(final String message, final int duration) {

        final Toast toast = Toast.makeText(cxt, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.NO_GRAVITY, 0, MapaEstrutura.mtH);
        toast.show();
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }

    public void aX_MSMsg(final String message, final int flag) {

        // 0 maps to Toast.LENGTH_SHORT; any other flag maps to LENGTH_LONG.
        final Toast toast = Toast.makeText(cxt, message, flag == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Gravity codes: 1 is top with a 150 px offset, 2 is centre, 3 is bottom with 150, and 4 is
     * right with 150. Any other code leaves the toast's default position.
     */
    public void aX_MSCustomToast(final Context cx, final String msg, int txtColor, int txtSize,
                      int bkgdColor, int cornerRadius, int gravity, int duration) {

        _toast = Toast.makeText(cx, msg, Toast.LENGTH_SHORT);
        View view = _toast.getView();
        // Restyles the toast by reaching into the default view's message TextView instead of
        // inflating a custom layout.
        TextView textView = (TextView) view.findViewById(android.R.id.message);
        textView.setTextSize(txtSize);
        textView.setTypeface(Typeface.SANS_SERIF);
        textView.setTextColor(txtColor);
        textView.setGravity(Gravity.CENTER);
        // Rounded background: filled with bkgdColor, with corners of cornerRadius pixels,
        // replacing the view's own background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bkgdColor);
        drawable.setCornerRadius(cornerRadius);
        view.setBackgroundDrawable(drawable);
        view.setPadding(15, 10, 15, 10);

        switch (gravity) {
            case 1:
                _toast.setGravity(Gravity.TOP, 0, 150);
                break;
            case 2:
                _toast.setGravity(Gravity.CENTER, 0, 0);
                break;
            case 3:
                _toast.setGravity(Gravity.BOTTOM, 0, 150);
                break;
            case 4:
                _toast.setGravity(Gravity.RIGHT, 0, 150);
                break;
        }
        _toast.show();
        // A cancel is scheduled only when duration exceeds 50 ms. With 50 or less, for example 0,
        // the toast just runs its short length.
        if (duration > 50) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    _toast.cancel();
                }
            }, duration);
        }
    }

    /**
     * Same styling as aX_MSCustomToast, plus an icon drawn left of the text. Only gravity codes 1
     * to 3 are handled here, so 4 falls back to the default position. The cancel is always
     * scheduled, whatever the duration.
     */
    public void aX_MSCustomToastWithIcon(Context cx, String msg, int txtColor, int txtSize,
                              int bkgdColor, int cornerRadius, int gravity, int picFile, int duration) {


        _toast = Toast.makeText(cx, msg, Toast.LENGTH_SHORT);

        View view = _toast.getView();
        TextView textView = (TextView) view.findViewById(android.R.id.message);
        textView.setTextSize(txtSize);
        textView.setTextColor(txtColor);
        // picFile is a drawable resource id placed at the left. Passing 0 draws no icon.
        textView.setCompoundDrawablesWithIntrinsicBounds(picFile, 0, 0, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(10);
        textView.setLayoutParams(new LinearLayout.LayoutParams(120, 50));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bkgdColor);
        drawable.setCornerRadius(cornerRadius);
        view.setBackgroundDrawable(drawable);
        view.setPadding(10, 10, 10, 10);

        switch (gravity) {
            case 1:
                _toast.setGravity(Gravity.TOP, 0, 150);
                break;
            case 2:
                _toast.setGravity(Gravity.CENTER, 0, 0);
                break;
            case 3:
                _toast.setGravity(Gravity.BOTTOM, 0, 150);
                break;
        }
        _toast.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                _toast.cancel();
            }
        }, duration);
    }
}
