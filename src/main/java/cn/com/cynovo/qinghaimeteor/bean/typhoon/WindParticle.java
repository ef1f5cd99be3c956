/*
 * Public fields for one particle: float x and y, double u and v, and an int life.
 */
package cn.com.cynovo.qinghaimeteor.bean.typhoon;

/**
 * 表示一个粒子的实体，也就是一个速度的点
 */
public class WindParticle {
    public float x;
    public float y;
    public double u;
    public double v;
    public int life;
}
