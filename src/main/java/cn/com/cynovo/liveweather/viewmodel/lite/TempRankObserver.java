/*
 * Turns a station ranking response into a list of temperature rank beans for LiveWeatherTempVM.
 * onNext hands each response to handleResponse, which clears the view model's loading flag, maps
 * every usable row by fixed column positions and publishes the list. onError clears the same flag
 * and shows a toast. The element passed to the constructor selects which value column and setter
 * are used for every row.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankTempRank;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Temperature station ranking (lite) (kind 3 of the merged app.observer.ResultObserver).
 */
public final class TempRankObserver extends CommonObserver {
    /**
     * Result receiver, cast to LiveWeatherTempVM on every callback, so building this observer with
     * any other view model type ends in a ClassCastException.
     */
    public final Object target;
    /**
     * Holds the ElementSuffix that picks the value column; a suffix not handled in handleResponse
     * skips every row.
     */
    public final Object payload;

    public TempRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                // The inherited error handling runs first, then the loading flag is cleared so the
                // page does not stay in its loading state.
                super.onError(e);
                LiveWeatherTempVM target3 = (LiveWeatherTempVM) this.target;
                target3.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                LiveWeatherTempVM target1 = (LiveWeatherTempVM) this.target;
                target1.loadingState.set(false);
                String[][] rows3 = response.getRows();
                // An empty row array publishes null, while rows that are all skipped publish an
                // empty list, so observers can tell no data apart from no usable data.
                if (rows3.length > 0) {
                    List<LiveRankTempRank> list = new ArrayList<>();
                    for (String[] row : rows3) {
                        LiveRankTempRank tempBean = new LiveRankTempRank();
                        // Lite temperature reads the current value from column 26, while air
                        // pressure and humidity read it from 25.
                        if ((ElementSuffix) payload == ElementSuffix.TEMP_0) {
                            if (row[26] != null) {
                                tempBean.setAIRTEMP_CURRENT_VALUE(Double.parseDouble(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_HIGH) {
                            // TEMP_24_HIGH and TEMP_24_LOW both read column 27 and differ only in
                            // the setter, so each row needs at least 28 columns or indexing
                            // throws.
                            if (row[27] != null) {
                                tempBean.setAIRTEMP_MAX_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.TEMP_24_LOW) {
                            if (row[27] != null) {
                                tempBean.setAIRTEMP_MIN_VALUE(Double.parseDouble(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        tempBean.setSTATIONCODE(row[0]);
                        tempBean.setSTATIONNAME(row[1]);
                        tempBean.setCITY(row[12]);
                        tempBean.setCOUNTY(row[13]);
                        tempBean.setTOWN(row[14]);
                        tempBean.setCITYCODE(row[21]);
                        tempBean.setCOUNTYCODE(row[22]);
                        // Coordinates must be numeric strings; a null or non-numeric value makes
                        // parseDouble throw, which ends handling of the whole response.
                        tempBean.setSTATIONLON(Double.parseDouble(row[4]));
                        tempBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        tempBean.setCompareValue((ElementSuffix) payload);
                        list.add(tempBean);
                    }
                    target1.resultLiveData.setValue(list);
                } else {
                    target1.resultLiveData.setValue(null);
                }
                return;
    }
}
