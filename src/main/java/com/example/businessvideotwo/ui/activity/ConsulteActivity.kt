/*
 * Sends a consultation question: a submit tap posts the stored token and the typed text as a form,
 * and ConsulteCallback gets the reply and calls onSubmitSuccess to close the page once the server
 * accepts it.
 */
package com.example.businessvideotwo.ui.activity

import app.base.BaseViewBindingActivity
import app.http.model.FileInput
import app.http.request.MultipartRequest
import app.http.request.RequestCall
import app.login.ConsulteCallback
import app.ui.binding.EditFormBinding
import common.util.Constant

/**
 * 咨询: the question goes to the server, and ConsulteCallback shows its reply.
 */
class ConsulteActivity : BaseViewBindingActivity<EditFormBinding>(EditFormBinding::inflate) {
    companion object {
        /**
         * Called by ConsulteCallback when the server accepted the question (code 200).
         */
        @JvmStatic
        fun onSubmitSuccess(activity: ConsulteActivity) {
            activity.finish()
        }
    }

    override fun initView() {
        binding.titleView.text = "咨询"
        binding.imageView.setOnClickListener { finish() }
        binding.submitView.setOnClickListener {
            val params: MutableMap<String, String> = LinkedHashMap()
            // The token is read again on each tap, with an empty string when none is stored.
            params["token"] = Constant.getSp(this, "token", "").toString()
            params["content"] = binding.inputView.text.toString()
            // No files are attached, since the file list is empty, and the fields go in insertion
            // order because params is a LinkedHashMap.
            val request = MultipartRequest("https://api.example/api/user/ziXun", this, params, null, ArrayList<FileInput>(), 0)
            RequestCall(request).execute(ConsulteCallback(this))
        }
    }
}
