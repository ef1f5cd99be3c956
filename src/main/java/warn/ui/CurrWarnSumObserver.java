/*
 * LiveData observer that, whenever a new map value arrives, draws a default boundary chosen by the
 * fragment's current range. LIVE asks the map view model to load its boundary; LIVE_NATIONWIDE
 * runs a BoundaryLoader built with 2 off the main thread, hands the result to a
 * MapBoundaryConsumer and errors to a BoundaryErrorConsumer, and registers the subscription with
 * the map view model through addDisposable.
 */
package warn.ui;

import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import app.presenter.BoundaryLoader;
import app.presenter.BoundaryErrorConsumer;
import app.presenter.MapBoundaryConsumer;

import util.Logger2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public final class CurrWarnSumObserver implements Observer {

  public final WarnsInfoFragment fragment;

  public CurrWarnSumObserver(WarnsInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    Map map = (Map) o;
        Logger2.info("绘制默认边界");
        WarnsInfoFragment fragment = this.fragment;
        WarnUXStates.Range current = fragment.uxStates.range;

        // Any range other than these two draws nothing.
        if (current == WarnUXStates.Range.LIVE) {
          ((WarnsInfoFragmentVM) fragment.viewModel).mapVM.loadBoundary();
        } else if (current == WarnUXStates.Range.LIVE_NATIONWIDE) {
          MapVM viewModel = ((WarnsInfoFragmentVM) fragment.viewModel).mapVM;
          // subscribeOn moves the loader onto the io scheduler, and observeOn delivers both
          // success and error to the consumers on the Android main thread.
          viewModel.addDisposable(
              Observable.create(new BoundaryLoader(viewModel, 2))
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new MapBoundaryConsumer(viewModel, 1), new BoundaryErrorConsumer(1)));
        }
  }
}
