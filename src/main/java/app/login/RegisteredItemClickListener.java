/*
 * Opens the video detail screen for one registered item, passing the item's id as text; the
 * activity given to the constructor is not stored.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.bean.RegisteredListBean;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public class RegisteredItemClickListener implements View.OnClickListener {
    public final RegisteredListBean.ListBean.DataBean bean;

    public RegisteredItemClickListener(RegisteredActivity registeredActivity, RegisteredListBean.ListBean.DataBean dataBean) {
        this.bean = dataBean;
    }

    @Override
    public void onClick(View view) {
        // The empty-string concatenation turns the id into text; for example, 42 becomes "42".
        VideoDetailActivity.start("" + this.bean.getId());
    }
}
