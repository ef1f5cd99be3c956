/*
 * Binds humidity ranking rows. The base class handles stripes and the last-row background, then
 * convert writes the rank, station, city, county and a humidity value picked by the ordinal of
 * rankType. An empty station or county name shows as "-".
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankHumidityRank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weather.ElementSuffix;

public class CurrWeatherRankHumidityAdapter extends CurrWeatherRankBaseAdapter<LiveRankHumidityRank> {

    public CurrWeatherRankHumidityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveRankHumidityRank item) {
        ElementSuffix e = this.rankType;
        // Returning before super.convert leaves the row untouched until setRankData sets a rank
        // type.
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
        Integer valInt = null;
        // rank type ordinals 21 and 22 rank by the minimum humidity
        switch (e.ordinal()) {
            default:
                valInt = item.getRH_CURRENT_VALUE();
                break;
            case 21:
            case 22:
                valInt = item.getRH_MIN_VALUE();
                break;
        }
        // A null Integer, such as a missing minimum humidity, shows as "-"; a value of 45 shows as
        // "45".
        if (valInt != null) {
            val = valInt + "";
        }

        helper.setText(R.id.tv_3, val);

    }
}
