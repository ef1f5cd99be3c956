/*
 * Observer that pushes each new summary list into recyclerView5. The first emission creates a
 * CurrWarnSumAdapter with the list, stores it on the fragment, wires a WarnFragmentHolder listener
 * and attaches it; later emissions reuse that adapter, replacing its items in place and calling
 * notifyDataSetChanged.
 */
package warn.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnSumAdapter;
import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新预警汇总列表
 */
public final class WarnStateObserver implements Observer {

  public final WarnsInfoFragment fragment;

  public WarnStateObserver(WarnsInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object o) {
    List states = (List) o;
        int maxShowCount = WarnsInfoFragment.DEFAULT_INDEX;
        WarnsInfoFragment fragment = this.fragment;
        ((WarninfoFragmentBinding) fragment.binding).recyclerView5.setLayoutManager(new LinearLayoutManager(fragment.context));
        CurrWarnSumAdapter adapter = fragment.sumAdapter;

        if (adapter == null) {
          // Storing the adapter on fragment.sumAdapter is what lets AreaDialogListener clear its
          // selection later.
          fragment.sumAdapter = (CurrWarnSumAdapter) (adapter = new CurrWarnSumAdapter(states));
          adapter.listener = new WarnFragmentHolder(fragment);
          ((WarninfoFragmentBinding) fragment.binding).recyclerView5.setAdapter(adapter);
        } else {
          // Items are copied into the adapter's own list instead of swapping the reference, and a
          // null emission simply empties it.
          ArrayList data = adapter.items;
          data.clear();
          if (states != null) {
            data.addAll(states);
          }
          adapter.notifyDataSetChanged();
        }
  }
}
