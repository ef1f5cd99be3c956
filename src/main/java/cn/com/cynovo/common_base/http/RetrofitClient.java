/*
 * Builds the shared Retrofit for the weather API. Each constructor call rebuilds the static
 * retrofit from the current baseUrl. It reuses one OkHttpClient, created on the first call, which
 * rewrites hosts through ServerAddress and waits up to 60 s to connect, read and write. Gson is
 * set up so string fields read a JSON null as an empty string.
 */
package cn.com.cynovo.common_base.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.router.RouterFacade;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The live-weather module's Retrofit client. Set {@link #baseUrl} (and {@link #handler}) before
 * the first {@code new RetrofitClient()}; every request goes through {@link ServerAddress}.
 */
public class RetrofitClient {

    public static String baseUrl = ServerAddress.DEFAULT;

    public static RouterFacade handler;

    public static RetrofitClient instance;

    public static Retrofit retrofit;

    public static OkHttpClient okHttpClient;

    public RetrofitClient() {
        // Only the first construction builds the client; later ones keep its interceptor and
        // timeouts, while retrofit itself is replaced.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(ServerAddress.INSTANCE)
                    .retryOnConnectionFailure(true)
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .build();
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new GsonTypeAdapterFactory())
                .create();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(ApiNameAdapterFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Reads a JSON null where a string is expected as "" (the server leaves empty fields null),
     * so the beans' non-null string fields stay non-null.
     */
    public static final class GsonTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null lets Gson pick its usual adapter for every non-string type.
            if (type.getRawType() != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    // Null strings are written as "", so request bodies never carry a JSON null
                    // for a string.
                    out.value(value == null ? "" : value);
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    // Example: {"city":null} reads city as "". A JSON number is returned as its
                    // text by nextString.
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return "";
                    }
                    return in.nextString();
                }
            };
        }
    }
}
