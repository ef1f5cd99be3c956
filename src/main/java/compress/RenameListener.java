/*
 * The returned name is used as it is inside the target folder; no extension is added.
 */
package compress;

/** Names the compressed file of the image at a path. */
public interface RenameListener {

    String rename(String path);
}
