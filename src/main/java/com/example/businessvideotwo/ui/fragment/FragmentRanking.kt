/*
 * Shows the ranking tab as a static page. It only inflates fragment_ranking without attaching it,
 * and the fragment framework adds it to container.
 */
package com.example.businessvideotwo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.clzq.gopyjzzq.R
import com.common.base.fragment.BaseFragment

/**
 * 排行: a page with its title only.
 */
class FragmentRanking : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ranking, container, false)
}
