/*
 * Binds air-pressure ranking rows on top of CurrWeatherRankBaseAdapter, which sets the stripe and
 * last-row backgrounds. convert writes the rank number, station, city, county and one pressure
 * value. Which value it writes depends on the rankType set before the data.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankAirPressureRank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weather.ElementSuffix;

public class CurrWeatherRankAirPressureAdapter extends CurrWeatherRankBaseAdapter<LiveRankAirPressureRank> {

    public CurrWeatherRankAirPressureAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveRankAirPressureRank item) {

        // A null rankType means no rank type has been set yet, so the row is left unbound,
        // backgrounds included.
        ElementSuffix e = this.rankType;
        if (e == null) {
            return;
        }
        super.convert(helper, item);
        //转换排序
        helper.setText(R.id.tv_1, (helper.getAdapterPosition() + 1 - (hasHeaderLayout() ? 1 : 0)) + "");

        helper.setText(R.id.tv_2, item.getSTATIONNAME().isEmpty() ? "-" : item.getSTATIONNAME());

        helper.setText(R.id.tv_county, item.getCITY());

        helper.setText(R.id.tv_township, item.getCOUNTY().isEmpty() ? "-" : item.getCOUNTY());

        String val = "-";
        Double valDouble = null;
        // rank type ordinals 24 and 25 rank by the maximum and the minimum pressure
        switch (e.ordinal()) {
            default:
                valDouble = item.getSTAPRESSURE_CURRENT_VALUE();
                break;
            case 24:
                valDouble = item.getSTAPRESSURE_MAX_VALUE();
                break;
            case 25:
                valDouble = item.getSTAPRESSURE_MIN_VALUE();
                break;
        }
        // A null value for the chosen field shows as "-". Otherwise the Double is printed as is,
        // for example 1012.3.
        if (valDouble != null) {
            val = valDouble + "";
        }

        helper.setText(R.id.tv_3, val);

    }
}
