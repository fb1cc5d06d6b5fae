/*
 * Shows the about screen from its layout and gives the title bar's back button a click listener
 * that receives this activity. The pause and resume overrides only pass through to the base class.
 */
package cn.elreza.ko.gamepad;

import android.os.Bundle;
import android.widget.Button;

import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.log.Logger;

public class AboutUsActivity extends BaseActivity {

    private static final Logger logger = Logger.getLogger(AboutUsActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_us_activity);
        ((Button) findViewById(R.id.title_back)).setOnClickListener(new AboutUsClickListener(this));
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
