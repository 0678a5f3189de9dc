/*
 * Signs the user up for one video. The id arrives in the videoId extra, VideoDetailViewModel loads
 * it, and the observer fills the title, the description and the player. A tap on stateView opens
 * an AgeDialog whose AgeConfirmCallback receives the video's is_pay and price. signUp posts the
 * sign-up form, and SignUpResponseCallback handles the reply.
 */
package com.example.businessvideotwo.ui.activity

import androidx.activity.viewModels
import app.base.BaseViewBindingActivity
import app.dialog.AgeDialog
import app.http.model.FileInput
import app.http.request.MultipartRequest
import app.http.request.RequestCall
import app.login.AgeConfirmCallback
import app.login.SignUpResponseCallback
import app.login.VideoDetailOpenDialogListener
import app.ui.binding.VideoDetailBinding
import app.viewmodel.VideoDetailViewModel
import com.example.businessvideotwo.application.EApplication

/**
 * 视频报名页：年龄、支付、报名，报名后复制微信号
 */
class VideoDetailVerActivity : BaseViewBindingActivity<VideoDetailBinding>(VideoDetailBinding::inflate) {
    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    val viewModel: VideoDetailViewModel by viewModels()

    @JvmField
    var videoId: String = ""

    override fun initView() {
        // The id is set before load and kept on the activity so the listeners and signUp can reach
        // it, and a missing extra gives an empty id.
        videoId = intent.getStringExtra("videoId") ?: ""
        binding.backView.setOnClickListener { finish() }
        binding.firstActionView.setOnClickListener(VideoDetailOpenDialogListener(this))
        viewModel.videoData.observe(this) { data ->
            if (data != null) {
                binding.titleView.text = data.name
                binding.descView.text = data.content
                binding.videoView.setUp(data.video, data.name)
                // is_pay 1 is a paid video: its sign-up goes through the pay dialog for price.
                binding.stateView.setOnClickListener {
                    val dialog = AgeDialog(this)
                    dialog.listener = AgeConfirmCallback(this, dialog, data.is_pay ?: 0, data.price ?: 0)
                    dialog.show()
                }
            }
        }
        viewModel.load(videoId)
    }

    /**
     * Signs the user up for the video with the age range; SignUpResponseCallback handles the reply.
     */
    fun signUp(videoId: String, age: String) {
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = EApplication.getInstance().preferences.get("token", "")
        params["id"] = videoId
        // Fields go out in this order because LinkedHashMap keeps insertion order, and time is
        // always sent as "0" from here.
        params["time"] = "0"
        params["age_range"] = age
        val request = MultipartRequest("https://api.example/api/index/apply", this, params, null, ArrayList<FileInput>(), 0)
        RequestCall(request).execute(SignUpResponseCallback(this))
    }
}
