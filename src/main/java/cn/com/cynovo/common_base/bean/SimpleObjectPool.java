/*
 * Keeps reusable objects in a fixed-size typed array that works as a stack. put pushes at
 * curPointer + 1 and get pops from curPointer, clearing that slot, so the object most recently
 * returned is handed out first. get, put and clearPool synchronize on the pool instance, while
 * getSize reads curPointer without locking. The default capacity is 9.
 */
package cn.com.cynovo.common_base.bean;

import java.lang.reflect.Array;

/**
 * 简单的Pool
 */

public class SimpleObjectPool<T> {
    protected int size;
    // 当前指向的具体位置，-1代表没有对象
    protected int curPointer = -1;
    protected T[] objsPool;

    public SimpleObjectPool(Class<T> clazz) {
        this(clazz, 9);
    }

    public SimpleObjectPool(Class<T> clazz, int size) {
        this.size = size;
        // Array.newInstance builds an array of the real element class, so the unchecked cast to
        // T[] holds at runtime.
        objsPool = (T[]) Array.newInstance(clazz, size);
    }

    /**
     * 清空对象池，这里只是把对象置为空，具体的清理工作还待完成
     */
    public synchronized void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    public synchronized T get() {
        if (curPointer == -1 || curPointer > objsPool.length) {
            // 对象池没有可用的对象了，重新申请吧
            return null;
        }
        T obj = objsPool[curPointer];
        objsPool[curPointer] = null;
        curPointer--;
        return obj;
    }

    public int getSize() {
        // The count is curPointer + 1, for example 0 after clearPool and 3 after three successful
        // puts.
        return curPointer + 1;
    }

    public synchronized boolean put(T obj) {
        if (curPointer == -1 || curPointer < objsPool.length - 1) {
            objsPool[++curPointer] = obj;
            return true;
        }
        // 超出了对象池的容量
        return false;
    }
}
