/*
 * An image view that, on creation, turns off focus, switches to matrix scaling and clears its
 * background; its final window attach and detach hooks only call the parent.
 */
package cn.com.cynovo.qinghaimeteor.helper.blur;

import blur.BlurOption;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public class BlurImageView extends AppCompatImageView {

    /**
     * Returns null, so any caller must cope with having no option.
     */
    public BlurOption getOption() {
        return null;
    }

    /**
     * Both shorter constructors lead into the three-argument one, so its setup runs for every
     * instance.
     */
    public BlurImageView(Context context) {
        this(context, null);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new AtomicBoolean(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setScaleType(ImageView.ScaleType.MATRIX);
        setBackground(null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
