/*
 * RecyclerView adapter whose rows are inflated from the alnotix_type_item data-binding layout and
 * held in BrIdTable holders; onBindViewHolder casts each holder back to BrIdTable and parses a
 * blue and a grey hex colour into ARGB ints.
 */
package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.alnotix;

import alnotix.BrIdTable;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.databinding.AlnotixTypeItemBinding;

public class TypeAdapter extends RecyclerView.Adapter{

    @NonNull
    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout parameters.
        AlnotixTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.alnotix_type_item, parent, false);
        return new BrIdTable(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BrIdTable.
        BrIdTable itemHolder=(BrIdTable)holder;
        String color1="#3782F5";
        String color2="#909090";
        int disPlayColor= Color.parseColor(color1);
        int backGrRoundColor=Color.parseColor(color2);
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public int getItemCount() {
        // always fails with a NullPointerException
        throw null;
    }
}
