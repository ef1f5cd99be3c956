package app.share;

import android.app.Dialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.coroutine.CallAdapterCallback;
import app.coroutine.CallChain;
import app.coroutine.CallHandle;
import app.coroutine.Response;

import cn.com.cynovo.liveweather.ui.station.StationFragment;

import java.io.IOException;

import okio.x_2;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Multipurpose main-thread task; the meaning and types of first, second and third depend on kind,
 * so callers must pass them in the order each case casts them.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // The keyboard is shown only while the dialog still has a window, which avoids showing
            // it for a dialog that has no window.
            case 1: {
                Dialog dialog = (Dialog) first;
                InputMethodManager inputMethodManager = (InputMethodManager) second;
                EditText editText = (EditText) third;
                // This value is read but not used in this case.
                int defaultValue = StationFragment.defaultValue;
                x_2.i(dialog, "$dialog");
                x_2.i(inputMethodManager, "$imm");
                if (dialog.getWindow() != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                    return;
                }
                return;
            }
            case 2:
                ((PAGView) first).setPathAsync((String) second, (PAGFile.LoadListener) third);
                return;
            // A call that was cancelled before delivery is reported as a failure with an
            // IOException("Canceled") instead of handing over the response.
            case 3: {
                CallChain callChain = (CallChain) first;
                CallAdapterCallback callback = (CallAdapterCallback) second;
                Response response = (Response) third;
                CallHandle handle = (CallHandle) callChain.handle;
                if (handle.call.isCanceled()) {
                    callback.onFailure(handle, new IOException("Canceled"));
                } else {
                    callback.onResponse(handle, response);
                }
                return;
            }
            // Any kind above 3 delivers third as the error to the callback's failure path.
            default: {
                CallChain callChain = (CallChain) first;
                CallAdapterCallback callback = (CallAdapterCallback) second;
                Throwable error = (Throwable) third;
                callback.onFailure((CallHandle) callChain.handle, error);
                return;
            }
        }
    }
}
