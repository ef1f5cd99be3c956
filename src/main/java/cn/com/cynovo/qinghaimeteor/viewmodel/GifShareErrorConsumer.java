/*
 * Handles an error from the GIF frame stream for the GifShareVM held in target. It shows a short
 * toast, hides loading and forwards the Throwable to the view model's handler, which stores it in
 * errorData.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import android.os.Message;

import io.reactivex.rxjava3.functions.Consumer;

import app.misc.ToastUtils;

/** A failed GIF frame (merged into ConsumerDispatcher as kind 3 by R8). */
public final class GifShareErrorConsumer implements Consumer {
    public final Object target;

    public GifShareErrorConsumer(GifShareVM target) {
        this.target = target;
    }

    @Override public final void accept(Object result) {
                // An item that is not a Throwable throws ClassCastException before any feedback is
                // shown.
                Throwable error = (Throwable) result;
                ToastUtils.showShort("\u5206\u4eab\u5931\u8d25");
                GifShareVM vm = (GifShareVM) target;
                vm.dismissLoading();
                // The handler gets what = -1 with the Throwable as obj. The loading indicator is
                // dismissed first.
                Message message = new Message();
                message.what = -1;
                message.obj = error;
                vm.callback.sendMessage(message);
    }
}
