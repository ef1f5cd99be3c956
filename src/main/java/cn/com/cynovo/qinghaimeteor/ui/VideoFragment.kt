/*
 * Plays a video bundled as a raw resource under the title 科普视频, in a VideoView with a standard
 * MediaController. initData reads the clip's width and height with MediaMetadataRetriever, sets
 * the view to full screen width with a matching height, then sets the URI and the prepared and
 * error listeners. On Android O and later it also applies VideoCompat.applyFix. The lifecycle
 * callbacks pause, resume and stop playback.
 */
package cn.com.cynovo.qinghaimeteor.ui

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.MediaController
import androidx.lifecycle.ViewModelProvider
import cn.com.cynovo.common_base.base.BaseFragment
import cn.com.cynovo.common_base.base.BaseViewModel
import cn.com.cynovo.qinghaimeteor.R
import cn.com.cynovo.qinghaimeteor.ViewModelFactory
import cn.com.cynovo.qinghaimeteor.databinding.VideoFragmentBinding
import cn.com.cynovo.qinghaimeteor.viewmodel.VideoFragmentVM
import compat.VideoCompat
import app.handler.VideoErrorListener
import app.handler.VideoPreparedListener
import app.misc.AppUtils

class VideoFragment : BaseFragment<VideoFragmentBinding, VideoFragmentVM>() {
    override fun getLayoutId(inflater: LayoutInflater): Int {
        return R.layout.video_fragment
    }

    override fun initData(bundle: Bundle?) {
        binding.titleBinding.titleText.text = "科普视频"
        // An android.resource URI built from the package name and raw id lets both the retriever
        // and the VideoView open the bundled file.
        val uri =
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.science_popularization)
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(context, uri)
        val mediaController = MediaController(activity)
        binding.videoView.setMediaController(mediaController)

        val scienceWidth =
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val scienceHeight =
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        val windowManager = AppUtils.getDisplayMetrics(context)
        val displayWidth = windowManager.widthPixels
        // The width is always the full display width in pixels; only the height depends on
        // metadata.
        binding.videoView.layoutParams.width = displayWidth
        // If either dimension is missing, the height keeps its layout value and the video is not
        // rescaled.
        if (scienceWidth != null && scienceHeight != null) {
            // 计算视频的真实高度，以及按照屏幕大小进行缩放，以正确的比例展示
            val scienceVideoHeight = (scienceHeight.toFloat()
                    * displayWidth.toFloat()
                    / scienceWidth.toFloat()).toInt()
            // For example, a 1280x720 clip on a 1080-pixel-wide screen gives 720*1080/1280 =
            // 607.5, truncated to 607.
            binding.videoView.layoutParams.height = scienceVideoHeight
        }

        // The URI is set after sizing, so the view already has its final layout params when
        // playback is prepared.
        binding.videoView.setVideoURI(uri)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            VideoCompat.applyFix(binding.videoView)
        }

        // Playback start and error handling are left to these listeners, since initData never
        // calls start itself.
        binding.videoView.setOnPreparedListener(VideoPreparedListener())
        binding.videoView.setOnErrorListener(VideoErrorListener())
    }

    override fun getVariableId(): Int {
        binding.lifecycleOwner = this
        return 0
    }

    override fun createViewModel(): VideoFragmentVM {
        val factory = ViewModelFactory.getInstance(application)
        return ViewModelProvider(this, factory)[VideoFragmentVM::class.java]
    }

    override fun interceptBackPressed(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and releases the player when the fragment is destroyed.
        binding.videoView.stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the fragment is not in the foreground; onResume hands back to the
        // VideoView.
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
