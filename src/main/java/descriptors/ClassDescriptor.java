package descriptors;

/**
 * A classifier that is a class (or interface, object, enum).
 */
public interface ClassDescriptor extends ClassifierDescriptor {
}
