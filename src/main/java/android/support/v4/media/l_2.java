/*
 * Parcelable.Creator whose behaviour is fixed by the code given at construction. Only code 10 is
 * served: createFromParcel returns a new BaseModel without reading the parcel, and newArray
 * returns a BaseModel array of the requested size. Every other code throws IllegalStateException
 * naming the code.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.cynovo.common_base.base.BaseModel;

/** Parcel creator picked by a code: 10 restores {@link BaseModel}, which writes nothing. */
public final class l_2 implements Parcelable.Creator {

    private final int code;

    public l_2(int code) {
        this.code = code;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (code == 10) {
            return new BaseModel();
        }
        throw new IllegalStateException("No parcel creator for code " + code);
    }

    @Override
    public Object[] newArray(int size) {
        if (code == 10) {
            return new BaseModel[size];
        }
        throw new IllegalStateException("No parcel creator for code " + code);
    }
}
