/*
 * Lets the user swipe saved location rows away to the left or right and deletes the swiped
 * location. Adapter position 0 holds a row that is not in the view model's location list, so
 * adapter positions are shifted down by one to get list indices. Each swipe records an analytics
 * event, asks the repository to delete by POI id, and removes the entry from the list held in the
 * view model's live data.
 */
package app.listener2;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.share.AppStatistics;

public final class LocationSwipeCallback extends ItemTouchHelper.SimpleCallback {
   public final LocationsFragment fragment;

   public LocationSwipeCallback(LocationsFragment locationsFragment) {
      // No drag directions are allowed, and swipe flags 12 are ItemTouchHelper.LEFT (4) plus RIGHT
      // (8).
      super(0, 12);
      this.fragment = locationsFragment;
   }

   @Override
   public final int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // Returning 0 for adapter position 0 keeps the first row from being swiped, so that row
      // never reaches onSwiped as list index -1.
      return viewHolder.getAdapterPosition() == 0 ? 0 : super.getSwipeDirs(recyclerView, viewHolder);
   }

   @Override
   public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      Intrinsics.checkNotNullParameter(target, "target");
      return false;
   }

   @Override
   public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // For example, swiping the row at adapter position 3 deletes list index 2.
      int adapterPosition = viewHolder.getAdapterPosition() - 1;
      LocationsFragment locationsFragment = this.fragment;
      List<LocationPrev> list = (List) ((LocationFragmentVM) locationsFragment.viewModel).locationData.getValue();
      if (list != null && adapterPosition < list.size()) {
         AppStatistics appStatistics = AppStatistics.INSTANCE;
         Context context = locationsFragment.context;
         Intrinsics.checkNotNullExpressionValue(context, "mContext");
         String deleteLoc = list.get(adapterPosition).toString();
         // The count is taken before removal, so deleting one of 4 saved locations reports 4.
         int size = list.size();
         Intrinsics.checkNotNullParameter(deleteLoc, "deleteLoc");
         HashMap<String, String> map = new HashMap<>();
         map.put("deleteLoc", deleteLoc);
         map.put("currSavedLocSum", String.valueOf(size));
         MobclickAgent.onEvent(context, "locations_delete", map);
         LocationFragmentVM locationFragmentVM = (LocationFragmentVM) locationsFragment.viewModel;
         LocationPrev locationPrev2 = list.get(adapterPosition);
         locationFragmentVM.getClass();
         Intrinsics.checkNotNullParameter(locationPrev2, "entity");
         ((MainRepository) locationFragmentVM.model).deleteLocationPrev(locationPrev2.getPoiID());
         // The list object taken from live data is changed in place, after the repository delete
         // has been sent.
         LocationPrev locationPrev = list.remove(adapterPosition);
      }
   }
}
