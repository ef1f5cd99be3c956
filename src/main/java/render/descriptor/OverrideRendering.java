/*
 * Three constants, RENDER_OVERRIDE, RENDER_OPEN and RENDER_OPEN_OVERRIDE, with no behaviour of
 * their own.
 */
package render.descriptor;

public enum OverrideRendering {
    RENDER_OVERRIDE, RENDER_OPEN, RENDER_OPEN_OVERRIDE
}
