/*
 * Turns an option picker selection into a gender update on the user information screen.
 */
package app.login;

import app.widget.OptionPicker;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import java.util.Objects;

public final class GenderSelectCallback implements OptionPicker.OnSelectListener {
    public final UserInformationActivity activity;

    public GenderSelectCallback(UserInformationActivity activity) {
        this.activity = activity;
    }

    /**
     * Index "0" sets male and "1" sets female; any other value, null included, returns without
     * calling setGender.
     */
    @Override public final void onSelect(String index) {
        boolean male = true;
        if (Objects.equals(index, "0")) {
            male = true;
        } else if (Objects.equals(index, "1")) {
            male = false;
        } else {
            return;
        }
        activity.setGender(male);
    }
}
