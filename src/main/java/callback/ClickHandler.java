/*
 * Forwards view clicks to the binding's ClickListener, always tagged as callback 1.
 */
package callback;

import android.view.View;

/**
 * Click listener a binding sets on a view with an onClick expression: hands the click to the binding.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickListener mListener;

    public ClickHandler(ClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Every click passes source id 1 with the clicked view.
        mListener._internalCallbackOnClick(1, callbackArg_0);
    }
}
