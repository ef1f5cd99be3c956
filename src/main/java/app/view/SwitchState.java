/*
 * Holds the four drawing values of a switch, radius, colours and travel, and copies them between
 * instances.
 */
package app.view;

public final class SwitchState {
    public float radius;
    public int backgroundColor;
    public int thumbColor;
    public float travel;

    /**
     * Copies every field from other into switchState; the first argument is the one written.
     */
    public static void copyFrom(SwitchState switchState, SwitchState other) {
        switchState.radius = other.radius;
        switchState.backgroundColor = other.backgroundColor;
        switchState.thumbColor = other.thumbColor;
        switchState.travel = other.travel;
    }
}
