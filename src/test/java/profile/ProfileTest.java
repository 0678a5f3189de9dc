/*
 * Walks the profile screens through Robolectric the way a user reaches them. openFromMy starts
 * MainActivity, selects the third tab and clicks a row, and next builds and sets up whichever
 * activity that click started. signIn logs in through NetService's suspend API from Java and
 * stores the token in the app preferences. userInfo reads the profile back from the stub to check
 * what a screen saved. Server replies arrive off the main thread, so checks on toasts and closing
 * pages go through waitFor. clearToken empties the stored token after each test so the next one
 * starts signed out.
 */
package profile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.date.bean.Token;
import com.example.businessvideotwo.date.bean.UserInfo;
import com.example.businessvideotwo.net.ApiService;
import com.example.businessvideotwo.ui.activity.AboutUsActivity;
import com.example.businessvideotwo.ui.activity.AgreementActivity;
import com.example.businessvideotwo.ui.activity.ConsulteActivity;
import com.example.businessvideotwo.ui.activity.FootPrintActivity;
import com.example.businessvideotwo.ui.activity.LoginActivity;
import com.example.businessvideotwo.ui.activity.MainActivity;
import com.example.businessvideotwo.ui.activity.SetNameActivity;
import com.example.businessvideotwo.ui.activity.SetPhoneActivity;
import com.example.businessvideotwo.ui.activity.UserInformationActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.net.NetService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import support.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile screens, each opened from the 我的 tab as the app opens it, against the stub server. */
public class ProfileTest extends AppTest {
    /**
     * The Robolectric application, whose shadow records the activities that clicks start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearToken() {
        EApplication.getInstance().preferences.put("token", "");
    }

    /**
     * Lets Java call a Kotlin suspend function. runBlocking's block continuation is passed
     * straight to the function, so any suspension is resumed by runBlocking, and the result or
     * exception comes back here.
     */
    private static Object call(Function1<Continuation<Object>, Object> suspend) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> suspend.invoke((Continuation<Object>) c));
    }

    /** Logs in through NetService with the captcha the server issued and stores the token as the login screen does. */
    @SuppressWarnings("unchecked")
    private static String signIn(String phone) throws Exception {
        call(c -> NetService.INSTANCE.getCaptcha(phone, c));
        String captcha = server.api.captchaFor(phone);
        // Only the phone and the issued captcha are real values; every other argument is empty.
        ApiService.PostResponse<Token> reply = (ApiService.PostResponse<Token>) call(c -> NetService.INSTANCE.login("", phone, captcha, "", "", "", "", c));
        String token = reply.getData().getToken();
        EApplication.getInstance().preferences.put("token", token);
        return token;
    }

    @SuppressWarnings("unchecked")
    private static UserInfo userInfo(String token) throws Exception {
        return ((ApiService.OldPostResponse<UserInfo>) call(c -> NetService.INSTANCE.postUserInfo(token, c))).getList();
    }

    /** The activity the last click started, started in turn. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Class<T> type) {
        // getNextStartedActivity takes the intent off the recorded queue, so each call checks the
        // one activity started since the last call. The intent is reused to build the activity so
        // its extras arrive.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens a row of the 我的 tab of the main screen. */
    private <T extends Activity> T openFromMy(int row, Class<T> type) {
        // The flag is set before MainActivity is built, so it is in place while the screen starts.
        EApplication.getInstance().preferences.put("oldUser", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().thirdTab.performClick();
        // Idling finishes the tab switch. Clearing the started queue drops whatever the main
        // screen launched, so next sees only the row click's activity.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(row).performClick();
        return next(type);
    }

    private static void toast(String text) {
        // Polls rather than asserting at once, because these toasts follow a server reply that is
        // delivered through the main looper.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nicknameIsSavedAndClosesThePage() throws Exception {
        String token = signIn("13800000101");
        UserInformationActivity info = openFromMy(R.id.myUserInfo, UserInformationActivity.class);
        // The stub's default name is 用户 plus the phone's last four digits, so 13800000101 shows
        // 用户0101.
        waitFor("user name", () -> "用户0101".equals(info.getBinding().nameView.getText().toString()));
        info.getBinding().secondItemLayout.performClick();
        SetNameActivity page = next(SetNameActivity.class);
        assertEquals("用户0101", page.getBinding().inputView.getText().toString());
        page.getBinding().inputView.setText("");
        page.getBinding().submitView.performClick();
        // The empty-name check needs no server: the toast is there right after the click.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        page.getBinding().inputView.setText("小明");
        page.getBinding().submitView.performClick();
        // The page closes only after the save reply, so the name read back afterwards is the saved
        // one.
        waitFor("page closed", page::isFinishing);
        assertEquals("小明", userInfo(token).getName());
    }

    @Test
    public void unknownTokenClearsItAndStartsLoginOnANewTask() {
        // The stub does not know this token, so saving the name is answered with the
        // logged-in-elsewhere reply.
        EApplication.getInstance().preferences.put("token", "ended-session");
        UserInformationActivity info = openFromMy(R.id.myUserInfo, UserInformationActivity.class);
        info.getBinding().secondItemLayout.performClick();
        SetNameActivity page = next(SetNameActivity.class);
        page.getBinding().inputView.setText("小明");
        page.getBinding().submitView.performClick();
        toast("账号在其他设备登录");
        // The "x" default would come back if the key were gone, so "" shows the token was
        // overwritten with an empty string.
        assertEquals("", EApplication.getInstance().preferences.get("token", "x"));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Exactly these two flags are expected, so the login screen starts a fresh task in place
        // of the old stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    private SetPhoneActivity openSetPhone() {
        UserInformationActivity info = openFromMy(R.id.myUserInfo, UserInformationActivity.class);
        info.getBinding().fourthItemLayout.performClick();
        return next(SetPhoneActivity.class);
    }

    @Test
    public void phoneIsChangedWithTheSentCode() throws Exception {
        String token = signIn("13800000102");
        SetPhoneActivity page = openSetPhone();
        page.getBinding().firstInput.setText("13800000202");
        page.getBinding().firstLabel.performClick();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        waitFor("captcha", () -> server.api.captchaFor("13800000202") != null);
        String captcha = server.api.captchaFor("13800000202");
        // One second of looper time turns the label to 59s, so the countdown starts at 60 and
        // drops by one each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", page.getBinding().firstLabel.getText().toString());
        // A tap during the countdown shows no toast and requests no new code: the toast count and
        // the stored captcha stay the same.
        int toasts = ShadowToast.shownToastCount();
        page.getBinding().firstLabel.performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(captcha, server.api.captchaFor("13800000202"));
        // 59 more seconds make 60 in all. The label then reads 重新获取 and counting has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("重新获取", page.getBinding().firstLabel.getText().toString());
        assertFalse(page.isCounting);
        page.getBinding().secondInput.setText(captcha);
        page.getBinding().secondLabel.performClick();
        waitFor("page closed", page::isFinishing);
        assertEquals("13800000202", userInfo(token).getPhone());
    }

    @Test
    public void phoneChecksRunInOrderThenTheServerAnswers() throws Exception {
        signIn("13800000103");
        SetPhoneActivity page = openSetPhone();
        // Seven digits fail the format check before any request, so no countdown starts.
        page.getBinding().firstInput.setText("1380000");
        page.getBinding().firstLabel.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isCounting);
        page.getBinding().secondLabel.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        page.getBinding().firstInput.setText("13800000203");
        // Two spaces count as an empty code.
        page.getBinding().secondInput.setText("  ");
        page.getBinding().secondLabel.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // A well-formed phone with a code the stub never issued reaches the server. Its wrong-code
        // reply arrives as a toast and leaves the page open.
        page.getBinding().secondInput.setText("1234567");
        page.getBinding().secondLabel.performClick();
        toast("验证码错误");
        assertFalse(page.isFinishing());
    }

    @Test
    public void chosenGenderIsShown() {
        UserInformationActivity info = openFromMy(R.id.myUserInfo, UserInformationActivity.class);
        // Option 1 is picked first and 0 second, so each pick changes the label: 1 shows 女 and 0
        // shows 男.
        for (int i : new int[]{1, 0}) {
            info.getBinding().thirdItemLayout.performClick();
            // The gender options are the list of the latest AlertDialog; performItemClick at
            // position i picks that option.
            ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            options.performItemClick(null, i, i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i == 0 ? "男" : "女", info.getBinding().infoView.getText().toString());
        }
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView creates child views only on measure and layout, so the list is laid out at
        // 1080x1920 first. A child index matches the adapter position only while every row is on
        // screen, as both rows are here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void footprintSelectionUpdatesTheLabels() throws Exception {
        String token = signIn("13800000104");
        // Two footprints recorded straight through NetService give the list its two rows.
        call(c -> NetService.INSTANCE.postFootPrint(token, "1", c));
        call(c -> NetService.INSTANCE.postFootPrint(token, "2", c));
        FootPrintActivity page = openFromMy(R.id.myFootPrint, FootPrintActivity.class);
        RecyclerView list = page.getBinding().recyclerView;
        waitFor("two footprints", () -> list.getAdapter().getItemCount() == 2);
        // Before edit mode a row tap leaves the delete label without a count.
        row(list, 0).performClick();
        assertEquals("删除", page.deleteLabel.getText().toString());
        page.getBinding().editView.performClick();
        // Selecting row 0 gives 删除(1). Adding row 1 selects both, so the count is 2 and the toggle
        // offers 取消全选. Unselecting row 0 drops back to one, and unselecting row 1 leaves the bare
        // label.
        String[][] labels = {{"删除(1)", "全选"}, {"删除(2)", "取消全选"}, {"删除(1)", "全选"}, {"删除", "全选"}};
        int[] taps = {0, 1, 0, 1};
        for (int i = 0; i < taps.length; i++) {
            row(list, taps[i]).performClick();
            assertEquals(labels[i][0], page.deleteLabel.getText().toString());
            assertEquals(labels[i][1], page.selectAllLabel.getText().toString());
        }
    }

    @Test
    public void consultShowsTheServerMessageAndClosesOn200() throws Exception {
        signIn("13800000105");
        ConsulteActivity page = openFromMy(R.id.myConsult, ConsulteActivity.class);
        // An empty submit is refused with a toast, and the page stays open.
        page.getBinding().submitView.performClick();
        toast("请输入咨询内容");
        assertFalse(page.isFinishing());
        page.getBinding().inputView.setText("课程适合几岁？");
        page.getBinding().submitView.performClick();
        // The page closes only once the server's success message has been shown.
        toast("提交成功");
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutUsOpensBothAgreementsAndGoesBack() {
        AboutUsActivity page = openFromMy(R.id.myAboutUs, AboutUsActivity.class);
        // The time and description views each start an AgreementActivity, told apart by its title.
        page.getBinding().timeView.performClick();
        assertEquals("用户协议", next(AgreementActivity.class).getBinding().titleView.getText().toString());
        page.getBinding().descriptionView.performClick();
        assertEquals("隐私协议", next(AgreementActivity.class).getBinding().titleView.getText().toString());
        page.getBinding().backView.performClick();
        assertTrue(page.isFinishing());
    }
}
