/*
 * Turns a ranking response into farm rain beans for FarmRainVM and writes the time summary.
 * handleResponse clears loading, keeps every row with a rain value in column 24, takes the first
 * kept row's time from column 23, builds a start time from it and the element's span through
 * ChannelFlowSender, then sets the summary before the list. onError clears loading and shows a
 * toast.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import app.coroutine2.TimeFormatter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.FarmRainRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.WeatherElement;

/**
 * Farm rain station ranking (kind 8 of the merged app.observer.ResultObserver).
 */
public final class FarmRainRankObserver extends CommonObserver {
    /**
     * Cast to FarmRainVM in every callback.
     */
    public final Object target;
    /**
     * Cast to WeatherElement only when the span and time text are built.
     */
    public final Object payload;

    public FarmRainRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
        super(es);
        this.target = target;
        this.payload = suffix;
    }

    @Override
    public void onNext(Object o) {
                handleResponse((SimpleResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                FarmRainVM farmRainVM = (FarmRainVM) target;
                farmRainVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
        // Only kinds 1 and 6 to 10 write to this, and the farm kinds pass it into the summary
        // text.
        String description = "";
                FarmRainVM target7 = (FarmRainVM) this.target;
                // Cleared before parsing so a failure in a row does not leave the page loading.
                target7.loading.set(false);
                String[][] rows8 = response.getRows();
                if (rows8.length > 0) {
                    List<FarmRainRank> list = new ArrayList<>();
                    String date = null;
                    for (String[] row : rows8) {
                        FarmRainRank rainBean = new FarmRainRank();
                        // Rows shorter than 25 columns are skipped before indexing, which keeps a
                        // short row from throwing ArrayIndexOutOfBoundsException. Rain does not
                        // branch on the element, so payload matters only for the time text.
                        if (row.length <= 24 || row[24] == null) {
                            continue;
                        }
                        // The rain sum must be numeric; a non-numeric string makes parseDouble
                        // throw and ends handling of the response.
                        rainBean.setRAIN_SUM_VALUE(Double.parseDouble(row[24]));
                        rainBean.setSTATIONCODE(row[0]);
                        rainBean.setSTATIONNAME(row[1]);
                        rainBean.setCITY(row[12]);
                        rainBean.setCOUNTY(row[13]);
                        rainBean.setTOWN(row[14]);
                        rainBean.setCITYCODE(row[21]);
                        rainBean.setCOUNTYCODE(row[22]);
                        rainBean.setSTATIONLON(Double.parseDouble(row[4]));
                        rainBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        // Rain sets the comparison value with no element, unlike the other ranks.
                        rainBean.setCompareValue();
                        list.add(rainBean);
                        // Because the length check guarantees at least 25 columns, reading column
                        // 23 here cannot go out of bounds.
                        if (date == null) {
                            date = row[23];
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        // Example: a span of 1440 minutes subtracts 1000 * 60 * 1440 = 86,400,000
                        // from the parsed time.
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    // The summary is set before the list, and is built even when no row was kept,
                    // using an empty description and a null date.
                    target7.summary.set(s);
                    target7.resultLiveData.setValue(list);
                } else {
                    // No rows leaves the summary unchanged and publishes null instead of an empty
                    // list.
                    target7.resultLiveData.setValue(null);
                }
                return;
    }
}
