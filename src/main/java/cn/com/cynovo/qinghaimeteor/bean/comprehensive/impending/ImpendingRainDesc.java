/*
 * Describes an impending-rain forecast as a tree. The outer object carries predictiontime and
 * txtdesc plus a list of ForecastitemBean, each naming one series in forecasname and holding a
 * list of SessionValuesBean entries, each a pair of timesession and gridvalue. Lists are stored
 * and returned by reference, so a caller's later changes to a list it set or got back show up in
 * this object.
 */
package cn.com.cynovo.qinghaimeteor.bean.comprehensive.impending;

import java.util.List;

public class ImpendingRainDesc {

    private List<ForecastitemBean> forecastitem;
    private String predictiontime;
    private String txtdesc;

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

            /**
             * gridvalue is a float and timesession an int; both default to 0, so an entry never
             * set reads as session 0 with value 0.
             */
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
