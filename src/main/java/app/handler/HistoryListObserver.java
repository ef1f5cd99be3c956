/*
 * Keeps the typhoon history list in step with the loaded history entries and turns row taps into
 * map loads. onChanged builds the HistoryDescAdapter on the first non-empty list and later refills
 * its items in place. The same object is the adapter's listener, so onPosition reads back from
 * adapter.items. For a list from the current year a null row goes at the top, and onPosition maps
 * that row to reloading the current typhoons.
 */
package app.handler;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.Observer;

import cn.com.cynovo.qinghaimeteor.adapter.typhoon.HistoryDescAdapter;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHistoryEntity;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import app.presenter.PositionListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class HistoryListObserver implements Observer, PositionListener {
    private final TyphoonFragment fragment;

    public HistoryListObserver(TyphoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List<TyphoonHistoryEntity> list = (List<TyphoonHistoryEntity>) o;
        if (list != null && !list.isEmpty()) {
            // Compares the first four characters of the first entry's HAPPENYEAR with the year cut
            // from a formatted current date; when they match, a null row is put at index 0, so a
            // list of three entries becomes four.
            String year = list.get(0).getHAPPENYEAR().substring(0, 4);
            Date date = new Date();
            String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date).substring(0, 4);
            if (year.equals(dateStr)) {
                list.add(0, null);// 添加第一个项目
            }
            HistoryDescAdapter historyDescAdapter = fragment.historyDescAdapter;
            if (historyDescAdapter == null) {
                Context context = fragment.context;
                // This observer takes the row taps: see onPosition.
                PositionListener listener = this;
                // groupCount reuses playSpeed, which TyphoonFragmentCallback caps to the number of
                // years it lists, so each year position gets its own state group.
                int groupCount = fragment.playSpeed;
                boolean checked = ((TyphoonFragmentVM) fragment.viewModel).selectedData.getValue() == null ? false :
                        ((Boolean) ((TyphoonFragmentVM) fragment.viewModel).selectedData.getValue()).booleanValue();
                HistoryDescAdapter adapter = new HistoryDescAdapter();
                adapter.groupStates = new SparseArray<>();
                adapter.context = context;
                adapter.items = list;
                adapter.listener = listener;
                adapter.groupCount = groupCount;
                adapter.checked = checked;
                adapter.groupIndex = 0;
                for (int i = 0; i < adapter.groupCount; i++) {
                    adapter.groupStates.put(i, new ArrayList<>());
                }
                // Group 0 gets one FALSE per item, the null row included, because groupIndex
                // starts at 0 for the first year shown.
                for (int i = 0; i < adapter.items.size(); i++) {
                    ((List) adapter.groupStates.get(0)).add(Boolean.FALSE);
                }
                fragment.historyDescAdapter = adapter;
                fragment.historyBinding.historyList.setAdapter(adapter);
                return;
            }
            // On later lists the group comes from selectedIndex, which YearSelectListener sets
            // before loading a year. The existing items list is cleared and refilled rather than
            // replaced, so the adapter keeps the same list object.
            int groupIndex = historyDescAdapter.groupIndex = fragment.selectedIndex;
            List items = historyDescAdapter.items;
            items.clear();
            items.addAll(list);
            List states = (List) historyDescAdapter.groupStates.get(groupIndex);
            for (int i = 0; i < list.size(); i++) {
                states.add(Boolean.FALSE);
            }
            historyDescAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A tapped row shows its typhoon's route; the null row at the top of the current year shows
     * the current typhoons again.
     */
    @Override
    public void onPosition(int position) {
        TyphoonHistoryEntity typhoon = (TyphoonHistoryEntity) fragment.historyDescAdapter.items.get(position);
        TyphoonFragmentVM vm = (TyphoonFragmentVM) fragment.viewModel;
        if (typhoon == null) {
            vm.loadCurrentTyphoons();
        } else {
            vm.loadHistoryTyphoon(typhoon);
        }
    }
}
