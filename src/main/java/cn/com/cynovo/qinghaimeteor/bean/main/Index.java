/*
 * Holds eleven descriptive text fields named for index categories such as cold, comfort, dressing,
 * forest fire, heatstroke, mildew, morning exercise, outing and UV. Each is a plain String with a
 * getter and setter and no processing, so any field is null until its setter runs.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

public class Index {
    private String COLDINDICES_DESC;

    /**
     * COMFORT1_DESC and COMFORT2_DESC are independent fields; nothing here ties one to the other
     * or chooses between them.
     */
    private String COMFORT1_DESC;

    private String COMFORT2_DESC;

    private String DRESSINGINDICES_DESC;

    private String FORESTFIRE_DESC;

    private String HEATSTROKEINDICES_DESC;

    private String MILDEWINDICES_DESC;

    private String MORNINGEXERCISE_DESC;

    /**
     * NEXTDAYMORNINGEXERCISE_DESC is stored apart from MORNINGEXERCISE_DESC, and setting one
     * leaves the other unchanged.
     */
    private String NEXTDAYMORNINGEXERCISE_DESC;

    private String OUTINGINDICES_DESC;

    private String UVINDICES_DESC;

    /**
     * Setters assign the argument as given, including null or empty strings, with no trimming or
     * validation.
     */
    public void setCOLDINDICES_DESC(String COLDINDICES_DESC){
        this.COLDINDICES_DESC = COLDINDICES_DESC;
    }
    /**
     * Getters return the stored reference, so the caller must handle a null field before display
     * or any string calls.
     */
    public String getCOLDINDICES_DESC(){
        return this.COLDINDICES_DESC;
    }
    public void setCOMFORT1_DESC(String COMFORT1_DESC){
        this.COMFORT1_DESC = COMFORT1_DESC;
    }
    public String getCOMFORT1_DESC(){
        return this.COMFORT1_DESC;
    }
    public void setCOMFORT2_DESC(String COMFORT2_DESC){
        this.COMFORT2_DESC = COMFORT2_DESC;
    }
    public String getCOMFORT2_DESC(){
        return this.COMFORT2_DESC;
    }
    public void setDRESSINGINDICES_DESC(String DRESSINGINDICES_DESC){
        this.DRESSINGINDICES_DESC = DRESSINGINDICES_DESC;
    }
    public String getDRESSINGINDICES_DESC(){
        return this.DRESSINGINDICES_DESC;
    }
    public void setFORESTFIRE_DESC(String FORESTFIRE_DESC){
        this.FORESTFIRE_DESC = FORESTFIRE_DESC;
    }
    public String getFORESTFIRE_DESC(){
        return this.FORESTFIRE_DESC;
    }
    public void setHEATSTROKEINDICES_DESC(String HEATSTROKEINDICES_DESC){
        this.HEATSTROKEINDICES_DESC = HEATSTROKEINDICES_DESC;
    }
    public String getHEATSTROKEINDICES_DESC(){
        return this.HEATSTROKEINDICES_DESC;
    }
    public void setMILDEWINDICES_DESC(String MILDEWINDICES_DESC){
        this.MILDEWINDICES_DESC = MILDEWINDICES_DESC;
    }
    public String getMILDEWINDICES_DESC(){
        return this.MILDEWINDICES_DESC;
    }
    public void setMORNINGEXERCISE_DESC(String MORNINGEXERCISE_DESC){
        this.MORNINGEXERCISE_DESC = MORNINGEXERCISE_DESC;
    }
    public String getMORNINGEXERCISE_DESC(){
        return this.MORNINGEXERCISE_DESC;
    }
    public void setNEXTDAYMORNINGEXERCISE_DESC(String NEXTDAYMORNINGEXERCISE_DESC){
        this.NEXTDAYMORNINGEXERCISE_DESC = NEXTDAYMORNINGEXERCISE_DESC;
    }
    public String getNEXTDAYMORNINGEXERCISE_DESC(){
        return this.NEXTDAYMORNINGEXERCISE_DESC;
    }
    public void setOUTINGINDICES_DESC(String OUTINGINDICES_DESC){
        this.OUTINGINDICES_DESC = OUTINGINDICES_DESC;
    }
    public String getOUTINGINDICES_DESC(){
        return this.OUTINGINDICES_DESC;
    }
    public void setUVINDICES_DESC(String UVINDICES_DESC){
        this.UVINDICES_DESC = UVINDICES_DESC;
    }
    public String getUVINDICES_DESC(){
        return this.UVINDICES_DESC;
    }
}
