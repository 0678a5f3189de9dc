package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.clzq.gopyjzzq.R;

/**
 * Lets the user pick an age range for a sign-up and passes the picked text to the listener. The
 * dialog does not close itself: the listener decides.
 */
public class AgeDialog extends Dialog {
    /** The under-age range, the first of the dialog's choices. */
    public static final String MINOR_AGE = "18岁以下";

    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(String age);
    }

    public AgeDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_age_dialog);
        RadioGroup group = findViewById(R.id.ageGroup);
        findViewById(R.id.ageConfirm).setOnClickListener(view -> {
            RadioButton checked = findViewById(group.getCheckedRadioButtonId());
            listener.onConfirm(checked.getText().toString());
        });
    }

    /**
     * The age range a sign-up is not open to.
     */
    public String getAge() {
        return MINOR_AGE;
    }
}
