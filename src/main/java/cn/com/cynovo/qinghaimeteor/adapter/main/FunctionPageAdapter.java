/*
 * Pager adapter that cuts the shared FunctionItem list into pages of eight; each page holds a
 * nested FunctionAdapter in its recycler view, and item clicks are relayed to the PageListener.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main;

import main.PageListener;
import main.PageViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;
import cn.com.cynovo.qinghaimeteor.databinding.MainVpItemBinding;

import java.util.ArrayList;
import java.util.List;

public class FunctionPageAdapter extends RecyclerView.Adapter {

    public final List<FunctionItem> items;
    public final PageListener listener;

    public FunctionPageAdapter(ArrayList<FunctionItem> items, PageListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainVpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_vp_item, parent, false);
        PageViewHolder holder = new PageViewHolder(binding.getRoot());
        // The binding is stored on the holder so onBindViewHolder can reach its recyclerView.
        holder.binding = binding;
        return holder;
    }

    @Override
    public int getItemCount() {
        // Ceiling division by 8: 17 items give 2 full pages plus 1 for the remainder, i.e. 3; 16
        // items give 2; an empty list gives 0.
        int p = items.size() % 8;
        if (p > 0) {
            return (items.size() / 8) + 1;
        }
        return items.size() / 8;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) holder;

        ArrayList<FunctionItem> items = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            // Page p takes indices p*8 through p*8+7, so page 1 gets 8 to 15; the last page may
            // hold fewer.
            if (i >= position * 8 && i <= (position + 1) * 8 - 1) {
                items.add(this.items.get(i));
            }
        }

        FunctionAdapter adapter = new FunctionAdapter(R.layout.main_function_item, new ArrayList<>(items));
        pageViewHolder.binding.recyclerView.setAdapter(adapter);
        // i is the index within this page, not the whole list; adding position*8 gives the index
        // in items.
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            if (listener != null) {
                listener.onItemClick(adapter, view, i);
            }
        });
    }
}
