package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import com.clzq.gopyjzzq.R;

/**
 * Asks the age against the page's minimum age: one choice below it, one at or above it (the
 * qualified age). The chosen text goes to the listener.
 */
public class AgeSelectDialog extends Dialog {

    public interface OnAgeSelectListener {
        void onAgeSelected(String age);
    }

    public Integer minAge;

    public OnAgeSelectListener listener;

    public AgeSelectDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    public String getQualifiedAge() {
        return minAge + "岁及以上";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_age_select);
        Button underView = findViewById(R.id.ageUnderView);
        Button qualifiedView = findViewById(R.id.ageQualifiedView);
        underView.setText(minAge + "岁以下");
        qualifiedView.setText(getQualifiedAge());
        underView.setOnClickListener(v -> listener.onAgeSelected(underView.getText().toString()));
        qualifiedView.setOnClickListener(v -> listener.onAgeSelected(getQualifiedAge()));
    }
}
