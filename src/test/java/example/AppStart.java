/*
 * Runs the app's launcher activity against a live stub server and prints what appears. start()
 * builds the activity from the manifest's launch intent and lets background replies reach the main
 * looper for about two seconds. It then walks the window and each showing dialog with print() and
 * saves a PNG of the last one walked. The property and the server are released in finally whatever
 * fails.
 */
package example;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: the stub server runs, the app.server setting points at it, and
 * the manifest's launcher activity is launched through the app's own application. Prints what the
 * screen shows and writes it to target/app-start.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Null when the manifest declares no launcher activity, which makes the next line
            // throw.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Twenty rounds of a 100 ms real sleep plus an idle, about two seconds in all: the
            // sleep lets network threads finish, and the idle runs whatever they posted to the
            // main looper.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== " + launcher.getName() + " (server " + server.baseUrl() + ")");
            View root = activity.getWindow().getDecorView();
            print(root);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== dialog");
                    // root is reassigned here, so when a dialog shows, the bitmap below pictures
                    // the last showing dialog rather than the activity.
                    root = dialog.getWindow().getDecorView();
                    print(root);
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File("target", "app-start.png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // System properties are JVM-wide, so clearing this one keeps later tests from reaching
            // this stopped server.
            System.clearProperty("app.server");
            server.stop();
        }
    }

    /**
     * Works depth-first in child order. A view that is not visible is skipped with its whole
     * subtree, and any visible TextView, buttons and edit fields included, prints its text when
     * that text is non-empty.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
