package warn.ui;

import java.util.ArrayList;
import java.util.List;

import app.presenter.PositionListener;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

/**
 * Opens the detail of a province warning (kind 4 of the merged app.network2.ConfigurableHolder).
 */
public final class WarnPositionListener implements PositionListener {
  public final Object target;
  public final Object extra;

  public WarnPositionListener(Object observer, Object warns) {
    extra = observer;
    target = warns;
  }

  @Override
  public final void onPosition(int strategy) {
    // The detail view gets a copy, so later changes to the source list do not reach it.
    ArrayList list = new ArrayList((List) target);
    WarnsInfoFragment strategy2 = ((WarnListObserver) extra).fragment;
    int index = WarnsInfoFragment.DEFAULT_INDEX;
    strategy2.openDetail(list, strategy);
  }
}
