/*
 * Function fed a BaseResponse whose rows are TyphoonDetailEntity points. It rebuilds the
 * TyphoonFragmentVM's point list from those rows, labels every point with the typhoon described by
 * the TyphoonHistoryEntity and reverses their order. It then returns the repository's
 * forecast-detail call for that typhoon, so the forecast request starts only after this response
 * is handled. kind is stored but ignored, because apply has only a default branch; first must be
 * the view model and second the history entry.
 */
package app.misc;

import cn.com.cynovo.common_base.bean.BaseResponse;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonDetailEntity;
import cn.com.cynovo.qinghaimeteor.bean.typhoon.TyphoonHistoryEntity;
import cn.com.cynovo.qinghaimeteor.data.MainRepository;
import cn.com.cynovo.qinghaimeteor.viewmodel.TyphoonFragmentVM;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

/** Loads the forecast track of a typhoon once its observed track has arrived (R8 merged the retry step, now {@link RetryAttempt}, into this class). */
public final class TyphoonFunction implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public TyphoonFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object param) {
        switch (this.kind) {
            default:
                BaseResponse response = (BaseResponse) param;
                TyphoonFragmentVM typhoonFragmentVM = (TyphoonFragmentVM) this.first;
                TyphoonHistoryEntity historyEntity = (TyphoonHistoryEntity) this.second;
                // Both lists are cleared first, so pointList then holds exactly one element, the
                // rows list, which the get(0) calls below rely on; circleList is left empty here.
                typhoonFragmentVM.pointList.clear();
                typhoonFragmentVM.circleList.clear();
                typhoonFragmentVM.pointList.add(response.getRows());
                for (TyphoonDetailEntity detailEntity : (List<TyphoonDetailEntity>) typhoonFragmentVM.pointList.get(0)) {
                    // The label is SEQ, a fixed suffix and NAME, with a null NAME written as
                    // empty; a null rows list makes the loop throw NullPointerException.
                    detailEntity.setTyphoonName(historyEntity.getSEQ() + "号台风 "
                            + (historyEntity.getNAME() == null ? "" : historyEntity.getNAME()));
                }
                // Reverses the list stored at index 0 in place after labelling, so the points keep
                // their labels but run opposite to the response order.
                Collections.reverse((List) typhoonFragmentVM.pointList.get(0));
                // The history entry's ID is appended to the end of the query string to pick which
                // typhoon's forecast is loaded.
                return ((MainRepository) typhoonFragmentVM.model).getFcstTyphoonDetail("http://203.0.113.20:50001/Weather/TYP?projectname=DemoProject-android&calltype=4&iquery=Typhoon.GetTyphoonAllForecastDetailByTyphoonIds|1|String;" + historyEntity.getID());
        }
    }
}
