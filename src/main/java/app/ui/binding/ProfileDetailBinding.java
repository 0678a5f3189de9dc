/*
 * View holder for the profile_detail layout. inflate inflates the layout without a parent, looks
 * up each view by id and passes them positionally to the constructor. The constructor keeps the
 * back icon, title, avatar, four item rows and three text views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

import com.example.businessvideotwo.view.ImageViewPlus;

public final class ProfileDetailBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView backView;

@NonNull
public final TextView titleView;

@NonNull
public final ImageViewPlus avatarView;

@NonNull
public final LinearLayout firstItemLayout;

@NonNull
public final LinearLayout secondItemLayout;

@NonNull
public final LinearLayout thirdItemLayout;

@NonNull
public final LinearLayout fourthItemLayout;

@NonNull
public final TextView nameView;

@NonNull
public final TextView infoView;

@NonNull
public final TextView hintView;

/**
 * toolbar is the only argument not stored, so callers can't get it from this binding.
 */
public ProfileDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
    @NonNull TextView titleView, @NonNull ImageViewPlus avatarView,
    @NonNull LinearLayout firstItemLayout, @NonNull LinearLayout secondItemLayout,
    @NonNull LinearLayout thirdItemLayout, @NonNull LinearLayout fourthItemLayout,
    @NonNull TextView nameView, @NonNull TextView infoView, @NonNull TextView hintView,
    @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.backView = backView;
  this.titleView = titleView;
  this.avatarView = avatarView;
  this.firstItemLayout = firstItemLayout;
  this.secondItemLayout = secondItemLayout;
  this.thirdItemLayout = thirdItemLayout;
  this.fourthItemLayout = fourthItemLayout;
  this.nameView = nameView;
  this.infoView = infoView;
  this.hintView = hintView;
}

/**
 * Inflates profile_detail.xml and finds each view by its id.
 */
@NonNull
public static ProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
  // The result is cast to LinearLayout in the next statement, and another root type throws
  // ClassCastException there.
  View rootView = inflater.inflate(R.layout.profile_detail, null, false);
  // Argument order must follow the constructor. findViewById infers each view type from its
  // parameter, so avatarView must be an ImageViewPlus in the XML or this throws
  // ClassCastException. A missing id passes null.
  return new ProfileDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.backView),
      rootView.findViewById(R.id.titleView), rootView.findViewById(R.id.avatarView),
      rootView.findViewById(R.id.firstItemLayout), rootView.findViewById(R.id.secondItemLayout),
      rootView.findViewById(R.id.thirdItemLayout), rootView.findViewById(R.id.fourthItemLayout),
      rootView.findViewById(R.id.nameView), rootView.findViewById(R.id.infoView),
      rootView.findViewById(R.id.hintView), rootView.findViewById(R.id.toolbar));
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
