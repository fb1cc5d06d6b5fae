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

    TextView titleText;

    TextView percentText;

    ProgressBar progressBar;

    Button installButton;

    private Handler handler = new Handler();

    private UpdateDownloadListener downloadListener = new UpdateDownloadListener(this);

    @Override
    public final View createView(LayoutInflater inflater) {
        ViewGroup downloadView = (ViewGroup) inflater.inflate(R.layout.update_fragment_download, null);
        cancelButton = (Button) downloadView.findViewById(R.id.update_fragment_download_cancel);
        installButton = (Button) downloadView.findViewById(R.id.update_fragment_download_install);

        titleText = (TextView) downloadView.findViewById(R.id.update_fragment_download_title);
        statusText = (TextView) downloadView.findViewById(R.id.status);
        percentText = (TextView) downloadView.findViewById(R.id.percent);
        progressBar = (ProgressBar) downloadView.findViewById(R.id.progress);
        progressBar.setMax(100);

        cancelButton.setOnClickListener(new DownloadCancelListener(this));
        installButton.setOnClickListener(new ApkInstallListener(this));
        return downloadView;
    }

    @Override
    public final void a() {
        super.a();
    }

    @Override
    public final void a(Activity activity) {
        super.a(activity);
    }

    @Override
    public final void b() {
        super.b();
    }

    @Override
    public final void c() {
        super.c();
    }

    @Override
    public final void d() {
        super.d();
    }

    @Override
    public final void m() {
        super.m();

        long taskId = PreferenceStore.getLong(C, "download", "down_task_id");
        final DownloadHelper helper = DownloadHelper.getInstance(C);
        if (taskId != 0) {
            helper.startPolling(taskId, handler, downloadListener);
        } else {
            // No download yet: enqueue the latest apk and remember its task id and path
            UpdateActivity activity = (UpdateActivity) C;
            String latestUrl = activity.getVersionInfo().getLatestUrl();
            if (latestUrl != null) {
                final Uri uri = Uri.parse(latestUrl);
                String absoluteFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
                StringBuilder builder = new StringBuilder(absoluteFile);
                builder.append(File.separatorChar).append("cn.elreza.gamepad.apk");

                final File toFile = new File(builder.toString());
                PreferenceStore.putString(C, "download", "apk_path", builder.toString());

                final UpdateOptions options = new UpdateOptions();
                final UpdateInfo info = activity.getVersionInfo();
                options.wifiOnly = false;
                options.allowRoaming = false;
                options.title = b(R.string.app_name);
                options.description = "v" + info.getLatestVername();

                taskId = helper.enqueue(uri, toFile, options);
                PreferenceStore.putLong(C, "download", "down_task_id", taskId);
                helper.startPolling(taskId, handler, downloadListener);
            }
        }
    }

    @Override
    public final void n() {
        super.n();
        DownloadHelper helper = DownloadHelper.getInstance(C);
        helper.stopPolling();
    }

    @Override
    public final void o() {
        super.o();
    }
}
