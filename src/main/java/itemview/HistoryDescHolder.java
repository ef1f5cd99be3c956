/*
 * Holds the row view passed to RecyclerView; binding is public and mutable, and stays null from
 * construction until the adapter assigns it.
 */
package itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.databinding.TyphoonItemHistoryBinding;

/** Row of the history typhoon list; the adapter sets binding right after creating it. */
public final class HistoryDescHolder extends RecyclerView.ViewHolder {
    public TyphoonItemHistoryBinding binding;

    public HistoryDescHolder(View itemView) {
        super(itemView);
    }
}
