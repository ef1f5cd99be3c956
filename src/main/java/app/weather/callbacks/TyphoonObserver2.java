/*
 * Receives a list of typhoon responses for a TyphoonFragmentVM. The subscription is registered
 * with the view model, each response's rows are copied into circleList, and currentTyphoons is set
 * to true. On error, loading is dismissed, errorData is set to TYPHOON and a toast is shown. On
 * completion, currentTyphoons becomes false only if typhoonList is empty.
 */
package app.weather.callbacks;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import app.misc.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public final class TyphoonObserver2 implements Observer<List<BaseResponse>> {

    public final TyphoonFragmentVM viewModel;

    public TyphoonObserver2(TyphoonFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
        viewModel.addDisposable(d);
    }

    @Override
    public void onNext(List<BaseResponse> responses) {
        viewModel.getUIChangeLiveData().getDismissLoadingEvent().setValue(null);
        final ArrayList list = viewModel.circleList;
        // The list is cleared first, so each emission replaces the previous contents. Each
        // response adds one element, the whole object returned by getRows.
        list.clear();
        for (BaseResponse response : responses) {
            list.add(response.getRows());
        }
        viewModel.currentTyphoons.setValue(Boolean.TRUE);
    }

    @Override
    public void onError(Throwable e) {
        final TyphoonFragmentVM viewModel = this.viewModel;
        viewModel.getUIChangeLiveData().getDismissLoadingEvent().setValue(null);
        viewModel.errorData.setValue(WeatherTab.TYPHOON);
        ToastUtils.showToast(1,
                viewModel.getApplication().getString(R.string.loadDataFailNetworkError));
    }

    @Override
    public void onComplete() {
        final TyphoonFragmentVM viewModel = this.viewModel;
        // Reads typhoonList, which onNext does not modify. Loading is dismissed here only when
        // that list is empty.
        if (viewModel.typhoonList.isEmpty()) {
            viewModel.currentTyphoons.setValue(Boolean.FALSE);
            viewModel.getUIChangeLiveData().getDismissLoadingEvent().setValue(null);
        }
    }

}
