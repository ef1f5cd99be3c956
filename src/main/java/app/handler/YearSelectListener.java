/*
 * Loads the history typhoons of a tapped year. selectedIndex is set before the load because
 * HistoryListObserver reads it as the group index when it refills the list.
 */
package app.handler;

import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import app.presenter.PositionListener;

public final class YearSelectListener implements PositionListener {

    private final TyphoonFragment fragment;

    public YearSelectListener(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPosition(int position) {
        fragment.selectedIndex = position;
        String year = (String) fragment.historyItems.get(position);
        ((TyphoonFragmentVM) fragment.viewModel).loadHistoryTyphoons(year);
    }
}
