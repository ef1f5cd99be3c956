/*
 * Both fields are public and mutable; maxSize starts equal to entries.length.
 */
package decode;

/** A buffer whose mark limit can be widened to the whole buffer. */
public class LruPool {
    public byte[] entries;
    public int maxSize;

    public LruPool(int size) {
        this.entries = new byte[size];
        this.maxSize = size;
    }
}
