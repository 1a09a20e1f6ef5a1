/*
 * Runs a list of clean items one after another on a single background thread. It sets each item's
 * size and status and reports progress to a listener by posting runnables through UiDispatcher.
 * start checks storage permissions, works out the external cache root from this app's own external
 * cache dir, and starts the worker thread that calls run. In run, the cache item walks sibling
 * package dirs and adds up real file lengths, while the memory item and the three estimated items
 * get a computed size that simulateScan grows in stages, with sleeps between them. The estimated
 * items scale from the cache total, so they come out as zero unless the cache item runs before
 * them in the list.
 */
package app.clean.core;

import android.app.ActivityManager;
import android.content.Context;

import com.ralrobex.keep.CleanApp;
import com.ralrobex.keep.entity.CacheFiles;
import com.ralrobex.keep.entity.CleanItem;

import constants.StoragePermissions;
import permission.PermissionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class CleanTask implements Runnable {
  /**
   * Read by the worker thread: when set to true, run stops at the next item and posts onCancelled,
   * and file walks return what they have collected so far.
   */
  public boolean cancelled = false;
  public List<CleanItem> items;
  public String externalRoot;
  public String relativePath;
  public String packageName;
  public ActivityManager activityManager;
  /**
   * While this is non-null, start does nothing; run also compares its id with the current thread
   * to make sure it runs on this thread.
   */
  public Thread worker;
  public CleanListener listener;
  /**
   * Replaced with a new list each time the cache item runs, holding one entry per package dir that
   * has at least one cache file.
   */
  public List<CacheFiles> cacheFiles = Collections.emptyList();

  /**
   * Collects every regular file under directory, depth first, into one flat list, with
   * subdirectory contents merged in as they are found; an unreadable directory gives an empty
   * list, and cancellation returns the partial list.
   */
  public final List<File> listFilesRecursive(File directory) {
    List<File> files = new ArrayList<>(100);
    File[] fs = directory.listFiles();
    if (fs == null) {
      return files;
    }
    for (File file : fs) {
      if (cancelled) {
        return files;
      }
      String name = file.getName();
      if (".".equalsIgnoreCase(name) || "..".equalsIgnoreCase(name)) {
        continue;
      }
      if (file.isDirectory()) {
        files.addAll(listFilesRecursive(file));
      } else {
        files.add(file);
      }
    }
    return files;
  }

  /**
   * Each callback is posted through UiDispatcher rather than called on the worker thread, and each
   * receives the task so its fields can be read.
   */
  public interface CleanListener {
    void onProgress(CleanTask task);
    void onCancelled(CleanTask task);
    void onItemStart(CleanTask task, CleanItem cleanItem);
    void onItemDone(CleanTask task, CleanItem cleanItem);
    void onFinish(CleanTask task);

    void onPathScanned(CleanTask task, String filePath);
  }

  /**
   * Grows cleanItem's size from 0 toward size in equal steps, posting a progress event and
   * sleeping 20 to 39 ms per step, then sets the exact size and status 2, waits about one second,
   * posts the item end event and waits about 200 ms more, all on the calling thread.
   */
  public final void simulateScan(long size, int stages, CleanItem cleanItem) {
    if (listener != null) {
      UiDispatcher.getInstance().post(new CleanItemStartRunnable(this, listener, cleanItem));
    }
    // Integer truncation can lose bytes here: for size 100 and 3 stages, diff is 33 and the loop
    // reaches 99, so the final setSize(size) makes up the difference.
    long diff = (long) ((double) size / stages);
    Random random = new Random();
    cleanItem.setSize(0L);
    for (int i = 0; i < stages; i++) {
      cleanItem.setSize(diff + cleanItem.getSize());
      if (listener != null) {
        UiDispatcher.getInstance().post(new CleanProgressRunnable(this, listener));
      }
      try {
        Thread.sleep(random.nextInt(20) + 20);
      } catch (Exception ignore) {
      }
    }
    cleanItem.setSize(size);
    cleanItem.setStatus(2);
    try {
      Thread.sleep(random.nextInt(20) + 1000);
    } catch (Exception ignore) {
    }
    if (listener != null) {
      UiDispatcher.getInstance().post(new CleanItemEndRunnable(this, listener, cleanItem));
    }
    try {
      Thread.sleep(random.nextInt(20) + 200);
    } catch (Exception ignore) {
    }
  }

  public void start(List<CleanItem> items) {
    if (worker == null && PermissionChecker.hasPermissions(CleanApp.getInstance(), StoragePermissions.PERMISSIONS)) {
      cancelled = false;
      this.items = items;
      activityManager = (ActivityManager) CleanApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
      if (CleanApp.getInstance() == null) {
        return;
      }
      File externalCacheDir = CleanApp.getInstance().getExternalCacheDir();
      String mainCachePath = externalCacheDir == null ? "" : externalCacheDir.getAbsolutePath();
      packageName = CleanApp.getInstance().getPackageName();
      // For example, ".../Android/data/<pkg>/cache" gives an externalRoot of ".../Android/data/"
      // and a relativePath of "/cache". The relativePath is later appended to each sibling package
      // dir. Without external storage, or with a path that lacks the package, externalRoot stays
      // null and the cache item finds nothing.
      int index = mainCachePath.indexOf(packageName);
      if (index >= 0) {
        externalRoot = mainCachePath.substring(0, index);
        relativePath = mainCachePath.substring(index + packageName.length());
      }
      worker = new Thread(this);
      worker.start();
    }
  }

  @Override
  public void run() {
    // Returns unless called on the thread that start created, so a direct run() from another
    // thread does nothing.
    if (worker == null || worker.getId() != Thread.currentThread().getId()) {
      return;
    }
    long cacheSize = 0;
    for (CleanItem item : items) {
      if (cancelled) {
        if (listener != null) {
          UiDispatcher.getInstance().post(new CleanCancelledRunnable(this, listener));
        }
        return;
      }
      switch (item.getType()) {
        // Status goes to 1 here, and simulateScan later sets it to 2; the same pattern is used for
        // the three estimated items.
        case CleanItem.TYPE_MEMORY:
          // memory: estimated from the current memory usage
          ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
          activityManager.getMemoryInfo(memoryInfo);
          Random random = new Random();
          // occupy is the used fraction of RAM, and memSize = (0.02 + k/100) × occupy² × totalMem
          // for a random k from 0 to 35; with totalMem 4,000,000,000, availMem 1,000,000,000 and k
          // = 8, that is 0.10 × 0.5625 × 4e9 ≈ 225,000,000.
          double occupy = 1D - memoryInfo.availMem / (double) memoryInfo.totalMem;
          long memSize = (long) ((0.02D + (float) random.nextInt(36) / 100.0f) * (occupy * occupy) * (memoryInfo.totalMem));
          item.setStatus(1);
          // One stage per 10 MiB (10485760 bytes) plus one, so 225,000,000 gives 21 + 1 = 22
          // stages and even a zero size gets a single stage.
          int stage = (int) (memSize / 10485760L) + 1;
          simulateScan(memSize, stage, item);
          break;
        case CleanItem.TYPE_CACHE_FILE:
          // cache folders of all apps next to this app's external cache dir
          if (listener != null) {
            UiDispatcher.getInstance().post(new CleanItemStartRunnable(this, listener, item));
          }
          // With no externalRoot, dirs is null: the item start event has been posted, but no end
          // event follows and the status stays unchanged.
          File[] dirs = externalRoot == null ? null : new File(externalRoot).listFiles();
          cacheFiles = new ArrayList<>(200);
          item.setFiles(new ArrayList<File>());
          if (dirs != null) {
            for (File file : dirs) {
              if (cancelled) {
                break;
              }
              String name = file.getName();
              if (".".equalsIgnoreCase(name) || "..".equalsIgnoreCase(name)) {
                continue;
              }
              if (file.isDirectory()) {
                // For a sibling ".../Android/data/other.pkg" and a relativePath of "/cache", this
                // checks ".../Android/data/other.pkg/cache".
                File subFile = new File(file, relativePath);
                if (subFile.isDirectory()) {
                  String relativeFilePath = subFile.getAbsolutePath();
                  if (listener != null) {
                    UiDispatcher.getInstance().post(new CleanPathRunnable(this, listener, relativeFilePath));
                  }
                  List<File> files = listFilesRecursive(subFile);
                  for (File f : files) {
                    item.setSize(item.getSize() + f.length());
                  }
                  // Only directories that contain files post a progress event and are recorded,
                  // both in cacheFiles under the package dir name and in the item's flat file
                  // list.
                  if (files.size() > 0) {
                    if (listener != null) {
                      UiDispatcher.getInstance().post(new CleanProgressRunnable(this, listener));
                    }
                    cacheFiles.add(new CacheFiles(file.getName(), files));
                    item.getFiles().addAll(files);
                  }
                }
              }
            }
            item.setStatus(2);
            if (listener != null) {
              UiDispatcher.getInstance().post(new CleanItemEndRunnable(this, listener, item));
            }
          }
          // The cache size is captured even when the walk did not run, so the estimated items that
          // follow use whatever size the item holds.
          cacheSize = item.getSize();
          break;

        case CleanItem.TYPE_ADVERTISING_RUBBISH:
          // not measured: estimated from the cache size
          long adRubbishSize = (long) ((double) cacheSize / 1.048576E09
                  * ((new Random().nextInt(120) + 1) * 1048576L));
          item.setStatus(1);
          int adRubbishStage = (int) (adRubbishSize / 10485760L) + 1;
          simulateScan(adRubbishSize, adRubbishStage, item);
          break;

        case CleanItem.TYPE_UNLOADING_RESIDUE:
          // not measured: estimated from the cache size
          long residueSize = (long) ((double) cacheSize / 1.048576E09
                  * ((new Random().nextInt(400) + 1) * 1048576L));
          item.setStatus(1);
          int residueStage = (int) (residueSize / 10485760L) + 1;
          simulateScan(residueSize, residueStage, item);
          break;

        case CleanItem.TYPE_SYSTEM_GARBAGE:
          // not measured: estimated from the cache size
          long garbageSize = (long) ((double) cacheSize / 1.048576E09
                  * ((new Random().nextInt(600) + 1) * 1048576L));
          item.setStatus(1);
          int garbageStage = (int) (garbageSize / 10485760L) + 1;
          simulateScan(garbageSize, garbageStage, item);
          break;

      }
    }
    // Reached only when the loop finishes without cancellation, so a task ends with either
    // onFinish or onCancelled, never both.
    if (listener != null) {
      UiDispatcher.getInstance().post(new CleanFinishRunnable(this, listener));
    }
  }

}
