/*
 * Declares one call that gives a text label for the schema object passed in.
 */
package label;

public interface LabelProvider {
    String getLabel(Object schema);
}
