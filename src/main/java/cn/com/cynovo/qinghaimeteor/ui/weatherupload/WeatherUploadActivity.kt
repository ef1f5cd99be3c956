/*
 * Collects a weather report (free text, place, time, damage degree, disaster type and picked
 * pictures) and sends it as one binary request. initData sets up the picture grid, starts a single
 * high-accuracy location fix and registers a result launcher. Picked media from either result path
 * goes through handleSelectedMedia into the adapter's list. onClick opens the pickers and choice
 * dialogs, which keep their choices in the activity's fields and bound text views. Its confirm
 * branch reads those views back, checks them in order, Base64-encodes each picture into a
 * WeatherUpload, serializes it with Gson and frames it with the user's token for
 * apiService().weatherUpload. The location listener, the location-list result and the upload all
 * share lastLocation and locationSelected.
 */
package cn.com.cynovo.qinghaimeteor.ui.weatherupload

import screen.ScreenUtils
import app.coroutine2.TimeFormatter
import util.ImageSaver
import app.misc.ToastUtils
import app.presenter.ClickHandler
import listener.AdapterCallback

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.com.cynovo.common_base.ContainerActivity
import cn.com.cynovo.common_base.base.BaseActivity
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.BR
import cn.com.cynovo.qinghaimeteor.MyApp
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.adapter.GridImageAdapter
import cn.com.cynovo.qinghaimeteor.bean.WeatherUpload
import cn.com.cynovo.qinghaimeteor.bean.main.LocationPrev
import cn.com.cynovo.qinghaimeteor.databinding.ActivityWeatherUploadBinding
import cn.com.cynovo.qinghaimeteor.helper.FullyGridLayoutManager
import cn.com.cynovo.qinghaimeteor.ui.main.LocationsFragment

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Layout buttons reach onClick through the handler variable set in getVariableId; ClickHandler is
 * the interface that supplies onClick.
 */
class WeatherUploadActivity : BaseActivity<ActivityWeatherUploadBinding, BaseViewModel<*>>(),
    ClickHandler {

    /**
     * Assigned in initData; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var imageAdapter: GridImageAdapter
    /**
     * Assigned in initData; its callback passes picked media to handleSelectedMedia only when the
     * result is RESULT_OK.
     */
    var photoPickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * year through minute hold the date-time dialog's current choice; each opening of the dialog
     * resets them from the clock, and both picker listeners rebuild the preview text from all
     * five.
     */
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var locationClient: AMapLocationClient? = null
    /**
     * Either the automatic fix or an object carrying only the longitude and latitude of a place
     * picked from the location list; the upload reads its coordinates from here.
     */
    @JvmField
    var lastLocation: AMapLocation? = null
    /**
     * degreeIndex and disasterTypeIndex are recomputed from degree and disasterType each time a
     * choice dialog opens; they are -1 while nothing has been chosen, so the dialog opens with no
     * item checked.
     */
    var degreeIndex: Int = 0
    var disasterTypeIndex: Int = 0
    var degree: String = ""
    var disasterType: String = ""
    /**
     * Set to true after a successful fix or a valid place from the list and never set back to
     * false here; the upload is refused while it is false.
     */
    @JvmField
    var locationSelected = false

    /**
     * Passed to the adapter as its maxCount.
     */
    val maxImageCount = 9
    val spanCount = 3
    /**
     * Given to the adapter when it is built.
     */
    val selectedMedia = java.util.ArrayList<LocalMedia>()


    override fun getLayoutId() = R.layout.activity_weather_upload

    override fun initData(bundle: Bundle?) {
        ImageSaver.init(this)
        ImageSaver.register(this)
        binding.titleBinding.titleBar.layoutParams.height = ScreenUtils.getStatusBarHeight()

        // 初始化 RecyclerView
        val recyclerView = binding.imageRecycler
        val layoutManager = FullyGridLayoutManager(this)
        // After the grid layout manager is attached, change animations are switched off when the
        // item animator is a SimpleItemAnimator, so notifyDataSetChanged redraws items without
        // crossfades; with no animator the nullable cast skips that step.
        recyclerView.layoutManager = layoutManager
        (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations =
            false

        // 初始化 Adapter
        imageAdapter = GridImageAdapter(this, selectedMedia)
        imageAdapter.maxCount = maxImageCount
        recyclerView.adapter = imageAdapter

        // 设置图片点击监听
        imageAdapter.itemClickListener = AdapterCallback(this)

        binding.titleBinding.titleText.text = "天气反馈"
        // Starts with TimeFormatter's current time; the date-time dialog replaces it only when its
        // confirm button is pressed.
        binding.timeText.text = TimeFormatter.currentTime()
        binding.titleBinding.backButton.setOnClickListener { finish() }
        locationClient = AMapLocationClient(this)
        val locationOption = AMapLocationClientOption()
        // Only a non-null fix with errorCode 0 is kept. Its address goes into dateText, which acts
        // as the address view and is what the upload sends as address. A failed fix leaves
        // locationSelected false, so the user has to pick a place from the list.
        locationClient!!.setLocationListener { location ->
            if (location != null && location.errorCode == 0) {
                lastLocation = location
                binding.dateText.text = location.address
                locationSelected = true
            }
        }
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        // With once-location set, the client reports a single fix after startLocation and does not
        // keep updating.
        locationOption.setOnceLocation(true)
        locationClient!!.setLocationOption(locationOption)
        locationClient!!.startLocation()

        // Must be registered during initData, before the activity is started, as the Activity
        // Result API requires.
        photoPickerLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == RESULT_OK) {
                    handleSelectedMedia(PictureSelector.obtainSelectorList(result.data))
                }
            }
    }

    /**
     * Fills in missing sizes, logs each item's paths and flags, and then replaces the adapter's
     * contents with the new selection.
     */
    fun handleSelectedMedia(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // Items whose width or height is 0 are measured from the file as image or video by
            // MIME type; items of any other type keep their zeros.
            if (media.width == 0 || media.height == 0) {
                when {
                    PictureMimeType.isHasImage(media.mimeType) -> {
                        val imageExtraInfo = MediaUtils.getImageSize(this, media.path)
                        media.width = imageExtraInfo.width
                        media.height = imageExtraInfo.height
                    }
                    PictureMimeType.isHasVideo(media.mimeType) -> {
                        val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                        media.width = videoExtraInfo.width
                        media.height = videoExtraInfo.height
                    }
                }
            }

            // The log lines below are for diagnosis only and change nothing.
            Log.i(
                "PictureSelectorTag",
                "文件名: ${media.fileName}"
            )
            Log.i(
                "PictureSelectorTag",
                "是否压缩:${media.isCompressed}"
            )
            Log.i(
                "PictureSelectorTag",
                "压缩:${media.compressPath}"
            )
            Log.i(
                "PictureSelectorTag",
                "原图:${media.path}"
            )
            Log.i(
                "PictureSelectorTag",
                "绝对路径:${media.realPath}"
            )
            Log.i(
                "PictureSelectorTag",
                "是否裁剪:${media.isCut}"
            )
            Log.i(
                "PictureSelectorTag",
                "裁剪:${media.cutPath}"
            )
            Log.i(
                "PictureSelectorTag",
                "是否开启原图:${media.isOriginal}"
            )
            Log.i(
                "PictureSelectorTag",
                "原图路径:${media.originalPath}"
            )
            Log.i(
                "PictureSelectorTag",
                "沙盒路径:${media.sandboxPath}"
            )
            Log.i(
                "PictureSelectorTag",
                "原始宽高: ${media.width}x${media.height}"
            )
            Log.i(
                "PictureSelectorTag",
                "裁剪宽高: ${media.cropImageWidth}x${media.cropImageHeight}"
            )
            Log.i(
                "PictureSelectorTag",
                "文件大小: ${media.size}"
            )
        }

        // The adapter list is cleared and refilled, so a new pick replaces the earlier pictures
        // rather than adding to them; runOnUiThread keeps the change on the main thread.
        runOnUiThread {
            val mediaList = imageAdapter.mediaList
            mediaList.clear()
            mediaList.addAll(result)
            imageAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Handles both PictureSelector request codes and request code 100, which the location list is
     * launched with.
     */
    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
                val result = PictureSelector.obtainSelectorList(data)
                handleSelectedMedia(result)
            }
        } else if (resultCode == RESULT_CANCELED) {
            Log.i("PictureSelectorTag", "onActivityResult PictureSelector Cancel")
        } else if (requestCode == 100) {
            if (data != null) {
                // If the reply has no bundle under "location", the method ends with nothing
                // changed.
                val bundle = data.getBundleExtra("location") ?: return
                // A place is accepted only if it exists and neither coordinate is exactly 0.0;
                // otherwise a toast reports the error and the previous location stays.
                val selectedLocationInfo = bundle.get("selectedLocationInfo") as LocationPrev?
                if (selectedLocationInfo!=null && selectedLocationInfo.longitude!=0.0 && selectedLocationInfo.latitude!=0.0){
                    binding.dateText.text = selectedLocationInfo.address
                    // lastLocation is replaced by a new object holding only the chosen
                    // coordinates; the address travels through dateText instead.
                    lastLocation = AMapLocation("").apply {
                        longitude = selectedLocationInfo.longitude
                        latitude = selectedLocationInfo.latitude
                    }
                    locationSelected = true
                }else{
                    ToastUtils.show(0, "位置信息选择出错")
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client after the activity's own teardown.
        locationClient?.onDestroy()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.time_select_button -> {
                val builder = AlertDialog.Builder(this)
                val dialogView =
                    LayoutInflater.from(this).inflate(R.layout.dialog_date_time_picker, null)
                builder.setView(dialogView)
                val alertDialog = builder.create()
                val confirmButton: TextView = dialogView.findViewById(R.id.confirm_button)
                val cancelButton: TextView = dialogView.findViewById(R.id.cancel_button)
                val dateTextView: TextView = dialogView.findViewById(R.id.date_text)

                val datePicker: DatePicker = dialogView.findViewById(R.id.date_picker)
                // Dates after today are blocked; the time picker has no such limit, so a later
                // hour of today can still be chosen.
                datePicker.maxDate = System.currentTimeMillis()

                val calendar = java.util.Calendar.getInstance()
                year = calendar.get(java.util.Calendar.YEAR)
                month = calendar.get(java.util.Calendar.MONTH)
                // MONTH stays zero-based as the picker expects; the text adds 1 when it is shown.
                day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                hour = calendar.get(java.util.Calendar.HOUR_OF_DAY)
                minute = calendar.get(java.util.Calendar.MINUTE)

                // Month is stored zero-based as the pickers report it and shown one-based, and
                // minutes are not zero-padded, giving e.g. "2024-3-5 9:7:00".
                val currentDateTime = "$year-${month + 1}-$day $hour:$minute:00"
                dateTextView.text = currentDateTime

                // init seeds the picker with the fields just read and installs the change
                // listener, which writes the new date into the fields and rebuilds the preview
                // with the current hour and minute.
                datePicker.init(year, month, day) { _, selectedYear, selectedMonth, selectedDay ->
                    year = selectedYear
                    month = selectedMonth
                    day = selectedDay
                    dateTextView.text = "$year-${month + 1}-$day $hour:$minute:00"
                }

                val timePicker: TimePicker = dialogView.findViewById(R.id.time_picker)
                timePicker.setIs24HourView(true) // 设置为24小时制
                timePicker.setOnTimeChangedListener { _, selectedHour, selectedMinute ->
                    hour = selectedHour
                    minute = selectedMinute
                    dateTextView.text = "$year-${month + 1}-$day $hour:$minute:00"
                }

                // Only confirm copies the preview into timeText; cancel keeps the previous time,
                // while the fields hold the picked values until the next opening resets them.
                confirmButton.setOnClickListener {
                    binding.timeText.text = dateTextView.text
                    alertDialog.dismiss()
                }
                cancelButton.setOnClickListener { alertDialog.dismiss() }

                alertDialog.show()
            }

            R.id.confirm_button -> {
                // The checks run in this order and the first failure shows its toast and stops;
                // nameText carries the degree and valueText the disaster type.
                if (binding.contentEdit.text.toString().isEmpty()) {
                    ToastUtils.show(1, "请输入天气反馈")
                    return
                }

                if (!locationSelected) {
                    ToastUtils.show(1, "请选择地址")
                    return
                }


                if (binding.timeText.text.toString().isEmpty()) {
                    ToastUtils.show(1, "请选择时间")
                    return
                }

                if (binding.nameText.text.toString().isEmpty()) {
                    ToastUtils.show(1, "请选择受灾程度")
                    return
                }

                if (binding.valueText.text.toString().isEmpty()) {
                    ToastUtils.show(1, "请选择灾害类型")
                    return
                }


                // The loading dialog is shown before any picture is read, so every early return
                // below must dismiss it.
                showLoading("正在上传中", false)
                val selectedList = imageAdapter.mediaList

                val weatherUpload = WeatherUpload()
                // Coordinates and address come from lastLocation, set by the automatic fix or by a
                // place chosen from the location list.
                if (lastLocation != null) {
                    weatherUpload.address = binding.dateText.text.toString()
                    weatherUpload.lon = lastLocation!!.longitude
                    weatherUpload.lat = lastLocation!!.latitude
                }
                weatherUpload.content = binding.contentEdit.text.toString()
                weatherUpload.disasterDegree = binding.nameText.text.toString()
                weatherUpload.disasterType = binding.valueText.text.toString()
                weatherUpload.happenTime = binding.timeText.text.toString()
                // The phone number from the user info is sent as the user name.
                weatherUpload.userName = MyApp.userInfo.phone
                val imgDateList: MutableList<WeatherUpload.ImageData> = java.util.ArrayList()

                // One variable is reused for every file and closed in finally after each read.
                var inputStream: FileInputStream? = null

                for (media in selectedList) {
                    // Each image's compressed file is read, or the picked file itself when it
                    // wasn't compressed (no compressPath); the byte array of every image is held
                    // in memory and Base64 encoded with NO_WRAP so the JSON string has no line
                    // breaks.
                    val photoFile = File(media.compressPath ?: media.realPath)

                    try {
                        inputStream = FileInputStream(photoFile)
                        val bytes = inputStream.readBytes()
                        // Base64 output is 4 characters per 3 bytes, rounded up, so a 300,000-byte
                        // picture becomes a 400,000-character string inside the JSON.
                        val imgString = Base64.encodeToString(bytes, Base64.NO_WRAP)
                        imgDateList.add(WeatherUpload.ImageData(imgString))
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        // The first missing file stops the whole upload; no partial request is
                        // sent.
                        ToastUtils.show(1, "图片上传失败")
                        // The loading dialog is shown by a pending transaction, which must run
                        // before the dialog can be dismissed.
                        supportFragmentManager.executePendingTransactions()
                        dismissLoadingDialog()
                        return
                    } finally {
                        inputStream?.close()
                    }

                }
                weatherUpload.imageData = imgDateList
                val gson = Gson()
                val json = gson.toJson(weatherUpload)
                // The frame records the byte count of the UTF-8 JSON, not its character count,
                // because non-ASCII text takes several bytes per character.
                val jsonByte = json.toByteArray(Charsets.UTF_8)

                // request frame: method name, argument count, then typed arguments
                val byteOutputStream = ByteArrayOutputStream()
                val dataOutputStream = DataOutputStream(byteOutputStream)
                // Each string in the frame follows an int equal to its length: 25 for the
                // 25-character method name, 1 for "4", 6 for both "Byte[]" and "String", and
                // token.length for the token.
                ScreenUtils.writeInt(dataOutputStream, 25)
                ScreenUtils.writeString(
                    dataOutputStream, "WeChat.SavePatWeatherInfo"
                )
                ScreenUtils.writeInt(dataOutputStream, 1)
                ScreenUtils.writeString(dataOutputStream, "4")
                // 2 is the argument count; each of the two arguments follows as a length-prefixed
                // type name and then its value.
                ScreenUtils.writeInt(dataOutputStream, 2)

                ScreenUtils.writeInt(dataOutputStream, 6)
                ScreenUtils.writeString(dataOutputStream, "Byte[]")
                // The JSON goes in as its byte length followed by the raw bytes, not through
                // writeString.
                ScreenUtils.writeInt(dataOutputStream, jsonByte.size)
                try {
                    dataOutputStream.write(jsonByte, 0, jsonByte.size)
                } catch (e: Exception) {
                }

                ScreenUtils.writeInt(dataOutputStream, 6)
                ScreenUtils.writeString(dataOutputStream, "String")
                ScreenUtils.writeInt(dataOutputStream, MyApp.userInfo.token.length)
                ScreenUtils.writeString(dataOutputStream, MyApp.userInfo.token)
                dataOutputStream.flush()
                // The array is copied after flush, so no buffered bytes are left out; closing the
                // stream afterwards does not affect the copy.
                val array = byteOutputStream.toByteArray()
                dataOutputStream.close()


                var mediaType: MediaType? = null
                try {
                    mediaType = "multipart/form-data".toMediaType()
                } catch (e: IllegalArgumentException) {
                }

                // The whole frame, from offset 0, is one request body; the response is observed on
                // the main thread and handled by WeatherUploadObserver, which receives this
                // activity.
                val create = array.toRequestBody(mediaType, 0, array.size)
                ScreenUtils.apiService().weatherUpload(create)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        WeatherUploadObserver(this))
            }


            // indexOf gives -1 for a degree not in the list, such as the initial empty string, so
            // no item starts checked; after 中度 is chosen, reopening checks index 1. A choice is
            // stored, shown in nameText and closes the dialog.
            R.id.degree_select_button -> {
                val degreeItems = arrayOf("轻度", "中度", "重度")
                degreeIndex = listOf(*degreeItems).indexOf(degree)

                val builder = AlertDialog.Builder(this).setSingleChoiceItems(
                    degreeItems, degreeIndex
                ) { dialog, which ->
                    degree = degreeItems[which]
                    binding.nameText.text = degree
                    dialog.dismiss()
                }
                val dialog = builder.create()
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            }

            // Works the same as the degree dialog; for example, after 冰雹 is chosen the next
            // opening checks index 2, and the choice is shown in valueText.
            R.id.disaster_type_select_button -> {
                val disasterTypeItems = arrayOf("暴雨", "龙卷", "冰雹", "大风", "台风", "雷暴大风")
                disasterTypeIndex = listOf(*disasterTypeItems).indexOf(disasterType)

                val builder1 = AlertDialog.Builder(this)
                    .setSingleChoiceItems(
                        disasterTypeItems, disasterTypeIndex
                    ) { dialog, which ->
                        disasterType = disasterTypeItems[which]
                        binding.valueText.text = disasterType
                        dialog.dismiss()
                    }
                val dialog1 = builder1.create()
                dialog1.setCanceledOnTouchOutside(true)
                dialog1.show()
            }

            // Opens the location list inside ContainerActivity with isSaveQueryLoc false;
            // onActivityResult matches request code 100 and reads the "location" bundle from the
            // reply.
            R.id.location_select_button -> {
                val bundle = Bundle()
                bundle.putBoolean("isSaveQueryLoc", false)
                val name = LocationsFragment::class.qualifiedName
                val intent = Intent(this, ContainerActivity::class.java)
                intent.putExtra("fragment_name", name)
                intent.putExtra("bundle", bundle)
                startActivityForResult(intent, 100)
            }
        }
    }

    override fun getVariableId(): Int {
        // The activity is bound as the handler variable so layout buttons route to onClick.
        binding.setVariable(BR.handler, this)
        return 0
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
