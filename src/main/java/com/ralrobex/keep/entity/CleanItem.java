/*
 * Describes one scan category and carries its results. The TYPE_ codes 1 to 5 pick the category,
 * the title and two icon resource ids drive its display, and size, cleanedSize and files hold what
 * is found for it. Fragment_Home builds one item per type with status 0 and sums getSize over all
 * items while the scan runs.
 */
package com.ralrobex.keep.entity;

import java.io.File;
import java.util.List;

/**
 * 扫描类型：内存，缓存文件，广告垃圾，卸载残留，系统垃圾;
 */
public class CleanItem {
    public static final int TYPE_MEMORY = 1;
    public static final int TYPE_CACHE_FILE = 2;
    public static final int TYPE_ADVERTISING_RUBBISH = 3;
    public static final int TYPE_UNLOADING_RESIDUE = 4;
    public static final int TYPE_SYSTEM_GARBAGE = 5;

    private String title;
    /**
     * Meant to hold one of the TYPE_ constants, but nothing checks it, so any int is accepted.
     */
    private int type;
    private int icon;
    private int iconnormal;
    private int status;
    private long size;              //数据大小
    private long cleanedSize;       //已清理扫描出来的大小
    private List<File> files;

    public CleanItem() {
    }

    /**
     * size and cleanedSize start at 0 and files at null, so getFiles returns null until setFiles
     * is called.
     */
    public CleanItem(String title, int type, int icon,int iconnormal, int status) {
        this.title = title;
        this.type = type;
        this.icon = icon;
        this.iconnormal=iconnormal;
        this.status = status;
    }

    public long getCleanedSize() {
        return cleanedSize;
    }

    public List<File> getFiles() {
        return files;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconnormal() { return iconnormal; }

    public long getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getType() { return type; }

    public void setCleanedSize(long cleanedSize) {
        this.cleanedSize = cleanedSize;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconnormal(int iconnormal) {
        this.iconnormal = iconnormal;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
