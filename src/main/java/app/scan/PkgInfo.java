/*
 * Describes one package, either installed or an archive on disk, and converts it into the scan
 * SDK's AppInfo type or into a short-keyed JSON record. Signing data is filled in lazily: toJson
 * calls collectSignatures only when certSha1 is still null or empty and the package is at most 300
 * MB. collectSignatures writes straight into the item it is given and swallows its own failures,
 * leaving certSha1 unchanged in that case.
 */
package app.scan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import codec.HexUtil;

import com.lorlebex.sdk.data.AppCertificate;
import com.lorlebex.sdk.data.AppInfo;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PkgInfo {

    public String appName;
    public String pkgName;
    public String pkgPath;
    public String md5;
    /**
     * Size in bytes; toJson divides it by 1024 twice to apply the 300 MB limit.
     */
    public long pkgSize;

    /**
     * Hex SHA-1 of a signing certificate's encoding; an empty string marks a package that was
     * skipped for size, and toJson treats null and empty alike.
     */
    public String certSha1;
    public boolean scanEnabled;

    public int versionCode;
    public String versionName;

    public PkgInfo(String pkgName) {
        this.pkgName = pkgName;
    }
    /**
     * For each signature it parses an X.509 certificate and overwrites item.certSha1, so when
     * there are several signers the last one's digest is kept.
     */
    public static void collectSignatures(Context context, PkgInfo item, boolean isApk) {
        List<AppCertificate> acl = new ArrayList<>();
        String pkgName = item.pkgName;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = null;
            // Installed packages are looked up by name, archives by pkgPath; an archive that
            // cannot be parsed yields null, which skips the loop.
            if (!isApk) {
                pkgInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            } else {
                pkgInfo = pm.getPackageArchiveInfo(item.pkgPath, PackageManager.GET_SIGNATURES);
            }
            if (pkgInfo != null) {
                for (Signature signature : pkgInfo.signatures) {
                    byte[] cert = signature.toByteArray();
                    InputStream input = new ByteArrayInputStream(cert);
                    X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                    AppCertificate it = new AppCertificate();
                    it.pem_issuer = c.getIssuerDN().toString();
                    // Validity dates become Unix seconds by integer division of the millisecond
                    // times.
                    it.pem_start = c.getNotBefore().getTime() / 1000;
                    it.pem_expire = c.getNotAfter().getTime() / 1000;
                    it.pem_serial = c.getSerialNumber().toString(16);
                    acl.add(it);
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    // The digest covers the certificate's full encoding, not just its public key.
                    byte[] certDigest = md.digest(c.getEncoded());
                    item.certSha1 = HexUtil.toHex(certDigest);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (CertificateException cpe) {
        } catch (Exception e) {
            String msg = e.getMessage();
        }
    }

    /**
     * Converts this into an AppInfo.
     * @return AppInfo of PkgInfo
     */
    public AppInfo toAppInfo() {
        // No signatures are read here, so certSha1 is whatever an earlier toJson or
        // collectSignatures left, possibly null.
        AppInfo info = new AppInfo(this.pkgName, this.md5);
        info.setApkPath(this.pkgPath);
        info.setSizeInBytes(this.pkgSize);
        info.setScanEnabled(this.scanEnabled);
        info.setCertSha1(this.certSha1);
        info.setAppName(this.appName);
        return info;
    }
    public JSONObject toJson(Context context, boolean isApk) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("nm", this.pkgName);
            jo.put("md5", this.md5);
            jo.put("sz", this.pkgSize);
            // JSONObject.put with a null value removes the key, so the output has no src entry.
            jo.put("src", null);
            jo.put("vc", this.versionCode);
            jo.put("vn", this.versionName);
            // A certificate digest that is already set is reused. For example, a 419430400-byte
            // package gives 400.0 MB, so cs1 becomes empty and no signatures are read.
            if (this.certSha1 == null || "".equals(this.certSha1)) {
                float fileSizeMb = this.pkgSize / 1024f / 1024f;
                if (fileSizeMb <= 300) {
                    collectSignatures(context, this, isApk);
                } else {
                    this.certSha1 = "";
                }
            }
            jo.put("cs1", this.certSha1);
            jo.toString();
        } catch (JSONException je) {
            String m = je.getMessage();
        }
        return jo;
    }

    @Override
    public String toString() {
        // pkgSource is always printed as null.
        return "PkgInfo{" +
                "pkgName='" + pkgName + '\'' +
                ", pkgPath='" + pkgPath + '\'' +
                ", md5='" + md5 + '\'' +
                ", pkgSize=" + pkgSize +
                ", pkgSource='" + null + '\'' +
                ", appName='" + appName + '\'' +
                '}';
    }
}
