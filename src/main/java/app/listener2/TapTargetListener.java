/*
 * Handles taps on a highlighted tap target by dismissing the target view and then running the
 * action it pointed at, chosen by kind. Kind 0 enters edit mode on a FunctionSelectFragment, and
 * kind 1 opens the search view of a LocationsFragment. Any other kind opens the location picker on
 * a MainFragment.
 */
package app.listener2;


import cn.com.cynovo.common_base.base.BaseFragment;
import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentLocationsBinding;
import cn.com.cynovo.qinghaimeteor.ui.main.FunctionSelectFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetListener extends TapTargetView.Listener {
   public final int kind;
   public final BaseFragment fragment;

   public TapTargetListener(BaseFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onTargetClick(TapTargetView tapTargetView) {
      int kind = this.kind;
      BaseFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            // Each branch calls dismiss(true) before its action. A fragment of the wrong type for
            // its kind fails the cast with ClassCastException.
            tapTargetView.dismiss(true);
            FunctionSelectFragment functionSelectFragment = (FunctionSelectFragment) fragment;
            int defaultValue = FunctionSelectFragment.DEFAULT_VALUE;
            functionSelectFragment.enterEditMode();
            return;
         }
         case 1: {
            tapTargetView.dismiss(true);
            BaseFragment locationsFragment = (LocationsFragment) fragment;
            int defaultValue = LocationsFragment.DEFAULT_VALUE;
            ((MainFragmentLocationsBinding) locationsFragment.binding).searchView.showSearch(true);
            return;
         }
         default: {
            tapTargetView.dismiss(true);
            MainFragment mainFragment = (MainFragment) fragment;
            int defaultPage = MainFragment.DEFAULT_PAGE;
            mainFragment.openLocationPicker();
            return;
         }
      }
   }
}
