/*
 * Fills a per-city count table in which each row shows a city name and four counts. Rows alternate
 * by adapter position between the -1 color value and list_item. The last row then gets a bottom
 * drawable chosen by roundBottom and its parity. showHigh decides which four count getters fill
 * the columns. Both flags are read on every bind, so changing them only shows after rows are
 * rebound.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveTempStat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

// 温度统计 adapter
public class CurrWeatherTempStatAdapter extends BaseQuickAdapter<LiveTempStat, BaseViewHolder> {
    // 显示高温区间，否则显示低温区间
    public boolean showHigh;

    // 最后一行使用圆角背景
    public boolean roundBottom;

    public CurrWeatherTempStatAdapter(int layoutResId, List<LiveTempStat> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, LiveTempStat tempStat) {

        int adapterPosition = holder.getAdapterPosition();
        // 奇偶颜色
        int color = getContext().getResources().getColor(R.color.list_item);

        // Even positions get the -1 color value and odd ones list_item. The color resource is
        // looked up again on each bind.
        if (adapterPosition % 2 == 0) {
            holder.setBackgroundColor(R.id.ll, -1);
        } else {
            holder.setBackgroundColor(R.id.ll, color);
        }

        // The last-row drawable replaces the stripe color set just above, so this step must stay
        // after it. Parity keeps the stripe: with 5 rows the last is position 4, which is even, so
        // it gets corner_bottom_solid_white_10 or corner_solid_white.
        if (adapterPosition == getData().size() - 1) {
            if (roundBottom) {
                if (adapterPosition % 2 == 0) {
                    holder.setBackgroundResource(R.id.ll, R.drawable.corner_bottom_solid_white_10);
                } else {
                    holder.setBackgroundResource(R.id.ll, R.drawable.liveweather_corner_bottom);
                }
            } else {
                if (adapterPosition % 2 == 0) {
                    holder.setBackgroundResource(R.id.ll, R.drawable.corner_solid_white);
                } else {
                    holder.setBackgroundResource(R.id.ll, R.drawable.liveweather_square_bottom);
                }
            }
        }

        // Each branch fills tv_1 with the city name and tv_2 to tv_5 with its four getters in
        // order, so the layout's columns must follow that order.
        if (showHigh) {
            holder.setText(R.id.tv_1, tempStat.getCITYNAME())
                    .setText(R.id.tv_2, tempStat.getCITYCOUNT30_35())
                    .setText(R.id.tv_3, tempStat.getCITYCOUNT35_37())
                    .setText(R.id.tv_4, tempStat.getCITYCOUNT37_40())
                    .setText(R.id.tv_5, tempStat.getCITYCOUNT40_MAX());

        } else {
            holder.setText(R.id.tv_1, tempStat.getCITYNAME())
                    .setText(R.id.tv_2, tempStat.getCITYCOUNTLOW4())
                    .setText(R.id.tv_3, tempStat.getCITYCOUNTLOW4_0())
                    .setText(R.id.tv_4, tempStat.getCITYCOUNT0_4())
                    .setText(R.id.tv_5, tempStat.getCITYCOUNT4_MAX());
        }
    }
}
