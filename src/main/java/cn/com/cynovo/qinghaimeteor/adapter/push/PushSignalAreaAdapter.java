/*
 * Binds each area of the warning-signal push area list to a row, showing the area name and a
 * background that reflects whether the area is chosen.
 */
package cn.com.cynovo.qinghaimeteor.adapter.push;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.push.PushSignalArea;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 推送 - 预警信号
 *
 * 选择地区列表
 */
public class PushSignalAreaAdapter extends BaseQuickAdapter<PushSignalArea, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder holder, PushSignalArea item) {
        // A chosen area gets the shape_battle background and any other gets shape_area_unchosen,
        // so a recycled row never keeps an old state.
        holder.setBackgroundResource(R.id.area_region_layout, item.isChose()? R.drawable.shape_battle : R.drawable.shape_area_unchosen);
        holder.setText(R.id.area_text, item.getArea());
    }

    protected PushSignalAreaAdapter() {
        super(0);
    }
}
