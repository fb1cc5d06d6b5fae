/*
 * Remote-control input page with a direction pad and three or four buttons. Helper listeners that
 * receive this fragment route their events to the fragment's listener. sendKey forwards an action
 * and keys value to that listener's onDpadMove. The fourth button appears only for player index 2.
 */
package cn.elreza.ko.gamepad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import cn.elreza.ko.gamepad.app.GamePadBaseFragment;
import cn.elreza.ko.gamepad.views.DirectionKeyboardView;
import cn.elreza.ko.log.Logger;

/**
 * remote mode with direction pad and function keys.
 */
public class RemoteControlFragment extends GamePadBaseFragment {

    private static final Logger logger = Logger.getLogger(RemoteControlFragment.class);

    /**
     * Drops the event when no listener has been set, for example before setListener is called.
     */
    static void sendKey(RemoteControlFragment fragment, int action, int keys) {
        if (fragment.listener != null) {
            fragment.listener.onDpadMove(action, keys);
        }
    }

    public static RemoteControlFragment newInstance() {
        RemoteControlFragment fragment = new RemoteControlFragment();
        return fragment;
    }

    @Override
    public final View createView(LayoutInflater inflater) {
        // Inflated with a null parent, so the root element's layout parameters are not resolved
        // against a container.
        View view = inflater.inflate(R.layout.gamepad_remote_control_fragment, null);
        DirectionKeyboardView direction = (DirectionKeyboardView)view.findViewById(R.id.direction_keyboard);
        Button start = (Button)view.findViewById(R.id.button_c4);
        Button select = (Button)view.findViewById(R.id.button_c3);
        Button okButton = (Button)view.findViewById(R.id.button_C1);
        Button cancelButton = (Button)view.findViewById(R.id.button_C2);
        RemoteControlTouchListener buttonListener = new RemoteControlTouchListener(this);
        cancelButton.setVisibility(View.INVISIBLE); //hide on default.
        // button_C2 stays invisible and gets no touch listener unless playerIndex is 2.
        // GamePadActivity sets that index from its service type.
        if (playerIndex == 2) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnTouchListener(buttonListener);
        }
        start.setOnTouchListener(buttonListener);
        select.setOnTouchListener(buttonListener);
        okButton.setOnTouchListener(buttonListener);
        // Direction-pad movement goes through a RemoteControlListener that holds this fragment.
        direction.setMovementListener(new RemoteControlListener(this));
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
