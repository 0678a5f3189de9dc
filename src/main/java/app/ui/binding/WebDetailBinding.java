/*
 * View holder for the web_detail layout. inflate finds the back icon, title, toolbar and web view,
 * and the constructor keeps all but the toolbar.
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

public final class WebDetailBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView imageView;

@NonNull
public final TextView titleView;

@NonNull
public final LollipopFixedWebView webView;

public WebDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
    @NonNull TextView titleView, @NonNull Toolbar toolbar,
    @NonNull LollipopFixedWebView webView) {
  this.rootView = rootView;
  this.imageView = imageView;
  this.titleView = titleView;
  this.webView = webView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static WebDetailBinding inflate(@NonNull LayoutInflater inflater) {
  // The result is cast to LinearLayout in the next statement, so another root type throws
  // ClassCastException there.
  View rootView = inflater.inflate(R.layout.web_detail, null, false);
  // Ids differ from fields: back feeds imageView and title feeds titleView. toolbar comes third,
  // before webView, matching the parameter order.
  return new WebDetailBinding((LinearLayout) rootView, rootView.findViewById(R.id.back),
      rootView.findViewById(R.id.title), rootView.findViewById(R.id.toolbar),
      rootView.findViewById(R.id.webView));
}
}
