package app.misc;

import app.coroutine2.TimeFormatter;

import vmsdb.IdWriter;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.MutableLiveData;

import app.telbelio.TapTargetLayoutListener;
import app.view.SwitchState;
import app.weather.callbacks.WindFieldMapper;
import imageload.BitmapsHandler;
import loadmore.LoadMoreModule;
import queue.Task;
import queue.TaskQueue;
import ui.callback.VoidCallback;
import vms.IdStatistics;

import cn.com.cynovo.common_base.widget.SwitchButton;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindEntity;
import cn.com.cynovo.qinghaimeteor.helper.BitmapLoadListener;
import cn.com.cynovo.qinghaimeteor.helper.UpdateHelper;
import cn.com.cynovo.qinghaimeteor.ui.TyphoonFragment;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CharSequence message = (CharSequence) this.target;
                ToastUtils.showToast(1, message);
                return;
            case 1:
                SwitchButton switchButton = (SwitchButton) this.target;
                if (switchButton.animateState == 0 && switchButton.animateState == 0) {
                    if (switchButton.touchingDown) {
                        if (switchButton.valueAnimator.isRunning()) {
                            switchButton.valueAnimator.cancel();
                        }
                        switchButton.animateState = 1;
                        SwitchState switchState = switchButton.viewState;
                        SwitchState switchState1 = switchButton.beforeState;
                        SwitchState.copyFrom(switchState1, switchState);
                        SwitchState switchState2 = switchButton.viewState;
                        SwitchState switchState3 = switchButton.afterState;
                        SwitchState.copyFrom(switchState3, switchState2);
                        if (switchButton.checked) {
                            switchState3.backgroundColor = switchButton.checkedColor;
                            switchState3.radius = switchButton.checkedRadius;
                            switchState3.thumbColor = switchButton.checkedColor;
                        } else {
                            switchState3.backgroundColor = switchButton.uncheckColor;
                            switchState3.radius = switchButton.uncheckedRadius;
                            switchState3.travel = switchButton.travel;
                        }
                        switchButton.valueAnimator.start();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                UpdateHelper updateHelper = (UpdateHelper) this.target;
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(updateHelper.updateUrl).openConnection();
                    httpURLConnection.connect();
                    int contentLength = httpURLConnection.getContentLength();
                    if (contentLength <= 0) {
                        contentLength = 10000000;
                    }
                    InputStream inputStream = httpURLConnection.getInputStream();
                    FileOutputStream fileOutputStream = new FileOutputStream(new File(updateHelper.apkPath));
                    byte[] bArr = new byte[10240];
                    boolean z = false;
                    int i2 = 0;
                    while (true) {
                        int read = inputStream.read(bArr);
                        i2 += read;
                        int i3 = (int) (((float) i2 / contentLength) * 100.0f);
                        if (updateHelper.progressValue != i3) {
                            updateHelper.progressValue = i3;
                            updateHelper.stateListener.sendEmptyMessage(1);
                        }
                        if (read <= 0) {
                            break;
                        } else {
                            fileOutputStream.write(bArr, 0, read);
                        }
                        if (updateHelper.installing) {
                            z = true;
                            break;
                        }
                    }
                    if (!z || !updateHelper.installing) {
                        updateHelper.stateListener.sendEmptyMessage(2);
                    }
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
            case 3:
                BitmapLoadListener bitmapLoadListener = (BitmapLoadListener) this.target;
                ((BitmapsHandler) bitmapLoadListener.callback).onBitmapsLoaded(bitmapLoadListener.bitmaps);
                return;
            case 4:
                TyphoonFragment typhoonFragment = (TyphoonFragment) this.target;
                ValueAnimator valueAnimator = typhoonFragment.playAnimator;
                if (valueAnimator != null) {
                    valueAnimator.start();
                    return;
                }
                return;
            case 5:
                WindFieldMapper windFieldMapper = (WindFieldMapper) this.target;
                MutableLiveData<WindEntity> mutableLiveData = windFieldMapper.viewModel.windData;
                mutableLiveData.setValue(mutableLiveData.getValue());
                windFieldMapper.viewModel.isLoading = true;
                return;
            case 6:
                com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) this.target;
                request.c.b(request);
                return;
            case 7:
                TaskQueue taskQueue = (TaskQueue) this.target;
                // Processes queued tasks forever; an interrupt only re-flags the thread
                while (true) {
                    try {
                        taskQueue.process((Task) taskQueue.tasks.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 8:
                VoidCallback voidCallback = ((LoadMoreModule) this.target).loadMoreListener;
                if (voidCallback != null) {
                    voidCallback.onCallback();
                    return;
                }
                return;
            case 9:
                TapTargetLayoutListener tapTargetLayoutListener = (TapTargetLayoutListener) this.target;
                int[] iArr = new int[2];
                TapTargetView tapTargetView = tapTargetLayoutListener.view;
                Rect rect = tapTargetView.o;
                Rect rect2 = tapTargetLayoutListener.target.e;
                if (rect2 != null) {
                    rect.set(rect2);
                    tapTargetLayoutListener.view.getLocationOnScreen(iArr);
                    tapTargetLayoutListener.view.o.offset(-iArr[0], -iArr[1]);
                    if (tapTargetLayoutListener.parent != null) {
                        WindowManager windowManager = (WindowManager) tapTargetLayoutListener.context.getSystemService("window");
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                        Rect rect3 = new Rect();
                        tapTargetLayoutListener.parent.getWindowVisibleDisplayFrame(rect3);
                        int[] iArr2 = new int[2];
                        tapTargetLayoutListener.parent.getLocationInWindow(iArr2);
                        if (tapTargetLayoutListener.centerText) {
                            rect3.top = iArr2[1];
                        }
                        if (tapTargetLayoutListener.fullscreen) {
                            rect3.bottom = tapTargetLayoutListener.parent.getHeight() + iArr2[1];
                        }
                        if (tapTargetLayoutListener.drawable) {
                            TapTargetView tapTargetView2 = tapTargetLayoutListener.view;
                            tapTargetView2.W = Math.max(0, rect3.top);
                            tapTargetLayoutListener.view.f0 = Math.min(rect3.bottom, displayMetrics.heightPixels);
                        } else {
                            TapTargetView tapTargetView3 = tapTargetLayoutListener.view;
                            tapTargetView3.W = rect3.top;
                            tapTargetView3.f0 = rect3.bottom;
                        }
                    }
                    Drawable drawable = tapTargetLayoutListener.view.n.f;
                    TapTargetView tapTargetView4 = tapTargetLayoutListener.view;
                    if (!tapTargetView4.A || drawable == null) {
                        tapTargetView4.g0 = null;
                    } else if (tapTargetView4.g0 == null) {
                        tapTargetView4.g0 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(tapTargetLayoutListener.view.g0);
                        drawable.setColorFilter(new PorterDuffColorFilter(tapTargetLayoutListener.view.r.getColor(), PorterDuff.Mode.SRC_ATOP));
                        drawable.draw(canvas);
                        drawable.setColorFilter(null);
                    }
                    tapTargetLayoutListener.view.requestFocus();
                    tapTargetLayoutListener.view.I = tapTargetLayoutListener.view.getTextBounds();
                    TapTargetView tapTargetView5 = tapTargetLayoutListener.view;
                    tapTargetView5.M = tapTargetView5.getOuterCircleCenterPoint();
                    TapTargetView tapTargetView6 = tapTargetLayoutListener.view;
                    int[] iArr3 = tapTargetView6.M;
                    int i4 = iArr3[0];
                    int i5 = iArr3[1];
                    Rect rect4 = tapTargetView6.I;
                    Rect rect5 = tapTargetView6.o;
                    int centerX = rect5.centerX();
                    int centerY = rect5.centerY();
                    int inset = (int) (tapTargetView6.e * 1.1f);
                    // Target area grown around its center before measuring the outer circle
                    Rect expandedTarget = new Rect(centerX, centerY, centerX, centerY);
                    expandedTarget.inset(-inset, -inset);
                    TapTargetView tapTargetView7 = tapTargetLayoutListener.view;
                    tapTargetView7.L = Math.max(TapTargetView.e(i4, i5, rect4), TapTargetView.e(i4, i5, expandedTarget)) + tapTargetView7.k;
                    TapTargetView tapTargetView8 = tapTargetLayoutListener.view;
                    if (!tapTargetView8.C) {
                        tapTargetView8.c = false;
                        tapTargetView8.j0.start();
                        tapTargetLayoutListener.view.C = true;
                        return;
                    }
                    return;
                }
                throw new IllegalStateException("Requesting bounds that are not set! Make sure your target is ready");
            case 10:
                DefaultScrollHandle defaultScrollHandle = (DefaultScrollHandle) this.target;
                defaultScrollHandle.setVisibility(4);
                return;
            default:
                IdStatistics idStatistics = (IdStatistics) this.target;
                if (IdStatistics.oaidFailure + IdStatistics.oaidSuccess + IdStatistics.oaidTimeout + IdStatistics.vaidTotal + IdStatistics.vaidTotal + IdStatistics.vaidFailure + IdStatistics.vaidSuccess + IdStatistics.vaidTimeout + IdStatistics.aaidTotal + IdStatistics.aaidFailure + IdStatistics.aaidSuccess + IdStatistics.aaidTimeout > 0) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("oaid", IdStatistics.buildIdValue(idStatistics, IdStatistics.oaidSuccess, IdStatistics.oaidFailure, IdStatistics.oaidTimeout, IdStatistics.oaidTotal));
                    contentValues.put("vaid", IdStatistics.buildIdValue(idStatistics, IdStatistics.vaidSuccess, IdStatistics.vaidFailure, IdStatistics.vaidTimeout, IdStatistics.vaidTotal));
                    contentValues.put("aaid", IdStatistics.buildIdValue(idStatistics, IdStatistics.aaidSuccess, IdStatistics.aaidFailure, IdStatistics.aaidTimeout, IdStatistics.aaidTotal));
                    ContentValues[] contentValuesArr = {contentValues};
                    IdWriter idWriter = IdStatistics.writer;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + idWriter.context.getContentResolver().bulkInsert(uri, contentValuesArr));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    IdStatistics.oaidFailure = 0;
                    IdStatistics.oaidSuccess = 0;
                    IdStatistics.oaidTimeout = 0;
                    IdStatistics.vaidFailure = 0;
                    IdStatistics.vaidSuccess = 0;
                    IdStatistics.vaidTimeout = 0;
                    IdStatistics.aaidFailure = 0;
                    IdStatistics.aaidSuccess = 0;
                    IdStatistics.aaidTimeout = 0;
                    IdStatistics.oaidTotal = 0;
                    IdStatistics.vaidTotal = 0;
                    IdStatistics.aaidTotal = 0;
                    return;
                }
                return;
        }
    }
}
