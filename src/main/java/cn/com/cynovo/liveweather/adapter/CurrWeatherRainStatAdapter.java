/*
 * Binds LiveRainStat rows into a striped list, writing the city name and four city-count fields
 * into tv_1 to tv_5. On each bind convert picks the row background from its adapter position:
 * white for even, the list_item colour for odd. The last row gets a bottom drawable chosen by
 * roundedBottom and the row's parity.
 */
package cn.com.cynovo.liveweather.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRainStat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CurrWeatherRainStatAdapter extends BaseQuickAdapter<LiveRainStat, BaseViewHolder> {
    /**
     * Read each time the last row is bound. True gives that row rounded bottom corners; false
     * gives it a square or plain white bottom.
     */
    public boolean roundedBottom;

    public CurrWeatherRainStatAdapter(int layoutResId, @Nullable List<LiveRainStat> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveRainStat item) {
        int position = helper.getAdapterPosition();
        int grey = getContext().getResources().getColor(R.color.list_item);

        if (position % 2 == 0) {
            helper.setBackgroundColor(R.id.ll, Color.WHITE);
        } else {
            helper.setBackgroundColor(R.id.ll, grey);
        }
        int size = getData().size();
        if (position == size - 1) {
            if (roundedBottom) {
                if (position % 2 == 0) {
                    helper.setBackgroundResource(R.id.ll, R.drawable.corner_bottom_solid_white_10);
                } else {
                    helper.setBackgroundResource(R.id.ll, R.drawable.liveweather_corner_bottom);
                }
            } else {
                // Without rounding, an even last row, such as position 2 of 3 items, uses the
                // plain white drawable, and an odd one uses the square-bottomed drawable.
                if (position % 2 == 0) {
                    helper.setBackgroundResource(R.id.ll, R.drawable.corner_solid_white);
                } else {
                    helper.setBackgroundResource(R.id.ll, R.drawable.liveweather_square_bottom);
                }
            }
        }

        helper.setText(R.id.tv_1, item.getCITYNAME());
        helper.setText(R.id.tv_2, item.getCITYCOUNT25_50());
        helper.setText(R.id.tv_3, item.getCITYCOUNT50_100());
        helper.setText(R.id.tv_4, item.getCITYCOUNT100_250());
        helper.setText(R.id.tv_5, item.getCITYCOUNT250_MAX());

    }
}
