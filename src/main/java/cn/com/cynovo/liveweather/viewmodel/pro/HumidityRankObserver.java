/*
 * Builds a list of LiveRankHumidityRank beans from a humidity ranking response and publishes it to
 * a LiveWeatherHumidityVM. onNext forwards each SimpleResponse to handleResponse. onError passes
 * the throwable to the base observer, clears loading and shows a failure toast. The ElementSuffix
 * payload picks which column is read for each row. Unlike the temperature and rain rankings, this
 * observer sets no title, summary or time text.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Humidity station ranking (pro) (kind 12 of the merged app.observer.ResultObserver).
 */
public final class HumidityRankObserver extends CommonObserver {
    /**
     * Cast to LiveWeatherHumidityVM on both the success path and the error path.
     */
    public final Object target;
    /**
     * The ElementSuffix for this request, compared by identity against the humidity suffixes.
     */
    public final Object payload;

    public HumidityRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
        super(es);
        this.target = target;
        this.payload = suffix;
    }

    @Override
    public void onNext(Object o) {
                // Each emission must be a SimpleResponse; any other type fails the cast.
                handleResponse((SimpleResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM liveWeatherHumidityVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM) target;
                liveWeatherHumidityVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM liveWeatherHumidityVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherHumidityVM) target;
                liveWeatherHumidityVM.loading.set(false);
                String[][] rows12 = response.getRows();
                if (rows12.length > 0) {
                    List<LiveRankHumidityRank> list = new ArrayList<>();
                    for (String[] row : rows12) {
                        LiveRankHumidityRank humidityBean = new LiveRankHumidityRank();
                        // Current humidity reads column 24. Both minimum variants read column 26
                        // into the same RH_MIN field, so the 1-hour and 24-hour results differ
                        // only in the suffix passed to setCompareValue.
                        if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_0) {
                            if (row[24] != null) {
                                // Humidity is parsed as an int, whereas the temperature rankings
                                // parse doubles.
                                humidityBean.setRH_CURRENT_VALUE(Integer.parseInt(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.HUMIDITY_24_MIN) {
                            if (row[26] != null) {
                                humidityBean.setRH_MIN_VALUE(Integer.parseInt(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            // Any other suffix skips every row, so an empty list is published.
                            continue;
                        }
                        humidityBean.setSTATIONCODE(row[0]);
                        humidityBean.setSTATIONNAME(row[1]);
                        humidityBean.setCITY(row[12]);
                        humidityBean.setCOUNTY(row[13]);
                        humidityBean.setTOWN(row[14]);
                        humidityBean.setCITYCODE(row[21]);
                        humidityBean.setCOUNTYCODE(row[22]);
                        humidityBean.setSTATIONLON(Double.parseDouble(row[4]));
                        humidityBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        // The suffix is handed to the bean together with the value filled above.
                        humidityBean.setCompareValue((ElementSuffix) payload);
                        list.add(humidityBean);
                    }
                    liveWeatherHumidityVM.resultLiveData.setValue(list);
                } else {
                    // An empty response publishes null rather than an empty list.
                    liveWeatherHumidityVM.resultLiveData.setValue(null);
                }
                return;
    }
}
