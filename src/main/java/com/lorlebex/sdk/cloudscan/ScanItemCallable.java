/*
 * Turns a ScanFileInfo into a PkgInfo through the Callable contract, so the work can run on a
 * worker thread. call copies the file's metadata and computes the MD5 by hashing the file when the
 * source gives none. sha1OfCertificate separately produces the hex SHA-1 fingerprint of an encoded
 * X.509 certificate, returning "" on any failure. The raw Callable type makes call return Object.
 */
package com.lorlebex.sdk.cloudscan;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;

import app.scan.PkgInfo;
import hashing.FileHasher;
import scanfile.ScanFileInfo;
import codec.HexUtil;

/**
* A callable implement to process a file
*/
public class ScanItemCallable implements Callable {
    public ScanFileInfo source;

    /**
     * @param source
     */
    public ScanItemCallable(ScanFileInfo source) {
        this.source = source;
    }

    /**
     * Parses the bytes as an X.509 certificate and hashes its DER encoding from getEncoded with
     * SHA-1. Malformed input or a missing algorithm gives "" rather than an exception.
     */
    public static String sha1OfCertificate(byte[] signature) {
        // SHA1 of the encoded certificate, as hex
        ByteArrayInputStream bais = new ByteArrayInputStream(signature);
        CertificateFactory certificateFactory = null;
        try {
            certificateFactory = CertificateFactory.getInstance("X509");

            X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(bais);
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte [] certDigest = md.digest(cert.getEncoded());

            return HexUtil.toHex(certDigest);
        } catch (CertificateException e) {
            e.getMessage();
        } catch (Exception ex) {
            ex.getMessage();
        }

        return "";
    }

    public ScanFileInfo getSource() {
        return source;
    }

    @Override
    public Object call() throws Exception {
        long starttime = System.currentTimeMillis();

        String threadName = Thread.currentThread().getName();

        String filePath = source.path;

        ScanFileInfo scanFileInfo = getSource();

        PkgInfo pkgInfo = null;

        if (scanFileInfo != null) {

            pkgInfo = new PkgInfo(scanFileInfo.pkgName);

            String path = scanFileInfo.path;

            // A null or empty path leaves a PkgInfo holding only the package name, with md5 unset.
            if (path != null && !path.isEmpty()) {
                File file = new File(path);
                String md5 = scanFileInfo.md5;
                // A supplied md5 is used as is; only a null one causes hashing, and a hashing
                // failure leaves an empty md5.
                if (md5 == null) {
                    String fileMd5 = "";
                    try {
                        fileMd5 = FileHasher.hash(file, "MD5", 8192);
                    } catch (Exception e) {
                        e.getStackTrace();
                        file.getAbsolutePath();
                    }
                    md5 = fileMd5;
                }

                pkgInfo.md5 = md5;
                pkgInfo.certSha1 = scanFileInfo.certSha1;
                // File.length() returns 0 for a file that does not exist.
                pkgInfo.pkgSize = file.length();
                pkgInfo.pkgPath = path;

                pkgInfo.versionCode = scanFileInfo.versionCode;
                pkgInfo.versionName = scanFileInfo.versionName;
                pkgInfo.certSha1 = scanFileInfo.certSha1;

                pkgInfo.scanEnabled = scanFileInfo.scanEnabled;
                pkgInfo.appName = scanFileInfo.appName;
            }
        }

        threadName = Thread.currentThread().getName();

        filePath = source.path;

        String pname = pkgInfo.pkgName;

        long fileSize = source.path == null ? 0 : new File(source.path).length();
        fileSize = fileSize /1024/1024;

        long endtime = System.currentTimeMillis();

        // Callers receive the PkgInfo as Object and must cast it.
        return pkgInfo;
    }

}
