/*
 * Carries a set of boxed Float readings named for air temperature, rain sums, humidity, station
 * pressure, visibility, weather and ten-minute wind, plus an int ID. Every measurement stays null
 * until it is set, so readers must null-check before unboxing to float.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

public class CurrentWeather {
    private Float AIRTEMP_CURRENT_VALUE;

    private int ID;

    private Float RAIN_SUM_CURHOUR_VALUE;

    private Float RAIN_SUM_VALUE;

    private Float RH_CURRENT_VALUE;

    private Float STAPRESSURE_CURRENT_VALUE;

    private Float VISIBILITY_CURRENT_VALUE;

    /**
     * Only a getter is declared for this field, as for WEATHER_CURRENT_VALUE, so code here never
     * assigns it and it reads null unless it is set outside these setters.
     */
    private Float VIS_10M_VALUE;

    private Float WEATHER_CURRENT_VALUE;

    private Float WIND_TENMINUTE_DIRVALUE;

    private Float WIND_TENMINUTE_SPEEDVALUE;

    public Float getVIS_10M_VALUE() {
        return VIS_10M_VALUE;
    }

    /**
     * Setters here take Float, so null can be stored on purpose and the matching getter then
     * returns null.
     */
    public void setAIRTEMP_CURRENT_VALUE(Float AIRTEMP_CURRENT_VALUE){
        this.AIRTEMP_CURRENT_VALUE = AIRTEMP_CURRENT_VALUE;
    }
    public Float getAIRTEMP_CURRENT_VALUE(){
        return this.AIRTEMP_CURRENT_VALUE;
    }
    /**
     * ID is a primitive int and reads 0 when never set, unlike the nullable measurements.
     */
    public void setID(int ID){
        this.ID = ID;
    }
    public int getID(){
        return this.ID;
    }
    public void setRAIN_SUM_CURHOUR_VALUE(Float RAIN_SUM_CURHOUR_VALUE){
        this.RAIN_SUM_CURHOUR_VALUE = RAIN_SUM_CURHOUR_VALUE;
    }
    public Float getRAIN_SUM_CURHOUR_VALUE(){
        return this.RAIN_SUM_CURHOUR_VALUE;
    }
    public void setRAIN_SUM_VALUE(Float RAIN_SUM_VALUE){
        this.RAIN_SUM_VALUE = RAIN_SUM_VALUE;
    }
    public Float getRAIN_SUM_VALUE(){
        return this.RAIN_SUM_VALUE;
    }
    public void setRH_CURRENT_VALUE(Float RH_CURRENT_VALUE){
        this.RH_CURRENT_VALUE = RH_CURRENT_VALUE;
    }
    public Float getRH_CURRENT_VALUE(){
        return this.RH_CURRENT_VALUE;
    }
    public void setSTAPRESSURE_CURRENT_VALUE(Float STAPRESSURE_CURRENT_VALUE){
        this.STAPRESSURE_CURRENT_VALUE = STAPRESSURE_CURRENT_VALUE;
    }
    public Float getSTAPRESSURE_CURRENT_VALUE(){
        return this.STAPRESSURE_CURRENT_VALUE;
    }
    public void setVISIBILITY_CURRENT_VALUE(Float VISIBILITY_CURRENT_VALUE){
        this.VISIBILITY_CURRENT_VALUE = VISIBILITY_CURRENT_VALUE;
    }
    public Float getVISIBILITY_CURRENT_VALUE(){
        return this.VISIBILITY_CURRENT_VALUE;
    }
    public Float getWEATHER_CURRENT_VALUE(){
        return this.WEATHER_CURRENT_VALUE;
    }
    public void setWIND_TENMINUTE_DIRVALUE(Float WIND_TENMINUTE_DIRVALUE){
        this.WIND_TENMINUTE_DIRVALUE = WIND_TENMINUTE_DIRVALUE;
    }
    /**
     * Direction and speed are separate Floats, and either one can be null independently of the
     * other.
     */
    public Float getWIND_TENMINUTE_DIRVALUE(){
        return this.WIND_TENMINUTE_DIRVALUE;
    }
    public void setWIND_TENMINUTE_SPEEDVALUE(Float WIND_TENMINUTE_SPEEDVALUE){
        this.WIND_TENMINUTE_SPEEDVALUE = WIND_TENMINUTE_SPEEDVALUE;
    }
    public Float getWIND_TENMINUTE_SPEEDVALUE(){
        return this.WIND_TENMINUTE_SPEEDVALUE;
    }
}
