/*
 * Pairs a name with a location given as a list of numeric lists; the setter stores the caller's
 * list reference and the getter returns that same reference, so a caller's later changes show
 * through.
 */
package cn.com.cynovo.common_base.bean;

import java.util.List;

public class GeoName {

    private String name;
    private List<List<Double>> location;

    public List<List<Double>> getLocation() {
        return location;
    }

    public void setLocation(List<List<Double>> location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
