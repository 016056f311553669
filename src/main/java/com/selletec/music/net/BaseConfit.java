/*
 * Holds server URLs, request parameter names, broadcast names and app texts as fields and getters.
 * Every URL is built from host, so all of them follow the music.server property.
 */
package com.selletec.music.net;

/**
 * The app's server settings. The server address is the one setting: the system property
 * "music.server" (the stand-in server of stubs/server sets it), else this machine's loopback.
 */
public class BaseConfit {
    /**
     * Read once per instance, at construction, so setting the property later leaves an existing
     * instance unchanged. Java runs field initialisers in textual order, so host has its value
     * before the URL fields below use it.
     */
    private final String host = System.getProperty("music.server", "http://127.0.0.1:8765");

    public String BaseClass = "c";
    public String BaseModul = "a";
    public String BaseUrl_appconfig = host + "/api?c=app&a=config";
    public String base_check_isdjstr = "/djmusic/";
    public String page = "page";
    public String pageSize = "pagesize";
    public String baseUrl_ABOUTUS = host + "/page/aboutus.html";
    public String share_App_Text = "DJ音乐：海量DJ舞曲在线听，快来下载吧！";
    public String pangle_splashid = "";
    public String pangle_rewardsign = "";
    public String QQlogin_APP_ID = "";

    /**
     * Callers append the query, as BaseUrl_appconfig does with c and a, the keys also held in
     * BaseClass and BaseModul.
     */
    public String getBaseUrl() {
        return host + "/api?";
    }

    public String getBaseClass() {
        return BaseClass;
    }

    public String getBaseModul() {
        return BaseModul;
    }

    public String getBaseUrl_XIEYI() {
        return host + "/page/xieyi.html";
    }

    public String getBaseUrl_YSZC() {
        return host + "/page/yszc.html";
    }

    public String getAppName() {
        return "DJ音乐";
    }

    public String getLocalbroadcastname() {
        return "com.selletec.music.localbroadcast";
    }

    public String getBroadcast_searchsong() {
        return "searchsong";
    }

    public String getBroadcast_downloadsong() {
        return "downloadsong";
    }

    public String getBroadcast_cachesong() {
        return "cachesong";
    }
}
