package app.share;

import app.coroutine.CallAdapterCallback;
import app.coroutine.CallChain;
import app.coroutine.CallHandle;
import app.coroutine.Response;

import java.io.IOException;

/** DispatchTask's kinds 3 and up: Retrofit's ExecutorCallbackCall delivery runnables, which R8 merged in. */
public final class DispatchTaskRetrofit implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTaskRetrofit(Object first, Object second, int kind, Object third) {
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
