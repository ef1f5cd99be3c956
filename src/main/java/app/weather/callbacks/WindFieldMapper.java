/*
 * Maps steps of the typhoon and wind field request chain onto the view model. Mode 0 is a zip
 * combiner that labels each detail row with its typhoon's display name, matching results to
 * typhoonList by position. Mode 1 turns a wind file path response into the wind field data
 * request. Any other mode turns a prediction time response into the path request, and skips it
 * when that time was already requested and windData is set. queryYear holds the last prediction
 * time requested.
 */
package app.weather.callbacks;

import android.os.Handler;
import android.os.Looper;


import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.CurrTyphoonEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindFieldPathEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.WindPredictTimeEntity;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class WindFieldMapper implements Function {

    public final TyphoonFragmentVM viewModel;

    public final int mode;

    public WindFieldMapper(TyphoonFragmentVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Returns the next request as an ObservableSource; both empty cases complete without emitting.
     */
    public final ObservableSource buildWindFieldSource(BaseResponse baseResponse) {
        TyphoonFragmentVM typhoonFragmentVM = viewModel;
        switch (mode) {
            case 1:
                // Only the first row's file path is used; further rows are ignored.
                if (!baseResponse.getRows().isEmpty()) {
                    String filePath = ((WindFieldPathEntity) baseResponse.getRows().get(0)).getJSONFILEPATH();
                    return ((MainRepository) typhoonFragmentVM.model).getWindFieldData(filePath);
                }
                return Observable.empty();
            default:
                // Needs at least one row, since an empty response makes get(0) throw, and a null
                // prediction time makes equals throw.
                String predictionTime = ((WindPredictTimeEntity) baseResponse.getRows().get(0)).getPREDICTIONTIME();
                // 预报时次未变且已有风场数据时不再重复请求
                if (predictionTime.equals(typhoonFragmentVM.queryYear) && typhoonFragmentVM.windData.getValue() != null) {
                    // The runnable gets this mapper and runs on the main thread, while the empty
                    // source ends this branch at once.
                    new Handler(Looper.getMainLooper()).post(new WindDataRepostRunnable(this));
                    return new EmptyObservableSource();
                }
                // Recorded before the request completes, so a repeat of the same time is skipped
                // only once windData holds a value.
                typhoonFragmentVM.queryYear = predictionTime;
                return ((MainRepository) typhoonFragmentVM.model)
                        .getWindFieldJsonPath("http://203.0.113.20:50001/Weather/NWP?projectname=QingHaiMeteor-android&calltype=4&iquery=Stream.GetDataListByTypeCodeAndPreTimeAndHour|2|String;D11_SKFC_10UV_P|DateTime;"
                                + predictionTime + "|Int32;-1|Int32;-1|Int32;-1");
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                TyphoonFragmentVM typhoonFragmentVM = viewModel;
                Object[] array = (Object[]) obj;
                ArrayList arrayList = new ArrayList();
                // i indexes both the zipped results and typhoonList, which relies on the requests
                // having been created in typhoonList order.
                for (int i = 0; i < array.length; i++) {
                    Object element = array[i];
                    // Null results are dropped, so the returned list can be shorter than the input
                    // array.
                    if (element != null) {
                        BaseResponse baseResponse = (BaseResponse) element;
                        for (TyphoonDetailEntity typhoonDetailEntity : (List<TyphoonDetailEntity>) baseResponse.getRows()) {
                            CurrTyphoonEntity currTyphoonEntity =
                                    (CurrTyphoonEntity) typhoonFragmentVM.typhoonList.get(i);
                            // Names that contain the marker text are used unchanged.
                            if (currTyphoonEntity.getNAME() != null && currTyphoonEntity.getNAME().contains("低压")) {
                                typhoonDetailEntity.setTyphoonName(currTyphoonEntity.getNAME());
                            } else {
                                // Example: SEQ 5 with a null NAME gives the number, the fixed
                                // suffix and nothing after the space. With NAME set, the name
                                // follows the space.
                                String name = currTyphoonEntity.getSEQ()
                                        + "号台风 "
                                        + (currTyphoonEntity.getNAME() == null ? "" : currTyphoonEntity.getNAME());
                                typhoonDetailEntity.setTyphoonName(name);
                            }
                        }
                        arrayList.add(baseResponse);
                    }
                }
                return arrayList;
            case 1:
                return buildWindFieldSource((BaseResponse) obj);
            default:
                // Mode 1 and every other mode share buildWindFieldSource, which switches on mode
                // again.
                return buildWindFieldSource((BaseResponse) obj);
        }
    }
}
