/*
 * Builds the lite humidity station ranking from a SimpleResponse and posts it to the humidity view
 * model's result list. It works the same way as the pressure observer: loading is cleared on both
 * paths, an empty row array posts null, and rows without the selected value are skipped.
 * HUMIDITY_0 fills the current value from column 25. Both minimum suffixes fill the min value from
 * column 27.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Humidity station ranking (lite) (kind 2 of the merged app.observer.ResultObserver).
 */
public final class HumidityRankObserver extends CommonObserver {
    /**
     * Cast to LiveWeatherHumidityVM in both callbacks, so this must be a humidity view model.
     */
    public final Object target;
    public final Object payload;

    public HumidityRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                LiveWeatherHumidityVM target2 = (LiveWeatherHumidityVM) this.target;
                target2.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                LiveWeatherHumidityVM humidityVM = (LiveWeatherHumidityVM) this.target;
                humidityVM.loadingState.set(false);
                String[][] rows4 = response.getRows();
                // An empty row array posts null. A list with every row skipped posts an empty
                // list.
                if (rows4.length > 0) {
                    List<LiveRankHumidityRank> list = new ArrayList<>();
                    for (String[] row : rows4) {
                        LiveRankHumidityRank humidityBean = new LiveRankHumidityRank();
                        // Humidity values are parsed through float before the int cast, so a
                        // decimal string such as "55.0" is accepted. The farm humidity branch goes
                        // through float first.
                        if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_0) {
                            if (row[25] != null) {
                                // The cast drops the fraction toward zero, so "55.7" becomes 55.7f
                                // and then 55.
                                humidityBean.setRH_CURRENT_VALUE((int) Float.parseFloat(row[25]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.HUMIDITY_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.HUMIDITY_24_MIN) {
                            if (row[27] != null) {
                                humidityBean.setRH_MIN_VALUE((int) Float.parseFloat(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            // Every other suffix, including any maximum, skips the row, so such a
                            // request posts an empty list.
                            continue;
                        }
                        humidityBean.setSTATIONCODE(row[0]);
                        humidityBean.setSTATIONNAME(row[1]);
                        humidityBean.setCITY(row[12]);
                        humidityBean.setCOUNTY(row[13]);
                        humidityBean.setTOWN(row[14]);
                        humidityBean.setCITYCODE(row[21]);
                        humidityBean.setCOUNTYCODE(row[22]);
                        // Coordinates are parsed with no null check; a missing value throws and
                        // stops the loop for the whole response.
                        humidityBean.setSTATIONLON(Double.parseDouble(row[4]));
                        humidityBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        // The suffix stored on each bean tells which value field was filled, since
                        // current and min share the bean type.
                        humidityBean.setCompareValue((ElementSuffix) payload);
                        list.add(humidityBean);
                    }
                    humidityVM.resultLiveData.setValue(list);
                } else {
                    humidityVM.resultLiveData.setValue(null);
                }
                return;
    }
}
