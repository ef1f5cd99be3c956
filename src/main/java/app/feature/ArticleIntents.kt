package app.feature

import android.content.Intent
import android.os.Bundle
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.common_base.ContainerActivity
import cn.com.cynovo.qinghaimeteor.ui.feature.FeatureWebFragment

/** Builds the intents that open [FeatureWebFragment] inside [ContainerActivity]. */
object ArticleIntents {

    /** Puts the article arguments into a bundle and targets [FeatureWebFragment] by its class name. */
    fun buildArticleIntent(url: String, id: String?, title: String, desc: String, imgUrl: String?): Intent {
        // These key names are what the receiving fragment gets in its arguments; a null id or
        // imgUrl is stored as a null entry.
        val bundle = Bundle().apply {
            putString("url", url)
            putString("id", id)
            putString("title", title)
            putString("desc", desc)
            putString("imgUrl", imgUrl)
        }
        // Built from the application context, so callers need no Activity of their own.
        return Intent(MyApp.context, ContainerActivity::class.java).apply {
            // ContainerActivity learns which fragment to host from its fully qualified class name,
            // with the arguments under "bundle".
            putExtra("fragment_name", FeatureWebFragment::class.qualifiedName)
            putExtra("bundle", bundle)
        }
    }

    val tabTitles = arrayOf(
        "热门景点 ",
        "小众景点 ",
        "亲子玩乐 ",
        "必游top "
    )

    val firstTabTitles = arrayOf(
        "热门景点"
    )
}
