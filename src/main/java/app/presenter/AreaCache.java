/*
 * Builds and caches, per process, the ordered area names and codes a user may pick from, based on
 * the user's level and the bundled AreaRelation.json. loadAreaCodeMap fills the static
 * areaCodeMap, and the list getters copy that map into the static areaNames and areaCodes lists.
 * areaName looks up a single code by reading the JSON afresh. Once the map and lists are filled,
 * later calls reuse them whatever user is passed.
 */
package app.presenter;

import cn.com.cynovo.common_base.bean.AreaRelation;
import cn.com.cynovo.common_base.bean.City;
import cn.com.cynovo.common_base.bean.County;
import cn.com.cynovo.common_base.bean.UserCommon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.JsonParser;

import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

public abstract class AreaCache {

    /**
     * Null until first stored; an empty map may be stored but is never reused, since only a
     * non-empty map short-circuits the next call.
     */
    public static LinkedHashMap areaCodeMap;

    public static final ArrayList areaNames = new ArrayList();

    public static final ArrayList areaCodes = new ArrayList();

    public static LinkedHashMap loadAreaCodeMap(UserCommon userCommon) {
        Map cachedMap = areaCodeMap;
        if (cachedMap != null && !cachedMap.isEmpty()) {
            LinkedHashMap cached = areaCodeMap;
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        LinkedHashMap resultMap = new LinkedHashMap();
        // A null user yields a fresh empty map that is not cached, so a later call with a user
        // still builds one.
        if (userCommon == null) {
            return resultMap;
        }
        if (userCommon.getLevel() == 1) {
            resultMap.putAll(provinceMap());
        } else {
            AreaRelation relations = readAreaRelation();
            // Level 2 takes the first city whose code equals levelAdCode: the city's name maps to
            // the user's cityCode, then each of its counties follows, so a city with three
            // counties gives four entries, city first. Level 3 keeps only the county whose code
            // equals levelAdCode inside the city matching cityCode. Any other level adds nothing.
            for (City item : relations.getChildren()) {
                List<County> counties = item.component3();
                String adCode = item.component5();
                String name = item.component9();
                if (userCommon.getLevel() == 2) {
                    if (Intrinsics.areEqual(adCode, userCommon.getLevelAdCode())) {
                        resultMap.put(name, userCommon.getCityCode());
                        for (County county : counties) {
                            String countyName = county.getName();
                            // Throws if a county lacks a name or code; a repeated county name
                            // keeps its first position but takes the later code.
                            Intrinsics.checkNotNull(countyName);
                            String countyCode = county.getCountycode();
                            Intrinsics.checkNotNull(countyCode);
                            resultMap.put(countyName, countyCode);
                        }
                        break;
                    }
                } else if (userCommon.getLevel() == 3 && Intrinsics.areEqual(adCode, userCommon.getCityCode())) {
                    for (County county : counties) {
                        if (Intrinsics.areEqual(county.getCountycode(), userCommon.getLevelAdCode())) {
                            String countyName = county.getName();
                            Intrinsics.checkNotNull(countyName);
                            String countyCode = county.getCountycode();
                            Intrinsics.checkNotNull(countyCode);
                            resultMap.put(countyName, countyCode);
                        }
                    }
                }
            }
        }

        areaCodeMap = resultMap;
        return resultMap;
    }

    /** The whole province followed by its cities, name to code, in this fixed order. */
    private static Map provinceMap() {
        Map provinceMap = new LinkedHashMap();
        provinceMap.put("全省", "630000");
        provinceMap.put("西宁", "630100");
        provinceMap.put("海东", "630200");
        provinceMap.put("海北", "632200");
        provinceMap.put("黄南", "632300");
        provinceMap.put("海南", "632500");
        provinceMap.put("果洛", "632600");
        provinceMap.put("玉树", "632700");
        provinceMap.put("海西", "632800");
        return provinceMap;
    }

    private static AreaRelation readAreaRelation() {
        // Read and parsed again on every call; nothing here caches the parsed relation.
        String jsonStr = ScreenUtils.readAsset(ScreenUtils.getAppContext(), "AreaRelation.json");
        return (AreaRelation) new JsonParser().fromJson(AreaRelation.class, jsonStr);
    }

    /**
     * The name of an area code: the province and the counties by AreaRelation.json, the cities by
     * the table above; "" for a code found in neither.
     */
    public static String areaName(String adCode) {
        AreaRelation relations = readAreaRelation();
        if (relations.getAreacode().equals(adCode)) {
            return relations.getName();
        }
        for (Map.Entry<String, String> city : ((Map<String, String>) provinceMap()).entrySet()) {
            if (city.getValue().equals(adCode)) {
                return city.getKey();
            }
        }
        // Reached only when adCode matched neither the province code nor a city in the table.
        for (City item : relations.getChildren()) {
            for (County county : item.component3()) {
                if (adCode.equals(county.getCountycode())) {
                    return county.getName();
                }
            }
        }
        return "";
    }

    public static ArrayList getAreaCodeList(UserCommon userCommon) {
        // Filled only while empty, so the first non-empty load decides the contents; callers get
        // the shared static list, not a copy.
        if (areaCodes.isEmpty()) {
            for (String code : (Collection<String>) loadAreaCodeMap(userCommon).values()) {
                areaCodes.add(code);
            }
        }

        return areaCodes;
    }

    public static ArrayList getAreaNameList(UserCommon userCommon) {
        // Filled from the same map in insertion order, so entry i here pairs with entry i of
        // getAreaCodeList when both came from the same map.
        if (areaNames.isEmpty()) {
            for (String name : (Set<String>) loadAreaCodeMap(userCommon).keySet()) {
                areaNames.add(name);
            }
        }

        return areaNames;
    }
}
