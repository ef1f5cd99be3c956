/*
 * Shows one lightning record per row: time, longitude, latitude, intensity, and a flash-type
 * label. The label is derived from the CGIC field and the sign of the intensity.
 */
package cn.com.cynovo.liveweather.adapter;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveThunder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

// 雷电数据 adapter
public class CurrWeatherThunderAdapter extends BaseQuickAdapter<LiveThunder, BaseViewHolder> {
    public CurrWeatherThunderAdapter(int liveweather_item_curr_weather_thunder) {
        super(liveweather_item_curr_weather_thunder);
    }
    @Override
    public final void convert(BaseViewHolder holder, LiveThunder lightning) {
        // HAPPENTIME loses its first five characters, and every space becomes a line break so the
        // parts stack. A string shorter than five characters throws. Coordinates use %.2f, so
        // 116.3456 becomes 116.35, and intensity is shown by string concatenation.
        holder.setText(R.id.tv_2, lightning.getHAPPENTIME().substring(5).replace(" ","\n"))
                .setText(R.id.tv_3, String.format("%.2f",lightning.getLONGITUDE()))
                .setText(R.id.tv_4, String.format("%.2f",lightning.getLATITUDE()))
                .setText(R.id.tv_6, lightning.getINTENSION()+"");

        String flashType;
        // For IC, a positive intensity reads 云正闪 and anything else 云负闪. Every other CGIC value,
        // including null, falls to the ground-flash labels.
        if ("IC".equals(lightning.getCGIC())){
            flashType = lightning.getINTENSION() > 0 ? "云正闪" : "云负闪";
        }else {
            if (lightning.getCGIC() == null || "CG".equals(lightning.getCGIC())){
                // A zero intensity gets the negative label here as well.
                flashType = lightning.getINTENSION() > 0 ? "正地闪" : "负地闪";
            } else {
                flashType = lightning.getINTENSION() > 0 ? "正地闪" : "负地闪";
            }
        }

        holder.setText(R.id.tv_5, flashType);
    }
}
