/*
 * Watches the search box and keeps the result list in step with its text. Each edit cancels every
 * search queued by earlier edits. Empty text brings back the forecastList list with the close
 * button hidden, and other text shows the close button and posts a new SearchRunnable to the main
 * looper. The handler and pendingSearches list are shared across edits, so the cancel step reaches
 * every runnable this watcher has created.
 */
package app.torvanor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import cn.com.cynovo.qinghaimeteor.adapter.torvanor.TorvaNorAdapter;
import cn.com.cynovo.qinghaimeteor.databinding.TorvanorFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.torvanor.TorvaNorFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher
{

    public final TorvaNorFragment fragment;
    /**
     * Created lazily on the first edit; it holds each SearchRunnable posted by this watcher.
     */
    public ArrayList pendingSearches;
    /**
     * Bound to the main looper, so searches start on the UI thread in post order.
     */
    public final Handler handler;

    public SearchTextWatcher(TorvaNorFragment fragment)
    {
        this.fragment = fragment;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        Intrinsics.checkNotNullParameter(editable, "s");
        if (pendingSearches == null)
        {
            pendingSearches = new ArrayList();
        }
        ArrayList arrayList = pendingSearches;
        Intrinsics.checkNotNull(arrayList);
        Iterator it = arrayList.iterator();
        // Removes queued searches and marks them cancelled, so only the newest text is searched;
        // one that has already started drops its results.
        while (it.hasNext())
        {
            SearchRunnable searchRunnable = (SearchRunnable) it.next();
            // removeCallbacks stops a runnable that is still queued; the cancelled flag covers one
            // that has already run, so its PoiSearchListener drops the results.
            handler.removeCallbacks(searchRunnable);
            searchRunnable.cancelled = true;
        }
        String obj = editable.toString();
        int length = obj.length();
        TorvaNorFragment mFragment = fragment;
        // 8 is View.GONE and 0 is View.VISIBLE, so the close button shows only while there is
        // text.
        if (length == 0)
        {
            ((TorvanorFragmentBinding) mFragment.binding).closeButton.setVisibility(8);
        }
        else
        {
            ((TorvanorFragmentBinding) mFragment.binding).closeButton.setVisibility(0);
        }

        // Clearing the box shows no results; it rebuilds the adapter over forecastList with mode
        // 2, which TorvaNorPositionListener's default branch also reads from forecastList.
        if (obj.length() == 0)
        {
            Context mContext = mFragment.context;
            Intrinsics.checkNotNullExpressionValue(mContext, "access$getMContext$p$s998275550(...)");
            ArrayList arrayList3 = mFragment.forecastList;
            TorvaNorPositionListener torvaNorPositionListener = new TorvaNorPositionListener(mFragment, 2);
            TorvaNorAdapter torvaNorAdapter = new TorvaNorAdapter(mContext, arrayList3, torvaNorPositionListener);
            mFragment.adapter = torvaNorAdapter;
            ((TorvanorFragmentBinding) mFragment.binding).recyclerView.setAdapter(torvaNorAdapter);
        }
        else
        {
            SearchRunnable searchRunnable2 = new SearchRunnable(mFragment, obj);
            ArrayList arrayList2 = pendingSearches;
            Intrinsics.checkNotNull(arrayList2);
            arrayList2.add(searchRunnable2);
            // Posted with no delay, so the queued runnable can only be removed if the next edit
            // comes in before the main looper runs it.
            handler.post(searchRunnable2);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
