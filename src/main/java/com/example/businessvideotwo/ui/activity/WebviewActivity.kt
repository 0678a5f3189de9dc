/*
 * Opens a video's web page, its WeChat mini program, or both. launch starts the activity from the
 * application context and passes the video id, the title text and two jump flags as extras.
 * initView enables JavaScript and then fetches the video's detail in a coroutine tied to the
 * activity. It uses the detail's web_url and miniprogram fields only where the matching flag
 * allows.
 */
package com.example.businessvideotwo.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewBindingActivity
import app.net.NetService
import app.ui.binding.WebViewPageBinding
import com.example.businessvideotwo.application.EApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * The video's web page and/or its WeChat mini program, as its jump flags say, under the app's name.
 */
class WebviewActivity : BaseViewBindingActivity<WebViewPageBinding>(WebViewPageBinding::inflate) {
    companion object {
        @JvmStatic
        fun launch(videoId: Int, appName: String, jumpWeb: Boolean, jumpMini: Boolean) {
            val context = EApplication.getInstance()
            context.startActivity(
                Intent(context, WebviewActivity::class.java)
                    .putExtra("videoId", videoId)
                    .putExtra("appName", appName)
                    .putExtra("jumpWeb", jumpWeb)
                    .putExtra("jumpMini", jumpMini)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun initView() {
        binding.titleView.text = intent.getStringExtra("appName")
        binding.imageView.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        // A missing videoId reads as 0 and missing flags read as false, and with both flags false
        // the detail is fetched but nothing is opened.
        val videoId = intent.getIntExtra("videoId", 0)
        val jumpWeb = intent.getBooleanExtra("jumpWeb", false)
        val jumpMini = intent.getBooleanExtra("jumpMini", false)
        // The page address and the mini program come with the video's data.
        lifecycleScope.launch {
            try {
                val token = EApplication.getInstance().preferences.get("token", "")
                val data = NetService.getVideoDetail(token, "$videoId", "gopyjzzq_vivo", "1").list
                if (jumpWeb) {
                    // A null reply list or a null web_url leaves the web view blank.
                    data?.web_url?.let { binding.webView.loadUrl(it) }
                }
                if (jumpMini) {
                    val api = WXAPIFactory.createWXAPI(this@WebviewActivity, "YOUR_WECHAT_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = data?.miniprogram_id
                    req.path = data?.miniprogram_path
                    // This always targets the release build of the mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                    api.sendReq(req)
                }
            } catch (e: Exception) {
                // Any failure, including a failed fetch, is only printed, and the page stays as it
                // is.
                e.printStackTrace()
            }
        }
    }
}
