/*
 * The IOException in the signature lets a failed conversion reach the caller as an I/O error.
 */
package converter;

import java.io.IOException;

/** Turns a response body into a value. */
public interface ResponseConverter {
    Object convertResponse(Object body) throws IOException;
}
