/*
 * Marker interface that declares no methods.
 */
package cn.com.cynovo.qinghaimeteor.helper;

public interface DismissCallback {
}
