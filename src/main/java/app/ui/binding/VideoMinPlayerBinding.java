/*
 * View holder for the video_min_player layout. inflate casts the root to ConstraintLayout and
 * passes the small video player, zoomable image, nested container, action button and close icon to
 * the constructor, which keeps all of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoMin;
import com.example.businessvideotwo.view.NestedParent;

public final class VideoMinPlayerBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final AGVideoMin videoView;

@NonNull
public final SubsamplingScaleImageView imageView;

@NonNull
public final NestedParent containerView;

@NonNull
public final Button actionButton;

@NonNull
public final ImageView closeView;

/**
 * Every argument is stored as given, and nothing checks for null.
 */
public VideoMinPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull AGVideoMin videoView,
    @NonNull SubsamplingScaleImageView imageView, @NonNull NestedParent containerView,
    @NonNull Button actionButton, @NonNull ImageView closeView) {
  this.rootView = rootView;
  this.videoView = videoView;
  this.imageView = imageView;
  this.containerView = containerView;
  this.actionButton = actionButton;
  this.closeView = closeView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

/**
 * Inflates video_min_player.xml and finds each view by its id.
 */
@NonNull
public static VideoMinPlayerBinding inflate(@NonNull LayoutInflater inflater) {
  ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.video_min_player, null, false);
  // Order follows the constructor, and each lookup is cast to its parameter type. containerView
  // must be a NestedParent and videoView an AGVideoMin in the XML, or ClassCastException is
  // thrown.
  return new VideoMinPlayerBinding(rootView, rootView.findViewById(R.id.videoView),
      rootView.findViewById(R.id.imageView), rootView.findViewById(R.id.containerView),
      rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.closeView));
}
}
