package support;

/** Marker for holders whose content can be reloaded; declares no members. */
public interface Refreshable {
}
