/*
 * Turns a ranking response into farm humidity beans for FarmHumidityVM and writes the matching
 * time summary. handleResponse clears loading, keeps HUMIDITY_0 rows with a value in column 24,
 * notes the first kept row's time from column 23, builds a start time from it and the element's
 * span through ChannelFlowSender, then sets the summary before the list. onError clears loading
 * and shows a toast.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import app.coroutine2.TimeFormatter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.FarmHumidityRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.WeatherElement;

/**
 * Farm humidity station ranking (kind 7 of the merged app.observer.ResultObserver).
 */
public final class FarmHumidityRankObserver extends CommonObserver {
    /**
     * Cast to FarmHumidityVM in every callback.
     */
    public final Object target;
    /**
     * Holds the WeatherElement that filters rows and drives the time text.
     */
    public final Object payload;

    public FarmHumidityRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                FarmHumidityVM farmHumidityVM = (FarmHumidityVM) target;
                farmHumidityVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
        // Only kinds 1 and 6 to 10 write to this, and the farm kinds pass it into the summary
        // text.
        String description = "";
                FarmHumidityVM target8 = (FarmHumidityVM) this.target;
                target8.loading.set(false);
                String[][] rows9 = response.getRows();
                if (rows9.length > 0) {
                    List<FarmHumidityRank> list = new ArrayList<>();
                    String date = null;
                    for (String[] row : rows9) {
                        FarmHumidityRank humidityBean = new FarmHumidityRank();
                        // Only HUMIDITY_0 produces beans; any other element skips every row and
                        // publishes an empty list with a summary built from a null date.
                        if ((WeatherElement) payload == WeatherElement.HUMIDITY_0) {
                            if (row[24] != null) {
                                // The value goes through float and then a cast to int, so "63.7"
                                // becomes 63 and a decimal string does not throw.
                                humidityBean.setRH_CUR_VALUE((int) Float.parseFloat(row[24]));
                            } else {
                                continue;
                            }
                            humidityBean.setSTATIONCODE(row[0]);
                            humidityBean.setSTATIONNAME(row[1]);
                            humidityBean.setCITY(row[12]);
                            humidityBean.setCOUNTY(row[13]);
                            humidityBean.setTOWN(row[14]);
                            humidityBean.setCITYCODE(row[21]);
                            humidityBean.setCOUNTYCODE(row[22]);
                            // A null or non-numeric coordinate makes parseDouble throw and stops
                            // the summary and list from being set.
                            humidityBean.setSTATIONLON(Double.parseDouble(row[4]));
                            humidityBean.setSTATIONLAT(Double.parseDouble(row[5]));
                            humidityBean.setCompareValue((WeatherElement) payload);
                            list.add(humidityBean);
                            // The first kept row fixes the observation time; later rows are not
                            // compared against it.
                            if (date == null) {
                                date = row[23];
                            }
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        // 1000L makes the whole product a long, so a large span does not overflow
                        // int before it is subtracted.
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    // The summary is written before the list so both are consistent once the list
                    // is published.
                    target8.summary.set(s);
                    target8.resultLiveData.setValue(list);
                } else {
                    // An empty response leaves the summary at its previous value and publishes
                    // null.
                    target8.resultLiveData.setValue(null);
                }
                return;
    }
}
