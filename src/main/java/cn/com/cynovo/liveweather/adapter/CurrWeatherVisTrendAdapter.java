/*
 * Lists a visibility time series, one row per reading with formatted time and visibility. Rows are
 * striped, and the last row gets a rounded bottom drawable matching its stripe parity.
 */
package cn.com.cynovo.liveweather.adapter;

import app.coroutine2.TimeFormatter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveVisTrend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 能见度趋势 adapter
public class CurrWeatherVisTrendAdapter extends BaseQuickAdapter<LiveVisTrend, BaseViewHolder> {

    protected CurrWeatherVisTrendAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder holder, LiveVisTrend visTrend) {
        int adapterPosition = holder.getAdapterPosition();
        // 奇偶颜色
        int color = getContext().getResources().getColor(R.color.list_item);

        if (adapterPosition % 2 == 0) {
            holder.setBackgroundColor(R.id.cl, -1);
        } else {
            holder.setBackgroundColor(R.id.cl, color);
        }

        // Set after the stripe color so the drawable wins. The last-row test assumes adapter
        // position equals data index.
        if (adapterPosition == getData().size() - 1) {
            if (adapterPosition % 2 == 0) {
                holder.setBackgroundResource(R.id.cl, R.drawable.corner_bottom_solid_white_10);
            } else {
                holder.setBackgroundResource(R.id.cl, R.drawable.liveweather_corner_bottom);
            }
        }

        String time = TimeFormatter.format(visTrend.getHAPPENTIME());

        // 米转换为公里
        String vis = visTrend.getVISIBILITY_CURRENT_VALUE() == 0 ? "0" : String.format("%.3f", visTrend.getVISIBILITY_CURRENT_VALUE() / 1000f);

        // A zero reading shows 0. Any other value is divided by 1000 and printed with three
        // decimals, so 1500 gives 1.500 and 800 gives 0.800.
        holder.setText(R.id.tv_1, time)
                .setText(R.id.tv_2, vis);
    }
}
