/*
 * Holds extreme-value records for five measurements: highest and lowest air temperature, two rain
 * sums (one marked RANGE) and strongest wind. For each measurement it keeps the observed value and
 * its time, a same-period (TQ) value and time, an int order, and a list of ranked rows of the
 * nested BaseListBean type. There is no logic. Every getter returns its field and every setter
 * overwrites it, so any field never set stays null or 0.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.extreme;

import java.util.List;

/**
 * 极值相关
 */
public class NotTodayExtreme {

    /**
     * Each measurement group repeats one layout: a time and a value, then a TQ-prefixed time,
     * value, int order and row list. Times and values are stored as text. Comparing, sorting or
     * averaging them therefore needs parsing by the caller, and an empty or non-numeric value only
     * fails at that point.
     */
    private String AIRTEMP_MAX_TIME;   //最高气温起始时间
    /**
     * As a primitive int this starts at 0 and cannot be null, so an unset order looks the same as
     * an order of 0. A caller that needs to tell them apart must track that separately.
     */
    private int AIRTEMP_MAX_TQ_ORDER;  //最高气温同期季节里name1级别排序;只有  季节级名称下需要
    /**
     * Stays null until its setter runs. Code that loops over it must check for null, because an
     * unset list is not an empty list.
     */
    private List<BaseListBean> AIRTEMP_MAX_TQ_ORDER_LIST;

    private String AIRTEMP_MAX_TQ_TIME;  //最高气温同期的时间
    private String AIRTEMP_MAX_TQ_VALUE; //最高气温同期的值
    private String AIRTEMP_MAX_VALUE;   //最高气温的值

    /**
     * The minimum group mirrors the maximum group field for field, with the same defaults.
     */
    private String AIRTEMP_MIN_TIME;   //最低气温起始时间
    private int AIRTEMP_MIN_TQ_ORDER;//最低气温同期季节里name1级别排序;只有季节级名称下需要
    private List<BaseListBean> AIRTEMP_MIN_TQ_ORDER_LIST;

    private String AIRTEMP_MIN_TQ_TIME;  //最低气温同期的时间
    private String AIRTEMP_MIN_TQ_VALUE; //最低气温同期的值
    private String AIRTEMP_MIN_VALUE;   //最低气温的值

    /**
     * The RANGE rain group and the plain rain group below share one layout but use separate
     * fields, so setting one never fills the other.
     */
    private String RAIN_SUM_RANGE_TIME; //时段内暴雨起始时间
    private int RAIN_SUM_RANGE_TQ_ORDER;//时段内暴雨同期季节里name1级别排序;只有name2=季节级 名称下需要
    private List<BaseListBean> RAIN_SUM_RANGE_TQ_ORDER_LIST;

    private String RAIN_SUM_RANGE_TQ_TIME;  //时段内暴雨同期的时间
    private String RAIN_SUM_RANGE_TQ_VALUE; //时段内暴雨同期的值; 可空
    private String RAIN_SUM_RANGE_VALUE; //时段内暴雨的值

    private String RAIN_SUM_TIME;  //暴雨起始时间
    private int RAIN_SUM_TQ_ORDER;//暴雨同期季节里name1级别排序；只有name2=季节级 名称下需要
    private List<BaseListBean> RAIN_SUM_TQ_ORDER_LIST;

    private String RAIN_SUM_TQ_TIME;  //暴雨同期的时间
    private String RAIN_SUM_TQ_VALUE; //暴雨同期的值; 可空
    private String RAIN_SUM_VALUE; //暴雨的值

    /**
     * Only the wind group has direction fields, for both the measurement and its TQ counterpart.
     * They hold names as text, not numeric bearings.
     */
    private String WIND_MAX_DIR; //极大风的风向（风向名称，例如：西南风）
    private String WIND_MAX_TIME; //极大风的时间
    private String WIND_MAX_TQ_DIR; //极大风同期的风向（风向名称，例如：西南风）
    private int WIND_MAX_TQ_ORDER; //极大风同期季节里name1级别排序；只有name2=季节级 名称下需要

    private List<BaseListBean> WIND_MAX_TQ_ORDER_LIST;
    private String WIND_MAX_TQ_TIME; //极大风同期的时间
    private String WIND_MAX_TQ_VALUE; //极大风同期的值; 可空
    private String WIND_MAX_VALUE; //极大风的值


    /**
     * Accessor names follow the JavaBeans pattern. The text after "get" starts with two capitals,
     * so the derived property name keeps its case: getAIRTEMP_MAX_TIME maps to the property
     * AIRTEMP_MAX_TIME. Renaming an accessor changes the property name that any name-based tooling
     * sees.
     */
    public String getAIRTEMP_MAX_TIME() {
        return AIRTEMP_MAX_TIME;
    }

    /**
     * Returns 0 when the order was never set.
     */
    public int getAIRTEMP_MAX_TQ_ORDER() {
        return AIRTEMP_MAX_TQ_ORDER;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes what this bean holds.
     */
    public List<BaseListBean> getAIRTEMP_MAX_TQ_ORDER_LIST() {
        return AIRTEMP_MAX_TQ_ORDER_LIST;
    }

    public String getAIRTEMP_MAX_TQ_TIME() {
        return AIRTEMP_MAX_TQ_TIME;
    }

    public String getAIRTEMP_MAX_TQ_VALUE() {
        return AIRTEMP_MAX_TQ_VALUE;
    }

    public String getAIRTEMP_MAX_VALUE() {
        return AIRTEMP_MAX_VALUE;
    }

    public String getAIRTEMP_MIN_TIME() {
        return AIRTEMP_MIN_TIME;
    }

    public int getAIRTEMP_MIN_TQ_ORDER() {
        return AIRTEMP_MIN_TQ_ORDER;
    }

    public List<BaseListBean> getAIRTEMP_MIN_TQ_ORDER_LIST() {
        return AIRTEMP_MIN_TQ_ORDER_LIST;
    }

    public String getAIRTEMP_MIN_TQ_TIME() {
        return AIRTEMP_MIN_TQ_TIME;
    }

    public String getAIRTEMP_MIN_TQ_VALUE() {
        return AIRTEMP_MIN_TQ_VALUE;
    }

    public String getAIRTEMP_MIN_VALUE() {
        return AIRTEMP_MIN_VALUE;
    }

    public String getRAIN_SUM_RANGE_TIME() {
        return RAIN_SUM_RANGE_TIME;
    }

    public int getRAIN_SUM_RANGE_TQ_ORDER() {
        return RAIN_SUM_RANGE_TQ_ORDER;
    }

    public List<BaseListBean> getRAIN_SUM_RANGE_TQ_ORDER_LIST() {
        return RAIN_SUM_RANGE_TQ_ORDER_LIST;
    }

    public String getRAIN_SUM_RANGE_TQ_TIME() {
        return RAIN_SUM_RANGE_TQ_TIME;
    }

    public String getRAIN_SUM_RANGE_TQ_VALUE() {
        return RAIN_SUM_RANGE_TQ_VALUE;
    }

    public String getRAIN_SUM_RANGE_VALUE() {
        return RAIN_SUM_RANGE_VALUE;
    }

    public String getRAIN_SUM_TIME() {
        return RAIN_SUM_TIME;
    }

    public int getRAIN_SUM_TQ_ORDER() {
        return RAIN_SUM_TQ_ORDER;
    }

    public List<BaseListBean> getRAIN_SUM_TQ_ORDER_LIST() {
        return RAIN_SUM_TQ_ORDER_LIST;
    }

    public String getRAIN_SUM_TQ_TIME() {
        return RAIN_SUM_TQ_TIME;
    }

    public String getRAIN_SUM_TQ_VALUE() {
        return RAIN_SUM_TQ_VALUE;
    }

    public String getRAIN_SUM_VALUE() {
        return RAIN_SUM_VALUE;
    }

    public String getWIND_MAX_DIR() {
        return WIND_MAX_DIR;
    }

    public String getWIND_MAX_TIME() {
        return WIND_MAX_TIME;
    }

    public String getWIND_MAX_TQ_DIR() {
        return WIND_MAX_TQ_DIR;
    }

    public int getWIND_MAX_TQ_ORDER() {
        return WIND_MAX_TQ_ORDER;
    }

    public List<BaseListBean> getWIND_MAX_TQ_ORDER_LIST() {
        return WIND_MAX_TQ_ORDER_LIST;
    }

    public String getWIND_MAX_TQ_TIME() {
        return WIND_MAX_TQ_TIME;
    }

    public String getWIND_MAX_TQ_VALUE() {
        return WIND_MAX_TQ_VALUE;
    }

    public String getWIND_MAX_VALUE() {
        return WIND_MAX_VALUE;
    }

    /**
     * Setters assign the argument without any check and store null as given. Nothing checks that
     * the time and value set for one measurement belong together, so callers must fill each group
     * consistently.
     */
    public void setAIRTEMP_MAX_TIME(String AIRTEMP_MAX_TIME) {
        this.AIRTEMP_MAX_TIME = AIRTEMP_MAX_TIME;
    }

    public void setAIRTEMP_MAX_TQ_ORDER(int AIRTEMP_MAX_TQ_ORDER) {
        this.AIRTEMP_MAX_TQ_ORDER = AIRTEMP_MAX_TQ_ORDER;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setAIRTEMP_MAX_TQ_ORDER_LIST(List<BaseListBean> AIRTEMP_MAX_TQ_ORDER_LIST) {
        this.AIRTEMP_MAX_TQ_ORDER_LIST = AIRTEMP_MAX_TQ_ORDER_LIST;
    }

    public void setAIRTEMP_MAX_TQ_TIME(String AIRTEMP_MAX_TQ_TIME) {
        this.AIRTEMP_MAX_TQ_TIME = AIRTEMP_MAX_TQ_TIME;
    }

    public void setAIRTEMP_MAX_TQ_VALUE(String AIRTEMP_MAX_TQ_VALUE) {
        this.AIRTEMP_MAX_TQ_VALUE = AIRTEMP_MAX_TQ_VALUE;
    }

    public void setAIRTEMP_MAX_VALUE(String AIRTEMP_MAX_VALUE) {
        this.AIRTEMP_MAX_VALUE = AIRTEMP_MAX_VALUE;
    }

    public void setAIRTEMP_MIN_TIME(String AIRTEMP_MIN_TIME) {
        this.AIRTEMP_MIN_TIME = AIRTEMP_MIN_TIME;
    }

    public void setAIRTEMP_MIN_TQ_ORDER(int AIRTEMP_MIN_TQ_ORDER) {
        this.AIRTEMP_MIN_TQ_ORDER = AIRTEMP_MIN_TQ_ORDER;
    }

    public void setAIRTEMP_MIN_TQ_ORDER_LIST(List<BaseListBean> AIRTEMP_MIN_TQ_ORDER_LIST) {
        this.AIRTEMP_MIN_TQ_ORDER_LIST = AIRTEMP_MIN_TQ_ORDER_LIST;
    }

    public void setAIRTEMP_MIN_TQ_TIME(String AIRTEMP_MIN_TQ_TIME) {
        this.AIRTEMP_MIN_TQ_TIME = AIRTEMP_MIN_TQ_TIME;
    }

    public void setAIRTEMP_MIN_TQ_VALUE(String AIRTEMP_MIN_TQ_VALUE) {
        this.AIRTEMP_MIN_TQ_VALUE = AIRTEMP_MIN_TQ_VALUE;
    }

    public void setAIRTEMP_MIN_VALUE(String AIRTEMP_MIN_VALUE) {
        this.AIRTEMP_MIN_VALUE = AIRTEMP_MIN_VALUE;
    }

    public void setRAIN_SUM_RANGE_TIME(String RAIN_SUM_RANGE_TIME) {
        this.RAIN_SUM_RANGE_TIME = RAIN_SUM_RANGE_TIME;
    }

    public void setRAIN_SUM_RANGE_TQ_ORDER(int RAIN_SUM_RANGE_TQ_ORDER) {
        this.RAIN_SUM_RANGE_TQ_ORDER = RAIN_SUM_RANGE_TQ_ORDER;
    }

    public void setRAIN_SUM_RANGE_TQ_ORDER_LIST(List<BaseListBean> RAIN_SUM_RANGE_TQ_ORDER_LIST) {
        this.RAIN_SUM_RANGE_TQ_ORDER_LIST = RAIN_SUM_RANGE_TQ_ORDER_LIST;
    }

    public void setRAIN_SUM_RANGE_TQ_TIME(String RAIN_SUM_RANGE_TQ_TIME) {
        this.RAIN_SUM_RANGE_TQ_TIME = RAIN_SUM_RANGE_TQ_TIME;
    }

    public void setRAIN_SUM_RANGE_TQ_VALUE(String RAIN_SUM_RANGE_TQ_VALUE) {
        this.RAIN_SUM_RANGE_TQ_VALUE = RAIN_SUM_RANGE_TQ_VALUE;
    }

    public void setRAIN_SUM_RANGE_VALUE(String RAIN_SUM_RANGE_VALUE) {
        this.RAIN_SUM_RANGE_VALUE = RAIN_SUM_RANGE_VALUE;
    }

    public void setRAIN_SUM_TIME(String RAIN_SUM_TIME) {
        this.RAIN_SUM_TIME = RAIN_SUM_TIME;
    }

    public void setRAIN_SUM_TQ_ORDER(int RAIN_SUM_TQ_ORDER) {
        this.RAIN_SUM_TQ_ORDER = RAIN_SUM_TQ_ORDER;
    }

    public void setRAIN_SUM_TQ_ORDER_LIST(List<BaseListBean> RAIN_SUM_TQ_ORDER_LIST) {
        this.RAIN_SUM_TQ_ORDER_LIST = RAIN_SUM_TQ_ORDER_LIST;
    }

    public void setRAIN_SUM_TQ_TIME(String RAIN_SUM_TQ_TIME) {
        this.RAIN_SUM_TQ_TIME = RAIN_SUM_TQ_TIME;
    }

    public void setRAIN_SUM_TQ_VALUE(String RAIN_SUM_TQ_VALUE) {
        this.RAIN_SUM_TQ_VALUE = RAIN_SUM_TQ_VALUE;
    }

    public void setRAIN_SUM_VALUE(String RAIN_SUM_VALUE) {
        this.RAIN_SUM_VALUE = RAIN_SUM_VALUE;
    }

    /**
     * Overwrites only the direction. The wind value and time keep whatever was set before.
     */
    public void setWIND_MAX_DIR(String WIND_MAX_DIR) {
        this.WIND_MAX_DIR = WIND_MAX_DIR;
    }

    public void setWIND_MAX_TIME(String WIND_MAX_TIME) {
        this.WIND_MAX_TIME = WIND_MAX_TIME;
    }

    public void setWIND_MAX_TQ_DIR(String WIND_MAX_TQ_DIR) {
        this.WIND_MAX_TQ_DIR = WIND_MAX_TQ_DIR;
    }

    public void setWIND_MAX_TQ_ORDER(int WIND_MAX_TQ_ORDER) {
        this.WIND_MAX_TQ_ORDER = WIND_MAX_TQ_ORDER;
    }

    public void setWIND_MAX_TQ_ORDER_LIST(List<BaseListBean> WIND_MAX_TQ_ORDER_LIST) {
        this.WIND_MAX_TQ_ORDER_LIST = WIND_MAX_TQ_ORDER_LIST;
    }

    public void setWIND_MAX_TQ_TIME(String WIND_MAX_TQ_TIME) {
        this.WIND_MAX_TQ_TIME = WIND_MAX_TQ_TIME;
    }

    public void setWIND_MAX_TQ_VALUE(String WIND_MAX_TQ_VALUE) {
        this.WIND_MAX_TQ_VALUE = WIND_MAX_TQ_VALUE;
    }

    public void setWIND_MAX_VALUE(String WIND_MAX_VALUE) {
        this.WIND_MAX_VALUE = WIND_MAX_VALUE;
    }

    /**
     * One ranked row within a TQ order list. As a static nested class it can be created on its own
     * with new NotTodayExtreme.BaseListBean(), without an outer instance. Like the outer bean, it
     * stores its values and time as text and its rank as a primitive int.
     */
    public static class BaseListBean {
        /**
         * Defaults to 0 when unset. No range is checked, and nothing checks that ranks are unique
         * across rows.
         */
        private int RANKING;

        private String TIME_STR;

        /**
         * VALUE_1 and VALUE_2 are declared after their accessors. Field order in Java source does
         * not change behaviour.
         */
        public String getVALUE_1() {
            return VALUE_1;
        }

        public void setVALUE_1(String VALUE_1) {
            this.VALUE_1 = VALUE_1;
        }

        private String VALUE_1;
        public String getVALUE_2() {
            return VALUE_2;
        }

        public void setVALUE_2(String VALUE_2) {
            this.VALUE_2 = VALUE_2;
        }

        private String VALUE_2;


        public int getRANKING() {
            return RANKING;
        }

        public void setRANKING(int RANKING) {
            this.RANKING = RANKING;
        }

        public String getTIME_STR() {
            return TIME_STR;
        }

        public void setTIME_STR(String TIME_STR) {
            this.TIME_STR = TIME_STR;
        }
    }
}
