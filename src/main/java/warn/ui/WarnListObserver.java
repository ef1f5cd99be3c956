/*
 * Observes a list of province warnings. When a non-empty list arrives, it shows linearLayout2 and
 * rebuilds recyclerView1 with a new CurrProvAdapter. When the list is null or empty, it hides
 * linearLayout2.
 */
package warn.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrProvAdapter;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import java.util.List;

public final class WarnListObserver implements Observer {

    public final WarnsInfoFragment fragment;

    public WarnListObserver(WarnsInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        List provWarns = (List) value;
        if (provWarns != null && !provWarns.isEmpty()) {
            fragment.binding.linearLayout2.setVisibility(View.VISIBLE);

            // A fresh adapter and layout manager are created on every emission, replacing whatever
            // recyclerView1 showed before.
            CurrProvAdapter provAdapter = new CurrProvAdapter(provWarns);
            fragment.binding.recyclerView1.setLayoutManager(new LinearLayoutManager(fragment.context));
            fragment.binding.recyclerView1.setAdapter(provAdapter);

            // The position listener gets this observer and the same list, so clicks map to entries
            // of the list just displayed.
            provAdapter.setListener(new WarnPositionListener(this, provWarns));
        } else {
            fragment.binding.linearLayout2.setVisibility(View.GONE);
        }
    }
}
