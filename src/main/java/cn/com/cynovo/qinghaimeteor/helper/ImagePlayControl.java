/*
 * Plays an ordered list of image frames in a zoomable PhotoView and offers seek bar, play, pause,
 * back and next controls. It can also screenshot every frame into GifShareVM for sharing.
 * bindListeners must run first, because it creates the view model and attaches every listener.
 * Data enters through setDataList or setData, and seekTo then leads to showPage. showPage draws a
 * cached bitmap through showFrame or starts a Glide load through loadImages, whose results arrive
 * through ImagePlayLoadCallback. play animates an int over the loaded frames, and cacheAll walks
 * every frame with seekTo and captures the container each time.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.network2.ConfigurableHolder;
import app.presenter.ImageRequestBuilder;
import app.presenter.ImageRequestManager;
import app.presenter.ViewClickHandler;
import app.coroutine2.TimeFormatter;
import util.Logger2;
import app.misc.ToastUtils;
import app.misc.ViewScreenshot;
import app.view.AnimationListener;

import cn.com.cynovo.common_base.base.LoadingDialogFragment;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.ViewModelFactory;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.ImagePlay;
import cn.com.cynovo.qinghaimeteor.databinding.LayoutImgPlayBinding;
import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.util.ArrayList;

/**
 * Drives frame-by-frame playback of an image list in a zoomable view: loads bitmaps by index,
 * keeps one zoom matrix shared by all frames, and animates through them.
 */
public final class ImagePlayControl implements View.OnClickListener {

    /**
     * Used as the Glide context, as the source of the application for ViewModelFactory and as the
     * context for the share dialog, so it must be non-null before bindListeners runs.
     */
    public final Activity activity;
    /**
     * Owner of the lifecycle observer and the three LiveData observers, and source of the parent
     * fragment manager that reloadAll uses for the loading dialog.
     */
    public final Fragment fragment;
    public final LayoutImgPlayBinding binding;

    /**
     * FIT_CENTER is used for the placeholder and while a frame loads, and in showFrame whenever
     * scaleType is null.
     */
    public final ImageView.ScaleType defaultScaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * pause and stop remove hideRunnable from this handler only when the handler is non-null.
     */
    public Handler handler;
    public ViewRunnable hideRunnable;
    public ValueAnimator animator;
    /**
     * -1 means no frame has been shown yet; onResume only redraws when this is a real index.
     */
    public int currentIndex = -1;
    /**
     * offsetX and offsetY are added once to a freshly built zoom matrix in showFrame. maxIndex is
     * the last index set by setDataList, or the start index set by setData.
     */
    public int offsetX, offsetY, maxIndex;
    public final float scaleX = 1.0f, scaleY = 1.0f;
    /**
     * seekTo overwrites autoPause on every call, and showPage pauses playback first when it is
     * true. playing mirrors the play button and is flipped in onClick.
     */
    public boolean autoPause = true, playing;
    /**
     * needsReload suppresses the placeholder during a full reload; matrixReady is false while a
     * frame's matrix is being applied.
     */
    public boolean needsReload, matrixReady, preloading = false;

    /**
     * Optional scale type for frames. When it is null, showFrame falls back to defaultScaleType.
     */
    public ImageView.ScaleType scaleType;
    /**
     * The zoom matrix shared by all frames. setDataList and setData set it to null, which makes
     * the next showFrame rebuild it from the view.
     */
    public Matrix matrix;

    /**
     * Created lazily on the first load and reused for later batches; each request target is added
     * to it.
     */
    public ImageLoader pendingLoads;
    /**
     * Created by cacheAll. Its extra field is cast to Dialog there, so it must hold one.
     */
    public ConfigurableHolder dialog;

    /**
     * Frames in display order. Index i here matches key i in bitmaps and position i on the seek
     * bar.
     */
    public final ArrayList<ImagePlay> items = new ArrayList<>();
    /**
     * Keyed by item index, so its size counts loaded frames only; gaps mean frames still missing.
     */
    public final SparseArray<Bitmap> bitmaps = new SparseArray<>();

    /**
     * Created in bindListeners, so cacheAll throws NullPointerException if bindListeners has not
     * run.
     */
    public GifShareVM viewModel;
    public LoadingDialogFragment loadingDialog;

    /**
     * Stores references only. bindListeners must be called afterwards to create the view model and
     * attach the listeners.
     */
    public ImagePlayControl(LayoutImgPlayBinding binding, Activity activity, Fragment fragment) {
        this.binding = binding;
        this.activity = activity;
        this.fragment = fragment;
    }

    public final void bindListeners() {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        viewModel = factory.create(GifShareVM.class);

        Fragment fragment = this.fragment;
        // Pausing the fragment stops the animation outright; resuming redraws the last shown frame
        // but does not restart playback.
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onPause(@NonNull LifecycleOwner owner) {
                stop();
            }

            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                int currentIndex = ImagePlayControl.this.currentIndex;
                if (currentIndex != -1) {
                    showPage(currentIndex);
                }
            }
        });

        // The three observers share one class; the second argument selects result, progress or
        // error handling.
        viewModel.resultData.observe(fragment, new LiveDataObserver(this, 0));

        viewModel.progressData.observe(fragment, new LiveDataObserver(this, 1));

        viewModel.errorData.observe(fragment, new LiveDataObserver(this, 2));

        LayoutImgPlayBinding binding = this.binding;
        // The back, next and play buttons share this class's onClick, which switches on the view
        // id.
        binding.playPause.setOnClickListener(this);

        binding.playNext.setOnClickListener(this);

        binding.playBack.setOnClickListener(this);

        // Taps on the image go to a ViewClickHandler of kind 4 rather than to onClick.
        binding.gifSurface.setOnClickListener(new ViewClickHandler(4, this));

        // PhotoView zoom range: half size up to six times, with three as the middle step that
        // double-tap moves through.
        binding.gifSurface.setMaximumScale(6.0f);
        binding.gifSurface.setMediumScale(3.0f);
        binding.gifSurface.setMinimumScale(0.5f);

        // Scale, drag and matrix changes each get their own CallbackAdapter instance bound to this
        // control.
        binding.gifSurface.setOnScaleChangeListener(new CallbackAdapter(this));

        binding.gifSurface.setOnViewDragListener(new CallbackAdapter(this));

        binding.gifSurface.setOnMatrixChangeListener(new CallbackAdapter(this));

        binding.playProgress.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    /**
     * Replaces the list and resets the zoom matrix so the next frame rebuilds it; an empty list
     * only shows a toast and leaves the old state.
     */
    public final void setDataList(ArrayList<ImagePlay> arrayList) {
        // Order matters here. stop runs while animator is still set, so a running animation is
        // cancelled before the field is set to null, and play later builds a new one.
        if (arrayList.size() > 0) {
            this.items.clear();
            this.bitmaps.clear();
            stop();
            matrix = null;
            animator = null;
            // With 10 items, maxIndex is 9, which also becomes the seek bar's max, so the list
            // opens on its last frame.
            maxIndex = arrayList.size() - 1;
            LayoutImgPlayBinding binding = this.binding;
            binding.toolBar.setVisibility(View.VISIBLE);
            showPlaceholder();

            items.addAll(arrayList);
            binding.playProgress.setMax(maxIndex);
            int i = currentIndex;
            int max = maxIndex;
            // If the current index already equals the new last index, seekTo would not change the
            // seek bar and so would not fire, so the page is shown directly.
            if (i == max) {
                showPage(i);
            } else {
                // currentIndex is updated before seekTo, so it already holds the new index when
                // the seek bar's change callback runs.
                currentIndex = max;
                seekTo(max, false);
            }
        } else {
            ToastUtils.show(1, "暂无数据");
        }
    }

    /**
     * Like setDataList, but starts at the given index, and maxIndex is set to that index rather
     * than to the list size minus one.
     */
    public final void setData(int intExtra, ArrayList<ImagePlay> arrayList) {
        // Example: intExtra 3 with 10 items sets the seek bar max to 9 but maxIndex to 3, and
        // opens on frame 3.
        if (arrayList.size() > 0) {
            this.items.clear();
            this.bitmaps.clear();
            stop();
            matrix = null;
            animator = null;
            maxIndex = intExtra;
            LayoutImgPlayBinding binding = this.binding;
            binding.toolBar.setVisibility(View.VISIBLE);
            showPlaceholder();

            items.addAll(arrayList);
            binding.playProgress.setMax(arrayList.size() - 1);
            // An intExtra above the list size minus one fails seekTo's max check, so nothing is
            // shown, yet currentIndex keeps that value.
            currentIndex = intExtra;
            seekTo(intExtra, false);
        } else {
            ToastUtils.show(1, "暂无数据");
        }
    }

    /**
     * The scale type is reset before the placeholder is set, so the placeholder is not drawn with
     * the frames' scale type.
     */
    public final void showPlaceholder() {
        LayoutImgPlayBinding binding = this.binding;
        binding.gifSurface.setScaleType(defaultScaleType);
        binding.gifSurface.setImageResource(R.drawable.gif_load_panel);
    }

    /**
     * Moving the seek bar to a new value lets its listener show the page; when the value is
     * already i, showPage is called here instead. An index above the bar's max is ignored.
     */
    public final void seekTo(int i, boolean autoPause) {
        // Stored before the seek, so showPage sees the caller's choice whether it is called here
        // or by the seek bar listener.
        this.autoPause = autoPause;
        LayoutImgPlayBinding binding = this.binding;
        if (binding.playProgress.getMax() >= i) {
            if (binding.playProgress.getProgress() == i) {
                showPage(i);
            } else {
                binding.playProgress.setProgress(i);
            }
        }
    }

    /**
     * Uses a cached bitmap when there is one; otherwise loads only this index, not as a preload,
     * so the placeholder is shown until it arrives.
     */
    public final void showPage(int i) {
        if (autoPause) {
            pause();
        }
        currentIndex = i;
        // i must be a valid index into items, otherwise ArrayList.get throws
        // IndexOutOfBoundsException.
        ImagePlay item = items.get(i);
        LayoutImgPlayBinding binding = this.binding;

        // The time label shows PRODUCTTIME unchanged, and the title shows the same value after
        // TimeFormatter.formatProductTime.
        binding.gifTime.setText(item.getPRODUCTTIME());
        String title = TimeFormatter.formatProductTime(item.getPRODUCTTIME());

        binding.gifTitle.setText(title);

        if (bitmaps.get(i) != null) {
            showFrame(i);
            return;
        }
        // preloading false makes loadImages show the placeholder unless needsReload is set, and
        // matrixReady false marks that no frame matrix is applied yet.
        matrixReady = false;
        preloading = false;
        binding.gifSurface.setScaleType(defaultScaleType);
        // A one-entry batch keyed by i, so the listener receives the frame index together with its
        // file path.
        SparseArray<String> batch = new SparseArray<>();
        batch.put(i, items.get(i).getFILEPATH());
        loadImages(batch, preloading);
    }

    /**
     * Applies one matrix to every frame so zoom and pan stay fixed while frames change. The matrix
     * is built from the view's current state on the first frame after a data reset only.
     */
    public final void showFrame(int i) {
        matrixReady = false;
        Matrix matrix = this.matrix;
        ImageView.ScaleType defaultScaleType = this.defaultScaleType;
        LayoutImgPlayBinding binding = this.binding;
        if (matrix == null) {
            // First frame: take the current zoom matrix and apply the configured scale and offset
            float[] values = new float[9];
            // getSuppMatrix copies the view's current user zoom and pan into a new Matrix, which
            // becomes the shared matrix.
            binding.gifSurface.getSuppMatrix(this.matrix = new Matrix());
            // values follows the 3x3 layout of Matrix, where index 0 is the x scale and index 2 is
            // the x translation.
            this.matrix.getValues(values);
            float scaleX = this.scaleX;
            float scaleY = this.scaleY;
            PhotoView surface = binding.gifSurface;
            // scaleX and scaleY are final 1.0, so only this branch runs; the postScale branch is
            // never reached.
            if (scaleX == 1.0f && scaleY == 1.0f) {
                ImageView.ScaleType scaleType = this.scaleType;
                if (scaleType != null) {
                    surface.setScaleType(scaleType);
                } else {
                    surface.setScaleType(defaultScaleType);
                }
            } else {
                surface.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // values[0] == 1 means the view is still at its base scale, so the extra scale is
                // applied just once.
                if (values[0] == 1.0f) {
                    Bitmap bitmap = ((BitmapDrawable) surface.getDrawable()).getBitmap();
                    this.matrix.postScale(scaleX, scaleY, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
                }
            }
            // The offset is applied only when the matrix has no horizontal translation yet, so it
            // is not added on every redraw.
            if ((offsetX != 0 || offsetY != 0) && values[2] == 0.0f) {
                Logger2.log(offsetX + "--" + offsetY, "xOffset", 2);
                this.matrix.postTranslate(offsetX, offsetY);
            }
        } else {
            // For later frames, the scale type changes only when a non-default override is set.
            // Otherwise the view keeps whatever scale type it already has.
            ImageView.ScaleType scaleType = this.scaleType;
            if (scaleType != null && scaleType != defaultScaleType) {
                binding.gifSurface.setScaleType(scaleType);
            }
        }
        // bitmaps.get(i) is expected to be non-null, and showPage calls this method only after
        // checking that.
        binding.gifSurface.setImageBitmap(bitmaps.get(i));
        Matrix frameMatrix = this.matrix;
        PhotoView surface = binding.gifSurface;
        PhotoViewAttacher attacher = surface.getAttacher();
        if (frameMatrix == null) {
            throw new IllegalArgumentException("Matrix cannot be null");
        }
        // The matrix is copied into the attacher only when it holds a drawable; otherwise setting
        // it would have nothing to act on.
        if (attacher.getImageView().getDrawable() != null) {
            attacher.setSuppMatrix(frameMatrix);
            attacher.update();
        }
        matrixReady = true;
        Logger2.log("real matrix:" + this.matrix, "ImagePlayControl", 2);
        // ViewRunnable kind 1 is queued on the view's message queue, so it runs after this method
        // has returned.
        surface.post(new ViewRunnable(this, 1));
    }

    /**
     * Keeps the animator's position so play() can resume, unlike stop(), which cancels it.
     */
    public final void pause() {
        if (animator != null) {
            animator.pause();
        }
        if (handler != null) {
            // Created once and reused, because Handler.removeCallbacks removes only posts of that
            // same Runnable instance.
            if (hideRunnable == null) {
                hideRunnable = new ViewRunnable(this, 0);
            }
            handler.removeCallbacks(hideRunnable);
        }
        // playing and the icon are reset even when nothing was running.
        playing = false;
        updatePlayIcon(false);
    }

    public final void stop() {
        if (animator != null) {
            // After a cancel, play calls start on the same animator, which begins again from value
            // 0.
            animator.cancel();
        }
        if (handler != null) {
            if (hideRunnable == null) {
                hideRunnable = new ViewRunnable(this, 0);
            }
            handler.removeCallbacks(hideRunnable);
        }
        playing = false;
        updatePlayIcon(false);
    }

    public final void updatePlayIcon(boolean playing) {
        LayoutImgPlayBinding binding = this.binding;
        if (!playing) {
            binding.playPause.setImageResource(R.drawable.play_button4);
        } else {
            binding.playPause.setImageResource(R.drawable.play_button2);
        }
    }

    /**
     * The animator is created once per data list and covers only the frames loaded at that moment: 10 bitmaps
     * give values 0 to 9 over 5000 ms, i.e. 500 ms per frame.
     */
    public final void play() {
        // currentIndex is reset to 0 only when the animator is first built. Resuming keeps the
        // current position.
        if (animator == null) {
            currentIndex = 0;
            SparseArray<Bitmap> sparseArray = bitmaps;
            animator = ValueAnimator.ofInt(0, sparseArray.size() - 1).setDuration(sparseArray.size() * 500L);
            animator.addUpdateListener(new TimelineAnimListener(this, sparseArray, 0));

            animator.setInterpolator(new LinearInterpolator());

            animator.addListener(new AnimationListener(1, this));

            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        } else {
            animator.start();
        }
    }

    /**
     * Starts one Glide request per entry in the batch; all share one listener that receives the
     * batch and a map for collecting results.
     */
    public final void loadImages(SparseArray<String> arrayList, boolean preload) {
        // Example: showPage passes preload false with needsReload false, so the placeholder
        // appears. reloadAll from the play button passes true, so the current frame stays on
        // screen.
        if (!preload && !needsReload) {
            showPlaceholder();
        }
        ImageLoader pending = pendingLoads;
        // The loader is stored on the control, so the targets added below sit in the same loader
        // that the destroy observer passes to cancelAll.
        if (pending == null) {
            pendingLoads = pending = new ImageLoader(0);
        }
        ImagePlayLoadCallback callback = new ImagePlayLoadCallback(this);
        SparseArray<String> pending2 = new SparseArray<>();
        BitmapBatchListener listener = new BitmapBatchListener(pending, callback, arrayList, pending2);
        for (int i = 0; i < arrayList.size(); i++) {
            String item = arrayList.valueAt(i);
            String url = item;
            // Each request loads a Drawable without animation, caches the source data on disk and
            // is submitted as a FutureTarget, so it runs without a view target.
            ImageRequestBuilder request = ((ImageRequestBuilder) ((ImageRequestManager) Glide.with(activity)).asDrawable()).dontAnimate().applyOptions(DiskCacheStrategy.DATA);
            request.load(url);

            request.resetAndSetListener(listener);
            FutureTarget target = request.submit();
            // Each target is recorded in the shared loader right after it is submitted.
            pending.requests.add(target);
        }
    }

    /**
     * Captures every frame for sharing; it first reloads the missing frames if not all are cached
     * and returns, so the user has to call it again.
     */
    public final void cacheAll() {
        // With no items, a toast asks the user to wait and nothing else happens.
        if (items.size() <= 0) {
            ToastUtils.show(0, "请等待数据加载成功");
            return;
        }
        SparseArray<Bitmap> bitmapArray = bitmaps;
        // Example: 10 items with 7 cached bitmaps set needsReload and reload the 3 missing indices
        // without replacing the current frame with the placeholder.
        if (bitmapArray.size() != items.size()) {
            needsReload = true;
            reloadAll(false);
            return;
        }
        // Playback is stopped so the animator does not change frames while they are being
        // captured.
        stop();
        // totalCount tells the view model how many captures to expect.
        viewModel.totalCount = bitmapArray.size();
        viewModel.queuedCount = 20;
        ConfigurableHolder holder = new ConfigurableHolder(activity);
        dialog = holder;
        // Cancelling the dialog goes to CancelListener kind 0 of this control.
        CancelListener listener = new CancelListener(0, this);
        ((Dialog) holder.extra).setOnCancelListener(listener);
        ((Dialog) holder.extra).show();
        // Show every frame in turn and capture the rendered container
        int i = 0;
        while (true) {
            if (i < bitmapArray.size()) {
                // autoPause true makes each step pause first. seekTo leads to showPage on this
                // thread, so the image view holds frame i when the container is captured.
                seekTo(i, true);
                Bitmap bitmap = ViewScreenshot.captureView(binding.gifContainer);
                // Each capture is handed to the view model under its frame index.
                viewModel.addBitmap(i, bitmap);
                i++;
            } else return;
        }
    }

    /**
     * Queues only the indices that have no bitmap yet, and shows a cancelable loading dialog that
     * replaces any earlier one tagged "loading".
     */
    public final void reloadAll(boolean preload) {
        // The same flag is stored on the control and passed on to loadImages.
        preloading = preload;
        SparseArray<String> arrayList = new SparseArray<>();
        // Example: with items 0 to 4 and bitmaps for 0 and 2, the batch holds indices 1, 3 and 4
        // with their file paths.
        for (int i = 0; i < items.size(); i++) {
            if (bitmaps.get(i) == null) {
                arrayList.put(i, items.get(i).getFILEPATH());
            }
        }
        // This is the fragment's parent manager, even though the variable is named
        // childFragmentManager.
        FragmentManager childFragmentManager = fragment.getParentFragmentManager();
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        Fragment findFragmentByTag = childFragmentManager.findFragmentByTag("loading");
        if (findFragmentByTag != null) {
            beginTransaction.remove(findFragmentByTag);
        }
        // The transaction goes on the back stack, so pressing Back removes the loading dialog.
        beginTransaction.addToBackStack(null);
        LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
        dialogFragment.setCancelable(true);
        String txt = "";
        // txt is empty, so no loading text argument is ever set.
        if (!TextUtils.isEmpty(txt)) {
            Bundle bundle = new Bundle();
            bundle.putString("loadingText", txt);
            dialogFragment.setArguments(bundle);
        }
        loadingDialog = dialogFragment;
        dialogFragment.show(beginTransaction, "loading");
        // An empty batch starts no requests, but the dialog has already been shown.
        loadImages(arrayList, preloading);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Back and next both pause first and then seek with autoPause true.
        if (id == R.id.play_back) {
            pause();
            int index = currentIndex;
            // Stops at the first frame instead of wrapping around.
            if (index > 0) {
                currentIndex = index - 1;
            }
            seekTo(currentIndex, true);
            return;
        } else if (id == R.id.play_next) {
            pause();
            // Example: with 5 items and currentIndex 4, next stays at 4 and shows that frame
            // again.
            if (currentIndex < items.size() - 1) {
                currentIndex++;
            }
            seekTo(currentIndex, true);
        } else if (id == R.id.play_pause) {
            // The flag is flipped first; when starting playback with frames missing, they are
            // loaded as a preload instead of playing right away.
            updatePlayIcon(playing = !playing);
            if (playing) {
                // Example: 8 items with 8 bitmaps start playing at once. With 6 bitmaps, the 2
                // missing frames are loaded as a preload and playing stays true, but no animator
                // starts.
                if (bitmaps.size() >= items.size()) {
                    play();
                    return;
                } else {
                    reloadAll(true);
                    return;
                }
            }
            // Reached when the toggle has turned playing off. It pauses rather than stops, so the
            // next play resumes at the same frame.
            pause();
        }
    }

}
