/*
 * Builds each backend address on demand, so the base URL is read again on every call and nothing
 * is cached. The endpoints are plain strings for Network.post or Network.get to send. Everything
 * under "api/" goes through the private helper, and the almanac files sit beside it under
 * "huangli/".
 */
package com.obreno.information.net;

import com.lantafen.common.base.BaseApplication;
import com.obreno.information.R;

/**
 * Addresses of the backend. Each one is the base URL plus a path: the base URL is the system
 * property "api.base.url" when it is set, else the string resource api_base_url.
 */
public class NetApi {

    /**
     * Normalises the trailing slash: a base already ending in "/" is kept as it is, and one
     * without gets "/" added, so joining it with "api/" never doubles or drops a slash.
     */
    public static String baseUrl() {
        // Checked before the resource, so a property set at run time takes effect from the next
        // call on.
        String url = System.getProperty("api.base.url");
        if (url == null) {
            url = BaseApplication.getInstance().getString(R.string.api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * For name "login" and a base B ending in "/", this gives B + "api/login".
     */
    private static String api(String name) {
        return baseUrl() + "api/" + name;
    }

    // Account and login
    public static String getUserInfo() { return api("getUserInfo"); }
    /**
     * Each endpoint is a method rather than a constant, so it picks up the base URL at call time
     * and not when the class loads.
     */
    public static String login() { return api("login"); }
    public static String sendSMS() { return api("sendSMS"); }
    public static String infoUpdate() { return api("infoUpdate"); }
    public static String appVersion() { return api("appVersion"); }

    // Invites
    public static String inviteAdd() { return api("inviteAdd"); }
    public static String signCounts() { return api("signCounts"); }
    public static String inviteCounts() { return api("inviteCounts"); }

    // Score and cash
    public static String minusScore() { return api("minusScore"); }
    public static String accountRecord() { return api("accountRecord"); }
    public static String withdrawHis() { return api("withdrawHis"); }
    public static String withdrawCash() { return api("withdrawCash"); }

    // Sign-in and tasks
    public static String querySignInfo() { return api("querySignInfo"); }
    public static String signTask() { return api("signTask"); }
    public static String addTask() { return api("addTask"); }
    public static String queryTaskProgress() { return api("queryTaskProgress"); }
    public static String queryMaxSigner() { return api("queryMaxSigner"); }
    public static String queryMaxAwardSigner() { return api("queryMaxAwardSigner"); }
    public static String queryMaxBoxSigner() { return api("queryMaxBoxSigner"); }
    public static String openBox() { return api("openBox"); }

    // Awards
    public static String randomAward() { return api("randomAward"); }
    public static String awardList() { return api("awardList"); }
    public static String awardUserList() { return api("awardUserList"); }
    public static String getAwardRule() { return api("getAwardRule"); }
    public static String awardSignRandom() { return api("awardSignRandom"); }
    public static String awardSignHistoryPage() { return api("awardSignHistoryPage"); }
    public static String awardSurpriseRandom() { return api("awardSurpriseRandom"); }
    public static String awardSurprisePage() { return api("awardSurprisePage"); }
    public static String awardSurpriseHistoryPage() { return api("awardSurpriseHistoryPage"); }

    // Content
    public static String channelList() { return api("channelList"); }
    public static String articleList() { return api("articleList"); }
    public static String videoChannelList() { return api("videoChannelList"); }
    public static String videoList() { return api("videoList"); }

    /** Almanac day files: the caller appends "yyyy-MM-dd.json". */
    public static String huangli() { return baseUrl() + "huangli/"; }
}
