/*
 * Routes clicks on the locations screen by kind. Kind 0 finishes with the view model's current
 * locationPrev and true, and kind 1 forwards to the activity's back press. Any other kind opens
 * the search view on the fragment's binding.
 */
package app.listener2;

import android.view.View;

import cn.com.cynovo.qinghaimeteor.databinding.MainFragmentLocationsBinding;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM;

import kotlin.jvm.internal.Intrinsics;

public final class LocationsClickListener implements View.OnClickListener {
   public final int kind;
   public final LocationsFragment fragment;

   public LocationsClickListener(LocationsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      LocationsFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            int defaultValue = LocationsFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // This passes whatever locationPrev holds at the moment of the click.
            fragment.finishWithLocation(((LocationFragmentVM) fragment.viewModel).locationPrev, true);
            return;
         }
         case 1: {
            int defaultValue = LocationsFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.activity.onBackPressed();
            return;
         }
         default: {
            int defaultValue = LocationsFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            ((MainFragmentLocationsBinding) fragment.binding).searchView.showSearch(true);
            return;
         }
      }
   }
}
