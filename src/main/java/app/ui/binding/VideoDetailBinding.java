/*
 * View holder for the video_detail screen. inflate casts the inflated root to ConstraintLayout,
 * looks up each view by id and hands them positionally to the constructor. The constructor keeps
 * the video player, zoomable image, list, slide-up panel, action views and text views as final
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.businessvideotwo.AGVideo.AGVideoVer;
import com.example.businessvideotwo.view.SlideUpLayout;
import com.example.businessvideotwo.view.TextImageView;

public final class VideoDetailBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final AGVideoVer videoView;

@NonNull
public final TextView titleView;

@NonNull
public final ImageView backView;

@NonNull
public final SubsamplingScaleImageView imageView;

@NonNull
public final LinearLayout infoRow;

@NonNull
public final RecyclerView listView;

@NonNull
public final TextImageView descView;

@NonNull
public final SlideUpLayout slideUpLayout;

@NonNull
public final TextView nameView;

@NonNull
public final TextView timeView;

@NonNull
public final TextImageView firstActionView;

@NonNull
public final TextImageView secondActionView;

@NonNull
public final TextImageView thirdActionView;

@NonNull
public final TextView stateView;

@NonNull
public final TextView countView;

/**
 * scrollView is the only argument without a field. It is looked up and type-checked by inflate but
 * then dropped, so callers reach it through rootView.
 */
public VideoDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AGVideoVer videoView,
    @NonNull TextView titleView, @NonNull ImageView backView,
    @NonNull SubsamplingScaleImageView imageView, @NonNull LinearLayout infoRow,
    @NonNull RecyclerView listView, @NonNull TextImageView descView,
    @NonNull ScrollView scrollView, @NonNull SlideUpLayout slideUpLayout,
    @NonNull TextView nameView, @NonNull TextView timeView,
    @NonNull TextImageView firstActionView, @NonNull TextImageView secondActionView,
    @NonNull TextImageView thirdActionView, @NonNull TextView stateView,
    @NonNull TextView countView) {
  this.rootView = rootView;
  this.videoView = videoView;
  this.titleView = titleView;
  this.backView = backView;
  this.imageView = imageView;
  this.infoRow = infoRow;
  this.listView = listView;
  this.descView = descView;
  this.slideUpLayout = slideUpLayout;
  this.nameView = nameView;
  this.timeView = timeView;
  this.firstActionView = firstActionView;
  this.secondActionView = secondActionView;
  this.thirdActionView = thirdActionView;
  this.stateView = stateView;
  this.countView = countView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

/**
 * Inflates the video_detail layout, not attached to a parent, and binds its views by id.
 */
@NonNull
public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent, the root's XML layout_ attributes get no LayoutParams until it is added to
  // a container. A root that isn't a ConstraintLayout fails here with ClassCastException.
  ConstraintLayout rootView = (ConstraintLayout) inflater.inflate(R.layout.video_detail, null, false);
  // Ids and parameter names match one to one, and the lookups follow the constructor's parameter
  // order. findViewById infers each target type from its parameter, so descView and the three
  // action views must be TextImageView in the XML. A missing id passes null despite @NonNull.
  return new VideoDetailBinding(rootView,
      rootView.findViewById(R.id.videoView),
      rootView.findViewById(R.id.titleView),
      rootView.findViewById(R.id.backView),
      rootView.findViewById(R.id.imageView),
      rootView.findViewById(R.id.infoRow),
      rootView.findViewById(R.id.listView),
      rootView.findViewById(R.id.descView),
      rootView.findViewById(R.id.scrollView),
      rootView.findViewById(R.id.slideUpLayout),
      rootView.findViewById(R.id.nameView),
      rootView.findViewById(R.id.timeView),
      rootView.findViewById(R.id.firstActionView),
      rootView.findViewById(R.id.secondActionView),
      rootView.findViewById(R.id.thirdActionView),
      rootView.findViewById(R.id.stateView),
      rootView.findViewById(R.id.countView));
}
}
