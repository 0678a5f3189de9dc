/*
 * Finishes the given FrenchWindowIActivity when the dialog it listens to is dismissed, for any
 * cause of dismissal, such as a cancel or an explicit dismiss.
 */
package app.login;

import android.content.DialogInterface;

import com.example.businessvideotwo.ui.activity.FrenchWindowIActivity;

public final class FrenchWindowDismissListener implements DialogInterface.OnDismissListener {
    public final FrenchWindowIActivity activity;

    public FrenchWindowDismissListener(FrenchWindowIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
