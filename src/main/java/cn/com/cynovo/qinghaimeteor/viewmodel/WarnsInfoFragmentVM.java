/*
 * Turns a list of Warn records into the data a warnings screen binds to. It filters records by
 * type, level, area and validity time. It groups them by signal type into WarnSum level counts,
 * keeps one latest province-published warning per type, and maps each area code to its highest
 * color level. All of this is published through LiveData and observable fields. loadCurrentWarns
 * and loadHistoryWarns fetch through the repository and hand results to observer classes that call
 * back into this view model. refreshWarns caches its filtered province and city lists on first
 * use. It clears and rebuilds the shared liveSums, filteredWarns and everyTypeAreaMap on each
 * call.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel;

import app.coroutine2.TimeFormatter;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.base.BaseModel;
import cn.com.cynovo.common_base.base.BaseViewModel;
import cn.com.cynovo.common_base.bean.AreaRelation;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;
import cn.com.cynovo.qinghaimeteor.MyApp;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnSum;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnUXStates;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.weather.callbacks.WarnsInfoObserver;
import app.weather.callbacks.WarnRangeObserver;

import util.WarnComparator;
import util.Logger2;

public class WarnsInfoFragmentVM extends BaseViewModel<MainRepository> {
    /**
     * Untyped LiveData; refreshWarns sets it to a HashMap from area code to the highest color
     * level name found for that area, or "" when none of its levels is recognized.
     */
    public MutableLiveData areaLevelMap;
    public AreaRelation areaRelation;
    public MapVM mapVM;
    /**
     * Used only to sort filterValidWarns results, and only when expired warnings are included.
     */
    public WarnComparator warnComparator;
    /**
     * Ordered from lowest to highest severity; refreshWarns uses the array index as the rank, so
     * reordering it changes which level wins per area.
     */
    public String[] levelColors;
    /**
     * 当前时间，用于判断预警是否仍在有效期内
     */
    public long nowTime;
    /**
     * 事件相关
     */
    public SingleLiveEvent<Boolean> singleEvent;
    //ui
    public MutableLiveData<ArrayList<String>> signalTypes;
    /**
     * Province-published warnings, at most one per signal type, kept by addLatestWarn as the one
     * with the latest issue time.
     */
    public MutableLiveData<ArrayList<Warn>> provPublishWarns;

    public MutableLiveData<ArrayList<WarnSum>> warnSums;
    /**
     * The list the screen shows; loadHistoryWarns clears and refills this same ArrayList instance
     * rather than replacing it.
     */
    public MutableLiveData<ArrayList<Warn>> displayedSums;
    /**
     * Cached history lists; when one is not empty, loadHistoryWarns serves that range from it
     * instead of fetching again.
     */
    public ArrayList<Warn> monthWarns;
    public ArrayList<Warn> yearWarns;

    /**
     * Per-range type summaries; summarizeWarns replaces the contents of the list matching the
     * requested range, and refreshWarns rebuilds liveSums.
     */
    public ArrayList<WarnSum> liveSums;
    public ArrayList<WarnSum> monthSums;
    public ArrayList<WarnSum> yearSums;

    //region UI绑定
    //region 用于ui显示的预警信息
    /**
     * 预警信号标题
     */
    public ObservableField<String> headline;
    /**
     * 预警信号列表标题
     */
    public ObservableField<String> titleText;

    /**
     * 生效中标题
     */
    public ObservableField<String> effectiveCount;
    /**
     * Set by updateTitle to the inverse of its argument, so it is true only when the no-warning
     * title is shown.
     */
    public ObservableField<Boolean> noWarnFlag;
    //endregion

    public WarnsInfoFragmentVM(@NonNull Application application) {
        super(application);
        singleEvent = new SingleLiveEvent<>();
        signalTypes = new MutableLiveData<>();
        provPublishWarns = new MutableLiveData<>();
        warnSums = new MutableLiveData<>();
        // Starts with an empty list so loadHistoryWarns can call getValue().clear() without a null
        // check.
        displayedSums = new MutableLiveData<>(new ArrayList<>());
        monthWarns = new ArrayList<>();
        yearWarns = new ArrayList<>();
        liveSums = new ArrayList<>();
        monthSums = new ArrayList<>();
        yearSums = new ArrayList<>();
        new MutableLiveData<>();
        headline = new ObservableField<>();
        titleText = new ObservableField<>();
        effectiveCount = new ObservableField<>();
        noWarnFlag = new ObservableField<>(false);
        areaLevelMap = new MutableLiveData<>();
        everyTypeAreaMap = new HashMap<>();
        warnComparator = new WarnComparator();
        levelColors = new String[]{"蓝色", "黄色", "橙色", "红色"};
        // Created here even though the field is declared further down; refreshWarns clears it on
        // every call.
        filteredWarns = new ArrayList<>();
    }

    /**
     * 当有相同的预警信号时，保留发布时间最晚的那个；没有相同信号时添加
     *
     * @param warns               现有列表
     *
     */
    public static void addLatestWarn(List<Warn> warns, Warn w2) {
        // Only the first entry with an equal non-null signal type is considered; a warning with a
        // null type never matches and is always appended. Example: the list holds a rainstorm
        // warning issued at 10:00. A rainstorm warning issued at 12:00 replaces it, and one issued
        // at 08:00 is dropped.
        int sameIndex = -1;
        boolean success = true;
        for (int index = 0; index < warns.size(); ++index) {
            Warn w1 = warns.get(index);
            if (w1.getSIGNALTYPE() == null ||
                    w2.getSIGNALTYPE() == null ||
                    !w1.getSIGNALTYPE().equals(w2.getSIGNALTYPE())) {
                continue;
            }
            sameIndex = index;
            break;
        }
        if (sameIndex != -1) {
            Warn w1 = warns.get(sameIndex);
            long issueTime1 = TimeFormatter.toMillis(w1.getISSUETIME2());
            long issueTime2 = TimeFormatter.toMillis(w2.getISSUETIME2());
            if (issueTime2 > issueTime1) {
                warns.set(sameIndex, w2);
            }
            // Set whenever a same-type entry exists, replaced or not, so an older duplicate is
            // discarded rather than appended.
            success = false;
        }

        if (success) {
            warns.add(w2);
        }
    }

    //region 预警数据源
    public ArrayList<Warn> provinceWarns;
    public ArrayList<Warn> cityWarns;
    public ArrayList<Warn> filteredWarns;
    /**
     * 信号类型及覆盖地区
     * key为信号类型，value为HashMap<String, LinkedHashSet<String>> 覆盖地区及预警级别
     */
    public HashMap<String, HashMap<String, LinkedHashSet<String>>> everyTypeAreaMap;
    //endregion

    /**
     * 刷新预警信息
     *
     * @param isProvince 是否展示全省预警信息
     */
    public final void refreshWarns(ArrayList<Warn> originalWarns, boolean isProvince) {
        // Province mode filters by province with a default WarnUXStates and no time check. City
        // mode uses filterValidWarns, which also updates effectiveCount. Each result is built only
        // once; later calls reuse the cached list and ignore originalWarns.
        List<Warn> warns;
        if (isProvince) {
            if (provinceWarns == null) {
                provinceWarns = filterWarns(originalWarns, new WarnUXStates(), false);
            }
            // An empty province list leaves the title unchanged; only the city branch switches to
            // the no-warning title.
            if (!provinceWarns.isEmpty()) {
                updateTitle(true);
            }
            warns = provinceWarns;
        } else {
            if (cityWarns == null) {
                //生效预警
                cityWarns = filterValidWarns(originalWarns, new WarnUXStates(), false);
            }
            if (cityWarns.isEmpty()) {
                updateTitle(false);
            } else {
                updateTitle(true);
            }
            warns = cityWarns;
        }

        // Shared accumulators are cleared so a repeated refresh does not add onto the previous
        // results.
        liveSums.clear();
        filteredWarns.clear();
        this.everyTypeAreaMap.clear();
        // typeSaved and liveSums grow in step, so a type's index in typeSaved is the index of its
        // WarnSum.
        ArrayList<String> typeSaved = new ArrayList<>();//存放已添加的信号名称
        ArrayList<Warn> provPublishWarns = new ArrayList<>(); //存放省级发布的预警
        HashMap<String, HashMap<String, String>> areaWarnMap = new HashMap<>(); //存放地区对应的预警信号
        for (int i = 0; i < warns.size(); i++) {
            final Warn warn = warns.get(i);
            //region 筛选预警信息
            if (!isProvince && !warn.isProvPublish() || isProvince && warn.getCOUNTY() != null) {
                filteredWarns.add(warn);
            }
            //endregion
            if (typeSaved.isEmpty()) {
                //添加第一个预警信息
                typeSaved.add(warn.getSIGNALTYPE());
                WarnSum warnSum = new WarnSum();
                warnSum.type = warn.getSIGNALTYPE();
                ArrayList<String> level = new ArrayList<>();
                level.add(warn.getSIGNALLEVEL());
                warnSum.levels = level;
                liveSums.add(warnSum);
                if (warn.isProvPublish()) {
                    addLatestWarn(provPublishWarns, warn);
                }
                //region 添加此信号预警地区信息
                HashMap<String, LinkedHashSet<String>> areaTypeMap = new HashMap<>();
                if (!isProvince && !warn.isProvPublish() || isProvince && warn.getCOUNTY() != null) {
                    // getAREACODE returns a single string, so this one-element list makes the loop
                    // run once for that code.
                    for (String area : new ArrayList<>(Arrays.asList(warn.getAREACODE()))) {
                        LinkedHashSet<String> levels = new LinkedHashSet<>();
                        levels.add(warn.getSIGNALLEVEL());
                        areaTypeMap.put(area, levels);
                        //添加预警信号及信号级别
                        HashMap<String, String> typeLevelMap = new HashMap<>();
                        typeLevelMap.put(warn.getSIGNALTYPE(), warn.getSIGNALLEVEL());
                        areaWarnMap.put(area, typeLevelMap);
                    }
                }
                // For the first warning the type gets an entry even when the area test fails, in
                // which case its area map is empty.
                everyTypeAreaMap.put(warn.getSIGNALTYPE(), areaTypeMap);
                //endregion
            } else {
                if (!typeSaved.contains(warn.getSIGNALTYPE())) {
                    //未添加的预警信息
                    typeSaved.add(warn.getSIGNALTYPE());
                    WarnSum warnSum = new WarnSum();
                    warnSum.type = warn.getSIGNALTYPE();
                    ArrayList<String> level = new ArrayList<>();
                    level.add(warn.getSIGNALLEVEL());
                    warnSum.levels = level;
                    liveSums.add(warnSum);
                } else {
                    //已添加的预警信息，更新级别
                    List<String> levels = liveSums.get(typeSaved.indexOf(warn.getSIGNALTYPE())).levels;
                    levels.add(warn.getSIGNALLEVEL());
                }
                if (warn.isProvPublish()) {
                    addLatestWarn(provPublishWarns, warn);
                }
                //region 更新预警地区信息
                if (!isProvince && !warn.isProvPublish() || isProvince && warn.getCOUNTY() != null) { //添加相同预警地区信息
                    // An area that already has a type map gains the type only if that type is
                    // absent. A second warning of the same type in that area keeps the first level
                    // seen.
                    HashMap<String, String> typeLevel = areaWarnMap.get(warn.getAREACODE());
                    if (typeLevel != null) {
                        if (typeLevel.get(warn.getSIGNALTYPE()) == null) {
                            //不存在相同信号
                            typeLevel.put(warn.getSIGNALTYPE(), warn.getSIGNALLEVEL());
                            for (String area : new ArrayList<>(Arrays.asList(warn.getAREACODE()))) {
                                areaWarnMap.put(area, typeLevel);
                            }
                        }
                    } else {
                        typeLevel = new HashMap<String, String>();
                        typeLevel.put(warn.getSIGNALTYPE(), warn.getSIGNALLEVEL());
                        for (String area : new ArrayList<>(Arrays.asList(warn.getAREACODE()))) {
                            areaWarnMap.put(area, typeLevel);
                        }
                    }
                }
                //endregion
                HashMap<String, LinkedHashSet<String>> areaTypeMap = everyTypeAreaMap.get(warn.getSIGNALTYPE());
                if ((!isProvince && !warn.isProvPublish() || isProvince && warn.getCOUNTY() != null)) {
                    if (areaTypeMap != null) {
                        //通过key(地区code)存在，判断存入信号级别
                        for (String area : new ArrayList<>(Arrays.asList(warn.getAREACODE()))) {
                            LinkedHashSet<String> levels2 = areaTypeMap.get(area);
                            if (levels2 == null) {
                                levels2 = new LinkedHashSet<>();
                            }
                            // The LinkedHashSet drops a level already recorded for this area and
                            // type.
                            levels2.add(warn.getSIGNALLEVEL());
                            areaTypeMap.put(area, levels2);
                        }
                    } else {
                        //不存在area_type_map
                        areaTypeMap = new HashMap<>();
                        for (String area : new ArrayList<>(Arrays.asList(warn.getAREACODE()))) {
                            LinkedHashSet<String> levels2 = new LinkedHashSet<>();
                            levels2.add(warn.getSIGNALLEVEL());
                            areaTypeMap.put(area, levels2);
                        }
                        everyTypeAreaMap.put(warn.getSIGNALTYPE(), areaTypeMap);
                    }
                }

            }
        }
        signalTypes.setValue(typeSaved);
        this.provPublishWarns.setValue(provPublishWarns);
        Logger2.log(everyTypeAreaMap.toString(), "everyTypeAreaMap", Log.DEBUG);
        HashMap<String, String> areaLevelMap = new HashMap<>();
        List<String> levelColorList = Arrays.asList(levelColors);
        // Each area takes the level with the highest index in levelColors. Example: {rain: yellow,
        // wind: orange} gives indexes 1 and 2, so orange is chosen. A level not in the array has
        // index -1, never beats the start value, and leaves "".
        for (Map.Entry<String, HashMap<String, String>> areaEntry : areaWarnMap.entrySet()) {
            int levelIndex = -1;
            String level = "";
            for (Map.Entry<String, String> levelEntry : areaEntry.getValue().entrySet()) {
                int index = levelColorList.indexOf(levelEntry.getValue());
                if (index > levelIndex) {
                    levelIndex = index;
                    level = levelEntry.getValue();
                }
            }
            areaLevelMap.put(areaEntry.getKey(), level);
        }
        this.areaLevelMap.setValue(areaLevelMap);
        // countLevels fills the color counters in liveSums, and adds a "-" placeholder when no
        // warnings were seen, before the list is published.
        countLevels(liveSums);
        warnSums.setValue(liveSums);
        // The displayed list is a copy of every warning for the mode, not just filteredWarns.
        displayedSums.setValue(new ArrayList<>(warns));
    }

    /**
     * An empty level matches every warning. Entry 5 of the stand_level resource array matches
     * yellow, orange and red. Entry 6 matches orange and red. Any other value needs an exact
     * match. The array is read on each call and needs at least seven entries once level is
     * non-empty.
     */
    public final boolean matchesLevel(String warnLevel, String level) {
        String[] standLevels = application.getResources().getStringArray(R.array.stand_level);
        if (level.isEmpty()) {
            return true;
        }

        if (level.equals(standLevels[5])) {
            return "黄色".equals(warnLevel) || "橙色".equals(warnLevel) || "红色".equals(warnLevel);
        }

        if (level.equals(standLevels[6])) {
            return "橙色".equals(warnLevel) || "红色".equals(warnLevel);
        }

        return level.equals(warnLevel);
    }

    /**
     * Returns a new list; null input gives an empty one. Records missing issue time, type, level
     * or area code are skipped, and so are records whose code is the text "null". Kept records are
     * marked valid without any time check.
     */
    public final ArrayList<Warn> filterWarns(ArrayList<Warn> originWarns, WarnUXStates state, Boolean isCounty) {
        if (originWarns == null) {
            return new ArrayList<>();
        }
        ArrayList<Warn> warns = new ArrayList<>();
        for (Warn warn : originWarns) {
            if (warn.getISSUETIME2() == null) {
                continue;
            }
            if (warn.getSIGNALTYPE() == null) {
                continue;
            }
            if (warn.getAREACODE() == null || warn.getAREACODE().equals("null")) {
                continue;
            }
            if (warn.getSIGNALLEVEL() == null) {
                continue;
            }
            // An empty state.type lets every type through; state.type itself must be non-null
            // here.
            if (!(state.type.isEmpty() || warn.getSIGNALTYPE().equals(state.type))) {
                continue;
            }
            if (!matchesLevel(warn.getSIGNALLEVEL(), state.level)) {
                continue;
            }
            //按地区编码或省份筛选
            String warnArea = isCounty ? warn.getAREACODE() : warn.getPROVINCE();
            String area = isCounty ? state.areaCode : state.prov;
            if (warnArea == null || area == null) {
                continue;
            }

            // Containment is tested both ways, so "AB" and "ABC" match each other. An empty state
            // value matches every record.
            if (warnArea.contains(area) || area.contains(warnArea)) {
                warn.setValid(true);
                warns.add(warn);
            }
        }
        return warns;
    }

    /**
     * Returns an empty list, without touching effectiveCount, when the input is null or the state
     * lacks an area code, type or level.
     */
    public final ArrayList<Warn> filterValidWarns(List<Warn> all, WarnUXStates state, Boolean isCounty) {
        ArrayList<Warn> warns = new ArrayList<>();
        if (all == null) {
            return warns;
        }
        if (state.areaCode == null ||
                state.type == null ||
                state.level == null) {
            return warns;
        }
        int validCount = 0;
        for (Warn warn : all) {
            if (warn.getISSUETIME2() == null) {
                continue;
            }
            if (warn.getSIGNALTYPE() == null) {
                continue;
            }
            if (warn.getSIGNALLEVEL() == null) {
                continue;
            }
            if (!(state.type.isEmpty() || warn.getSIGNALTYPE().equals(state.type))) {
                continue;
            }
            if (!matchesLevel(warn.getSIGNALLEVEL(), state.level)) {
                continue;
            }
            // A usable area code is required only for the live range; history ranges keep records
            // without one.
            if (state.range == WarnUXStates.Range.LIVE) {
                if (warn.getAREACODE() == null || warn.getAREACODE().equals("null")) {
                    continue;
                }
            }

            //按地区编码或城市筛选
            String warnArea = isCounty ? warn.getAREACODE() : warn.getCITY();
            if (warnArea == null) {
                warnArea = "";
            }
            String area = isCounty ? state.areaCode : state.city;
            if (area == null) {
                area = "";
            }

            // When a city is selected, province-published warnings are left out.
            if (state.city != null && !state.city.isEmpty()) {
                //筛选省发布信号
                if (warn.isProvPublish()) {
                    continue;
                }
            }

            if (!warnArea.contains(area) && !area.contains(warnArea)) {
                continue;
            }

            //是否有效
            long validUntil = (TimeFormatter.toMillis(warn.getISSUETIME2())
                    + warn.getSIGNALVALIDHOUR() * 3600 * 1000);
            // Without isShowAll only unexpired records are returned. With it, every record is
            // returned with its valid flag set either way.
            if (!state.isShowAll) {
                if (validUntil >= nowTime) {
                    warn.setValid(true);
                    ++validCount;
                    warns.add(warn);
                }
            } else {
                if (validUntil >= nowTime) {
                    warn.setValid(true);
                    ++validCount;
                } else {
                    warn.setValid(false);
                }
                warns.add(warn);
            }
        }

        // validCount counts only unexpired records, even when expired ones are also returned.
        effectiveCount.set("生效中(" + validCount + ")");

        if (state.isShowAll) {
            Collections.sort(warns, warnComparator);
        }

        return warns;
    }

    /**
     * Adds to whatever the color counters already hold and ignores null or unrecognized levels. An
     * empty list gets one "-" entry with zero counts, so it is never empty afterwards.
     */
    public static void countLevels(ArrayList<WarnSum> warnSums) {
        for (WarnSum warnSum : warnSums) {
            for (String level : warnSum.levels) {
                if (level == null) {
                    continue;
                }
                switch (level) {
                    case "蓝色":
                        warnSum.blue += 1;
                        break;
                    case "黄色":
                        warnSum.yellow += 1;
                        break;
                    case "橙色":
                        warnSum.orange += 1;
                        break;
                    case "红色":
                        warnSum.red += 1;
                        break;
                }
            }
        }

        if (warnSums.isEmpty()) {
            WarnSum warnSum = new WarnSum();
            warnSum.type = "-";
            warnSum.blue = 0;
            warnSum.yellow = 0;
            warnSum.orange = 0;
            warnSum.red = 0;
            warnSums.add(warnSum);
        }
    }


    /**
     * Shows the loading state and requests the current list through the repository with fixed
     * arguments and the current time. Results arrive on the main thread at WarnsInfoObserver,
     * which receives the isProvince flag.
     */
    public final void loadCurrentWarns(boolean isProvince) {
        showLoading();

        List<Observable<List<Warn>>> observables = new ArrayList<>();
        observables.add(model.getCurrWarnList(
                "630000",
                true,
                "down",
                TimeFormatter.nowString(),
                -1, 0
        ));

        Observable
                .mergeDelayError(observables)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WarnsInfoObserver(this, isProvince));
    }

    /**
     * The displayed list is cleared first in every case. The live range always fetches. The month
     * and year ranges are answered from their caches when these are not empty, then summarized
     * from startTime without a request.
     */
    public final void loadHistoryWarns(String startTime, WarnUXStates state) {
        ArrayList<Warn> warns = displayedSums.getValue();
        warns.clear();
        switch (state.range) {
            case LIVE:
                break;
            case MONTH:
                if (!monthWarns.isEmpty()) {
                    warns.addAll(monthWarns);
                    displayedSums.setValue(warns);
                    summarizeWarns(state, monthWarns, startTime);
                    return;
                }
                break;
            case YEAR:
                if (!yearWarns.isEmpty()) {
                    warns.addAll(yearWarns);
                    displayedSums.setValue(warns);
                    summarizeWarns(state, yearWarns, startTime);
                    return;
                }
                break;
        }

        showLoading();
        String endTime = TimeFormatter.nowString();
        // The history query carries the start time, the current time as end time, and two integer
        // arguments of -1.
        String url = "http://203.0.113.20:50001/Weather/SWP?projectname=QingHaiMeteor-android&calltype=4&iquery=ALMT.GetHistoryListByCollectionCodeAndTimes|5|String;qinghai_almt|DateTime;"
                + startTime + "|DateTime;"
                + endTime + "|Int32;" + -1 + "|Int32;" + -1;

        // WarnRangeObserver receives this view model twice, the state, the start time and the
        // cleared displayed list, so the fetched records can be put into that list.
        model
                .getWarnHistoryList(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WarnRangeObserver(this, this, state, startTime, warns));
    }

    /**
     * true sets the area name with the warning-list title and clears noWarnFlag; false sets the
     * no-warning text and raises the flag.
     */
    public final void updateTitle(boolean warnTitle) {
        if (warnTitle) {
            titleText.set(MyApp.userInfo.getAreaName() + "气象灾害预警信息");
        } else {
            titleText.set("当前无预警信号");
        }
        noWarnFlag.set(!warnTitle);
    }


    /**
     * Groups the warnings issued at or after startTime by signal type, as refreshWarns does, then
     * counts levels. Earlier records are skipped, and startTime must parse with TimeFormatter.
     */
    public final void summarizeWarns(
            WarnUXStates window,
            List<Warn> warnList,
            String startTime
    ) {
        ArrayList<String> typeSaved = new ArrayList<>();
        ArrayList<WarnSum> warnSums = new ArrayList<>();
        long startPoint = TimeFormatter.toMillis(startTime);
        for (final Warn warn : warnList) {
            long issueTime = TimeFormatter.toMillis(warn.getISSUETIME2());
            if (issueTime < startPoint) {
                continue;
            }

            if (typeSaved.isEmpty()) {
                typeSaved.add(warn.getSIGNALTYPE());
                WarnSum warnSum = new WarnSum();
                warnSum.type = warn.getSIGNALTYPE();
                ArrayList<String> level = new ArrayList<>();
                level.add(warn.getSIGNALLEVEL());
                warnSum.levels = level;
                warnSums.add(warnSum);
            } else {
                if (!typeSaved.contains(warn.getSIGNALTYPE())) {
                    typeSaved.add(warn.getSIGNALTYPE());
                    WarnSum warnSum = new WarnSum();
                    warnSum.type = warn.getSIGNALTYPE();
                    ArrayList<String> level = new ArrayList<>();
                    level.add(warn.getSIGNALLEVEL());
                    warnSum.levels = level;
                    warnSums.add(warnSum);
                } else {
                    List<String> levels = warnSums.get(typeSaved.indexOf(warn.getSIGNALTYPE())).levels;
                    levels.add(warn.getSIGNALLEVEL());
                }
            }
        }

        countLevels(warnSums);

        // The range-specific list receives the same WarnSum objects, and warnSums publishes the
        // local list.
        switch (window.range) {
            case LIVE:
                this.liveSums.clear();
                this.liveSums.addAll(warnSums);
                break;
            case MONTH:
                this.monthSums.clear();
                this.monthSums.addAll(warnSums);
                break;
            case YEAR:
                this.yearSums.clear();
                this.yearSums.addAll(warnSums);
                break;
        }

        this.warnSums.setValue(warnSums);
    }

    /**
     * Only forwards to the base constructor; the field setup done by the other constructor does
     * not run here.
     */
    public WarnsInfoFragmentVM(Application application, MainRepository model) {
        super(application, model);
    }
}
