package app.login;

import app.widget.OptionPicker;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import java.util.Objects;

public final class GenderSelectCallback implements OptionPicker.OnSelectListener {
    public final UserInformationActivity activity;

    public GenderSelectCallback(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override public final void onSelect(String str) {
        boolean checked = true;
        UserInformationActivity activity = this.activity;
        int defaultState = UserInformationActivity.DEFAULT_STATE;
        // "0" maps to true and "1" to false. Any other value, null included, returns early and
        // leaves the gender unchanged.
        if (Objects.equals(str, "0")) {
            checked = true;
        } else if (Objects.equals(str, "1")) {
            checked = false;
        } else {
            return;
        }
        activity.setGender(checked);
    }
}
