/*
 * Both fields are public, mutable and null until assigned; Source exposes only a key.
 */
package model;

/** One data load: the key of its source and the fetcher that runs it. */
public class Request {
    public Object handle;
    public Source options;

    public interface Source {
        /** The kind of source the fetcher reads from. */
        Object key();
    }
}
