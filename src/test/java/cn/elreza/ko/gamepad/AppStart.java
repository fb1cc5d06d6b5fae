package cn.elreza.ko.gamepad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.elreza.ko.TestSupport;
import standin.TvBox;
import standin.WebServer;

/**
 * The start: launches the app as the launcher would, with the stand-in box and web server running and the launch
 * extras pointing at it, runs the splash through, prints a line for each screen it reaches and
 * leaves a screenshot of the last one in target/start.png. Run it with mvn -q test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TvBox box = new TvBox();
        new Thread(box).start();
        WebServer web = new WebServer();
        try {
            TestSupport.connectWifi();
            // The launch intent is the one the launcher would use; the box extras are added so the
            // splash hands them on.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            launch.putExtra("connectTvBoxName", TvBox.NAME).putExtra("connectTvBoxIp", "127.0.0.1");
            Activity screen = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // The splash moves on only after its delay, so three seconds are idled first.
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
            screen = next(screen);
            // The guide shows only on what the app takes as a first launch; otherwise the splash
            // opens the pad directly.
            if (screen instanceof GuideActivity) {
                ((ViewPager) screen.findViewById(R.id.guide_pager)).setCurrentItem(2);
                shadowOf(Looper.getMainLooper()).idle();
                clickVisible(screen, R.id.btn_ko_guide_skip);
                screen = next(screen);
            }
            final Activity pad = screen;
            // If the screen reached has no status view, this waits the full ten seconds and fails.
            TestSupport.idleUntil(() -> pad.findViewById(R.id.gamepad_status_name) != null
                    && ((TextView) pad.findViewById(R.id.gamepad_status_name)).getText().toString().contains(TvBox.NAME));
            System.out.println("box: " + ((TextView) pad.findViewById(R.id.gamepad_status_name)).getText());
            View root = pad.getWindow().getDecorView();
            // Bitmap.createBitmap rejects a zero size, so a window not yet laid out still gets a
            // 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, the project root under mvn.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getAbsolutePath());
        } finally {
            box.close();
            web.close();
        }
    }

    /**
     * Only the first shown match is clicked.
     */
    private static void clickVisible(Activity activity, int id) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view.getId() == id && view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no visible view " + id);
    }

    /** Starts the activity the current one asked for, as the system would. */
    private static Activity next(Activity current) {
        // Fails with a NullPointerException if the current screen started nothing.
        Intent intent = shadowOf(current).getNextStartedActivity();
        Activity screen = (Activity) Robolectric.buildActivity(classOf(intent), intent).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
