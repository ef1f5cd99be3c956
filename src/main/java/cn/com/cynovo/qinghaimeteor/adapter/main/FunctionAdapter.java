/*
 * Quick adapter for one page of function shortcuts: each FunctionItem's name fills tv_name and its
 * selected-state resource becomes iv_icon's background; FunctionPageAdapter creates one per page
 * with main_function_item.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {
    public FunctionAdapter(int layoutResId, @Nullable List<FunctionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, FunctionItem data) {

        holder.setText(R.id.tv_name,data.getName());
        holder.setBackgroundResource(R.id.iv_icon,data.getSelectedResId());
    }
}
