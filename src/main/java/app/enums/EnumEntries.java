package app.enums;

import java.util.List;

import markers.MappedMarker;

/**
 * Raw List of enum constants that also carries the MappedMarker type.
 */
public interface EnumEntries extends List, MappedMarker {
}
