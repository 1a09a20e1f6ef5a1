/*
 * Runs one cloud scan synchronously on whatever thread calls run. It first builds a PkgInfo for
 * every package, then makes two server calls, and reports the outcome through the listener. Any
 * exception at any step, a missing package included, ends the whole scan in onScanFailed.
 */
package scan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.lorlebex.sdk.cloudscan.ApiException;
import com.lorlebex.sdk.cloudscan.CloudScanApi;
import com.lorlebex.sdk.cloudscan.CloudScanConfig;
import com.lorlebex.sdk.cloudscan.ScanItemCallable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.scan.PkgInfo;
import scanfile.ScanFileInfo;

/**
 * Cloud-scans the named installed packages: reads each one's apk, refreshes the SDK info (and
 * with it the databases and descriptions) from the region's server, posts the packages to its
 * "scan" address and hands the verdicts, or the failure, to the listener.
 */
public class ScanTask implements Runnable {

    public CloudScanConfig config;
    public ScanListener listener;
    public ArrayList<String> packageNames;

    public ScanTask(CloudScanConfig config, ScanListener listener, ArrayList<String> packageNames) {
        this.config = config;
        this.listener = listener;
        this.packageNames = packageNames;
    }

    @Override
    public void run() {
        Context context = config.context;
        PackageManager pm = context.getPackageManager();
        CloudScanApi api = new CloudScanApi(context, config.connectTimeout, config.readTimeout);
        String server = config.region.getServer(context);
        try {
            List<PkgInfo> pkgInfos = new ArrayList<>();
            JSONArray pks = new JSONArray();
            for (String pkgName : packageNames) {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and that aborts every package, not only this one.
                PackageInfo info = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
                ScanFileInfo file = new ScanFileInfo();
                file.path = info.applicationInfo.sourceDir;
                file.pkgName = pkgName;
                file.appName = info.applicationInfo.loadLabel(pm).toString();
                file.versionCode = info.versionCode;
                file.versionName = info.versionName;
                // md5 stays null here, which per ScanFileInfo means it is computed from path.
                file.scanEnabled = true;
                // the last signer wins, as in PkgInfo.collectSignatures
                for (Signature signature : info.signatures) {
                    file.certSha1 = ScanItemCallable.sha1OfCertificate(signature.toByteArray());
                }
                // Each package becomes a PkgInfo locally, before any network call, so a failure at
                // this point costs no request.
                PkgInfo pkgInfo = (PkgInfo) new ScanItemCallable(file).call();
                pkgInfos.add(pkgInfo);
                pks.put(pkgInfo.toJson(context, false));
            }
            // Server info must refresh successfully before the scan post; a false result becomes
            // an ApiException for the catch below.
            if (!api.refreshSdkInfo(server + "sdkinfo")) {
                throw new ApiException("no sdk info from " + server);
            }
            // The body is {"pks": [...]}, with one JSON object per package in packageNames order,
            // the same order as pkgInfos.
            String body = new JSONObject().put("pks", pks).toString();
            String answer = api.postJson(server + "scan", body, config.connectTimeout, config.readTimeout);
            if (answer == null) {
                throw new ApiException("no scan answer from " + server);
            }
            // buildAppInfos gets both the answer and pkgInfos, which are in the same order as the
            // posted array.
            listener.onScanFinished(api.buildAppInfos(answer, pkgInfos));
        } catch (Exception e) {
            listener.onScanFailed(e);
        }
    }
}
