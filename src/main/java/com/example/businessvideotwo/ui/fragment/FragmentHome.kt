/*
 * Lists landing pages on the home tab. onViewCreated fetches them with the stored token in a
 * coroutine bound to the view's lifecycle, so the work stops when the view is destroyed. Each page
 * becomes one text row. Tapping a row opens VideoDetailVerActivity and passes the page's video_id,
 * as a string, in the videoId extra, which is the key that activity reads.
 */
package com.example.businessvideotwo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.net.NetService
import com.clzq.gopyjzzq.R
import com.common.base.fragment.BaseFragment
import com.example.businessvideotwo.application.EApplication
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity
import kotlinx.coroutines.launch

/**
 * 首页: the landing pages, one row each; a row opens its video.
 */
class FragmentHome : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listView = view.findViewById<LinearLayout>(R.id.homeList)
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val token = EApplication.getInstance().preferences.get("token", "")
                val result = NetService.getLandingPageList(token, "gopyjzzq_vivo")
                // Rows are added only when the reply's code is 1, and any other code leaves the
                // list empty.
                if (result.code == 1) {
                    for (page in result.data) {
                        val row = layoutInflater.inflate(R.layout.home_row, listView, false) as TextView
                        row.text = page.name
                        row.setOnClickListener {
                            startActivity(Intent(requireContext(), VideoDetailVerActivity::class.java)
                                .putExtra("videoId", page.video_id.toString()))
                        }
                        listView.addView(row)
                    }
                }
            } catch (e: Exception) {
                // A failed request is only printed, and the list stays empty.
                e.printStackTrace()
            }
        }
    }
}
