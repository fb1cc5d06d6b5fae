/*
 * Settings screen with back, about, feedback and version-check entries. A single
 * SettingClickListener routes clicks to finish, openAbout, openFeedback and checkVersion, and each
 * of the last three logs a stats event first. The version check sends an update request whose
 * result goes to SettingUpdateCallback. The request is kept so onDestroy can cancel it. The
 * feedback agent is created and synced each time the screen is created.
 */
package cn.elreza.ko.gamepad;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.download.CachedRequest;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.gamepad.update.UpdateApi;
import cn.elreza.ko.gamepad.update.UpdateInfo;
import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.NetworkUtils;
import cn.elreza.ko.util.ToastUtils;

import com.umeng.fb.FeedbackAgent;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    /**
     * Created at the end of onCreate and handed to every update request that checkVersion sends.
     */
    private SettingUpdateCallback updateCallback;

    static final Logger logger = Logger.getLogger(SettingActivity.class);

    /**
     * 版本更新请求
     */
    private CachedRequest<UpdateInfo> updateRequest;

    /**
     * 友盟的反馈Agent
     */
    private FeedbackAgent feedbackAgent;

    public final void openAbout() {
        StatsTracker.onEvent(this, "about");
        Intent intent = new Intent();
        intent.setClass(this, AboutUsActivity.class);
        startActivity(intent);
    }

    public final void checkVersion() {
        StatsTracker.onEvent(this, "checkversion");
        // Without any network connection only a toast is shown and no request is made, so
        // updateRequest keeps its previous value.
        if (!NetworkUtils.hasAnyConnection(getApplicationContext())) {
            ToastUtils.show(this, R.string.network_unavailable);
        } else {
            // Only the latest request is kept. A second tap replaces the reference, so onDestroy
            // cancels only that last one.
            updateRequest = UpdateApi.request(
                    getApplicationContext(),
                    "http://api.gamepad.example/tv/game_upgrade.fcg",
                    UpdateInfo.class,
                    updateCallback
            );
        }
    }

    public final void openFeedback() {
        StatsTracker.onEvent(getApplicationContext(), "feedback");
        feedbackAgent.startFeedbackActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        Button back = (Button) findViewById(R.id.back);
        RelativeLayout about = (RelativeLayout) findViewById(R.id.about);
        RelativeLayout feedback = (RelativeLayout) findViewById(R.id.feedback);
        RelativeLayout update = (RelativeLayout) findViewById(R.id.update);
        TextView versionView = (TextView) findViewById(R.id.version);

        SettingClickListener clickListener = new SettingClickListener(this);
        back.setOnClickListener(clickListener);
        about.setOnClickListener(clickListener);
        feedback.setOnClickListener(clickListener);
        update.setOnClickListener(clickListener);

        String version = AppInfo.getVersionName(this);
        // The version name is formatted into the current_version string resource.
        versionView.setText(getString(R.string.current_version, version));

        feedbackAgent = new FeedbackAgent(this);
        // sync runs on every creation of the screen, before any entry can be clicked.
        feedbackAgent.sync();

        updateCallback = new SettingUpdateCallback(this);
    }

    @Override
    protected void onDestroy() {
        // Only a request that was actually sent is cancelled. If every tap happened while offline,
        // this stays null and nothing is cancelled.
        if (updateRequest != null) {
            updateRequest.cancel(getApplicationContext());
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
