/*
 * Builds the chained typhoon detail requests. Mode 0 takes the current typhoon list, stores it in
 * typhoonList, and zips one past-detail request per typhoon through WindFieldMapper mode 0, which
 * names the detail rows. The default mode takes that zipped list, reverses each track into
 * pointList, and zips one forecast request per typhoon through NullSafeResponseCollector. Both
 * modes return Observable.empty() when there is nothing to fetch, so downstream completes without
 * an item.
 */
package app.weather.callbacks;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.CurrTyphoonEntity;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TyphoonDetailMapper implements Function {

    public final TyphoonFragmentVM viewModel;

    public final int mode;

    public TyphoonDetailMapper(TyphoonFragmentVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int start = 0;
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        switch (mode) {
            case 0:
                BaseResponse baseResponse = (BaseResponse) obj;
                typhoonFragmentVM.getClass();
                List currTyphoonEntities = baseResponse.getRows();
                // Stored even when null or empty, replacing any earlier list.
                typhoonFragmentVM.typhoonList = currTyphoonEntities;
                if (currTyphoonEntities != null && !currTyphoonEntities.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    for (CurrTyphoonEntity currTyphoonEntity : (List<CurrTyphoonEntity>)
                            typhoonFragmentVM.typhoonList) {
                        // Requests are added in typhoonList order, and zip keeps that order. This
                        // is what lets WindFieldMapper match result i to typhoonList.get(i).
                        arrayList.add(((MainRepository) typhoonFragmentVM.model)
                                .getPastTyphoonDetailByCode("http://203.0.113.20:50001/Weather/TYP?projectname=QingHaiMeteor-android&calltype=4&iquery=Typhoon.GetTyphoonDetailByTyphoonIds|1|String;"
                                        + currTyphoonEntity.getID()));
                    }
                    // zip emits only after every request has produced an item, and it fails as
                    // soon as any request fails.
                    return Observable.zip(arrayList, new WindFieldMapper(typhoonFragmentVM, start));
                }
                return Observable.empty();
            default:
                List list = (List) obj;
                typhoonFragmentVM.getClass();
                if (list.isEmpty()) {
                    // Clears the shared list in place, so every reference to it sees it empty.
                    typhoonFragmentVM.typhoonList.clear();
                    return Observable.empty();
                }
                ArrayList forecastRequests = new ArrayList();
                ArrayList pointList = typhoonFragmentVM.pointList;
                pointList.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Reverses the response's own row list in place before storing it, so
                    // pointList entry i is track i in reversed order. For example, rows [p1, p2,
                    // p3] are stored as [p3, p2, p1].
                    Collections.reverse(((BaseResponse) list.get(i)).getRows());
                    pointList.add(((BaseResponse) list.get(i)).getRows());
                }
                // start is always 0 here, so every typhoon is visited. Null entries get no
                // forecast request, which shifts later results against typhoonList indexes.
                for (int j = start; j < typhoonFragmentVM.typhoonList.size(); j++) {
                    CurrTyphoonEntity typhoonEntity = (CurrTyphoonEntity)
                            typhoonFragmentVM.typhoonList.get(j);
                    if (typhoonEntity != null) {
                        forecastRequests.add(((MainRepository) typhoonFragmentVM.model)
                                .getFcstTyphoonDetail("http://203.0.113.20:50001/Weather/TYP?projectname=QingHaiMeteor-android&calltype=4&iquery=Typhoon.GetTyphoonAllForecastDetailByTyphoonIds|1|String;"
                                        + typhoonEntity.getID()));
                    }
                }
                return Observable.zip(forecastRequests, new NullSafeResponseCollector());
        }
    }
}
