package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The 《用户协议》 link in the login screen's agreement line.
 */
public final class UserAgreementSpan extends ClickableSpan {
    @Override public final void onClick(View widget) {
        UserAgreementClickListener.INSTANCE.onClick(widget);
    }
}
