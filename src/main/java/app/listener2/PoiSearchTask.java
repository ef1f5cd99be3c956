/*
 * Runs one keyword search for points of interest within the current city and sends the results to
 * a LocationPoiSearchListener built with the fragment and this task. The cancelled flag is read
 * only once, at the start of run, so cancelling after that point does not stop a search already
 * sent.
 */
package app.listener2;

import android.content.Context;

import cn.com.cynovo.common_base.bean.LocationInfo;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;

import com.amap.api.services.poisearch.PoiSearchV2;

import kotlin.jvm.internal.Intrinsics;

public final class PoiSearchTask implements Runnable {
   public boolean cancelled;
   public final LocationsFragment fragment;
   public final String newText;

   public PoiSearchTask(LocationsFragment locationsFragment, String str) {
      Intrinsics.checkNotNullParameter(str, "newText");
      this.fragment = locationsFragment;
      this.newText = str;
   }

   @Override
   public final void run() {
      try {
         if (this.cancelled) {
            return;
         }
         int defaultValue = LocationsFragment.DEFAULT_VALUE;
         LocationsFragment locationsFragment = this.fragment;
         locationsFragment.getClass();
         LocationInfo locationInfo = MyApp.location;
         String city;
         // If there is no known location, or it has no city, a fixed city name is used instead.
         if (locationInfo == null || (city = locationInfo.getCity()) == null) {
            city = "青海";
         }
         String str = this.newText;
         PoiSearchV2.Query query = new PoiSearchV2.Query(str, "", city);
         // Results come back at most 15 per page.
         query.setPageSize(15);
         Context context = locationsFragment.context;
         PoiSearchV2 poiSearchV2 = new PoiSearchV2(context, query);
         poiSearchV2.setOnPoiSearchListener(new LocationPoiSearchListener(locationsFragment, this));
         poiSearchV2.searchPOIAsyn();
      } catch (Throwable thrown) {
         // Any throwable leaves run as the same object, without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
