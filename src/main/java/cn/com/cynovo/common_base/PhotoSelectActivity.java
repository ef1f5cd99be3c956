/*
 * Shows a list of photos from the launching intent in a ViewPager, one page each, and lets the
 * user delete the page being shown. onCreate reads the list and the starting position, then sets
 * up the pager with a PhotoPagerAdapter and a PhotoPageListener that both receive this activity.
 * The back key, the back icon and the deletion of the last photo all return the possibly shortened
 * list to the caller with RESULT_OK.
 */
package cn.com.cynovo.common_base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.tencent.bugly.crashreport.BuglyLog;

import app.presenter.PhotoPageListener;
import app.presenter.PhotoPagerAdapter;

import java.util.ArrayList;

import util.ImageSaver;

/*
 * 选择图片数字,可以删除图片
 */
public class PhotoSelectActivity extends AppCompatActivity implements View.OnClickListener {
    public ArrayList photoList;
    public PhotoPagerAdapter adapter;
    public ViewPager viewPager;
    public int currentPos;
    public TextView tvIndex;

    /**
     * The caller reads the current list, with any deletions applied, under the extra key
     * photoList.
     */
    public final void finishWithPhotoList() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("photoList", photoList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        finishWithPhotoList();
    }

    @Override
    public void onClick(View view) {
        // Any click other than the back icon counts as a delete; onCreate registers only iv_back
        // and iv_delete with this listener.
        if (view.getId() == R.id.iv_back) {
            finishWithPhotoList();
        } else {// 删除图片
            if (photoList == null) {
                return;
            }
            // The page view and the list entry at currentPos go together, then the adapter is set
            // again so the pager rebuilds its pages from the shortened list.
            viewPager.removeViewAt(currentPos);
            photoList.remove(currentPos);
            // Deleting the last page steps back one page: with 3 photos at position 2, removal
            // leaves size 2, so currentPos becomes 1 and the label reads 2/2.
            currentPos = currentPos >= photoList.size() ? currentPos - 1 : currentPos;
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPos);
            String index = currentPos + 1 + "/" + photoList.size();
            tvIndex.setText(index);
            if (photoList.size() == 0) {// 如果所有照片都删完了，则直接退出
                finishWithPhotoList();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_select);
        ImageSaver.init(this);
        int color = getResources().getColor(R.color.colorPrimary);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(color);
        tvIndex = findViewById(R.id.tv_index);
        viewPager = findViewById(R.id.vp);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);


        photoList = (ArrayList) getIntent().getSerializableExtra("photoList");
        // With no list the activity stays open but empty, with no adapter set, and later delete
        // clicks stop at the null check.
        if (photoList == null) {
            BuglyLog.e("图片展示页面", "图片列表为null");
            return;
        }
        currentPos = getIntent().getIntExtra("photoPos", 0);
        String index = 1 + "/" + photoList.size();
        tvIndex.setText(index);

        adapter = new PhotoPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the photo count, so the pager keeps every page alive instead
        // of dropping distant ones.
        viewPager.setOffscreenPageLimit(photoList.size());
        viewPager.addOnPageChangeListener(new PhotoPageListener(this));
        viewPager.setCurrentItem(currentPos);
    }
}
