package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to the two-input form's views. They are set once in the constructor.
 */
public final class DoubleInputFormBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView imageView;

/**
 * firstInput pairs with firstLabel and secondInput pairs with secondLabel, by parameter position.
 */
@NonNull
public final EditText firstInput;

@NonNull
public final EditText secondInput;

@NonNull
public final TextView firstLabel;

@NonNull
public final TextView secondLabel;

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
 * Returns the top LinearLayout that gets shown on screen.
 */
@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
