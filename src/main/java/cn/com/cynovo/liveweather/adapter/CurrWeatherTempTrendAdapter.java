/*
 * Lists a temperature time series, one row per reading with formatted time and current air
 * temperature. Rows are striped, and the last row gets a rounded bottom drawable matching its
 * stripe parity.
 */
package cn.com.cynovo.liveweather.adapter;

import app.coroutine2.TimeFormatter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveTempTrend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 温度趋势 adapter
public class CurrWeatherTempTrendAdapter extends BaseQuickAdapter<LiveTempTrend, BaseViewHolder> {

    protected CurrWeatherTempTrendAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder holder, LiveTempTrend tempTrend) {
        int adapterPosition = holder.getAdapterPosition();
        // 奇偶颜色
        int color = getContext().getResources().getColor(R.color.list_item);

        if (adapterPosition % 2 == 0) {
            holder.setBackgroundColor(R.id.cl, -1);
        } else {
            holder.setBackgroundColor(R.id.cl, color);
        }

        // Set after the stripe color so the drawable wins. An even last row takes
        // corner_bottom_solid_white_10 and an odd one takes liveweather_corner_bottom. The test
        // assumes adapter position equals data index.
        if (adapterPosition == getData().size() - 1) {
            if (adapterPosition % 2 == 0) {
                holder.setBackgroundResource(R.id.cl, R.drawable.corner_bottom_solid_white_10);
            } else {
                holder.setBackgroundResource(R.id.cl, R.drawable.liveweather_corner_bottom);
            }
        }

        String time = TimeFormatter.format(tempTrend.getHAPPENTIME());

        // The temperature goes through String.valueOf, so it is printed as stored, with no
        // rounding or unit.
        holder.setText(R.id.tv_1, time)
                .setText(R.id.tv_2, String.valueOf(tempTrend.getAIRTEMP_CURRENT_VALUE()));
    }
}
