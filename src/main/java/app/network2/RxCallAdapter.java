/*
 * Turns a Call into the reactive type that the flags ask for. It wraps the call in a
 * CallObservable, optionally maps it to results or bodies, optionally subscribes on the given
 * Scheduler, and then converts it. Flowable wins over Single, Single over Maybe, Maybe over
 * Completable, and a plain Observable is the default.
 */
package app.network2;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

import httpcall.Call;
import app.coroutine.CallAdapterFactory;

public final class RxCallAdapter implements CallAdapterFactory {

  public final Type responseType;
  public final Scheduler scheduler;
  public final boolean isAsync;
  public final boolean isResult;
  public final boolean isBody;
  public final boolean isFlowable;
  public final boolean isSingle;
  public final boolean isMaybe;
  public final boolean isCompletable;

  /**
   * The parameter names do not match the fields. The values are assigned by position, so the third
   * argument sets isAsync and the ninth sets isCompletable.
   */
  public RxCallAdapter(Type returnType, Scheduler baseType, boolean scheduler, boolean flag,
      boolean flag2, boolean flag3, boolean completableType, boolean completable,
      boolean emptyType) {
    this.responseType = returnType;
    this.scheduler = baseType;
    this.isAsync = scheduler;
    this.isResult = flag;
    this.isBody = flag2;
    this.isFlowable = flag3;
    this.isSingle = completableType;
    this.isMaybe = completable;
    this.isCompletable = emptyType;
  }

  @Override
  public final Type getResponseType() {
    return responseType;
  }

  @Override
  public final Object adapt(Call call) {
    // An async adapter uses CallObservable variant 0 and a synchronous one uses variant 1.
    CallObservable callObservable = isAsync ? new CallObservable(call, 0) : new CallObservable(call, 1);
    Observable observable2 = callObservable;
    // If both isResult and isBody are set, isResult wins. With neither set, the raw response
    // observable is used.
    if (isResult) {
      observable2 = new ResponseObservable(callObservable, 1);
    } else if (isBody) {
      observable2 = new ResponseObservable(callObservable, 0);
    }
    if (scheduler != null) {
      observable2 = observable2.subscribeOn(scheduler);
    }

    if (isFlowable) {
      // LATEST keeps only the newest item when the subscriber is slower than the source.
      return observable2.toFlowable(BackpressureStrategy.LATEST);
    }
    if (isSingle) {
      return observable2.singleOrError();
    }
    if (isMaybe) {
      return observable2.singleElement();
    }
    if (isCompletable) {
      return observable2.ignoreElements();
    }
    // Only the plain Observable passes through RxJavaPlugins.onAssembly here.
    return RxJavaPlugins.onAssembly(observable2);
  }
}
