/*
 * Consumes a rows response for one of two displays chosen by mode. It reverses the row order
 * before handing the rows to the view model's showRadar, or shows a toast when there are no rows.
 * Mode 0 also dismisses the loading indicator; any other mode sets the rain progress to 1 first.
 */
package app.impending;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;

import app.misc.ToastUtils;

public final class ImpendingRowsConsumer implements Consumer {
    public final int mode;
    public final ImpendingFragmentVM viewModel;

    public ImpendingRowsConsumer(ImpendingFragmentVM impendingFragmentVM, int i) {
        this.mode = i;
        this.viewModel = impendingFragmentVM;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ImpendingFragmentVM impendingFragmentVM = this.viewModel;
                BaseResponse baseResponse = (BaseResponse) obj;
                impendingFragmentVM.dismissLoading();
                if (baseResponse.getRows().isEmpty()) {
                    ToastUtils.show(1, "暂无数据");
                    return;
                }
                // Reverses a copy, so the response's own list keeps its original order.
                ArrayList arrayList = new ArrayList(baseResponse.getRows());
                Collections.reverse(arrayList);
                impendingFragmentVM.showRadar(arrayList);
                return;
            default:
                ImpendingFragmentVM impendingFragmentVM2 = this.viewModel;
                BaseResponse baseResponse2 = (BaseResponse) obj;
                impendingFragmentVM2.rainProgress.set((float) 1);
                if (!baseResponse2.getRows().isEmpty()) {
                    // Unlike mode 0, this reverses the response's list in place before copying it,
                    // so the response object itself ends up reversed.
                    Collections.reverse(baseResponse2.getRows());
                    impendingFragmentVM2.showRadar(new ArrayList(baseResponse2.getRows()));
                    return;
                }
                ToastUtils.show(1, "暂无云图数据");
                return;
        }
    }
}
