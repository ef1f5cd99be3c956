/*
 * Touch listener that halts a fragment list's ongoing scroll the moment it is touched: type 0
 * stops recyclerView5, any other type stops recyclerView4.
 */
package warn.ui;

import android.view.MotionEvent;
import android.view.View;

import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

public final class ListTouchListener implements View.OnTouchListener {

  public final int type;
  public final WarnsInfoFragment fragment;

  public ListTouchListener(WarnsInfoFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
        switch (type) {
          case 0:
            int maxShowCount = WarnsInfoFragment.DEFAULT_INDEX;
            ((WarninfoFragmentBinding) fragment.binding).recyclerView5.stopScroll();
            break;
          default:
            maxShowCount = WarnsInfoFragment.DEFAULT_INDEX;
            ((WarninfoFragmentBinding) fragment.binding).recyclerView4.stopScroll();
            break;
        }
        // Returning false leaves the event unconsumed, so the touched view still receives and
        // handles it normally.
        return false;
  }
}
