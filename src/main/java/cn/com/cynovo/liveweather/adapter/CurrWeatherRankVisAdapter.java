/*
 * Binds visibility ranking rows on the shared ranking base, adding the rank, station, city, county
 * and a visibility value chosen by the rankType ordinal. The value is shown divided by 1000 with
 * three decimals.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankVisRank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weather.ElementSuffix;

public class CurrWeatherRankVisAdapter extends CurrWeatherRankBaseAdapter<LiveRankVisRank> {

    public CurrWeatherRankVisAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveRankVisRank item) {
        ElementSuffix e = this.rankType;
        if (e == null) {
            // With no rank type set yet, nothing is bound for this row.
            return;
        }
        super.convert(helper, item);
        //转换排序
        helper.setText(R.id.tv_1, (helper.getAdapterPosition() + 1 - (hasHeaderLayout() ? 1 : 0)) + "");

        helper.setText(R.id.tv_2, item.getSTATIONNAME().isEmpty() ? "-" : item.getSTATIONNAME());

        helper.setText(R.id.tv_county, item.getCITY());

        helper.setText(R.id.tv_township, item.getCOUNTY().isEmpty() ? "-" : item.getCOUNTY());

        Float valFloat = null;
        // rank type ordinals 18 and 19 rank by the minimum visibility
        switch (e.ordinal()) {
            default:
                valFloat = item.getVISIBILITY_CURRENT_VALUE();
                break;
            case 18:
            case 19:
                valFloat = item.getVISIBILITY_MIN_VALUE();
                break;
        }
        if (valFloat == null) {
            helper.setText(R.id.tv_3, "-");
        } else {
            // The Float is divided by 1000 and formatted to three decimals in the default locale,
            // so 12345 becomes "12.345" and 800 becomes "0.800".
            String s = String.format("%.3f", (valFloat / 1000f));
            helper.setText(R.id.tv_3, s);
        }

    }
}
