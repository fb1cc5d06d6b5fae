package cn.elreza.ko.gm.model;

/**
 * A game of the catalogue, as the app list hands it on.
 */
public class Game {
    /**
     * Every field stays null or 0 until its setter is called.
     */
    private String name;
    private int id;
    private String downloadUrl;
    /**
     * A long, so a size above Integer.MAX_VALUE (2,147,483,647) still fits.
     */
    private long size;
    private String[] snapshots;
    private String brief;
    private String language;
    private String packageName;
    private String iconUrl;
    private String categoryName;
    private int versionCode;
    private String fileName;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSnapshots(String[] snapshots) {
        // The array is stored as given, not copied, so later changes by the caller show here.
        this.snapshots = snapshots;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** The icon is shown from iconUrl as it is; nothing to derive. */
    public void refreshIcon() {
    }

    /** The category is shown from categoryName as it is; nothing to derive. */
    public void refreshCategory() {
    }
}
