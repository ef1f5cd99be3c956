/*
 * Binds temperature ranking rows. After the base class sets the stripes and the last-row
 * background, convert writes the rank, station, city and county, then the current, maximum or
 * minimum air temperature chosen by the rankType ordinal.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveRankTempRank;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import weather.ElementSuffix;

public class CurrWeatherRankTempAdapter extends CurrWeatherRankBaseAdapter<LiveRankTempRank> {

    public CurrWeatherRankTempAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(BaseViewHolder helper, LiveRankTempRank item) {
        ElementSuffix e = this.rankType;
        // Until setRankData supplies a rank type, convert returns early and the reused view keeps
        // whatever it showed before.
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
        // rank type ordinal 10 ranks by the minimum, 11 by the maximum temperature
        switch (e.ordinal()) {
            default:
                valDouble = item.getAIRTEMP_CURRENT_VALUE();
                break;
            case 11:
                valDouble = item.getAIRTEMP_MAX_VALUE();
                break;
            case 10:
                valDouble = item.getAIRTEMP_MIN_VALUE();
                break;
        }
        if (valDouble != null) {
            val = valDouble + "";
        }

        helper.setText(R.id.tv_3, val);

    }
}
