/*
 * On-screen gamepad with a direction control, a block of game keys, and touch buttons for home,
 * L1, L2, start and select. The direction control switches between a direction keyboard and a
 * joystick. Each input view gets its own listener built on this fragment, and sendKey passes
 * events on to the fragment's listener if one is attached. The gamepad type from newInstance's
 * arguments decides which buttons are visible and which artwork they use. The direction mode is
 * read from preferences when the view is built and written back in onStop.
 */
package cn.elreza.ko.gamepad;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.analytics.StatsTracker;
import cn.elreza.ko.gamepad.app.GamePadBaseFragment;
import cn.elreza.ko.gamepad.views.DirectionKeyboardView;
import cn.elreza.ko.gamepad.views.GameKeysView;
import cn.elreza.ko.gamepad.views.JoystickView;
import cn.elreza.ko.util.PreferenceUtils;

public class VirtualHandleFragment extends GamePadBaseFragment {

    static final Logger logger = Logger.getLogger(VirtualHandleFragment.class);

    /**
     * Direction mode: 1 shows the direction keyboard and any other value shows the joystick. The
     * default is 2, both here and when no preference is stored.
     */
    int mode = 2;

    private DirectionKeyboardView keyboardView;

    private JoystickView joystickView;

    private Button switchButton;

    private int savedMode;


    /**
     * Needs the views from createView. It shows one direction control, gives the switch button the
     * icon of the other mode, and logs a stats event for the mode now shown. Every call counts as
     * a use, including the one in createView.
     */
    final void updateModeView() {
        if (1 == mode) {
            keyboardView.setVisibility(View.VISIBLE);
            joystickView.setVisibility(View.GONE);

            switchButton.setBackgroundResource(R.drawable.direction_joystick_selector);
            StatsTracker.onEvent(getActivity(), "directionKey");
        } else {
            keyboardView.setVisibility(View.GONE);
            joystickView.setVisibility(View.VISIBLE);

            switchButton.setBackgroundResource(R.drawable.direction_keyboard_selector);
            StatsTracker.onEvent(getActivity(), "joystick");
        }
    }

    // Forwards a control event to the attached listener, if any
    static void sendKey(VirtualHandleFragment fragment, int action, int key) {
        // With no listener attached, input is dropped.
        if (fragment.listener != null) {
            fragment.listener.onDpadMove(action, key);
        }
    }

    // Pad keys, face keys and the touch buttons all go out as one key event
    final void dispatchInput(int action, int bits) {
        sendKey(this, action, bits);
    }

    /**
     * The type goes into the arguments under "gamepad_type", which createView and setGamePadType
     * read back.
     */
    public static VirtualHandleFragment newInstance(int gamepadType) {
        VirtualHandleFragment fragment = new VirtualHandleFragment();
        Bundle args = new Bundle();
        args.putInt("gamepad_type", gamepadType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        View virtualHandleView = inflater.inflate(R.layout.virtualhandler_activity, null);
        // Restores the mode last saved by onStop, defaulting to 2 (joystick).
        mode = PreferenceUtils.getInt(getActivity(), "dc_mode", 2);
        keyboardView = (DirectionKeyboardView) virtualHandleView.findViewById(R.id.keyboard);
        joystickView = (JoystickView) virtualHandleView.findViewById(R.id.joystick);
        GameKeysView gameKeysView = (GameKeysView) virtualHandleView.findViewById(R.id.gamekeys);
        switchButton = (Button) virtualHandleView.findViewById(R.id.switch_mode);
        Button homeBtn = (Button) virtualHandleView.findViewById(R.id.home);
        Button l1Btn = (Button) virtualHandleView.findViewById(R.id.button_L1);
        Button l2Btn = (Button) virtualHandleView.findViewById(R.id.button_L2);
        Button startBtn = (Button) virtualHandleView.findViewById(R.id.start);
        Button selectBtn = (Button) virtualHandleView.findViewById(R.id.select);

        keyboardView.setMovementListener(new VirtualHandleListener(VirtualHandleFragment.this));
        joystickView.setJoystickCallback(new JoystickDirectionListener(VirtualHandleFragment.this));
        gameKeysView.setVirtualHandleChangeCallback(new VirtualHandleChangeListener(VirtualHandleFragment.this));
        switchButton.setOnClickListener(new VirtualModeToggleListener(VirtualHandleFragment.this));

        KeyTouchListener keyTouchListener = new KeyTouchListener(VirtualHandleFragment.this);

        int gamePadType = getArguments().getInt("gamepad_type");
        // Types 1 and 2 hide start and select: type 1 gives L1 and L2 the L1 and home art, and
        // type 2 gives them Y and X art. Types 3, 4 and 5 keep start and select and use Y and X
        // art. Any other type keeps the layout's defaults.
        switch (gamePadType) {
            case 1: {
                startBtn.setVisibility(View.GONE);
                selectBtn.setVisibility(View.GONE);
                l1Btn.setBackgroundResource(R.drawable.add_xbox_l1);
                l2Btn.setBackgroundResource(R.drawable.xbox_home);
            }
            break;
            case 2: {
                startBtn.setVisibility(View.GONE);
                selectBtn.setVisibility(View.GONE);
                l1Btn.setBackgroundResource(R.drawable.add_xbox_y);
                l2Btn.setBackgroundResource(R.drawable.add_xbox_x);
            }
            break;
            case 4:
            case 3:
                startBtn.setOnTouchListener(keyTouchListener);
                selectBtn.setOnTouchListener(keyTouchListener);
                l1Btn.setBackgroundResource(R.drawable.add_xbox_y);
                l2Btn.setBackgroundResource(R.drawable.add_xbox_x);
                break;
            case 5:
                startBtn.setOnTouchListener(keyTouchListener);
                selectBtn.setOnTouchListener(keyTouchListener);
                l1Btn.setBackgroundResource(R.drawable.add_xbox_y);
                l2Btn.setBackgroundResource(R.drawable.add_xbox_x);
                break;
        }

        // All five touch buttons get the shared key listener for every type, including start and
        // select when they are hidden.
        startBtn.setOnTouchListener(keyTouchListener);
        selectBtn.setOnTouchListener(keyTouchListener);
        homeBtn.setOnTouchListener(keyTouchListener);
        l1Btn.setOnTouchListener(keyTouchListener);
        l2Btn.setOnTouchListener(keyTouchListener);

        // The game keys view is given the same type read from the arguments.
        gameKeysView.setGamePadType(getArguments().getInt("gamepad_type"));
        // Applies the restored mode before the view is returned.
        updateModeView();
        return virtualHandleView;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Saving in onStop carries the current mode over to the next createView.
        PreferenceUtils.putInt(getActivity(), "dc_mode", mode);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putInt("dc_mode", savedMode);
        super.onSaveInstanceState(outState);
    }
}
