/*
 * Advances a wind-particle animation by one frame and renders it offscreen. Each run reads the
 * particles, display bounds and stop flag from the shared WindFieldParticles owner. It moves or
 * respawns every particle and keeps a trail of at most 13 recent points for each one in the view's
 * trails list, matched by index. It then clears the view's canvas, draws each trail as fading,
 * speed-coloured segments, stores a copy of the bitmap in the view's cache and requests a redraw.
 */
package cn.com.cynovo.qinghaimeteor.helper;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;

import app.chart.StringUtils;

import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindFieldPoint;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindParticle;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.WindFieldView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimerTask;

/**
 * 定时刷新WindFieldParticles的粒子位置与轨迹，并绘制到WindFieldView
 */
public final class WindFieldRefreshTask extends TimerTask {
    /**
     * Supplies the particles, the left/top/right/bottom bounds, the view and the stopped flag, and
     * resets lifetimes and samples the wind vector for a particle.
     */
    public final WindFieldParticles owner;

    public WindFieldRefreshTask(WindFieldParticles weatherDataHelper) {
        owner = weatherDataHelper;
    }

    @Override
    public final void run() {
        // Once the owner is stopped the whole frame is skipped, so the view's cache is left
        // unchanged.
        if (owner.stopped) return;
        WindFieldView view = owner.view;
        ArrayList particles = owner.particles;
        ArrayList trails = view.trails;
        // 粒子数量变化时重建轨迹列表
        if (particles.size() != trails.size()) {
            // Trails are indexed in parallel with particles, so a count mismatch invalidates all
            // of them, and the shared path is reset with them.
            trails.clear();
            view.path.close();
            view.path.reset();
        }
        // On the first run or after a reset, one empty trail is created per particle, sized to the
        // 13-point cap.
        if (trails.isEmpty()) {
            for (int i = 0; i < particles.size(); i++) {
                trails.add(new ArrayList(13));
            }
        }

        List tuples;
        WindParticle particle;
        for (int j = 0; j < particles.size(); j++) {
            // 遍历风粒子
            tuples = (List) trails.get(j);
            particle = (WindParticle) particles.get(j);
            // 粒子寿命已用完
            if (particle.life == 0) {
                // 在显示范围内随机放置粒子
                int x = (new Random()).nextInt(owner.right - owner.left);
                // nextInt needs a positive bound, so right must exceed left and bottom must exceed
                // top; the new position is a whole pixel in [left, right) by [top, bottom).
                particle.x = Math.round(x + owner.left);
                int y = (new Random()).nextInt(owner.bottom - owner.top);
                particle.y = Math.round(y + owner.top);

                // 重置寿命，并取该位置的风矢量
                owner.resetLife(particle);
                // The velocity must be sampled here because the next frame moves the particle by
                // it.
                owner.sampleVelocity(particle);

            } else {
                // 寿命减 1，按 u,v 移动粒子
                particle.life--;
                double oldX = particle.x;
                double offset = WindFieldParticles.offsetNearZero(particle.u);
                particle.x = (float) (oldX + offset);
                double oldY = particle.y;
                offset = WindFieldParticles.offsetNearZero(particle.v);
                particle.y = (float) (oldY + offset);

                if (particle.x < owner.left || particle.x > owner.right || particle.y > owner.bottom || particle.y < owner.top) {
                    // Leaving the bounds caps the remaining life at 13, which sends the particle
                    // into the fade branch below instead of resampling wind. For example, life 40
                    // becomes 13, then 12 on the next frame.
                    if (particle.life > 13) {
                        particle.life = 13;
                    }
                } else {
                    // Inside the bounds the velocity is resampled at the new position on every
                    // frame.
                    owner.sampleVelocity(particle);
                }
            }

            // Only a full trail is tested. If its oldest and newest points are within 3 pixels on
            // both axes, the particle has barely moved over 13 frames.
            if (tuples.size() >= 13) {
                WindFieldPoint windFieldPoint0 = (WindFieldPoint) tuples.get(0);
                WindFieldPoint windFieldPoint1 = (WindFieldPoint) (tuples.get(tuples.size() - 1));
                // 轨迹首尾几乎重合（粒子停滞）时，清空轨迹
                if (Math.abs(windFieldPoint0.x - windFieldPoint1.x) <= 3 && Math.abs(windFieldPoint0.y - windFieldPoint1.y) <= 3) {
                    // Life 13 with an empty trail makes the following frames count down through
                    // the fade branch to 0, where the particle respawns.
                    particle.life = 13;
                    tuples.clear();
                    continue;
                }
            }

            // 寿命进入尾段时逐步缩短轨迹
            if (particle.life < 13) {
                // In the last 12 frames of life no points are added and the oldest point is
                // dropped each frame, so the trail shrinks from its old end. At life 0 any
                // remaining points are cleared.
                if (!tuples.isEmpty())
                    tuples.remove(0);

                if (particle.life == 0)
                    tuples.clear();

                continue;
            }
            // 根据u,v计算风速
            double u = particle.u;
            double v = particle.v;
            // Speed is the vector magnitude; for example, u=3 and v=4 give 5.0. It is kept per
            // point to colour that segment.
            double speed = Math.sqrt(v * v + u * u);
            WindFieldPoint newPoint = new WindFieldPoint((int) particle.x, (int) particle.y, speed);
            // A repeated point, judged by WindFieldPoint's equals, means the particle is
            // revisiting its own path, so it is treated like a stalled one.
            if (tuples.contains(newPoint)) {
                particle.life = 13;
                tuples.clear();
                continue;
            }
            tuples.add(newPoint);
            // Holds the trail at 13 points by discarding the oldest.
            if (tuples.size() > 13)
                tuples.remove(0);
        }

        if (!trails.isEmpty()) {
            // Clears the whole bitmap to transparent before every trail is redrawn.
            view.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            for (int i = 0; i < trails.size(); i++) {
                // 绘制每条粒子轨迹
                List trail = (List) trails.get(i);
                int size = trail.size();
                if (size > 0) {
                    WindFieldPoint firstPoint = (WindFieldPoint) (trail.get(0));
                    float startX = firstPoint.x;
                    float startY = firstPoint.y;

                    view.path.moveTo(startX, startY);
                    // Integer division sets how fast alpha rises from the oldest segment to the
                    // newest. With 13 points the step is 19, and the newest segment gets
                    // 19*13=247.
                    int alphaStep = 255 / size;
                    int j = 0;
                    while (j < size) {
                        WindFieldPoint point = (WindFieldPoint) (trail.get(j));
                        Paint paint = view.paint;
                        double d3 = point.speed;
                        int n;
                        // 用风速值判定风力值，来确定粒子的颜色
                        if (d3 >= 32.7D) {
                            n = -4383579;
                        } else if (d3 >= 28.5D) {
                            n = -55296;
                        } else if (d3 >= 24.5D) {
                            n = -43776;
                        } else if (d3 >= 20.8D) {
                            n = -35584;
                        } else if (d3 >= 17.2D) {
                            n = -26112;
                        } else if (d3 >= 13.9D) {
                            n = -1062136;
                        } else if (d3 >= 10.8D) {
                            n = -16739807;
                        } else if (d3 >= 8.0D) {
                            n = -14066234;
                        } else if (d3 >= 5.5D) {
                            n = -13009442;
                        } else if (d3 >= 3.4D) {
                            n = -9724185;
                        } else if (d3 >= 1.6D) {
                            n = -6504721;
                        } else {
                            n = -3219465;
                        }
                        paint.setColor(n);
                        float endX = point.x;
                        float endY = point.y;
                        // Only the newest segment gets a round cap, which gives the trail a
                        // rounded head.
                        if (j == trail.size() - 1) {
                            view.paint.setStrokeCap(Paint.Cap.ROUND);
                        } else {
                            view.paint.setStrokeCap(Paint.Cap.BUTT);
                        }

                        view.path.moveTo(startX, startY);
                        // The first point only sets the start. Each later segment runs from the
                        // previous point and is drawn as its own path, so it can carry its own
                        // colour and alpha.
                        if (j > 0) {
                            // 加入坐标点
                            view.path.lineTo(endX, endY);
                        }
                        j++;
                        // setAlpha after setColor replaces the colour's own alpha.
                        view.paint.setAlpha(alphaStep * j);
                        view.canvas.drawPath(view.path, view.paint);
                        view.path.rewind();
                        startY = endY;
                        startX = endX;
                    }
                }
            }
        }

        // The view's cache receives an immutable ARGB_4444 copy of the frame instead of the bitmap
        // itself.
        view.cache = view.bitmap.copy(Bitmap.Config.ARGB_4444, false);
        // postInvalidate is needed because a TimerTask runs on the Timer's background thread, not
        // the UI thread.
        view.postInvalidate();
    }}
