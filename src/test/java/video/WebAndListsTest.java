/*
 * Robolectric tests of the web page, the WeChat mini-program launch and reply, and the registered
 * and recommended lists. The first test fakes an installed WeChat whose signature matches the one
 * the open SDK checks and catches the launch query through a stub cursor. It then opens the web
 * page with both jump flags and checks the title, the loaded URL and the launch arguments. Next it
 * sends the message WeChat would send back and checks WXEntryActivity's toast and finish. The
 * second test checks that each list shows the server's items and that tapping one starts the
 * detail page with that video's id.
 */
package video;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;
import com.example.businessvideotwo.ui.activity.RegisteredActivity;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.example.businessvideotwo.ui.activity.WebviewActivity;
import com.example.businessvideotwo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebAndListsTest extends VideoTest {
    @Test
    public void webPageLoadsMiniProgramLaunchesAndWechatReplies() throws Exception {
        signIn("13800007201");
        // WeChat installed, signed as the open SDK checks; its provider takes the mini-program launch
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wechat);
        // A one-slot array lets the anonymous cursor hand the query arguments back; a plain local
        // could not be assigned from inside it.
        String[][] launch = new String[1][];
        // The shadow resolver answers queries on this URI with this cursor, and setQuery receives
        // the launch request's selection arguments.
        shadowOf(app.getContentResolver()).setCursor(Uri.parse("content://com.tencent.mm.sdk.comm.provider/launchWXMiniprogram"), new BaseCursor() {
            @Override public void setQuery(Uri uri, String[] columns, String where, String[] args, String order) {
                launch[0] = args;
            }
            // An empty close, so closing the cursor after the query has no effect.
            @Override public void close() {
            }
        });

        // Video 4 with both jump flags set, so the page loads its H5 page and also launches the
        // mini program.
        WebviewActivity.launch(4, app.getString(R.string.app_name), true, true);
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, next()).setup().get();
        assertEquals(app.getString(R.string.app_name), page.getBinding().titleView.getText().toString());
        waitFor("web page", () -> (server.baseUrl() + "/h5/video/4.html").equals(shadowOf(page.getBinding().webView).getLastLoadedUrl()));
        waitFor("mini program", () -> launch[0] != null);
        // Only the first four arguments are compared: the app id, "gh_kc0004", the path carrying
        // id 4, and "0". Any later arguments are not checked.
        assertEquals(Arrays.asList("YOUR_WECHAT_APP_ID", "gh_kc0004", "pages/course/detail?id=4", "0"),
                Arrays.asList(launch[0]).subList(0, 4));

        // Builds the reply WeChat would send: aimed at this app, with the token key and a
        // mini-program launch response in its bundle.
        MMessageActV2.Args reply = new MMessageActV2.Args();
        reply.targetPkgName = app.getPackageName();
        reply.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        reply.bundle = new Bundle();
        reply.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        new WXLaunchMiniProgram.Resp().toBundle(reply.bundle);
        MMessageActV2.send(app, reply);
        Intent entry = next();
        // The started component is an entry whose targetActivity is WXEntryActivity, so the check
        // resolves it through the package manager.
        assertEquals(WXEntryActivity.class.getName(), app.getPackageManager().getActivityInfo(entry.getComponent(), 0).targetActivity);
        // create() alone is enough: the entry activity handles the reply, shows its toast and
        // finishes during creation.
        WXEntryActivity entryActivity = Robolectric.buildActivity(WXEntryActivity.class, entry).create().get();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entryActivity.isFinishing());
    }

    @Test
    public void listsShowItemsThatOpenTheirVideo() {
        // Applying to video 3 first makes it the single registered item.
        apply(signIn("13800007202"), "3");
        LinearLayout registered = Robolectric.buildActivity(RegisteredActivity.class).setup().get().findViewById(R.id.registeredList);
        waitFor("registered", () -> registered.getChildCount() == 1);
        assertEquals("围棋入门十讲", ((TextView) registered.getChildAt(0)).getText().toString());
        registered.getChildAt(0).performClick();
        Intent detail = next();
        assertEquals(VideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));

        LinearLayout recommended = Robolectric.buildActivity(JoinSuccessActivity.class).setup().get().findViewById(R.id.joinList);
        // The recommended list holds three items; the third one opens video 4.
        waitFor("recommended", () -> recommended.getChildCount() == 3);
        assertEquals("英语自然拼读", ((TextView) recommended.getChildAt(2)).getText().toString());
        recommended.getChildAt(2).performClick();
        assertEquals("4", next().getStringExtra("id"));
    }
}
