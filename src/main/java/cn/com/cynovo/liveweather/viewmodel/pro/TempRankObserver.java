/*
 * Builds a list of LiveRankTempRank beans from a temperature ranking response and publishes it to
 * a LiveWeatherTempVM with a title and a summary. onNext forwards each SimpleResponse to
 * handleResponse. onError passes the throwable to the base observer, clears loading and shows a
 * failure toast. The ElementSuffix payload decides both which column holds the value and how
 * columns 23 and 24 are read as date and time. For TEMP_0, column 24 is the value; for the
 * extremes, column 24 is the time.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankTempRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Temperature station ranking (pro) (kind 14 of the merged app.observer.ResultObserver).
 */
public final class TempRankObserver extends CommonObserver {
    /**
     * Cast to LiveWeatherTempVM in both callbacks.
     */
    public final Object target;
    /**
     * The ElementSuffix for this request. Only TEMP_0, TEMP_24_HIGH and TEMP_24_LOW keep rows.
     */
    public final Object payload;

    public TempRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM liveWeatherTempVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM) target;
                liveWeatherTempVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM liveWeatherTempVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherTempVM) target;
                liveWeatherTempVM.loading.set(false);
                String[][] rows14 = response.getRows();
                if (rows14.length > 0) {
                    List<LiveRankTempRank> list = new ArrayList<>();
                    String time_base = null;
                    String date_base = null;
                    for (String[] row : rows14) {
                        LiveRankTempRank tempBean = new LiveRankTempRank();
                        // Current temperature reads column 24, while both extremes read column 26
                        // into the max or min field.
                        if ((ElementSuffix) payload == ElementSuffix.TEMP_0) {
                            if (row[24] != null) {
                                tempBean.setAIRTEMP_CURRENT_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_HIGH) {
                            if (row[26] != null) {
                                tempBean.setAIRTEMP_MAX_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_LOW) {
                            if (row[26] != null) {
                                tempBean.setAIRTEMP_MIN_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            // Any other suffix skips every row, so the list is published empty and
                            // both time parts stay null.
                            continue;
                        }
                        tempBean.setSTATIONCODE(row[0]);
                        tempBean.setSTATIONNAME(row[1]);
                        tempBean.setCITY(row[12]);
                        tempBean.setCOUNTY(row[13]);
                        tempBean.setTOWN(row[14]);
                        tempBean.setCITYCODE(row[21]);
                        tempBean.setCOUNTYCODE(row[22]);
                        tempBean.setSTATIONLON(Double.parseDouble(row[4]));
                        tempBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        // The suffix is handed to the bean together with the single value filled
                        // above.
                        tempBean.setCompareValue((ElementSuffix) payload);
                        list.add(tempBean);
                        // For the current temperature only column 23 is read, as the time, and the
                        // date stays null. For the extremes, column 23 is the date and 24 the
                        // time.
                        if ((ElementSuffix) payload == ElementSuffix.TEMP_0) {
                            // The time is only set while it is still null, so it comes from the
                            // first kept row.
                            if (time_base == null) {
                                time_base = row[23];
                            }
                        } else {
                            // Date and time are set together from the first kept row, so on this
                            // path a null date means the time is null too.
                            if (date_base == null) {
                                date_base = row[23];
                                time_base = row[24];
                            }
                        }
                    }
                    // For TEMP_0, date_base is always null here and is passed to getLiveTimeText
                    // as null.
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, date_base, time_base);
                    // The title and the summary share the time text; the title also carries the
                    // statistics label.
                    liveWeatherTempVM.title.set(s + "  站点统计");
                    liveWeatherTempVM.summary.set(s);
                    liveWeatherTempVM.resultLiveData.setValue(list);
                } else {
                    // An empty response publishes null and leaves the title and summary unchanged.
                    liveWeatherTempVM.resultLiveData.setValue(null);
                }
                return;
    }
}
