package descriptors;

/**
 * A declaration that classifies values: a class or a type parameter. Renderers and type
 * enhancement take it by this type.
 */
public interface ClassifierDescriptor {
}
