/*
 * View holder for the edit_form layout. inflate looks up each view by id, and the constructor
 * keeps the root, image, title, input and submit views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

public final class EditFormBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView imageView;

@NonNull
public final TextView titleView;

@NonNull
public final EditText inputView;

@NonNull
public final TextView submitView;

/**
 * labelView and toolbar are taken but not stored, so callers reach them only through rootView.
 */
public EditFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
    @NonNull TextView titleView, @NonNull EditText inputView, @NonNull TextView submitView,
    @NonNull TextView labelView, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.imageView = imageView;
  this.titleView = titleView;
  this.inputView = inputView;
  this.submitView = submitView;
}

/**
 * Inflates edit_form.xml and finds each view by its id.
 */
@NonNull
public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
  View rootView = inflater.inflate(R.layout.edit_form, null, false);
  // Each findViewById result is typed by the matching constructor parameter. A view of another
  // type in the XML throws ClassCastException here, and a missing id passes null.
  return new EditFormBinding((LinearLayout) rootView, rootView.findViewById(R.id.imageView),
      rootView.findViewById(R.id.titleView), rootView.findViewById(R.id.inputView),
      rootView.findViewById(R.id.submitView), rootView.findViewById(R.id.labelView),
      rootView.findViewById(R.id.toolbar));
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
