/*
 * Handles a pick from an area list dialog shown by WarnsInfoFragment: it clears the summary list
 * selection, records the chosen index, rewrites the province or city filter in the fragment's
 * shared uxStates, refreshes the filter UI with them, shows the chosen name in textView2 and
 * closes the dialog.
 */
package warn.ui;

import android.content.DialogInterface;

import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

public final class AreaDialogListener implements DialogInterface.OnClickListener {

  public final WarnsInfoFragment fragment;

  /**
   * Names shown in the dialog, indexed by the which value passed to onClick.
   */
  public final String[] items;

  /**
   * Chooses whether a pick writes the province filter (city cleared) or the city filter.
   */
  public final boolean isProvince;

  public AreaDialogListener(WarnsInfoFragment fragment, String[] items, boolean isProvince) {
    this.fragment = fragment;
    this.items = items;
    this.isProvince = isProvince;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    if (fragment.sumAdapter != null) {
      fragment.sumAdapter.clearSelection();
    }
    fragment.areaIndex = which;
    String areaName = items[which];
    // areaCode stays empty, so every field assigned from it below is cleared.
    String areaCode = "";
    WarnUXStates uxStates = fragment.uxStates;
    String newAreaCode = areaCode;
        if (isProvince) {
          uxStates.city = areaCode;
          // Index 0 clears prov; any other index stores that item, e.g. which 2 sets prov to
          // items[2].
          uxStates.prov = which == 0 ? areaCode : areaName;
        } else {
          uxStates.city = which == 0 ? areaCode : areaName;
        }
        uxStates.areaCode = newAreaCode;
        uxStates.county = areaCode;
        // The UI is refreshed only after all filter fields are rewritten, so it sees one
        // consistent state.
        fragment.updateFilterUi(uxStates);
        ((WarninfoFragmentBinding) fragment.binding).textView2.setText(areaName);
        dialog.cancel();
      }
}
