package cn.com.cynovo.common_base;

import cn.com.cynovo.common_base.bean.GeoName;

import token.ListTypeToken;

import java.util.List;

/**
 * Concrete subclass so the generic List<GeoName> type is kept for deserialization.
 */
class GeoNameListToken extends ListTypeToken<List<GeoName>> {
    public GeoNameListToken() {
    }
}
