/*
 * Empty Parcelable base for models: it writes nothing to the parcel, reports no special contents,
 * and leaves building instances to CREATOR.
 */
package cn.com.cynovo.common_base.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.l_2;

public class BaseModel implements Parcelable {
    public static final Creator<BaseModel> CREATOR = new l_2(10);


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
    }
}
