/*
 * Overlay menu opened from the gamepad screen. Five panels start invisible and are revealed top
 * first in steps of 100 ms, and animateOut hides them in reverse order at the same spacing. The
 * vibration and sound checkboxes load on resume and save on pause to the setting preferences that
 * GamePadActivity reads. The type toggle writes the gamepad_type flag at once. The switch buttons
 * appear only when service_type is 2, and the game-list button works only while the controller
 * reports a connection.
 */
package cn.elreza.ko.gamepad;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.gamepad.control.GamepadController;
import cn.elreza.ko.gamepad.util.PreferenceStore;
import cn.elreza.ko.log.Logger;

public class MenuActivity extends BaseActivity {

    private static final Logger logger = Logger.getLogger(MenuActivity.class);

    private Button startButton;
    private Button gamepadTypeButton;
    private Button toggleButton;
    private Button exitButton;
    private Button aboutButton;
    private Button helpButton;

    View bottomPanel;
    private View topPanel;
    private View secondPanel;


    private CheckBox vibrationCheck;
    private CheckBox soundCheck;
    private TextView gamepadTypeText;
    private View thirdPanel;
    private View fourthPanel;

    Vibrator vibrator;

    /**
     * Local copy of the gamepad_type preference; onResume refreshes it and toggleGamepadType flips
     * it.
     */
    boolean remoteMode = true;
    /**
     * Only animateOut sets it, and nothing here resets it, so repeated back presses never schedule
     * a second exit sequence.
     */
    private boolean animating = false;

    // negative values are not sent
    static void sendControlEvent(int code, int value) {
        if (value >= 0) {
            // Sent through the shared controller with the fixed first argument 9999. For example,
            // value 0 is sent and -1 is dropped.
            GamepadController.getInstance().updateKeys(9999, code, value);
        }
    }

    /**
     * Plays bottom_in on the view and attaches a MenuFadeInListener that receives both the
     * activity and the view.
     */
    static void startViewAnimation(MenuActivity activity, View view) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottom_in);
        view.startAnimation(animation);
        animation.setAnimationListener(new MenuFadeInListener(activity, view));
    }

    /**
     * Flips remoteMode, persists it immediately rather than waiting for onPause, and refreshes the
     * button and label.
     */
    static void toggleGamepadType(MenuActivity activity) {
        if (activity.remoteMode) {
            activity.remoteMode = false;
        } else {
            activity.remoteMode = true;
        }
        PreferenceStore.putBoolean(activity, "gamepad_type", "gamepad_type", activity.remoteMode);
        activity.updateGamepadTypeView(activity.remoteMode);
    }

    /**
     * Plays up_out on the view, with a MenuAnimationListener holding the activity and the view.
     */
    static void startRestoreAnimation(MenuActivity activity, View view) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.up_out);
        view.startAnimation(animation);
        animation.setAnimationListener(new MenuAnimationListener(activity, view));
    }

    /**
     * When remote is true the button and label use the handle resources, and when false the
     * remote-controller ones.
     */
    private void updateGamepadTypeView(boolean remote) {
        if (remote) {
            toggleButton.setBackgroundResource(R.drawable.menu_handle_selector);
            gamepadTypeText.setText(R.string.handle);
        } else {
            toggleButton.setBackgroundResource(R.drawable.menu_remote_selector);
            gamepadTypeText.setText(R.string.remote_controller);
        }
    }

    /**
     * Delays are 400, 300, 200, 100 and 0 ms from top to bottom. The bottom panel therefore goes
     * first and the top panel last, the reverse of the entry order.
     */
    final void animateOut() {
        if (!animating) {
            animating = true;
            topPanel.postDelayed(new MenuViewRunnable(this, topPanel, false), 400);
            secondPanel.postDelayed(new MenuViewRunnable(this, secondPanel, false), 300);
            thirdPanel.postDelayed(new MenuViewRunnable(this, thirdPanel, false), 200);
            fourthPanel.postDelayed(new MenuViewRunnable(this, fourthPanel, false), 100);
            bottomPanel.postDelayed(new MenuViewRunnable(this, bottomPanel, false), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back only starts the exit sequence instead of finishing at once.
        animateOut();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_activity);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // One listener instance, holding this activity, serves all of the buttons.
        MenuClickListener listener = new MenuClickListener(this);
        startButton = (Button) findViewById(R.id.button_start);
        toggleButton = (Button) findViewById(R.id.button_gamepad_toggle);
        exitButton = (Button) findViewById(R.id.button_exit);
        aboutButton = (Button) findViewById(R.id.btn_about);
        vibrationCheck = (CheckBox) findViewById(R.id.checkbox_vibrate);
        soundCheck = (CheckBox) findViewById(R.id.checkbox_sound);
        gamepadTypeButton = (Button) findViewById(R.id.button_current_gamepad);
        helpButton = (Button) findViewById(R.id.button_help);
        gamepadTypeText = (TextView) findViewById(R.id.gamepad_type_text); //help for current gamepad type

        startButton.setOnClickListener(listener);
        toggleButton.setOnClickListener(listener);
        exitButton.setOnClickListener(listener);
        aboutButton.setOnClickListener(listener);
        helpButton.setOnClickListener(listener);

        Button switchUpButton = (Button) findViewById(R.id.gamepad_control_switch_up);
        Button switchDownButton = (Button) findViewById(R.id.gamepad_control_switch_down);
        TextView switchLabel = (TextView) findViewById(R.id.gamepad_switch_text);

        // The switch controls are hidden by default. Service type 2 is the only case that shows
        // them and gives them a touch listener.
        switchUpButton.setVisibility(View.GONE);
        switchDownButton.setVisibility(View.GONE);
        switchLabel.setVisibility(View.GONE);

        // A missing extra reads as 1, which keeps the switch controls hidden.
        int serviceType = getIntent().getIntExtra("service_type", 1);
        if (serviceType == 2) {
            switchLabel.setVisibility(View.VISIBLE);
            switchUpButton.setVisibility(View.VISIBLE);
            switchDownButton.setVisibility(View.VISIBLE);
            MenuTouchListener l2 = new MenuTouchListener(this);
            switchUpButton.setOnTouchListener(l2);
            switchDownButton.setOnTouchListener(l2);
        }

        topPanel = findViewById(R.id.top_panel);
        secondPanel = findViewById(R.id.panel2);
        thirdPanel = findViewById(R.id.third_panel);
        bottomPanel = findViewById(R.id.bottom_panel);
        fourthPanel = findViewById(R.id.fourth_panel);

        // Every panel starts invisible so the staggered runnables below can reveal it.
        topPanel.setVisibility(View.INVISIBLE);
        bottomPanel.setVisibility(View.INVISIBLE);
        thirdPanel.setVisibility(View.INVISIBLE);
        secondPanel.setVisibility(View.INVISIBLE);
        fourthPanel.setVisibility(View.INVISIBLE);

        // When disconnected the button gets a disabled background and no click listener, so taps
        // do nothing.
        if (!GamepadController.getInstance().isConnected()) {
            gamepadTypeButton.setBackgroundResource(R.drawable.btn_menu_mygame_disable);
        } else {
            gamepadTypeButton.setBackgroundResource(R.drawable.menu_mygame_selector);
            gamepadTypeButton.setOnClickListener(listener);
        }

        // Entry order is top, second, third, fourth, then bottom, at 0 to 400 ms in 100 ms steps.
        topPanel.postDelayed(new MenuViewRunnable(this, topPanel, true), 0);
        secondPanel.postDelayed(new MenuViewRunnable(this, secondPanel, true), 100);
        thirdPanel.postDelayed(new MenuViewRunnable(this, thirdPanel, true), 200);
        fourthPanel.postDelayed(new MenuViewRunnable(this, fourthPanel, true), 300);
        bottomPanel.postDelayed(new MenuViewRunnable(this, bottomPanel, true), 400);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both flags are saved here so they are in place when GamePadActivity resumes and reads
        // them.
        Context c = getApplicationContext();
        boolean vibration = vibrationCheck.isChecked();
        PreferenceStore.putBoolean(c, "setting", "vibration", vibration);
        boolean sound = soundCheck.isChecked();
        PreferenceStore.putBoolean(c, "setting", "sound", sound);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean vibration = PreferenceStore.getBoolean(this, "setting", "vibration", false);
        vibrationCheck.setChecked(vibration);
        boolean sound = PreferenceStore.getBoolean(this, "setting", "sound", true);
        soundCheck.setChecked(sound);
        remoteMode = PreferenceStore.getBoolean(this, "gamepad_type", "gamepad_type", true);

        // On the first resume no listener exists yet when setChecked runs above. On later resumes
        // the listener from the previous resume is still attached and may see the restored value.
        vibrationCheck.setOnCheckedChangeListener(new VibrateToggleListener(this));
        updateGamepadTypeView(remoteMode);
    }
}
