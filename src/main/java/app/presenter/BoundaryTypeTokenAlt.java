/*
 * Holds a second GeoBoundary type token, built just like BoundaryTypeToken.
 */
package app.presenter;

import cn.com.cynovo.common_base.bean.GeoBoundary;

import jsonreflect.ListTypeToken;

class BoundaryTypeTokenAlt extends ListTypeToken<GeoBoundary> {
    public BoundaryTypeTokenAlt() {}
}
