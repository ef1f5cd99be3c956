/*
 * Hosts MainFragment as the main screen, tags crash reports with a scene id and sets
 * pageStatEnabled to false. When destroyed, it trims the materials folder in the cache directory.
 * clearCache sums the sizes of the folder's direct entries and, above 100 MiB, deletes the entries
 * with the oldest modification times first until the total fits.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.os.Bundle
import cn.com.cynovo.common_base.base.BaseFragmentActivity
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.BR
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.databinding.ActivityMainBinding
import cn.com.cynovo.qinghaimeteor.ui.main.MainFragment
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.util.Arrays

class MainActivity : BaseFragmentActivity<ActivityMainBinding, BaseViewModel<*>>() {


    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData(bundle: Bundle?) {

        CrashReport.setUserSceneTag(this,1001)

        switchFragment(MainFragment::class.java.canonicalName, null)

    }

    override fun getVariableId(): Int {
        return BR._all
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pageStatEnabled = false
    }

    override fun onStart() {
        super.onStart()

    }


    override fun onDestroy() {
        super.onDestroy()

        // 清理缓存
        clearCache()

    }

    /**
     * 缓存清理
     */
    private fun clearCache() {
        val path = cacheDir.path + "/materials"
        val file = File(path)
        if (!file.exists()) return
        if (!file.isDirectory) return
        // Only direct entries are counted, and their lengths are summed into maxSize.
        val listFiles = file.listFiles()!!
        var maxSize = 0L
        for (listFile in listFiles) {
            val length = listFile.length()
            maxSize += length
        }
        var total = maxSize
        // 100 * 1024 * 1024 = 104857600 bytes.
        val maxCapacity: Long = 100 * 1024 * 1024 //允许的最大缓存容量

        if (total > maxCapacity) {
            // FileComparator orders entries newest first; the reverse below makes them oldest
            // first, so deletion starts at the oldest end.
            Arrays.sort(listFiles, FileComparator())

            val fileList = listFiles.toMutableList()
            // oldest first
            fileList.reverse()
            val queue = fileList.toMutableList()

            // Stops as soon as the total fits: with entries of 60, 50 and 30 MiB from oldest to
            // newest (140 MiB), deleting the 60 MiB entry leaves 80 MiB and the loop ends.
            while (queue.isNotEmpty()) {
                if (total <= maxCapacity) {
                    break
                }

                val file1 = queue.removeAt(0)
                val file1Length = file1.length()

                // A failed delete is logged, its size stays in total, and the loop goes on to the
                // next entry.
                if (file1.delete()) {
                    total -= file1Length
                } else {
                    BuglyLog.e("缓存清理失败", "$file1")
                }
            }
        }
    }

    class FileComparator : Comparator<File?> {
        override fun compare(o1: File?, o2: File?): Int {
            // Compares o2 against o1, which sorts by lastModified in descending order; a null
            // entry throws.
            return o2!!.lastModified().compareTo(o1!!.lastModified())
        }
    }

}
