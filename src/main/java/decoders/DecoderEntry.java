/*
 * An immutable pair of raw Class objects, fixed at construction: the class a decoder reads and the
 * class it produces.
 */
package decoders;

/** A registered decoder's source data class and the resource class it decodes to. */
public final class DecoderEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public DecoderEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
