/*
 * Talks to a cloud scanning service over HttpURLConnection, sending the API key header on every
 * request, and keeps service state in the private "lorlebex_cloudscan_sdk_shared_pref" preferences
 * file. refreshSdkInfo drives the refresh cycle. It does nothing while the stored expiry lies in
 * the future. Otherwise it fetches the sdk info with getWithCacheControl, which also stores the
 * new expiry, and stores the info with saveSdkInfo. It then starts the database downloads in
 * DbDownloader and fetches the descriptions through httpGet and saveDescription. buildAppInfos
 * later joins a scan response with the local PkgInfo list and those stored descriptions to produce
 * AppInfo results.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.lorlebex.sdk.data.AppInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.scan.PkgInfo;
import app.scan.PrefUtils;
import app.scan.ScanResult;
import support.ApiKeyProvider;
import text.StringUtils;

public class CloudScanApi {

    /**
     * Connect timeout in milliseconds, used by refreshSdkInfo and isUrlAvailable; the other
     * request methods take their own timeouts as arguments.
     */
    public int connectTimeout;

    public int readTimeout;

    /**
     * Needed for the API key lookup and for every preferences read and write, so it must be set
     * before any method is called.
     */
    public Context context;

    public CloudScanApi(Context ctx, int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.context = ctx;
    }

    /**
     * GETs the URL and returns the body text only on HTTP 200, otherwise null. Every exception
     * inside the try is caught, so only building the URL can throw to the caller. A failure after
     * the expiry is stored still leaves that expiry in place.
     */
    public final String getWithCacheControl(String urlString, int connTimeout, int readTimeout) throws IOException {

        String responseString = null;
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = null;
        try {

            urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.setConnectTimeout(connTimeout);
            urlConnection.setReadTimeout(readTimeout);
            urlConnection.setRequestProperty("X-TL-APIKEY", ApiKeyProvider.getApiKey(this.context));

            int statusCode = urlConnection.getResponseCode();

            if (statusCode == HttpURLConnection.HTTP_OK) {

                String headerString = urlConnection.getHeaderField("Cache-Control");

                // the max-age of the header decides when the sdk info expires
                if (headerString != null && headerString.contains("=")) {
                    // Takes the text after the first '=' up to the first ','; for "max-age=3600,
                    // public" this gives "3600". A non-numeric value throws, is caught below, and
                    // the method returns null.
                    int maxAge = Integer.valueOf(headerString.split("=")[1].split(",")[0].trim());
                    // Addition runs left to right, so the long sum is formed before the string
                    // conversion: at 1,000,000 seconds and max-age 3600 this yields "1003600", an
                    // epoch time in seconds that refreshSdkInfo compares against.
                    String dateTime = (System.currentTimeMillis() / 1000L) + maxAge+"";

                    SharedPreferences prefs = this.context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("sdk_info_expire", Long.valueOf(dateTime));
                    // commit writes synchronously, so the expiry is stored before the body is
                    // read.
                    editor.commit();
                }

                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                    String inputLine;
                    while ((inputLine = reader.readLine()) != null) {
                        // readLine drops line terminators, so each line gets "\n" back and a
                        // non-empty body always ends with a newline.
                        buffer.append(inputLine + "\n");
                    }

                    // An empty body is reported as null, the same as a failed request.
                    if (buffer.length() != 0) {
                        responseString = buffer.toString();
                    }
                }
            }
        } catch (IOException e) {
            e.getMessage();
        } catch (Throwable throwable) {
            throwable.getMessage();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return responseString;
    }
    /**
     * POSTs the JSON as a UTF-8 body and returns the response text only on HTTP 200, otherwise
     * null. As in getWithCacheControl, failures after the URL is built are caught and show up as
     * null.
     */
    public final String postJson(String urlString, String json, int connTimeout, int readTimeout) throws IOException, ApiException {

        String responseString = null;
        URL url = new URL(urlString);
        HttpURLConnection urlConnection = null;

        try {

            urlConnection = (HttpURLConnection)url.openConnection();
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/json");
            urlConnection.setRequestProperty("Accept", "application/json");
            urlConnection.setRequestProperty("X-TL-APIKEY", ApiKeyProvider.getApiKey(this.context));
            urlConnection.setConnectTimeout(connTimeout);
            urlConnection.setReadTimeout(readTimeout);

            Writer writer = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
            writer.write(json);
            // Closing the writer finishes the request body, which must happen before
            // getResponseCode sends the request and reads the reply.
            writer.close();

            int statusCode = urlConnection.getResponseCode();
            int status = urlConnection.getResponseCode();
            String responseMessage = urlConnection.getResponseMessage();

            if (statusCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                StringBuffer buffer = new StringBuffer();
                if (inputStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

                    String inputLine;
                    while ((inputLine = reader.readLine()) != null) {
                        buffer.append(inputLine + "\n");
                    }

                    if (buffer.length() != 0) {
                        responseString = buffer.toString();
                    }
                }
            }
        } catch (IOException e) {
            e.getMessage();
        } catch (Throwable throwable) {
            throwable.getMessage();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return responseString;
    }

    /**
     *
     * @param scanResponse
     * @param pkgInfoList
     * @return
     * @throws JSONException
     */
    public final List<AppInfo> buildAppInfos(String scanResponse, List<PkgInfo> pkgInfoList) throws JSONException {
        // Result order is the matched response entries first, in response order, then every local
        // package the response did not match, in pkgInfoList order. A malformed scanResponse
        // throws JSONException to the caller, but problems in the description data only make the
        // lookup map smaller.
        List<AppInfo> appInfos = new ArrayList<AppInfo>();

        Context context = this.context;

        // load descriptions from prefs, falling back to the bundled asset
        Map<String, ScanResult> descResultMaps = new HashMap<String, ScanResult>();

        SharedPreferences prefs = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        // "desc_content" is written by saveDescription; until a description has been downloaded,
        // the bundled "0.json" asset is parsed instead.
        String jsonDescString = prefs.getString("desc_content", "");

        if (jsonDescString.equals("")) {
            StringBuilder descBuilder = new StringBuilder();

            AssetManager assetManager = context.getAssets();
            BufferedReader fr = null;
            try {
                fr = new BufferedReader(new InputStreamReader(assetManager.open("0.json"), "utf-8"));
                String s = null;
                while((s = fr.readLine()) != null) {
                    descBuilder.append(s);
                }
            } catch (IOException e) {
                e.getMessage();
            }
            // If the asset can't be read, the string stays empty, the parse below throws, and the
            // map stays empty, so no app gets verdict fields.
            jsonDescString = descBuilder.toString();
        }

        JSONObject jobj;
        try {
            jobj = new JSONObject(jsonDescString);
            JSONObject jobjDesc = jobj.optJSONObject("desc");
            Iterator<String> iter = jobjDesc.keys();
            while(iter.hasNext()) {
                String key = iter.next();
                if(jobjDesc.get(key) instanceof JSONObject) {

                    JSONObject jobjDetailVir = (JSONObject)jobjDesc.get(key);

                    // Entries without a name are skipped, so every stored ScanResult carries a
                    // real name.
                    if(jobjDetailVir.isNull("name")){
                        continue;
                    }

                    ScanResult scanResult = new ScanResult(jobjDetailVir.isNull("name") ? "Unknown" : jobjDetailVir.getString("name"));
                    // A missing score is stored as -1.
                    scanResult.level = jobjDetailVir.isNull("score") ? -1 : jobjDetailVir.getInt("score");

                    // A missing "desc" or "cat" object throws, ends the whole loop through the
                    // catch below, and keeps only the entries added before it.
                    JSONObject jobVirusDesc = jobjDetailVir.getJSONObject("desc");
                    scanResult.descZh = jobVirusDesc.getString("zh");
                    scanResult.descEn = jobVirusDesc.getString("en");

                    JSONObject jobjCat = jobjDetailVir.getJSONObject("cat");
                    scanResult.catZh = jobjCat.getString("zh");
                    scanResult.catEn = jobjCat.getString("en");

                    // Keys are kept as strings; the server's numeric vid is turned back into a
                    // decimal string for the lookup below.
                    descResultMaps.put(key, scanResult);
                }
            }
        } catch (JSONException e) {
            e.getMessage();
        }

        JSONObject json = new JSONObject(scanResponse);

        JSONArray array = json.optJSONArray("pks");
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.getJSONObject(i);
            String md5Key = obj.getString("md5");

            // get package info first
            PkgInfo relatedPkg = null;
            for (PkgInfo pkgInfo : pkgInfoList) {
                // The server identifies a package by an 8-character digest of its MD5 hex:
                // characters 0-2, 15-16 and 29-31. For md5 "0123456789abcdef0123456789abcdef" this
                // gives "012" + "f0" + "def" = "012f0def". Every md5 must be at least 32
                // characters long, and the first package that matches wins.
                String digestKey = pkgInfo.md5.substring(0, 3) + pkgInfo.md5.substring(15, 17) + pkgInfo.md5.substring(29, 32);
                if (digestKey.equalsIgnoreCase(md5Key)) {
                    relatedPkg = pkgInfo;
                    break;
                }
            }

            // Response entries that match no local package are dropped.
            if (relatedPkg != null) {
                // build the appinfo
                AppInfo appInfo = new AppInfo(relatedPkg.pkgName, relatedPkg.md5);
                appInfo.setApkPath(relatedPkg.pkgPath);
                appInfo.setSizeInBytes(relatedPkg.pkgSize);
                appInfo.setScanEnabled(relatedPkg.scanEnabled);
                appInfo.setCertSha1(relatedPkg.certSha1);
                appInfo.setAppName(relatedPkg.appName);

                // data from server
                int vid = obj.isNull("vid") ?  -1 : obj.getInt("vid");
                ScanResult vResult = descResultMaps.get(Integer.toString(vid));

                // a vid that is missing, or has no description, leaves the verdict fields unset
                if (vResult != null) {
                    appInfo.setScore(vResult.level);
                    appInfo.setVirusName(vResult.id);
                    appInfo.setSummary(new String[] {vResult.descZh, vResult.descEn});
                    appInfo.setCategory(new String[] {vResult.catZh, vResult.catEn});
                }

                List<String> payments = new ArrayList<String>();
                if (!obj.isNull("paymentrisk")) {
                    JSONArray prisk = obj.optJSONArray("paymentrisk");
                    if (prisk != null) {
                        for (int j = 0; j < prisk.length(); j++) {
                            payments.add(prisk.get(j).toString());
                        }
                    }
                }
                // A missing flag or false gives 0 and true gives 1; a value that isn't a boolean
                // throws JSONException out of the method.
                appInfo.setUpFlag(obj.isNull("up") ? 0 : obj.getBoolean("up") ? 1 : 0);
                appInfo.setDpFlag(obj.isNull("dp") ? 0 : obj.getBoolean("dp") ? 1 : 0);

                appInfos.add(appInfo);

            }
        }

        // Fails fast with NullPointerException on a null entry before the pass below reads
        // pkgInfo.md5.
        for (PkgInfo pkgInfo : pkgInfoList) {
            Objects.requireNonNull(pkgInfo);
        }

        // Here the full MD5 is compared, not the digest. Two packages with the same md5 both count
        // as found once either one was matched.
        for (PkgInfo pkgInfo : pkgInfoList) {
            String md5 = pkgInfo.md5;
            boolean foundflag = false;

            for (AppInfo appInfo : appInfos) {
                if (appInfo.getMd5().equalsIgnoreCase(md5)) {
                    foundflag = true;
                    break;
                }
            }

            if (!foundflag) {
                // add packages the server response did not list
                AppInfo appInfo = pkgInfo.toAppInfo();
                // Packages the server did not report are given score 1 and marked unlisted, so
                // every local package appears in the result at least once.
                appInfo.setScore(1);
                appInfo.setUnlisted(1);
                appInfos.add(appInfo);
            }
        }
        return appInfos;
    }

    /**
     * save into preference
     * @param jsonString
     * @throws JSONException
     */
    public final void saveSdkInfo(String jsonString) throws JSONException {
        // save sdk info into preferences
        JSONObject jobj = new JSONObject(jsonString);
        // optString yields an empty string when "api_version" is absent, and that empty value is
        // still stored.
        String apiVersion = jobj.optString("api_version");
        PrefUtils.putStringPref(context, "sdk_info_api_version", apiVersion);

        JSONArray statArray = new JSONArray();

        // A missing or null "stat" keeps the empty array, so an empty string is stored.
        if (!jobj.isNull("stat")) {
            statArray = jobj.optJSONArray("stat");
        }

        StringBuilder sb = new StringBuilder();
        // Every element is followed by a comma: ["a","b"] is stored as "a,b,".
        for (int i = 0; i < statArray.length(); i++) {
            sb.append(statArray.get(i));
            sb.append(",");
        }
        PrefUtils.putStringPref(context, "extra_info_field", sb.toString());
        final SharedPreferences prefs = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("extra_info_sent", false); // reset for send extra info
        editor.commit();
    }

    /**
     * Returns the body text on HTTP 200, or null for another status or an empty body. Unlike the
     * other GET helpers it does not catch IOException and does not touch the expiry.
     * refreshSdkInfo relies on the thrown exception to treat a failed description download as
     * non-fatal.
     */
    public final String httpGet(String urlStr, int connTimeout, int readTimeout) throws IOException {
        URL url = new URL(urlStr);

        HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();

        urlConnection.setConnectTimeout(connTimeout);
        urlConnection.setReadTimeout(readTimeout);
        urlConnection.setRequestProperty("X-TL-APIKEY", ApiKeyProvider.getApiKey(this.context));

        int responseCode = urlConnection.getResponseCode();

        if (responseCode == HttpURLConnection.HTTP_OK) {

            InputStream inputStream = urlConnection.getInputStream();
            StringBuffer buffer = new StringBuffer();
            if (inputStream == null) {
                return null;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            String inputLine;
            while ((inputLine = reader.readLine()) != null) {
                buffer.append(inputLine + "\n");
            }

            if (buffer.length() == 0) {
                // Stream was empty. No point in parsing.
                return null;
            }
            return buffer.toString();
        }
        return null;
    }

    public final void saveDescription(String descContent) {
        String descVersion = "";
        // Empty content is ignored, so stored descriptions survive a failed download.
        if(!StringUtils.isEmpty(descContent)) {
            try {
                // The content is parsed before anything is written, so invalid JSON leaves both
                // the stored version and the stored content unchanged; "ver" defaults to an empty
                // string.
                JSONObject jsonObject = new JSONObject(descContent);
                descVersion = jsonObject.optString("ver");
                PrefUtils.putStringPref(this.context, "desc_version", descVersion);
                PrefUtils.putStringPref(this.context, "desc_content", descContent);
            } catch (JSONException e) {
                e.getMessage();
            }
        }
    }

    /**
     *
     * The sdk info cache duration is controlled by the server through the Cache-Control header.
     * The info is fetched again only after the cached copy has expired.
     *
     * 1. get and save the sdk info
     * 2. start downloading the ldb and bc files
     * 3. get and save the descriptions
     *
     * @param url
     * @return
     */
    public boolean refreshSdkInfo(String url) {

        final SharedPreferences prefs = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE);
        // The expiry is in epoch seconds; the default 0 forces a fetch on first use.
        long expireTime = prefs.getLong("sdk_info_expire", 0);

        // While the cached info is still fresh, the call returns true without any network access.
        if (System.currentTimeMillis()/1000L < expireTime) {
            return true;
        }
        String sdkInfoContent;
        try {
            // getWithCacheControl stores the new expiry before returning, so even if a later step
            // fails, further calls skip the refresh until that time passes.
            sdkInfoContent = getWithCacheControl(url, connectTimeout, readTimeout);
        } catch (IOException e) {
            e.printStackTrace();
            e.getMessage();
            return false;
        }
        // A non-200 reply, an empty body or a swallowed error all give false.
        if (sdkInfoContent == null)
            return false;

        // saved into prefs
        try {
            saveSdkInfo(sdkInfoContent);
        } catch (JSONException e) {
            e.getMessage();
            return false;
        }

        // download ldb and bc file
        DbDownloader downloader = new DbDownloader();
        // The downloads run on their own threads and are not awaited, so true can be returned
        // before any database file is in place.
        downloader.startDownloads(context, sdkInfoContent);


        // get description
        JSONObject sdkInfoJson = null;
        JSONObject descJson = null;
        String descUrl = "";
        try {
            sdkInfoJson = new JSONObject(sdkInfoContent);
            // Sdk info without "desc" counts as a full success.
            if (sdkInfoJson.isNull("desc")) {
                return true;
            }
            descJson = sdkInfoJson.getJSONObject("desc");
            if (descJson == null)
                return true;
            // A missing "url" returns false even though the sdk info is already stored and the
            // downloads have started.
            descUrl = descJson.getString("url");
        } catch (JSONException e) {
            e.getMessage();
            return false;
        }

        String descContent = "";
        try {
            // Only an IOException from httpGet is absorbed; its null result for a non-200 reply is
            // passed on to saveDescription.
            descContent = httpGet(descUrl, connectTimeout, readTimeout);
        } catch (IOException e) {
            return true; // a missing description is not treated as a failure
        }
        saveDescription(descContent);

        return true;
    }

    /**
     * Send a GET request to check if url available
     * @param endpoint
     * @return
     */
    public boolean isUrlAvailable(String endpoint) throws IOException {
            // Uses the instance timeouts; any IOException reaches the caller, and only HTTP 200
            // counts as available.
            int connTimeout = connectTimeout;
            int readTimeout = this.readTimeout;
            URL url = new URL(endpoint);
            HttpURLConnection urlConnection = null;
            try {
                urlConnection = (HttpURLConnection)url.openConnection();
                urlConnection.setConnectTimeout(connTimeout);
                urlConnection.setReadTimeout(readTimeout);
                urlConnection.setRequestProperty("X-TL-APIKEY", ApiKeyProvider.getApiKey(this.context));

                int responseCode = urlConnection.getResponseCode();

                return HttpURLConnection.HTTP_OK == responseCode;

            } finally {
                if (null != urlConnection)
                    urlConnection.disconnect();
            }
    }

    /**
     * upload file stream
     *
     * @param params
     * @param fileField
     * @param file
     * @param url
     * @return
     * @throws IOException
     */
    public int uploadFile(Map<String, String> params, String fileField, File file, String url) throws IOException {
        // The name given here becomes only the part's filename; the form field itself is always
        // named "file". A null or blank fileField falls back to the file's own name.
        String newName = fileField;
        if (newName == null || newName.trim().equals("")) {
            newName = file.getName();
        }

        String CRLF = "\r\n";
        String BOUNDARY = "----WebKitFormBoundaryT1HoybnYeFOGFlBR";

        // set as payload
        StringBuilder sb = new StringBuilder();
        // Each parameter becomes its own form-data part, in the map's iteration order, ahead of
        // the file part.
        for (String key : params.keySet()) {
            sb.append("--" + BOUNDARY +"\r\n");
            sb.append("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
            sb.append("\r\n");
            sb.append(params.get(key) + "\r\n");
        }

        // set file information.
        sb.append("--" + BOUNDARY +"\r\n");
        sb.append("Content-Disposition: form-data; name=\"file\"; filename=\"" + newName + "\"\r\n");
        sb.append("Content-Type: application/json\r\n");
        sb.append("\r\n");

        System.out.println(sb.toString());

        // payload
        byte[] payload_data = sb.toString().getBytes("UTF-8");
        // end separator
        byte[] end_data = (CRLF + "--" + BOUNDARY + "--" + CRLF).getBytes("UTF-8");

        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
        // Fixed-length streaming requires the bytes written to equal this sum exactly: header
        // bytes plus file.length() plus trailer bytes. The file must not change size between this
        // call and the copy below.
        urlConnection.setFixedLengthStreamingMode(payload_data.length + file.length() + end_data.length);
        urlConnection.setRequestMethod("POST");
        urlConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        urlConnection.setRequestProperty("Content-Length", String.valueOf((payload_data.length + file.length() + end_data.length)));
        urlConnection.setRequestProperty("X-TL-APIKEY", ApiKeyProvider.getApiKey(this.context));

        urlConnection.setDoOutput(true);

        OutputStream os = urlConnection.getOutputStream();
        InputStream is = new FileInputStream(file);

        // payload firstly
        os.write(payload_data);
        // file stream
        int len;
        byte[] buf = new byte[1024];
        while ((len = is.read(buf)) != -1) {
            os.write(buf, 0, len);
        }
        // end separator
        os.write(end_data);
        is.close();
        os.close();

        // Only the status code is returned; the response body is not read, and exceptions from any
        // step reach the caller.
        return urlConnection.getResponseCode();
    }

}
