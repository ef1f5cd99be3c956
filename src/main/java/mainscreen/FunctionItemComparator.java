/*
 * Orders FunctionItem objects by their index through ScreenUtils.compare; the order value given to
 * the constructor is kept in a public field.
 */
package mainscreen;

import screen.ScreenUtils;

import cn.com.cynovo.qinghaimeteor.bean.main.FunctionItem;

import java.util.Comparator;

public final class FunctionItemComparator implements Comparator<FunctionItem> {
  @Override
  public int compare(FunctionItem t0, FunctionItem t1) {
    return ScreenUtils.compare(t0.getIndex(), t1.getIndex());
  }

  public FunctionItemComparator(int order) {
    this.order = order;
  }

  public final int order;
}
