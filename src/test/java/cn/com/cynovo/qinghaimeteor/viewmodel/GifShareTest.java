/*
 * Checks that GifShareVM puts its frames into one animated GIF ordered by frame index rather than
 * by arrival. With totalCount 2, frame 1 (blue) is added before frame 0 (red). The test polls
 * resultData, which ends up holding the file path. It then reads that file back with ImageIO to
 * check the frame count, the width and the colour of each frame.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17's GIF share: the captured frames are saved as one animated GIF, in frame order. */
@RunWith(RobolectricTestRunner.class)
public class GifShareTest {

    private static Bitmap frame(int color) {
        // A 40×30 frame in one solid colour, so any pixel shows which frame it is.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void framesBecomeOneGifInFrameOrder() throws Exception {
        GifShareVM vm = new GifShareVM(RuntimeEnvironment.getApplication());
        // Set before any frame is added; the test expects the GIF once this many frames are in.
        vm.totalCount = 2;
        // Added out of order on purpose: index 1 arrives first.
        vm.addBitmap(1, frame(Color.BLUE));
        vm.addBitmap(0, frame(Color.RED));
        // At most 200 rounds of 50 ms, about 10 s.
        for (int i = 0; i < 200 && vm.resultData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(new File((String) vm.resultData.getValue())));
        // Passing true lets the reader scan the whole stream to count the frames.
        assertEquals(2, reader.getNumImages(true));
        BufferedImage first = reader.read(0);
        BufferedImage second = reader.read(1);
        assertEquals(40, first.getWidth());
        // The centre pixel of each frame.
        int red = first.getRGB(20, 15);
        int blue = second.getRGB(20, 15);
        // Red sits in bits 16 to 23 and blue in bits 0 to 7. The thresholds leave room for GIF
        // palette rounding; for example, pure red 0xFFFF0000 gives 255 and 0.
        assertTrue((red >> 16 & 0xff) > 200 && (red & 0xff) < 60);
        assertTrue((blue & 0xff) > 200 && (blue >> 16 & 0xff) < 60);
    }
}
