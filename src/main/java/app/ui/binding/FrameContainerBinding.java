/*
 * Holds just the root FrameLayout for getRoot. The contentLayout argument is not kept, and callers
 * must inflate the views themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
@NonNull
public final FrameLayout rootView;

public FrameContainerBinding(@NonNull FrameLayout rootView,
    @NonNull LinearLayoutCompat contentLayout) {
  this.rootView = rootView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
