/*
 * View holder for the radio_tab_bar layout. inflate casts the root to LinearLayout and passes the
 * fl_layout container and three tab buttons to the constructor, which keeps the root and the tabs
 * as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

public final class RadioTabBarBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final RadioButton firstTab;

@NonNull
public final RadioButton secondTab;

@NonNull
public final RadioButton thirdTab;

/**
 * contentLayout is accepted but not stored, so the fl_layout container is only reachable through
 * rootView.
 */
public RadioTabBarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentLayout,
    @NonNull RadioButton firstTab, @NonNull RadioButton secondTab,
    @NonNull RadioButton thirdTab) {
  this.rootView = rootView;
  this.firstTab = firstTab;
  this.secondTab = secondTab;
  this.thirdTab = thirdTab;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

/**
 * Inflates radio_tab_bar.xml and finds each view by its id.
 */
@NonNull
public static RadioTabBarBinding inflate(@NonNull LayoutInflater inflater) {
  LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.radio_tab_bar, null, false);
  // fl_layout is looked up and cast to FrameLayout here even though the constructor discards it. A
  // different view type there still throws ClassCastException.
  return new RadioTabBarBinding(rootView, rootView.findViewById(R.id.fl_layout),
      rootView.findViewById(R.id.firstTab), rootView.findViewById(R.id.secondTab),
      rootView.findViewById(R.id.thirdTab));
}
}
