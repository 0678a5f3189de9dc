package com.cmcc.allnetlogin.client;

/**
 * 结果回调：result 为 true 时 response 是结果的 JSON，false 时是失败原因
 */
public interface AnlCallback {
    void onResult(boolean result, String response);
}
