/*
 * Builds one shared ApiConfig with built-in endpoint URLs on the first call and returns that same
 * mutable instance on every later call.
 */
package cn.elreza.ko.gamepad.config;

public final class ServerConfigHolder {
    private static ApiConfig config = null;

    public static ApiConfig getConfig() {
        if (config == null) {
            config = new ApiConfig();
            config.apiUrl = "http://api.gamepad.example";
            config.downUrl = "http://down.gamepad.example";
            config.emresUrl = "http://emres.gamepad.example";
            config.searchUrl = "http://search.gamepad.example";
            config.search2Url = "http://search2.gamepad.example";
        }
        return config;
    }
}
