/*
 * Tells the user a boundary draw failed: each type value shows the same fixed toast, and the
 * Throwable it is given is cast but never read.
 */
package app.presenter;

import io.reactivex.rxjava3.functions.Consumer;

import app.misc.ToastUtils;

public final class BoundaryErrorConsumer implements Consumer {
    public final int type;

    public BoundaryErrorConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Throwable throwable = (Throwable) obj  ;
                ToastUtils.show(0, "边界绘制失败");
                return;

            default:
                Throwable throwable2 = (Throwable) obj  ;
                ToastUtils.show(0, "边界绘制失败");
                return;
        }
    }
}
