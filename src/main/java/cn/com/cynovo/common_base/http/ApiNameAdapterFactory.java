/*
 * Retrofit call adapter factory that, for each service method it is asked about, records the
 * method's ApiDescription in apiNameMap and logs the whole map, then delegates to an RxJava3
 * factory whose calls subscribe on the io scheduler.
 */
package cn.com.cynovo.common_base.http;

import android.util.Log;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;

import util.Logger2;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public final class ApiNameAdapterFactory extends CallAdapter.Factory {
    /**
     * Map集合{key : value}
     * key ： 注解值中“|”之后的部分
     * value ： 接口名字
     */
    public static final HashMap<String, String> apiNameMap = new HashMap<>();

    public static final ApiNameAdapterFactory INSTANCE = new ApiNameAdapterFactory();


    @Override
    public final CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        for (Annotation annotation : annotations) {
            if (annotation instanceof ApiDescription) {
                // The bar is escaped because split takes a regex; "Weather|/now" stores key "/now"
                // with value "Weather", parts after the second are ignored, a value without a bar
                // stores nothing, and a repeated key keeps the latest name.
                String[] name = ((ApiDescription) annotation).value().split("\\|");
                if (name.length >= 2)
                    apiNameMap.put(name[1], name[0]);

                Logger2.log(apiNameMap, "请求接口名称", Log.VERBOSE);
            }
        }

        Scheduler scheduler = Schedulers.io();
        RxJava3CallAdapterFactory results = RxJava3CallAdapterFactory.createWithScheduler(scheduler);
        return results.get(type, annotations, retrofit);
    }
}
