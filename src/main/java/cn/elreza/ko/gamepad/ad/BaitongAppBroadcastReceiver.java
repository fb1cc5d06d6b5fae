/*
 * Receives package added, replaced and removed broadcasts and takes the package name from the
 * intent's "package:" data URI. It then tells the app list activity, which marks the matching
 * entry as installed or uninstalled.
 */
package cn.elreza.ko.gamepad.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.elreza.ko.log.Logger;

class BaitongAppBroadcastReceiver extends BroadcastReceiver {
  final BaitongAppListActivity activity;

  BaitongAppBroadcastReceiver(BaitongAppListActivity activity) {
    this.activity = activity;
  }

  public void onReceive(Context paramContext, Intent paramIntent) {
    String pkgName = paramIntent.getData().getSchemeSpecificPart();
    Logger localLogger = BaitongAppListActivity.LOG;
    new StringBuilder().append("onReceive() :").append(pkgName).toString();
    // An empty package name is ignored. Added and replaced are both treated as installed.
    if (!TextUtils.isEmpty(pkgName)) {
      String action = paramIntent.getAction();
      if ((action.equals("android.intent.action.PACKAGE_ADDED")) || (action.equals("android.intent.action.PACKAGE_REPLACED")))
        activity.onAppInstalled(pkgName);
      else if (paramIntent.getAction().equals("android.intent.action.PACKAGE_REMOVED"))
        activity.onAppUnInstalled(pkgName);
    }
  }
}
