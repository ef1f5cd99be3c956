/*
 * Handles both lite rain requests in one class: onNext casts the value by kind, parses ranking
 * rows into beans posted to resultLiveData and puts description text into loadingText; this class
 * clears loadingState only on the ranking path.
 */
package observer;

import java.util.ArrayList;
import java.util.List;

import app.misc.ToastUtils;
import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.Item;
import cn.com.cynovo.liveweather.bean.LiveDesc;
import cn.com.cynovo.liveweather.bean.LiveRankRainRank;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherRainVM;

/**
 * Lite rain page results: kind 0 the station ranking, kind 1 the rain description text.
 */
public final class RainObserver extends CommonObserver {
    public final LiveWeatherRainVM target;
    public final int kind;

    /**
     * target receives the results while es goes to the superclass; they may be different view
     * models.
     */
    public RainObserver(LiveWeatherRainVM target, BaseViewModel es, int kind) {
        super(es);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNext(Object o) {
        if (kind == 0) {
            handleRank((SimpleResponse) o);
        } else {
            handleDesc((LiveDesc) o);
        }
    }

    @Override
    public void onError(Throwable e) {
        // The superclass handles the error first; for the ranking the spinner stops and a short
        // toast shows, while a failed description leaves the loading text unchanged.
        super.onError(e);
        if (kind == 0) {
            target.loadingState.set(false);
            ToastUtils.showToast(1, "站点排名加载失败");
        }
    }

    public final void handleRank(SimpleResponse response) {
        target.loadingState.set(false);
        String[][] rows = response.getRows();
        if (rows.length > 0) {
            List<LiveRankRainRank> list = new ArrayList<>();
            for (String[] row : rows) {
                // Columns 23 and 24 hold the range, 25 the rain sum.
                if (row.length <= 25 || row[25] == null) {
                    // Rows too short to have column 25, or with no rain sum, are skipped and never
                    // reach the list.
                    continue;
                }
                LiveRankRainRank rainBean = new LiveRankRainRank();
                // Values are parsed with Double.parseDouble, so a non-numeric sum, longitude or
                // latitude throws NumberFormatException and stops the whole batch.
                rainBean.setRAIN_SUM_VALUE(Double.parseDouble(row[25]));
                rainBean.setSTATIONCODE(row[0]);
                rainBean.setSTATIONNAME(row[1]);
                rainBean.setCITY(row[12]);
                rainBean.setCOUNTY(row[13]);
                rainBean.setTOWN(row[14]);
                rainBean.setCITYCODE(row[21]);
                rainBean.setCOUNTYCODE(row[22]);
                rainBean.setSTATIONLON(Double.parseDouble(row[4]));
                rainBean.setSTATIONLAT(Double.parseDouble(row[5]));
                rainBean.setCompareValue();
                list.add(rainBean);
            }
            // If every row was skipped, an empty list is posted, not null; null means only that
            // the response had no rows.
            target.resultLiveData.setValue(list);
        } else {
            target.resultLiveData.setValue(null);
        }
    }

    /** The description replaces the loading text; the share button sends that text. */
    public final void handleDesc(LiveDesc desc) {
        // A missing or empty row list leaves the text as it was.
        if (desc.getData() == null || desc.getData().getRows() == null || desc.getData().getRows().isEmpty()) {
            return;
        }
        Item item = desc.getData().getRows().get(0);
        if (item != null && item.getTXTDESC() != null) {
            target.loadingText.set(item.getTXTDESC());
        }
    }
}
