/*
 * Rows follow declaration order, so reordering the constants would change them.
 */
package statistics;

/** Element ranked on the extreme page: rows 0 to 3 are rain, maximum and minimum temperature, wind. */
public enum DataType {
    RAIN, TEMP_MAX, TEMP_MIN, WIND
}
