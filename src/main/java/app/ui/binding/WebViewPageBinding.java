/*
 * View holder for a web page screen with a back image, title and web view. inflate looks up each
 * view by id, and the constructor keeps all but the toolbar.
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

import com.example.businessvideotwo.view.LollipopFixedWebView;

public final class WebViewPageBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView imageView;

@NonNull
public final LollipopFixedWebView webView;

@NonNull
public final TextView titleView;

public WebViewPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
    @NonNull LollipopFixedWebView webView, @NonNull TextView titleView,
    @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.imageView = imageView;
  this.webView = webView;
  this.titleView = titleView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

/**
 * Inflates the video_web_page layout, not attached to a parent, and binds its views by id.
 */
@NonNull
public static WebViewPageBinding inflate(@NonNull LayoutInflater inflater) {
  // A root that isn't a LinearLayout throws ClassCastException here, before any lookup.
  LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.video_web_page, null, false);
  // Arguments follow constructor order, and each findViewById result is cast to its parameter
  // type, so webView must be a LollipopFixedWebView in the XML. toolbar is looked up only to be
  // discarded.
  return new WebViewPageBinding(rootView,
      rootView.findViewById(R.id.imageView),
      rootView.findViewById(R.id.webView),
      rootView.findViewById(R.id.titleView),
      rootView.findViewById(R.id.toolbar));
}
}
