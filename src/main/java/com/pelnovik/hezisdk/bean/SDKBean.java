/*
 * Mutable holder for user and ad-slot settings that the host fills through setters and the SDK
 * reads back through getters. It does no validation or conversion of its own.
 */
package com.pelnovik.hezisdk.bean;

/**
 * 用户和广告位信息: what the host app hands to HzSDK and MDBannerView.
 * The optional user fields start as "", the others as null.
 */
public class SDKBean {

    /**
     * Starts as "" rather than null. MDBannerViewTest expects a bean whose mobile is "" to be
     * refused with a toast and no request.
     */
    private String mobile = "";
    /**
     * userName, packageName, positionKey, event, width and height start null, unlike the optional
     * profile fields that start as "".
     */
    private String userName;
    private String packageName;
    /**
     * Selects the banner slot. HzSDKBannerTest expects an empty key to give null from
     * getBannerData without any HTTP request.
     */
    private String positionKey;
    /**
     * Names the event whose floating ad is shown on trigger. A bean with no event shows no popup
     * in HzSDKFloatAdTest.
     */
    private String event;
    /**
     * Width and height are held as text, and nothing here checks that they are numeric.
     */
    private String width;
    private String height;
    /**
     * nickName through points are optional profile fields and start empty.
     */
    private String nickName = "";
    private String sex = "";
    private String province = "";
    private String city = "";
    private String points = "";
    /**
     * backResourseName and backgroungColorName are plain strings that start null, and nothing here
     * resolves them.
     */
    private String backResourseName;
    private String backgroungColorName;
    /**
     * Defaults to false.
     */
    private boolean debug;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getBackResourseName() {
        return backResourseName;
    }

    public void setBackResourseName(String backResourseName) {
        this.backResourseName = backResourseName;
    }

    public String getBackgroungColorName() {
        return backgroungColorName;
    }

    public void setBackgroungColorName(String backgroungColorName) {
        this.backgroungColorName = backgroungColorName;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }
}
