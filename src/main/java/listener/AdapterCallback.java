/*
 * Connects the weather upload photo grid to the PictureSelector library: both calls read the
 * activity's imageAdapter.mediaList, so preview and gallery always start from the photos already
 * chosen.
 */
package listener;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import cn.com.cynovo.qinghaimeteor.adapter.GridImageAdapter;
import cn.com.cynovo.qinghaimeteor.helper.GlideImageEngine;
import cn.com.cynovo.qinghaimeteor.ui.weatherupload.WeatherUploadActivity;

/**
 * Photo grid of the weather upload: a photo opens the preview, the add cell opens the gallery with
 * the current choice, whose result comes back through the activity's photoPickerLauncher.
 */
public final class AdapterCallback implements GridImageAdapter.OnItemClickListener {
    public final WeatherUploadActivity activity;

    public AdapterCallback(WeatherUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mediaList, so it must be the tapped photo's place in that list; each
        // tap makes a new GlideImageEngine.
        PictureSelector.create(activity).openPreview().setImageEngine(new GlideImageEngine())
                .startActivityPreview(position, false, activity.imageAdapter.mediaList);
    }

    @Override
    public void openPicture() {
        // The cap comes from getMaxImageCount, and the current photos go in as the selected data.
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).setImageEngine(new GlideImageEngine())
                .setMaxSelectNum(activity.getMaxImageCount()).setSelectedData(activity.imageAdapter.mediaList)
                .forResult(activity.getPhotoPickerLauncher());
    }
}
