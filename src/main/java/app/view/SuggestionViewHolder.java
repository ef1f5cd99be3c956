/*
 * Holds a row's title and description views so that getView can reuse them without looking them up
 * again.
 */
package app.view;

import android.widget.TextView;

public final class SuggestionViewHolder {
    public TextView descView;
    public TextView titleView;
}
