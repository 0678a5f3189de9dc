package app.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A list dialog: tapping an option closes it and passes the option's index as text, "0" for the
 * first one.
 */
public class OptionPicker {
    public interface OnSelectListener {
        void onSelect(String index);
    }

    public static void show(Context context, String[] options, OnSelectListener listener) {
        new AlertDialog.Builder(context)
                .setItems(options, (dialog, which) -> listener.onSelect(String.valueOf(which)))
                .show();
    }
}
