/*
 * Maps a station ranking response to visibility rank beans for LiveWeatherVisVM. onNext passes the
 * response to handleResponse, which clears the loading flag, converts each usable row by fixed
 * column positions and publishes the list. onError clears the flag and shows a toast. The
 * ElementSuffix given at construction decides the value column for every row.
 */
package cn.com.cynovo.liveweather.viewmodel.lite;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankVisRank;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Visibility station ranking (lite) (kind 4 of the merged app.observer.ResultObserver).
 */
public final class VisRankObserver extends CommonObserver {
    /**
     * Cast to LiveWeatherVisVM on every callback, so any other view model type passed in throws
     * ClassCastException.
     */
    public final Object target;
    public final Object payload;

    public VisRankObserver(BaseViewModel target, BaseViewModel es, Enum suffix) {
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
                // The inherited error handling runs before the loading flag is cleared and the
                // toast is shown.
                super.onError(e);
                LiveWeatherVisVM target1 = (LiveWeatherVisVM) this.target;
                target1.loadingState.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                LiveWeatherVisVM target2 = (LiveWeatherVisVM) this.target;
                target2.loadingState.set(false);
                String[][] rows2 = response.getRows();
                // No rows publishes null; rows that are all skipped publish an empty list instead.
                if (rows2.length > 0) {
                    List<LiveRankVisRank> list = new ArrayList<>();
                    for (String[] row : rows2) {
                        LiveRankVisRank visBean = new LiveRankVisRank();
                        // VIS_0 reads the current value from column 26 as a float, and a row
                        // without it is dropped rather than ranked with a default.
                        if ((ElementSuffix) payload == ElementSuffix.VIS_0) {
                            if (row[26] != null) {
                                visBean.setVISIBILITY_CURRENT_VALUE(Float.parseFloat(row[26]));
                            } else {
                                continue;
                            }
                        } else if ((ElementSuffix) payload == ElementSuffix.VIS_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.VIS_24_MIN) {
                            // VIS_1_MIN and VIS_24_MIN share column 27 and the minimum setter, so
                            // here they differ only in the value passed to setCompareValue.
                            if (row[27] != null) {
                                visBean.setVISIBILITY_MIN_VALUE(Float.parseFloat(row[27]));
                            } else {
                                continue;
                            }
                        } else {
                            continue;
                        }
                        visBean.setSTATIONCODE(row[0]);
                        visBean.setSTATIONNAME(row[1]);
                        visBean.setCITY(row[12]);
                        visBean.setCOUNTY(row[13]);
                        visBean.setTOWN(row[14]);
                        visBean.setCITYCODE(row[21]);
                        visBean.setCOUNTYCODE(row[22]);
                        // A null or non-numeric coordinate makes parseDouble throw and stops the
                        // whole response from being published.
                        visBean.setSTATIONLON(Double.parseDouble(row[4]));
                        visBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        visBean.setCompareValue((ElementSuffix) payload);
                        list.add(visBean);
                    }
                    target2.resultLiveData.setValue(list);
                } else {
                    target2.resultLiveData.setValue(null);
                }
                return;
    }
}
