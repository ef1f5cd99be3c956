/*
 * Turns a visibility ranking answer into LiveRankVisRank rows for LiveWeatherVisVM. onNext passes
 * the SimpleResponse to handleResponse. That method reads each String row by fixed column index
 * and keeps only rows that carry the value the chosen ElementSuffix ranks. It then posts the list
 * with a title built from the first kept row's date and time. onError clears the loading flag and
 * shows a toast instead. Both paths expect target to be a LiveWeatherVisVM and payload an
 * ElementSuffix.
 */
package cn.com.cynovo.liveweather.viewmodel.pro;

import app.share.CommonObserver;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.liveweather.bean.LiveRankVisRank;
import params.ChannelFlowSender;
import java.util.ArrayList;
import java.util.List;
import app.misc.ToastUtils;
import weather.ElementSuffix;

/**
 * Visibility station ranking (pro) (kind 15 of the merged app.observer.ResultObserver).
 */
public final class VisRankObserver extends CommonObserver {
    /**
     * Declared as Object but cast to LiveWeatherVisVM in both callbacks, so any other view model
     * type throws ClassCastException on the first result.
     */
    public final Object target;
    /**
     * The ElementSuffix that picks the ranked column and shapes the time text. Only VIS_0,
     * VIS_1_MIN and VIS_24_MIN keep rows; any other suffix yields an empty list.
     */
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
                super.onError(e);
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM liveWeatherVisVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM) target;
                // Loading is switched off so the spinner stops even though no list is posted;
                // resultLiveData keeps whatever value it had before.
                liveWeatherVisVM.loading.set(false);
                ToastUtils.showToast(1, "站点排名加载失败");
                return;
    }

    public final void handleResponse(SimpleResponse response) {
                cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM liveWeatherVisVM =
                        (cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherVisVM) target;
                // Cleared first, so the spinner stops whatever the rows hold, even if parsing
                // below throws.
                liveWeatherVisVM.loading.set(false);
                String[][] rows15 = response.getRows();
                // An empty answer posts null rather than an empty list. A non-empty answer whose
                // rows are all skipped posts an empty list, with both base strings still null.
                if (rows15.length > 0) {
                    List<LiveRankVisRank> list = new ArrayList<>();
                    // Filled from the first kept row only and left unchanged by later rows.
                    String date_base = null;
                    String time_base = null;
                    for (String[] row : rows15) {
                        LiveRankVisRank visBean = new LiveRankVisRank();
                        // When VIS_0 has a null value, the branch falls through to the minimum
                        // checks, fails them and skips the row.
                        if ((ElementSuffix) payload == ElementSuffix.VIS_0 && row[24] != null) {
                            // Float.parseFloat throws NumberFormatException on a non-numeric cell,
                            // which ends the whole batch, not just this row, so no list is posted.
                            visBean.setVISIBILITY_CURRENT_VALUE(Float.parseFloat(row[24]));
                        } else if ((ElementSuffix) payload == ElementSuffix.VIS_1_MIN
                                || (ElementSuffix) payload == ElementSuffix.VIS_24_MIN) {
                            // Both minimum periods read the same column 26, and only payload tells
                            // them apart. For example, VIS_24_MIN with row[26] = "0.8" stores 0.8
                            // as the minimum.
                            if (row[26] != null) {
                                visBean.setVISIBILITY_MIN_VALUE(Float.parseFloat(row[26]));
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
                        // The coordinates are parsed without a null check, so every kept row must
                        // carry numeric columns 4 and 5.
                        visBean.setSTATIONLON(Double.parseDouble(row[4]));
                        visBean.setSTATIONLAT(Double.parseDouble(row[5]));
                        visBean.setCompareValue((ElementSuffix) payload);
                        list.add(visBean);
                        // For VIS_0, column 23 goes into date_base. For the minimums, column 23
                        // goes into time_base and 24 into date_base. The call below passes
                        // time_base first, so the argument order and the column assignment have to
                        // be changed together.
                        if ((ElementSuffix) payload == ElementSuffix.VIS_0) {
                            if (date_base == null) {
                                date_base = row[23];
                            }
                        } else {
                            if (time_base == null) {
                                time_base = row[23];
                                date_base = row[24];
                            }
                        }
                    }
                    // Called once after the loop, so one text serves both the title (with two
                    // spaces before the suffix) and the summary.
                    String s = ChannelFlowSender.getLiveTimeText((ElementSuffix) payload, time_base, date_base);
                    liveWeatherVisVM.title.set(s + "  站点统计");
                    liveWeatherVisVM.summary.set(s);
                    // LiveData.setValue must be called on the main thread, so this observer has to
                    // deliver its results there.
                    liveWeatherVisVM.resultLiveData.setValue(list);
                } else {
                    liveWeatherVisVM.resultLiveData.setValue(null);
                }
                return;
    }
}
