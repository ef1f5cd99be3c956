/*
 * Holds the row view passed to RecyclerView; binding is public, mutable and null until the adapter
 * assigns it.
 */
package itemview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.databinding.TyphoonItemYearBinding;

/** Row of the history year list; the adapter sets binding right after creating it. */
public final class HistoryYearsHolder extends RecyclerView.ViewHolder {
    public TyphoonItemYearBinding binding;

    public HistoryYearsHolder(View itemView) {
        super(itemView);
    }
}
