/*
 * View holder for the verification_login screen. inflate inflates the layout without a parent,
 * looks up each view by id and passes them in order to the constructor. The constructor keeps the
 * back icon, the login and switch buttons, the code entry, phone field, avatar, two sections, the
 * two radio buttons and four text views as final fields.
 */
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

public final class VerificationLoginBinding implements ViewBinding {
@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView backView;

@NonNull
public final Button changeLoginButton;

@NonNull
public final Button changeRegisterButton;

@NonNull
public final Button loginButton;

@NonNull
public final VerificationCodeView codeView;

@NonNull
public final EditText editPhoneNumber;

@NonNull
public final RoundImageView avatarView;

@NonNull
public final ConstraintLayout chooserLayout;

@NonNull
public final ConstraintLayout codeLayout;

/**
 * agreeRadio and oneTapLoginButton are separate RadioButton fields. Whether they exclude each other
 * depends on the layout they sit in.
 */
@NonNull
public final RadioButton agreeRadio;

@NonNull
public final RadioButton oneTapLoginButton;

@NonNull
public final TextView codeLabel;

@NonNull
public final TextView agreementView;

@NonNull
public final TextView formTitleView;

@NonNull
public final TextView tipView;

/**
 * labelView, toolbar, noteView and dividerView are accepted but have no field, so callers must
 * reach them through rootView.
 */
public VerificationLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView,
    @NonNull Button changeLoginButton, @NonNull Button changeRegisterButton, @NonNull Button loginButton,
    @NonNull VerificationCodeView codeView, @NonNull EditText editPhoneNumber,
    @NonNull RoundImageView avatarView, @NonNull ConstraintLayout chooserLayout,
    @NonNull ConstraintLayout codeLayout, @NonNull RadioButton agreeRadio,
    @NonNull RadioButton oneTapLoginButton, @NonNull TextView codeLabel, @NonNull TextView labelView,
    @NonNull Toolbar toolbar, @NonNull TextView agreementView, @NonNull TextView formTitleView,
    @NonNull TextView tipView, @NonNull TextView noteView, @NonNull View dividerView) {
  this.rootView = rootView;
  this.backView = backView;
  this.changeLoginButton = changeLoginButton;
  this.changeRegisterButton = changeRegisterButton;
  this.loginButton = loginButton;
  this.codeView = codeView;
  this.editPhoneNumber = editPhoneNumber;
  this.avatarView = avatarView;
  this.chooserLayout = chooserLayout;
  this.codeLayout = codeLayout;
  this.agreeRadio = agreeRadio;
  this.oneTapLoginButton = oneTapLoginButton;
  this.codeLabel = codeLabel;
  this.agreementView = agreementView;
  this.formTitleView = formTitleView;
  this.tipView = tipView;
}

@Override
@NonNull
public View getRoot() {
  return rootView;
}

@NonNull
public static VerificationLoginBinding inflate(@NonNull LayoutInflater inflater) {
  // The result is cast to ConstraintLayout in the next statement, so another root type throws
  // ClassCastException there.
  View rootView = inflater.inflate(R.layout.verification_login, null, false);
  // Several field names differ from ids: back is backView, btnChangeRegist is
  // changeRegisterButton, code is codeView, ivAvatar is avatarView, llChange is chooserLayout,
  // llLogin is codeLayout, rbArgee is agreeRadio, rbArgee1 is oneTapLoginButton, textCode is
  // codeLabel, tvProctol is agreementView, tvTitle is formTitleView and tvTitleTip is tipView.
  // textTitle, tvWelcome and viewLine feed the dropped labelView, noteView and dividerView. The
  // list must stay in the constructor's parameter order.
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
