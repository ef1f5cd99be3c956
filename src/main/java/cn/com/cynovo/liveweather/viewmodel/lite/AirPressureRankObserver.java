/*
 * Builds the lite air pressure station ranking from a SimpleResponse and posts it to the pressure
 * view model's result list. onNext passes each emission to handleResponse, and onError lets the
 * base observer handle the error first, then clears the loading flag and shows a failure toast.
 * The view model and the element suffix are fixed at construction. The suffix picks which row
 * column gives the ranked value and which value setter gets it.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Air pressure station ranking (lite) (kind 0 of the merged app.observer.ResultObserver).
 */
public final class AirPressureRankObserver extends CommonObserver {
    /**
     * Held as Object and cast to LiveWeatherAirPressureVM in both callbacks, so any other view
     * model type throws ClassCastException on the first emission or error.
     */
    public final Object target;
    /**
     * Holds the suffix argument. It is cast to ElementSuffix only inside the row loop, so a
     * different enum type fails only once a response has rows.
     */
    public final Object payload;

    public AirPressureRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
        // es goes to the base observer and is kept apart from target, which alone receives the
        // results.
        super(es);
        this.target = target;
        this.payload = suffix;
    }

    @Override
    public void onNext(Object o) {
                // The cast assumes every emission is a SimpleResponse; any other type throws
                // ClassCastException here.
                handleResponse((SimpleResponse) o);
                return;
    }

    @Override
    public void onError(Throwable e) {
                super.onError(e);
                LiveWeatherAirPressureVM airPressureVM = (LiveWeatherAirPressureVM) this.target;
                // Clearing the flag here keeps loadingState from staying true after a failed
                // request.
                airPressureVM.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                LiveWeatherAirPressureVM target4 = (LiveWeatherAirPressureVM) this.target;
                // The flag is cleared before parsing, so it is already false if a row parse later
                // throws.
                target4.loadingState.set(false);
                // The array is read for its length straight away, so a null rows value would throw
                // here.
                String[][] rows6 = response.getRows();
                // An empty row array posts null, while rows that are all skipped post an empty
                // list. Observers can tell "no data" from "nothing matched".
                if (rows6.length > 0) {
                    // A new list is built for every response, so each setValue replaces the
                    // previous ranking instead of adding to it.
                    List<LiveRankAirPressureRank> list = new ArrayList<>();
                    for (String[] row : rows6) {
                        LiveRankAirPressureRank airPressureBean = new LiveRankAirPressureRank();
                        // The lite layout keeps the hourly value in column 25 and both 24-hour
                        // extremes in column 27. Other suffixes skip every row.
                        if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_HOUR) {
                            if (row[25] != null) {
                                airPressureBean.setSTAPRESSURE_CURRENT_VALUE(Double.parseDouble(row[25]));
                            } else {
                                // A row without the selected value is dropped, not ranked as zero.
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MAX) {
                            if (row[27] != null) {
                                airPressureBean.setSTAPRESSURE_MAX_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MIN) {
                            if (row[27] != null) {
                                airPressureBean.setSTAPRESSURE_MIN_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        airPressureBean.setSTATIONCODE(row[0]);
                        airPressureBean.setSTATIONNAME(row[1]);
                        airPressureBean.setCITY(row[12]);
                        airPressureBean.setCOUNTY(row[13]);
                        airPressureBean.setTOWN(row[14]);
                        airPressureBean.setCITYCODE(row[21]);
                        airPressureBean.setCOUNTYCODE(row[22]);
                        // Double.parseDouble throws on a null or malformed coordinate. Only the
                        // value column is checked for null.
                        airPressureBean.setSTATIONLON(Double.parseDouble(row[4]));
                        airPressureBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        // Only one of the three value setters runs per bean. For
                        // AIR_PRESSURE_24_MAX, a row whose column 27 holds "1013.2" gets a max
                        // value of 1013.2 and this suffix, and its current and min values stay
                        // unset.
                        airPressureBean.setCompareValue((ElementSuffix) payload);
                        list.add(airPressureBean);
                    }
                    // List order follows the row order of the response; nothing is sorted here.
                    target4.resultLiveData.setValue(list);
                } else {
                    target4.resultLiveData.setValue(null);
                }
                return;
    }
}
