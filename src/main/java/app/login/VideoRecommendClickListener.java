/*
 * Opens the detail screen of a recommended video when its item is clicked.
 */
package app.login;

import android.view.View;

import com.example.businessvideotwo.bean.RecommendVideoBean;
import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;

public class VideoRecommendClickListener implements View.OnClickListener {
    public final RecommendVideoBean.ListBean bean;

    /**
     * Only the bean is kept, and on click its id is turned into a string by concatenation with an
     * empty string.
     */
    public VideoRecommendClickListener(JoinSuccessActivity activity, RecommendVideoBean.ListBean bean) {
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        VideoDetailActivity.start("" + bean.getId());
    }
}
