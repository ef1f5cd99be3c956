/*
 * Per-type warning tally: a list of level names plus four boxed counters that start at 0 rather
 * than null.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn;

import java.util.List;

public class WarnSum {

    //预警类型
    public String type;

    //大预警
    public List<String> levels;

    public Integer blue=0;
    public Integer yellow=0;
    public Integer orange=0;
    public Integer red=0;

}
