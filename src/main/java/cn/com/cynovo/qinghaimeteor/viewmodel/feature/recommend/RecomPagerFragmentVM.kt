/*
 * Fills pagerList with three fixed scenic spots written in code. Each spot has an address,
 * keywords, a description and a bundled asset image. No request goes to the repository, so the
 * list is ready as soon as loadPagerList returns.
 */
package cn.com.cynovo.qinghaimeteor.viewmodel.feature.recommend

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.bean.feature.FeatureRecomPagerInfo
import cn.com.cynovo.qinghaimeteor.bean.feature.FileInfo
import cn.com.cynovo.qinghaimeteor.data.MainRepository

class RecomPagerFragmentVM(application: Application, model: MainRepository) :
    BaseViewModel<MainRepository>(application, model) {

    /**
     * Holds null until loadPagerList first runs. After that, each call sets a fresh three-entry
     * list, and observers are notified once per call.
     */
    val pagerList = MutableLiveData<MutableList<FeatureRecomPagerInfo>?>()

    fun loadPagerList(type: String) {
        // Setting value must happen on the main thread; SHOWTYPE runs 1 to 3 in list order, and
        // each asset file name matches its entry's SPOTNAME.
        pagerList.value = arrayListOf(
            FeatureRecomPagerInfo(
                CITY = "海西州乌兰县茶卡镇盐湖路9号",
                SHOWTYPE = "1",
                KEYWORD = "三千多年盐场,天空之镜",
                SPOTDETAILS = "茶卡盐湖是一座有三千多年历史的盐场，湖水含盐量很大，会自然结晶成为一片白色的湖面，将天空、云朵和对岸的山都倒映在湖里，景色非常漂亮。游客还可以赤脚走到湖面上观看和拍摄自己的倒影，犹如天空之境。",
                SPOTNAME = "茶卡盐湖",
                fileInfo = listOf(FileInfo(FILEDATA = "file:///android_asset/茶卡盐湖.png"))
            ), FeatureRecomPagerInfo(
                CITY = "西宁市金塔路56号",
                SHOWTYPE = "2",
                KEYWORD = "藏传佛教格鲁派,建筑恢弘",
                SPOTDETAILS = "塔尔寺位于西宁湟中县，已有400多年历史，是藏传佛教格鲁派（黄教）重要的寺院之一，还是黄教创始人宗喀巴大师的诞生地。寺院建筑恢宏、珍宝丰富，又能感受到浓郁的宗教氛围，是西宁较受欢迎的旅游目的地之一。游玩概览塔尔寺和内地汉传佛教寺庙在建筑布局上有着明显的不同：塔尔寺的建筑群不是中轴对称、纵深进入的。塔尔寺是由众多的大殿、经堂、佛塔、学院组成的古建筑群，各个经院、大殿、佛塔都不规则的分布在一个小山丘上。",
                SPOTNAME = "塔尔寺",
                fileInfo = listOf(FileInfo(FILEDATA = "file:///android_asset/塔尔寺.png"))
            ), FeatureRecomPagerInfo(
                CITY = "海北藏族自治州刚察县109国道北 侧",
                SHOWTYPE = "3",
                KEYWORD = "欣赏书法木刻,参观茅屋",
                SPOTDETAILS = "青海湖藏语名为“措温布”（意为“青色的海”）。位于青藏高原东北部、青海省境内，由祁连山脉的大通山、日月山与青海南山之间的断层陷落形成，是中国较大的内陆湖泊，也是青海省名称的由来。",
                SPOTNAME = "青海湖",
                fileInfo = listOf(FileInfo(FILEDATA = "file:///android_asset/青海湖.png"))
            )
        )
    }
}
