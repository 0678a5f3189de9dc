/*
 * Keeps the root, an image and the TabLayout of a tabbed page. There is no inflate factory, so the
 * caller builds the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class TabPageBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView imageView;

@NonNull
public final TabLayout tabLayout;

/**
 * containerLayout, titleView, actionView and toolbar are accepted but discarded, so the container
 * must be found through rootView.
 */
public TabPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
    @NonNull FrameLayout containerLayout, @NonNull TabLayout tabLayout,
    @NonNull TextView titleView, @NonNull TextView actionView, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.imageView = imageView;
  this.tabLayout = tabLayout;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
