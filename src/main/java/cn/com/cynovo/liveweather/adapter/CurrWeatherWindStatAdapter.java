/*
 * Fills a per-city wind count table in which each row holds a city name and four counts. Rows are
 * striped by adapter position between the -1 color value and list_item. The last row's stripe is
 * replaced by a drawable picked from roundBottom and its parity. roundBottom is read on each bind,
 * so a change shows only after rebinding.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveWindStat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

// 风速统计 adapter
public class CurrWeatherWindStatAdapter extends BaseQuickAdapter<LiveWindStat, BaseViewHolder> {

    // 最后一行使用圆角背景
    public boolean roundBottom;

    public CurrWeatherWindStatAdapter(int layoutResId, List<LiveWindStat> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, LiveWindStat windStat) {
        int adapterPosition = holder.getAdapterPosition();
        // 奇偶颜色
        int color = getContext().getResources().getColor(R.color.list_item);

        // Even positions get the -1 color value and odd ones list_item, looked up on every bind.
        if (adapterPosition % 2 == 0) {
            holder.setBackgroundColor(R.id.ll, -1);
        } else {
            holder.setBackgroundColor(R.id.ll, color);
        }

        // This must run after the stripe color. For example, 6 rows put the last at position 5,
        // which is odd, so it gets liveweather_corner_bottom or liveweather_square_bottom. An even
        // last row gets a white drawable.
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

        // tv_2 to tv_5 take the four count getters in order, so the layout's columns must match
        // that order.
        holder.setText(R.id.tv_1, windStat.getCITYNAME())
                .setText(R.id.tv_2, windStat.getCITYCOUNT7_9())
                .setText(R.id.tv_3, windStat.getCITYCOUNT9_12())
                .setText(R.id.tv_4, windStat.getCITYCOUNT12_14())
                .setText(R.id.tv_5, windStat.getCITYCOUNT14_MAX());
    }
}
