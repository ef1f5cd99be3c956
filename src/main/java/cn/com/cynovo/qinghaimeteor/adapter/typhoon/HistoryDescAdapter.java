/*
 * Titles each typhoon row from its entity and draws its divider as highlighted
 * (shape_scroll_line4) or plain (shape_scroll_line1). On the first bind of row 0 while checked is
 * set, that row is forced to highlight and is recorded as selectedView, selectedPosition and
 * selectedGroup. Rows get an ItemPositionClickListener only when a listener is set.
 */
package cn.com.cynovo.qinghaimeteor.adapter.typhoon;

import itemview.ItemPositionClickListener;
import itemview.HistoryDescHolder;

import app.presenter.PositionListener;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHistoryEntity;
import cn.com.cynovo.qinghaimeteor.databinding.TyphoonItemHistoryBinding;

import java.util.List;

/**
 * Lists typhoons of one group; row highlight comes from groupStates for the current groupIndex.
 */
public class HistoryDescAdapter extends RecyclerView.Adapter {
    public Context context;
    public PositionListener listener;
    /**
     * Each entry is cast to TyphoonHistoryEntity when bound, and a null entry is allowed.
     */
    public List items;
    public SparseArray<List<Boolean>> groupStates;
    public int groupCount;
    public int tabIndex, groupIndex;
    public View selectedView;
    public int selectedPosition, selectedGroup;
    public boolean checked;
    public boolean initialized;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryDescHolder holder1 = (HistoryDescHolder) holder;

        TyphoonHistoryEntity itemData = (TyphoonHistoryEntity) items.get(position);
        // A null entry stands for the current typhoon. A name containing 低压 is shown by itself.
        // Any other entry reads 第N号台风 followed by its name, so SEQ 5 with a null name gives 第5号台风.
        if (itemData == null) {
            holder1.binding.titleText.setText("当前台风");
        } else if (itemData.getNAME() != null && itemData.getNAME().contains("低压")) {
            holder1.binding.titleText.setText(itemData.getNAME());
        } else {
            String seq = "第" + itemData.getSEQ() + "号台风";
            String name = itemData.getNAME() == null ? "" : itemData.getNAME();
            holder1.binding.titleText.setText(seq + name);
        }

        // groupStates must hold a list for groupIndex with at least as many entries as items, or
        // this throws.
        if (groupStates.get(groupIndex).get(position)) {

            holder1.binding.dividerView.setBackgroundResource(R.drawable.shape_scroll_line4);
        } else {
            holder1.binding.dividerView.setBackgroundResource(R.drawable.shape_scroll_line1);
        }

        // Runs once until initialized is reset. The divider of row 0 overrides its groupStates
        // colour, and its position and the current groupIndex are stored as the selection.
        if (position == 0 && !initialized && checked) {
            holder1.binding.dividerView.setBackgroundResource(R.drawable.shape_scroll_line4);
            selectedView = holder1.binding.dividerView;
            selectedPosition = holder1.getAdapterPosition();
            selectedGroup = groupIndex;
            initialized = true; // 标记已初始化
        }
        // Without a listener the rows get no click handler at all.
        if (listener != null) {
            holder1.binding.rootLayout.setOnClickListener(new ItemPositionClickListener(this, holder1, position, 0));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TyphoonItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.typhoon_item_history, parent, false);
        HistoryDescHolder holder = new HistoryDescHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }
}
