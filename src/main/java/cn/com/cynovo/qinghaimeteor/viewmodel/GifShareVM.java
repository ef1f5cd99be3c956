/*
 * Turns bitmaps into GIF frames for sharing. totalCount must be set before any frame is added.
 * Each bitmap passed to addBitmap goes through GifFrameSource on an IO thread. It then reaches
 * GifSaveConsumer on the single scheduler, and any error goes to GifShareErrorConsumer. Progress,
 * results and errors are exposed as three LiveData values. reset clears the frame state and
 * cancels the pending frame jobs.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import util.Logger2;
import app.weather.callbacks.GifSaveConsumer;
import cn.com.cynovo.common_base.base.BaseViewModel;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

public class GifShareVM extends BaseViewModel {

    public final MutableLiveData progressData = new MutableLiveData<>();
    public final MutableLiveData resultData = new MutableLiveData<>();
    public final MutableLiveData errorData = new MutableLiveData<>();

    /**
     * Both image dimensions start at 1024.
     */
    public int imageWidth = 1024;
    public int imageHeight = 1024;
    public boolean isEncoding;
    public int frameDelay = 500;
    public int frameCount;
    public int totalCount;

    public int queuedCount;

    /**
     * Set once in the constructor from the current time in milliseconds.
     */
    public final String tempName;

    public int bitmapIndex;
    public final SparseArray bitmapCache = new SparseArray<>();

    public final ArrayList disposables2 = new ArrayList<>();

    public GifShareVM(@NonNull Application application) {
        super(application);
        tempName = "" + System.currentTimeMillis();
    }

    public final GifMessageHandler callback = new GifMessageHandler(this);

    /**
     * i is the frame's position, which is passed on to GifSaveConsumer.
     */
    public final void addBitmap(int i, Bitmap bitmap) {
        // With no total set, the bitmap is dropped and the user only sees a toast.
        if (totalCount == 0) {
            Logger2.showToast("必须先设置图片数量", null, 5);
            return;
        }
        Disposable disposable = Observable
                .create(new GifFrameSource(this, bitmap))
                .subscribeOn(Schedulers.io())
                // One thread collects the frames: GifSaveConsumer counts them and fills a
                // SparseArray, neither safe from two threads at once.
                .observeOn(Schedulers.single())
                .subscribe(new GifSaveConsumer(this, i), new GifShareErrorConsumer(this));
        // Each subscription is kept in two places: in disposables2, so reset can cancel just the
        // frame jobs, and in the base class's list.
        disposables2.add(disposable);
        addDisposable(disposable);
    }

    /**
     * totalCount, queuedCount, the image size and the delay are left as they are. The disposed
     * entries stay in disposables2.
     */
    public final void reset() {
        isEncoding = false;
        bitmapIndex = 0;
        bitmapCache.clear();
        frameCount = 0;
        for (int i = 0; i < disposables2.size(); i++) {
            Disposable disposable = (Disposable) disposables2.get(i);
            // A null entry is skipped instead of failing the loop.
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

}
