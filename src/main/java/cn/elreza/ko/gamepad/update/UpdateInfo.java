/*
 * Serializable Gson model of the update-check response: latest version code and name, download
 * URL, a message and a type. Each field is filled from its snake_case JSON key and exposed through
 * a read-only getter. A field whose key is absent keeps its Java default of null or 0.
 */
package cn.elreza.ko.gamepad.update;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    @SerializedName("latest_url")
    private String latestUrl;
    @SerializedName("latest_vercode")
    private int latestVercode;
    @SerializedName("latest_vername")
    private String latestVername;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private int type;

    public final String getLatestUrl() {
        return this.latestUrl;
    }

    public final int getLatestVercode() {
        return this.latestVercode;
    }

    public final String getLatestVername() {
        return this.latestVername;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getType() {
        return this.type;
    }
}
