/*
 * Shows a grid of apps supplied by BaitongManager and lets the user download, install or launch
 * them. onCreate builds the views, registers a package receiver and a download listener, then
 * configures the manager and requests data. The manager's callback runs initData. After that,
 * package broadcasts and download updates find the entry by package name, change its mStatus, and
 * redraw the grid or the affected cell. The entries in the manager's list are the shared state.
 */
package cn.elreza.ko.gamepad.ad;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.elreza.ko.BaseActivity;
import cn.elreza.ko.download.DownloadInfo;
import cn.elreza.ko.download.DownloadManager2;
import cn.elreza.ko.gamepad.R;
import cn.elreza.ko.gamepad.util.DebugUtil;
import cn.elreza.ko.log.Logger;
import cn.elreza.ko.util.AppUtils;
import cn.elreza.ko.util.ImageLoaderHelper;
import cn.elreza.ko.util.ToastUtils;

import java.io.File;
import java.util.Iterator;

public class BaitongAppListActivity extends BaseActivity {
  /**
   * Shared with the adapter and the receiver, which read it.
   */
  static final Logger LOG = Logger.getLogger(BaitongAppListActivity.class);
  private AppListAdapter mAppAdapter;
  private BaitongAppBroadcastReceiver mAppBroadcastReceiver;
  /**
   * Written by the grid click listener with the last tapped position.
   */
  int mCurrentSeletedPosition = 0;
  private DownloadListener mDownloadListener = new DownloadListener(this);
  private RelativeLayout mEmptyLayout;
  private Button mButtonGoHome;

  private GridView mBaitongAppGridView;
  private ImageView mOperationTipsIv;

  /**
   * Must run after initView, because it uses the empty layout and the grid view. A null or empty
   * list shows the empty layout.
   */
  final void initData() {
    mEmptyLayout.setVisibility(View.GONE);
    if ((BaitongManager.getInstance().getBaitongAppArray() == null)) {
      Logger logger = LOG;
      mEmptyLayout.setVisibility(View.VISIBLE);
    }
    else {
      int size = BaitongManager.getInstance().getBaitongAppArray().size();
      if (0 == size) {
        Logger logger = LOG;
        mEmptyLayout.setVisibility(View.VISIBLE);
      }
      else {
        // The array holds the same entry objects as the manager's list. Status changes made
        // through the list therefore show up in the adapter.
        BaitongAppEntry[] appArray = new BaitongAppEntry[size];
        BaitongManager.getInstance().getBaitongAppArray().toArray(appArray);
        this.mAppAdapter = new AppListAdapter(this, this, appArray);


        // Marks entries whose package is already on the device as installed (3) before the adapter
        // is attached.
        for (BaitongAppEntry appEntry : BaitongManager.getInstance().getBaitongAppArray()) {
          if ((appEntry != null) && (appEntry.itemData != null)) {
            BaitongAppItemDataEntry itemData = appEntry.itemData;
            String pkgName = itemData.pkgName;
            if ((!TextUtils.isEmpty(pkgName)) && (AppUtils.isInstalled(this, pkgName))) {
              itemData.mStatus = 3;
            }
          }
        }

        mBaitongAppGridView.setAdapter(this.mAppAdapter);
      }
    }
  }

  private void initView() {
    this.mBaitongAppGridView = ((GridView)findViewById(R.id.grid_view));
    this.mBaitongAppGridView.setOnItemClickListener(new GridViewOnItemClickListener(this));
    this.mOperationTipsIv = ((ImageView)findViewById(R.id.operation_tips));
    this.mEmptyLayout = ((RelativeLayout)findViewById(R.id.rl_empty));
    this.mButtonGoHome = ((Button)findViewById(R.id.goHome));
    this.mButtonGoHome.setOnClickListener(new GoHomeClickListener(this));
    ImageLoaderHelper.getInstance().displayEncodedImage("ico_operation_footer_type_2.png", this.mOperationTipsIv);
    int width = (int) getResources().getDimension(R.dimen.baitong_app_item_height);
    this.mBaitongAppGridView.setColumnWidth(width);
    // The grid has four columns, each as wide as the item height dimension.
    this.mBaitongAppGridView.setNumColumns(4);
    this.mOperationTipsIv = ((ImageView)findViewById(R.id.operation_tips));
    this.mOperationTipsIv.setVisibility(View.GONE);
  }

  /**
   * Called by the package receiver for added or replaced packages. It sets the first entry with
   * that package name to 3, redraws the grid and stops. An unknown name, or a list that has not
   * loaded yet, changes nothing.
   */
  final void onAppInstalled(String pkgName) {
    Logger localLogger = LOG;
    new StringBuilder().append("onAppInstalled() :").append(pkgName).toString();
    if ((!TextUtils.isEmpty(pkgName)) && (BaitongManager.getInstance().getBaitongAppArray() != null)) {
      Iterator localIterator = BaitongManager.getInstance().getBaitongAppArray().iterator();
        while (localIterator.hasNext()) {
          BaitongAppEntry localBaitongAppEntry = (BaitongAppEntry)localIterator.next();
          if ((localBaitongAppEntry.itemData == null) || (!pkgName.equals(localBaitongAppEntry.itemData.pkgName))) {
            continue;
          }
          localBaitongAppEntry.itemData.mStatus = 3;
          if (this.mAppAdapter != null) {
            this.mAppAdapter.notifyDataSetChanged();
          }
          return;
        }
    }
  }

  /**
   * Same as onAppInstalled, but for removed packages: the first matching entry goes back to 0.
   */
  final void onAppUnInstalled(String pkgName) {
    Logger logger = LOG;
    new StringBuilder().append("onAppInstalled() :").append(pkgName).toString();

    if ((!TextUtils.isEmpty(pkgName)) && (BaitongManager.getInstance().getBaitongAppArray() != null)) {
      Iterator localIterator = BaitongManager.getInstance().getBaitongAppArray().iterator();
        while (localIterator.hasNext()) {
          BaitongAppEntry localBaitongAppEntry = (BaitongAppEntry)localIterator.next();
          if ((localBaitongAppEntry.itemData == null) || (!pkgName.equals(localBaitongAppEntry.itemData.pkgName))) {
            continue;
          }
          localBaitongAppEntry.itemData.mStatus = 0;
          if (this.mAppAdapter != null) {
            this.mAppAdapter.notifyDataSetChanged();
          }
          return;
        }
    }

  }

  /**
   * Called for every download status change. A task matches an entry when the task's tag equals
   * the entry's package name. Entries without item data, tasks without a tag, and entries flagged
   * isSclientDownload are skipped. Only the first match is updated.
   */
  final void onTaskChanged(DownloadInfo task) {
    BaitongAppEntry appEntry;
    BaitongAppItemDataEntry itemData;
    Logger logger = LOG;
    if (BaitongManager.getInstance().getBaitongAppArray() != null) {
      for (int i = 0; i < BaitongManager.getInstance().getBaitongAppArray().size(); i++) {
        appEntry = (BaitongAppEntry)BaitongManager.getInstance().getBaitongAppArray().get(i);
        if (appEntry.itemData == null) {
          logger = LOG;
        } else if (task.tag == null) {
          logger = LOG;
        } else {
          itemData = appEntry.itemData;
          if (appEntry.isSclientDownload) {
            logger = LOG;
            new StringBuilder().append("onTaskChanged() appEntry.isSclientDownload: ").append(itemData.pkgName).toString();
          } else if (task.tag.equals(itemData.pkgName)) {
            logger = LOG;
            new StringBuilder().append("onTaskChanged():").append(task.tag).append(" status:").append(task.status).toString();
            // Task status 2 is treated as completion. If the file exists, the entry becomes 2, the
            // download is reported and the installer opens. If not, the entry returns to 0 and a
            // toast shows the app name with a failure message. Any other status sets the entry to
            // 1 and copies the task's progress.
            if (task.status == 2) {
              File localFile = new File(task.folder, task.fileName);
              if (localFile.exists()) {
                itemData.mStatus = 2;
                BaitongManager.getInstance().reportDownloaded(itemData);
                AppUtils.installApk(this, localFile.getAbsolutePath());
              }
              else {
                itemData.mStatus = 0;
                ToastUtils.show(getApplicationContext(), itemData.sname + "下载失败");
              }
            }
            else {
              itemData.mStatus = 1;
              itemData.mDownProgress = task.progress;
            }
            // getChildAt takes an index among the visible cells, so entry 10 with first visible
            // position 8 is child 2. A cell that is off screen gives null and is skipped.
            BaitongAppListItemView itemView = (BaitongAppListItemView)this.mBaitongAppGridView.getChildAt(
                i - this.mBaitongAppGridView.getFirstVisiblePosition());
            if (itemView != null)
              itemView.onStatusChanged();
            return;
          }
        }
      }
    }

  }

  private void toSearchGame() {
    finish();
  }

  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_baitongapp_list);
    initView();
    this.mAppBroadcastReceiver = new BaitongAppBroadcastReceiver(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
    intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
    intentFilter.addDataScheme("package");
    registerReceiver(this.mAppBroadcastReceiver, intentFilter);
    DownloadManager2.getInstance().setListener(this.mDownloadListener);
    // Passes the debug host to BaitongManager.init when DebugUtil reports a debug build, and the
    // release host otherwise.
    String localObject = "testsns.example";
    if (!DebugUtil.isDebug())
      localObject = "sns.example";
    BaitongManager.getInstance().init(getApplicationContext(), localObject);
    // The data callback is registered before requestData is called.
    BaitongManager.getInstance().setBaitongListener(new BaitongManager$OnBaitongListener() {
      public void onAppListDataGot() {
        BaitongAppListActivity.this.initData();
      }
    });
    BaitongManager.getInstance().requestData();
  }

  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the registerReceiver call in onCreate.
    unregisterReceiver(this.mAppBroadcastReceiver);
  }

  @SuppressLint({"NewApi"})
  protected void onResume() {
    super.onResume();
    // Redraws the cells when the screen returns, because entry states may have changed in the
    // meantime. There is no adapter until the data has loaded.
    if (mAppAdapter != null)
      mAppAdapter.notifyDataSetChanged();
  }


}
