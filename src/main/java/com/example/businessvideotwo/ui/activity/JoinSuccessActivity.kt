/*
 * Shown after a sign-up to list recommended videos. onCreate posts the stored token to the
 * recommendation endpoint, and RecommendListCallback takes the reply and calls showList. showList
 * adds one text row per video, and each row's tap goes to VideoRecommendClickListener with that
 * row's bean.
 */
package com.example.businessvideotwo.ui.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.http.model.FileInput
import app.http.request.MultipartRequest
import app.http.request.RequestCall
import app.login.RecommendListCallback
import app.login.VideoRecommendClickListener
import com.clzq.gopyjzzq.R
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.bean.RecommendVideoBean

/**
 * 报名成功：推荐的视频，点开进入视频详情
 */
class JoinSuccessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_join_success)
        val params: MutableMap<String, String> = LinkedHashMap()
        params["token"] = EApplication.getInstance().preferences.get("token", "")
        val request = MultipartRequest("https://api.example/api/index/tuiJian", this, params, null, ArrayList<FileInput>(), 0)
        RequestCall(request).execute(RecommendListCallback(this))
    }

    fun showList(list: List<RecommendVideoBean.ListBean>) {
        // Rows are appended and never cleared, so an empty list leaves the container as it was,
        // and a second call adds its rows after the first set.
        val container = findViewById<LinearLayout>(R.id.joinList)
        for (bean in list) {
            // The row is inflated without attaching, so addView below attaches it, and the
            // layout's root must be a TextView or the cast throws.
            val row = layoutInflater.inflate(R.layout.video_list_item, container, false) as TextView
            row.text = bean.name
            row.setOnClickListener(VideoRecommendClickListener(this, bean))
            container.addView(row)
        }
    }
}
