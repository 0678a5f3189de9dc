/*
 * Exercises sign-up on the video page opened from the home list, for a free course, a paid course
 * and the comment dialog. openFromHome returns only once the home rows and the video data have
 * loaded. row and text find a comment by its content inside comments, which the dialog test sets.
 * Free sign-up goes through the age dialog alone, while paid sign-up adds the pay dialog, whose
 * outcome is set beforehand through PayTask's next result status.
 */
package video;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.ui.activity.MainActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailVerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.dialog.AgeDialog;
import app.dialog.PayDialog;
import app.dialog.VideoDetailDialog;
import app.ui.binding.CommentDialogBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends VideoTest {
    /**
     * Set by the dialog test before row or text is used.
     */
    private ViewGroup comments;

    /** Taps the home tab's row of a landing page and opens the video page it starts. */
    private VideoDetailVerActivity openFromHome(int row) {
        ViewGroup rows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.homeList);
        waitFor("home rows", () -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        // The page is built from the intent that the row click started.
        VideoDetailVerActivity page = Robolectric.buildActivity(VideoDetailVerActivity.class, next()).setup().get();
        // Returned only once the view model holds the video data, so the title and state text are
        // filled in.
        waitFor("video", () -> page.getViewModel().videoData.getValue() != null);
        return page;
    }

    /** The text of this view in the comment row of the content ("" with no such row). */
    private String text(String content, int id) {
        View row = row(content);
        // A missing row gives "", so a waitFor condition can poll before the row exists.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    private View row(String content) {
        for (int i = 0; i < comments.getChildCount(); i++) {
            if (((TextView) comments.getChildAt(i).findViewById(R.id.commentContent)).getText().toString().equals(content)) {
                return comments.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void freeVideoSignsUpAndCopiesWechatId() {
        String token = signIn("13800007101");
        VideoDetailVerActivity page = openFromHome(1);
        TextView state = page.getBinding().stateView;
        assertEquals("少儿美术启蒙课", page.getBinding().titleView.getText().toString());
        state.performClick();
        Dialog age = ShadowDialog.getLatestDialog();
        age.findViewById(R.id.ageFirst).performClick();
        age.findViewById(R.id.ageConfirm).performClick();
        String minor = "/api/yzx/count/createNonageApplyRecord";
        // Matching the token ensures the recorded request is this test's and not one left on the
        // shared server by an earlier test.
        waitFor("minor record", () -> server.lastRequest(minor) != null && token.equals(server.lastRequest(minor).form.get("token")));
        Map<String, String> record = server.lastRequest(minor).form;
        assertEquals("2", record.get("id"));
        // The first age option is the minor case: confirming records it with id 2 and MINOR_AGE,
        // and the dialog stays open without signing up.
        assertEquals(AgeDialog.MINOR_AGE, record.get("age_range"));
        assertTrue(age.isShowing());

        // The second option closes the dialog and signs up, after which the state text ends with
        // the account to add.
        age.findViewById(R.id.ageSecond).performClick();
        age.findViewById(R.id.ageConfirm).performClick();
        assertFalse(age.isShowing());
        waitFor("signed up", () -> state.getText().toString().endsWith("kecheng_ms02"));
        // With checkActivities on, an activity no app resolves cannot start. The second tap
        // therefore copies the id and then ends with the not-installed toast.
        shadowOf(app).checkActivities(true);
        state.performClick();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("kecheng_ms02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("复制成功"));
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());
    }

    /** Unpaid answers show their message only; the paid answer signs up. */
    @Test
    public void paidVideoSignsUpOnlyWhenPaid() {
        signIn("13800007102");
        TextView state = openFromHome(0).getBinding().stateView;
        // Each case sets the status the PayTask returns next: null shows failure, 6001 cancelled
        // and 9000 paid. Only after 9000 does the state text show the sign-up.
        for (String[] c : new String[][]{{null, "支付失败！"}, {"6001", "支付取消"}, {"9000", "支付成功"}}) {
            assertFalse(state.getText().toString().startsWith("报名成功"));
            PayTask.setNextResultStatus(c[0]);
            state.performClick();
            // For this video, confirming the age dialog opens the pay dialog instead of signing
            // up.
            ShadowDialog.getLatestDialog().findViewById(R.id.ageConfirm).performClick();
            Dialog pay = ShadowDialog.getLatestDialog();
            assertTrue(pay instanceof PayDialog && pay.isShowing());
            pay.findViewById(R.id.aliPayView).performClick();
            waitFor(c[1], () -> c[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        waitFor("signed up", () -> state.getText().toString().endsWith("kecheng_bc01"));
    }

    @Test
    public void detailDialogShowsCommentsRepliesAndLikes() {
        String other = signIn("13800007103");
        // A comment from another account, posted straight to the server, gives this user a row to
        // reply to.
        post("/api/index/pinLun", "token", other, "vedio_id", "2", "content", "讲得很清楚", "image", "");
        signIn("13800007104");
        VideoDetailVerActivity page = openFromHome(1);
        page.getBinding().firstActionView.performClick();
        // The dialog fragment carries an empty tag, so it is looked up by "".
        waitFor("dialog", () -> page.getSupportFragmentManager().findFragmentByTag("") != null);
        CommentDialogBinding dialog = ((VideoDetailDialog) page.getSupportFragmentManager().findFragmentByTag("")).getBinding();
        comments = dialog.commentList;
        waitFor("comments", () -> row("讲得很清楚") != null);

        dialog.inputView.setText("想报名");
        dialog.sendView.performClick();
        waitFor("comment", () -> row("想报名") != null);
        // Tapping reply targets this row, so the next send posts a reply rather than a new
        // comment.
        row("讲得很清楚").findViewById(R.id.commentReply).performClick();
        dialog.inputView.setText("同意");
        dialog.sendView.performClick();
        // A reply shows the replier's name, 用户 plus the last four digits of 13800007104, then a
        // colon and the text.
        waitFor("reply", () -> text("讲得很清楚", R.id.commentReplies).equals("用户7104：同意"));
        row("想报名").findViewById(R.id.commentLike).performClick();
        // The like label carries the count, so one like reads 赞 1.
        waitFor("like", () -> text("想报名", R.id.commentLike).equals("赞 1"));
    }
}
