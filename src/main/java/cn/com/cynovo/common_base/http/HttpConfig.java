/*
 * Builds the app's single OkHttpClient and Retrofit, kept in static fields, and hands out the
 * WeatherApi service made from them. The constructor works in order: choose a cache directory,
 * build a TLS socket factory and trust manager into sslConfig, read the app's version name, build
 * the OkHttpClient once with its interceptors and timeouts, then build a Retrofit over that client
 * at the current baseUrl. weatherApi() runs the constructor only while instance is null, so later
 * calls reuse the same Retrofit.
 */
package cn.com.cynovo.common_base.http;

import screen.ScreenUtils;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import allItems.LoggerBuilder;
import allItems.LoggerInterceptor;

import util.ImageSaver;
import util.Logger2;

import app.net.interceptor.TimeoutInterceptor;

import app.network.WeatherApi;

import app.router.RouterFacade;

import rx.AppManager;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class HttpConfig {
    public static HttpConfig instance;
    public File cacheDir;

    public AppManager sslConfig;

    public static Retrofit retrofit;
    public static OkHttpClient okHttpClient;

    public static RouterFacade authConfig;
    /**
     * Read only when a Retrofit is built, so changing it after the first weatherApi() call has no
     * effect until another HttpConfig is constructed.
     */
    public static String baseUrl = ServerAddress.DEFAULT;

    /**
     * The app's server API over the shared client; the client is built on first use.
     */
    public static WeatherApi weatherApi() {
        if (instance == null) {
            instance = new HttpConfig();
        }
        // Each call makes a new service proxy; all proxies share the one client and its connection
        // pool.
        return retrofit.create(WeatherApi.class);
    }

    public HttpConfig() {
        if (cacheDir == null) {
            // 1.准备缓存目录
            cacheDir = new File(ScreenUtils.getApp().getCacheDir(), "main_http_cache");
        }
        // 2.创建一个缓存对象
        try {
            // 1024 * 1024 * 60 = 62,914,560 bytes, a 60 MiB limit.
            Cache cacheFile = new Cache(cacheDir, 1024 * 1024 * 60);
        } catch (Exception e) {
            Logger2.log(e, "Could not create http cache", Log.WARN);
        }

        if (sslConfig == null) {
            // An empty array of certificate streams is handed to ImageSaver.trustManagers; when
            // that returns null, the default trust manager held by ImageSaver is used instead.
            InputStream[] cers = new InputStream[0];
            // 3.准备SSL配置
            AppManager sslConfig = new AppManager(3, 0);
            try {
                TrustManager[] trustManagers = ImageSaver.trustManagers(cers);
                X509TrustManager trustManager;
                if (trustManagers != null) {
                    trustManager = null;
                    // Takes the first X509TrustManager in the array, because OkHttp's
                    // sslSocketFactory needs an X509TrustManager alongside the factory.
                    for (TrustManager tm : trustManagers) {
                        if (tm instanceof X509TrustManager) {
                            trustManager = (X509TrustManager) tm;
                            break;
                        }
                    }
                } else {
                    // Use the default.
                    trustManager = ImageSaver.defaultTrustManager;
                }
                // TLS is a standard SSLContext algorithm, so both checked exceptions are treated
                // as unreachable and rethrown as AssertionError instead of being declared.
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                sslConfig.primary = sslContext.getSocketFactory();
                sslConfig.secondary = trustManager;
            } catch (NoSuchAlgorithmException e) {
                throw new AssertionError(e);
            } catch (KeyManagementException e) {
                throw new AssertionError(e);
            }
            this.sslConfig = sslConfig;
        }

        PackageManager manager = ScreenUtils.getApp().getPackageManager();
        // Stays empty when the package lookup fails or returns null, making the Request-From value
        // "Android-<package>-".
        String versionName = "";
        String appId = ScreenUtils.getApp().getPackageName();
        try {
            PackageInfo info = manager.getPackageInfo(appId, 0);
            if (info != null)
                versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 4.构建OKHTTP
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.retryOnConnectionFailure(true);
            // Application interceptors run in the order added: ServerAddress.INSTANCE, then the
            // timeout interceptor, then the logger.
            builder.addInterceptor(ServerAddress.INSTANCE);
            TimeoutInterceptor timeoutInterceptor = new TimeoutInterceptor();
            timeoutInterceptor.headers = null;
            List<Interceptor> interceptors = builder.interceptors();
            interceptors.add(timeoutInterceptor);
            // Reads the field, where primary holds the SSLSocketFactory and secondary the
            // X509TrustManager, hence the casts.
            builder.sslSocketFactory((SSLSocketFactory) sslConfig.primary, (X509TrustManager) sslConfig.secondary);
            LoggerBuilder loggerBuilder = new LoggerBuilder();
            loggerBuilder.logType = 4;
            loggerBuilder.level = 2;
            Headers.Builder headers = loggerBuilder.headers = new Headers.Builder();
            loggerBuilder.enabled = false;
            loggerBuilder.level = 2;
            loggerBuilder.logType = 4;
            loggerBuilder.requestTag = "Request";
            loggerBuilder.responseTag = "Response";
            headers.add("Request-From", "Android-" + appId + "-" + versionName);
            loggerBuilder.logger = new androidx.constraintlayout.core.state.b(7);
            LoggerInterceptor loggerInterceptor = new LoggerInterceptor();
            loggerInterceptor.builder = loggerBuilder;
            // The flag is copied here, so changing loggerBuilder.enabled later does not reach this
            // interceptor.
            loggerInterceptor.enabled = loggerBuilder.enabled;
            interceptors.add(loggerInterceptor);
            // Connect, read and write each time out after 60 seconds; the pool keeps at most 10
            // idle connections, each for up to 15 seconds.
            builder
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)

                    .connectionPool(new ConnectionPool(10, 15, TimeUnit.SECONDS));
            okHttpClient = builder.build();
        }

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new RetrofitClient.GsonTypeAdapterFactory())
                .create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(ApiNameAdapterFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.create(new Gson()));

        // A base URL whose path does not end in "/" makes Retrofit throw IllegalArgumentException
        // here.
        retrofitBuilder.baseUrl(baseUrl);
        retrofit = retrofitBuilder.build();

    }
}
