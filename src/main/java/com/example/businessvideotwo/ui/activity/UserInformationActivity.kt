package com.example.businessvideotwo.ui.activity

import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.base.BaseViewBindingActivity
import app.login.GenderSelectCallback
import app.login.SetNameClickListener
import app.login.UserInfoFinishListener
import app.net.NetService
import app.ui.binding.ProfileDetailBinding
import app.widget.OptionPicker
import common.util.Constant
import kotlinx.coroutines.launch

/**
 * 个人信息
 */
class UserInformationActivity : BaseViewBindingActivity<ProfileDetailBinding>(ProfileDetailBinding::inflate) {
    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    override fun initView() {
        binding.backView.setOnClickListener(UserInfoFinishListener(this))
        binding.secondItemLayout.setOnClickListener(SetNameClickListener(this))
        binding.thirdItemLayout.setOnClickListener {
            // Index 0 is 男 and 1 is 女, as GenderSelectCallback reads them.
            OptionPicker.show(this, arrayOf("男", "女"), GenderSelectCallback(this))
        }
        binding.fourthItemLayout.setOnClickListener {
            startActivity(Intent(this, SetPhoneActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every return, so a name or phone changed on the next screens shows here.
        val token = Constant.getSp(this, "token", "").toString()
        lifecycleScope.launch {
            try {
                val result = NetService.postUserInfo(token)
                if (result.code == 200) {
                    binding.nameView.text = result.list.name
                    binding.hintView.text = result.list.phone
                }
            } catch (e: Exception) {
                Log.e("TAG", "用户信息Exception~~~~~~~~    " + e.message)
            }
        }
    }

    /**
     * No gender endpoint exists, so the choice only changes the gender row.
     */
    fun setGender(male: Boolean) {
        binding.infoView.text = if (male) "男" else "女"
    }
}
