/*
 * Robolectric tests of the video detail page against the test server's data. Each test signs in a
 * user, opens a detail page through VideoTest's helpers and plays its video; the first two also
 * load the main screen first so that the member type is stored. They then check what a pause, the
 * bottom or footer button and the apply dialogs do: whether the page locks, which dialog shows and
 * which intent starts. The main screen must load before openDetail is called, since the page reads
 * the stored member type.
 */
package video;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.AGVideo.AGVideo;
import com.example.businessvideotwo.ui.activity.MainActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog.AgeDialog;
import app.dialog.ApplySuccessDialog;
import app.ui.binding.VideoPageBinding;
import app.util.SpUtils;
import cn.jzvd.Jzvd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VideoDetailTest extends VideoTest {
    /** The main screen's user-index reply stores the member type that the video page reads. */
    private void startMain(String memberType) {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The stored value may land after setup returns, so the test waits until "type_hy" equals
        // the expected type; the "" default keeps it waiting while nothing is stored yet.
        waitFor("member type", () -> memberType.equals(SpUtils.get(app, "type_hy", "")));
    }

    @Test
    public void pageShowsVideoLocksAppliesAndOpensWebPage() {
        signIn("13800007001");
        startMain("普通用户");
        VideoDetailActivity page = openDetail("1");
        VideoPageBinding binding = page.getBinding();
        assertEquals("少儿编程第一课", binding.titleView.getText().toString());
        assertTrue(binding.descView.getText().toString().startsWith("从图形化积木开始"));
        play(binding.videoView);
        // A second tap on the start button while the video plays pauses it; for an ordinary user
        // that pause also locks the page.
        binding.videoView.startButton.performClick();
        assertTrue(page.isLocked);

        // Not yet applied, the bottom button opens the age dialog rather than a page.
        binding.bottomView.performClick();
        Dialog age = ShadowDialog.getLatestDialog();
        assertTrue(age instanceof AgeDialog && age.isShowing());
        age.findViewById(R.id.ageConfirm).performClick();
        // Confirming the age sends the application; the success dialog appears only once the reply
        // arrives, hence the wait rather than an immediate check.
        waitFor("success dialog", () -> ShadowDialog.getLatestDialog() instanceof ApplySuccessDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.applyMessage);
        assertEquals("报名成功！请添加老师微信 kecheng_bc01 领取课程资料", message.getText().toString());

        // Once applied, the same button starts WebviewActivity instead of showing a dialog.
        binding.bottomView.performClick();
        assertEquals(WebviewActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void memberPauseDoesNotLock() {
        signIn("13800009999"); // a member in the server's data
        startMain("会员");
        VideoDetailActivity page = openDetail("3");
        play(page.getBinding().videoView);
        page.getBinding().videoView.startButton.performClick();
        assertEquals(Jzvd.STATE_PAUSE, page.getBinding().videoView.state);
        assertFalse(page.isLocked);
    }

    /** Applied: each button jumps as the flags say; the video pauses 100 ms later, 500 ms with a jump. */
    @Test
    public void jumpFlagsChooseTargetAndDelay() {
        String token = signIn("13800007002");
        // Each row is {video id, expected jumpWeb, expected jumpMini}, matching the server's flags
        // for that video.
        for (int[] c : new int[][]{{3, 0, 0}, {1, 1, 0}, {2, 0, 1}, {4, 1, 1}}) {
            // The application is posted directly before the page opens, so each page loads as
            // already applied.
            apply(token, "" + c[0]);
            VideoDetailActivity page = openDetail("" + c[0]);
            AGVideo video = page.getBinding().videoView;
            play(video);
            (c[0] % 2 == 0 ? page.getBinding().bottomView : page.getBinding().footerView).performClick();
            Intent web = next();
            assertEquals(c[0], web.getIntExtra("videoId", 0));
            assertEquals(c[1] == 1, web.getBooleanExtra("jumpWeb", false));
            assertEquals(c[2] == 1, web.getBooleanExtra("jumpMini", false));
            // At 300 ms a video with no jump flag has already paused (100 ms) while one with a
            // flag still plays (500 ms): id 3 is paused here, id 1 is still playing. By 550 ms
            // every row has paused, and that delayed pause locks the page too.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            assertEquals(c[1] + c[2] == 0 ? Jzvd.STATE_PAUSE : Jzvd.STATE_PLAYING, video.state);
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            assertEquals(Jzvd.STATE_PAUSE, video.state);
            assertTrue(page.isLocked);
        }
    }
}
