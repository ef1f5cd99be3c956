/*
 * Frame layout that switches between its own children and a state panel it builds on first use.
 * showState creates the panel if needed, hides every other child, then fills the image, progress
 * and two texts from a StateConfig. showContent does the reverse. showError is showState with a
 * fixed image and text, plus an optional click for retry.
 */
package cn.com.cynovo.common_base.libs.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.cynovo.common_base.R;
import state.StateConfig;

/**
 * Holds the content views given in the layout and can show a state (loading, empty, error)
 * in their place.
 */
public class StatefulLayout extends FrameLayout {
    private LinearLayout stateView;
    private ImageView stateImage;
    private ProgressBar stateProgress;
    private TextView stateText;
    private TextView stateMessage;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Before any showState the panel is null, so this just makes every child visible.
            child.setVisibility(child == stateView ? GONE : VISIBLE);
        }
    }

    public void showState(StateConfig config) {
        ensureStateView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateView ? VISIBLE : GONE);
        }
        stateProgress.setVisibility(config.showProgress ? VISIBLE : GONE);
        // 0 means no image, so the view is hidden and no resource is loaded.
        stateImage.setVisibility(config.imageRes != 0 ? VISIBLE : GONE);
        if (config.imageRes != 0) {
            stateImage.setImageResource(config.imageRes);
        }
        setText(stateText, config.text);
        setText(stateMessage, config.message);
        // Each state starts without a click handler, so a retry from an earlier error does not
        // stay attached.
        stateView.setOnClickListener(null);
        stateView.setClickable(false);
    }

    /** Shows the load-failed state; a click on it calls the retry listener when one is given. */
    public void showError(View.OnClickListener retry) {
        StateConfig config = new StateConfig();
        config.imageRes = R.drawable.img_error;
        config.text = getContext().getString(R.string.loadDataFailNetworkError);
        // showState must come first because it clears the listener; setting retry before it would
        // drop it.
        showState(config);
        if (retry != null) {
            // Setting a listener on a View also makes the panel clickable again.
            stateView.setOnClickListener(retry);
        }
    }

    private static void setText(TextView view, String text) {
        // The text is set even when the view is hidden, so an empty string clears any old text.
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        view.setText(text);
    }

    private void ensureStateView() {
        if (stateView != null) {
            return;
        }
        Context context = getContext();
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateImage = new ImageView(context);
        stateProgress = new ProgressBar(context);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        stateMessage = new TextView(context);
        stateMessage.setGravity(Gravity.CENTER);
        stateView.addView(stateImage);
        stateView.addView(stateProgress);
        stateView.addView(stateText);
        stateView.addView(stateMessage);
        // Added as the last child and filling the frame. The panel's CENTER gravity centres the
        // image, progress and texts, stacked in that order.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }
}
