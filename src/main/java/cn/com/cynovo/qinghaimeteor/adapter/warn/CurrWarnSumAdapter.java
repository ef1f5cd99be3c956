/*
 * Shows a table of warning types with counts for blue, yellow, orange and red, one row per WarnSum
 * copied in at construction. Each cell view is tagged with its row position, and the layout
 * binding receives this adapter. selectedView tracks a highlighted cell, and clearSelection sets
 * its background to transparent and drops it.
 */
package cn.com.cynovo.qinghaimeteor.adapter.warn;

import warnitem.WarnSumHolder;
import callbacks.WarnFragmentListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnSum;
import cn.com.cynovo.qinghaimeteor.databinding.WarnItemSumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 *  预警类型及等级统计表
 */
public class CurrWarnSumAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public WarnFragmentListener listener;
    public View selectedView;

    /**
     * Copies the given entries, so later changes to the caller's list do not show here. A null
     * list yields an empty table.
     */
    public CurrWarnSumAdapter(List items) {
        if(items != null){
            this.items.addAll(items);
        }
    }

    /**
     * Does nothing when no cell is tracked. Otherwise it restores the transparent background
     * before forgetting the view.
     */
    public final void clearSelection() {
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.transparent);
        }
        if (selectedView != null) {
            selectedView = null;
        }
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WarnSumHolder holder1=(WarnSumHolder) holder;
        WarnSum item=(WarnSum)items.get(position);
        holder1.binding.textView4.setText(item.type);
        // A null count prints as "null" through String.valueOf and is shown as "-"; for example, a
        // blue count of 3 shows "3".
        String blueText = String.valueOf(item.blue).equals("null") ? "-" : String.valueOf(item.blue);
        holder1.binding.textView1.setText(blueText);
        String yellowText = String.valueOf(item.yellow).equals("null") ? "-" : String.valueOf(item.yellow);
        holder1.binding.textView5.setText(yellowText);
        String orangeText = String.valueOf(item.orange).equals("null") ? "-" : String.valueOf(item.orange);
        holder1.binding.textView2.setText(orangeText);
        String redText = String.valueOf(item.red).equals("null") ? "-" : String.valueOf(item.red);
        holder1.binding.textView3.setText(redText);

        // Tags are rewritten on every bind, so a recycled cell never keeps the position of an
        // earlier row.
        holder1.binding.textView4.setTag(position);
        holder1.binding.textView1.setTag(position);
        holder1.binding.textView5.setTag(position);
        holder1.binding.textView2.setTag(position);
        holder1.binding.textView3.setTag(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        WarnItemSumBinding binding = DataBindingUtil.inflate(inflater, R.layout.warn_item_sum, parent, false);
        binding.setAdapter(this); // 将 Adapter 绑定到布局变量
        WarnSumHolder holder = new WarnSumHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
