/*
 * Receives the server reply to a weather upload made by WeatherUploadActivity. Both outcomes first
 * dismiss the activity's loading dialog. An error shows an upload-failed toast after
 * CommonObserver's own handling. A reply body is read as text, parsed as a WeatherUploadResponse
 * and judged by its code. Success shows a toast and finishes the activity; any other code shows
 * the raw body. onComplete does nothing, so all the work happens in onNext and onError.
 */
package cn.com.cynovo.qinghaimeteor.ui.weatherupload;

import app.share.CommonObserver;
import okhttp3.ResponseBody;
import json.JsonParser;
import cn.com.cynovo.qinghaimeteor.bean.WeatherUploadResponse;
import kotlin.jvm.internal.Intrinsics;
import app.misc.ToastUtils;

/**
 * Answer to a weather upload (kind 7 of the merged app.observer.ResponseHandler).
 */
public final class WeatherUploadObserver extends CommonObserver {
    /** The view model or screen the results are delivered to. */
    public final Object target;

    /**
     * This constructor does not call a CommonObserver constructor with an argument; it sets
     * activity directly instead.
     */
    public WeatherUploadObserver(WeatherUploadActivity weatherUploadActivity) {
        // target and activity hold the same activity, and the handlers below read it through
        // target.
        this.target = weatherUploadActivity;
        this.activity = weatherUploadActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "e");
                // The superclass handler runs first, and only then is the dialog dismissed and the
                // toast shown.
                super.onError(th);
                ((WeatherUploadActivity) this.target).dismissLoadingDialog();
                ToastUtils.show(1, "上传失败");
                return;
    }

    @Override
    public final void onNext(Object obj) {
        try {
                    ResponseBody body = (ResponseBody) obj;
                    // A null body throws NullPointerException here, before the loading dialog is
                    // dismissed.
                    Intrinsics.checkNotNullParameter(body, "responseBody");
                    WeatherUploadActivity activity = (WeatherUploadActivity) this.target;
                    activity.dismissLoadingDialog();
                    // The body is parsed as a WeatherUploadResponse, and only the code "y1000000"
                    // counts as success, which closes the activity; any other code keeps the
                    // screen open and shows the raw body text.
                    String bodyText = body.string();
                    // Intrinsics.areEqual accepts a null code, which fails the comparison and
                    // falls through to showing the body.
                    if (Intrinsics.areEqual(((WeatherUploadResponse) new JsonParser().parse(WeatherUploadResponse.class, bodyText)).getCode(), "y1000000")) {
                        ToastUtils.show(1, "上传成功");
                        activity.finish();
                        return;
                    }
                    // The text read once above is shown again; the body itself is not read a
                    // second time.
                    ToastUtils.show(1, bodyText);
                    return;
        } catch (Throwable thrown) {
            // The catch only rethrows, so a failure from any branch, for example a body.string()
            // read in case 7 or a failed cast, leaves this method as-is without being wrapped, and
            // it is not routed to onError by this code.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // declared RuntimeException return lets callers write "throw sneakyThrow(x)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
