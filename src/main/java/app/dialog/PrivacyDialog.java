package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.clzq.gopyjzzq.R;

/**
 * Asks for consent to the user agreement and the privacy policy. It can't be cancelled: it closes
 * only through one of its two buttons, each of which reports to privacyCallback.
 */
public class PrivacyDialog extends Dialog {
    public interface Listener {
        void onAgree();

        void onDisagree();
    }

    public Listener privacyCallback;

    public PrivacyDialog(Context context) {
        super(context, R.style.BaseDialog);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
        findViewById(R.id.privacyAgree).setOnClickListener(view -> {
            dismiss();
            privacyCallback.onAgree();
        });
        findViewById(R.id.privacyDisagree).setOnClickListener(view -> {
            dismiss();
            privacyCallback.onDisagree();
        });
    }
}
