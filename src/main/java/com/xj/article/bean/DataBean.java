/*
 * Nearly all fields have only getters, so values come from whatever builds the object; title and
 * status alone have setters and can be changed afterwards. The int fields memberFlag and
 * appVersionCode read as 0 when a reply leaves them out, while String and List fields keep Java's
 * default null, so callers must check for null before use.
 */
package com.xj.article.bean;

import java.util.List;

/**
 * Flat holder for the data of every BaseDataListBean reply (account, switches, update, payment,
 * configuration, dictionary) and of a streamed chunk {content, role}. Each reply fills only its own
 * fields; the rest stay null or 0.
 */
public class DataBean {

    private String userName;
    private String phonenumber;
    private String app_sso_token;
    /**
     * An int, so a reply without this field reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int memberFlag;
    private String memberType;
    private String vipExpirationTime;
    /**
     * Kept as text even though it holds a count; callers that need a number must parse it and
     * handle null or non-numeric input.
     */
    private String vipUsageCount;
    private String configValue;
    private String captcha;
    private String appDescription;
    private String appVersionName;
    private String appDownloadUrl;
    /**
     * An int, unlike appVersionName, so it can be compared numerically with the installed version
     * code. It is 0 when the reply carries no update data.
     */
    private int appVersionCode;
    /**
     * The five switches are Strings, not booleans; a caller compares their text and must allow for
     * null when the reply omits them.
     */
    private String advertisingSwitch;
    private String paySwitch;
    private String updateSwitch;
    private String aliSwitch;
    private String wxSwitch;
    private String payBody;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * timestamp is held as a String along with the other payment values, so it is passed on as
     * text and not parsed here.
     */
    private String timestamp;
    private String sign;
    private String wxQr;
    private String content;
    private String role;
    /**
     * title and status are the only fields with setters, so code can relabel an object after it
     * has been built.
     */
    private String title;
    private String status;
    private String name;
    /**
     * The List fields xxsy, jijie, xiangjie and words stay null, not empty, unless the builder
     * fills them, so loops over them need a null check.
     */
    private List<String> xxsy;
    private String zi;
    private String bushou;
    private String wubi;
    private String pinyin;
    private String bihua;
    private List<String> jijie;
    private List<String> xiangjie;
    private List<String> words;

    public String getUserName() {
        return userName;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public String getApp_sso_token() {
        return app_sso_token;
    }

    public int getMemberFlag() {
        return memberFlag;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getVipExpirationTime() {
        return vipExpirationTime;
    }

    public String getVipUsageCount() {
        return vipUsageCount;
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getAdvertisingSwitch() {
        return advertisingSwitch;
    }

    public String getPaySwitch() {
        return paySwitch;
    }

    public String getUpdateSwitch() {
        return updateSwitch;
    }

    public String getAliSwitch() {
        return aliSwitch;
    }

    public String getWxSwitch() {
        return wxSwitch;
    }

    public String getPayBody() {
        return payBody;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getWxQr() {
        return wxQr;
    }

    public String getContent() {
        return content;
    }

    public String getRole() {
        return role;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public List<String> getXxsy() {
        return xxsy;
    }

    public String getZi() {
        return zi;
    }

    public String getBushou() {
        return bushou;
    }

    public String getWubi() {
        return wubi;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getBihua() {
        return bihua;
    }

    public List<String> getJijie() {
        return jijie;
    }

    public List<String> getXiangjie() {
        return xiangjie;
    }

    public List<String> getWords() {
        return words;
    }
}
