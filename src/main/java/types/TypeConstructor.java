package types;

import descriptors.ClassifierDescriptor;

/**
 * The constructor of a type: what a type is built from, without its arguments.
 */
public interface TypeConstructor {
    /**
     * The classifier declaring this constructor, or null for constructors no classifier declares
     * (intersection types, for example).
     */
    ClassifierDescriptor descriptor();
}
