/*
 * Record of one station's air-quality reading, with AQI value and class, pollutant concentrations,
 * station identity and coordinates, plus a disToCurrLoc value that nothing in this class computes.
 * compareTo orders records by ascending disToCurrLoc, so sorting a list of them puts the smallest
 * value first.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import androidx.annotation.NonNull;

public class Aqi implements Comparable<Aqi>{
    private int AQI;

    private String AQI_CLASS;

    /**
     * Pollutant fields are boxed Floats: null until their setter runs, and unboxing a null getter
     * result throws NullPointerException.
     */
    private Float CO;

    private String EFFECT;

    private String HAPPENTIME;

    private Float NO2;

    private Float O3;

    private Float PM10;

    private Float PM2_5;

    private String PRIMARYPOLLUTANT;

    private Float SO2;

    private String STATIONCODE;

    private String STATIONINDEX;

    /**
     * Coordinates are stored as strings and are not parsed here, so any numeric use needs parsing
     * by the caller.
     */
    private String STATIONLAT;

    private String STATIONLON;

    private String STATIONNAME;

    /**
     * Defaults to 0.0, so records whose value was never set compare equal to each other and sort
     * ahead of any positive values.
     */
    private double disToCurrLoc;

    public double getDisToCurrLoc() {
        return disToCurrLoc;
    }

    public void setDisToCurrLoc(double disToCurrLoc) {
        this.disToCurrLoc = disToCurrLoc;
    }

    public void setAQI(int AQI){
        this.AQI = AQI;
    }
    public int getAQI(){
        return this.AQI;
    }
    public void setAQI_CLASS(String AQI_CLASS){
        this.AQI_CLASS = AQI_CLASS;
    }
    public String getAQI_CLASS(){
        return this.AQI_CLASS;
    }
    /**
     * Setters take primitive float and box it, so they cannot store null; only a field that was
     * never set reads back as null.
     */
    public void setCO(float CO){
        this.CO = CO;
    }
    public Float getCO(){
        return this.CO;
    }
    public void setEFFECT(String EFFECT){
        this.EFFECT = EFFECT;
    }
    public String getEFFECT(){
        return this.EFFECT;
    }
    public void setHAPPENTIME(String HAPPENTIME){
        this.HAPPENTIME = HAPPENTIME;
    }
    public String getHAPPENTIME(){
        return this.HAPPENTIME;
    }
    public void setNO2(float NO2){
        this.NO2 = NO2;
    }
    public Float getNO2(){
        return this.NO2;
    }
    public void setO3(float O3){
        this.O3 = O3;
    }
    public Float getO3(){
        return this.O3;
    }
    public void setPM10(float PM10){
        this.PM10 = PM10;
    }
    public Float getPM10(){
        return this.PM10;
    }
    public void setPM2_5(float PM2_5){
        this.PM2_5 = PM2_5;
    }
    public Float getPM2_5(){
        return this.PM2_5;
    }
    public void setPRIMARYPOLLUTANT(String PRIMARYPOLLUTANT){
        this.PRIMARYPOLLUTANT = PRIMARYPOLLUTANT;
    }
    public String getPRIMARYPOLLUTANT(){
        return this.PRIMARYPOLLUTANT;
    }
    public void setSO2(float SO2){
        this.SO2 = SO2;
    }
    public Float getSO2(){
        return this.SO2;
    }
    public void setSTATIONCODE(String STATIONCODE){
        this.STATIONCODE = STATIONCODE;
    }
    public String getSTATIONCODE(){
        return this.STATIONCODE;
    }
    public void setSTATIONINDEX(String STATIONINDEX){
        this.STATIONINDEX = STATIONINDEX;
    }
    public String getSTATIONINDEX(){
        return this.STATIONINDEX;
    }
    public void setSTATIONLAT(String STATIONLAT){
        this.STATIONLAT = STATIONLAT;
    }
    public String getSTATIONLAT(){
        return this.STATIONLAT;
    }
    public void setSTATIONLON(String STATIONLON){
        this.STATIONLON = STATIONLON;
    }
    public String getSTATIONLON(){
        return this.STATIONLON;
    }
    public void setSTATIONNAME(String STATIONNAME){
        this.STATIONNAME = STATIONNAME;
    }
    public String getSTATIONNAME(){
        return this.STATIONNAME;
    }

    @Override
    public int compareTo(@NonNull Aqi o) {
        // Example: this at 3.5 and other at 1.2 give v = 2.3, which returns 1, so this sorts
        // after. The sign of the difference maps to 1, 0 or -1; a NaN difference fails both tests
        // and returns -1.
        double v = this.disToCurrLoc - o.getDisToCurrLoc();
        if (v > 0.0D) {
            return 1;
        } else if (v == 0.0) {
            return 0;
        } else {
            return -1;
        }
    }
}
