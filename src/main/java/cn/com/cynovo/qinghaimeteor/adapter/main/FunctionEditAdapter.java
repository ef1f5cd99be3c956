/*
 * Draggable grid adapter for editing the function list: convert draws grid borders from the row's
 * adapter position for a four-column grid, then picks the icon and the iv_delete badge from
 * editMode, checkable and the item's selected flag. setCheckable refreshes all rows after changing
 * checkable; editMode has no setter, so changing it rebinds nothing until the adapter is notified.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.module.DraggableModule;

public class FunctionEditAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> implements DraggableModule {

    public boolean editMode;//是否处于编辑模式
    public boolean checkable;//判断是否显示选择
    public FunctionEditAdapter(int layoutResId, @Nullable List<FunctionItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, FunctionItem data) {
        holder.setText(R.id.tv_name,data.getName());
        View topView = holder.getView(R.id.view_top);
        holder.getView(R.id.view_line_h);
        View bottomView = holder.getView(R.id.view_bottom);
        holder.getView(R.id.bottom_one);
        int position = holder.getAdapterPosition();

        // Both edges are reset first because recycled holders keep the last row's visibility.
        // Traced: 0 shows top and bottom, 1 hides top and shows bottom, 4 shows top and hides
        // bottom, 5 hides both; so only the first row draws bottom edges and only the first column
        // draws top edges.
        bottomView.setVisibility(View.VISIBLE);
        topView.setVisibility(View.VISIBLE);
        //根据位置去设置边框
        if(position % 4 ==0 && position>=4){
            bottomView.setVisibility(View.INVISIBLE);
        }
        if(position<4){
            bottomView.setVisibility(View.VISIBLE);
        }
        if(position%4 >0){
            topView.setVisibility(View.INVISIBLE);
            if(position >= 4){
                bottomView.setVisibility(View.INVISIBLE);
            }
        }
        if(editMode){
            holder.setBackgroundResource(R.id.iv_icon,data.getSelectedResId());
            holder.setBackgroundResource(R.id.iv_delete,R.drawable.drawable_red_delete);
            if(checkable){
                holder.setVisible(R.id.iv_delete,true);
            }else{
                holder.setVisible(R.id.iv_delete,false);
            }
        }else{
            // Outside edit mode with checkable set, a selected item shows its unselected icon and
            // no badge, while an unselected one shows the grey add badge.
            if(checkable){
                if(data.isSelected()){
                    holder.setBackgroundResource(R.id.iv_icon,data.getUnSelectedResId());
                    holder.setVisible(R.id.iv_delete,false);
                }else{
                    holder.setBackgroundResource(R.id.iv_delete,R.drawable.drawable_grey_add);
                    holder.setBackgroundResource(R.id.iv_icon,data.getSelectedResId());
                    holder.setVisible(R.id.iv_delete,true);
                }
            }else{
                holder.setBackgroundResource(R.id.iv_icon,data.getSelectedResId());
                holder.setVisible(R.id.iv_delete,false);
            }
        }
    }

    public final void setCheckable(boolean checkable) {
        this.checkable = checkable;
        notifyDataSetChanged();
    }
}
