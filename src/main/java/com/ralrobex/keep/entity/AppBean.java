/*
 * Holds an app's display name and icon Drawable as a plain mutable pair. It is filled either by
 * the two-argument constructor, which takes the name first, or by the no-argument constructor plus
 * setters. toString prints both fields.
 */
package com.ralrobex.keep.entity;

import android.graphics.drawable.Drawable;

public class AppBean {
    private Drawable icon;
    private String appName;

    public AppBean(){

    }

    public AppBean(String appName, Drawable icon){
        this.appName = appName;
        this.icon = icon;
    }

    public String getAppName(){
        return appName;
    }

    public Drawable getIcon(){
        return icon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        return "AppBean{" +
                "appName='" + appName + '\'' +
                ", icon=" + icon +
                '}';
    }
}
