/*
 * Gson model for one app's details, filled from the JSON keys named in the SerializedName
 * annotations, plus client-only fields for install and download state. The numeric wrappers are
 * created in field initializers, so they are non-null even before parsing. toGame copies the
 * display and download fields into a Game model.
 */
package cn.elreza.ko.gamepad.ad;

import android.text.TextUtils;

import cn.elreza.ko.download.value.IntValue;
import cn.elreza.ko.download.value.LongValue;
import cn.elreza.ko.gm.model.Game;

import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.Serializable;

public class BaitongAppItemDataEntry implements Serializable {
  /**
   * These are the values used for mStatus. Other classes in this package assign the bare numbers,
   * such as 3 for installed, rather than these names.
   */
  public static final int STATUS_DOWNLOADED = 2;
  public static final int STATUS_DOWNLOADING = 1;
  public static final int STATUS_INSTALLED = 3;
  public static final int STATUS_UNINSTALLED = 0;
  private static final long serialVersionUID = 4778826680748192294L;
  @SerializedName("icon")
  public String icon;
  @SerializedName("all_download")
  public IntValue allDownload = new IntValue();
  @SerializedName("apk_org")
  public IntValue apkOrg = new IntValue();
  @SerializedName("app_key")
  public String appKey;
  @SerializedName("beforehand")
  public boolean beforeHand;
  @SerializedName("download_app_name")
  public String downloadAppName;
  @SerializedName("language")
  public String language;
  /**
   * Not mapped from JSON. It starts at 0 (not installed) and is changed by the list activity and
   * the grid click handler.
   */
  public int mStatus = 0;
  /**
   * Holds the latest progress copied from a download task while mStatus is 1.
   */
  public float mDownProgress = 0;
  @SerializedName("manual_short_brief")
  public String manualShortBrief;
  @SerializedName("package")
  public String pkgName;
  @SerializedName("cateid")
  public IntValue cateId = new IntValue();
  @SerializedName("signmd5")
  public String signMd5;
  @SerializedName("score")
  public String score;
  @SerializedName("score_count")
  public String scoreCount;
  @SerializedName("size")
  public LongValue size = new LongValue();
  @SerializedName("sizeb")
  public LongValue sizeb = new LongValue();
  @SerializedName("sname")
  public String sname;
  @SerializedName("versioncode")
  public String versionCode;
  @SerializedName("versionname")
  public String versionName;
  @SerializedName("ishot")
  public boolean isHot;
  @SerializedName("log_id")
  public String logId;
  @SerializedName("state")
  public IntValue state = new IntValue();
  @SerializedName("updatetime")
  public String updateTime;
  @SerializedName("commentsnum")
  public String commentsNum;
  @SerializedName("snapshot_url")
  public String[] snapshots;
  @SerializedName("download_url")
  public String downloadUrl;
  @SerializedName("download_host")
  public String downloadHost;
  @SerializedName("redirect")
  public String redirect;
  @SerializedName("usenum")
  public String useNum;
  @SerializedName("catename")
  public String cateName;
  @SerializedName("today_strDownload")
  public String todayStrDownload;
  @SerializedName("platform_version")
  public String platformVersion;
  @SerializedName("gameID")
  public IntValue gameID= new IntValue();
  /**
   * Read only by toGame, where it becomes the Game's icon URL.
   */
  @SerializedName("hd_img")
  private String hdIconUrl;

  public Game toGame() {
    Game game = new Game();
    game.setName(this.sname);
    game.setId(this.gameID.getValue());
    game.setDownloadUrl(this.downloadUrl);
    // The Game's size comes from sizeb, not from size.
    game.setSize(this.sizeb.getValue());
    game.setSnapshots(this.snapshots);
    game.setBrief(this.manualShortBrief);
    game.setLanguage(this.language);
    game.setPackageName(this.pkgName);
    game.setIconUrl(this.hdIconUrl);
    game.refreshIcon();
    game.setCategoryName(this.cateName);
    game.refreshCategory();
    // versionCode arrives as a string. A null or empty value leaves the Game's version code unset.
    // A non-numeric value such as "1.2" only prints a stack trace and also leaves it unset.
    if (!TextUtils.isEmpty(this.versionCode)) {
      try {
        int versionNumber = Integer.parseInt(this.versionCode);
        game.setVersionCode(versionNumber);
      } catch (NumberFormatException localNumberFormatException) {
        localNumberFormatException.printStackTrace();
      }
    }
    // The file name is the last path segment of downloadUrl, so "a/b/app.apk" gives "app.apk".
    // downloadUrl must be non-null here, because new File(null) throws.
    game.setFileName(new File(this.downloadUrl).getName());
    return game;
  }
}
