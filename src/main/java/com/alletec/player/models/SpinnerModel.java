package com.alletec.player.models;

/** A time zone row: its id (gmtName) and its offset text (gmttime). */
public class SpinnerModel {
    private String gmtName;
    private String gmttime;

    public String getGmtName() { return gmtName; }
    public void setGmtName(String gmtName) { this.gmtName = gmtName; }
    public String getGmttime() { return gmttime; }
    public void setGmttime(String gmttime) { this.gmttime = gmttime; }
}
