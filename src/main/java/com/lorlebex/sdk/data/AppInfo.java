/*
 * Mutable record for one package, keyed by the name and MD5 given to its constructor, with the
 * remaining fields filled by setters as data arrives.
 */
package com.lorlebex.sdk.data;

/**
 * The cloud-scan verdict for one package. A flagged package carries the virus name, score,
 * summary and category {zh, en}; a package the server did not list has unlisted = 1.
 */
public class AppInfo {
    public String pkgName;
    public String md5;
    public String apkPath;
    public long sizeInBytes;
    public boolean scanEnabled;
    public String certSha1;
    public String appName;
    public int score;
    public String virusName;
    public String[] summary;
    public String[] category;
    public int upFlag;
    public int dpFlag;
    public int unlisted;

    /**
     * Only pkgName and md5 are set here; strings and arrays start null, numbers 0 and scanEnabled
     * false, so a package not yet marked has unlisted 0.
     */
    public AppInfo(String pkgName, String md5) {
        this.pkgName = pkgName;
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * Setters assign straight through with no checks, so null or out-of-range values are stored
     * exactly as given.
     */
    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setSizeInBytes(long sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public void setScanEnabled(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }

    public void setCertSha1(String certSha1) {
        this.certSha1 = certSha1;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }

    /**
     * The array itself is kept, not copied, so later edits by the caller show up here.
     */
    public void setSummary(String[] summary) {
        this.summary = summary;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public void setUpFlag(int upFlag) {
        this.upFlag = upFlag;
    }

    public void setDpFlag(int dpFlag) {
        this.dpFlag = dpFlag;
    }

    public void setUnlisted(int unlisted) {
        this.unlisted = unlisted;
    }
}
