/*
 * Keeps the root, an image, the web view and three text views of an article page. There is no
 * inflate factory, so the caller finds and passes every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.example.businessvideotwo.view.LollipopFixedWebView;

public final class WebArticleBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView articleView;

@NonNull
public final LollipopFixedWebView webView;

@NonNull
public final TextView titleView;

@NonNull
public final TextView timeView;

@NonNull
public final TextView viewView;

/**
 * toolbar is accepted but not stored, and the other arguments are kept as given.
 */
public WebArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleView,
    @NonNull LollipopFixedWebView webView, @NonNull TextView titleView,
    @NonNull TextView timeView, @NonNull TextView viewView, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.articleView = articleView;
  this.webView = webView;
  this.titleView = titleView;
  this.timeView = timeView;
  this.viewView = viewView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
