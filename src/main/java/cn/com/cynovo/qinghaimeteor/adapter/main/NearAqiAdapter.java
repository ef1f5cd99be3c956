/*
 * RecyclerView adapter that inflates the main_item_near_aqi data-binding layout for each row and
 * hands its root view to a BrIdTable holder; onBindViewHolder casts incoming holders back to that
 * type.
 */
package cn.com.cynovo.qinghaimeteor.adapter.main;

import alnotix.BrIdTable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.MainItemNearAqiBinding;

public class NearAqiAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context.
        MainItemNearAqiBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_item_near_aqi, parent, false);
        // The holder keeps only the root view; the binding object itself is not retained.
        BrIdTable brIdTable = new BrIdTable(binding.getRoot());
        return brIdTable;
    }

    @Override
    public int getItemCount() {
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
        // The cast relies on onCreateViewHolder being the only source of holders for this adapter.
        BrIdTable brIdTable = (BrIdTable) h;
        // always fails with a NullPointerException
        throw null;
    }
}
