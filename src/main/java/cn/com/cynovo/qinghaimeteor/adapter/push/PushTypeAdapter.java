/*
 * Binds each push category row: its title, an icon picked by whether any level is selected, and up
 * to four level markers. getLevelSum drives both the icon and how many markers show, filled in the
 * order blue, yellow, orange, red.
 */
package cn.com.cynovo.qinghaimeteor.adapter.push;

import app.chart.StringUtils;

import screen.ScreenUtils;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.push.PushType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PushTypeAdapter extends BaseQuickAdapter<PushType, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder holder, PushType item) {
        holder.setText(R.id.popup_title_text, item.getType());

        // Any nonzero level sum picks the selected icon; for example, type X with sum 2 loads
        // "推送-X-选中.png", and sum 0 loads "推送-X-未选中.png".
        String fileName = item.getLevelSum() != 0 ? "选中" : "未选中";
        String iconPath = StringUtils.concat("推送-" + item.getType() + "-", fileName);
        holder.setImageBitmap(R.id.popup_weather_icon,
                ScreenUtils.loadBitmap(getContext(), iconPath + ".png"));

        // A sum n shows the first n markers from blue upward, so sum 3 shows blue, yellow and
        // orange. Values outside 0 to 4 match no case and leave the markers as a recycled row last
        // had them.
        switch (item.getLevelSum()) {
            case 0:
                holder.setGone(R.id.level_blue, true);
                holder.setGone(R.id.level_yellow, true);
                holder.setGone(R.id.level_orange, true);
                holder.setGone(R.id.level_red, true);
                break;
            case 1:
                holder.setGone(R.id.level_blue, false);
                holder.setGone(R.id.level_yellow, true);
                holder.setGone(R.id.level_orange, true);
                holder.setGone(R.id.level_red, true);
                break;
            case 2:
                holder.setGone(R.id.level_blue, false);
                holder.setGone(R.id.level_yellow, false);
                holder.setGone(R.id.level_orange, true);
                holder.setGone(R.id.level_red, true);
                break;
            case 3:
                holder.setGone(R.id.level_blue, false);
                holder.setGone(R.id.level_yellow, false);
                holder.setGone(R.id.level_orange, false);
                holder.setGone(R.id.level_red, true);
                break;
            case 4:
                holder.setGone(R.id.level_blue, false);
                holder.setGone(R.id.level_yellow, false);
                holder.setGone(R.id.level_orange, false);
                holder.setGone(R.id.level_red, false);
                break;
        }
    }

    protected PushTypeAdapter() {
        super(0);
    }
}
