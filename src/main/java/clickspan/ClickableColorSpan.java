/*
 * A clickable text span that draws in a fixed colour with no underline and hands taps to a
 * LinkClickListener.
 */
package clickspan;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import link.LinkClickListener;

/**
 * A link span drawn in the given colour without underline; taps go to the listener.
 */
public final class ClickableColorSpan extends ClickableSpan {
    public final LinkClickListener listener;
    public final int color;

    public ClickableColorSpan(LinkClickListener listener, int color) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Not calling super skips ClickableSpan's default link colour and underline. Only the
        // given colour is applied.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
