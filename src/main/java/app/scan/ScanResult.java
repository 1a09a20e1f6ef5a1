/*
 * Per-item scan outcome keyed by id, with level, threat name, md5, url and paired Zh and En text
 * fields.
 */
package app.scan;

public class ScanResult {
    public String id;
    public int level;
    public String virusName;
    public String description;

    public String md5;
    public String url;

    public String descZh;
    public String descEn;
    public String catZh;
    public String catEn;

    public ScanResult(String id) {
        this.id = id;
    }
}
