/*
 * Animates wind over an AMap in three steps. It turns a WindEntity's u and v arrays into a lat/lon
 * grid, interpolates that into a per-pixel screen grid, and spawns particles that sample it.
 * updateScreenBounds must run before buildScreenGrid and createParticles, because its left, right,
 * top, bottom and particleCount size both. start clears the previous run and subscribes a
 * WindGridSource on the computation scheduler; WindGridObserver then builds particles and starts
 * the refresh timer. The screen grid in windGrid is read by sampleVelocity and by the observer on
 * other threads.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.util.DisplayMetrics;

import app.misc.AppUtils;

import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindParticle;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.WindFieldView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

/**
 * 风信息动态显示绘制（流线型显示风场）
 */
public final class WindFieldParticles {

    public final Random random = new Random();

    /**
     * Static, so every instance shares it, and the last updateScreenBounds call sets the count for
     * all of them.
     */
    public static int particleCount;

    public WindEntity windEntity;
    public Double[] uComponents;
    public Double[] vComponents;

    /**
     * Replaced as a whole by WindGridObserver while it holds this object's lock, and emptied by
     * clearField.
     */
    public ArrayList particles;
    /**
     * Holds the screen grid from buildScreenGrid, indexed [y - top][x - left], with cells {u, -v,
     * speed} or null. The lat/lon grid from buildWindGrid is only returned, never stored here.
     */
    public double[][][] windGrid;
    public LatLngBounds bounds;

    public final AMap map;
    public final WindFieldView view;
    /**
     * Display size in pixels, read once at construction and used to clamp the wind region in
     * updateScreenBounds.
     */
    public final int screenWidth, screenHeight;

    /**
     * Pixel edges of the wind region on screen, set by updateScreenBounds. right and bottom are
     * exclusive in the grid and particle loops.
     */
    public int left, right, top, bottom;
    /**
     * Set by WindGridObserver.onSubscribe, so clearField can dispose a grid build that is still
     * running.
     */
    public Disposable task;

    /**
     * Created by WindGridObserver on the first non-empty grid and reused by later runs.
     */
    public Timer timer;

    public boolean stopped;

    public WindFieldParticles(WindEntity windEntity, WindFieldView windFieldView,
                             AMap aMap) {
        this.map = aMap;
        this.view = windFieldView;
        // 获取屏幕分辨率
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(windFieldView.getContext());
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;

        this.windEntity = windEntity;
        // 风信息中的 u 分量和 v 分量
        this.uComponents = windEntity.getData()[0];
        // data[0] and data[1] must be parallel arrays with at least latsize * lonsize values,
        // because buildWindGrid reads them in order.
        this.vComponents = windEntity.getData()[1];
    }

    /**
     * 风速分量在 (-1.6, 1.6) 内且不为 0 时加 1.5，避免粒子几乎不动
     */
    public static double offsetNearZero(double c) {
        // Example: 0.5 becomes 2.0 and -0.5 becomes 1.0, while 0 and values at or beyond ±1.6 pass
        // through unchanged.
        if (c > 0 && c < 1.6 || (c < 0 && c > -1.6)) {
            c = c + 1.5;
        }
        return c;
    }

    /**
     * 根据 u,v 计算风速，按风速设定粒子的随机生存期
     */
    public void resetLife(WindParticle j) {
        // nextInt(n) returns 0 to n-1, so life is 23–42 below speed 3.4, 33–62 below 6.8, and
        // 43–102 otherwise. For u 3 and v 4 the speed is 5, which lands in 33–62.
        double d = Math.sqrt(j.u * j.u + j.v * j.v);
        if (d < 3.4) {
            j.life = Math.round(23 + random.nextInt(20));
        } else if (d < 6.8) {
            j.life = Math.round(33 + random.nextInt(30));
        } else {
            j.life = Math.round(43 + random.nextInt(60));
        }
    }

    /**
     * Flattens the u and v arrays row by row, one row per latitude, with index n = row * lonsize +
     * column; the third slot of each cell stays 0.
     */
    public double[][][] buildWindGrid() {
        double[][][] windGrid = new double[windEntity.getLatsize()][windEntity.getLonsize()][3];
        // n is not reset per row, so with lonsize 4, row 1 column 2 reads index 6.
        int n = 0 ;
        for (int i = 0; i < windEntity.getLatsize(); i++) {
            double[][] dArr = new double[windEntity.getLonsize()][3];
            for (int k = 0; k < windEntity.getLonsize(); k++) {
                dArr[k][0] = uComponents[n];
                dArr[k][1] = vComponents[n];
                n++;
            }
            windGrid[i] = dArr;
        }
        return windGrid;
    }

    public void clearField() {
        // Steps run in order: dispose the pending grid task, drop the particles, wipe the view's
        // canvas to transparent, then empty its trails. The timer is not touched here.
        if (task != null) {
            task.dispose();
        }
        if (particles != null) {
            particles.clear();
        }
        if (view.canvas != null) {
            view.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        view.trails.clear();
    }

    /**
     * Picks the wind for each particle from the screen grid at its offset from (left, top).
     */
    public ArrayList createParticles(double[][][] windGrid) {
        ArrayList arrayList = new ArrayList();
        // Particles whose screen cell is null are dropped, so the list can be shorter than
        // particleCount, and it is empty when particleCount is 0.
        for (int i = 0; i < particleCount; i++) {
            WindParticle windParticle = new WindParticle();
            // particleCount is set in updateScreenBounds; this needs right > left and bottom >
            // top, or nextInt throws.
            windParticle.x = Math.round(left + random.nextInt(right - left));
            windParticle.y = Math.round(top + random.nextInt(bottom - top));
            // The offsets span 0..right-left-1 and 0..bottom-top-1. These match the screen grid's
            // size only while the bounds are unchanged since buildScreenGrid ran.
            double[] dArr = windGrid[(int) (windParticle.y - top)][(int) (windParticle.x - left)];
            if (dArr != null) {
                // Screen grid cells hold {u, -v, speed}, so slots 1 and 2 are read here, unlike
                // sampleVelocity, which reads 0 and 1.
                windParticle.u = dArr[1];
                windParticle.v = dArr[2];
                resetLife(windParticle);
                arrayList.add(windParticle);
            }
        }
        return arrayList;
    }

    public LatLngBounds getBounds() {
        // The corners pair start latitude with end longitude and end latitude with start
        // longitude. The builder turns them into a southwest/northeast pair.
        LatLng latLng = new LatLng(windEntity.getStartlat(), windEntity.getEndlon());
        LatLng latLng2 = new LatLng(windEntity.getEndlat(), windEntity.getStartlon());
        // Built once; later calls return the cached bounds even if windEntity changes.
        if (bounds == null) {
            bounds = new LatLngBounds.Builder().include(latLng).include(latLng2).build();
        }
        return bounds;
    }

    public void start() {
        // Clearing first disposes the previous task and empties the particles and trails before a
        // new run begins.
        clearField();
        stopped = false;
        // Both subscribeOn and observeOn use the computation scheduler, so WindGridObserver.onNext
        // runs on a computation thread, not the main thread.
        Observable.create(new WindGridSource(this)).subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation())
                .subscribe(new WindGridObserver(this));
    }

    /**
     * 按粒子所在屏幕位置取风矢量；越界或无数据时寿命归 0
     */
    public void sampleVelocity(WindParticle j) {
        // Edge pixels count as outside, so a particle on the border gets life 0 and is respawned
        // next tick.
        if (j.y >= (float) bottom || j.y <= (float) top || j.x >= (float) right || j.x <= (float) left) {
            j.life = 0;
            return;
        }
        // The cast truncates the float position. Inside the strict bounds above, the row index
        // stays in 0..bottom-top-1 and the column index in 0..right-left-1.
        double[] valueAt = windGrid[(int) j.y - top][(int) j.x - left];
        if (valueAt == null) {
            j.life = 0;
        } else if (j.life != 0) {
            // Reached only when life is non-zero, so an expired particle keeps its old u and v.
            j.u = valueAt[0];
            j.v = valueAt[1];
        }
    }

    /**
     * The windGrid parameter is the lat/lon grid from buildWindGrid and shadows the field. This
     * method overwrites the field with the screen grid.
     */
    public double[][][] buildScreenGrid(double[][][] windGrid) {
        // left < right and top < bottom must hold from updateScreenBounds. A negative size makes
        // the allocation below throw NegativeArraySizeException.
        Projection projection = map.getProjection();
        // Screen grid: one row per pixel of the visible area, indexed [y - top][x - left].
        this.windGrid = new double[(bottom - top)][(right - left)][3];
        // Only every 5th pixel is projected; the fill loops below copy each result onward to keep
        // projection calls low.
        for (int y = top; y < bottom; y = y + 5) {
            double[][] dArr2 = new double[(right - left)][3];
            for (int x = left; x < right; x = x + 5) {
                LatLng latLng = projection.fromScreenLocation(new Point(x, y));

                // 根据屏幕像素点对应的经纬度，在风场网格中双线性插值求 u、v
                double longitude = Math.max(windEntity.getStartlon(), latLng.longitude);
                // Positions west or south of the grid start are clamped to its first column or
                // row. Positions east or north are not clamped, and they fail the neighbour check
                // below.
                double latitude = Math.max(windEntity.getStartlat(), latLng.latitude);
                double lonSize = windEntity.getNlon();
                double latSize = windEntity.getNlat();
                // Fractional grid index: with start 90 and step 0.25, longitude 91.1 gives 4.4, so
                // x1 is 4 and h0 is 0.4.
                double d7 = (longitude - (windEntity.getStartlon())) / lonSize;
                double d8 = (latitude - ((double) windEntity.getStartlat() )) / latSize;
                int x1 = (int) Math.floor(d7);
                int x2 = x1 + 1;
                int y1 = (int) Math.floor(d8);
                int y2 =(y1 + 1);
                double[] result = null;
                // Points without four neighbours inside the grid get a null cell, and a particle
                // reaching it is given life 0.
                if (x2 >= 0 && y2 >= 0 && y1 <= windGrid.length - 1 && y2 <= windGrid.length - 1 &&
                        x1 <= windGrid[y1].length - 1 && x2 <= windGrid[y2].length - 1) {
                    // 插值所需的四个相邻网格点
                    double[] a = windGrid[y1][x1];
                    double[] b = windGrid[y1][x2];
                    double[] c = windGrid[y2][x1];
                    double[] d = windGrid[y2][x2];
                    // h0 and h1 are the fractional position inside the cell. The four products
                    // weight a, b, c and d and add up to 1. With h0 0.4 and h1 0.5, a gets 0.3, b
                    // 0.2, c 0.3 and d 0.2.
                    double h0 = d7 - x1;
                    double h1 = d8 - y1;
                    double h2 = 1 - h0;
                    double h3 = 1 - h1;
                    double h4 = h2 * h3;
                    double h5 = h3 * h0;
                    double h6 = h2 * h1;
                    double h7 = h0 * h1;
                    // 插值后的 u
                    double up = a[0] * h4 + b[0] * h5 + c[0] * h6 + d[0] * h7;
                    // 插值后的 v
                    double unp = a[1] * h4 + b[1] * h5 + c[1] * h6 + d[1] * h7;
                    // 风速
                    double windSpeed = Math.sqrt(up * up + unp * unp);
                    // 屏幕坐标系 y 轴向下，v 取反
                    double windDir = -unp;
                    result = new double[]{up, windDir, windSpeed};
                }

                dArr2[x - left] = result;
                // Each sampled cell is copied to the 4 cells before the next sample.
                for (int i = 1; i < 5 && x - left + i < dArr2.length; i++) {
                    dArr2[(x - left) + i] = result;
                }

            }
            // A sample row fills rows y-top through y-top+4, stopping at the array end. For
            // example, a height of 12 samples rows 0, 5 and 10, and row 10 fills rows 10 and 11.
            int i2 = y - top;
            if (y - top > this.windGrid.length - 1) {
                i2 = this.windGrid.length - 1;
            }
            this.windGrid[i2] = dArr2;
            // Rows share the same array object, so a change to one row would show in all rows that
            // share it.
            for (int i3 = 1; i3 < 5 && i2 + i3 < this.windGrid.length; i3++) {
                this.windGrid[i2 + i3] = dArr2;
            }
        }
        return this.windGrid;
    }

    public void updateScreenBounds(LatLngBounds latLngBounds) {
        // northeast projects to the top-right pixel and southwest to the bottom-left. So
        // screenLocation gives right and top, and screenLocation2 gives left and bottom.
        LatLng latLng = latLngBounds.northeast;
        LatLng latLng2 = latLngBounds.southwest;
        Projection projection = map.getProjection();
        Point screenLocation = projection.toScreenLocation(latLng);
        Point screenLocation2 = projection.toScreenLocation(latLng2);
        // Each edge is clamped to the screen, so a region that extends past the display is cut
        // down to its visible part.
        if (screenLocation2.x < 0) {
            screenLocation2.x = 0;
        }
        if (screenLocation.x > screenWidth) {
            screenLocation.x = screenWidth;
        }
        if (screenLocation2.y > screenHeight) {
            screenLocation2.y = screenHeight;
        }
        if (screenLocation.y < 0) {
            screenLocation.y = 0;
        }
        // Values were clamped above; a region fully off one side still fails here, and then the
        // whole screen is used.
        if (screenLocation2.x <= screenWidth && screenLocation.x >= 0 && screenLocation2.y >= 0 && screenLocation.y <= screenHeight) {
            left = screenLocation2.x;
            right = screenLocation.x;
            top = screenLocation.y;
            bottom = screenLocation2.y;
        } else {
            left = 0;
            right = screenWidth;
            top = 0;
            bottom = screenHeight;
        }
        // One particle per 4000 square pixels: a 1000 x 2000 area gives 500 particles.
        particleCount = ((right - left) * (bottom - top)) / 4000;
    }

}
