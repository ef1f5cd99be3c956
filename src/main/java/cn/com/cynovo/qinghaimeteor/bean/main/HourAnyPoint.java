/*
 * A distinct type with AnyPoint's members and no additions.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import cn.com.cynovo.qinghaimeteor.bean.AnyPoint;

public class HourAnyPoint extends AnyPoint {

}
