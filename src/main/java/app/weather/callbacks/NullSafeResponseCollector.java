/*
 * Combines the results of a zip over per-typhoon forecast requests into a list with one entry per
 * input position. Any null is replaced by a placeholder response whose row list is empty.
 */
package app.weather.callbacks;

import cn.com.cynovo.common_base.bean.BaseResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class NullSafeResponseCollector implements Function {
    @Override
    public final Object apply(Object obj) {
        Object[] array = (Object[]) obj;
        ArrayList arrayList = new ArrayList();
        for (Object item : array) {
            if (item == null) {
                arrayList.add(new BaseResponse("", new ArrayList()));
            } else {
                arrayList.add((BaseResponse) item);
            }
        }
        return arrayList;
    }
}
