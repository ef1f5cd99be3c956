/*
 * Observer for typhoon screen streams: mode 0 handles wind field data and any other mode handles
 * warning lists. In mode 0, isLoading records whether any wind item arrived. onNext sets it, and
 * onComplete shows a no-data toast while it is still false, then resets it for the next run. Every
 * subscription is registered with the view model through addDisposable.
 */
package app.weather.callbacks;

import screen.ScreenUtils;
import app.misc.ToastUtils;

import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindEntity;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class TyphoonObserver implements Observer {

    public final TyphoonFragmentVM viewModel;

    public final int mode;

    public TyphoonObserver(TyphoonFragmentVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                TyphoonFragmentVM vm = viewModel;
                // A stream that completes with no items leaves isLoading false and shows the
                // toast. A single item sets it true and suppresses the toast.
                if (!vm.isLoading) {
                    ToastUtils.show(0, "暂无风场数据");
                }
                vm.isLoading = false;
                vm.dismissLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (mode) {
            case 0:
                TyphoonFragmentVM typhoonFragmentVM = viewModel;
                ToastUtils.show(0, typhoonFragmentVM.getApplication().getString(R.string.server_error));
                typhoonFragmentVM.dismissLoading();
                typhoonFragmentVM.isLoading = false;
                break;
            // Errors in the warning mode change nothing.
            default:
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        switch (mode) {
            case 0:
                WindEntity windEntity = (WindEntity) obj;
                typhoonFragmentVM.windData.setValue(windEntity);
                typhoonFragmentVM.isLoading = true;
                typhoonFragmentVM.dismissLoading();
                break;
            default:
                // The whole response is parsed into Warn objects before filtering.
                ArrayList list = ScreenUtils.parseList((SimpleResponse) obj, Warn.class);
                Warn warn = null;
                // 取最后一条省台发布的台风预警
                for (Warn next : (ArrayList<Warn>) list) {
                    if ("台风".equals(next.getSIGNALTYPE()) && next.isProvPublish()) {
                        warn = next;
                    }
                }
                // With no match, typhoonWarn keeps whatever value it already had.
                if (warn != null) {
                    typhoonFragmentVM.typhoonWarn.setValue(warn);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        switch (mode) {
            case 0:
                // Mode 0 also keeps the handle in historyDisposable, besides registering it.
                typhoonFragmentVM.historyDisposable = disposable;
                typhoonFragmentVM.addDisposable(disposable);
                break;
            default:
                typhoonFragmentVM.addDisposable(disposable);
                break;
        }
    }
}
