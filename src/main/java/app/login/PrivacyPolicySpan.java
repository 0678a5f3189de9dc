package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The 《隐私政策》 link in the login screen's agreement line.
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    @Override public final void onClick(View widget) {
        PrivacyAgreementClickListener.INSTANCE.onClick(widget);
    }
}
