/*
 * Three filter values, ALL, ONLY_NON_SYNTHESIZED and NONE, accepted by
 * RenderingOptions.setAnnotationFilter.
 */
package render.descriptor;

public enum AnnotationFilter {
    ALL, ONLY_NON_SYNTHESIZED, NONE
}
