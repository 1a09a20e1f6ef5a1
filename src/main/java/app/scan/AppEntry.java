/*
 * Plain holder pairing a package name with a label that is filled in separately.
 */
package app.scan;

public class AppEntry {
    public String label;
    public String pkgName;
    public AppEntry(String pkgName) {
        this.pkgName = pkgName;
    }
}
