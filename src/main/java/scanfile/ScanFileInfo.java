/*
 * Mutable holder with public fields; ScanTask fills one per package and passes it to
 * ScanItemCallable.
 */
package scanfile;

/**
 * One package file to scan, as read from the package manager. A null md5 is computed from the
 * file at path.
 */
public class ScanFileInfo {
    public String path;
    public String pkgName;
    public String md5;
    public String certSha1;
    public String versionName;
    public String appName;
    public int versionCode;
    public boolean scanEnabled;
}
