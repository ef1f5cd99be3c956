/*
 * Fills a striped list of LiveAirPressureStat rows. convert runs for each row the adapter binds:
 * it first picks the background from the row's adapter position, then writes the city name and
 * four city-count fields into tv_1 to tv_5. Even positions are white and odd ones use the
 * list_item colour.
 */
package cn.com.cynovo.liveweather.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveAirPressureStat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CurrWeatherAirPressureStatAdapter extends BaseQuickAdapter<LiveAirPressureStat, BaseViewHolder> {
    /**
     * When true, the last row gets rounded bottom corners. It is only read in convert, so rows
     * already bound keep their background until they are bound again.
     */
    public boolean roundedBottom;

    public CurrWeatherAirPressureStatAdapter(int layoutResId, @Nullable List<LiveAirPressureStat> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveAirPressureStat item) {
        int position = helper.getAdapterPosition();
        int grey = getContext().getResources().getColor(R.color.list_item);

        if (position % 2 == 0) {
            helper.setBackgroundColor(R.id.ll, Color.WHITE);
        } else {
            helper.setBackgroundColor(R.id.ll, grey);
        }
        int size = getData().size();

        // With 4 items only position 3 matches. The drawable set here replaces the stripe colour
        // set above, and its parity check keeps that row's white or grey tone.
        if (position == size - 1) {
            if (roundedBottom) {
                if (position % 2 == 0) {
                    helper.setBackgroundResource(R.id.ll, R.drawable.corner_bottom_solid_white_10);
                } else {
                    helper.setBackgroundResource(R.id.ll, R.drawable.liveweather_corner_bottom);
                }
            } else {
                if (position % 2 == 0) {
                    helper.setBackgroundResource(R.id.ll, R.drawable.corner_solid_white);
                } else {
                    helper.setBackgroundResource(R.id.ll, R.drawable.liveweather_square_bottom);
                }
            }
        }

        helper.setText(R.id.tv_1, item.getCITYNAME());
        helper.setText(R.id.tv_2, item.getCITYCOUNT0_30());
        helper.setText(R.id.tv_3, item.getCITYCOUNT30_50());
        helper.setText(R.id.tv_4, item.getCITYCOUNT50_80());
        helper.setText(R.id.tv_5, item.getCITYCOUNT80_MAX());
    }
}
