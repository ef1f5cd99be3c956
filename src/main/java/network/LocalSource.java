/*
 * Pairs a Flowable read with an insert and a delete for each of two tables, searched places and
 * previously shown places; each delete takes a single String key, not the record.
 */
package network;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.bean.main.LocationSearch;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

/**
 * The local (Room) side of the app's repository: the places the user searched and the places
 * shown before, newest first. The lists re-emit whenever their table changes.
 */
public interface LocalSource {

    Flowable<List<LocationSearch>> loadLocationSearches();

    Flowable<List<LocationPrev>> loadLocationPrevs();

    void insertLocationSearch(LocationSearch locationSearch);

    void deleteLocationSearch(String username);

    void insertLocationPrev(LocationPrev locationPrev);

    void deleteLocationPrev(String username);
}
