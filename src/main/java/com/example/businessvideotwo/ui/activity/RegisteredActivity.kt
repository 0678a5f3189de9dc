/*
 * Lists the videos the user signed up for. onCreate sends the stored token to the apply-list
 * endpoint, and RegisteredListCallback handles the reply and calls showList. showList appends one
 * text row per video, and each row's tap goes to RegisteredItemClickListener with that row's bean.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.http.model.FileInput
import app.http.request.MultipartRequest
import app.http.request.RequestCall
import app.login.RegisteredItemClickListener
import app.login.RegisteredListCallback
import com.clzq.gopyjzzq.R
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.bean.RegisteredListBean

/**
 * 我的报名：用户报名过的视频，点开进入视频详情
 */
class RegisteredActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_registered)
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = EApplication.getInstance().preferences.get("token", "")
        val request = MultipartRequest("https://api.example/api/user/applyList", this, params, null, ArrayList<FileInput>(), 0)
        RequestCall(request).execute(RegisteredListCallback(this))
    }

    /**
     * Appends to registeredList without clearing it, so an empty list changes nothing, and a
     * repeated call adds a second set of rows.
     */
    fun showList(list: List<RegisteredListBean.ListBean.DataBean>) {
        val container = findViewById<LinearLayout>(R.id.registeredList)
        for (bean in list) {
            // The root of video_list_item must be a TextView for this cast, and attachToRoot is
            // false because addView attaches the row below.
            val row = layoutInflater.inflate(R.layout.video_list_item, container, false) as TextView
            row.text = bean.name
            row.setOnClickListener(RegisteredItemClickListener(this, bean))
            container.addView(row)
        }
    }
}
