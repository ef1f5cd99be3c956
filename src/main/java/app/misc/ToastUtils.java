/*
 * Shows at most one toast at a time, centred at the bottom and raised by a 64 dp offset worked out
 * when the class loads. showToast does the work on the calling thread. show runs it at once on the
 * main thread and otherwise posts it to mainHandler; postToast always posts, and
 * showFormattedToast formats first. The static field toast holds the last toast so the next call
 * can cancel it.
 */
package app.misc;

import screen.ScreenUtils;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public abstract class ToastUtils {

    // 0x12000000 marks a color that is not set
    public static final int backgroundColor = 0x12000000;
    public static final int backgroundRes = -1;
    public static final int textColor = 0x12000000;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;

    static {
        Resources res = ScreenUtils.getAppContext().getResources();
        // Reads resources from ScreenUtils.getAppContext() at class load, so that context must
        // exist before ToastUtils is first used; +0.5 then the int cast rounds, e.g. density 2.625
        // gives 168 + 0.5 = 168.5, stored as 168 px.
        final int density = (int) ((64 * res.getDisplayMetrics().density) + 0.5);
        bottomOffset = density;
    }

    public static Toast toast;
    public static final int bottomOffset;

    public static void showFormattedToast(int duration, String format, Object... args) {
        // Returns before String.format, which would throw if format and args do not match.
        if (format == null || format.isEmpty()) return;
        showToast(duration, String.format(format, args));
    }

    public static void postToast(String message) {
        // Always posts, even from the main thread, so the toast appears after the current message
        // finishes; duration is fixed at 1 (Toast.LENGTH_LONG).
        mainHandler.post(() -> showToast(1, message));
    }

    public static void showToast(int duration, CharSequence message) {
        if (message == null || message.length() == 0) {
            return;
        }
        // Cancelling the previous toast first makes a new message replace the one on screen
        // instead of queueing behind it.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (textColor != backgroundColor) {
            SpannableString spannableString = new SpannableString(message);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            toast = Toast.makeText(ScreenUtils.getAppContext(), spannableString, duration);
        } else {
            toast = Toast.makeText(ScreenUtils.getAppContext(), message, duration);
        }
        View tvBg = toast.getView();
        if (backgroundRes != -1) {
            tvBg.setBackgroundResource(backgroundRes);
        } else if((backgroundColor != backgroundColor)){
            tvBg.setBackgroundColor(backgroundColor);
        }
        // Anchored horizontally centred at the bottom edge and lifted by bottomOffset pixels.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, bottomOffset);
        toast.show();
    }

    /** Shows the toast now on the main thread, else posts it there. */
    public static void show(int duration, CharSequence message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(duration, message);
        } else {
            mainHandler.post(() -> showToast(duration, message));
        }
    }

    public static void show(CharSequence message) {
        show(Toast.LENGTH_SHORT, message);
    }

    public static void showShort(CharSequence message) {
        show(Toast.LENGTH_SHORT, message);
    }

    public static void showMessage(int duration, CharSequence message) {
        show(duration, message);
    }

    public static void showText(int duration, CharSequence message) {
        show(duration, message);
    }

    public static void showTip(int duration, CharSequence message) {
        show(duration, message);
    }
}
