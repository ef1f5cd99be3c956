/*
 * Builds a list of LiveRankRainRank beans from a rain ranking response and publishes it to a
 * LiveWeatherRainVM together with a title and a summary. onNext forwards each SimpleResponse to
 * handleResponse. onError passes the throwable to the base observer, clears loading and shows a
 * failure toast. Unlike the other rankings, every row reads the rain sum from column 25 whatever
 * the ElementSuffix payload is. The payload only shapes the time text.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankRainRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Rain station ranking (pro) (kind 13 of the merged app.observer.ResultObserver).
 */
public final class RainRankObserver extends CommonObserver {
    /**
     * Cast to LiveWeatherRainVM in both callbacks.
     */
    public final Object target;
    /**
     * Not consulted per row. It is used only to build the time text.
     */
    public final Object payload;

    public RainRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
        super(es);
        this.target = target;
        this.payload = suffix;
    }

    @Override
    public void onNext(Object o) {
                // Each emission must be a SimpleResponse, or the cast throws.
                handleResponse((SimpleResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) target;
                liveWeatherRainVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                LiveWeatherRainVM liveWeatherRainVM = (LiveWeatherRainVM) target;
                liveWeatherRainVM.loading.set(false);
                String[][] rows13 = response.getRows();
                if (rows13.length > 0) {
                    List<LiveRankRainRank> list = new ArrayList<>();
                    // The date and time are taken from columns 23 and 24 of the first kept row,
                    // and stay null if no row is kept.
                    String date = null;
                    String time = null;
                    for (String[] row : rows13) {
                        LiveRankRainRank rainBean = new LiveRankRainRank();
                        // Rows shorter than 26 columns are skipped before column 25 is read.
                        if (row.length <= 25 || row[25] == null) {
                            continue;
                        }
                        // The sum is parsed as a double. setCompareValue takes no element here,
                        // since only one value is filled.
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
                        if (date == null) {
                            date = row[23];
                            time = row[24];
                        }
                    }
                    // When every row was skipped, date and time are both null. They are still
                    // passed to getLiveTimeText, and the published list is empty.
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, date, time);
                    // The title and summary share the same time text. The title adds the station
                    // statistics label.
                    liveWeatherRainVM.title.set(s + "  站点统计");
                    liveWeatherRainVM.summary.set(s);
                    liveWeatherRainVM.resultLiveData.setValue(list);
                } else {
                    // An empty response publishes null and leaves the title and summary unchanged.
                    liveWeatherRainVM.resultLiveData.setValue(null);
                }
                return;
    }
}
