/*
 * Edits the nickname. The input starts with the name passed in the intent, or empty when that
 * extra is missing, and a submit tap hands this activity to SetNameSaveClickListener.
 */
package com.example.businessvideotwo.ui.activity

import app.base.BaseViewBindingActivity
import app.login.SetNameSaveClickListener
import app.ui.binding.EditFormBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 修改昵称
 */
@Route(path = "/main/SetNameActivity")
class SetNameActivity : BaseViewBindingActivity<EditFormBinding>(EditFormBinding::inflate) {

    override fun initView() {
        binding.titleView.text = "修改昵称"
        binding.imageView.setOnClickListener { finish() }
        // The current name comes in the "name" extra that SetNameClickListener sends.
        binding.inputView.setText(intent.getStringExtra("name"))
        binding.submitView.setOnClickListener(SetNameSaveClickListener(this))
    }
}
