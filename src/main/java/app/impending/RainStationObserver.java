/*
 * Turns a table of string rows into rain-station records by fixed column positions. It appends
 * them to the view model's rainRanks list and then filters that list by the index given at
 * construction. Rows too short to hold column 25, or with no value there, are skipped.
 */
package app.impending;

import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.main.LiveRankRainRank;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;

import java.util.ArrayList;

import app.share.CommonObserver;

import app.misc.ToastUtils;

import app.weather.WeatherElement;

public final class RainStationObserver extends CommonObserver {
    public final ImpendingFragmentVM viewModel;
    public final int index;

    public RainStationObserver(ImpendingFragmentVM impendingFragmentVM, BaseViewModel baseViewModel, int i) {
        super(baseViewModel);
        this.viewModel = impendingFragmentVM;
        this.index = i;
    }

    @Override
    public final void onError(final Throwable th) {
        // Only shows a toast; super.onError is not called here.
        ToastUtils.show(0, "雨量站点加载失败");
    }

    @Override
    public final void onNext(final Object obj) {
        String[][] rows = ((SimpleResponse) obj).getRows();
        ArrayList<LiveRankRainRank> arrayList = new ArrayList<>();
        if (rows.length > 0) {
            // A value in column 25, 4 or 5 that is not a number makes Double.parseDouble throw.
            // That ends this call before any row of this response reaches rainRanks, because they
            // are added only after the loop.
            for (String[] strArr : rows) {
                LiveRankRainRank liveRankRainRank = new LiveRankRainRank();
                // Column 25 holds the rainfall sum; rows without it are skipped
                if (strArr.length > 25 && strArr[25] != null) {
                    liveRankRainRank.setRAIN_SUM_VALUE(Double.parseDouble(strArr[25]));
                    liveRankRainRank.setSTATIONCODE(strArr[0]);
                    liveRankRainRank.setSTATIONNAME(strArr[1]);
                    liveRankRainRank.setCITY(strArr[12]);
                    liveRankRainRank.setCOUNTY(strArr[13]);
                    liveRankRainRank.setTOWN(strArr[14]);
                    liveRankRainRank.setSTATIONLON(Double.parseDouble(strArr[4]));
                    liveRankRainRank.setSTATIONLAT(Double.parseDouble(strArr[5]));
                    liveRankRainRank.setCompareValue(WeatherElement.RAIN_0);
                    arrayList.add(liveRankRainRank);
                }
            }
        }
        ImpendingFragmentVM impendingFragmentVM = this.viewModel;
        // rainRanks is appended to and never cleared here, so records from earlier responses stay
        // in it.
        impendingFragmentVM.rainRanks.addAll(arrayList);
        // The emptiness check covers the whole list, so earlier records suppress the toast even
        // when this response added none.
        if (impendingFragmentVM.rainRanks.isEmpty()) {
            ToastUtils.show(1, "暂无站点信息");
        } else {
            impendingFragmentVM.filterRainRank(this.index);
        }
    }
}
