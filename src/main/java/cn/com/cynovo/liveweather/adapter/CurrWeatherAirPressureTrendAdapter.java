/*
 * Shows a trend list of LiveAirPressureTrend readings, one row per reading, with the time in tv_1
 * and the station pressure in tv_2. Rows on even adapter positions are white and odd ones grey,
 * and the last row always gets a rounded-bottom drawable in its row's tone.
 */
package cn.com.cynovo.liveweather.adapter;

import android.graphics.Color;

import app.coroutine2.TimeFormatter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveAirPressureTrend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CurrWeatherAirPressureTrendAdapter extends BaseQuickAdapter<LiveAirPressureTrend, BaseViewHolder> {

    protected CurrWeatherAirPressureTrendAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveAirPressureTrend item) {
        int position = helper.getAdapterPosition();
        int grey = getContext().getResources().getColor(R.color.list_item);

        if (position % 2 == 0) {
            helper.setBackgroundColor(R.id.cl, Color.WHITE);
        } else {
            helper.setBackgroundColor(R.id.cl, grey);
        }
        int size = getData().size();

        // There is no roundedBottom flag here: with 7 readings, the last row is position 6, which
        // is even, so it gets the white rounded drawable.
        if (position == size - 1) {
            if (position % 2 == 0) {
                helper.setBackgroundResource(R.id.cl, R.drawable.corner_bottom_solid_white_10);
            } else {
                helper.setBackgroundResource(R.id.cl, R.drawable.liveweather_corner_bottom);
            }
        }

        String hhmm = TimeFormatter.format(item.getHAPPENTIME());
        helper.setText(R.id.tv_1, hhmm);
        // String.valueOf turns the pressure value into its default text form, with no rounding or
        // unit added.
        helper.setText(R.id.tv_2, String.valueOf(item.getSTAPRESSURE_CURRENT_VALUE()));

    }
}
