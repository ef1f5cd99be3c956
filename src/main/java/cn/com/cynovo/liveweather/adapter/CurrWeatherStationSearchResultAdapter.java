/*
 * Binds one station search result per row. Rows are striped by adapter position, then station
 * name, city, county and station code are written into four text views.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.liveweather.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 监测站搜索结果 adapter
public class CurrWeatherStationSearchResultAdapter extends BaseQuickAdapter<StationInfo, BaseViewHolder> {

    protected CurrWeatherStationSearchResultAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder holder, StationInfo stationInfo) {
        // 奇偶颜色
        int color = getContext().getResources().getColor(R.color.list_item);
        int adapterPosition = holder.getAdapterPosition();

        // Odd positions get the list_item color on ll, and even ones get the -1 color value. For
        // example, the third row (position 2) takes -1. A position of -1 also falls to the else
        // branch, because -1 % 2 is -1, not 1.
        if (adapterPosition % 2 == 1) {
            holder.setBackgroundColor(R.id.ll, color);

        } else {
            holder.setBackgroundColor(R.id.ll, -1);
        }

        // County and station code show "-" when null, while name and city are passed through
        // unchanged.
        holder.setText(R.id.tv_station, stationInfo.getSTATIONNAME())
                .setText(R.id.tv_county, stationInfo.getCITY())
                .setText(R.id.tv_township, stationInfo.getCOUNTY() == null ? "-" : stationInfo.getCOUNTY())
                .setText(R.id.tv_stationCode, stationInfo.getSTATIONCODE() == null ? "-" : stationInfo.getSTATIONCODE());
    }
}
