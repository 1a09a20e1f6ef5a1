/*
 * Runs on a background thread over a prepared item list, freeing files and posting per-item and
 * final callbacks to the main thread through UiDispatcher; callback and items must be set before
 * run starts.
 */
package app.clean.core;

import com.ralrobex.keep.entity.CleanItem;

import listener.CleanCallback;

import java.io.File;
import java.util.List;

/**
 * The cleaning worker. For each item it deletes the files the scan found for it, records the
 * bytes freed as the item's cleanedSize and reports the item on the main thread; after the last
 * one it reports the end. Items without files (the estimated ones) free nothing.
 */
public class CleanWorker implements Runnable {
    public CleanCallback callback;
    public Thread thread;
    public List<CleanItem> items;

    @Override
    public void run() {
        for (final CleanItem item : items) {
            long freed = 0;
            if (item.getFiles() != null) {
                for (File file : item.getFiles()) {
                    // Read before the delete because a deleted file reports length 0; a failed
                    // delete adds nothing, so files of 4096 and 1024 bytes with the second delete
                    // failing give cleanedSize 4096.
                    long length = file.length();
                    if (file.delete()) {
                        freed += length;
                    }
                }
            }
            item.setCleanedSize(freed);
            UiDispatcher.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    callback.onItemCleaned(item);
                }
            });
            // Lets each removed row finish its 300 ms slide before the next one goes.
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignore) {
            }
        }
        // Posted after every item's post, and the Handler runs posts in order, so onCleanFinished
        // always arrives after the last onItemCleaned.
        UiDispatcher.getInstance().post(new Runnable() {
            @Override
            public void run() {
                callback.onCleanFinished();
            }
        });
    }
}
