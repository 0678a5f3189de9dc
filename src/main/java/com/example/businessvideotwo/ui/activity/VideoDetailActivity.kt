package com.example.businessvideotwo.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewBindingActivity
import app.dialog.AgeDialog
import app.login.VideoDetailApplyRunnable
import app.login.VideoDetailWebAltClickListener
import app.login.VideoDetailWebClickListener
import app.login.VideoPlayerListener
import app.net.NetService
import app.ui.binding.VideoPageBinding
import app.viewmodel.VideoDetailViewModel
import base.lib.common.toast.ToastUtil
import com.example.businessvideotwo.application.EApplication
import kotlinx.coroutines.launch

/**
 * 视频详情
 */
class VideoDetailActivity : BaseViewBindingActivity<VideoPageBinding>(VideoPageBinding::inflate) {
    companion object {
        /**
         * Opens the page of the video with this id. It has no caller's context, so it starts from the
         * application in a new task.
         */
        @JvmStatic
        fun start(id: String) {
            val context = EApplication.getInstance()
            context.startActivity(
                Intent(context, VideoDetailActivity::class.java)
                    .putExtra("id", id)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    val viewModel: VideoDetailViewModel by viewModels()

    @JvmField
    var playTime: String? = ""

    /** Set by VideoPlayerListener when a non-member pauses the video. */
    @JvmField
    var isLocked = false

    override fun initView() {
        binding.backView.setOnClickListener { finish() }
        binding.videoView.setPlayerStateListener(VideoPlayerListener(this))
        binding.bottomView.setOnClickListener(VideoDetailWebClickListener(this))
        binding.footerView.setOnClickListener(VideoDetailWebAltClickListener(this))
        viewModel.videoData.observe(this) { data ->
            if (data != null) {
                binding.titleView.text = data.name
                binding.descView.text = data.content
                binding.videoView.setUp(data.video, data.name)
            }
        }
        viewModel.load(intent.getStringExtra("id") ?: "")
    }

    /**
     * Asks for the age and applies for the video with it. On success the page counts as applied and
     * the success dialog follows; otherwise the server's message is shown.
     */
    fun showApplyDialog() {
        val dialog = AgeDialog(this)
        dialog.listener = AgeDialog.OnConfirmListener { age ->
            dialog.dismiss()
            viewModel.age = age
            lifecycleScope.launch {
                try {
                    val token = EApplication.getInstance().preferences.get("token", "")
                    val result = NetService.joinCourse(token, viewModel.videoId, "0", age)
                    if (result.code == 200) {
                        viewModel.hasApplied = true
                        Handler(Looper.getMainLooper()).post(VideoDetailApplyRunnable(this@VideoDetailActivity))
                    } else {
                        ToastUtil.show(this@VideoDetailActivity, result.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        dialog.show()
    }
}
