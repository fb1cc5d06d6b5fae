/*
 * Forwards each download status change from the download manager to the app list activity, which
 * updates the matching entry.
 */
package cn.elreza.ko.gamepad.ad;

import cn.elreza.ko.download.DownloadInfo;
import cn.elreza.ko.download.StatusListener;

class DownloadListener implements StatusListener {
  final BaitongAppListActivity activity;

  DownloadListener(BaitongAppListActivity activity) {
    this.activity = activity;
  }

  public void changeStatus(DownloadInfo task) {
    this.activity.onTaskChanged(task);
  }
}
