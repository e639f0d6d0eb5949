package com.fenrania.efamily;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fenrania.efamily.constants.UserModel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a launcher would, against the stand-in shop server: starts the server on a free
 * port, points the app's base URL at it, starts the manifest's launcher activity, then follows each
 * activity it opens, printing each screen's views and saving a PNG of each under target/screenshots.
 * Not a *Test class, so `mvn test` skips it; run it with
 *   mvn -q test -Dtest=LaunchApp [-Dlaunch.phone=<a seeded phone>]
 * With launch.phone the app starts as that user already signed in (UserModel.userId saved).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ShopServer server = ShopServer.start(0);
        System.setProperty("efamily.baseUrl", server.baseUrl());
        String phone = System.getProperty("launch.phone", "");
        if (!phone.isEmpty()) {
            UserModel.INSTANCE.setUserId(server.userIdByPhone(phone));
        }
        // the user allows what the app asks for (location, storage, camera)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                        RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Intent intent = main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        for (int screen = 1; intent != null && intent.getComponent() != null && screen <= 5; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            System.out.println("screen " + screen + ": " + cls.getName());
            dump(activity.getWindow().getDecorView(), "  ");
            Screenshots.save(activity, screen + "-" + cls.getSimpleName() + ".png");
            intent = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    /** Lets the server's answers arrive: runs the main looper while the app's worker threads wait on it. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException generatedId) {
            // ids made with View.generateViewId() have no name
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " [" + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + "]");
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
