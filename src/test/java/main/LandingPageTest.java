/*
 * Covers the two landing pages, video and image, from sign-up to payment. Each test signs in under
 * its own phone number so per-user server state such as is_apply stays apart. videoPage and
 * imagePage launch a page and wait until its data has loaded. payQualified takes the video page's
 * sign-up through the age dialog to its pay dialog, and form reads the last request the stub
 * server saw at a path. Each test sets the Alipay result with PayTask.setNextResultStatus, and it
 * is cleared after the test.
 */
package main;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.Button;

import com.alipay.sdk.app.PayTask;
import com.clzq.gopyjzzq.R;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.date.bean.LoadingPageDate;
import com.example.businessvideotwo.net.ApiService;
import com.example.businessvideotwo.ui.activity.FrenchWindowIActivity;
import com.example.businessvideotwo.ui.activity.FrenchWindowVActivity;
import com.example.businessvideotwo.ui.activity.JoinSuccessActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.dialog.PayDialog;
import app.viewmodel.french.LoadingPageCollector;
import app.viewmodel.french.ViewModelFrench;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The landing pages, their sign-up and payment, and the rules they rest on. */
public class LandingPageTest extends SignedInTest {
    @After
    public void unpaid() {
        // With no status queued, the Alipay call is answered unpaid, and the first half of several
        // tests relies on that.
        PayTask.setNextResultStatus(null);
    }

    private static FrenchWindowVActivity videoPage() {
        FrenchWindowVActivity page = Robolectric.buildActivity(FrenchWindowVActivity.class).setup().get();
        // The video page is ready only once loadingPageData holds a value; the image page waits on
        // its own live data instead.
        waitFor("video landing page", () -> page.getViewModel().loadingPageData.getValue() != null);
        return page;
    }

    private static FrenchWindowIActivity imagePage() {
        FrenchWindowIActivity page = Robolectric.buildActivity(FrenchWindowIActivity.class).setup().get();
        waitFor("image landing page", () -> page.getViewModel().getLoadingPageNewData().getValue() != null);
        return page;
    }

    /** The sign-up button, then the age dialog's qualified age: the pay dialog it opens. */
    private static PayDialog payQualified(FrenchWindowVActivity page) {
        page.getBinding().actionButton.performClick();
        // Valid only while the join still needs payment: the cast throws if the age choice opens
        // some other dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ageQualifiedView).performClick();
        return (PayDialog) ShadowDialog.getLatestDialog();
    }

    private static Map<String, String> form(String path) {
        return server.lastRequest(path).form;
    }

    @Test
    public void videoPageAsksTheAgeJoinsAndLaterGoesStraightOn() throws Exception {
        String token = signIn("13700000603");
        FrenchWindowVActivity page = videoPage();
        page.getBinding().actionButton.performClick();
        Dialog age = ShadowDialog.getLatestDialog();
        Button qualified = age.findViewById(R.id.ageQualifiedView);
        assertEquals("6岁及以上", qualified.getText().toString());
        qualified.performClick();
        waitFor("join", () -> Boolean.TRUE.equals(page.getViewModel().getJoinResult().getValue()));
        Map<String, String> join = form("/api/index/apply");
        assertEquals(token, join.get("token"));
        // id comes from the page data, age_range from the qualified button's text and token from
        // the stored login.
        assertEquals("1", join.get("id"));
        assertEquals("6岁及以上", join.get("age_range"));
        assertTrue("payment is needed", ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertFalse(age.isShowing());

        // is_apply is now 1: no age dialog, straight on
        videoPage().getBinding().actionButton.performClick();
        assertEquals(JoinSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void underTheQualifiedAgeNothingIsJoined() throws Exception {
        signIn("13700000604");
        FrenchWindowVActivity page = videoPage();
        page.getBinding().actionButton.performClick();
        // The under-age button only records its text in the view model. A reloaded page still
        // reports is_apply 0, so no join was sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.ageUnderView).performClick();
        assertEquals("6岁以下", page.getViewModel().getAge());
        assertEquals(Integer.valueOf(0), videoPage().getViewModel().loadingPageData.getValue().is_apply());
    }

    /** A refused join posts false, a failed page request posts null, and a page without a video id is kept. */
    @Test
    public void failedAnswersReachTheViewModel() throws Exception {
        signIn("13700000611");
        FrenchWindowVActivity page = videoPage();
        // The token is replaced after the page has loaded, so only the join request carries a
        // token the server refuses, and that refusal posts false.
        EApplication.getInstance().preferences.put("token", "expired");
        page.getBinding().actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ageQualifiedView).performClick();
        waitFor("refused join", () -> Boolean.FALSE.equals(page.getViewModel().getJoinResult().getValue()));

        List<LoadingPageDate> posted = new ArrayList<>();
        // An address where requests fail, so the new page's observer receives null as its first
        // value. The finally block restores the address.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            Robolectric.buildActivity(FrenchWindowVActivity.class).setup().get().getViewModel().loadingPageData.observeForever(posted::add);
            waitFor("failed page", () -> !posted.isEmpty());
        } finally {
            System.setProperty("app.server", server.baseUrl());
        }
        assertNull(posted.get(0));

        // Feeds a server answer straight through the collector: code 1, empty messages and one
        // LoadingPageDate with no video id, which is kept as the page data.
        ViewModelFrench model = new ViewModelFrench();
        LoadingPageDate noVideo = new LoadingPageDate();
        // emit is a suspend function, so runBlocking supplies its continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoadingPageCollector(model)
                .emit(new ApiService.PostResponse<>(1, "", "", Collections.singletonList(noVideo)), c));
        // Idling the main looper lets the value reach the live data before the check.
        shadowOf(getMainLooper()).idle();
        assertSame(noVideo, model.loadingPageData.getValue());
    }

    @Test
    public void aliPayOrderAnswersUnpaidAndATestsPaidAnswerGoesOn() throws Exception {
        String token = signIn("13700000605");
        FrenchWindowVActivity page = videoPage();
        payQualified(page).findViewById(R.id.aliPayView).performClick();
        waitFor("unpaid message", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The video page's order carries pay_type 1 for Alipay, landing page and video id 1 from
        // the server's page data, and the package name as app_bundle_id.
        Map<String, String> order = form("/api/yzx/apply_order/createOrder");
        assertEquals(token, order.get("token"));
        assertEquals("6岁及以上", order.get("age_range"));
        assertEquals("1", order.get("video_id"));
        assertEquals("1", order.get("pay_type"));
        assertEquals("1", order.get("landing_page_id"));
        assertEquals("1", order.get("source"));
        assertEquals(page.getPackageName(), order.get("app_bundle_id"));

        // Queued before the next dialog's tap, so the retry is answered paid and opens the success
        // screen.
        PayTask.setNextResultStatus("9000");
        payQualified(page).findViewById(R.id.aliPayView).performClick();
        assertEquals(JoinSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void resultStatusPicksTheListenerCall() throws Exception {
        signIn("13700000609");
        FrenchWindowVActivity page = videoPage();
        List<String> calls = new ArrayList<>();
        PayDialog.PayListener listener = new PayDialog.PayListener() {
            @Override public void onPayError(int code) { calls.add("error " + code); }
            @Override public void onPaySuccess(int code) { calls.add("success " + code); }
            @Override public void onCancel() { calls.add("cancel"); }
        };
        for (String status : new String[]{"9000", "6001", "4000"}) {
            PayDialog pay = payQualified(page);
            // Each round opens a fresh dialog, so the recording listener is set on every one.
            pay.payListener = listener;
            // Statuses map as asserted at the end: 9000 to success with 1, 6001 to cancel, and
            // 4000 to error with 2.
            PayTask.setNextResultStatus(status);
            int before = calls.size();
            pay.findViewById(R.id.aliPayView).performClick();
            // One listener call per status is awaited before the next dialog opens, which keeps
            // the recorded order fixed.
            waitFor("result " + status, () -> calls.size() > before);
        }
        assertEquals(Arrays.asList("success 1", "cancel", "error 2"), calls);
    }

    @Test
    public void imagePageShowsTheServersImageAndClosesWithItsDialog() throws Exception {
        signIn("13700000607");
        FrenchWindowIActivity page = imagePage();
        // Waits until the server's image has been set in the page's image view.
        waitFor("image", () -> page.getBinding().imageView.hasImage());
        page.getBinding().actionButton.performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof PayDialog && pay.isShowing());
        // Cancelling the pay dialog finishes the image page once the main looper has idled.
        pay.cancel();
        shadowOf(getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void imagePagePayResultReachesTheUser() throws Exception {
        signIn("13700000610");
        imagePage().getBinding().actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aliPayView).performClick();
        waitFor("unpaid message", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // The image page orders at its own endpoint, keyed by new_landing_page_id rather than the
        // video page's fields.
        assertEquals("1", form("/api/yzx/apply_order/createNewLangingPageOrder").get("new_landing_page_id"));

        PayTask.setNextResultStatus("9000");
        imagePage().getBinding().actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aliPayView).performClick();
        assertEquals(JoinSuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void weChatOrderOfTheImagePageSendsTheServersPayRequest() throws Exception {
        String token = signIn("13700000608");
        // WeChat on the device: its package, signed as the open SDK checks, naming its pay entry
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // Installing the package makes WeChat look present, so the pay tap starts an intent into
        // it instead of stopping short.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        FrenchWindowIActivity page = imagePage();
        page.getBinding().actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wxPayView).performClick();
        Intent request = nextStarted();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        // the image page's own order: the new landing page's endpoint under its id
        Map<String, String> order = form("/api/yzx/apply_order/createNewLangingPageOrder");
        assertEquals(token, order.get("token"));
        assertEquals("2", order.get("pay_type"));
        assertEquals("1", order.get("new_landing_page_id"));
        // These extras come from the pay request the server returned for the order: the partner
        // id, the package value and a prepay id.
        assertEquals("1900000109", request.getStringExtra("_wxapi_payreq_partnerid"));
        assertEquals("Sign=WXPay", request.getStringExtra("_wxapi_payreq_packagevalue"));
        assertTrue(request.getStringExtra("_wxapi_payreq_prepayid").startsWith("wxSO"));
    }
}
