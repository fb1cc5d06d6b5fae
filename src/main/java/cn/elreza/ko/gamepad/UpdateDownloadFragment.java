/*
 * Download step of the update flow. On resume, it resumes polling if a task id is already stored
 * in the "download" preference group. Otherwise it enqueues the latest apk into the public
 * Downloads folder, stores the task id and target path, and starts polling. Polling results go to
 * an UpdateDownloadListener built on this fragment, and polling stops on pause. The cancel and
 * install buttons act on the same stored id and path.
 */
package cn.elreza.ko.gamepad;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.app.GamePadBaseFragment;
import cn.elreza.ko.gamepad.update.DownloadHelper;
import cn.elreza.ko.gamepad.update.UpdateInfo;
import cn.elreza.ko.gamepad.update.UpdateOptions;
import cn.elreza.ko.gamepad.util.PreferenceStore;

import java.io.File;

public class UpdateDownloadFragment extends GamePadBaseFragment {

    static final Logger logger = Logger.getLogger(UpdateDownloadFragment.class);

    TextView statusText;

    Button cancelButton;

    TextView sizeText;

    TextView percentText;

    ProgressBar progressBar;

    Button installButton;

    /**
     * Handler bound to the looper of the thread that constructs the fragment, and passed to every
     * startPolling call.
     */
    private Handler handler = new Handler();

    /**
     * Created once per fragment instance, so every resume polls into the same listener.
     */
    private UpdateDownloadListener downloadListener = new UpdateDownloadListener(this);

    @Override
    public final View createView(LayoutInflater inflater) {
        ViewGroup downloadView = (ViewGroup) inflater.inflate(R.layout.update_fragment_download, null);
        cancelButton = (Button) downloadView.findViewById(R.id.update_fragment_download_cancel);
        installButton = (Button) downloadView.findViewById(R.id.update_fragment_download_install);

        sizeText = (TextView) downloadView.findViewById(R.id.update_fragment_download_title);
        statusText = (TextView) downloadView.findViewById(R.id.status);
        percentText = (TextView) downloadView.findViewById(R.id.percent);
        progressBar = (ProgressBar) downloadView.findViewById(R.id.progress);
        // The bar runs from 0 to 100, so it takes percentages.
        progressBar.setMax(100);

        cancelButton.setOnClickListener(new DownloadCancelListener(this));
        installButton.setOnClickListener(new ApkInstallListener(this));
        return downloadView;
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
    public final void onResume() {
        super.onResume();

        // A stored id other than 0 means a download was enqueued earlier, so the same task is
        // polled instead of starting a second one. The id lives in preferences, so it outlasts
        // closing and reopening the screen.
        long taskId = PreferenceStore.getLong(getActivity(), "download", "down_task_id");
        final DownloadHelper helper = DownloadHelper.getInstance(getActivity());
        if (taskId != 0) {
            helper.startPolling(taskId, handler, downloadListener);
        } else {
            // No download yet: enqueue the latest apk and remember its task id and path
            UpdateActivity activity = (UpdateActivity) getActivity();
            // A null latest URL leaves the screen with no download and no polling.
            String latestUrl = activity.getVersionInfo().getLatestUrl();
            if (latestUrl != null) {
                final Uri uri = Uri.parse(latestUrl);
                String absoluteFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                StringBuilder builder = new StringBuilder(absoluteFile);
                // The target is a fixed file name in the public Downloads directory, so every new
                // download writes to the same path.
                builder.append(File.separatorChar).append("cn.elreza.gamepad.apk");

                final File toFile = new File(builder.toString());
                // The path is stored before enqueuing so ApkInstallListener can find the file
                // later.
                PreferenceStore.putString(getActivity(), "download", "apk_path", builder.toString());

                final UpdateOptions options = new UpdateOptions();
                final UpdateInfo info = activity.getVersionInfo();
                // wifiOnly and allowRoaming are both set off. The title is the app name, and the
                // description is "v" plus the latest version name, for example "v2.1".
                options.wifiOnly = false;
                options.allowRoaming = false;
                options.title = getString(R.string.app_name);
                options.description = "v" + info.getLatestVername();

                taskId = helper.enqueue(uri, toFile, options);
                // Storing the id makes the next onResume and the cancel button act on this task.
                PreferenceStore.putLong(getActivity(), "download", "down_task_id", taskId);
                helper.startPolling(taskId, handler, downloadListener);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Polling stops whenever the fragment pauses and restarts from the stored id in onResume.
        DownloadHelper helper = DownloadHelper.getInstance(getActivity());
        helper.stopPolling();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
