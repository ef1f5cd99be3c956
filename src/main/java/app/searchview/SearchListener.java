/*
 * onSuggestionPicked gives the picked suggestion's position together with its text, and
 * onQueryTextChange receives the whole current text.
 */
package app.searchview;

/**
 * Told by MaterialSearchView of each query change and of the suggestion picked.
 */
public interface SearchListener {
    void onSuggestionPicked(int position, String query);

    void onQueryTextChange(String newText);
}
