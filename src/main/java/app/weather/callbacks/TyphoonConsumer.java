/*
 * Consumes typhoon list results and errors, and mode picks the role. Mode 0 publishes the history
 * typhoon rows. Mode 1 handles an error by clearing loadingData. Any other mode handles an error
 * by dismissing loading and marking the typhoon tab in errorData. Both error roles show the server
 * error string as a toast.
 */
package app.weather.callbacks;

import app.misc.ToastUtils;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import io.reactivex.rxjava3.functions.Consumer;

public final class TyphoonConsumer implements Consumer {

    public final TyphoonFragmentVM viewModel;

    public final int mode;

    public TyphoonConsumer(TyphoonFragmentVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        switch (mode) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                typhoonFragmentVM.historyTyphoons.setValue(baseResponse.getRows());
                break;
            case 1:
                // The throwable is only cast; it is neither shown nor logged.
                Throwable error = (Throwable) obj;
                typhoonFragmentVM.loadingData.setValue(Boolean.FALSE);
                ToastUtils.show(0, viewModel.getApplication().getString(R.string.server_error));
                break;
            default:
                Throwable failure = (Throwable) obj;
                typhoonFragmentVM.dismissLoading();
                viewModel.errorData.setValue(WeatherTab.TYPHOON);
                ToastUtils.show(1, viewModel.getApplication().getString(R.string.server_error));
                break;
        }
    }
}
