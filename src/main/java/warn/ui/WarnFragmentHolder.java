/*
 * Implements WarnFragmentListener by keeping a reference to the warnings fragment, and declares no
 * methods of its own.
 */
package warn.ui;

import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import callbacks.WarnFragmentListener;

public final class WarnFragmentHolder implements WarnFragmentListener {
    public final WarnsInfoFragment fragment;

    public WarnFragmentHolder(WarnsInfoFragment fragment) {
        this.fragment = fragment;
    }
}
