/*
 * Binds the views of editable_list.xml so a screen can reach them as fields. inflate builds the
 * root without a parent and looks up each child by id. getRoot returns that root for use as the
 * screen's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

/**
 * Holds final references to the editable list's views: a list with an edit switch above it and
 * its select-all and delete labels below.
 */
public final class EditableListBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView backView;

@NonNull
public final TextView editView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView selectAllView;

@NonNull
public final TextView deleteView;

public EditableListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
    @NonNull TextView editView, @NonNull RecyclerView recyclerView,
    @NonNull TextView selectAllView, @NonNull TextView deleteView) {
  this.rootView = rootView;
  this.backView = backView;
  this.editView = editView;
  this.recyclerView = recyclerView;
  this.selectAllView = selectAllView;
  this.deleteView = deleteView;
}

/**
 * Inflates editable_list.xml and finds each view by its id.
 */
@NonNull
public static EditableListBinding inflate(@NonNull LayoutInflater inflater) {
  // The parent is null and attachToParent is false, so the root is left unattached for the caller
  // to add.
  View rootView = inflater.inflate(R.layout.editable_list, null, false);
  // The cast assumes the layout's root is a LinearLayout. findViewById returns null for an id
  // absent from the layout, even though each field is marked NonNull.
  return new EditableListBinding((LinearLayout) rootView, rootView.findViewById(R.id.backView),
      rootView.findViewById(R.id.editView), rootView.findViewById(R.id.recyclerView),
      rootView.findViewById(R.id.selectAllView), rootView.findViewById(R.id.deleteView));
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}
}
