/*
 * Plain public fields: texts start null, imageRes 0 and showProgress false until a caller sets
 * them.
 */
package state;

/**
 * What a StatefulLayout shows in place of its content: an image, a title, a message line and
 * optionally a progress spinner. Unset parts are hidden.
 */
public class StateConfig {
    public String text;
    public String message;
    public int imageRes;
    public boolean showProgress;

    public StateConfig() {
    }
}
