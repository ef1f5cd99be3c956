/*
 * Turns an emitted list of warning type names into two forms. The fragment's typeNames array gets
 * an all-warnings label first. A separate list headed by a combined entry is bound to
 * recyclerView2 through a new type adapter.
 */
package warn.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnTypeAdapter;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import java.util.ArrayList;
import java.util.List;

import listeners.OnTypeClickListener;

public final class WarnLoadObserver implements Observer {

    public final WarnsInfoFragment fragment;

    public WarnLoadObserver(WarnsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List<String> its = (List<String>) value;
        // Null or empty emissions change nothing, so any previous typeNames and adapter stay in
        // place.
        if (its != null && !its.isEmpty()) {
            List<String> closedList = new ArrayList<>();
            closedList.add(0, "所有预警");
            closedList.addAll(its);
            // For example, ["a","b"] yields a three-entry typeNames array: the added label, then a
            // and b.
            String[] string = closedList.toArray(new String[0]);
            fragment.typeNames = string;

            // This inserts into a copy of the emitted list, leaving the emitted list as is. The adapter then
            // sees ["综合","a","b"].
            List<String> typeList = new ArrayList<>(its);
            typeList.add(0, "综合");
            fragment.binding.recyclerView2.setLayoutManager(new LinearLayoutManager(fragment.context));
            fragment.typeAdapter = new CurrWarnTypeAdapter(typeList);
            // The click listener is built with the fragment and 0, and it is set before the
            // adapter is attached to the view.
            fragment.typeAdapter.listener = new OnTypeClickListener(fragment, 0);
            fragment.binding.recyclerView2.setAdapter(fragment.typeAdapter);
        }
    }
}
