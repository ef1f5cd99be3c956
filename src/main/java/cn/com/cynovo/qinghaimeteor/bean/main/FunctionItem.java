/*
 * Describes one selectable function entry: an id, two resource ids for the selected and unselected
 * states, name, code, fragment class name, selection flag and index. Identity is the id alone.
 * equals and hashCode both use only id, so items that differ in other fields still count as equal
 * in sets and maps. Items can be cloned and sent through a Parcel, and the field order in
 * writeToParcel must match the order the Parcel constructor reads.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 实体类
 */
public class FunctionItem implements Cloneable, Parcelable {

    /**
     * Sole key for equals and hashCode. Changing it while the item sits in a HashSet or HashMap
     * makes it unreachable there.
     */
    private int id;
    private int selectedResId;
    private int unSelectedResId;
    private String name;
    private String code;
    private boolean isSelected;
    private int index;

    public String getFragmentCanonicalName() {
        return fragmentCanonicalName;
    }

    public void setFragmentCanonicalName(String fragmentCanonicalName) {
        this.fragmentCanonicalName = fragmentCanonicalName;
    }

    /**
     * Stored only as a string; nothing here loads or instantiates the named class.
     */
    private String fragmentCanonicalName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also admits subclasses and rejects null, so equals(null) returns false.
        if (!(obj instanceof FunctionItem)) {
            return false;
        }

        FunctionItem item = ((FunctionItem) obj);

        return id == item.id;
    }
    
    public FunctionItem() {
    }

    /**
     * Leaves code null and index 0, to be set afterwards if needed.
     */
    public FunctionItem(int id, int selectedResId, int unSelectedResId, String name, String fragmentCanonicalName, boolean isSelected) {
        this.id = id;
        this.selectedResId = selectedResId;
        this.unSelectedResId = unSelectedResId;
        this.name = name;
        this.fragmentCanonicalName = fragmentCanonicalName;
        this.isSelected = isSelected;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSelectedResId() {
        return selectedResId;
    }

    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
    }

    public int getUnSelectedResId() {
        return unSelectedResId;
    }

    public void setUnSelectedResId(int unSelectedResId) {
        this.unSelectedResId = unSelectedResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Object.clone makes a shallow copy that shares the String references, which is harmless
     * because Strings are immutable.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new FunctionItem(id, selectedResId, unSelectedResId, name, fragmentCanonicalName, isSelected);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.selectedResId);
        parcel.writeInt(this.unSelectedResId);
        parcel.writeString(this.name);
        parcel.writeString(this.code);
        parcel.writeString(this.fragmentCanonicalName);
        // The boolean goes out as one byte, 1 or 0, and any non-zero byte is read back as true.
        parcel.writeByte(isSelected ? (byte) 1 : 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: three ints, three strings, then the byte.
     * Reordering either side corrupts every later field.
     */
    public FunctionItem(Parcel parcel) {
        this.id = parcel.readInt();
        this.selectedResId = parcel.readInt();
        this.unSelectedResId = parcel.readInt();
        this.name = parcel.readString();
        this.code = parcel.readString();
        this.fragmentCanonicalName = parcel.readString();
        isSelected = parcel.readByte() != 0;
    }

    public static final Creator<FunctionItem> CREATOR = new Creator<FunctionItem>() {
        @Override
        public FunctionItem createFromParcel(Parcel in) {
            return new FunctionItem(in);
        }

        @Override
        public FunctionItem[] newArray(int size) {
            return new FunctionItem[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
