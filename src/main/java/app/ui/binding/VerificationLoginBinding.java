package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.clzq.gopyjzzq.R;
import com.tuo.customview.VerificationCodeView;
import com.ysxsoft.common_base.view.custom.image.RoundImageView;

/**
 * Holds final references to the login form's views. They are set once in the constructor, so later
 * code reads fields instead of searching the layout.
 */
public final class VerificationLoginBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView backView;

@NonNull
public final Button confirmButton;

@NonNull
public final Button submitButton;

@NonNull
public final Button forgetButton;

@NonNull
public final VerificationCodeView codeView;

/**
 * The text of this field may be empty, so callers check it before use.
 */
@NonNull
public final EditText editPhoneNumber;

@NonNull
public final RoundImageView avatarView;

@NonNull
public final ConstraintLayout passwordLayout;

@NonNull
public final ConstraintLayout codeLayout;

/**
 * agreeRadio and registerButton are separate RadioButton fields. Whether they exclude each other
 * depends on the layout they sit in.
 */
@NonNull
public final RadioButton agreeRadio;

@NonNull
public final RadioButton registerButton;

@NonNull
public final TextView titleView;

@NonNull
public final TextView subtitleView;

@NonNull
public final TextView hintView;

@NonNull
public final TextView tipView;

public VerificationLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
    @NonNull Button confirmButton, @NonNull Button submitButton, @NonNull Button forgetButton,
    @NonNull VerificationCodeView codeView, @NonNull EditText editPhoneNumber,
    @NonNull RoundImageView avatarView, @NonNull ConstraintLayout passwordLayout,
    @NonNull ConstraintLayout codeLayout, @NonNull RadioButton agreeRadio,
    @NonNull RadioButton registerButton, @NonNull TextView titleView, @NonNull TextView labelView,
    @NonNull Toolbar toolbar, @NonNull TextView subtitleView, @NonNull TextView hintView,
    @NonNull TextView tipView, @NonNull TextView noteView, @NonNull View dividerView) {
  this.rootView = rootView;
  this.backView = backView;
  this.confirmButton = confirmButton;
  this.submitButton = submitButton;
  this.forgetButton = forgetButton;
  this.codeView = codeView;
  this.editPhoneNumber = editPhoneNumber;
  this.avatarView = avatarView;
  this.passwordLayout = passwordLayout;
  this.codeLayout = codeLayout;
  this.agreeRadio = agreeRadio;
  this.registerButton = registerButton;
  this.titleView = titleView;
  this.subtitleView = subtitleView;
  this.hintView = hintView;
  this.tipView = tipView;
}

/**
 * Returns the top ConstraintLayout that gets shown on screen.
 */
@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static VerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
  View rootView = inflater.inflate(R.layout.verification_login, null, false);
  return new VerificationLoginBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.back),
      rootView.findViewById(R.id.btnChangeLogin), rootView.findViewById(R.id.btnChangeRegist),
      rootView.findViewById(R.id.btnLogin), rootView.findViewById(R.id.code),
      rootView.findViewById(R.id.editPhoneNumber), rootView.findViewById(R.id.ivAvatar),
      rootView.findViewById(R.id.llChange), rootView.findViewById(R.id.llLogin),
      rootView.findViewById(R.id.rbArgee), rootView.findViewById(R.id.rbArgee1),
      rootView.findViewById(R.id.textCode), rootView.findViewById(R.id.textTitle),
      rootView.findViewById(R.id.toolbar), rootView.findViewById(R.id.tvProctol),
      rootView.findViewById(R.id.tvTitle), rootView.findViewById(R.id.tvTitleTip),
      rootView.findViewById(R.id.tvWelcome), rootView.findViewById(R.id.viewLine));
}
}
