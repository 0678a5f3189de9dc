/*
 * Holds the root, image, title, price and count views of a list row. There is no inflate factory,
 * so the caller supplies every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class SimpleListItemBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView imageView;

@NonNull
public final TextView titleView;

@NonNull
public final TextView priceView;

@NonNull
public final TextView countView;

/**
 * subtitleView and toolbar are accepted but not stored. countView comes after them in the argument
 * list.
 */
public SimpleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
    @NonNull TextView titleView, @NonNull TextView priceView, @NonNull TextView subtitleView,
    @NonNull Toolbar toolbar, @NonNull TextView countView) {
  this.rootView = rootView;
  this.imageView = imageView;
  this.titleView = titleView;
  this.priceView = priceView;
  this.countView = countView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
