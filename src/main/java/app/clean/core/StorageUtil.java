/*
 * Measures storage use by listing volumes through reflection on hidden StorageManager and volume
 * members, and formats byte counts as a number and a unit label. getUsedRatio and getStorageInfo
 * walk the volumes in the same way: type 1 volumes take their total from getTotalBytes on O and
 * later, or from getPrimaryStorageSize on N_MR1, with the filesystem size as a fallback, while
 * type 0 volumes use only filesystem total and free space; unmounted volumes are skipped. Any
 * exception ends the walk. formatNumber and formatSizeWithUnit share one scaling loop, so their
 * outputs pair up.
 */
package app.clean.core;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.storage.StorageManager;

import androidx.annotation.RequiresApi;

import com.ralrobex.keep.R;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class StorageUtil {

    /**
     * Indexed by how many times a value was divided, from 0 (bytes) to 4, which is why the scaling
     * loops stop at four divisions.
     */
    public static final int[] unitLabelIds = new int[]{R.string.byte_string, R.string.kb_string,
            R.string.mb_string, R.string.gb_string, R.string.tb_string};

    /**
     * Returns only the unit label. Because the test is strictly greater, 1000 stays in bytes,
     * while 2,500,000 with divider 1000 becomes 2500 and then 2.5 after two divisions, giving
     * mb_string.
     */
    public static String formatSizeWithUnit(float data, float divider, Context context) {
        int i = 0;
        while (data > divider) {
            data = data / divider;
            i++;
            if (i >= 4) {
                break;
            }
        }
        return String.format(Locale.getDefault(), "%s", context.getString(StorageUtil.unitLabelIds[i]));
    }

    /**
     * Adds up used and total bytes over readable volumes and returns their ratio, or 0 on any
     * exception; if no volume is counted, the float division 0/0 gives NaN rather than throwing.
     */
    public static float getUsedRatio(Context context) {
        StorageManager smgr = context.getSystemService(StorageManager.class);

        long dataUsed = 0;
        long total = 0;

        int sdkInt = Build.VERSION.SDK_INT;

        // volumes are read through hidden StorageManager/VolumeInfo members
        try {
          List<?> volumes = (List<?>) StorageManager.class.getDeclaredMethod("getVolumes").invoke(smgr);
          for (Object volume : volumes) {
            Class<?> volumeClass = volume.getClass();
            int type = volumeClass.getField("type").getInt(volume);
            long totalSize = 0;
            if (type == 1) {
              if (sdkInt >= Build.VERSION_CODES.O) {
                String uuid = (String) volumeClass.getDeclaredMethod("getFsUuid").invoke(volume);
                totalSize = getTotalBytes(context, uuid);
              } else if (sdkInt >= Build.VERSION_CODES.N_MR1) {
                totalSize = (long) StorageManager.class.getMethod("getPrimaryStorageSize").invoke(smgr);
              }
              boolean isMountedReadable = (boolean) volumeClass.getDeclaredMethod("isMountedReadable").invoke(volume);
              if (isMountedReadable) {
                File file = (File) volumeClass.getDeclaredMethod("getPath").invoke(volume);
                // A zero, or the -1 of a failed lookup, falls back to the filesystem's total space.
                if (totalSize <= 0) totalSize = file.getTotalSpace();
                // Used space is the reported total minus free space, so space outside the
                // filesystem's reported size counts as used: a total of 128e9 with 40e9 free gives
                // 88e9 used.
                dataUsed += (totalSize - file.getFreeSpace());
                total += (totalSize);
              }
            } else if (type == 0) {
              boolean isMountedReadable = (boolean) volumeClass.getDeclaredMethod("isMountedReadable").invoke(volume);
              if (isMountedReadable) {
                File file = (File) volumeClass.getDeclaredMethod("getPath").invoke(volume);
                dataUsed += (file.getTotalSpace() - file.getFreeSpace());
                total += file.getTotalSpace();
              }
            }
          }
          // Multiplying by 1f forces float division, so 88e9 used of 128e9 gives 0.6875 instead of
          // an integer 0.
          return dataUsed * 1f / total;
        } catch (Exception e) {
          e.printStackTrace();
          return 0.0f;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static long getTotalBytes(Context context, String fsUuid) {
        try {
            UUID id = fsUuid == null ? StorageManager.UUID_DEFAULT : UUID.fromString(fsUuid);
            StorageStatsManager ssm = (StorageStatsManager) context
                    .getSystemService(Context.STORAGE_STATS_SERVICE);
            return ssm.getTotalBytes(id);
        } catch (NoSuchFieldError | NoClassDefFoundError | NullPointerException | IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Uses the same scaling loop as formatSizeWithUnit and prints the scaled value with no
     * decimals, so 2,400,000 with divider 1000 becomes 2.4 and prints "2".
     */
    public static String formatNumber(float data, float divider) {
        int i = 0;
        while (data > divider) {
            data = data / divider;
            i++;
            if (i >= 4) {
                break;
            }
        }
        return String.format(Locale.getDefault(), "%.0f", data);
    }

    /**
     * Returns four strings: the used amount (from dataUsed, not free space), its unit, "/"
     * followed by the total amount, and the total unit; if the walk throws, all four are null.
     */
    public static String[] getStorageInfo(Context context) {
        String available = null;
        String availableUnit = null;
        String total = null;
        String totalUnit = null;
        StorageManager smgr = context.getSystemService(StorageManager.class);

        long dataUsed = 0;
        long totalBytes = 0;

        int sdkInt = Build.VERSION.SDK_INT;

        // volumes are read through hidden StorageManager/VolumeInfo members
        try {
            List<?> volumes = (List<?>) StorageManager.class.getDeclaredMethod("getVolumes").invoke(smgr);
            for (Object volume : volumes) {
                Class<?> volumeClass = volume.getClass();
                int type = volumeClass.getField("type").getInt(volume);
                long totalSize = 0;
                if (type == 1) {
                    if (sdkInt >= Build.VERSION_CODES.O) {
                        String uuid = (String) volumeClass.getDeclaredMethod("getFsUuid").invoke(volume);
                        totalSize = getTotalBytes(context, uuid);
                    } else if (sdkInt >= Build.VERSION_CODES.N_MR1) {
                        totalSize = (long) StorageManager.class.getMethod("getPrimaryStorageSize").invoke(smgr);
                    }
                    boolean isMountedReadable = (boolean) volumeClass.getDeclaredMethod("isMountedReadable").invoke(volume);
                    if (isMountedReadable) {
                        File file = (File) volumeClass.getDeclaredMethod("getPath").invoke(volume);
                        // Only a zero total falls back to the filesystem size here; a -1 from
                        // getTotalBytes is kept and added to the sums.
                        if (totalSize == 0) totalSize = file.getTotalSpace();
                        dataUsed += (totalSize - file.getFreeSpace());
                        totalBytes += (totalSize);
                    }
                } else if (type == 0) {
                    boolean isMountedReadable = (boolean) volumeClass.getDeclaredMethod("isMountedReadable").invoke(volume);
                    if (isMountedReadable) {
                        File file = (File) volumeClass.getDeclaredMethod("getPath").invoke(volume);
                        dataUsed += (file.getTotalSpace() - file.getFreeSpace());
                        totalBytes += file.getTotalSpace();
                    }
                }
            }
            // A divider of 1000 makes each unit step decimal, and each number is paired with the
            // unit label computed from the same value.
            available = formatNumber(dataUsed, 1000f);
            availableUnit = formatSizeWithUnit(dataUsed, 1000f, context);
            total = "/" + formatNumber(totalBytes, 1000f);
            totalUnit = formatSizeWithUnit(totalBytes, 1000f, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new String[]{available, availableUnit, total, totalUnit};
    }
}
