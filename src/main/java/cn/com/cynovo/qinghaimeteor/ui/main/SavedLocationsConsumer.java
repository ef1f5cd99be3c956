/*
 * Takes a list of saved locations from an RxJava stream, resets each item's weather fields and
 * posts the list to the locationData of the LocationFragmentVM held in target. Both casts run on
 * every call, so the target must be a LocationFragmentVM and the result a List of LocationPrev, or
 * accept throws ClassCastException.
 */
package cn.com.cynovo.qinghaimeteor.ui.main;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.viewmodel.main.LocationFragmentVM;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/** Publishes saved locations to a LocationFragmentVM (was ConsumerDispatcher kind 5). */
public final class SavedLocationsConsumer implements Consumer {
    public final Object target;

    public SavedLocationsConsumer(Object target) {
        this.target = target;
    }

    @Override public final void accept(Object result) {
                // An empty list skips the loop and is still published, which replaces whatever the
                // view model held.
                List list = (List) result;
                // Clear the cached weather of each saved location before publishing it
                for (LocationPrev prev : (List<LocationPrev>) list) {
                    // The items are changed in place, so the caller's list objects lose their old
                    // weather values. The -1 code and the empty temperature are written before the
                    // list is published.
                    prev.setWeatherCode(-1.0F);
                    prev.setTemperature("");
                }
                ((LocationFragmentVM) target).locationData.setValue(list);
    }
}
