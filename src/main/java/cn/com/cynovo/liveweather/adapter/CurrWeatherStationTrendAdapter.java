/*
 * Renders a station's time series as rows of formatted time and value. Only the final row gets a
 * closing background, taken from backgroundRes when it is set or else picked from timeState. The
 * border view is hidden on that row and shown on all the others.
 */
package cn.com.cynovo.liveweather.adapter;

import app.coroutine2.TimeFormatter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveStationBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ranking.RankIndexMapper;

public class CurrWeatherStationTrendAdapter extends BaseQuickAdapter<LiveStationBean, BaseViewHolder> {

    public final int timeState;
    // 最后一项的背景，为空时按 timeState 选择
    public Integer backgroundRes;

    /**
     * The first argument is passed on as the item layout resource, and timeState is fixed for the
     * adapter's lifetime.
     */
    public CurrWeatherStationTrendAdapter(int liveweather_item_curr_weather_detail_station, int timeState) {
        super(liveweather_item_curr_weather_detail_station, null);
        this.timeState = timeState;
    }

    @Override
    public final void convert(BaseViewHolder holder, LiveStationBean station) {
        String time = TimeFormatter.format(station.getTime());
        // Times other than 00时 drop everything up to and including the first 日, keeping only the
        // part after it. If 日 is absent, indexOf gives -1, so substring(0) keeps the whole string.
        if (!time.contains("00时")) {
            time = time.substring(time.indexOf("日") + 1);
        }
        holder.setText(R.id.tv_1, time)
                .setText(R.id.tv_2, station.getValue() == null ? "-" : String.valueOf(station.getValue()));

        // This last-row test compares the adapter position with the data size, so it assumes
        // positions equal data indexes. Earlier rows keep v_border visible.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            if (backgroundRes != null) {
                holder.getView(R.id.ll).setBackgroundResource(backgroundRes);

            } else {
                // With no backgroundRes set, station_item_past is used when
                // RankIndexMapper.matches(timeState, 1) holds, and station_item_future otherwise.
                if (RankIndexMapper.matches(timeState, 1)) {
                    holder.getView(R.id.ll).setBackgroundResource(R.drawable.station_item_past);

                } else {
                    holder.getView(R.id.ll).setBackgroundResource(R.drawable.station_item_future);
                }
            }

            holder.setVisible(R.id.v_border, false);

        } else {
            holder.setVisible(R.id.v_border, true);
        }
    }
}
