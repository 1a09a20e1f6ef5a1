/*
 * Robolectric tests of the cloud scan and its helpers against StandInCloudScanServer. Each test
 * starts the server on a free port and writes its URL into the app's "cloudscan_server_INTL"
 * manifest metadata. It then installs fake packages whose APK files are plain text, and scan()
 * runs a ScanTask for region INTL over the com.example packages. The result is the AppInfo list
 * handed to onScanFinished. Other tests call CloudScanApi's SDK info cache and DbDownloader's
 * checksum check and file choice directly. Each test's server is stopped afterwards.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import cloudscan.StandInCloudScanServer;

import com.lorlebex.sdk.cloudscan.CloudScanApi;
import com.lorlebex.sdk.cloudscan.CloudScanConfig;
import com.lorlebex.sdk.cloudscan.DbDownloader;
import com.lorlebex.sdk.cloudscan.ScanItemCallable;
import com.lorlebex.sdk.data.AppInfo;
import com.lorlebex.sdk.data.Region;

import java.io.File;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scan.PkgInfo;
import scanfile.ScanFileInfo;

@RunWith(RobolectricTestRunner.class)
public class ScanTaskTest {

    private Application app;
    private StandInCloudScanServer server;
    private Bundle metaData;
    private String base;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port. The real port is read back from the server
        // address to build base, which ends in "/" so paths can be appended.
        server = new StandInCloudScanServer(0);
        base = "http://127.0.0.1:" + server.server.getAddress().getPort() + "/";
        metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        metaData.putString("cloudscan_server_INTL", base);
    }

    @After
    public void tearDown() {
        // Stops without waiting for open exchanges, freeing the port for the next test.
        server.server.stop(0);
    }

    @Test
    public void scanFlagsTheApkWhoseMd5IsKnownBad() throws Exception {
        // data.txt lists the MD5 of "stand-in malware apk" as bad (vid 7, up, not dp)
        install("com.example.bad", "stand-in malware apk");
        install("com.example.clean", "clean apk");
        List<AppInfo> results = scan();

        assertEquals(2, results.size());
        // Index 0 is the bad package because scan() sorts the names and "com.example.bad" sorts
        // before "com.example.clean". The test relies on the results keeping that order.
        AppInfo bad = results.get(0);
        assertEquals("com.example.bad", bad.pkgName);
        assertEquals("Trojan.StandIn", bad.virusName);
        assertEquals(8, bad.score);
        assertEquals("A test trojan", bad.summary[1]);
        assertEquals(1, bad.upFlag);
        AppInfo clean = results.get(1);
        assertEquals("com.example.clean", clean.pkgName);
        assertNull(clean.virusName);
        // An app with no verdict comes back with unlisted 1. A later test expects 0 when the
        // server does return a verdict.
        assertEquals(1, clean.unlisted);
    }

    @Test
    public void withoutDownloadedDescriptionsTheBundledAssetNamesTheFinding() throws Exception {
        // Answers /desc.json with 404 and a response length of -1, meaning no body, so no
        // descriptions can be downloaded. The finding's name and summary must then come from the
        // bundled asset.
        server.server.createContext("/desc.json", ex -> {
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
        });
        install("com.example.bad", "stand-in malware apk");
        List<AppInfo> results = scan();

        assertEquals(1, results.size());
        assertEquals("Trojan.StandIn", results.get(0).virusName);
        assertEquals("A test trojan", results.get(0).summary[1]);
    }

    @Test
    public void aVerdictWithoutADescriptionStillListsTheApp() throws Exception {
        // the key of the "stand-in malware apk" MD5, with a vid that no description has
        answer("/scan", null, "{\"pks\":[{\"md5\":\"8ca379f8\",\"vid\":99}]}");
        install("com.example.bad", "stand-in malware apk");
        List<AppInfo> results = scan();

        assertEquals(1, results.size());
        // A known MD5 with an unknown vid still counts as listed (unlisted 0), even though no
        // virus name can be attached.
        assertEquals(0, results.get(0).unlisted);
        assertNull(results.get(0).virusName);
    }

    @Test
    public void aPackageWithoutAnApkPathIsStillReturned() throws Exception {
        ScanFileInfo file = new ScanFileInfo();
        file.pkgName = "com.example.nopath";
        // A ScanFileInfo with only a package name and no APK path must still produce a PkgInfo
        // with that name, not null or an exception.
        assertEquals("com.example.nopath", ((PkgInfo) new ScanItemCallable(file).call()).pkgName);
    }

    @Test
    public void maxAgeFollowedByOtherDirectivesStillSetsTheExpiry() {
        // The max-age directive comes first and is followed by others, so the expiry must still be
        // taken from max-age=3600.
        answer("/sdkinfo", "max-age=3600, must-revalidate", "{}");
        assertTrue(new CloudScanApi(app, 5000, 5000).refreshSdkInfo(base + "sdkinfo"));
    }

    @Test
    public void sdkInfoIsNotFetchedAgainBeforeItExpires() {
        CloudScanApi api = new CloudScanApi(app, 5000, 5000);
        assertTrue(api.refreshSdkInfo(base + "sdkinfo"));
        // Stopping the server makes any real request fail, so the second true can only come from
        // the cached, unexpired info.
        server.server.stop(0);
        // the server is gone: only the cached, unexpired SDK info can answer
        assertTrue(api.refreshSdkInfo(base + "sdkinfo"));
    }

    @Test
    public void databaseWhoseMd5DoesNotMatchIsNotStored() throws Exception {
        // The expected MD5 does not match the served file, so downloadAndVerify must return false
        // and keep nothing; findDbName then has no database to name.
        assertFalse(DbDownloader.downloadAndVerify(app, base + "db/v1_ldb_1.bin", "00000000000000000000000000000000", true));
        assertNull(DbDownloader.findDbName(app, true));
    }

    @Test
    public void theNewestStoredDatabaseIsUsed() throws Exception {
        File dir = new File(DbDownloader.getStorageDir(app, true));
        assertTrue(dir.mkdirs());
        // Creates empty files v1_ldb_1.bin, v1_ldb_2.bin and v1_ldb_3.bin. findDbName must pick
        // the one with the highest number, 3, and return its name without ".bin".
        for (int time = 1; time <= 3; time++) {
            assertTrue(new File(dir, "v1_ldb_" + time + ".bin").createNewFile());
        }
        assertEquals("v1_ldb_3", DbDownloader.findDbName(app, true));
    }

    /** Makes the server answer path with status 200, the Cache-Control header (if any) and body. */
    private void answer(String path, String cacheControl, String body) {
        server.server.createContext(path, ex -> {
            if (cacheControl != null) {
                ex.getResponseHeaders().set("Cache-Control", cacheControl);
            }
            // The exact byte count is passed to sendResponseHeaders. With the com.sun HttpServer a
            // positive length sends a fixed-length body, while 0 would switch to chunked transfer.
            // For "{}" the length is 2.
            byte[] bytes = body.getBytes("UTF-8");
            ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
    }

    private void install(String pkgName, String apkContent) throws Exception {
        // The APK file holds only the given text, so its MD5 is the MD5 of that text, which the
        // server's data lists or not.
        File apk = new File(app.getCacheDir(), pkgName + ".apk");
        Files.write(apk.toPath(), apkContent.getBytes("UTF-8"));
        PackageInfo info = new PackageInfo();
        info.packageName = pkgName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkgName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.signatures = new Signature[] {new Signature("00")};
        // Registers the package with the shadow package manager, so getInstalledPackages and the
        // scan both see it with its sourceDir.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Runs the scan over the com.example packages and returns what it finished with. */
    private List<AppInfo> scan() {
        List<AppInfo> results = new ArrayList<>();
        ScanListener listener = new ScanListener() {
            @Override
            public void onScanFinished(List<AppInfo> appInfos) {
                results.addAll(appInfos);
            }
        };
        CloudScanConfig.Builder builder = new CloudScanConfig.Builder(app);
        builder.region = Region.INTL;
        builder.connectTimeout = 5000;
        builder.readTimeout = 5000;
        ArrayList<String> names = new ArrayList<>();
        for (PackageInfo info : app.getPackageManager().getInstalledPackages(0)) {
            // Keeps only the test's own packages, leaving the Robolectric app's package out of the
            // scan.
            if (info.packageName.startsWith("com.example.")) {
                names.add(info.packageName);
            }
        }
        // A null comparator sorts in natural String order, which fixes the order of the results
        // the tests index into.
        names.sort(null);
        // run() is called on the test thread, not started on a new one. The results are therefore
        // only filled if onScanFinished is called before run returns.
        new ScanTask(new CloudScanConfig(builder, (byte) 0), listener, names).run();
        return results;
    }
}
