/*
 * Rebuilds MaterialSearchView.SavedState objects from a Parcel and makes typed arrays of them for
 * the Parcelable framework.
 */
package cn.com.cynovo.qinghaimeteor.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class MaterialSearchViewSavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        MaterialSearchView.SavedState savedState =  new MaterialSearchView.SavedState(source);
        // After the SavedState constructor runs, the query string is read, then an int that counts
        // as voice mode only when it equals 1.
        savedState.query = source.readString();
        savedState.isVoice = source.readInt() == 1;
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new MaterialSearchView.SavedState[size];
    }
}
