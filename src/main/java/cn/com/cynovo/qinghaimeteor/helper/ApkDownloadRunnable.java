/*
 * Copies the body fetched from UpdateHelper's updateUrl into the file at its apkPath, and reports
 * through stateListener messages. Message 1 is sent each time the whole-number percentage changes,
 * and message 2 is sent unless the copy stopped on the installing flag. Message 3 carries the byte
 * count whenever installing is set at the end, and message -1 is sent on any exception. The
 * runnable shares progressValue and installing with UpdateHelper and reads installing after every
 * chunk, so another thread can end the copy early.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import app.coroutine2.TimeFormatter;
import android.os.Bundle;
import android.os.Message;
import com.tencent.bugly.crashreport.CrashReport;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the new version's package for UpdateHelper (kind 2 of the merged app.misc.DelayedRunnable).
 */
public final class ApkDownloadRunnable implements Runnable {
    /**
     * Held as Object and cast to UpdateHelper in run. That cast comes before the try, so any other
     * type throws ClassCastException out of run.
     */
    public final Object target;

    public ApkDownloadRunnable(final Object receiver) {
        target = receiver;
    }

    @Override
    public void run() {
                UpdateHelper updateHelper = (UpdateHelper) this.target;
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(updateHelper.updateUrl).openConnection();
                    httpURLConnection.connect();
                    int contentLength = httpURLConnection.getContentLength();
                    // getContentLength returns -1 when the server sends no length, so a fixed
                    // fallback keeps the division below positive. With the fallback, 5,000,000
                    // bytes read gives a progress of 50.
                    if (contentLength <= 0) {
                        contentLength = 10000000;
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(updateHelper.apkPath));
                    // Each read fills at most 10,240 bytes, so progress is recomputed at most once
                    // per 10 KiB chunk.
                    byte[] bArr = new byte[10240];
                    boolean z = false;
                    int i2 = 0;
                    while (true) {
                        int read = inputStream.read(bArr);
                        i2 += read;
                        // Whole-number percent: 2,500,000 of 10,000,000 bytes gives 25.0 and then
                        // 25. Only a change from the stored progressValue sends message 1, so
                        // further chunks within the same percent send nothing.
                        int i3 = (int) (((float) i2 / contentLength) * 100.0f);
                        if (updateHelper.progressValue != i3) {
                            updateHelper.progressValue = i3;
                            updateHelper.stateListener.sendEmptyMessage(1);
                        }
                        // A read that is not positive ends the copy. Otherwise the chunk is
                        // written before installing is checked, so the chunk just read is kept
                        // even when the loop then stops.
                        if (read <= 0) {
                            break;
                        } else {
                            fileOutputStream.write(bArr, 0, read);
                        }
                        // installing is read from UpdateHelper after every chunk, so setting it
                        // elsewhere ends the copy after the chunk in progress, and message 2 is
                        // then skipped.
                        if (updateHelper.installing) {
                            z = true;
                            break;
                        }
                    }
                    if (!z || !updateHelper.installing) {
                        updateHelper.stateListener.sendEmptyMessage(2);
                    }
                    // Message 3 puts the running byte total under the key count in its data
                    // Bundle.
                    if (updateHelper.installing) {
                        Message message2 = new Message();
                        message2.what = 3;
                        Bundle bundle = new Bundle();
                        bundle.putInt("count", i2);
                        message2.setData(bundle);
                        updateHelper.stateListener.sendMessage(message2);
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    httpURLConnection.disconnect();
                    return;
                } catch (Exception e) {
                    Message message3 = new Message();
                    message3.what = -1;
                    updateHelper.stateListener.sendMessage(message3);
                    Throwable httpError = TimeFormatter.toHttpError("新版本下载失败", e);
                    CrashReport.postCatchedException(httpError);
                    e.printStackTrace();
                    return;
                }
    }
}
