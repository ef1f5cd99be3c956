/*
 * Holds a GeoJSON feature collection as parsed from JSON by field name. The collection has a type
 * and a name. Each feature pairs area properties (name, city, area code) with a multipolygon
 * outline. Feature classes have getters only, so values come from the parser.
 */
package cn.com.cynovo.common_base.bean;

import java.util.List;

/**
 * An area boundary read from GeoJSON: a feature collection whose features carry the area's
 * city and code and a multipolygon outline.
 */
public class GeoBoundary {
    private String type;
    private String name;
    /**
     * Has one entry per area feature, and is null when the JSON has no features key.
     */
    private List<FeaturesBean> features;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FeaturesBean> getFeatures() {
        return features;
    }

    public void setFeatures(List<FeaturesBean> features) {
        this.features = features;
    }

    public static class FeaturesBean {
        private PropertiesBean properties;
        private GeometryBean geometry;

        public PropertiesBean getProperties() {
            return properties;
        }

        public GeometryBean getGeometry() {
            return geometry;
        }
    }

    public static class PropertiesBean {
        private String name;
        private String city;
        /**
         * The area code is kept as a string, so leading zeros survive.
         */
        private String areacode;

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public String getAreacode() {
            return areacode;
        }
    }

    public static class GeometryBean {
        /**
         * Nested as polygons, then rings, then points, then numbers. Each point is longitude
         * first, then latitude. In each polygon the first ring is the outer boundary and any
         * further rings are holes. For example, coordinates.get(0).get(0) is the outer ring of the
         * first polygon.
         */
        private List<List<List<List<Double>>>> coordinates;

        public List<List<List<List<Double>>>> getCoordinates() {
            return coordinates;
        }
    }
}
