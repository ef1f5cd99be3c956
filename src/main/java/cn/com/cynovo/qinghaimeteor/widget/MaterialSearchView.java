package cn.com.cynovo.qinghaimeteor.widget;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.view.SuggestionAdapter;
import app.view.ViewClickHandler;
import common.QueryTextListener;

/**
 * Search bar (back, query text, clear) over a list of suggestions ("title,description" strings).
 * Hidden until {@link #show(boolean)}; typing is reported to the QueryTextListener, which answers
 * with {@link #setSuggestions(List)}, and a tapped suggestion is reported by its position.
 */
public class MaterialSearchView extends FrameLayout implements Filter.FilterListener {

    public final ImageButton backButton;
    public final EditText searchTextView;
    public final ImageButton clearButton;
    public final ListView suggestionsListView;
    public final SuggestionAdapter adapter = new SuggestionAdapter();

    private QueryTextListener queryTextListener;
    private boolean searchOpen;
    private boolean submitOnClick;
    private boolean voiceSearch;
    private boolean ignoreTextChange;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int barHeight = Math.round(48 * density);
        backButton = new ImageButton(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setBackground(null);
        searchTextView = new EditText(context);
        searchTextView.setSingleLine(true);
        searchTextView.setBackground(null);
        clearButton = new ImageButton(context);
        clearButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material);
        clearButton.setBackground(null);
        clearButton.setVisibility(GONE);
        bar.addView(backButton, new LinearLayout.LayoutParams(barHeight, barHeight));
        bar.addView(searchTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(clearButton, new LinearLayout.LayoutParams(barHeight, barHeight));
        suggestionsListView = new ListView(context);
        suggestionsListView.setVisibility(GONE);
        column.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, barHeight));
        column.addView(suggestionsListView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        adapter.inflater = LayoutInflater.from(context);
        adapter.items = new ArrayList();
        adapter.suggestions = new String[0];
        suggestionsListView.setAdapter(adapter);
        suggestionsListView.setOnItemClickListener((parent, view, position, id) -> onSuggestionClicked(position));

        ViewClickHandler clickHandler = new ViewClickHandler(6, this);
        backButton.setOnClickListener(clickHandler);
        clearButton.setOnClickListener(clickHandler);
        searchTextView.setOnClickListener(clickHandler);
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearButton.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                if (!ignoreTextChange && queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setVisibility(GONE);
    }

    public void setOnQueryTextListener(QueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setVoiceSearch(boolean voiceSearch) {
        this.voiceSearch = voiceSearch;
    }

    public void setEllipsize(boolean ellipsize) {
        adapter.ellipsizeEnabled = ellipsize;
    }

    /** When set, tapping a suggestion also closes the search. */
    public void setSubmitOnClick(boolean submitOnClick) {
        this.submitOnClick = submitOnClick;
    }

    public void setCursorDrawable(int drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            searchTextView.setTextCursorDrawable(drawable);
        }
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void show(boolean animate) {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        setVisibility(VISIBLE);
        if (animate) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
        searchTextView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchTextView, 0);
        }
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        ignoreTextChange = true;
        searchTextView.setText(null);
        ignoreTextChange = false;
        dismissSuggestions();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchTextView.getWindowToken(), 0);
        }
        searchTextView.clearFocus();
        setVisibility(GONE);
        searchOpen = false;
    }

    /** Replaces the suggestions and shows them, filtered against the current query. */
    public void setSuggestions(List<String> suggestions) {
        adapter.suggestions = suggestions == null ? new String[0] : suggestions.toArray(new String[0]);
        adapter.getFilter().filter(searchTextView.getText(), this);
    }

    public void showSuggestions() {
        if (adapter.getCount() > 0 && suggestionsListView.getVisibility() == GONE) {
            suggestionsListView.setVisibility(VISIBLE);
        }
    }

    public void dismissSuggestions() {
        suggestionsListView.setVisibility(GONE);
    }

    @Override
    public void onFilterComplete(int count) {
        if (count > 0) {
            showSuggestions();
        } else {
            dismissSuggestions();
        }
    }

    private void onSuggestionClicked(int position) {
        String query = (String) adapter.getItem(position);
        if (queryTextListener != null) {
            queryTextListener.onSuggestionClick(position, query);
        }
        if (submitOnClick) {
            closeSearch();
        } else {
            dismissSuggestions();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.query = searchTextView.getText().toString();
        state.isVoice = voiceSearch;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        voiceSearch = state.isVoice;
        if (!TextUtils.isEmpty(state.query)) {
            show(false);
            searchTextView.setText(state.query);
        }
    }

    public static class SavedState extends BaseSavedState {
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
            out.writeInt(isVoice ? 1 : 0);
        }
    }
}
