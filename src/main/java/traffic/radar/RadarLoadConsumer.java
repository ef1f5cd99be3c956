/*
 * Handles the outcome of a radar data request, with mode choosing which branch runs. On success it
 * refills the view model's markers list and derives the map bounds from its first element after
 * reversal. It then builds one address per frame and hands them to a shared image loader, whose
 * callback publishes the bitmaps. On failure it shows an error toast, resets the radar layer and
 * dismisses loading.
 */
package traffic.radar;

import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.impending.RadarEntity;
import cn.com.cynovo.qinghaimeteor.helper.ImageLoader;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.misc.ToastUtils;

import screen.ScreenUtils;

public final class RadarLoadConsumer implements Consumer<Object> {
    // 0：处理雷达数据响应；其他值：处理请求失败
    public final int mode;
    public final TrafficFragmentVM viewModel;

    public RadarLoadConsumer(TrafficFragmentVM trafficFragmentVM, int mode) {
        this.mode = mode;
        viewModel = trafficFragmentVM;
    }

    /**
     * 处理雷达数据请求的结果。
     * 收到雷达数据响应后，解析数据、计算雷达图的地理边界，并逐帧加载相应的图片；
     * 请求失败时提示错误并重置雷达图层。
     *
     * @param o 响应对象或请求失败时的异常
     */
    @Override
    public final void accept(Object o) {
        switch (mode) {
            case 0: {
                SimpleResponse response = (SimpleResponse) o;
                List<RadarEntity> entities = ScreenUtils.parseList(response, RadarEntity.class);
                //更新 markers 数据为最新数据
                List<RadarEntity> markers = viewModel.markers;
                // The local alias is the same list object as viewModel.markers, so the clear,
                // addAll and reverse all change the view model's list in place.
                markers.clear();
                viewModel.markers.addAll(entities);
                // Reversal flips the parsed order, e.g. entities [A, B, C] become [C, B, A], so C
                // supplies the bounds and becomes the first frame loaded.
                Collections.reverse(markers);
                RadarEntity radarEntity = markers.get(0);
                // 创建东北角经纬度点
                LatLng northEastBound = new LatLng(
                        radarEntity.getMAXLAT_0(),
                        radarEntity.getMAXLON_0()
                );
                // 创建西南角经纬度点
                LatLng southWestBound = new LatLng(
                        radarEntity.getMINLAT_0(),
                        radarEntity.getMINLON_0()
                );
                // 构建地理边界对象
                viewModel.bounds = (new LatLngBounds.Builder())
                        .include(northEastBound)
                        .include(southWestBound)
                        .build();
                //图片加载列表，逐帧加载图片
                ArrayList<String> filePaths = new ArrayList<>();
                for (RadarEntity entity : markers) {
                    // The file size is appended as a query string, e.g. path/a.png with size 1200
                    // becomes path/a.png?1200, so a change in size yields a different address.
                    String filePath = entity.getFILEPATH_0() + "?" +
                            entity.getFILESIZE();
                    // 添加文件路径到列表中
                    filePaths.add(filePath);
                }
                ImageLoader helper = viewModel.overlayHelper;
                // The loader is created once and stored on the view model, so later refreshes
                // reuse it.
                if (helper == null) {
                    helper = new ImageLoader(0);
                    viewModel.overlayHelper = helper;
                }
                helper.loadImages(
                        viewModel.application.getBaseContext(),
                        filePaths,
                        new RadarBitmapCallback(viewModel)
                );
                return;
            }
            // Any non-zero mode is treated as failure, and o is not read.
            default:
                ToastUtils.show(1, viewModel.application.getString(2131820617));
                viewModel.resetLayer(TrafficLayer.RADAR);
                viewModel.dismissLoading();
                return;
        }
    }
}
