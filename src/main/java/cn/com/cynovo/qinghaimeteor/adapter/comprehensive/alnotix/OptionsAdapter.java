package cn.com.cynovo.qinghaimeteor.adapter.comprehensive.alnotix;

import alnotix.OptionsNode;
import alnotix.OptionsTitleProvider;

import android.util.SparseArray;

import cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix.AlnoTixOptionsTitle;

import com.chad.library.adapter.base.BaseNodeAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Node adapter with two view types: 0 for AlnoTixOptionsTitle rows and 1 for all other nodes.
 */
public class OptionsAdapter extends BaseNodeAdapter {
    public final OptionsNode rootNode;
    public OptionsAdapter() {
        OptionsTitleProvider titleProvider=new OptionsTitleProvider();
        rootNode=new OptionsNode();
        // The root node has index -1 and an empty child list, so it holds no option of its own.
        rootNode.index = -1;
        rootNode.childNode = new ArrayList<>();
        // register the title provider (full span, view type 0) and the options provider (view type 1)
        // The providers hold the adapter only weakly, so they do not keep it alive.
        titleProvider.adapterRef = new WeakReference<>(this);
        addFullSpanNodeProvider(titleProvider);
        rootNode.adapterRef = new WeakReference<>(this);
        addNodeProvider(rootNode);
    }

    /** Shows the given title and option nodes in the panel. */
    public final void showOptions(List options) {
        setList(options);
    }

    @Override
    public final int getItemType(List data, int position) {
        Object item = data.get(position);
        if (item instanceof AlnoTixOptionsTitle) {
            return 0;
        } else {
            return 1;
        }
    }
}
