/*
 * Map screenshot callback that merges the captured map bitmap with views of the warning fragment
 * into one image and passes it to ShareHelper for sharing from the fragment's activity.
 */
package warn.ui;

import screen.ScreenUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.widget.NestedScrollView;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.qinghaimeteor.databinding.WarninfoFragmentBinding;
import cn.com.cynovo.qinghaimeteor.ui.warn.WarnsInfoFragment;

import com.amap.api.maps.AMap;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import app.misc.ViewScreenshot;
import app.share.ShareHelper;

public final class MapScreenShotCallback implements AMap.OnMapScreenShotListener {

  public final WarnsInfoFragment fragment;

  public MapScreenShotCallback(WarnsInfoFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * This two-argument overload does nothing; all work is in the one-argument version.
   */
  @Override
  public final void onMapScreenShot(Bitmap bitmap, int status) {
  }

  @Override
  public final void onMapScreenShot(Bitmap bitmap) {
        WarnsInfoFragment fragment = this.fragment;
        // The scroll view is passed to the composer only outside wide view, while the output size
        // below is read from binding.scrollView in both cases.
        NestedScrollView scrollView = fragment.wideView ? null : ((WarninfoFragmentBinding) fragment.binding).scrollView;

        //合并地图截图与界面截图
        int screenWidth = ((WarninfoFragmentBinding) fragment.binding).scrollView.getWidth();
        int screenHeight = ((WarninfoFragmentBinding) fragment.binding).scrollView.getHeight();
        // The map capture, target size and map view go in together with the text, list, layout and
        // image views laid over the map.
        Bitmap bitmapComposed =
                ViewScreenshot.composeBitmap(bitmap, screenWidth, screenHeight, ((WarninfoFragmentBinding) fragment.binding).mapView, scrollView,
                        ((WarninfoFragmentBinding) fragment.binding).strokeTextView2, ((WarninfoFragmentBinding) fragment.binding).recyclerView2,
                        ((WarninfoFragmentBinding) fragment.binding).linearLayout2, ((WarninfoFragmentBinding) fragment.binding).strokeTextView1,
                        ((WarninfoFragmentBinding) fragment.binding).imageView2);

        ShareBoardConfig config = new ShareBoardConfig();
        String shareText = ScreenUtils.getApp().getString(R.string.app_name);
        Bitmap bitmapOriginal = BitmapFactory.decodeResource(fragment.getResources(), 2131231318);

        //执行具体分享
        ShareHelper.shareImage(fragment.activity, bitmapComposed, "预警信号");
  }
}
