/*
 * Plain pair of public mutable strings, code and title, both null by default.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.alnotix;

public class AlnoTixType {
    public String code;
    public String title;
}
