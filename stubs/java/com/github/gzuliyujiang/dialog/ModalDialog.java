// A small replacement for gzuliyujiang AndroidPicker (com.github.gzuliyujiang), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog at the bottom of the screen: a top bar (cancel, title, ok), a line under it, and the body that
 * subclasses make. Ok calls onOk() and closes; cancel closes.
 */
public abstract class ModalDialog extends Dialog {
    protected final Activity activity;
    public final TextView cancelView;
    public final TextView titleView;
    public final TextView okView;
    public final View topLineView;
    protected final LinearLayout contentView;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        contentView = new LinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(0xFFFFFFFF);

        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setText(android.R.string.cancel);
        cancelView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        okView.setText(android.R.string.ok);
        okView.setPadding(pad, pad, pad, pad);
        topBar.addView(cancelView);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        topBar.addView(okView);
        contentView.addView(topBar);

        topLineView = new View(activity);
        topLineView.setBackgroundColor(0xFFDDDDDD);
        contentView.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        FrameLayout body = new FrameLayout(activity);
        body.addView(createBodyView());
        contentView.addView(body);

        cancelView.setOnClickListener(v -> {
            onCancel();
            dismiss();
        });
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The dialog's body, below the top bar. */
    protected abstract View createBodyView();

    protected void onOk() {
    }

    protected void onCancel() {
    }

    /** The background of the whole dialog. */
    public void setBackgroundDrawable(Drawable drawable) {
        contentView.setBackground(drawable);
    }
}
