package util;

import cn.com.cynovo.qinghaimeteor.bean.main.Warn;

import java.util.Comparator;

/**
 * Puts warnings still in force before expired ones; the sort is stable, so each group keeps its order.
 */
public final class WarnComparator implements Comparator<Warn> {
    @Override
    public int compare(Warn o1, Warn o2) {
        return Boolean.compare(o2.isValid(), o1.isValid());
    }
}
