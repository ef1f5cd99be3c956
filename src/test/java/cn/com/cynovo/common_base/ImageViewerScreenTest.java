package cn.com.cynovo.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import cn.com.cynovo.common_base.bean.ImageInfo;
import cn.com.cynovo.common_base.http.ServerAddress;

/** Job 26: the image viewer opened on the second image shows that image and saves it to the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void theShownImageLoadsAndSaveStoresItInTheGallery() throws Exception {
        byte[] png = Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        List<String> asked = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            System.setProperty(ServerAddress.PROPERTY, base);
            ArrayList<ImageInfo> images = new ArrayList<>();
            images.add(new ImageInfo(base + "Files/first.png"));
            images.add(new ImageInfo(base + "Files/second.jpg"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class)
                    .putExtra("imageInfo", images).putExtra("imagePos", 1);
            ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
            ViewPager pager = activity.binding.viewPager;
            assertEquals(1, pager.getCurrentItem());
            // The shown page is the one at the pager's scroll position; it gets the served image in place of the placeholder.
            Supplier<Drawable> shown = () -> {
                for (int i = 0; i < pager.getChildCount(); i++) {
                    View page = pager.getChildAt(i);
                    if (page.getLeft() == pager.getScrollX()) return ((ImageView) page).getDrawable();
                }
                return null;
            };
            for (int i = 0; i < 250 && !(shown.get() instanceof BitmapDrawable); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(String.valueOf(shown.get()), shown.get() instanceof BitmapDrawable);
            assertEquals(1, ((BitmapDrawable) shown.get()).getBitmap().getWidth());

            activity.binding.saveImage.performClick();
            ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
            for (int i = 0; i < 250 && resolver.getInsertStatements().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(asked.toString(), asked.contains("/Files/second.jpg"));
            ContentValues saved = resolver.getInsertStatements().get(0).getContentValues();
            assertEquals("image/jpeg", saved.getAsString(MediaStore.Images.Media.MIME_TYPE));
            assertEquals("Pictures/" + activity.getString(R.string.app_name), saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
        } finally {
            server.stop(0);
        }
    }
}
