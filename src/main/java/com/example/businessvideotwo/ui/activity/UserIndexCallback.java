package com.example.businessvideotwo.ui.activity;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.callback.StringCallback;
import app.util.SpUtils;
import okhttp3.Call;

/**
 * The userIndex reply ({code,msg,list:{...}}): stores the member type list.type_hy under
 * "type_hy", where the video page reads it.
 */
public final class UserIndexCallback extends StringCallback {
    public final MainActivity activity;

    public UserIndexCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("TAG", "用户信息Exception~~~~~~~~    " + e.getMessage());
    }

    @Override
    public void onResponse(Object o, int id) {
        String response = (String) o;
        Log.e("TAG", "用户信息onResponse~~~~~~~~    " + response);
        try {
            JSONObject list = new JSONObject(response).optJSONObject("list");
            // An unknown token answers code -1 with no list: nothing is stored then.
            if (list != null) {
                SpUtils.put(activity, "type_hy", list.optString("type_hy"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
