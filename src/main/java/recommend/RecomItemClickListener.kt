/*
 * Opens an article screen when a child view of a recommendation item is tapped, building the
 * intent from the tapped entry's ID, name, content and first file's data.
 */
package recommend

import android.view.View
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureRecomPagerInfo
import cn.com.cynovo.qinghaimeteor.bean.feature.FileInfo
import cn.com.cynovo.qinghaimeteor.ui.feature.recommond.RecomPagerFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import app.feature.ArticleIntents
import callback.EventCallback
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class RecomItemClickListener (val fragment: RecomPagerFragment) : OnItemChildClickListener, EventCallback {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val spot = adapter.data[position] as FeatureRecomPagerInfo
        val image: String
        // Missing or empty fileInfo gives an empty image string; otherwise only the first file is
        // used, and a null name or content becomes an empty string.
        if (spot.fileInfo == null || spot.fileInfo!!.isEmpty()) image = ""
        else image = (spot.fileInfo!![0] as FileInfo).FILEDATA.toString()
        val url = ArticleIntents.buildArticleIntent(
            "http://203.0.113.20:50001/weChat/scenic.html",
            spot.ID,
            spot.SPOTNAME ?: "",
            spot.SPOTCONTENT ?: "",
            image
        )
        // Request code 3000 identifies this launch when its result returns to the fragment.
        fragment.startActivityForResult(url, 3000)
    }
}
