/*
 * Rx consumer that writes each progress bean to the log under the tag of the subscriber's
 * activity. A non-null message is logged at level 5; otherwise the text gives current/total, for
 * example 512/2048, at level 2.
 */
package cn.com.cynovo.common_base.http;

import app.presenter.DownloadSubscriber;

import cn.com.cynovo.common_base.http.download.DownLoadStateBean;

import io.reactivex.rxjava3.functions.Consumer;

import util.Logger2;

/**
 * Logs the download progress posted on the bus under the PDF screen's tag.
 */
public final class DownloadStateConsumer implements Consumer<DownLoadStateBean> {
    public final DownloadSubscriber subscriber;

    public DownloadStateConsumer(DownloadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void accept(DownLoadStateBean state) {
        String tag = subscriber.activity.getLogTag();
        if (state.message != null) {
            Logger2.log(state.message, tag, 5);
        } else {
            Logger2.log("下载进度 " + state.current + "/" + state.total, tag, 2);
        }
    }
}
