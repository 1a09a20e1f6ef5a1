package app.clean.core;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import callback.SizeCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SystemUtils {

    /**
     * Collects regular files under root at any depth. Directories themselves are not added. An
     * unreadable or non-directory root yields an empty list.
     */
    public static List<File> listFilesRecursive(File root) {
        List<File> inFiles = new ArrayList<>(100);
        final File[] files = root.listFiles();
        // listFiles returns null for a non-directory or on an I/O error.
        if (files == null) return inFiles;
        for (File file : files) {
            String name = file.getName();
            if (".".equalsIgnoreCase(name) || "..".equalsIgnoreCase(name))
                continue;
            if (file.isDirectory()) {
                inFiles.addAll(listFilesRecursive(file));
            } else {
                inFiles.add(file);
            }
        }
        return inFiles;
    }

    /**
     * Sums the external cache folders of every package directory beside this app's. The work runs
     * on the shared executor, and callback is invoked on that executor thread. Returns without
     * calling back when context is null, there is no external storage, or the parent cannot be
     * listed.
     */
    public static void computeCacheSize(Context context, SizeCallback callback) {
        if (context == null) return;
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) return;
        String filePath = externalCacheDir.getAbsolutePath();
        String pkg = context.getPackageName();
        // For example, ".../Android/data/<pkg>/cache" splits into ".../Android/data/" and
        // "/cache", so each sibling folder is probed for the same cache subpath.
        int idx = filePath.indexOf(pkg);
        String subRoot = filePath.substring(0, idx);
        String cacheSub = filePath.substring(idx + pkg.length());
        File parent = new File(subRoot);
        final File[] roots = parent.listFiles();

        if (roots == null) return;

        // value is not used
        int state = AppConstants.state;
        AppConstants.ExecutorHolder.executor.execute(new Runnable() {
            public long totalSize = 0;

            @Override
            public void run() {
                for (File root : roots) {
                    String name = root.getName();
                    if (".".equalsIgnoreCase(name) || "..".equalsIgnoreCase(name))
                        continue;

                    if (root.isDirectory()) {
                        File cache = new File(root, cacheSub);
                        // Folders without that cache subdirectory add nothing to the total.
                        if (!cache.isDirectory()) continue;
                        List<File> files = SystemUtils.listFilesRecursive(cache);
                        for (File file : files) {
                            totalSize += file.length();
                        }
                    }
                }

                if (callback != null) {
                    callback.onSizeComputed(totalSize);
                }
            }
        });
    }

    /**
     * Percent of RAM in use, truncated. For example, 4096 MB total with 1024 MB available gives
     * 75.
     */
    public static int getMemoryUsagePercent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(outInfo);
        long total = outInfo.totalMem;
        long avail = outInfo.availMem;
        float usage = 1.0f * (total - avail) / total;
        return (int) (usage * 100f);
    }

    public static String getMetaDataString(Context context, String key) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    Bundle metaData = appInfo.metaData;
                    if (metaData != null) {
                        return metaData.getString(key);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both ends are inclusive: (35, 25) draws nextInt(11) + 25, giving 25 to 35. max must be at
     * least min, because nextInt throws on a bound of zero or less.
     */
    public static int randomInRange(int max, int min) {
        final Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }

    /**
     * True only when no listed process has foreground importance and the keyguard is not
     * restricting input. A null process list counts as background.
     */
    public static boolean isAppBackgrounded(Context context) {
        boolean isBG = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
        if (processInfoList != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isBG = false;
                    break;
                }
            }
        }

        if (!isBG) return false;

        KeyguardManager kgm = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean locked = kgm.inKeyguardRestrictedInputMode();
        return !locked;
    }

}
