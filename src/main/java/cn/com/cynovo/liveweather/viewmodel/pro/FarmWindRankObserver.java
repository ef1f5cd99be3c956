/*
 * Turns a farm-wind ranking response into a list of FarmWindRank beans for a FarmWindVM and sets
 * that view model's summary text. onNext casts each emission to SimpleResponse and hands it to
 * handleResponse. onError lets the base observer handle the throwable, clears loading and shows a
 * failure toast. The WeatherElement payload, fixed at construction, picks whether the current or
 * 24-hour maximum fields are filled. Each kept bean carries both a speed and a power level.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import app.coroutine2.TimeFormatter;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.FarmWindRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.WeatherElement;

/**
 * Farm wind station ranking (kind 10 of the merged app.observer.ResultObserver).
 */
public final class FarmWindRankObserver extends CommonObserver {
    /**
     * Cast to FarmWindVM in every callback, so it must be one.
     */
    public final Object target;
    /**
     * The WeatherElement for this request. Only WIND_0 and WIND_24_MAX keep rows.
     */
    public final Object payload;

    public FarmWindRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                FarmWindVM farmWindVM = (FarmWindVM) target;
                // Loading is cleared on failure as on success, so the view never stays in its
                // loading state.
                farmWindVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
        // Only kinds 1 and 6 to 10 write to this, and the farm kinds pass it into the summary
        // text.
        String description = "";
                FarmWindVM target5 = (FarmWindVM) this.target;
                target5.loading.set(false);
                String[][] rows = response.getRows();
                if (rows.length > 0) {
                    List<FarmWindRank> list = new ArrayList<>();
                    // Holds column 23 of the first kept row, and stays null when every row is
                    // skipped.
                    String date = null;
                    for (String[] row : rows) {
                        FarmWindRank windBean = new FarmWindRank();
                        if ((WeatherElement) payload == WeatherElement.WIND_0) {
                            // Farm wind keeps the speed in column 24 and the power level in column
                            // 25 for both elements.
                            if (row[24] != null & row[25] != null) {
                                // Speed is parsed as a double, while the power level is parsed as
                                // an int.
                                windBean.setWIND_CUR_VALUE(Double.parseDouble(row[24]));
                                windBean.setWIND_CUR_POWER_VALUE(Integer.parseInt(row[25]));
                            } else {
                                continue;
                            }
                        } else if ((WeatherElement) payload == WeatherElement.WIND_24_MAX) {
                            if (row[24] != null & row[25] != null) {
                                windBean.setWIND_MAX_24H_VALUE(Double.parseDouble(row[24]));
                                windBean.setWIND_MAX_24H_POWER_VALUE(Integer.parseInt(row[25]));
                            } else {
                                continue;
                            }
                        } else {
                            // Any other element skips every row, so the list is published empty
                            // and the date stays null.
                            continue;
                        }
                        windBean.setSTATIONCODE(row[0]);
                        windBean.setSTATIONNAME(row[1]);
                        windBean.setCITY(row[12]);
                        windBean.setCOUNTY(row[13]);
                        windBean.setTOWN(row[14]);
                        windBean.setCITYCODE(row[21]);
                        windBean.setCOUNTYCODE(row[22]);
                        windBean.setSTATIONLON(Double.parseDouble(row[4]));
                        windBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        windBean.setCompareValue((WeatherElement) payload);
                        // The element is passed both to setCompareValue and to setExtraValue, once
                        // per kept bean.
                        windBean.setExtraValue((WeatherElement) payload);
                        list.add(windBean);
                        if (date == null) {
                            date = row[23];
                        }
                    }
                    if (date != null && !date.isEmpty()) {
                        // The first kept date is moved back by getTimeSpan times 60,000. For
                        // example, a span of 30 subtracts 1,800,000, or half an hour if parse
                        // counts milliseconds.
                        description = TimeFormatter.format(TimeFormatter.parse(date) - 1000L * 60 * ChannelFlowSender.getTimeSpan((WeatherElement) payload));
                    }
                    // When no date was found, getFarmTimeText gets an empty description and a null
                    // date.
                    String s = ChannelFlowSender.getFarmTimeText((WeatherElement) payload,
                            description, date);
                    // The summary is written before the list is published, so list observers see
                    // matching text.
                    target5.summary.set(s);
                    target5.resultLiveData.setValue(list);
                } else {
                    // An empty response publishes null and leaves the summary unchanged.
                    target5.resultLiveData.setValue(null);
                }
                return;
    }
}
