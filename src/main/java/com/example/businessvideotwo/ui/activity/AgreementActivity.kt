/*
 * Shows one agreement page: the opener must put the title in the titleName extra and the address
 * to load in content, and a tap on the back image closes the page.
 */
package com.example.businessvideotwo.ui.activity

import app.base.BaseViewBindingActivity
import app.ui.binding.WebDetailBinding
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 协议页：标题取 titleName，网页加载 content 地址
 */
@Route(path = "/main/AgreementActivity")
class AgreementActivity : BaseViewBindingActivity<WebDetailBinding>(WebDetailBinding::inflate) {

    override fun initView() {
        binding.titleView.text = intent.getStringExtra("titleName")
        binding.webView.loadUrl(intent.getStringExtra("content"))
        binding.imageView.setOnClickListener { finish() }
    }
}
