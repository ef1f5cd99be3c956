/*
 * A binding receives a click here, with the id of the listener that caught it.
 */
package callback;

import android.view.View;

/**
 * Implemented by a binding whose layout sets an onClick expression; the binding runs it here.
 */
public interface ClickListener {
    void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
