/*
 * Turns a farm-temperature ranking response into a list of FarmTempRank beans for a FarmTempVM and
 * sets that view model's summary text. onNext casts each emission to SimpleResponse and passes it
 * to handleResponse. onError hands the throwable to the base observer, clears the loading flag and
 * shows a failure toast. The target view model and the WeatherElement payload are fixed at
 * construction, and the payload decides which temperature field each row fills. Both paths clear
 * loading, so the spinner stops whether the request succeeds or fails.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import app.coroutine2.TimeFormatter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.FarmTempRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.WeatherElement;

/**
 * Farm temperature station ranking (kind 9 of the merged app.observer.ResultObserver).
 */
public final class FarmTempRankObserver extends CommonObserver {
    /**
     * Held as Object and cast to FarmTempVM in every callback, so the constructor's target must be
     * a FarmTempVM or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * The WeatherElement chosen for this request. It is compared by identity against TEMP_0,
     * TEMP_24_HIGH and TEMP_24_LOW for every row.
     */
    public final Object payload;

    /**
     * The first view model becomes the delivery target, and the second goes only to the base
     * observer.
     */
    public FarmTempRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                FarmTempVM farmTempVM = (FarmTempVM) target;
                farmTempVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
        // Only kinds 1 and 6 to 10 write to this, and the farm kinds pass it into the summary
        // text.
        String description = "";
                FarmTempVM target6 = (FarmTempVM) this.target;
                target6.loading.set(false);
                String[][] rows7 = response.getRows();
                if (rows7.length > 0) {
                    List<FarmTempRank> list = new ArrayList<>();
                    // Set only from the first row that is kept, so rows skipped earlier never
                    // supply the date.
                    String date = null;
                    for (String[] row : rows7) {
                        FarmTempRank tempBean = new FarmTempRank();
                        // All farm temperature elements share column 24. Only the target field
                        // differs.
                        if ((WeatherElement) payload == WeatherElement.TEMP_0) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_CURRENT_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((WeatherElement) payload == WeatherElement.TEMP_24_HIGH) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_MAX_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((WeatherElement) payload == WeatherElement.TEMP_24_LOW) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_MIN_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else {
                            // Any other element skips every row, which leaves an empty list and a
                            // null date.
                            continue;
                        }
                        tempBean.setSTATIONCODE(row[0]);
                        tempBean.setSTATIONNAME(row[1]);
                        tempBean.setCITY(row[12]);
                        tempBean.setCOUNTY(row[13]);
                        tempBean.setTOWN(row[14]);
                        tempBean.setCITYCODE(row[21]);
                        tempBean.setCOUNTYCODE(row[22]);
                        // Longitude and latitude come from columns 4 and 5 and are parsed as
                        // doubles for every kept row.
                        tempBean.setSTATIONLON(Double.parseDouble(row[4]));
                        tempBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        tempBean.setCompareValue((WeatherElement) payload);
                        list.add(tempBean);
                        if (date == null) {
                            date = row[23];
                        }
                    }
                    // The start time is the first kept date moved back by getTimeSpan times
                    // 60,000. For example, a span of 60 subtracts 3,600,000, which is one hour if
                    // parse counts milliseconds. When no date was found, description stays empty.
                    if (date != null && !date.isEmpty()) {
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    // getFarmTimeText receives the element, the shifted start text and the raw
                    // date. The date is null when no row was kept.
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    // The summary is set before resultLiveData, so an observer reacting to the new
                    // list already reads the matching summary.
                    target6.summary.set(s);
                    target6.resultLiveData.setValue(list);
                } else {
                    // Null, not an empty list, marks a response with no rows, and the summary
                    // keeps its previous text.
                    target6.resultLiveData.setValue(null);
                }
                return;
    }
}
