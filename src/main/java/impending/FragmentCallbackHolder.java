/*
 * Wraps an ImpendingFragment reference as a FragmentCallback; it holds the fragment and adds no
 * behaviour of its own.
 */
package impending;

import listener.FragmentCallback;

import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;

public final class FragmentCallbackHolder implements FragmentCallback {
    public final ImpendingFragment fragment;
    public FragmentCallbackHolder(ImpendingFragment impendingFragment) {
        this.fragment = impendingFragment;
    }
}
