/*
 * Handles one response of warn records for a range. It dismisses loading and lets the view model
 * summarize the rows for the region. Rows for a YEAR or MONTH range are cached in yearWarns or
 * monthWarns. The filtered rows are then appended to a caller-supplied list, and that list is
 * published through displayedSums. On error, a single placeholder WarnSum is published instead.
 */
package app.weather.callbacks;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnSum;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import app.share.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public final class WarnRangeObserver extends CommonObserver {

    public final WarnUXStates states;
    public final List resultList;
    public final String regionCode;
    public final WarnsInfoFragmentVM viewModel11;

    /**
     * viewModel11 receives the data, while baseViewModel goes to CommonObserver. The states object
     * is stored as a clone taken at construction.
     */
    public WarnRangeObserver(WarnsInfoFragmentVM viewModel11, /*super*/ WarnsInfoFragmentVM baseViewModel,
                             WarnUXStates states, String regionCode, List resultList) {
        super(baseViewModel);
        this.viewModel11 = viewModel11;
        this.states = states.clone();
        this.regionCode = regionCode;
        this.resultList = resultList;
    }

    @Override
    public void onNext(Object element) {
        final BaseResponse response = (BaseResponse) element;
        final WarnsInfoFragmentVM viewModel = this.viewModel11;
        viewModel.dismissLoading();
        final List warns = response.getRows();

        // Summarize and save historical warn
        final WarnUXStates states = this.states;
        viewModel.summarizeWarns(states, warns, regionCode);
        // Ranges other than YEAR and MONTH are still summarized and filtered, but they are not
        // cached.
        switch (states.range) {
            case YEAR:
                viewModel.yearWarns.addAll(warns);
                break;
            case MONTH:
                viewModel.monthWarns.addAll(warns);
                break;
            default:
                break;
        }

        // 通知观察者刷新
        final ArrayList filteredWarns = viewModel.filterValidWarns(warns, states, false);
        final List resultList = this.resultList;
        // Nothing here clears resultList, so each emission adds to the rows that earlier ones
        // left. The same list object is posted every time.
        resultList.addAll(filteredWarns);
        viewModel.displayedSums.setValue((ArrayList) resultList);
    }

    @Override
    public void onError(Throwable throwable) {
        // The base handler runs before loading is dismissed and the placeholder is posted.
        super.onError(throwable);
        final WarnsInfoFragmentVM viewModel = this.viewModel11;
        viewModel.dismissLoading();
        final ArrayList<WarnSum> warnSums = new ArrayList<>();
        final WarnSum sum = new WarnSum();
        // The placeholder keeps the summary non-empty: one row with type "-" and a null count for
        // each of the four colors.
        sum.type = "-";
        sum.blue = null;
        sum.yellow = null;
        sum.orange = null;
        sum.red = null;
        warnSums.add(sum);
        viewModel.warnSums.setValue(warnSums);
    }

}
