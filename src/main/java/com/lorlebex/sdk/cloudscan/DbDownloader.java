/*
 * Downloads the database files named in the sdk info JSON into per-kind directories under the
 * app's files directory, and decides which stored database name to use. startDownloads starts one
 * DownloadTask thread for each of the "ldb" and "bc" entries. Each task calls downloadAndVerify,
 * which streams the file to a ".temp" sibling, checks its MD5 and renames it over the target only
 * on a match. findDbName and resolveDbName read the same directories, so a completed download is
 * chosen once its name sorts greatest.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import hashing.FileHasher;
import support.ApiKeyProvider;

/**
 * Downloads the malware and whitelist database files
 */
public class DbDownloader {

    /**
     *
     * @param ctx
     * @param downloadUrl
     * @param md5
     * @param isLdb
     * @return
     * @throws java.io.IOException
     */
    public static boolean downloadAndVerify(Context ctx, String downloadUrl, String md5, boolean isLdb) throws IOException {
        // Returns true only when the status is 200, the target stays inside the storage directory,
        // the MD5 matches and the rename succeeds. isLdb selects the malware directory, otherwise
        // the whitelist directory.
        boolean res = false;
        URL url = new URL(downloadUrl);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestProperty("X-TL-APIKEY", ApiKeyProvider.getApiKey(ctx));
        int responseCode = urlConnection.getResponseCode();


        if (responseCode == HttpURLConnection.HTTP_OK) {
            String[] parts = downloadUrl.split("\\/");
            // The file name is the last path segment of the URL; for ".../db/v1_ldb_2.bin" the
            // target is "v1_ldb_2.bin".
            String filename = parts[parts.length-1];

            File storageDir = new File(getStorageDir(ctx, isLdb));
            File storePath = new File(storageDir, filename);
            // Rejects names such as ".." that would resolve outside the storage directory, before
            // anything is written.
            if (!isDirectChild(storageDir, storePath)) {
                urlConnection.disconnect();
                return false;
            }
            // The temp file sits next to the target so the final rename stays within one
            // directory.
            File tempPath = new File(storePath.getAbsolutePath()+".temp");

            InputStream inputStream = urlConnection.getInputStream();

            File outputFile = null;
            try {
                // delete before if exists
                File parentDir = tempPath.getParentFile();
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                // A leftover temp file from an earlier failed or mismatched attempt is removed
                // here.
                if (tempPath.exists()) {
                    boolean delSucceed = tempPath.delete();

                    (new StringBuilder()).append("Deleting old temp file:").append(tempPath).toString();
                }
                outputFile = null;

                // create new one
                boolean creSucceed = false;
                try {
                    tempPath.exists();

                    creSucceed = tempPath.createNewFile();

                    tempPath.getAbsolutePath();
                } catch (IOException ioexception) {
                    ioexception.getMessage();
                }
                if (creSucceed)
                    outputFile = tempPath;

                if (outputFile != null) {
                    FileOutputStream fos = new FileOutputStream(outputFile);

                    int bytesRead = -1;
                    byte[] buffer = new byte[1024];
                    while ((bytesRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, bytesRead);
                    }

                    fos.flush();

                    inputStream.close();
                    fos.close();

                    tempPath.getAbsolutePath();
                    tempPath.length();
                    outputFile.getAbsolutePath();
                }
            } catch (Exception ex) {
                ex.getMessage();
            }

            String tempFileMd5 = "";
            try {
                tempFileMd5 = FileHasher.hash(tempPath, "MD5", 8192);
            } catch (Exception e) {
                e.getStackTrace();
                tempPath.getAbsolutePath();
            }
            // Case-insensitive, so the expected digest may be in upper- or lower-case hex.
            boolean md5correct = tempFileMd5.equalsIgnoreCase(md5);

            if (md5correct) {
                // The old file is deleted before the rename, so if the rename then fails, the old
                // file is gone and false is returned.
                if (null != storePath && storePath.exists()) {
                    storePath.delete();
                    storePath.getAbsolutePath();
                }

                res = tempPath.renameTo(storePath);
                storePath.getAbsolutePath();
            }

        }

        return res;
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so the check holds only when the file's
     * real parent is exactly dir; for "../x.bin" the parent is the files directory and the result
     * is false.
     */
    private static boolean isDirectChild(File dir, File file) throws IOException {
        File parent = file.getCanonicalFile().getParentFile();
        return parent != null && parent.equals(dir.getCanonicalFile());
    }

    /**
     * Return the storage directory for the database files
     */
    public static String getStorageDir(Context ctx, boolean isLdb) {
        // For example, <filesDir>/malware for isLdb and <filesDir>/whitelist otherwise.
        return new File(ctx.getFilesDir().getAbsolutePath(), (isLdb ? "malware" : "whitelist" )).getAbsolutePath();
    }

    /**
     * Return the name of the newest database, the greatest name, as the names end in its time
     * e.g. v1_ldb_1562114162.bin => v1_ldb_1562114162
     * @return
     */
    public static String findDbName(Context ctx, boolean isLdb) {
        String storageDir = getStorageDir(ctx, isLdb);
        File dir = new File(storageDir);
        File[] files = dir.listFiles();
        String ret = null;
        if(files != null && files.length > 0) {
            for(File f : files) {
                // Only names with exactly one dot and a "bin" extension count, so "a.b.bin" and
                // "x.bin.temp" are skipped.
                String[] arr = f.getName().split("\\.");
                if(arr.length != 2) continue;
                String ext = arr[1];
                if(ext.equalsIgnoreCase("bin")) {
                    String dbName = arr[0];
                    // The comparison is lexicographic, not numeric: "v1_ldb_9" beats "v1_ldb_10"
                    // because '9' > '1', so it picks the newest only when the suffixes are the
                    // same length. Returns null for a missing directory, an empty directory or no
                    // match.
                    if (ret == null || dbName.compareTo(ret) > 0) {
                        ret = dbName;
                    }
                }
            }
        }
        return ret;
    }

    public static String resolveDbName(Context ctx, boolean isLdb) {
        // use the stored db if there is one, otherwise clear the directory and fall back to the built-in name

        try {
            String dbName = findDbName(ctx, isLdb);
            if (dbName != null) {
                return dbName;
            }

            // With no usable .bin file, everything in the directory, leftover temp files included,
            // is deleted.
            String storageDir = getStorageDir(ctx, isLdb);
            File dir = new File(storageDir);
            File[] files = dir.listFiles();

            // listFiles returns null for a missing directory; the resulting exception is swallowed
            // and the built-in name is still returned.
            for (File f : files) {
                f.delete();
            }
        } catch (Exception ex) {

        }

        String builtInDbFile = (isLdb ? "v1_ldb_1562114162.bin" : "v1_bc_1562114162.bin" );
        // The extension is stripped by splitting at the dot, matching the form findDbName returns.
        return builtInDbFile.split("\\.")[0];
    }

    public DbDownloader() {}

    /**
     * non-blocking, just start the downloading threads
     *
     * @param content
     */
    public void startDownloads(Context context, String content) {
        // Returns at once; failures are swallowed. Because both entries share one try, an error in
        // "ldb" also keeps "bc" from starting.
        try {
            JSONObject contentJson = new JSONObject(content);
            if (contentJson.isNull("ldb") && contentJson.isNull("bc"))
                return;

            // A missing entry, or one that isn't an object, is skipped without a download.
            JSONObject ldbJson = contentJson.optJSONObject("ldb");

            if (ldbJson != null) {
                String url = ldbJson.getString("url");
                String md5 = ldbJson.getString("md5");
                new DownloadTask(context, url, md5, true).start();
            }

            JSONObject bcJson = contentJson.optJSONObject("bc");

            if (bcJson != null) {
                String url = bcJson.getString("url");
                String md5 = bcJson.getString("md5");
                new DownloadTask(context, url, md5, false).start();
            }

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * One download per thread; isMalware is passed as downloadAndVerify's isLdb, so it picks the
     * target directory.
     */
    public final class DownloadTask extends Thread {
        public Context context;
        public String url;
        public String md5;
        public boolean isMalware;

        public DownloadTask(Context context, String url, String md5, boolean isMalware) {
            this.context = context;
            this.url = url;
            this.md5 = md5;
            this.isMalware = isMalware;
        }

        @Override
        public final void run() {
            try {
                // The boolean result is discarded and IOException is ignored, so callers learn of
                // success only through findDbName.
                downloadAndVerify(context, url, md5, isMalware);
            } catch (IOException ex) {

            }
        }
    }
}
