/*
 * View holder for the image_viewer layout. inflate casts the inflated root to ConstraintLayout and
 * passes the zoomable image, action button and close icon to the constructor, which keeps them as
 * final fields.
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

public final class ImageViewerBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final SubsamplingScaleImageView imageView;

@NonNull
public final Button actionButton;

@NonNull
public final ImageView closeView;

public ImageViewerBinding(@NonNull ConstraintLayout rootView,
    @NonNull SubsamplingScaleImageView imageView, @NonNull Button actionButton,
    @NonNull ImageView closeView) {
  this.rootView = rootView;
  this.imageView = imageView;
  this.actionButton = actionButton;
  this.closeView = closeView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

/**
 * Inflates image_viewer.xml and finds each view by its id.
 */
@NonNull
public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
  // The cast happens before any lookup, so a different root type fails with ClassCastException at
  // once.
  ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.image_viewer, null, false);
  // Arguments follow constructor order: imageView, actionButton, closeView. Swapping two ids of
  // different view types throws ClassCastException.
  return new ImageViewerBinding(rootView, rootView.findViewById(R.id.imageView),
      rootView.findViewById(R.id.actionButton), rootView.findViewById(R.id.closeView));
}
}
