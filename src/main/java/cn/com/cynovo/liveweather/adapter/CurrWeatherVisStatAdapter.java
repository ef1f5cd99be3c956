/*
 * Fills a per-city visibility count table in which each row holds a city name and four counts.
 * Rows are striped by adapter position between the -1 color value and list_item. The last row's
 * stripe is then replaced by a drawable picked from roundBottom and its parity, so the bottom edge
 * keeps the row's color. roundBottom is read on each bind.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveVisStat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

// 能见度统计 adapter
public class CurrWeatherVisStatAdapter extends BaseQuickAdapter<LiveVisStat, BaseViewHolder> {

    // 最后一行使用圆角背景
    public boolean roundBottom;

    public CurrWeatherVisStatAdapter(int layoutResId, List<LiveVisStat> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, LiveVisStat visStat) {

        int adapterPosition = holder.getAdapterPosition();
        // 奇偶颜色
        int color = getContext().getResources().getColor(R.color.list_item);

        // Even positions get the -1 color value and odd ones list_item, looked up on every bind.
        if (adapterPosition % 2 == 0) {
            holder.setBackgroundColor(R.id.ll, -1);
        } else {
            holder.setBackgroundColor(R.id.ll, color);
        }

        // This must run after the stripe color. Even last rows use the white drawables and odd
        // ones the liveweather ones. For example, 4 rows put the last at position 3, which chooses
        // liveweather_corner_bottom or liveweather_square_bottom.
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
        holder.setText(R.id.tv_1, visStat.getCITYNAME())
                .setText(R.id.tv_2, visStat.getCITYCOUNT0_200())
                .setText(R.id.tv_3, visStat.getCITYCOUNT200_500())
                .setText(R.id.tv_4, visStat.getCITYCOUNT500_1000())
                .setText(R.id.tv_5, visStat.getCITYCOUNT1000_MAX());
    }
}
