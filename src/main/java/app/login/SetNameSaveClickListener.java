/*
 * Checks the nickname field and posts the name with the stored token as a multipart form.
 * SetNameResponseCallback handles the reply.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.ui.activity.SetNameActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.http.model.FileInput;
import app.http.request.MultipartRequest;
import app.http.request.RequestCall;
import base.lib.common.toast.ToastUtil;
import common.util.Constant;
import java.util.Objects;

public final class SetNameSaveClickListener implements View.OnClickListener {
    public final SetNameActivity activity;

    public SetNameSaveClickListener(SetNameActivity setNameActivity) {
        this.activity = setNameActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only an exactly empty field is rejected. A name made only of spaces passes and is sent
        // untrimmed, unlike the trimmed inputs on the set-phone screen.
        if (Objects.equals(activity.getBinding().inputView.getText().toString(), "")) {
            ToastUtil.show(activity, "昵称不能为空");
        } else {
            String name = activity.getBinding().inputView.getText().toString();
            // With no stored token the empty default is sent, so the request still goes out.
            String token = Constant.getSp(activity, "token", "").toString();
            ArrayList<FileInput> files = new ArrayList<>();
            Map<String, String> params = new LinkedHashMap<>();
            params.put("token", token);
            params.put("name", name);
            MultipartRequest request = new MultipartRequest("https://api.example/api/user/userNameUpdate", activity, params,
                    null, files, 0);
            // The request carries only the token and name fields, with an empty file list.
            new RequestCall(request).execute(new SetNameResponseCallback(activity));
        }
    }
}
