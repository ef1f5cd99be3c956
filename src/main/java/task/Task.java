/*
 * A single abstract method with no arguments, so a lambda can implement it.
 */
package task;

/**
 * A deferred action that a holder runs on demand, e.g. on a pull to refresh.
 */
public interface Task {
    void call();
}
