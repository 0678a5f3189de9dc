/*
 * View holder for the double_input_form layout. inflate builds the view tree and hands each
 * looked-up view to the constructor, which keeps them as final fields for callers.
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

public final class DoubleInputFormBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView imageView;

@NonNull
public final EditText firstInput;

@NonNull
public final EditText secondInput;

@NonNull
public final TextView firstLabel;

@NonNull
public final TextView secondLabel;

/**
 * titleView and toolbar are accepted but no field keeps them, so they can't be reached through
 * this binding.
 */
public DoubleInputFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
    @NonNull EditText firstInput, @NonNull EditText secondInput, @NonNull TextView firstLabel,
    @NonNull TextView secondLabel, @NonNull TextView titleView, @NonNull Toolbar toolbar) {
  this.rootView = rootView;
  this.imageView = imageView;
  this.firstInput = firstInput;
  this.secondInput = secondInput;
  this.firstLabel = firstLabel;
  this.secondLabel = secondLabel;
}

/**
 * Inflates double_input_form.xml and finds each view by its id.
 */
@NonNull
public static DoubleInputFormBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent, the root's layout_ attributes from the XML get no LayoutParams until the
  // root is added to a parent.
  View rootView = inflater.inflate(R.layout.double_input_form, null, false);
  // The root cast throws ClassCastException if the layout's root isn't a LinearLayout. A missing
  // id yields null despite @NonNull.
  return new DoubleInputFormBinding((LinearLayout) rootView, rootView.findViewById(R.id.imageView),
      rootView.findViewById(R.id.firstInput), rootView.findViewById(R.id.secondInput),
      rootView.findViewById(R.id.firstLabel), rootView.findViewById(R.id.secondLabel),
      rootView.findViewById(R.id.titleView), rootView.findViewById(R.id.toolbar));
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
