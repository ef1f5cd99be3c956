/*
 * Shows year strings as rows, colouring each frame blue_46 when its selectedStates entry is true
 * and font5 otherwise. initialPosition is also forced to blue_46 on its first bind and kept as
 * selectedView. Every row's root gets a DialogClickListener with code 3, this adapter and the
 * holder.
 */
package cn.com.cynovo.qinghaimeteor.adapter.typhoon;

import clicks.DialogClickListener;

import itemview.HistoryYearsHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonItemYearBinding;

import app.presenter.PositionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Year list whose highlight is driven by selectedStates, indexed in step with years.
 */
public class HistoryYearsAdapter extends RecyclerView.Adapter {
    /**
     * Each entry is cast to String when bound.
     */
    public List years;
    public PositionListener listener;
    public FrameLayout selectedView;// 用于保存当前选中的 View
    public ArrayList selectedStates;
    public int selectedPosition;
    public int initialPosition;
    public boolean initialized;

    @Override
    public final int getItemCount() {
        return years.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryYearsHolder viewHolder=(HistoryYearsHolder)holder;
        // selectedStates must have a Boolean for every position; a null entry fails on unboxing.
        if ( (Boolean) selectedStates.get(position)) {
            viewHolder.binding.rootFrame.setBackgroundResource(R.color.blue_46);
        } else {
            viewHolder.binding.rootFrame.setBackgroundResource(R.color.font5);
        }

        // The initial year is highlighted and remembered only once, so later rebinds follow
        // selectedStates alone.
        if (position == initialPosition && !initialized) {
            // This overrides the colour that selectedStates just set for this row.
            viewHolder.binding.rootFrame.setBackgroundResource(R.color.blue_46);
            selectedView = viewHolder.binding.rootFrame;
            initialized = true; // 标记已初始化
        }
        String item=(String) years.get(position);
        viewHolder.binding.yearText.setText(item);
        // 在根布局上设置点击事件
        ViewDataBinding binding = viewHolder.binding;
        // The listener is rebuilt on each bind, so it always carries the holder's current binding.
        binding.getRoot().setOnClickListener(new DialogClickListener(3, this, viewHolder));
        // Data-binding expressions run now rather than on the next frame, so a recycled row does
        // not briefly show values left from its previous position.
        binding.executePendingBindings(); // 立即执行绑定
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TyphoonItemYearBinding binding = DataBindingUtil.inflate(inflater, R.layout.typhoon_item_year, parent, false);
        HistoryYearsHolder holder = new HistoryYearsHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }
}
