/*
 * Builds a search overlay in code: a vertical layout holding a white bar with a back button, a
 * single-line query field and a clear button, and a suggestion list below it. The view starts
 * hidden. showSearch and closeSearch switch visibility, focus and the keyboard and keep searchOpen
 * in step, and every text change goes to the SearchListener. setSuggestions fills the list the
 * adapter reads, and tapping a suggestion either reports it or copies it into the field, depending
 * on submitOnClick. The query and the voice flag are kept across state saving through SavedState.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.searchview.SearchListener;

import com.amap.api.services.core.LatLonPoint;

/**
 * A search bar laid over the screen (back button, query field, clear button) with a list of
 * suggestions below it; query changes and picked suggestions go to the SearchListener.
 */
public class MaterialSearchView extends FrameLayout implements View.OnClickListener {
    public final LinearLayout searchLayout;
    public final ImageButton backButton;
    public final EditText searchTextView;
    public final ImageButton clearButton;
    public final ListView suggestionsListView;
    /**
     * Reads directly from the suggestions list, so changes to that list must be followed by
     * notifyDataSetChanged.
     */
    public final ArrayAdapter<String> suggestionsAdapter;
    /**
     * Shared with the adapter; setSuggestions is the only code here that changes it.
     */
    public final List<String> suggestions = new ArrayList<>();
    public SearchListener listener;
    /**
     * Tracks whether the overlay is shown; showSearch and closeSearch return early when it already
     * has the value they would set.
     */
    public boolean searchOpen;
    public boolean submitOnClick;
    public boolean ellipsize;
    public boolean voiceSearch;
    /**
     * The last text seen by the text watcher; it is saved only while the search is open.
     */
    public CharSequence userQuery;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar is 56 dp high, and the back and clear buttons are squares of the same size.
        int barHeight = dp(56);
        searchLayout = new LinearLayout(context);
        searchLayout.setOrientation(LinearLayout.VERTICAL);
        addView(searchLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(Color.WHITE);
        searchLayout.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        backButton = new ImageButton(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setBackgroundColor(Color.TRANSPARENT);
        topBar.addView(backButton, new LinearLayout.LayoutParams(barHeight, barHeight));

        searchTextView = new EditText(context);
        searchTextView.setSingleLine(true);
        searchTextView.setBackgroundColor(Color.TRANSPARENT);
        searchTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Zero width with weight 1 lets the field take all the space left between the two buttons.
        topBar.addView(searchTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        clearButton = new ImageButton(context);
        clearButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material);
        clearButton.setBackgroundColor(Color.TRANSPARENT);
        clearButton.setVisibility(GONE);
        topBar.addView(clearButton, new LinearLayout.LayoutParams(barHeight, barHeight));

        suggestionsListView = new ListView(context);
        suggestionsListView.setBackgroundColor(Color.WHITE);
        suggestionsListView.setVisibility(GONE);
        searchLayout.addView(suggestionsListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The adapter is backed by the suggestions list itself rather than a copy.
        suggestionsAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, suggestions) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // ellipsize is read each time a row is bound, so a change takes effect on rows
                // drawn afterwards.
                view.setSingleLine(ellipsize);
                view.setEllipsize(ellipsize ? TextUtils.TruncateAt.END : null);
                return view;
            }
        };
        suggestionsListView.setAdapter(suggestionsAdapter);
        suggestionsListView.setOnItemClickListener((parent, view, position, id) -> {
            String suggestion = suggestionsAdapter.getItem(position);
            // With submitOnClick the pick goes to the listener and the field is left alone.
            // Without it the text is copied into the field, which fires the text watcher and so
            // onQueryTextChange.
            if (submitOnClick) {
                if (listener != null) listener.onSuggestionPicked(position, suggestion);
            } else {
                searchTextView.setText(suggestion);
                // Puts the cursor after the copied text.
                searchTextView.setSelection(searchTextView.length());
            }
        });

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchTextView.setOnClickListener(this);
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userQuery = s;
                // The clear button is shown only while the field holds text.
                clearButton.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                // Changes made in code, such as the clear button's setText(null), also reach the
                // listener here.
                if (listener != null) listener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action hides the keyboard and is reported as handled; no separate submit
            // callback is made.
            hideKeyboard();
            return true;
        });
        // The overlay stays hidden until showSearch is called.
        setVisibility(GONE);
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel: 10 dp at density 1.75 gives 17.5 + 0.5, truncated to 18
        // px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            closeSearch();
        } else if (v == clearButton) {
            searchTextView.setText(null);
        } else if (v == searchTextView) {
            // Tapping the field brings the suggestion list back if it holds items.
            showSuggestions();
        }
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch(boolean animate) {
        if (searchOpen) return;
        // The field is cleared before the overlay appears, so each opening starts with an empty
        // query.
        searchTextView.setText(null);
        searchTextView.requestFocus();
        setVisibility(VISIBLE);
        if (animate) {
            // Alpha starts at 0 and fades to 1 over 200 ms; without animate the alpha is left as
            // it is.
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
        showKeyboard();
        // searchOpen turns true only at the end, so setSuggestions calls made before this point do
        // not show the list.
        searchOpen = true;
    }

    public void closeSearch() {
        if (!searchOpen) return;
        searchTextView.setText(null);
        dismissSuggestions();
        clearFocus();
        hideKeyboard();
        setVisibility(GONE);
        searchOpen = false;
    }

    public void setSuggestions(List<String> items) {
        suggestions.clear();
        if (items != null) suggestions.addAll(items);
        suggestionsAdapter.notifyDataSetChanged();
        // An empty list always hides the suggestions; a non-empty one is shown only while the
        // search is open.
        if (suggestions.isEmpty()) dismissSuggestions();
        else if (searchOpen) showSuggestions();
    }

    public void showSuggestions() {
        // Nothing is shown when there are no suggestions.
        if (!suggestions.isEmpty() && suggestionsListView.getVisibility() == GONE) {
            suggestionsListView.setVisibility(VISIBLE);
        }
    }

    public void dismissSuggestions() {
        suggestionsListView.setVisibility(GONE);
    }

    public void setOnQueryTextListener(SearchListener listener) {
        this.listener = listener;
    }

    /** Told of a place picked from the search history, with its position. */
    public interface OnHistoryChoseListener {
        void onHistoryChose(String place, LatLonPoint location);
    }

    public OnHistoryChoseListener historyChoseListener;

    public void setOnHistoryChoseListener(OnHistoryChoseListener listener) {
        this.historyChoseListener = listener;
    }

    public void setSubmitOnClick(boolean submit) {
        this.submitOnClick = submit;
    }

    public void setEllipsize(boolean ellipsize) {
        this.ellipsize = ellipsize;
    }

    /** No voice input is offered here; the flag is only kept with the saved state. */
    public void setVoiceSearch(boolean voiceSearch) {
        this.voiceSearch = voiceSearch;
    }

    public void setCursorDrawable(int drawable) {
        searchTextView.setTextCursorDrawable(drawable);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(searchTextView, 0);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(searchTextView.getWindowToken(), 0);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // The query is saved only while the search is open; a closed search saves null, so a
        // restore does not reopen it.
        state.query = searchOpen && userQuery != null ? userQuery.toString() : null;
        state.isVoice = voiceSearch;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        // The wrapped parent state is handed back to the base class before this view's own fields
        // are applied.
        super.onRestoreInstanceState(saved.getSuperState());
        voiceSearch = saved.isVoice;
        if (saved.query != null) {
            // showSearch runs first because it clears the field; the saved query is set
            // afterwards, which also reaches the listener through the text watcher.
            showSearch(false);
            searchTextView.setText(saved.query);
        }
    }

    /** The typed query (the search was open when it is set) and the voice flag. */
    public static class SavedState extends BaseSavedState {
        /**
         * The creator must read the fields in the same order writeToParcel writes them.
         */
        public static final Parcelable.Creator CREATOR = new MaterialSearchViewSavedStateCreator();
        public String query;
        public boolean isVoice;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel source) {
            super(source);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(query);
            // The boolean is written as an int, 1 for true and 0 for false.
            out.writeInt(isVoice ? 1 : 0);
        }
    }
}
