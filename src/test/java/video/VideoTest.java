/*
 * Shared helpers for the video tests, built on AppTest's server and waitFor. signIn and apply
 * reach the test server through blocking OkHttp form posts, as another client would, and signIn
 * stores the token where the app reads it. openDetail starts the detail page through its own start
 * method and builds the page from the captured intent. play then fakes Wi-Fi, the media source,
 * the surface and the first frame until the player reports playing. After each test the players
 * are released and the pending payment answer is cleared, so neither carries into the next test.
 */
package video;

import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.alipay.sdk.app.PayTask;
import com.example.businessvideotwo.application.EApplication;
import com.example.businessvideotwo.ui.activity.VideoDetailActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import support.AppTest;

import static org.robolectric.Shadows.shadowOf;

/** The video tests' shared steps: a signed-in user, requests of other clients, a playing video. */
public abstract class VideoTest extends AppTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopPlayerAndPayment() {
        Jzvd.releaseAllVideos();
        // Clears any answer that a test set but did not use, so the next payV2 call answers unpaid
        // again.
        PayTask.setNextResultStatus(null);
    }

    /** Signs in (captcha, login) and stores the token as the login page does. */
    static String signIn(String phone) {
        post("/api/login/captcha", "phone", phone);
        // captchaFor gives the code the server issued for this phone, so the captcha request must
        // come first.
        String reply = post("/api/yzx/login/login", "phone", phone, "captcha", server.api.captchaFor(phone));
        // Expects a reply shaped {"data": {"token": ...}}; any other shape throws here.
        String token = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        EApplication.getInstance().preferences.put("token", token);
        EApplication.getInstance().preferences.put("oldUser", true);
        return token;
    }

    static String post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name, value pairs: ("phone", "13800007001") adds phone=13800007001. An odd
        // count throws on form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(body.build()).build();
        // execute blocks until the reply arrives, and try-with-resources closes the response once
        // its body has been read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers need no throws clause and the test
            // fails at once.
            throw new IllegalStateException(e);
        }
    }

    static void apply(String token, String videoId) {
        post("/api/index/apply", "token", token, "id", videoId, "time", "0", "age_range", "18-25岁");
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    VideoDetailActivity openDetail(String id) {
        VideoDetailActivity.start(id);
        // The page is built from the intent that start() sent, so it gets the same extras the app
        // would pass.
        VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class, next()).setup().get();
        // setup() returns before the video data loads; the wait ends once the view model holds it.
        waitFor("video " + id, () -> page.getViewModel().videoData.getValue() != null);
        return page;
    }

    /** The user taps play on Wi-Fi; the host gives the player its surface and the media its first frame. */
    void play(Jzvd video) {
        // A connected Wi-Fi network is set before the tap, so the tap goes straight to playback.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // ShadowMediaPlayer plays only sources registered with a MediaInfo; this one is 60,000 ms
        // long with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.jzDataSource.getCurrentUrl().toString()),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        video.startButton.performClick();
        JZMediaSystem media = (JZMediaSystem) video.mediaInterface;
        // Robolectric draws no real surface, so the callback the view would receive is made by
        // hand; the player prepares from it.
        media.onSurfaceTextureAvailable(new SurfaceTexture(0), 16, 9);
        waitFor("prepared", () -> video.state == Jzvd.STATE_PREPARED);
        // The first-frame info moves the player from prepared to playing.
        media.onInfo(media.mediaPlayer, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        waitFor("playing", () -> video.state == Jzvd.STATE_PLAYING);
    }
}
