/*
 * Shows a list of material PDFs one at a time, starting from the list and position passed in the
 * intent extras "infoList" and "currPos". The previous and next buttons move currentIndex through
 * showPage, which hands the selected item to loadPdf. loadPdf names a cache file after the item's
 * fields, opens that file in the PDF view if it exists, and otherwise calls download. download
 * sets up the shared ApiClient on first use and streams the file through a DownloadSubscriber. The
 * refresh layout only serves as a loading spinner: loadPdf turns it on, and this class turns it
 * off only after a cached file opens.
 */
package cn.com.cynovo.common_base

import app.coroutine2.TimeFormatter
import retrofit2.Retrofit.Builder as ServiceBuilder
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import app.presenter.DownloadSubscriber
import app.presenter.PdfBrowseClickListener
import app.presenter.PdfBrowseListener
import app.presenter.PdfBrowseViewHolder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.cynovo.common_base.base.BaseActivity
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.common_base.bean.MaterialInfo
import cn.com.cynovo.common_base.databinding.ActivityPdfBrowseBinding
import cn.com.cynovo.common_base.http.ApiClient
import cn.com.cynovo.common_base.http.HttpConfig
import com.tencent.bugly.crashreport.BuglyLog
import okhttp3.OkHttpClient.Builder as ClientBuilder
import app.net.interceptor.ResponseWrapInterceptor as RequestInterceptor
import util.ImageSaver
import util.Logger2
import app.misc.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.TimeUnit

/**
 * 逐篇浏览资料PDF，本地没有缓存文件时先下载
 */
class PdfBrowseActivity : BaseActivity<ActivityPdfBrowseBinding?, BaseViewModel<*>?>(),
    View.OnClickListener {
    /**
     * Stays null when no list is passed; showPage treats null and empty alike.
     */
    var materials: ArrayList<MaterialInfo?>? = null
    /**
     * showPage keeps this within 0 until size minus 1 before it changes it.
     */
    var currentIndex: Int = 0
    var pageCount: Int = 0
    val logTag: String = "PDF加载"
    /**
     * Holds the full path of the file most recently requested by loadPdf.
     */
    var pdfPath: String = ""

    override fun getLayoutId() = R.layout.activity_pdf_browse

    override fun initData(savedInstanceState: Bundle?) {
        // The back and share buttons share one listener type and differ only in index: 0 for back,
        // 1 for share.
        binding!!.ivBack.setOnClickListener(PdfBrowseClickListener(this, defaultIndex))

        binding!!.layoutRefresh.setColorSchemeColors(getColor(R.color.colorPrimary))
        // Disabled so a pull gesture cannot start it; loadPdf sets isRefreshing directly.
        binding!!.layoutRefresh.isEnabled = false

        binding!!.ivShare.setOnClickListener(
            PdfBrowseClickListener(this, defaultIndex + 1)
        )
        binding!!.llLast.setOnClickListener(this)
        binding!!.llNext.setOnClickListener(this)
        binding!!.pdfView.maxZoom = 10f

        val bundle = intent.extras
        if (bundle != null) {
            materials = bundle.getParcelableArrayList("infoList")
            currentIndex = bundle.getInt("currPos")
            // A missing list or an out-of-range position loads nothing, but the arrow buttons
            // still work from currentIndex.
            if (materials != null && currentIndex < materials!!.size) {
                val info = materials!![currentIndex]
                if (info!!.pdffilepath != null) {
                    loadPdf(info)
                }
            }
        }
    }

    override fun getVariableId() = 0

    /**
     * @param next 是否是下一篇
     */
    fun showPage(next: Boolean) {
        if (materials == null || materials!!.isEmpty()) {
            ToastUtils.show(0, "暂无内容")
            return
        }
        // With 3 items at index 2, next shows a toast and returns; at index 0, previous does the
        // same.
        if (next && currentIndex >= materials!!.size - 1) {
            ToastUtils.show(0, "已是当前最后一篇")
            return
        }
        if (!next && currentIndex <= 0) {
            ToastUtils.show(0, "已是第一篇")
            return
        }
        currentIndex = if (next) {
            currentIndex + 1
        } else {
            currentIndex - 1
        }
        val info = materials!![currentIndex]
        // Items without a pdffilepath are skipped, so the previous document stays on screen.
        if (info!!.pdffilepath != null) {
            loadPdf(info)
        }
    }

    fun loadPdf(info: MaterialInfo) {
        binding!!.layoutRefresh.isRefreshing = true
        // The name includes both formatted times, so an item with a changed time gets a new cache
        // file instead of reusing the old one.
        val fileName = StringBuilder().apply {
            append(info.title)
            append(info.id)
            append(TimeFormatter.format(info.issuetime))
            append(TimeFormatter.format(info.addtime))
            append(".pdf")
        }.toString()

        // "根目录"实际用的是cache目录
        val dir = this.cacheDir.toString() + "/materials"
        pdfPath = "$dir/$fileName"

        // 取目录的上级路径，确保其存在
        var parentDir = ""
        if (!TextUtils.isEmpty(dir)) {
            val index = dir.lastIndexOf(File.separator)
            if (index != -1) {
                parentDir = dir.substring(0, index)
            }
        }

        if (!TextUtils.isEmpty(parentDir)) {
            val parent = File(parentDir)
            // && binds tighter than ||, so mkdirs runs only when parentDir is not already an
            // existing directory.
            if (parent.exists() && parent.isDirectory || parent.mkdirs()) {
                if (File(pdfPath).exists()) {
                    Logger2.log("文件已存在$pdfPath", logTag, 2)
                    // If the file vanishes between the exists check and the open, the catch falls
                    // back to downloading.
                    try {
                        val fis = FileInputStream(pdfPath)
                        binding!!.pdfView.fromStream(fis)
                            .onPageChange(PdfBrowseListener(this, 0))
                            .onLoad(PdfBrowseViewHolder(binding!!, this))
                            .swipeHorizontal(false)
                            .spacing(4)
                            .load()
                        binding!!.layoutRefresh.isRefreshing = false
                    } catch (ex: FileNotFoundException) {
                        download(info, dir, fileName)
                        BuglyLog.w(logTag, ex.toString())
                    }
                } else {
                    Logger2.log("文件不存在$pdfPath", logTag, 2)
                    download(info, dir, fileName)
                }
                // Returning here keeps the success path from reaching the folder-failure logging
                // below.
                return
            }
        }

        // Reached when parentDir is empty or cannot be created; the download is still attempted,
        // then the error is logged.
        download(info, dir, fileName)
        Logger2.log("文件夹创建失败", logTag, 5)
        BuglyLog.e(logTag, "文件夹创建失败")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_last -> {
                showPage(false)
            }
            R.id.ll_next -> {
                showPage(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImageSaver.bind(this)
        ImageSaver.attach(this)
    }

    fun download(info: MaterialInfo, dir: String, fileName: String) {
        // Only the first call builds the OkHttp client and Retrofit; later calls reuse
        // ApiClient.retrofit.
        if (ApiClient.instance == null) {
            val client =
                ApiClient()
            val builder = ClientBuilder()
            builder.interceptors().add(RequestInterceptor())
            // callTimeout turns 20 seconds into milliseconds and rejects negative or overflowing
            // values.
            builder.callTimeout(20, TimeUnit.SECONDS)
            val httpClient = builder.build()
            val serviceBuilder = ServiceBuilder()
            serviceBuilder.client(httpClient)
            serviceBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            serviceBuilder.baseUrl(HttpConfig.baseUrl)
            val retrofit = serviceBuilder.build()
            // retrofit is stored before instance, so a non-null instance means retrofit is already
            // set.
            ApiClient.retrofit = retrofit
            ApiClient.instance = client
        }
        val next = DownloadSubscriber(dir, fileName, this)
        ApiClient.download(info.pdffilepath, next)
    }

    companion object {
        const val defaultIndex = 0
    }
}
