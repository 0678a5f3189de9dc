/*
 * Wraps a consultation activity so it can serve as a ConsultHelper callback; the class defines no
 * methods of its own and only keeps the activity reference.
 */
package app.login;

import com.example.businessvideotwo.ui.activity.ConsulteActivity;

import app.helper.ConsultHelper;

public class ConsulteActivityHolder implements ConsultHelper.Callback {
    public final ConsulteActivity activity;

    public ConsulteActivityHolder(ConsulteActivity consulteActivity) {
        this.activity = consulteActivity;
    }
}
