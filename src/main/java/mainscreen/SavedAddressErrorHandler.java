/*
 * Rx error consumer, shared as one INSTANCE, that ignores the error's details and shows a toast
 * saying saved addresses failed to load.
 */
package mainscreen;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.misc.ToastUtils;

public final class SavedAddressErrorHandler implements Consumer<Throwable> {

  public static final SavedAddressErrorHandler INSTANCE = new SavedAddressErrorHandler();

  @Override
  public final void accept(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    ToastUtils.show(0, "加载已保存地址失败");
  }
}
