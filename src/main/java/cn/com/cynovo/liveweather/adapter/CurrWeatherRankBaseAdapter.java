package cn.com.cynovo.liveweather.adapter;

import android.graphics.Color;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankComparable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import weather.ElementSuffix;

/**
 * Common base for ranking lists. It handles the stripes and the last-row background, and it takes
 * account of an optional header row reported by hasHeaderLayout().
 */
public class CurrWeatherRankBaseAdapter<T extends LiveRankComparable> extends BaseQuickAdapter<T, BaseViewHolder> {

    public ElementSuffix rankType;
    /**
     * Unlike the table adapters, ranking lists default to rounded bottom corners.
     */
    public boolean roundedBottom = true;

    public CurrWeatherRankBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Set the rank type before the data, because subclasses read rankType while binding the rows
     * that setList(data) triggers.
     */
    public final void setRankData(ElementSuffix rankType, ArrayList<T> data) {
        this.rankType = rankType;
        setList(data);
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        int grey = getContext().getResources().getColor(R.color.list_item);
        int position = helper.getAdapterPosition();

        // This is the opposite parity to the table adapters: even positions are grey here.
        if (position % 2 == 0) {
            helper.setBackgroundColor(R.id.ll, grey);
        } else {
            helper.setBackgroundColor(R.id.ll, Color.WHITE);
        }
        int size = getData().size();
        // With a header the adapter position is shifted by one. For example, with 5 items and a
        // header, the last row is at position 5 rather than 4.
        if (position == (size - 1 + (hasHeaderLayout() ? 1 : 0))) {
            if (roundedBottom) {
                // Parity is taken on the data index without the header offset, so the drawable
                // choice ignores the shift.
                if ((position - (hasHeaderLayout() ? 1 : 0)) % 2 == 0) {
                    helper.setBackgroundResource(R.id.ll, R.drawable.corner_bottom_solid_white_10);
                } else {
                    helper.setBackgroundResource(R.id.ll, R.drawable.liveweather_corner_bottom);
                }
            } else {
                if ((position - (hasHeaderLayout() ? 1 : 0)) % 2 == 0) {
                    helper.setBackgroundResource(R.id.ll, R.drawable.corner_solid_white);
                } else {
                    helper.setBackgroundResource(R.id.ll, R.drawable.liveweather_square_bottom);
                }
            }
        }
    }
}
