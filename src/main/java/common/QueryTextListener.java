/*
 * Neither method has a default body, so implementers must supply both.
 */
package common;

/** Listener of a MaterialSearchView: the query as typed, and a tapped suggestion with its position. */
public interface QueryTextListener {
    void onSuggestionClick(int position, String query);

    void onQueryTextChange(String newText);
}
