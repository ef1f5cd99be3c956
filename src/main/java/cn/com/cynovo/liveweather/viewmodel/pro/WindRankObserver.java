/*
 * Turns a wind ranking answer into LiveRankWindRank rows for LiveWeatherWindVM. onNext passes the
 * SimpleResponse to handleResponse, which picks a column pair by the ElementSuffix in payload:
 * 25/26 for current and two-minute wind, 27/28 for the extremes. It stores speed as a double and
 * power as an int, then copies the station columns. The list is posted with a title built from the
 * first kept row's date and time. onError stops loading and shows a toast. target must be a
 * LiveWeatherWindVM and payload an ElementSuffix.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Wind station ranking (pro) (kind 16 of the merged app.observer.ResultObserver).
 */
public final class WindRankObserver extends CommonObserver {
    /**
     * Cast to LiveWeatherWindVM in both callbacks, so any other view model type throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Only WIND_0, WIND_2_MIN, WIND_EX_MAX, WIND_1_MAX and WIND_24_EX_MAX keep rows; any other
     * suffix yields an empty list.
     */
    public final Object payload;

    public WindRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM liveWeatherWindVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM) target;
                // resultLiveData keeps its previous value on error; only the loading flag and the
                // toast change.
                liveWeatherWindVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM liveWeatherWindVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherWindVM) target;
                // Cleared before any parsing, so the spinner stops even when a row later throws.
                liveWeatherWindVM.loading.set(false);
                String[][] rows16 = response.getRows();
                // No rows posts null. Rows that are all skipped post an empty list, with both base
                // strings still null.
                if (rows16.length > 0) {
                    List<LiveRankWindRank> list = new ArrayList<>();
                    // Filled from the first kept row only and passed on as (date_base, time_base),
                    // in that order.
                    String date_base = null;
                    String time_base = null;
                    for (String[] row : rows16) {
                        LiveRankWindRank windBean = new LiveRankWindRank();
                        // When WIND_0 has a missing column it falls through to the other checks
                        // and is skipped. The & binds tighter than &&, so all three conditions
                        // must hold.
                        if ((ElementSuffix) payload == ElementSuffix.WIND_0 && row[25] != null & row[26] != null) {
                            windBean.setWIND_CURRENT_SPEEDVALUE(Double.parseDouble(row[25]));
                            // Integer.parseInt throws NumberFormatException on a cell such as
                            // "3.0". The exception leaves the loop, so no list is posted.
                            windBean.setWIND_CURRENT_POWERVALUE(Integer.parseInt(row[26]));
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_EX_MAX
                                || (ElementSuffix) payload == ElementSuffix.WIND_1_MAX
                                || (ElementSuffix) payload == ElementSuffix.WIND_24_EX_MAX) {
                            // The three extreme suffixes share columns 27 and 28. For example,
                            // row[27] = "17.2" and row[28] = "8" give speed 17.2 and power 8 for
                            // any of them.
                            if (row[27] != null & row[28] != null) {
                                windBean.setWIND_EXMAX_SPEEDVALUE(Double.parseDouble(row[27]));
                                windBean.setWIND_EXMAX_POWERVALUE(Integer.parseInt(row[28]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_2_MIN) {
                            // WIND_2_MIN reads the same columns 25 and 26 as WIND_0 but stores
                            // them in the two-minute fields.
                            if (row[25] != null & row[26] != null) {
                                windBean.setWIND_TWOMINUTE_SPEEDVALUE(Double.parseDouble(row[25]));
                                windBean.setWIND_TWOMINUTE_POWERVALUE(Integer.parseInt(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        windBean.setSTATIONCODE(row[0]);
                        windBean.setSTATIONNAME(row[1]);
                        windBean.setCITY(row[12]);
                        windBean.setCOUNTY(row[13]);
                        windBean.setTOWN(row[14]);
                        windBean.setCITYCODE(row[21]);
                        windBean.setCOUNTYCODE(row[22]);
                        // Longitude and latitude are parsed unchecked, so columns 4 and 5 must be
                        // numeric in every kept row.
                        windBean.setSTATIONLON(Double.parseDouble(row[4]));
                        windBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        windBean.setCompareValue((ElementSuffix) payload);
                        // Both setters receive the suffix, because only one of the current,
                        // two-minute or extreme pairs was set above.
                        windBean.setExtraValue((ElementSuffix) payload);
                        list.add(windBean);
                        // For the current and two-minute wind, column 23 is the time and the date
                        // stays null. For the extremes, columns 23 and 24 are the date and time.
                        if ((ElementSuffix) payload == ElementSuffix.WIND_0 || (ElementSuffix) payload == ElementSuffix.WIND_2_MIN) {
                            if (time_base == null) {
                                time_base = row[23];
                            }
                        } else {
                            // date_base acts as the already-set flag for the extremes, so only the
                            // first kept row counts; time_base plays that part for the other two
                            // suffixes.
                            if (date_base == null) {
                                date_base = row[23];
                                time_base = row[24];
                            }
                        }
                    }
                    // One text is built per answer and used for both the title and the summary.
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, date_base, time_base);
                    liveWeatherWindVM.title.set(s + "  站点统计");
                    liveWeatherWindVM.summary.set(s);
                    // LiveData.setValue must run on the main thread.
                    liveWeatherWindVM.resultLiveData.setValue(list);
                } else {
                    liveWeatherWindVM.resultLiveData.setValue(null);
                }
                return;
    }
}
