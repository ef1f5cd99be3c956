/*
 * Image view whose one real click listener, set in the constructor, forwards to clickListener. The
 * overridden setOnClickListener only swaps that field, so the view stays clickable even after null
 * is set.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that opens its preview on click: the listener set on it is kept in clickListener and
 * called for each click.
 */
public class PreviewImageView extends AppCompatImageView {
    public OnClickListener clickListener;

    public PreviewImageView(Context context) {
        this(context, null);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super is called because this class's own setOnClickListener would only store the lambda.
        super.setOnClickListener(v -> {
            // Does nothing until the preview image has a listener.
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }
}
