package app.sdk.callback;

import android.util.Log;

import com.callenex.onelogin.sdk.client.SubCallback;

/**
 * SubSDK 回调，把结果写入日志。
 */
public final class SdkResultLogger implements SubCallback {

  /**
   * A single shared instance is handed to the SDK as its callback. The class keeps no state, so
   * the one instance serves every call.
   */
  public static final SdkResultLogger instance = new SdkResultLogger();

  /**
   * @Param isSuccess 结果 true / false
   * @Param message 结果描述
   */
  @Override
  public final void onResult(boolean isSuccess, String message) {
    // For a success with message "ok" this logs "true，ok". A null message is printed as "null" by
    // string concatenation.
    Log.d("测试结果：", isSuccess + "，" + message);
  }

}
