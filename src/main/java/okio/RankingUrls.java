/*
 * Builds GET query URLs for two ZDZ ranking calls by appending the caller's arguments, each behind
 * its type tag, to a fixed iquery prefix.
 */
package okio;

/**
 * Two ranking URLs of the live-weather pages. Lives in package okio beside the real okio.
 */
public final class RankingUrls {

    private RankingUrls() {
    }

    /*
     * The two ranking URLs below lost their literals in the build; they follow the neighbouring
     * ZDZ ranking queries: method, then "|n|" and each argument with its type.
     */

    /** Extreme-wind ranking over a range, asked by the element's collection code (LiveWeatherWindVM). */
    public static String windExtremeMax(String collectionCode, String timeStep, String time, String areaCode) {
        // The count 5 covers the four given arguments in order plus a fixed Int32 value of 1 at
        // the end.
        return "http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetWindExMaxByCollectionCodeAndTimeRange|5|String;"
                + collectionCode + "|String;" + timeStep + "|DateTime;" + time + "|String;" + areaCode + "|Int32;1";
    }

    /** Farm station ranking of one element at a time (the farm view models): the collection, the element's code and the request time. */
    public static String farmTopN(String collectionCode, String elementCode, String time) {
        // This call takes three arguments and no area code, so it differs from windExtremeMax in
        // both the count and the last field.
        return "http://203.0.113.20:50001/11410005/Weather/ZDZ?projectname=QingHaiMeteor-android&calltype=5&iquery=ZDZ.GetFarmTopNByWeatherKeyAndQueryTime|3|String;"
                + collectionCode + "|String;" + elementCode + "|DateTime;" + time;
    }
}
