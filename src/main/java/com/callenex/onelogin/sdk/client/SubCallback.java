package com.callenex.onelogin.sdk.client;

import org.json.JSONException;

/**
 * 一键登录结果回调：isSuccess 为 true 时 message 是结果的 JSON，false 时是失败原因
 */
public interface SubCallback {
    void onResult(boolean isSuccess, String message) throws JSONException;
}
