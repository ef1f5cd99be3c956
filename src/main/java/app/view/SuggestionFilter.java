/*
 * Supplies SuggestionAdapter with its rows: for any non-empty constraint it returns a copy of the
 * adapter's whole suggestions array, without matching against the text, and publishResults swaps
 * that list in.
 */
package app.view;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Arrays;

public final class SuggestionFilter extends Filter {
    public final SuggestionAdapter adapter;

    public SuggestionFilter(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override  // android.widget.Filter
    public FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterResults = new FilterResults();
        // An empty or null constraint leaves values null, so publishResults keeps the current
        // items.
        if(!TextUtils.isEmpty(constraint)) {
            ArrayList<String> suggestionList = new ArrayList();
            suggestionList.addAll(Arrays.asList(this.adapter.suggestions));
            filterResults.values = suggestionList;
            filterResults.count = suggestionList.size();
        }

        return filterResults;
    }

    @Override  // android.widget.Filter
    public void publishResults(CharSequence constraint, FilterResults results) {
        Object obj = results.values;
        if(obj != null) {
            SuggestionAdapter searchAdapter = this.adapter;
            // Replaces the list reference instead of copying it, then redraws the list.
            searchAdapter.items = ((ArrayList<String>)obj);
            searchAdapter.notifyDataSetChanged();
        }
    }
}
