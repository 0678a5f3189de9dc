/*
 * A one-button dialog whose text is read from the public message field in onCreate; the confirm
 * button only dismisses it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.clzq.gopyjzzq.R;

/**
 * Tells the user the application went through, with the message set before show().
 */
public class ApplySuccessDialog extends Dialog {
    /**
     * Read once when the dialog is first created, so later changes are not displayed.
     */
    public String message;

    public ApplySuccessDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_apply_success_dialog);
        ((TextView) findViewById(R.id.applyMessage)).setText(message);
        findViewById(R.id.applyConfirm).setOnClickListener(view -> dismiss());
    }
}
