/*
 * Shows a short toast with a fixed message each time the SDK reports a back press, on the context
 * given at construction.
 */
package app.sdk.login;

import android.content.Context;
import android.widget.Toast;

import com.cmic.sso.sdk.auth.BackPressedListener;

public class BackPressedToastListener implements BackPressedListener {

  public final Context context;

  public BackPressedToastListener(Context context) {
    this.context = context;
  }

  @Override
  public void onBackPressed() {
    Toast.makeText(context, "返回键回调", Toast.LENGTH_SHORT).show();
  }
}
