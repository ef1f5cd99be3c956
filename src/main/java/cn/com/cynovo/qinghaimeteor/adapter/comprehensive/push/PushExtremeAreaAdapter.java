/*
 * Quick adapter that draws each PushExtremeArea as a tag, writing its area name into tv and
 * choosing the rl background from isChose().
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.push;

import androidx.annotation.NonNull;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.push.PushExtremeArea;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PushExtremeAreaAdapter extends BaseQuickAdapter<PushExtremeArea, BaseViewHolder> {
    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, PushExtremeArea pushExtremeArea) {
        // Both backgrounds are set explicitly on every bind, so a recycled row never keeps the
        // previous item's selected look.
        baseViewHolder.setBackgroundResource(R.id.rl, pushExtremeArea.isChose() ? R.drawable.shape_tag_selected : R.drawable.shape_tag_unselected);
        baseViewHolder.setText(R.id.tv, pushExtremeArea.getArea());
    }

    protected PushExtremeAreaAdapter() {
        super(0);
    }
}
