/*
 * ViewFlipper that shows one single-line text at a time and flips every 3 s. createTextView
 * supplies the text view for a message. It reuses the child after the one displayed, counting
 * within three, and builds and styles a new view only when that slot is empty.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.com.cynovo.common_base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line text banner that flips through its messages, one at a time, with the in and out
 * animations it is given. Messages are filled in (split to the view's width) once it is laid out.
 */
public class MarqueeView extends ViewFlipper {
    public List<CharSequence> messages = new ArrayList<>();
    /** Index of the message shown. */
    public int position;
    /** Set while an in-animation runs, so a second start is cancelled. */
    public boolean animating;
    /** Text size in sp; also the width in dp that one character is taken to need. */
    public int textSize = 14;
    public int textColor = Color.WHITE;
    public boolean hasAnimDuration;
    public int animDuration = 500;
    /** Each message comes in from the right and leaves to the left. */
    public int inAnimResId = R.anim.page_right_in;
    public int outAnimResId = R.anim.page_left_out;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    /** The text view for a message, reusing the view after the one shown when there is one. */
    public TextView createTextView(CharSequence text) {
        // Example: with child 2 shown, (2 + 1) % 3 picks child 0. getChildAt gives null when that
        // index has no child yet.
        TextView textView = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (textView == null) {
            // Colour, size and ellipsis are set only on new views, so a reused view keeps the
            // style it was made with. A new view is not added to the flipper here.
            textView = new TextView(getContext());
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setTextColor(textColor);
            textView.setTextSize(textSize);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        textView.setText(text);
        textView.setTag(position);
        return textView;
    }
}
