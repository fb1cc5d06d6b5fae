/*
 * Tips step of the update flow. It shows the new version's title and message with update and later
 * buttons, both wired to one UpdateTipsClickListener. The text and button visibility are set from
 * the activity's UpdateInfo in onStart rather than when the view is built, so they are reapplied
 * each time the fragment starts.
 */
package cn.elreza.ko.gamepad;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.app.GamePadBaseFragment;
import cn.elreza.ko.gamepad.update.UpdateInfo;

public class UpdateTipsFragment extends GamePadBaseFragment {

    private static final Logger logger = Logger.getLogger(UpdateTipsFragment.class);

    private TextView titleText;

    private TextView versionText;

    private Button updateButton;

    private Button laterButton;

    /**
     * A single instance, created with the fragment, is shared by both buttons.
     */
    private View.OnClickListener clickListener = new UpdateTipsClickListener(this);

    @Override
    public final View createView(LayoutInflater inflater) {
        ViewGroup tipsView = (ViewGroup) inflater.inflate(R.layout.update_fragment_tips, null);
        updateButton = (Button) tipsView.findViewById(R.id.update_fragment_tips_update);
        laterButton = (Button) tipsView.findViewById(R.id.update_fragment_tips_later);

        titleText = (TextView) tipsView.findViewById(R.id.update_fragment_tips_title);
        versionText = (TextView) tipsView.findViewById(R.id.update_fragment_tips_version);

        updateButton.setOnClickListener(clickListener);
        laterButton.setOnClickListener(clickListener);
        return tipsView;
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
    public final void onStart() {
        super.onStart();

        // UpdateActivity.onCreate chooses this fragment only when the intent carried an
        // UpdateInfo, so getVersionInfo is set on that path.
        UpdateActivity activity = (UpdateActivity) getActivity();
        UpdateInfo versionInfo = activity.getVersionInfo();
        String message = versionInfo.getMessage();
        String version = versionInfo.getLatestVername();
        // For example, latest version name 2.1 gives the book_gamepad text followed by "v2.1".
        String title = getString(R.string.book_gamepad) + "v" + version;

        // Types 1 and 2 show both buttons. Type 3 hides the later button, in step with the back
        // key being blocked in UpdateActivity. Other types keep the layout's visibility.
        switch (versionInfo.getType()) {
            case 1:
            case 2:
                updateButton.setVisibility(View.VISIBLE);
                laterButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                laterButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The composed title goes to versionText and the server message goes to titleText.
        versionText.setText(title);
        titleText.setText(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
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
