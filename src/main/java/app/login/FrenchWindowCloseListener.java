/*
 * Finishes the given FrenchWindowIActivity as soon as the dialog this listener is attached to is
 * dismissed, whatever caused the dismissal.
 */
package app.login;

import android.content.DialogInterface;

import com.example.businessvideotwo.ui.activity.FrenchWindowIActivity;

public final class FrenchWindowCloseListener implements DialogInterface.OnDismissListener {
    public final FrenchWindowIActivity activity;

    public FrenchWindowCloseListener(FrenchWindowIActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
