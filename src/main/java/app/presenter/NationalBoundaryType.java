/*
 * ListTypeToken for GeoBoundary; BoundaryLoader uses it for indexes besides 0 and 1.
 */
package app.presenter;

import cn.com.cynovo.common_base.bean.GeoBoundary;

import jsonreflect.ListTypeToken;

class NationalBoundaryType extends ListTypeToken<GeoBoundary> {
}
