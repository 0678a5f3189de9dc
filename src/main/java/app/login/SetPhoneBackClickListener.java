/*
 * Finishes the set-phone screen when clicked, without checking the inputs or sending anything.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetPhoneActivity;

public final class SetPhoneBackClickListener implements View.OnClickListener {
    public final SetPhoneActivity activity;

    public SetPhoneBackClickListener(SetPhoneActivity setPhoneActivity) {
        this.activity = setPhoneActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
