package com.cmcc.allnetlogin.http;

import okhttp3.Callback;

/**
 * The OkHttp callback of HttpHelper's requests; it runs on OkHttp's thread.
 */
public interface HttpCallback extends Callback {
}
