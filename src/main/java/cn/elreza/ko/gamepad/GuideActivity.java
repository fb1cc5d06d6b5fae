/*
 * Shows a swipeable three-page introduction with a radio group as page indicator. Each page pairs
 * an image with a colour from two parallel arrays. Leaving the guide records the current version
 * code, opens the gamepad screen with the extras this activity was started with, and finishes.
 */
package cn.elreza.ko.gamepad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.AppInfo;
import cn.elreza.ko.util.PreferenceUtils;

public class GuideActivity extends BaseActivity {

    private static final Logger logger = Logger.getLogger(GuideActivity.class);
    /**
     * pageImages and pageColors are read by the same index, so both must keep the same length and
     * order.
     */
    static final int[] pageImages = {R.drawable.ko_guide_one, R.drawable.ko_guide_two, R.drawable.ko_guide_three};
    static final int[] pageColors = {R.color.light_blue, R.color.light_orange, R.color.light_green};

    private ViewPager pager;
    RadioGroup indicatorGroup;

    // remembers the current version code, then opens the gamepad screen
    static void openGamePad(GuideActivity activity) {
        // Stored as last_version_code through PreferenceUtils, a different store from the
        // PreferenceStore the gamepad screens use.
        int versionCode = AppInfo.getVersionCode(activity.getApplicationContext());
        PreferenceUtils.putInt(activity.getApplicationContext(), "last_version_code", versionCode);
        Intent intent = new Intent(activity, GamePadActivity.class);
        // Extras are copied forward so values such as connectTvBoxName and connectTvBoxIp reach
        // GamePadActivity, which reads them in onCreate.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        pager = (ViewPager) findViewById(R.id.guide_pager);
        indicatorGroup = (RadioGroup) findViewById(R.id.guide_indicators);
        
        pager.setOnPageChangeListener(new GuidePageChangeListener(this));
        pager.setAdapter(new GuidePagerAdapter(this, this));
    }
}
