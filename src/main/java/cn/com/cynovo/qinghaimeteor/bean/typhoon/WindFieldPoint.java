/*
 * Immutable pixel position plus wind speed for trail points, with all three fields public and
 * final.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

import java.util.Objects;

/** One screen point of a wind particle trail with the wind speed there; equal when on the same pixel. */
public class WindFieldPoint {
    public final int x;
    public final int y;
    public final double speed;

    public WindFieldPoint(int x, int y, double speed) {
        this.x = x;
        this.y = y;
        this.speed = speed;
    }

    @Override
    public boolean equals(Object o) {
        // Speed is left out of equality and hash, so in a HashSet an existing point (3, 4, 2.0)
        // blocks a later (3, 4, 9.5), and the first speed wins.
        return o instanceof WindFieldPoint && ((WindFieldPoint) o).x == x && ((WindFieldPoint) o).y == y;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }
}
