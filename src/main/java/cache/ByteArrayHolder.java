/*
 * Lets an option write its key bytes and value into a cache key's digest.
 */
package cache;

import java.security.MessageDigest;

/** Adds an option's value to a cache key's digest. */
public interface ByteArrayHolder {

    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
