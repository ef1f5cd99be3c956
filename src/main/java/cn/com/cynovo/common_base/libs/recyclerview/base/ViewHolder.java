/*
 * RecyclerView holder that keeps its item view in a public final field, view, next to the
 * inherited itemView; the wrappers wrap header, footer and load-more views in it.
 */
package cn.com.cynovo.common_base.libs.recyclerview.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public final View view;

    public ViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        new SparseArray<>();
    }

}
