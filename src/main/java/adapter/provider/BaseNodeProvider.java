/*
 * Base for item providers in a multi-type list adapter. Subclasses give a layout id through
 * getItemLayoutId, bind each item in convert, and may override onChildClick. The owning adapter is
 * held only weakly, so getAdapter can return null. Two LazyValue fields, both created with
 * LazyMode.NONE, sit alongside for subclasses.
 */
package adapter.provider;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;

import lazy.LazyMode;
import lazy.LazyValue;
import lazyutil.LazyFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseNodeProvider {

    public Context context;

    /**
     * Held weakly, so this reference alone does not keep the adapter reachable. Nothing in this
     * class assigns it, so it stays null until it is set from outside.
     */
    public WeakReference<BaseProviderMultiAdapter> adapterRef;

    public final LazyValue lazyFormatter = LazyFactory.create(LazyMode.NONE, LazyInitializers.formatterInit);

    public final LazyValue lazyCache = LazyFactory.create(LazyMode.NONE, LazyInitializers.cacheInit);

    public final BaseNodeAdapter getAdapter() {
        // 如果引用不存在或已被回收，返回 null
        if (adapterRef == null) {
            return null;
        }
        BaseProviderMultiAdapter adapter = adapterRef.get(); // 尝试获取 Adapter
        // instanceof is false for a null result of get(), so a cleared reference also reaches the
        // final return; callers must handle null.
        if (adapter instanceof BaseNodeAdapter) {
            return (BaseNodeAdapter) adapter; // 返回适配的 Adapter
        }
        return null; // 如果不是 BaseNodeAdapter，返回 null
    }

    /**
     * The default does nothing beyond its two null checks. Subclasses override it to react to
     * child clicks.
     */
    public void onChildClick(BaseViewHolder helper, View view, Object data, int position) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract void convert(BaseViewHolder holder, Object data);

    public abstract int getItemLayoutId();
}
