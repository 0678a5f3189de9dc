/*
 * Wires the header's three taps: back goes to AboutUsBackClickListener with this activity, while
 * timeView and descriptionView share the single instances of the user-agreement and
 * privacy-agreement listeners.
 */
package com.example.businessvideotwo.ui.activity

import app.base.BaseViewBindingActivity
import app.login.AboutUsBackClickListener
import app.login.PrivacyAgreementClickListener
import app.login.UserAgreementClickListener
import app.ui.binding.ProfileHeaderBinding

/**
 * 关于我们
 */
class AboutUsActivity : BaseViewBindingActivity<ProfileHeaderBinding>(ProfileHeaderBinding::inflate) {
    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun initView() {
        binding.backView.setOnClickListener(AboutUsBackClickListener(this))
        binding.timeView.setOnClickListener(UserAgreementClickListener.INSTANCE)
        binding.descriptionView.setOnClickListener(PrivacyAgreementClickListener.INSTANCE)
    }
}
