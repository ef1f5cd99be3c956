/*
 * Quick adapter that binds each time string straight into the text view, with no formatting or
 * parsing on the way.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.radar;

import androidx.annotation.NonNull;

import cn.com.cynovo.qinghaimeteor.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TimeTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, String time) {
        baseViewHolder.setText(R.id.text,time);
    }

    protected TimeTagAdapter() {
        super(0);
    }
}
