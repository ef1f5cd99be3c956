/*
 * Models the area picker data: one wrapper holds a list of DutyBean entries, and each entry pairs
 * an area code with an area name. Both levels are plain holders with no checks, so whatever is set
 * is returned unchanged, null or empty included.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

import java.util.List;

/**
 * The areas the user may choose on the alnotix page: a "duty" list of area code and name.
 */
public class AlnoTixArea {

    /**
     * Null until set; callers must check before iterating.
     */
    private List<DutyBean> duty;

    public List<DutyBean> getDuty() {
        return duty;
    }

    public void setDuty(List<DutyBean> duty) {
        this.duty = duty;
    }

    /**
     * One area. The upper-case field names match the incoming keys, so they must not be renamed.
     */
    public static class DutyBean {

        /**
         * Both fields start as null and stay null until their setters run.
         */
        private String AREACODE;
        private String AREANAME;

        public String getAREACODE() {
            return AREACODE;
        }

        public void setAREACODE(String AREACODE) {
            this.AREACODE = AREACODE;
        }

        public String getAREANAME() {
            return AREANAME;
        }

        public void setAREANAME(String AREANAME) {
            this.AREANAME = AREANAME;
        }
    }
}
