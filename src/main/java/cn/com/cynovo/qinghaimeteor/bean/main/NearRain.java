/*
 * Holds a near-term rain forecast as a three-level tree of plain getter/setter objects. At the top
 * are a prediction time and a text description, then a list of named forecast items, and under
 * each item a list of session values pairing a float grid value with an int time session. Nothing
 * is computed here, and every field stays null or zero until its setter is called.
 */
package cn.com.cynovo.qinghaimeteor.bean.main;

import java.util.List;

public class NearRain {

    private String predictiontime;
    private String txtdesc;
    /**
     * Null until setForecastitem runs; the getter hands back this same list reference, so changes
     * made through it show up in this object.
     */
    private List<ForecastitemBean> forecastitem;

    public List<ForecastitemBean> getForecastitem() {
        return forecastitem;
    }

    public String getPredictiontime() {
        return predictiontime;
    }

    public String getTxtdesc() {
        return txtdesc;
    }

    public void setForecastitem(List<ForecastitemBean> forecastitem) {
        this.forecastitem = forecastitem;
    }

    public void setPredictiontime(String predictiontime) {
        this.predictiontime = predictiontime;
    }

    public void setTxtdesc(String txtdesc) {
        this.txtdesc = txtdesc;
    }

    public static class ForecastitemBean {

        private String forecasname;
        private List<SessionValuesBean> sessionvalues;

        public String getForecasname() {
            return forecasname;
        }

        public List<SessionValuesBean> getSessionvalues() {
            return sessionvalues;
        }

        public void setForecasname(String forecasname) {
            this.forecasname = forecasname;
        }

        public void setSessionvalues(List<SessionValuesBean> sessionvalues) {
            this.sessionvalues = sessionvalues;
        }

        public static class SessionValuesBean {

            private float gridvalue;
            private int timesession;

            public float getGridvalue() {
                return gridvalue;
            }

            public int getTimesession() {
                return timesession;
            }

            public void setGridvalue(float gridvalue) {
                this.gridvalue = gridvalue;
            }

            public void setTimesession(int timesession) {
                this.timesession = timesession;
            }
        }
    }
}
