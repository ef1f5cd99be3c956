package descriptors;

/**
 * Where a descriptor comes from: a Java element, an annotation read by reflection, or no source.
 */
public interface SourceElement {
}
