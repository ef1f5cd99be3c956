/*
 * Converts a station ranking response into wind rank beans for LiveWeatherWindVM, each holding a
 * speed and a power level read in pairs. handleResponse clears the loading flag, picks the column
 * pair and setters from the ElementSuffix given at construction, skips rows missing either value
 * and publishes the list. onError clears the flag and shows a toast.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankWindRank;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Wind station ranking (lite) (kind 5 of the merged app.observer.ResultObserver).
 */
public final class WindRankObserver extends CommonObserver {
    /**
     * Cast to LiveWeatherWindVM in each callback; LiveWeatherWindVM passes itself here when it
     * subscribes.
     */
    public final Object target;
    /**
     * The ElementSuffix chosen in loadRank, used both to select columns and as compare and extra
     * value on every bean.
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
                LiveWeatherWindVM target4 = (LiveWeatherWindVM) this.target;
                // The loading flag is cleared after the inherited handling so a failed query does
                // not leave the page loading.
                target4.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                LiveWeatherWindVM target3 = (LiveWeatherWindVM) this.target;
                target3.loadingState.set(false);
                String[][] rows5 = response.getRows();
                // An empty row array publishes null; rows that are all skipped publish an empty
                // list.
                if (rows5.length > 0) {
                    List<LiveRankWindRank> list = new ArrayList<>();
                    for (String[] row : rows5) {
                        LiveRankWindRank windBean = new LiveRankWindRank();
                        if ((ElementSuffix) payload == ElementSuffix.WIND_0) {
                            // The single & evaluates both null checks. Either one missing skips
                            // the row.
                            if (row[26] != null & row[27] != null) {
                                // Speed is parsed as a double but power with Integer.parseInt, so
                                // a power string "3" gives 3 while "3.0" throws
                                // NumberFormatException.
                                windBean.setWIND_CURRENT_SPEEDVALUE(Double.parseDouble(row[26]));
                                windBean.setWIND_CURRENT_POWERVALUE(Integer.parseInt(row[27]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_EX_MAX || (ElementSuffix) payload == ElementSuffix.WIND_24_EX_MAX) {
                            // Both extreme elements read speed and power from columns 28 and 29,
                            // so their rows need at least 30 columns.
                            if (row[28] != null & row[29] != null) {
                                windBean.setWIND_EXMAX_SPEEDVALUE(Double.parseDouble(row[28]));
                                windBean.setWIND_EXMAX_POWERVALUE(Integer.parseInt(row[29]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.WIND_2_MIN) {
                            // WIND_2_MIN reads the same columns as WIND_0 but stores them through
                            // the two-minute setters.
                            if (row[26] != null & row[27] != null) {
                                windBean.setWIND_TWOMINUTE_SPEEDVALUE(Double.parseDouble(row[26]));
                                windBean.setWIND_TWOMINUTE_POWERVALUE(Integer.parseInt(row[27]));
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
                        // Non-numeric or null coordinates make parseDouble throw and abort the
                        // whole response.
                        windBean.setSTATIONLON(Double.parseDouble(row[4]));
                        windBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        windBean.setCompareValue((ElementSuffix) payload);
                        // Wind ranks also record the suffix as an extra value, which the other
                        // element ranks do not.
                        windBean.setExtraValue((ElementSuffix) payload);
                        list.add(windBean);
                    }
                    target3.resultLiveData.setValue(list);
                } else {
                    target3.resultLiveData.setValue(null);
                }
                return;
    }
}
