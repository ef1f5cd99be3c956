/*
 * compress reads bounds and pixels in two passes, so open is called twice per image and must
 * return a fresh stream each time.
 */
package compress;

import java.io.IOException;
import java.io.InputStream;

/** One image to compress: where it comes from and its place in the caller's list. */
public interface InputProvider {

    InputStream open() throws IOException;

    String getPath();

    int getIndex();
}
