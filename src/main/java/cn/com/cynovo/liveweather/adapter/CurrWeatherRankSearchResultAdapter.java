/*
 * Lists ranking search results of any LiveRankComparable type, showing the station name, county
 * and town, with a dash when the town is empty.
 */
package cn.com.cynovo.liveweather.adapter;

import android.graphics.Color;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankComparable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CurrWeatherRankSearchResultAdapter<T extends LiveRankComparable> extends BaseQuickAdapter<T, BaseViewHolder> {

    protected CurrWeatherRankSearchResultAdapter() {
        super(0);
    }


    @Override
    public final void convert(BaseViewHolder helper, T item) {
        int grey = getContext().getResources().getColor(R.color.list_item);
        int position = helper.getAdapterPosition();

        // Here odd positions are grey and even ones white, so position 0 is white. No last-row
        // drawable is applied.
        if (position % 2 == 1) {
            helper.setBackgroundColor(R.id.ll, grey);
        } else {
            helper.setBackgroundColor(R.id.ll, Color.WHITE);
        }

        helper.setText(R.id.tv_2, item.getSTATIONNAME());

        helper.setText(R.id.tv_county, item.getCOUNTY());

        helper.setText(R.id.tv_township, item.getTOWN().isEmpty() ? "-" : item.getTOWN());
    }

}
