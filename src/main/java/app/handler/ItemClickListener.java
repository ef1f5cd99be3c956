/*
 * Routes clicks from two screens through one class: the item listener opens the warning detail
 * screen from a MainFragment, and the position listener returns a picked location to a
 * LocationsFragment. Which callback may run depends on the object passed in, since each callback
 * casts instance to its own fragment type.
 */
package app.handler;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev;
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment;
import cn.com.cynovo.qinghaimeteor.ui.main.WarnDetailFragment;

import app.presenter.PositionListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import ui.callback.OnChildClickListener;

import java.util.ArrayList;
import java.util.List;

public final class ItemClickListener implements PositionListener, OnChildClickListener,
        com.chad.library.adapter.base.listener.OnItemClickListener {

    private final Object instance;
    private final List subList;

    public ItemClickListener(MainFragment fragment, ArrayList list) {
        this.subList = list;
        this.instance = fragment;
    }

    public ItemClickListener(Object instance, List subList) {
        this.instance = instance;
        this.subList = subList;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MainFragment fragment = (MainFragment) instance;
        Bundle bundle = new Bundle();
        // The clicked position is not used; the whole subList goes into the bundle under the key
        // warns.
        bundle.putParcelableArrayList("warns", (ArrayList<? extends Parcelable>) subList);
        fragment.startContainerActivity(WarnDetailFragment.class.getCanonicalName(), bundle);
    }

    @Override
    public void onPosition(int position) {
        LocationsFragment fragment = (LocationsFragment) instance;
        fragment.finishWithLocation((LocationPrev) subList.get(position), false);
    }
}
