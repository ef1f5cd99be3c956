/*
 * Binds LiveHumidityStat rows, each a city name and four city counts written into tv_1 to tv_5.
 * The background is chosen from the adapter position on each bind: white on even positions, the
 * list_item colour on odd ones.
 */
package cn.com.cynovo.liveweather.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveHumidityStat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CurrWeatherHumidityStatAdapter extends BaseQuickAdapter<LiveHumidityStat, BaseViewHolder> {


    public CurrWeatherHumidityStatAdapter(int layoutResId, @Nullable List<LiveHumidityStat> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveHumidityStat item) {
        int position = helper.getAdapterPosition();
        int grey = getContext().getResources().getColor(R.color.list_item);

        if (position % 2 == 0) {
            helper.setBackgroundColor(R.id.ll, Color.WHITE);
        } else {
            helper.setBackgroundColor(R.id.ll, grey);
        }
        int size = getData().size();

        // The final row always takes a rounded-bottom drawable. It is white when the position is
        // even, as with 3 items at position 2, and uses the grey-toned corner drawable when the
        // position is odd.
        if (position == size - 1) {
            if (position % 2 == 0) {
                helper.setBackgroundResource(R.id.ll, R.drawable.corner_bottom_solid_white_10);
            } else {
                helper.setBackgroundResource(R.id.ll, R.drawable.liveweather_corner_bottom);
            }
        }

        // Each value is passed to setText unchanged, with no dash put in place of empty values.
        helper.setText(R.id.tv_1, item.getCITYNAME());
        helper.setText(R.id.tv_2, item.getCITYCOUNT0_30());
        helper.setText(R.id.tv_3, item.getCITYCOUNT30_50());
        helper.setText(R.id.tv_4, item.getCITYCOUNT50_80());
        helper.setText(R.id.tv_5, item.getCITYCOUNT80_MAX());
    }
}
