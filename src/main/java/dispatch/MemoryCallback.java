/*
 * clearMemory takes no argument, while trimMemory receives the level the system reports.
 */
package dispatch;

/** Told when the system asks the app to give memory back. */
public interface MemoryCallback {

    void clearMemory();

    void trimMemory(int level);
}
