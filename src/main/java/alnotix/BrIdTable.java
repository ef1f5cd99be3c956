/*
 * Adds nothing to RecyclerView.ViewHolder beyond a public constructor taking the row view.
 */
package alnotix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of the X-band radar type list (TypeAdapter); holds only the row view. */
public final class BrIdTable extends RecyclerView.ViewHolder {
    public BrIdTable(View itemView) {
        super(itemView);
    }
}
