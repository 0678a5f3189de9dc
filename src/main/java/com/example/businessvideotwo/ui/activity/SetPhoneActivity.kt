/*
 * Hosts the phone-change form: back, send-code and save each go to their own listener, which gets
 * this activity so it can use isCounting and timer. Any running countdown is stopped when the
 * screen is destroyed.
 */
package com.example.businessvideotwo.ui.activity

import android.os.CountDownTimer
import app.base.BaseViewBindingActivity
import app.login.SendCaptchaClickListener
import app.login.SetPhoneBackClickListener
import app.login.SetPhoneSaveClickListener
import app.ui.binding.DoubleInputFormBinding

/**
 * 修改手机号
 */
class SetPhoneActivity : BaseViewBindingActivity<DoubleInputFormBinding>(DoubleInputFormBinding::inflate) {
    /** True while the send-code countdown runs; SendCaptchaClickListener ignores clicks meanwhile. */
    @JvmField
    var isCounting = false

    @JvmField
    var timer: CountDownTimer? = null

    override fun initView() {
        binding.imageView.setOnClickListener(SetPhoneBackClickListener(this))
        binding.firstLabel.setOnClickListener(SendCaptchaClickListener(this))
        binding.secondLabel.setOnClickListener(SetPhoneSaveClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A CountDownTimer keeps ticking until cancelled, so without this it could still fire
        // after the activity is gone.
        timer?.cancel()
        timer = null
    }
}
