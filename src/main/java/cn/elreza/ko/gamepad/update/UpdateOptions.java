/*
 * Settings for DownloadHelper.enqueue: notification title and description, plus Wi-Fi-only and
 * roaming flags.
 */
package cn.elreza.ko.gamepad.update;

public final class UpdateOptions {
    public String description;
    public boolean wifiOnly;
    public String title;
    public boolean allowRoaming;
}
