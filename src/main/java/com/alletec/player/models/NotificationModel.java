package com.alletec.player.models;

/**
 * A message shown as a notification and in the message dialog: title, text, whether it is a
 * programme reminder, and an optional image or video (flags kept as "true"/"false" strings, as
 * the dialog compares them).
 */
public class NotificationModel {
    private String mTitle = "";
    private String mMsg = "";
    private boolean isreminder;
    private String mIsimage = "false";
    private String mImgUrl = "";
    private String isvideo = "false";
    private String vdo_url = "";

    public String getMTitle() {
        return mTitle;
    }

    public void setMTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getMMsg() {
        return mMsg;
    }

    public void setMMsg(String mMsg) {
        this.mMsg = mMsg;
    }

    public boolean getIsreminder() {
        return isreminder;
    }

    public void setIsreminder(boolean isreminder) {
        this.isreminder = isreminder;
    }

    public String getMIsimage() {
        return mIsimage;
    }

    public void setMIsimage(String mIsimage) {
        this.mIsimage = mIsimage;
    }

    public String getMImgUrl() {
        return mImgUrl;
    }

    public void setMImgUrl(String mImgUrl) {
        this.mImgUrl = mImgUrl;
    }

    public String getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public String getVdo_url() {
        return vdo_url;
    }

    public void setVdo_url(String vdo_url) {
        this.vdo_url = vdo_url;
    }
}
