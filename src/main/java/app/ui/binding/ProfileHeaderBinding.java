/*
 * View holder for the profile_header layout. inflate finds each view by id, and the constructor
 * keeps only the root, header text, back icon, time and description views.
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

import com.ysxsoft.common_base.view.custom.image.RoundImageView;

public final class ProfileHeaderBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final TextView headerTextView;

@NonNull
public final ImageView backView;

@NonNull
public final TextView timeView;

@NonNull
public final TextView descriptionView;

/**
 * avatarView, the four info views and toolbar are taken but dropped. toolbar sits between
 * thirdInfoView and fourthInfoView, and inflate passes its ids in that same order.
 */
public ProfileHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTextView,
    @NonNull ImageView backView, @NonNull RoundImageView avatarView,
    @NonNull TextView firstInfoView, @NonNull TextView secondInfoView,
    @NonNull TextView thirdInfoView, @NonNull Toolbar toolbar, @NonNull TextView fourthInfoView,
    @NonNull TextView timeView, @NonNull TextView descriptionView) {
  this.rootView = rootView;
  this.headerTextView = headerTextView;
  this.backView = backView;
  this.timeView = timeView;
  this.descriptionView = descriptionView;
}

/**
 * Inflates profile_header.xml and finds each view by its id.
 */
@NonNull
public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
  View rootView = inflater.inflate(R.layout.profile_header, null, false);
  // findViewById infers the type from each parameter, so dropped views are still looked up and
  // cast. For example, avatarView must be a RoundImageView or this throws ClassCastException.
  return new ProfileHeaderBinding((LinearLayout) rootView, rootView.findViewById(R.id.headerTextView),
      rootView.findViewById(R.id.backView), rootView.findViewById(R.id.avatarView),
      rootView.findViewById(R.id.firstInfoView), rootView.findViewById(R.id.secondInfoView),
      rootView.findViewById(R.id.thirdInfoView), rootView.findViewById(R.id.toolbar),
      rootView.findViewById(R.id.fourthInfoView), rootView.findViewById(R.id.timeView),
      rootView.findViewById(R.id.descriptionView));
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
