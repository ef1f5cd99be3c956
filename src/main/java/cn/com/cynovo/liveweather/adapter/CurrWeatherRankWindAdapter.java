/*
 * Binds wind ranking rows on the shared ranking base. After the stripes and last-row background,
 * convert writes the rank, station, city and county. It then writes a speed and a power value
 * taken from the current, extreme or two-minute wind fields, as the rankType ordinal selects.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankWindRank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weather.ElementSuffix;

public class CurrWeatherRankWindAdapter extends CurrWeatherRankBaseAdapter<LiveRankWindRank> {

    public CurrWeatherRankWindAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveRankWindRank item) {
        ElementSuffix e = this.rankType;
        if (e == null) {
            // Rows are only filled once setRankData has set a rank type.
            return;
        }
        super.convert(helper, item);

        //转换排序
        helper.setText(R.id.tv_1, (helper.getAdapterPosition() + 1 - (hasHeaderLayout() ? 1 : 0)) + "");

        helper.setText(R.id.tv_2, item.getSTATIONNAME().isEmpty() ? "-" : item.getSTATIONNAME());

        helper.setText(R.id.tv_county, item.getCITY());

        helper.setText(R.id.tv_township, item.getCOUNTY().isEmpty() ? "-" : item.getCOUNTY());

        Double aDouble = null;
        // Every switch branch assigns both the speed and the power, so this 0 is never shown.
        int i = 0;
        // rank type ordinals 13, 14 and 16 rank by the extreme wind, 15 by the two-minute wind
        switch (e.ordinal()) {
            default://瞬时
                aDouble = item.getWIND_CURRENT_SPEEDVALUE();
                i = item.getWIND_CURRENT_POWERVALUE();
                break;
            case 13:
            case 14:
            case 16:
                aDouble = item.getWIND_EXMAX_SPEEDVALUE();
                i = item.getWIND_EXMAX_POWERVALUE();
                break;
            case 15:
                aDouble = item.getWIND_TWOMINUTE_SPEEDVALUE();
                i = item.getWIND_TWOMINUTE_POWERVALUE();
                break;
        }

        String val = "-";
        if (aDouble != null) {
            // Speed and power go on two lines: speed 5.2 and power 3 give "5.2" then "3级". A null
            // speed shows "-" alone.
            val = aDouble + "" + "\n" + i + "级";
        }
        helper.setText(R.id.tv_3, val);

    }
}
