/*
 * Turns a click at a position in the warnings list into opening that warning's detail in the
 * WarnsInfoFragment held in target.
 */
package cn.com.cynovo.qinghaimeteor.ui.warn;

import app.presenter.PositionListener;

import cn.com.cynovo.qinghaimeteor.bean.main.Warn;

import java.util.ArrayList;

/**
 * Opens a warning from the previous-warnings list (mode 27 of the merged app.network.TaggedDispatcher).
 */
public final class WarnPrevClickListener implements PositionListener {
    public final Object target;

    public WarnPrevClickListener(final WarnsInfoFragment receiver) {
        target = receiver;
    }

    @Override
    public void onPosition(int i) {
        // The detail view takes a list. A single warning is wrapped in a list and opened at index
        // 0. Index i must be within the fragment's warns.
        ArrayList arrayList = new ArrayList<>();
        // The cast throws ClassCastException if the element is not a Warn, before any detail is
        // opened.
        arrayList.add((Warn) ((WarnsInfoFragment) target).warns.get(i));
        ((WarnsInfoFragment) target).openDetail(arrayList, 0);
    }
}
