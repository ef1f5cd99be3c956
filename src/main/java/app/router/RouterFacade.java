/*
 * Gathers several separate service implementations on one class: route building and dispatch on
 * top of ARouter, lookup of a native library inside the installed APKs, start-up of image
 * compression for picked media, plain bitmap allocation, and logging of one-tap login pre-fetch
 * results. Routing calls go through getInstance, which throws until initialized is true;
 * buildPostcard validates a path and derives its group, navigate resolves the postcard through
 * LogisticsCenter and then either runs interceptors or starts navigation directly, and
 * findProvider resolves service implementations by class name for both.
 */
package app.router;

import pool.BitmapProvider;

import dispatch.MemoryCallback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.network2.ConfigurableHolder;

import com.alibaba.android.arouter.utils.TextUtils;
import kotlin.jvm.internal.Intrinsics;

import compress.AppUpdater;
import compress.JobSystem;

import util.Logger2;

import app.util.NativeLibraryLoader;

import com.alibaba.android.arouter.core.LogisticsCenter;

public class RouterFacade implements BitmapProvider, cache.ByteArrayHolder, MemoryCallback, UMPreLoginResultListener, com.bumptech.glide.b, CompressEngine {

    public static com.alibaba.android.arouter.facade.template.ILogger logger;
    public static volatile RouterFacade instance;
    /**
     * Gate for getInstance, which throws a HandlerException while this is false.
     */
    public static volatile boolean initialized;
    public static Stack stack;
    public static RouterFacade fallbackInstance;

    @Override
    public void updateDigest(byte[] bytes, Object o, MessageDigest messageDigest) {

    }

    @Override
    public imageload.LoadOptions build() {
        return new imageload.LoadOptions();
    }

    @Override
    public void clearMemory() {
    }

    /**
     * Searches the base APK and then each split APK for lib/<abi>/<libraryName>, trying the ABIs
     * in the order given, and returns a holder with the open ZipFile and the matching entry, or
     * null if no APK contains it. Example: with ABIs arm64-v8a then armeabi-v7a and name
     * libfoo.so, lib/arm64-v8a/libfoo.so is checked before lib/armeabi-v7a/libfoo.so in each APK.
     */
    public static ConfigurableHolder findNativeLibrary(Context context, String[] supportedAbis, String libraryName, NativeLibraryLoader soTarget) {
        ZipFile zipFile = null;
        ApplicationInfo info = context.getApplicationInfo();

        String[] apks;
        // The base APK goes first; with two splits the list has three paths, the base at index 0
        // and the splits at 1 and 2.
        if (info.splitSourceDirs != null && info.splitSourceDirs.length != 0) {
            apks = new String[info.splitSourceDirs.length + 1];
            apks[0] = info.sourceDir;
            System.arraycopy(info.splitSourceDirs, 0, apks, 1, info.splitSourceDirs.length);
        } else {
            apks = new String[]{info.sourceDir};
        }

        String[] apkPaths = apks;
        int apkCount = apks.length;

        for (int apkIndex = 0; apkIndex < apkCount; ++apkIndex) {
            String apk = apkPaths[apkIndex];

            String[] abis = supportedAbis;
            int len = supportedAbis.length;

            // try to open the APK file
            int attempts = 0;
            // Up to five open attempts; the first success leaves the loop, and IOExceptions are
            // swallowed.
            while (attempts++ < 5) {
                try {
                    zipFile = new ZipFile(new File(apk), ZipFile.OPEN_READ);
                    break;
                } catch (IOException ignored) {
                }
            }

            if (zipFile == null) {
                continue;
            }

            // check all possible library paths (based on native ABIs)
            int pass = 0;
            // Runs the ABI scan in up to five passes; a hit returns at once without closing the
            // zip, so the ZipFile stays open inside the returned holder.
            while (pass++ < 5) {
                String[] abiList = abis;
                int abiCount = len;

                for (int abiIndex = 0; abiIndex < abiCount; ++abiIndex) {
                    String abi = abiList[abiIndex];

                    String entry = "lib" + File.separatorChar + abi + File.separatorChar + libraryName;
                    soTarget.log("Looking for %s in APK %s...", new Object[]{entry, apk});

                    ZipEntry zipEntry = zipFile.getEntry(entry);
                    if (zipEntry != null) {
                        return new ConfigurableHolder(18, zipFile, zipEntry);
                    }
                }
            }

            // Reached only when no entry matched in this APK, so the zip is closed before the next
            // APK is tried.
            try {
                zipFile.close();
            } catch (IOException ignored) {
                // ignore
            }
        }

        return null;
    }

    /**
     * Turns each picked media item into a Uri, then either hands the list straight back or queues
     * one compression job per Uri; results go to a picker.CompressCallback built from the original
     * list and listener.
     */
    @Override
    public void onStartCompress(Context context, ArrayList<LocalMedia> source, OnCallbackListener<ArrayList<LocalMedia>> call) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(source, "list");
        Intrinsics.checkNotNullParameter(call, "listener");

        ArrayList sourceUris = new ArrayList();
        for (int index = 0; index < source.size(); ++index) {
            Object localMedia = source.get(index);
            Intrinsics.checkNotNullExpressionValue(localMedia, "get(...)");
            String path = ((LocalMedia)localMedia).getAvailablePath();

            // Paths that PictureMimeType reports as content or http are parsed as they are;
            // anything else, such as /storage/a.jpg, is treated as a local file path and becomes a
            // file Uri.
            Uri uri =
                (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path))
                ? Uri.parse(path)
                : Uri.fromFile(new File(path));

            Intrinsics.checkNotNull(uri);
            sourceUris.add(uri);
        }

        // Only an empty input list gets here, and the listener then receives that list unchanged.
        if (sourceUris.size() == 0) {
            call.onCall(source);
        } else {
            JobSystem js = new JobSystem();
            js.context = context;
            js.sources = new ArrayList();

            Iterator<?> input = sourceUris.iterator();
            int position = -1;
            while (true) {
                boolean hasNext = input.hasNext();
                if (!hasNext) {
                    break;
                }
                Object element = input.next();
                ++position;
                // The list built above holds only Uri values, so each element takes the Uri branch
                // with kind 2; any type other than String, File or Uri throws.
                if (element instanceof String) {
                    js.sources.add(new compress.InputSource(js, (String) element, position, 1));
                } else if (element instanceof File) {
                    js.sources.add(new compress.InputSource(js, (File) element, position, 0));
                } else {
                    if (!(element instanceof Uri)) {
                        throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
                    }

                    js.sources.add(new compress.InputSource(js, (Uri) element, position, 2));
                }
            }

            androidx.constraintlayout.core.state.b stateLayout = new androidx.constraintlayout.core.state.b(8);
            androidx.constraintlayout.core.state.b layoutDirty = new androidx.constraintlayout.core.state.b(9);
            picker.CompressCallback t = new picker.CompressCallback(source, call);

            AppUpdater g = new AppUpdater();
            g.targetDir = null;
            g.renameListener = layoutDirty;
            g.compressListener = t;
            g.leastSize = 0;
            g.predicate = stateLayout;
            // The handler runs on the main looper with the updater itself as its callback, so
            // messages sent to it are handled on the main thread.
            g.handler = new Handler(Looper.getMainLooper(), g);

            Iterator it;
            if (js.sources != null && js.sources.size() != 0) {
                it = js.sources.iterator();

                while (it.hasNext()) {
                    compress.InputProvider provider = (compress.InputProvider) it.next();

                    // SERIAL_EXECUTOR runs the jobs one at a time in submission order; each source
                    // is removed from the list once queued.
                    AsyncTask.SERIAL_EXECUTOR.execute(new compress.CompressRunnable(g, js.context, provider));
                    it.remove();
                }
            } else {
                // With no sources the compress listener gets error code -1 and a
                // NullPointerException instead of results.
                t.onError(-1, new NullPointerException("image file cannot be null"));
            }
        }
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void onTokenFailed(String info, String detail) {
        // Both pre-fetch outcomes are only logged, under the same tag at level 2; no token is
        // stored.
        Logger2.log("一键登录预获取失败:" + info + "----" + detail, "一键登录", 2);
    }

    @Override
    public void onTokenSuccess(String info) {
        Logger2.log("一键登录预获取成功:" + info, "一键登录", 2);
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public Bitmap createPooledBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void releaseBitmap(Bitmap toRecycle) {
        // Recycles at once, so the caller must not draw or read the bitmap afterwards.
        toRecycle.recycle();
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored and any IOException from close is swallowed.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {

            }
        }
    }

    /**
     * Names already of the form lib*.so are kept; others go through System.mapLibraryName, so on
     * Android foo becomes libfoo.so.
     */
    public static String normalizeLibraryName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }

        return System.mapLibraryName(name);
    }


    /**
     * Double-checked locking: the second null test inside the class lock stops two threads from
     * each creating an instance.
     */
    public static RouterFacade getInstance() {
        if (!initialized) {
            throw new com.alibaba.android.arouter.exception.HandlerException("ARouter::Init::Invoke init(context) first!");
        } else {
            if (instance == null) {
                synchronized (RouterFacade.class) {
                    if (instance == null) {
                        instance = new RouterFacade();
                    }
                }
            }
            return instance;
        }
    }

    // Build postcard by path and default group
    public static Postcard buildPostcard(String path) {
        LayoutIdTable router = LayoutIdTable.getInstance();
        router.getClass();

        if (TextUtils.isEmpty(path)) {
            throw new com.alibaba.android.arouter.exception.HandlerException("ARouter::Parameter is invalid!");
        }

        getInstance().getClass();
        // An installed PathReplaceService may rewrite the path, and the checks below apply to the
        // rewritten path.
        PathReplaceService pService = (PathReplaceService) findProvider(PathReplaceService.class);
        if (null != pService) {
            path = pService.forString(path);
        }

        if (TextUtils.isEmpty(path) || !path.startsWith("/")) {
            throw new com.alibaba.android.arouter.exception.HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
        }

        String defaultGroup = null;
        try {
            // The group is the text between the first two slashes: /user/profile gives user. With
            // no second slash, as in /user, indexOf returns -1 and substring throws; with
            // //profile the group is empty. Either failure is caught and logged, leaving the group
            // null so the check below throws.
            String finalGroup = path.substring(1, path.indexOf("/", 1));
            if (TextUtils.isEmpty(finalGroup)) {
                throw new com.alibaba.android.arouter.exception.HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
            } else {
                defaultGroup = finalGroup;
            }
        } catch (Exception e) {
            LayoutIdTable.logger.warning("ARouter::", "Failed to extract default group! " + e.getMessage());
        }

        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(defaultGroup)) {
            throw new com.alibaba.android.arouter.exception.HandlerException("ARouter::Parameter is invalid!");
        } else {
            return new Postcard(path, defaultGroup);
        }
    }

    public static void autowire(Object target) {
        com.alibaba.android.arouter.facade.template.ILogger routerLogger = LayoutIdTable.logger;
        getInstance().getClass();
        // Resolves the autowired service through normal navigation with no context and injects the
        // target's fields only when a service is found.
        AutowiredService autoService = (AutowiredService) buildPostcard("/arouter/service/autowired").navigation();
        if (null != autoService) {
            autoService.autowire(target);
        }
    }

    /**
     * Returns null whenever the route is vetoed, not found or handed to interceptors; only a
     * green-channel route returns the result of router.startNavigation directly.
     */
    public static Object navigate(Context mContext, final Postcard postcard, final int requestCode, final NavigationCallback callback) {
        LayoutIdTable router = LayoutIdTable.getInstance();
        router.getClass();
        getInstance().getClass();
        PretreatmentService pretreatmentService = (PretreatmentService) findProvider(PretreatmentService.class);
        // A PretreatmentService that returns false stops navigation; with no such service
        // navigation always continues.
        if (null == pretreatmentService || pretreatmentService.onPretreatment(mContext, postcard)) {
            postcard.setContext(null == mContext ? LayoutIdTable.context : mContext);

            try {
                // Fills in the route's destination and type from the registry; an unknown path
                // throws NoRouteFoundException.
                LogisticsCenter.completion(postcard);
            } catch (com.alibaba.android.arouter.exception.NoRouteFoundException e2) {
                LayoutIdTable.logger.warning("ARouter::", e2.getMessage());
                // A supplied callback takes the lost event; only without one is the global
                // DegradeService asked to handle it.
                if (null != callback) {
                    callback.onLost(postcard);
                } else {
                    getInstance().getClass();
                    DegradeService degradeService = (DegradeService) findProvider(DegradeService.class);
                    if (null != degradeService) {
                        degradeService.onLost(mContext, postcard);
                    }
                }

                return null;
            }

            if (null != callback) {
                // onFound fires before interceptors run, so it does not mean the navigation will
                // go ahead.
                callback.onFound(postcard);
            }

            if (!postcard.isGreenChannel()) {
                // The outcome of interception is delivered through a NavigationInterceptCallback
                // built with the request code, postcard, callback and router; this method returns
                // null without waiting for it.
                NavigationInterceptCallback interceptCallback = new NavigationInterceptCallback(requestCode, postcard, callback, router);
                LayoutIdTable.interceptorService.doInterceptions(postcard, interceptCallback);
            } else {
                return router.startNavigation(postcard, requestCode, callback);
            }

            return null;
        } else {
            return null;
        }
    }

    /**
     * Looks the service up in the provider index by fully qualified class name, then by simple
     * name, completes the matching postcard with the application context and returns its provider.
     * A missing route is logged and yields null; other exceptions propagate.
     */
    public static IProvider findProvider(Class<?> service) {
        LayoutIdTable layoutIdTable = LayoutIdTable.getInstance();
        layoutIdTable.getClass();

        try {
            String servicePath0 = service.getName();
            RouteMeta routeMeta0 = (RouteMeta) routing.RouteRegistry.providerIndex.get(servicePath0);
            Postcard postcard0 = null == routeMeta0 ? null : new Postcard(routeMeta0.getPath(), routeMeta0.getGroup());

            if (postcard0 == null) {
                // Fall back to the simple class name.
                String servicePath1 = service.getSimpleName();
                RouteMeta routeMeta1 = (RouteMeta) routing.RouteRegistry.providerIndex.get(servicePath1);
                postcard0 = null == routeMeta1 ? null : new Postcard(routeMeta1.getPath(), routeMeta1.getGroup());
            }

            if (postcard0 != null) {
                postcard0.setContext(LayoutIdTable.context);
                LogisticsCenter.completion(postcard0);
                return postcard0.getProvider();
            }
        } catch (com.alibaba.android.arouter.exception.NoRouteFoundException e1) {
            LayoutIdTable.logger.warning("ARouter::", e1.getMessage());
        }

        return null;
    }
}
