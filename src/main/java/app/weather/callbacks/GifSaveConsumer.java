/*
 * Each call takes one frame bitmap, stores it in the shared GifShareVM cache under its frame
 * index, and posts progress to the view model's handler. The call that brings the received-frame
 * count up to totalCount also encodes every cached bitmap, in ascending key order, into one
 * animated GIF held in memory. It writes that GIF to a .gif file in the app cache directory and
 * posts the path. A null bitmap resets the view model instead. Message what 1 carries a percentage
 * in arg1, and what 2 carries the file path in obj.
 */
package app.weather.callbacks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import cn.com.cynovo.qinghaimeteor.viewmodel.GifShareVM;

import gif.GifEncoder;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import util.Logger2;
import app.chart.StringUtils;

public final class GifSaveConsumer implements Consumer {

    /**
     * Key for this consumer's bitmap in bitmapCache, so frames are ordered by it whatever order
     * they arrive in.
     */
    public final int frameIndex;
    public final GifShareVM viewModel;

    public GifSaveConsumer(GifShareVM viewModel, int frameIndex) {
        this.viewModel = viewModel;
        this.frameIndex = frameIndex;
    }

    @Override
    public final void accept(Object bitmap) {
        Bitmap bitmap1 = (Bitmap) bitmap;
        // A null frame counts for nothing: the view model is reset and no progress is posted.
        if (bitmap1 == null) {
            this.viewModel.reset();
            return;
        }
        this.viewModel.bitmapCache.put(this.frameIndex, bitmap1);
        GifShareVM gif = this.viewModel;
        // frameCount counts arrivals, not distinct indices; a repeated frameIndex replaces its
        // cache entry but still adds one to the count.
        int frameCount = gif.frameCount + 1;
        gif.frameCount = frameCount;
        int totalCount = gif.totalCount;
        // The +20 keeps this phase below 100%. For example, with totalCount 30 the 30th frame
        // gives 30/50 = 60%, and the encoding loop then reports the remaining 40.
        float progress = (float) frameCount / (float) (totalCount + 20);
        int percentage = (int) (progress * 100);
        // bitmapIndex only rises, so frames that arrive out of step cannot make the reported
        // progress go back.
        if (percentage > gif.bitmapIndex) {
            gif.bitmapIndex = percentage;
        }
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = gif.bitmapIndex;
        Handler handler = gif.callback;
        handler.sendMessage(msg);
        Logger2.info(gif.bitmapIndex + "%");
        // Earlier calls stop here after reporting progress; only a call that finds frameCount at
        // or past totalCount encodes.
        if (gif.frameCount >= totalCount) {
            SparseArray<Bitmap> temImages = gif.bitmapCache;
            int sample = gif.queuedCount;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The encoder's fields are set directly, and the writes below follow the GIF89a
            // layout: header, logical screen descriptor with global palette, looping extension,
            // then for each frame a graphic control extension, an image descriptor (separator 44)
            // and pixel data, and finally the trailer byte 59.
            GifEncoder gifEncoder = new GifEncoder();
            gifEncoder.repeat = -1;
            gifEncoder.delay = 0;
            gifEncoder.started = false;
            gifEncoder.usedEntry = new boolean[256];
            gifEncoder.colorDepth = 7;
            gifEncoder.firstFrame = true;
            gifEncoder.sizeSet = false;
            gifEncoder.sampleSize = 10;
            gifEncoder.out = stream;
            boolean start = true;
            try {
                // Writes the six-byte signature. If that fails, started stays false and every
                // frame below is skipped.
                for (int i = 0; i < 6; i++) {
                    gifEncoder.out.write((byte) "GIF89a".charAt(i));
                }
            } catch (IOException e) {
                start = false;
            }
            gifEncoder.started = start;
            // queuedCount is clamped to at least 1 before it is used as sampleSize.
            if (sample < 1) {
                sample = 1;
            }
            gifEncoder.sampleSize = sample;
            // repeat 500 is at least 0, so the first frame also writes the Netscape looping
            // extension. GIF frame delays count hundredths of a second, so a frameDelay of 200
            // gives 20.
            gifEncoder.repeat = 500;
            gifEncoder.delay = gif.frameDelay / 10;
            int startIndex = gif.bitmapIndex;
            // mRate is the share of progress still to report. For example, from 60% with 10 cached
            // frames, each frame adds 4, and the last one reaches 100.
            float mRate = 100 - startIndex;
            int temImagesSize = temImages.size();
            int i = 0;
            while (i < temImages.size()) {
                // If isEncoding is true when a frame is about to be processed, the view model is
                // reset and the method returns without writing a file.
                if (!gif.isEncoding) {
                    int keyAt = temImages.keyAt(i);
                    Bitmap bitmap2 = temImages.get(keyAt);
                    if (bitmap2 != null) {
                        if (gifEncoder.started) {
                            try {
                                // The size comes from the first non-null bitmap, and later frames
                                // are written at that size. A zero or negative dimension falls
                                // back to 320 by 240.
                                if (!gifEncoder.sizeSet) {
                                    int width = bitmap2.getWidth();
                                    int height = bitmap2.getHeight();
                                    gifEncoder.width = width;
                                    gifEncoder.height = height;
                                    if (width < 1) {
                                        gifEncoder.width = 320;
                                    }
                                    if (height < 1) {
                                        gifEncoder.height = 240;
                                    }
                                    gifEncoder.sizeSet = true;
                                }
                                gifEncoder.image = bitmap2;
                                gifEncoder.getImagePixels();
                                gifEncoder.analyzePixels();
                                // Only the first frame writes the logical screen descriptor with
                                // the global palette (flags colorDepth | 0xf0). Later frames
                                // instead set the local-palette flag 0x80 in their image
                                // descriptor and write their own palette.
                                if (gifEncoder.firstFrame) {
                                    gifEncoder.writeShort(gifEncoder.width);
                                    gifEncoder.writeShort(gifEncoder.height);
                                    gifEncoder.out.write(gifEncoder.colorDepth | 0xf0);
                                    gifEncoder.out.write(0);
                                    gifEncoder.out.write(0);
                                    gifEncoder.writePalette();
                                    if (gifEncoder.repeat >= 0) {
                                        gifEncoder.writeNetscapeExt();
                                    }
                                }
                                gifEncoder.writeGraphicCtrlExt();
                                gifEncoder.out.write(44);
                                gifEncoder.writeShort(0);
                                gifEncoder.writeShort(0);
                                gifEncoder.writeShort(gifEncoder.width);
                                gifEncoder.writeShort(gifEncoder.height);
                                if (gifEncoder.firstFrame) {
                                    gifEncoder.out.write(0);
                                } else {
                                    gifEncoder.out.write(gifEncoder.colorDepth | 0x80);
                                }
                                if (!gifEncoder.firstFrame) {
                                    gifEncoder.writePalette();
                                }
                                gifEncoder.writePixels();
                                gifEncoder.firstFrame = false;
                            } catch (IOException ignored) {
                            }
                        }
                    }
                    i++;
                    int realPercent = gif.bitmapIndex + (int) (mRate / temImagesSize * i);
                    Logger2.debug("百分比" + mRate + "   realPercent  " + realPercent);
                    Message msg1 = new Message();
                    msg1.what = 1;
                    msg1.arg1 = realPercent;
                    handler.sendMessage(msg1);
                } else {
                    gif.reset();
                    return;
                }
            }
            // Writes the trailer and drops the encoder's buffers. The bytes remain in stream for
            // the file write below.
            if (gifEncoder.started) {
                gifEncoder.started = false;
                try {
                    gifEncoder.out.write(59);
                    gifEncoder.out.flush();
                } catch (IOException ignored) {
                }
                gifEncoder.out = null;
                gifEncoder.image = null;
                gifEncoder.pixels = null;
                gifEncoder.indexedPixels = null;
                gifEncoder.colorTab = null;
                gifEncoder.firstFrame = true;
            }
            // The path is the cache directory, then tempName, then .gif. FileOutputStream
            // truncates any existing file at that path.
            String path = StringUtils.join(new StringBuilder().append(gif.application.getCacheDir().toString()).append("/"), gif.tempName, ".gif");
            try {
                Logger2.debug("GIF 文件大小:" + stream.size());
                FileOutputStream fileOutputStream = new FileOutputStream(path);
                stream.writeTo(fileOutputStream);
                stream.flush();
                fileOutputStream.flush();
                stream.close();
                fileOutputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            } finally {
                // The cache is cleared whether or not the file write succeeded, so the next run
                // starts with no frames.
                temImages.clear();
            }
            Message msg12 = new Message();
            msg12.what = 2;
            msg12.obj = path;
            handler.sendMessage(msg12);
        }
    }
}
