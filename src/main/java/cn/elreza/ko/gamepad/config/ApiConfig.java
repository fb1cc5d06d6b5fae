/*
 * Gson model of the server endpoints. The five URL fields are filled from their snake_case JSON
 * keys. platform, host, port and prefix are transient, so Gson skips them and they keep their
 * field defaults.
 */
package cn.elreza.ko.gamepad.config;

import com.google.gson.annotations.SerializedName;

public final class ApiConfig {
    public transient String platform = "tv";
    @SerializedName("api_url")
    public String apiUrl;
    @SerializedName("down_url")
    public String downUrl;
    @SerializedName("emres_url")
    public String emresUrl;
    public transient String host;
    public transient int port = 80;
    public transient String prefix;
    @SerializedName("search_url")
    public String searchUrl;
    @SerializedName("search2_url")
    public String search2Url;
}
