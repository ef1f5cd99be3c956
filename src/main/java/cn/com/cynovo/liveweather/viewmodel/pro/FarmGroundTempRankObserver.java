/*
 * Converts a ranking response into farm ground temperature beans for FarmGroundTempVM and builds
 * the page's time summary. handleResponse clears loading, keeps rows with a value in column 24,
 * remembers the first kept row's time from column 23, derives a start time from it and the
 * element's span through ChannelFlowSender, then sets the summary before the list. onError clears
 * loading and shows a toast. The payload is cast to WeatherElement, so another enum type makes
 * those casts throw.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import app.coroutine2.TimeFormatter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.FarmGroundTempRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.WeatherElement;

/**
 * Farm ground temperature station ranking (kind 6 of the merged app.observer.ResultObserver).
 */
public final class FarmGroundTempRankObserver extends CommonObserver {
    /**
     * Cast to FarmGroundTempVM in every callback.
     */
    public final Object target;
    /**
     * Holds the WeatherElement that decides which rows are kept and how the summary time text is
     * built.
     */
    public final Object payload;

    public FarmGroundTempRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                FarmGroundTempVM farmGroundTempVM = (FarmGroundTempVM) target;
                farmGroundTempVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
        // Only kinds 1 and 6 to 10 write to this, and the farm kinds pass it into the summary
        // text.
        String description = "";
                FarmGroundTempVM target9 = (FarmGroundTempVM) this.target;
                // Cleared first so the loading state ends even when a row later fails to parse.
                target9.loading.set(false);
                String[][] rows10 = response.getRows();
                if (rows10.length > 0) {
                    List<FarmGroundTempRank> list = new ArrayList<>();
                    // The observation time is taken from column 23 of the first row that is kept,
                    // and is assumed to be the same for all rows.
                    String date = null;
                    for (String[] row : rows10) {
                        FarmGroundTempRank temperatureBean = new FarmGroundTempRank();
                        // For the ground temperature, any element other than GROUND_TEMP_0
                        // produces an empty list, because the station fields are only set inside
                        // this branch.
                        if ((WeatherElement) payload == WeatherElement.GROUND_TEMP_0) {
                            // Column 24 holds the value in the pro layout, and the null check
                            // drops the row before any station field is read.
                            if (row[24] != null) {
                                temperatureBean.setSURFACE_AIRTEMP_CUR_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                            temperatureBean.setSTATIONCODE(row[0]);
                            temperatureBean.setSTATIONNAME(row[1]);
                            temperatureBean.setCITY(row[12]);
                            temperatureBean.setCOUNTY(row[13]);
                            temperatureBean.setTOWN(row[14]);
                            temperatureBean.setCITYCODE(row[21]);
                            temperatureBean.setCOUNTYCODE(row[22]);
                            // A null or non-numeric coordinate makes parseDouble throw and aborts
                            // the whole response, summary included.
                            temperatureBean.setSTATIONLON(Double.parseDouble(row[4]));
                            temperatureBean.setSTATIONLAT(Double.parseDouble(row[5]));
                            temperatureBean.setCompareValue((WeatherElement) payload);
                            list.add(temperatureBean);
                            // Only the first kept row sets date, so times in later rows are
                            // ignored.
                            if (date == null) {
                                date = row[23];
                            }
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        // The start of the span is the observation time minus the element's span
                        // in minutes. Example: a span of 60 puts the start one hour, 3,600,000 ms,
                        // before the time in column 23.
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    // This runs with an empty description and a null date when no row was kept, so
                    // getFarmTimeText receives those values as they are.
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    // The summary is set before the list, so it is already current when the list
                    // is published.
                    target9.summary.set(s);
                    target9.resultLiveData.setValue(list);
                } else {
                    // With no rows the summary is not touched and keeps its previous value.
                    target9.resultLiveData.setValue(null);
                }
                return;
    }
}
