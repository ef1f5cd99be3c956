/*
 * Rx error callback: it requires a non-null Throwable and shows a fixed toast saying that history
 * failed to load, without showing the error itself.
 */
package app.weather2;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.misc.ToastUtils;

public final class HistoryLoadErrorConsumer implements Consumer {
    public static final HistoryLoadErrorConsumer instance = new HistoryLoadErrorConsumer();

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        ToastUtils.show(0, "历史记录加载失败");
    }
}
