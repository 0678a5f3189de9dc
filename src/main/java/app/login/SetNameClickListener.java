/*
 * Opens the set-name screen with the current name, trimmed of leading and trailing characters at
 * or below a space.
 */
package app.login;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

public final class SetNameClickListener implements View.OnClickListener {
    public final UserInformationActivity activity;

    public SetNameClickListener(UserInformationActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        String text = activity.getBinding().nameView.getText().toString();
        int length = text.length() - 1;
        boolean startFound = false;
        int start = 0;
        // Trim whitespace and control characters from both ends
        while (start <= length) {
            boolean blank = text.charAt(!startFound ? start : length) <= ' ';
            if (!startFound) {
                if (!blank) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!blank) {
                break;
            } else {
                length--;
            }
        }
        String substring = text.subSequence(start, length + 1).toString();

        ARouter.getInstance().build("/main/SetNameActivity").withString("name", substring).navigation();
    }
}
