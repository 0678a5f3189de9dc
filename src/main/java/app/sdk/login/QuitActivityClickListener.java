/*
 * On any click, calls SubSDK.quitActivity with the context captured at construction, whichever
 * view was clicked.
 */
package app.sdk.login;

import android.content.Context;
import android.view.View;

import com.callenex.onelogin.sdk.client.SubSDK;

public class QuitActivityClickListener implements View.OnClickListener {

  public final Context context;

  public QuitActivityClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(View v) {
    SubSDK.quitActivity(context);
  }
}
