/*
 * Keeps the root and two icons of a bar whose views the caller supplies. The title and toolbar
 * passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class TwoIconBarBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView leftIcon;

@NonNull
public final ImageView rightIcon;

/**
 * Nothing here checks the arguments for null.
 */
public TwoIconBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView leftIcon,
    @NonNull ImageView rightIcon, @NonNull TextView titleView, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.leftIcon = leftIcon;
  this.rightIcon = rightIcon;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
