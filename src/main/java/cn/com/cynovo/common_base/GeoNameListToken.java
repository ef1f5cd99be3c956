/*
 * Fixes the type argument of ListTypeToken to List<GeoName> in a concrete, publicly constructible
 * subclass.
 */
package cn.com.cynovo.common_base;

import cn.com.cynovo.common_base.bean.GeoName;

import jsonreflect.ListTypeToken;

import java.util.List;

class GeoNameListToken extends ListTypeToken<List<GeoName>> {
    public GeoNameListToken() {
    }
}
