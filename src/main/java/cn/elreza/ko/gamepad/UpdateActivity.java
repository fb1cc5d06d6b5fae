/*
 * Hosts the update flow in one fragment container. If an UpdateInfo came in the intent, it first
 * shows a tips fragment; otherwise it goes straight to the download fragment. Callers launch it
 * through start, which packs the UpdateInfo as a serializable extra and does nothing when it is
 * null. Fragments read that info back with getVersionInfo. An update of type 3 disables the back
 * key.
 */
package cn.elreza.ko.gamepad;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.gamepad.app.BaseActivity;
import cn.elreza.ko.gamepad.update.UpdateInfo;

public class UpdateActivity extends BaseActivity {

    private static final Logger logger = Logger.getLogger(UpdateActivity.class);

    private UpdateInfo versionInfo;

    /**
     * False only for a type 3 update. In that case onBackPressed swallows the back key, so the key
     * cannot leave the screen.
     */
    private boolean backAllowed = true;

    /**
     * This Context overload uses plain startActivity, so no result comes back. A null info
     * launches nothing.
     */
    public static void start(Context from, UpdateInfo info) {
        if (info != null) {
            Intent intent = new Intent();
            intent.setClass(from, UpdateActivity.class);
            intent.putExtra("version_response", info);
            from.startActivity(intent);
        }
    }

    /**
     * This overload starts for a result with request code 0x101 (257). The caller's
     * onActivityResult can then see, for example, the RESULT_CANCELED set by the download cancel
     * button.
     */
    public static void start(BaseActivity from, UpdateInfo info) {
        if (info != null) {
            Intent intent = new Intent();
            intent.setClass(from, UpdateActivity.class);
            intent.putExtra("version_response", info);
            from.startActivityForResult(intent, 0x101);
        }
    }

    /**
     * Looks up the fragment by its simple class name as the tag and creates it only when absent.
     * Only UpdateTipsFragment and UpdateDownloadFragment can be created here.
     */
    final Fragment showFragment(Class<? extends Fragment> fragmentClazz, boolean enableTransition) {
        Fragment to = null;
        String toTag = fragmentClazz.getSimpleName();
        // Reusing the tagged fragment keeps a second call from adding another instance.
        to = getSupportFragmentManager().findFragmentByTag(toTag);
        if (to == null) {
            if (UpdateTipsFragment.class.equals(fragmentClazz)) {
                to = new UpdateTipsFragment();
            }
            if (UpdateDownloadFragment.class.equals(fragmentClazz)) {
                to = new UpdateDownloadFragment();
            }
        }
        Fragment from = getSupportFragmentManager().findFragmentById(R.id.update_fragment_container);
        // Replaces the content when the container holds a different fragment or nothing. When it
        // already holds the requested one, that fragment is only shown.
        if (from == null || from != to) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (enableTransition) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            // The simple class name becomes the tag, so the next lookup finds this instance.
            transaction.replace(R.id.update_fragment_container, to, toTag).commit();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (enableTransition) {
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            }
            transaction.show(from).commit();
        }
        return to;
    }

    final UpdateInfo getVersionInfo() {
        return versionInfo;
    }

    @Override
    public void onBackPressed() {
        if (backAllowed) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is missing. Back then stays allowed and the download
            // fragment is shown straight away.
            versionInfo = (UpdateInfo) intent.getSerializableExtra("version_response");
            // For example, a type 3 info gives false, while type 1, type 2 or a null info give
            // true.
            backAllowed = versionInfo == null || versionInfo.getType() != 3;
        }
        setContentView(R.layout.update_activity);
        // The first fragment appears without a transition.
        showFragment(versionInfo == null ? UpdateDownloadFragment.class : UpdateTipsFragment.class, false);
    }

    @Override
    protected void onDestroy() {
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

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
