/*
 * View holder for the video_page screen. inflate inflates the layout without a parent, casts the
 * root to LinearLayout, looks up each view by id and passes them positionally to the constructor.
 * The constructor keeps the video player, header texts, author block, list, scroll view, tabs,
 * four count views, web view and footer as final fields. Some layout containers are looked up but
 * not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

import com.example.businessvideotwo.AGVideo.AGVideo;
import com.example.businessvideotwo.view.LollipopFixedWebView;
import com.google.android.material.tabs.TabLayout;
import com.ysxsoft.common_base.view.custom.image.RoundImageView;

public final class VideoPageBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final AGVideo videoView;

@NonNull
public final TextView titleView;

@NonNull
public final TextView dateView;

@NonNull
public final TextView nameView;

@NonNull
public final FrameLayout videoContainer;

@NonNull
public final RoundImageView avatarView;

@NonNull
public final ImageView backView;

@NonNull
public final LinearLayout authorLayout;

@NonNull
public final LinearLayout bottomView;

@NonNull
public final TextView authorNameView;

@NonNull
public final RecyclerView listView;

@NonNull
public final NestedScrollView scrollView;

@NonNull
public final TextView descView;

@NonNull
public final TextView countView;

@NonNull
public final TabLayout tabLayout;

@NonNull
public final TextView firstCountView;

@NonNull
public final TextView secondCountView;

@NonNull
public final TextView thirdCountView;

@NonNull
public final TextView fourthCountView;

@NonNull
public final LollipopFixedWebView webView;

@NonNull
public final TextView footerView;

/**
 * headerLayout, infoLayout, toolsLayout and labelView are accepted but have no field, so those
 * views are only reachable through rootView.
 */
public VideoPageBinding(@NonNull LinearLayout rootView, @NonNull AGVideo videoView,
    @NonNull TextView titleView, @NonNull TextView dateView,
    @NonNull ConstraintLayout headerLayout, @NonNull TextView nameView,
    @NonNull FrameLayout videoContainer, @NonNull RoundImageView avatarView,
    @NonNull ImageView backView, @NonNull LinearLayout infoLayout,
    @NonNull LinearLayout authorLayout, @NonNull LinearLayout toolsLayout,
    @NonNull LinearLayout bottomView, @NonNull TextView authorNameView,
    @NonNull RecyclerView listView, @NonNull NestedScrollView scrollView,
    @NonNull TextView descView, @NonNull TextView labelView, @NonNull TextView countView,
    @NonNull TabLayout tabLayout, @NonNull TextView firstCountView,
    @NonNull TextView secondCountView, @NonNull TextView thirdCountView,
    @NonNull TextView fourthCountView, @NonNull LollipopFixedWebView webView,
    @NonNull TextView footerView) {
  this.rootView = rootView;
  this.videoView = videoView;
  this.titleView = titleView;
  this.dateView = dateView;
  this.nameView = nameView;
  this.videoContainer = videoContainer;
  this.avatarView = avatarView;
  this.backView = backView;
  this.authorLayout = authorLayout;
  this.bottomView = bottomView;
  this.authorNameView = authorNameView;
  this.listView = listView;
  this.scrollView = scrollView;
  this.descView = descView;
  this.countView = countView;
  this.tabLayout = tabLayout;
  this.firstCountView = firstCountView;
  this.secondCountView = secondCountView;
  this.thirdCountView = thirdCountView;
  this.fourthCountView = fourthCountView;
  this.webView = webView;
  this.footerView = footerView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

/**
 * Inflates the video_page layout, not attached to a parent, and binds its views by id.
 */
@NonNull
public static VideoPageBinding inflate(@NonNull LayoutInflater inflater) {
  // The root must be a LinearLayout or this cast throws ClassCastException before any lookup. With
  // no parent, its layout_ attributes from the XML are not applied yet.
  LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.video_page, null, false);
  // Ids match parameter names one to one and are listed in constructor order. findViewById takes
  // its type from each parameter, so webView must be a LollipopFixedWebView, avatarView a
  // RoundImageView and scrollView a NestedScrollView in the XML. The discarded views are cast too.
  // A missing id passes null despite @NonNull.
  return new VideoPageBinding(rootView,
      rootView.findViewById(R.id.videoView),
      rootView.findViewById(R.id.titleView),
      rootView.findViewById(R.id.dateView),
      rootView.findViewById(R.id.headerLayout),
      rootView.findViewById(R.id.nameView),
      rootView.findViewById(R.id.videoContainer),
      rootView.findViewById(R.id.avatarView),
      rootView.findViewById(R.id.backView),
      rootView.findViewById(R.id.infoLayout),
      rootView.findViewById(R.id.authorLayout),
      rootView.findViewById(R.id.toolsLayout),
      rootView.findViewById(R.id.bottomView),
      rootView.findViewById(R.id.authorNameView),
      rootView.findViewById(R.id.listView),
      rootView.findViewById(R.id.scrollView),
      rootView.findViewById(R.id.descView),
      rootView.findViewById(R.id.labelView),
      rootView.findViewById(R.id.countView),
      rootView.findViewById(R.id.tabLayout),
      rootView.findViewById(R.id.firstCountView),
      rootView.findViewById(R.id.secondCountView),
      rootView.findViewById(R.id.thirdCountView),
      rootView.findViewById(R.id.fourthCountView),
      rootView.findViewById(R.id.webView),
      rootView.findViewById(R.id.footerView));
}
}
