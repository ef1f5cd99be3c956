/*
 * Converts a station ranking response into air pressure rank beans for the pro
 * LiveWeatherAirPressureVM. onNext hands the response to handleResponse, which clears the loading
 * flag, reads the value column chosen by the ElementSuffix given at construction, fills station
 * fields by fixed positions and publishes the list. onError clears the same flag and shows a
 * toast.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Air pressure station ranking (pro) (kind 11 of the merged app.observer.ResultObserver).
 */
public final class AirPressureRankObserver extends CommonObserver {
    /**
     * Cast to the pro LiveWeatherAirPressureVM on each callback, so any other view model type
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * The ElementSuffix that decides which column and setter every row uses.
     */
    public final Object payload;

    public AirPressureRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM liveWeatherAirPressureVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM) target;
                // This pro view model exposes a field named loading rather than loadingState, and
                // that is the flag cleared here.
                liveWeatherAirPressureVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM target10 =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherAirPressureVM) this.target;
                // Cleared before the rows are parsed, so the flag is already off even if a parse
                // later throws.
                target10.loading.set(false);
                String[][] rows11 = response.getRows();
                // The pro layout is shifted one column left of the lite one: the current value is
                // in 24 and the extremes in 26.
                if (rows11.length > 0) {
                    List<LiveRankAirPressureRank> list = new ArrayList<>();
                    for (String[] row : rows11) {
                        LiveRankAirPressureRank airPressureBean = new LiveRankAirPressureRank();
                        // AIR_PRESSURE_HOUR reads column 24; any suffix not handled below skips
                        // the row, so an unknown suffix yields an empty list.
                        if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_HOUR) {
                            if (row[24] != null) {
                                airPressureBean.setSTAPRESSURE_CURRENT_VALUE(Double.parseDouble(row[24]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MAX) {
                            // Maximum and minimum both read column 26 with different setters, so
                            // only the element decides which bean field holds the value.
                            if (row[26] != null) {
                                airPressureBean.setSTAPRESSURE_MAX_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.AIR_PRESSURE_24_MIN) {
                            if (row[26] != null) {
                                airPressureBean.setSTAPRESSURE_MIN_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        // Station identity and place names come from the same fixed columns used
                        // by the lite rankings.
                        airPressureBean.setSTATIONCODE(row[0]);
                        airPressureBean.setSTATIONNAME(row[1]);
                        airPressureBean.setCITY(row[12]);
                        airPressureBean.setCOUNTY(row[13]);
                        airPressureBean.setTOWN(row[14]);
                        airPressureBean.setCITYCODE(row[21]);
                        airPressureBean.setCOUNTYCODE(row[22]);
                        // A null or non-numeric coordinate makes parseDouble throw and ends
                        // handling of the whole response.
                        airPressureBean.setSTATIONLON(Double.parseDouble(row[4]));
                        airPressureBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        airPressureBean.setCompareValue((ElementSuffix) payload);
                        list.add(airPressureBean);
                    }
                    target10.resultLiveData.setValue(list);
                } else {
                    // No rows at all publishes null, as opposed to an empty list when every row is
                    // skipped.
                    target10.resultLiveData.setValue(null);
                }
                return;
    }
}
