/*
 * Builds the profile tab. onCreateView inflates the layout, and onViewCreated then makes five rows
 * into links. Each click starts one activity with an explicit Intent built from the fragment's
 * context. The fragment keeps no state between clicks.
 */
package com.example.businessvideotwo.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.clzq.gopyjzzq.R
import com.common.base.fragment.BaseFragment
import com.example.businessvideotwo.ui.activity.AboutUsActivity
import com.example.businessvideotwo.ui.activity.ConsulteActivity
import com.example.businessvideotwo.ui.activity.FootPrintActivity
import com.example.businessvideotwo.ui.activity.RegisteredActivity
import com.example.businessvideotwo.ui.activity.UserInformationActivity

/**
 * 我的: one row per profile screen.
 */
class FragmentMy : BaseFragment() {

    /**
     * attachToRoot is false because the fragment framework adds the returned view to container
     * itself. Passing container still lets the root's layout parameters resolve against it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_my, container, false)

    /**
     * The listeners are set here because the view returned by onCreateView exists now. If
     * fragment_my lacked any of these ids, findViewById would return null and setOnClickListener
     * would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.myUserInfo).setOnClickListener {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click runs.
            startActivity(Intent(requireContext(), UserInformationActivity::class.java))
        }
        view.findViewById<View>(R.id.myFootPrint).setOnClickListener {
            startActivity(Intent(requireContext(), FootPrintActivity::class.java))
        }
        view.findViewById<View>(R.id.myRegistered).setOnClickListener {
            startActivity(Intent(requireContext(), RegisteredActivity::class.java))
        }
        view.findViewById<View>(R.id.myConsult).setOnClickListener {
            startActivity(Intent(requireContext(), ConsulteActivity::class.java))
        }
        view.findViewById<View>(R.id.myAboutUs).setOnClickListener {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
    }
}
