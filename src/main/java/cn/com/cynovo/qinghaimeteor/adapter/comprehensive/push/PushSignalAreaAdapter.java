/*
 * Quick adapter that draws each PushSignalArea as a tag, with the area name in tv and an rl
 * background picked from isChose().
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.push;

import androidx.annotation.NonNull;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.push.PushSignalArea;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PushSignalAreaAdapter extends BaseQuickAdapter<PushSignalArea, BaseViewHolder> {

    @Override
    public final void convert(@NonNull BaseViewHolder helper, PushSignalArea area) {
        // Setting one drawable or the other on each bind keeps recycled rows from showing a stale
        // selection.
        helper.setBackgroundResource(R.id.rl, area.isChose() ? R.drawable.shape_tag_selected : R.drawable.shape_tag_unselected);
        helper.setText(R.id.tv, area.getArea());
    }

    protected PushSignalAreaAdapter() {
        super(0);
    }
}
