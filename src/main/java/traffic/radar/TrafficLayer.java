/*
 * Each constant owns one LiveData, and enum constants are single instances, so every observer of a
 * layer shares one value.
 */
package traffic.radar;

import androidx.lifecycle.MutableLiveData;

/** A switchable layer of the traffic map; liveData holds whether it is shown (null: never toggled). */
public enum TrafficLayer {
    RADAR, SPECKLE, ROAD, LAYER;

    public final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
}
