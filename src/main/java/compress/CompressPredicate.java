/*
 * Returning false leaves the image as it is: compress returns its original file.
 */
package compress;

/** Says whether the image at a path is to be compressed. */
public interface CompressPredicate {

    boolean apply(String path);
}
