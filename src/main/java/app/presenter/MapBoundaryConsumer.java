/*
 * Sends each emitted GeoBoundary into one of two observable fields on MapVM, as an RxJava Consumer
 * whose target field is fixed when it is built.
 */
package app.presenter;

import cn.com.cynovo.common_base.MapVM;
import cn.com.cynovo.common_base.bean.GeoBoundary;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Publishes a loaded boundary: type 0 to the view model's cityNames, others to its titleField.
 */
public final class MapBoundaryConsumer implements Consumer {
    public final int type;

    public final MapVM viewModel;

    public MapBoundaryConsumer(MapVM mapVM, int i) {
        this.type = i;
        this.viewModel = mapVM;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        MapVM mapVM = this.viewModel;
        // The cast runs before the switch, so both branches get the same GeoBoundary; an item of
        // any other type throws ClassCastException before any field is set.
        GeoBoundary it = (GeoBoundary) obj  ;
        switch (i) {
            case 0:
                MapVM mapVM2 = mapVM;
                mapVM2.cityNames.setValue(it);
                return;
            default:
                MapVM mapVM3 = mapVM;
                mapVM3.titleField.setValue(it);
                return;

        }
    }
}
