/*
 * Immutable value holding a map coordinate plus optional province and description strings,
 * compared and hashed field by field.
 */
package app.weather2;

import com.amap.api.maps.model.LatLng;

import app.chart.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LocInfo {
    public final LatLng latLng;
    public final String province;
    public final String desc;

    public LocInfo(LatLng latLng, String province, String desc) {
        this.latLng = latLng;
        this.province = province;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocInfo)) {
            return false;
        }
        LocInfo locInfo = (LocInfo) o;
        // areEqual accepts nulls, so a null province or desc on both sides counts as equal.
        return Intrinsics.areEqual(this.latLng, locInfo.latLng)
                && Intrinsics.areEqual(this.province, locInfo.province)
                && Intrinsics.areEqual(this.desc, locInfo.desc);
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null latLng, which is dereferenced directly, while a null string
        // hashes as 0; the result is (latLng·31 + province)·31 + desc.
        int result = this.latLng.hashCode() * 31;
        String province = this.province;
        int result2 = (result + (province == null ? 0 : province.hashCode())) * 31;
        String desc = this.desc;
        return result2 + (desc != null ? desc.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("LocInfo(latLng=").append(this.latLng).append(", province=").append(this.province).append(", desc="),
                this.desc, ")");
    }
}
