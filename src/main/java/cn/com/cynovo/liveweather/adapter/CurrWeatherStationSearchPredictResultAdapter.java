/*
 * Shows station search suggestions, one StationInfo per row, with the station name in tv_name and
 * the city and county in tv_area.
 */
package cn.com.cynovo.liveweather.adapter;

import androidx.annotation.Nullable;

import cn.com.cynovo.common_base.bean.StationInfo;
import cn.com.cynovo.liveweather.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CurrWeatherStationSearchPredictResultAdapter extends BaseQuickAdapter<StationInfo, BaseViewHolder> {
    /**
     * When true, the station code is added in parentheses, so name A with code 123 shows as "A
     * (123)". It is read on each bind.
     */
    public boolean showCode = false;

    public CurrWeatherStationSearchPredictResultAdapter(int layoutResId, @Nullable List<StationInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, StationInfo item) {
        String sName = showCode ? item.getSTATIONNAME() + " (" + item.getSTATIONCODE() + ")" : item.getSTATIONNAME();
        helper.setText(R.id.tv_name, sName);
        String city = item.getCITY();
        String county = item.getCOUNTY();
        // City and county are joined with two spaces, with no check for empty parts.
        String area = city + "  " + county;
        helper.setText(R.id.tv_area, area);

    }
}
