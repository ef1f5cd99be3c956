package cn.com.cynovo.qinghaimeteor.helper;

public interface ImageLoadTarget {
}
