/*
 * Holds the GeoBoundary type token that BoundarySubscriber passes to JsonParser.fromJson.
 */
package app.presenter;

import cn.com.cynovo.common_base.bean.GeoBoundary;

import jsonreflect.ListTypeToken;

class BoundaryTypeToken extends ListTypeToken<GeoBoundary> {
    public BoundaryTypeToken() {}
}
