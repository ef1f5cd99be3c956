// A small replacement for PhotoPicker's preview (me.iwf.photopicker), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package me.iwf.photopicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

/**
 * Opens the given photos (paths or URLs) full screen, one per page starting at the current item, each
 * zoomable; a tap closes the preview. With the delete button shown, the current photo can be removed from
 * the list.
 */
public final class PhotoPreview {
    private PhotoPreview() {
    }

    public static PhotoPreviewBuilder builder() { return new PhotoPreviewBuilder(); }

    /** Collects the preview's settings and opens it. */
    public static final class PhotoPreviewBuilder {
        private ArrayList<String> photos = new ArrayList<>();
        private int currentItem;
        private boolean showDeleteButton = true;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            this.photos = photos == null ? new ArrayList<>() : photos;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            this.currentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean show) {
            showDeleteButton = show;
            return this;
        }

        /**
         * Shows a full-screen dialog over the activity and returns no result, unlike PhotoPicker,
         * which starts its preview activity for a result that carries the edited list; here the
         * delete button removes photos from the same list that was passed to setPhotos.
         */
        public void start(Activity activity) {
            if (activity == null || photos.isEmpty()) {
                return;
            }
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout root = new FrameLayout(activity);
            root.setBackgroundColor(Color.BLACK);
            ViewPager pager = new ViewPager(activity);
            pager.setId(View.generateViewId());
            PagerAdapter adapter = new PagerAdapter() {
                @Override
                public int getCount() { return photos.size(); }

                @Override
                public boolean isViewFromObject(View view, Object object) { return view == object; }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    PhotoView photo = new PhotoView(container.getContext());
                    photo.setOnClickListener(v -> dialog.dismiss());
                    Glide.with(container.getContext()).load(photos.get(position)).into(photo);
                    container.addView(photo, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    return photo;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public int getItemPosition(Object object) { return POSITION_NONE; }
            };
            pager.setAdapter(adapter);
            pager.setCurrentItem(Math.max(0, Math.min(photos.size() - 1, currentItem)));
            root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (showDeleteButton) {
                TextView delete = new TextView(activity);
                delete.setText("\u2715");
                delete.setTextColor(Color.WHITE);
                delete.setTextSize(22f);
                delete.setPadding(32, 32, 32, 32);
                delete.setOnClickListener(v -> {
                    photos.remove(pager.getCurrentItem());
                    if (photos.isEmpty()) {
                        dialog.dismiss();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                });
                root.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            dialog.setContentView(root);
            dialog.show();
        }
    }
}
