/*
 * Holds the app's process-wide state in static fields: switches read from the server config, the
 * user's ad switches, and the logged-in member's session, along with helpers that read or change
 * them. member_login_set fills the session fields and writes the same member to the member
 * preferences. member_restore reads that record back through member_login_set, so fields and
 * record stay in step. member_exitlogin resets the session fields to guest values and drops the
 * record. Requests made for the member take their parameters from member_auth, which reads the
 * session fields at call time.
 */
package com.selletec.music.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selletec.music.net.BaseCallback;
import com.selletec.music.net.BaseConfit;
import com.selletec.music.net.OkHttpHelper;
import com.selletec.music.net.entity.member;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/** The app's shared state (config from the server, the member's session, switches) and helpers. */
public class GlobalUtil {
    public static final String TAG = "GlobalUtil";

    // config from the server (SplashActivity)
    public static String appcontrol_showalert = "";
    public static String appcontrol_show_comment_key = "";
    public static String appcontrol_show_noad_channel = "";
    public static String appcontrol_show_taskurl = "";
    public static String appcontrol_install_channel = null;
    public static boolean appcontrol_show_comment_vip = false;
    public static boolean appcontrol_alladcontrol = true;
    public static boolean appcontrol_show_jifentask = false;
    public static boolean appcontrol_autocheckupdate = false;
    public static boolean appcontrol_ad_showNativeExpressAd = false;
    public static boolean appcontrol_ad_showRewardVideoAd = false;
    public static boolean appcontrol_ad_showsplash = false;
    public static boolean appcontrol_ad_showchaping = false;
    public static boolean appcontrol_showad = false;
    public static boolean appcontrol_isagreexieyi = false;
    public static int appcontrol_ad_maxfeedclicknum = 2;
    public static int appcontrol_viewnum = 0;
    public static int appcontrol_showcommont_clicknum = 0;
    public static int adclicknum_feedad = 0;
    public static String uploadphoto_url = "";
    public static String uploadsong_url = "";
    public static String hqserver_url = "";
    public static String mobile_brand = "";
    public static String app_update_savepath = "";
    public static String appPackage = "com.selletec.music";
    public static String deviceBrand = Build.BRAND;
    public static int songplay_bitrate_select = 0;
    public static boolean isWechatInstalled = false;

    // the user's ad switches (settings)
    public static boolean ad_onoff_splash = true;
    public static boolean ad_onoff_feedad = true;
    public static boolean ad_onoff_chaping = true;

    // the member's session
    public static boolean member_islogin = false;
    public static int member_userid = 0;
    public static String member_password = "";
    public static String member_token = "";
    public static String member_username = "";
    public static String member_petname = "";
    public static String member_upic = "";
    public static String member_instr = "";
    public static String member_mobile = "";
    public static String member_qqopenid = "";
    public static String member_wxopenid = "";
    public static int member_groupid = 0;
    public static int member_gznum = 0;
    public static int member_messagenum = 0;
    public static int member_ad_jiliad = 0;
    public static float member_account = 0f;
    public static float member_jifen = 0f;
    /**
     * True for a guest and for group ids up to 1, as set by member_login_set.
     */
    public static boolean member_showad = true;

    public static boolean getMember_islogin() {
        return member_islogin;
    }

    public static int getMember_userid() {
        return member_userid;
    }

    public static String getMember_password() {
        return member_password;
    }

    public static String getMember_token() {
        return member_token;
    }

    private static SharedPreferences prefs() {
        // Every call opens the same preferences file by name, so the session record is shared
        // under the key member.
        return XimalayaKotlin.context.getSharedPreferences("member", Context.MODE_PRIVATE);
    }

    /** Keeps the member's session, here and in the preferences (without the password), so it outlives a restart. */
    public static void member_login_set(member m) {
        member_islogin = true;
        member_userid = m.getUserid();
        member_password = m.getPassword();
        member_token = m.getToken();
        member_username = m.getUsername();
        member_petname = m.getPetname();
        member_upic = m.getUpic();
        member_instr = m.getInstr();
        member_mobile = m.getMobile();
        member_qqopenid = m.getQqopenid();
        member_wxopenid = m.getWxopenid();
        member_groupid = m.getGroupid();
        member_gznum = m.getGznum();
        member_messagenum = m.getMessagenum();
        member_account = m.getUsercount();
        member_jifen = m.getJifen();
        // Group 0 or 1 sees ads; group 2 and above does not.
        member_showad = m.getGroupid() <= 1;
        // Gson turns the member's fields into a JSON object, and the password property is then
        // blanked. After a restart member_password is therefore empty, and member_auth sends an
        // empty password with the kept token.
        JsonObject kept = new Gson().toJsonTree(m).getAsJsonObject();
        kept.addProperty("password", "");
        prefs().edit().putString("member", kept.toString()).apply();
    }

    /** Restores the session kept by member_login_set (at the app's start). */
    public static void member_restore() {
        String json = prefs().getString("member", null);
        if (json != null) {
            // Goes back through member_login_set, which writes the record again.
            member_login_set(new Gson().fromJson(json, member.class));
        }
    }

    /**
     * Callers may add keys or overwrite these; song_fav overwrites the class with songfav while
     * keeping the member's credentials.
     */
    private static Map<String, String> member_auth(String modul) {
        Map<String, String> map = new HashMap<>();
        BaseConfit conf = new BaseConfit();
        map.put(conf.BaseClass, "member");
        map.put(conf.BaseModul, modul);
        map.put("userid", String.valueOf(member_userid));
        map.put("password", member_password);
        map.put("token", member_token);
        return map;
    }

    public static void member_refresh_info() {
        // A guest sends nothing.
        if (!member_islogin) return;
        Map<String, String> map = member_auth("info");
        map.put("from", "app");
        OkHttpHelper.INSTANCE.post(new BaseConfit().getBaseUrl(), map, new MemberRefreshInfoCallback());
    }

    /** Ends the session here and tells the server. */
    public static void member_exitlogin() {
        if (member_islogin) {
            // The request map is built before the fields below are reset; after the reset it would
            // carry user 0 and an empty token. The local logout goes on even for a guest, who
            // sends nothing, and doesn't wait for the server.
            OkHttpHelper.INSTANCE.post(new BaseConfit().getBaseUrl(), member_auth("exitlogin"), new MemberExitloginCallback());
        }
        member_islogin = false;
        member_userid = 0;
        member_password = "";
        member_token = "";
        member_username = "";
        member_petname = "";
        member_upic = "";
        member_instr = "";
        member_mobile = "";
        member_qqopenid = "";
        member_wxopenid = "";
        member_groupid = 0;
        member_gznum = 0;
        member_messagenum = 0;
        member_account = 0f;
        member_jifen = 0f;
        // Back to the guest value, so ads show again.
        member_showad = true;
        prefs().edit().remove("member").apply();
    }

    public static String getAppPackage() {
        return appPackage;
    }

    public static String getDeviceBrand() {
        return deviceBrand;
    }

    public static String getdeviceModel() {
        return Build.MODEL;
    }

    public static String getApp_deviceid() {
        // String.valueOf turns a null id into the text "null" instead of throwing.
        return String.valueOf(Settings.Secure.getString(XimalayaKotlin.context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty version makes compareVersion read every part as 0.
            return "";
        }
    }

    /** 1 when version1 is newer than version2, -1 when older, 0 when the same (dotted numbers). */
    public static int compareVersion(String version1, String version2) {
        // Example: 1.10 against 1.9 splits into [1, 10] and [1, 9]. The second part decides, and
        // since 10 > 9 the result is 1. Missing parts count as 0, so 1.0 and 1 compare as equal.
        String[] a = version1.trim().split("\\.");
        String[] b = version2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseInt(a[i]) : 0;
            int y = i < b.length ? parseInt(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static int parseInt(String s) {
        try {
            // A part that isn't a whole number, such as 2beta, counts as 0.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Checks the app's surroundings before it goes on: the WeChat app, and the member's kept session. */
    public static void appcheck() {
        isWechatInstalled = isWechatInstalled();
        // A live session is left as it is; only a logged-out state is refilled from the kept
        // record.
        if (!member_islogin) member_restore();
    }

    public static String getString(int resId) {
        return XimalayaKotlin.context.getString(resId);
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5,
        // plus 0.5 makes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getresourcespath(int resId) {
        return "res://" + XimalayaKotlin.context.getPackageName() + "/" + resId;
    }

    public static String convertFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Thresholds are inclusive and use 1024: 1536 gives 1.50KB, 1048576 gives 1.00MB, and 1023
        // stays 1023B. The decimal mark follows the default locale.
        if (size >= 1024L * 1024 * 1024) return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
        if (size >= 1024L * 1024) return df.format(size / (1024.0 * 1024)) + "MB";
        if (size >= 1024L) return df.format(size / 1024.0) + "KB";
        return size + "B";
    }

    public static String playtimetostr(int seconds) {
        // Minutes aren't capped at 60: 125 gives 02:05 and 3725 gives 62:05.
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The song name without its file extension and surrounding blanks. */
    public static String rep_songname(String name) {
        // Only a final extension is removed, in any case: a.MP3 gives a, and a.mp3.mp3 keeps one
        // .mp3.
        return name.replaceAll("(?i)\\.(mp3|m4a|wav|flac|aac)$", "").trim();
    }

    public static boolean isWechatInstalled() {
        return isInstalled("com.tencent.mm");
    }

    public static boolean isQQInstalled() {
        return isInstalled("com.tencent.mobileqq");
    }

    private static boolean isInstalled(String pkg) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't there, and that
            // is read as not installed.
            XimalayaKotlin.context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Tells the server how many seconds a song was listened to. */
    public static void song_count_playtime(int songid, int seconds) {
        BaseConfit conf = new BaseConfit();
        Map<String, String> map = new HashMap<>();
        map.put(conf.BaseClass, "songlist");
        map.put(conf.BaseModul, "playtime");
        map.put("songid", String.valueOf(songid));
        map.put("playtime", String.valueOf(seconds));
        // Carries no member credentials and has an empty callback, so the count is sent once and
        // the answer ignored.
        OkHttpHelper.INSTANCE.post(conf.getBaseUrl(), map, new BaseCallback<Object>() {});
    }

    /** Keeps (save) or restores the user's ad switches. */
    public static void ad_onoff_prefs(boolean save) {
        SharedPreferences p = XimalayaKotlin.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (save) {
            p.edit().putBoolean("ad_onoff_splash", ad_onoff_splash).putBoolean("ad_onoff_feedad", ad_onoff_feedad)
                    .putBoolean("ad_onoff_chaping", ad_onoff_chaping).apply();
        } else {
            // When nothing has been saved yet, each switch reads as true, the same as the fields'
            // starting values.
            ad_onoff_splash = p.getBoolean("ad_onoff_splash", true);
            ad_onoff_feedad = p.getBoolean("ad_onoff_feedad", true);
            ad_onoff_chaping = p.getBoolean("ad_onoff_chaping", true);
        }
    }

    /** Asks the server for the newest version; a newer one is downloaded (after a confirm when ask) and installed. */
    public static void updateApp(final android.app.Activity act, final Context ctx, final boolean shownone, final boolean ask) {
        BaseConfit conf = new BaseConfit();
        // The class, module and installed version are appended to the base URL with &.
        String url = conf.getBaseUrl() + "&" + conf.BaseClass + "=app&" + conf.BaseModul + "=checkupdate&version=" + getVersionName(ctx);
        OkHttpHelper.INSTANCE.get(url, new BaseCallback<Object>() {
            @Override
            public void onSuccess(okhttp3.Response response, Object t) {
                final com.selletec.music.net.entity.UpdateRetClazz ret = new Gson().fromJson(new Gson().toJson(t),
                        com.selletec.music.net.entity.UpdateVersionclazz.class).getRet();
                // Stops when there is no update or the server's version isn't newer. Example:
                // server 2.1.0 against installed 2.0.9 compares as 1, so the update goes on. The
                // up-to-date toast appears only when shownone is set.
                if (ret == null || compareVersion(ret.getVersion(), getVersionName(ctx)) <= 0) {
                    if (shownone) android.widget.Toast.makeText(ctx, "当前已是最新版本", android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                // Without ask the download starts straight away, with no dialog.
                if (!ask) {
                    update_download(act, ret);
                    return;
                }
                final Dialog_confirm alert = new Dialog_confirm(act);
                alert.setTitle("发现新版本v" + ret.getVersion() + ",是否现在更新?");
                alert.setRightbtntext("立即更新");
                alert.setLeftbtntext("以后再说");
                // A forced update (forced "1") hides the later button and can't be cancelled, so
                // updating is the only way out of the dialog.
                alert.setHidden_leftbtn("1".equals(ret.getForced()));
                alert.setCancelable(!"1".equals(ret.getForced()));
                alert.show();
                alert.setClickListener(new Dialog_confirm.ClickInterface() {
                    public void doCofirm() {
                        alert.dismiss();
                        update_download(act, ret);
                    }

                    public void doCancel() {
                        alert.dismiss();
                    }

                    // The centre button does nothing in this dialog.
                    public void doCenter() {
                    }
                });
            }
        });
    }

    private static void update_download(android.app.Activity act, com.selletec.music.net.entity.UpdateRetClazz ret) {
        // A holder around the loading dialog, so DownloadInstallHandler can reach it.
        kotlin.jvm.internal.Ref.ObjectRef<com.selletec.music.mydialog.loadingdialog.view.LoadingDialog> loading = new kotlin.jvm.internal.Ref.ObjectRef<>();
        loading.element = new com.selletec.music.mydialog.loadingdialog.view.LoadingDialog(act);
        loading.element.setLoadingText("下载中").setSuccessText("下载完成").setFailedText("下载失败").show();
        // Example: version 2.1.0 is saved to <cache>/apk/djmusic-2.1.0.apk.
        String dir = act.getCacheDir().getPath() + "/apk/", name = "djmusic-" + ret.getVersion() + ".apk";
        // Built on the main looper, so its messages are handled on the UI thread.
        android.os.Handler handler = new DownloadInstallHandler(loading, act, dir, name, android.os.Looper.getMainLooper());
        OkHttpHelper.INSTANCE.download(ret.getUrl(), dir + name, new DownloadInstallCallback(ret.getUrl(), handler));
    }

    /** Asks a guest to log in: confirming opens LoginActivity (AlertLoginClick). */
    public static void alert_login(Context context) {
        kotlin.jvm.internal.Ref.ObjectRef<Dialog_confirm> loginalert = new kotlin.jvm.internal.Ref.ObjectRef<>();
        loginalert.element = new Dialog_confirm(context);
        loginalert.element.setTitle("您还没有登录，请先登录");
        loginalert.element.setRightbtntext("去登录");
        loginalert.element.setClickListener(new AlertLoginClick(loginalert, context));
        loginalert.element.show();
    }

    /** Asks the server to delete the member's account (MemberZhuxiaoCallback shows the answer). */
    public static void member_zhuxiao(Context context) {
        kotlin.jvm.internal.Ref.ObjectRef<com.selletec.music.mydialog.loadingdialog.view.LoadingDialog> loading = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // Created with its text but not shown here; it is handed to MemberZhuxiaoCallback.
        loading.element = new com.selletec.music.mydialog.loadingdialog.view.LoadingDialog(context).setLoadingText("正在提交");
        OkHttpHelper.INSTANCE.post(new BaseConfit().getBaseUrl(), member_auth("zhuxiao"), new MemberZhuxiaoCallback(loading));
    }

    /** Adds a song to the member's favourites (the player passes its negative track id). */
    public static void song_fav(int songid, Context context) {
        // A guest gets the login prompt, and no request is made.
        if (!member_islogin) {
            alert_login(context);
            return;
        }
        Map<String, String> map = member_auth("add");
        map.put(new BaseConfit().BaseClass, "songfav");
        // A negative id is sent as its positive value: -42 goes out as 42.
        map.put("songid", String.valueOf(Math.abs(songid)));
        OkHttpHelper.INSTANCE.post(new BaseConfit().getBaseUrl(), map, new BaseCallback<Object>() {
            @Override
            public void onSuccess(okhttp3.Response response, Object o) {
                com.selletec.music.net.entity.pagelist r = new Gson().fromJson(new Gson().toJson(o), com.selletec.music.net.entity.pagelist.class);
                // When infotype is false, the server's own message is shown.
                android.widget.Toast.makeText(context, r.getInfotype() ? "收藏成功" : r.getMsg(), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Asks for an app-store review (or a screenshot of one) in exchange for VIP, until answered. */
    public static void alert_getvip(Context ctx) {
        // Nothing is shown unless the switch is on and fewer than 3 clicks are counted.
        if (!appcontrol_show_comment_vip || appcontrol_showcommont_clicknum >= 3) return;
        kotlin.jvm.internal.Ref.ObjectRef<Dialog_confirm> alert = new kotlin.jvm.internal.Ref.ObjectRef<>();
        alert.element = new Dialog_confirm(ctx);
        // An empty server text falls back to the built-in offer.
        alert.element.setTitle(appcontrol_show_comment_key.isEmpty() ? "给我们五星好评并上传截图，审核通过即送VIP会员" : appcontrol_show_comment_key);
        alert.element.setRightbtntext("去好评");
        alert.element.setCenterbtntext("上传截图");
        alert.element.setLeftbtntext("取消");
        alert.element.show();
        alert.element.setClickListener(new AlertGetvipClick(alert, ctx));
    }

}
