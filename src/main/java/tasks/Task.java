package tasks;

/** An action run with no argument, such as a refresh. */
public interface Task {
    void call();
}
