/*
 * Takes a response for the today extreme page and stores its first row in the target's LiveData
 * chosen by kind.
 */
package observer;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.viewmodel.extreme.ExtremeTodayFragmentVM;

/** Extreme-value results of the today page: kind 0 today's, 1 the history, 2 the top 10. */
public final class ExtremeDataObserver extends CommonObserver {
    public final ExtremeTodayFragmentVM target;
    public final int kind;

    /**
     * The view model passed to the superclass may differ from target, where the results are
     * written.
     */
    public ExtremeDataObserver(ExtremeTodayFragmentVM viewModel, ExtremeTodayFragmentVM target, int kind) {
        super(viewModel);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        // Only the first row is kept; an empty response posts null.
        Object first = response.getRows().isEmpty() ? null : response.getRows().get(0);
        if (kind == 0) {
            target.todayData.setValue(first);
        } else if (kind == 1) {
            target.historyData.setValue(first);
        }
        // kind 2 (top 10): no code shows where its rows go.
    }
}
