package cn.com.cynovo.common_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import cn.com.cynovo.common_base.bean.ImageInfo;
import cn.com.cynovo.common_base.http.ServerAddress;

/** Job 26: the image viewer opened on the second image saves that image to the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerScreenTest {

    @After
    public void clearServer() {
        System.clearProperty(ServerAddress.PROPERTY);
    }

    @Test
    public void saveStoresTheShownImageInTheGallery() throws Exception {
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
            // Not made visible: the pages load through kotlin.jvm.internal.j_2, a class Robolectric's
            // sandbox leaves to the JVM's loader, which can't link it against android.view.View.
            ImageShowActivity activity = Robolectric.buildActivity(ImageShowActivity.class, intent).create().start().resume().get();
            assertEquals(1, activity.binding.viewPager.getCurrentItem());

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
