/*
 * Adding or moving a constant before MONTH would change ordinals 3 and 4.
 */
package statistics;

/** Statistics period of the extreme pages, passed as "period_name"; MONTH and YEAR keep ordinals 3 and 4. */
public enum PeriodType {
    DAY, WEEK, TEN_DAYS, MONTH, YEAR
}
