/*
 * Accepts the SDK's login click start and complete callbacks and ignores both, doing nothing with
 * the context or JSON.
 */
package app.sdk.login;

import android.content.Context;

import com.cmic.sso.sdk.auth.LoginClickListener;

import org.json.JSONObject;

public class EmptyLoginClickListener implements LoginClickListener {
  @Override
  public void onLoginClickComplete(Context context, JSONObject jsonObject) {

  }

  @Override
  public void onLoginClickStart(Context context, JSONObject jsonObject) {

  }
}
