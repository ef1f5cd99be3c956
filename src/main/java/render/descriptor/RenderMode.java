/*
 * Three constants, PRETTY, DEBUG and NONE, with no behaviour of their own.
 */
package render.descriptor;

public enum RenderMode {
    PRETTY, DEBUG, NONE
}
