/*
 * Subclass of AnyPoint that adds no members, giving the same data a separate type.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import cn.com.cynovo.qinghaimeteor.bean.AnyPoint;

public class WeekAnyPoint extends AnyPoint {
}
