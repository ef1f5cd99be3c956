/*
 * Plain mutable holder; total and current start at 0 and message at null.
 */
package cn.com.cynovo.common_base.http.download;

/**
 * Download progress posted on the bus: bytes read so far of the total, and an error message if any.
 */
public class DownLoadStateBean {
    public long total;
    public long current;
    public String message;

    public DownLoadStateBean() {
    }
}
