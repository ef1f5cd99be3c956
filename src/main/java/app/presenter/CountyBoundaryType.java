/*
 * ListTypeToken for GeoBoundary; BoundaryLoader parses index 1 with its type.
 */
package app.presenter;

import cn.com.cynovo.common_base.bean.GeoBoundary;

import jsonreflect.ListTypeToken;

class CountyBoundaryType extends ListTypeToken<GeoBoundary> {
}
