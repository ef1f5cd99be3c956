/*
 * RecyclerView adapter for a grid of picked LocalMedia items plus a trailing add cell.
 * getItemCount adds one slot while the list is shorter than maxCount. getItemViewType marks the
 * slot at index mediaList.size() as the add cell. onBindViewHolder wires that cell to openPicture
 * and photo cells to onItemClick. Cells are square ImageViews built in code and filled through
 * Glide.
 */
package cn.com.cynovo.qinghaimeteor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Grid of the photos picked for an upload, in square cells, followed by an "add" cell while fewer
 * than maxCount are picked.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void openPicture();
    }

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public final Context context;
    /**
     * Held by reference, not copied. After the caller changes it, a notify call is needed for the
     * grid to show the change.
     */
    public final ArrayList<LocalMedia> mediaList;
    public int maxCount = 9;
    public OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, ArrayList<LocalMedia> mediaList) {
        this.context = context;
        this.mediaList = mediaList;
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three photos give four cells, the last being the add cell; nine photos
        // give nine cells and no add cell.
        return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index mediaList.size() is the add cell, and it exists only when getItemCount made
        // room for it.
        return position == mediaList.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // The width spec is passed for both dimensions, so each cell is as tall as it is
                // wide.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        // Converts 4dp to pixels; at density 3.0 that is 12px on each side.
        int margin = Math.round(4 * context.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin, margin, margin);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The scale type is set on every bind because holders are recycled between the add
            // cell and photo cells.
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(android.R.drawable.ic_input_add);
            holder.image.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.openPicture();
                }
            });
            return;
        }
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(mediaList.get(position).getAvailablePath()).centerCrop().into(holder.image);
        holder.image.setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so it stays right after
            // items move. NO_POSITION means the holder is being removed, and the click is dropped.
            int index = holder.getAdapterPosition();
            if (itemClickListener != null && index != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(v, index);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
