/*
 * Abstract generic adapter adding nothing; subclasses inherit MultiItemTypeAdapter's final
 * callbacks.
 */
package cn.com.cynovo.common_base.libs.recyclerview;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {}
