package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;

/**
 * Holds final references to the video comment dialog's views. They are set once in the
 * constructor.
 */
public final class CommentDialogBinding implements ViewBinding {
@NonNull
public final LinearLayout rootView;

@NonNull
public final TextView collectView;

/**
 * One row per comment is added here by the dialog.
 */
@NonNull
public final LinearLayout commentList;

@NonNull
public final EditText inputView;

@NonNull
public final TextView sendView;

public CommentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView collectView,
    @NonNull LinearLayout commentList, @NonNull EditText inputView, @NonNull TextView sendView) {
  this.rootView = rootView;
  this.collectView = collectView;
  this.commentList = commentList;
  this.inputView = inputView;
  this.sendView = sendView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

/**
 * Inflates the video_comment_dialog layout, not attached to a parent, and binds its views by id.
 */
@NonNull
public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
  LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.video_comment_dialog, null, false);
  return new CommentDialogBinding(rootView,
      rootView.findViewById(R.id.collectView),
      rootView.findViewById(R.id.commentList),
      rootView.findViewById(R.id.inputView),
      rootView.findViewById(R.id.sendView));
}
}
