package com.common.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * The parent of the main screen's tab pages.
 */
public abstract class BaseFragment extends Fragment {
}
