/*
 * Text view with font padding turned off in every constructor.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view without the font's extra padding above and below the glyphs, so large numbers line
 * up with the views around them.
 */
public class NoPaddingTextView extends AppCompatTextView {

    public NoPaddingTextView(Context context) {
        this(context, null);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text style, as the two-argument TextView
        // constructor would.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoPaddingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set after super, so it overrides any includeFontPadding given in XML.
        setIncludeFontPadding(false);
    }
}
