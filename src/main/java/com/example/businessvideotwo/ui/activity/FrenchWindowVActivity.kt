package com.example.businessvideotwo.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.base.BaseViewBindingActivity
import app.login.LoadPageClickListener
import app.pay.PayCallbackHolder
import app.ui.binding.VideoMinPlayerBinding
import app.viewmodel.french.ViewModelFrench
import base.lib.common.toast.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The video landing page: its video and a sign-up button (age check, join, payment).
 */
@Route(path = "/main/FrenchWindowVActivity")
class FrenchWindowVActivity : BaseViewBindingActivity<VideoMinPlayerBinding>(VideoMinPlayerBinding::inflate) {

    val viewModel: ViewModelFrench by viewModels()

    override fun initView() {
        viewModel.loadingPageData.observe(this) { page ->
            if (page != null) {
                binding.videoView.setUp(page.video, page.name)
                binding.actionButton.setOnClickListener(LoadPageClickListener(page, this))
            }
        }
        binding.closeView.setOnClickListener { finish() }
        viewModel.loadPage()
    }

    /**
     * Opens the join-success page; applied tells whether the user had signed up before.
     */
    fun goNext(applied: Boolean) {
        startActivity(Intent(this, JoinSuccessActivity::class.java))
    }

    val payCallback = JoinPayCallback(this)
}

/**
 * A landing page's pay callback: a paid order goes on to the join-success page. Its own object,
 * since PayCallback's onStart is not the activity's lifecycle onStart.
 */
class JoinPayCallback(private val activity: Activity) : PayCallbackHolder.PayCallback {
    override fun onStart() {}

    override fun onProgress(progress: Int) {}

    override fun onFinish() {
        activity.startActivity(Intent(activity, JoinSuccessActivity::class.java))
    }

    override fun onCancel() {
        ToastUtil.show(activity, "支付未完成")
    }
}
