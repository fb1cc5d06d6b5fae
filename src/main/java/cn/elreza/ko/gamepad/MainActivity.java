/*
 * Splash screen showing the version name, plus an extra logo only for one distribution channel.
 * After 3000 ms in the foreground it runs a runnable that holds this activity. openGuide and
 * openGamePad each copy the launching intent's extras to the next screen and finish this one. Back
 * presses are ignored.
 */
package cn.elreza.ko.gamepad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.AppInfo;

public class MainActivity extends BaseActivity {

    private static final Logger logger = Logger.getLogger(MainActivity.class);

    private SplashCheckRunnable splashRunnable;
    private ImageView logoView;

    /**
     * Same extra forwarding as openGuide, but the target is GamePadActivity.
     */
    static void openGamePad(MainActivity activity) {
        Intent intent = new Intent(activity, GamePadActivity.class);
        Intent lastIntent = activity.getIntent();
        if (lastIntent != null) {
            Bundle extra = lastIntent.getExtras();
            if (extra != null) {
                intent.putExtras(extra);
            }
        }
        activity.startActivity(intent);
        activity.finish();
    }

    public final void openGuide() {
        Intent intent = new Intent(this, GuideActivity.class);
        Intent lastIntent = getIntent();
        if (lastIntent != null) {
            Bundle extra = lastIntent.getExtras();
            if (extra != null) {
                intent.putExtras(extra);
            }
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        //disable back key pressed...
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        logoView = (ImageView)findViewById(R.id.logo_360);
        String channel = AppInfo.getChannel(this);
        // Comparing with the constant first avoids a null dereference when no channel is returned.
        if ("360SJ".equals(channel)) {
            logoView.setVisibility(View.VISIBLE);
        } else {
            logoView.setVisibility(View.GONE);
        }

        TextView version = (TextView)findViewById(R.id.version);
        String versionString = "V" + AppInfo.getVersionName(this);
        version.setText(versionString);
    }

    @Override
    protected void onPause() {
        // Removes the pending callback so leaving within 3000 ms does not navigate. onResume posts
        // it again with a fresh 3000 ms delay.
        if (splashRunnable != null) {
            logoView.removeCallbacks(splashRunnable);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The runnable is created once and reused on every resume.
        if (splashRunnable == null) {
            splashRunnable = new SplashCheckRunnable(this);
        }
        logoView.postDelayed(splashRunnable, 3000);
    }
}
