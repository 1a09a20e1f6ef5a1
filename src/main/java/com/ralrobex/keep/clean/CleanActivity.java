/*
 * Junk-scan screen: initViews wires the back icon, clean button and list, and initData fills the
 * item list shared by the activity and the adapter. A CleanTask listener recomputes totalSize on
 * each progress call, refreshes the size labels and sizeLevel, and moves the progress bar per
 * finished item; onFinish enables the clean button and posts the total on the bus. A clean click
 * derives memory, storage and boost figures, resets item status and starts a CleanWorker thread
 * over the same list. The back icon and back key both go through the exit-confirmation dialog.
 */
package com.ralrobex.keep.clean;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.StatFs;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import alert.DialogBuilder;

import callback.ExitDialogListener;

import com.ralrobex.keep.R;
import com.ralrobex.keep.adpater.CleanAdpater;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityCleanBinding;
import com.ralrobex.keep.entity.CleanItem;
import com.ralrobex.keep.main.MainActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import constants.StoragePermissions;

import dialog.ExitConfirmDialog;

import event.EventBusUtil;

import app.clean.core.AdUtils;
import app.clean.core.CleanTask;
import app.clean.core.CleanWorker;
import app.clean.core.NotificationHelper;
import app.clean.core.SizeFormatter;

import listener.CleanCallback;
import listener.CancelPermissionListener;
import listener.OpenSettingsListener;

import permission.PermissionChecker;
import permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * initData builds five categories and scans them once permissions allow. The clean button then
 * hands the same list to a CleanWorker.
 */
public class CleanActivity extends BaseActivity {
    /**
     * Figures set on the clean click; the activity itself is handed to CleanCallback, so they are
     * read from these public fields.
     */
    public int memoryPercent;
    public int storagePercent;
    public int boostValue;
    public int scannedCount;
    public static final int DEFAULT_LEVEL = 0;
    /**
     * 0, 1 or 2 as set by updateSizeLabels from totalSize; it multiplies the random part of
     * boostValue.
     */
    public int sizeLevel = DEFAULT_LEVEL;
    public long totalSize;
    /**
     * Shared list: the scanner and the worker both get this instance, and the adapter's list is
     * filled with the same CleanItem objects, so changes to an item show after
     * notifyDataSetChanged.
     */
    public List<CleanItem> items = new ArrayList<>();
    public ActivityCleanBinding binding;

    public CleanAdpater adapter;
    public CleanTask scanner;


    public static void open(Context context) {
        context.startActivity(new Intent(context, CleanActivity.class));
    }

    @Override
    public View createContentView() {
        binding = ActivityCleanBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        NotificationHelper.cancelNotification();
        YandexMetrica.reportEvent("hcscan_page");
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1.0f)
                .init();
        ((ViewGroup.MarginLayoutParams) binding.rlTitle.getLayoutParams()).setMargins(
                0, AdUtils.getStatusBarHeight(this), 0, 0);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YandexMetrica.reportEvent("hcback.btn");
                showExitDialog();
            }
        });
        binding.ivClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YandexMetrica.reportEvent("hcoptmize_page");
                // Storage total is block count times block size of the external storage volume;
                // e.g. 1,000,000 blocks of 4096 bytes give about 4.1 GB.
                StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                long blockSize = statFs.getBlockSizeLong();
                long total = statFs.getBlockCountLong() * blockSize;
                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                // Memory percent is the first item's size over total RAM, truncated to int: 512
                // MiB of 4 GiB gives 0.125 × 100 = 12.
                memoryPercent = (int) (((double)items.get(0).getSize()/memoryInfo.totalMem) * 100);
                // The double cast keeps the fraction before scaling; without it the long division
                // would give 0 for any totalSize below the volume size.
                storagePercent = (int) (((double)totalSize/total) * 100);
                Random random = new Random();
                // nextInt(15) yields 0 to 14, so the value runs 3 to 17 at level 0, 3 to 31 at
                // level 1 and 3 to 45 at level 2; e.g. a draw of 4 at level 1 gives 3 + 4 × 2 =
                // 11.
                boostValue = 3 + (random.nextInt(15)) * (sizeLevel + 1);
                disableCleanButton();
                // Status 0 is set on every item before the worker starts, and the adapter refresh
                // makes the reset visible.
                for (CleanItem item : items) {
                    item.setStatus(0);
                }
                adapter.notifyDataSetChanged();
                // A new worker is built on each click with a callback bound to this activity; it
                // receives the live items list.
                CleanWorker scanTask = new CleanWorker();
                scanTask.callback = new CleanCallback(CleanActivity.this);
                // Only start the worker thread once
                if (scanTask.thread == null) {
                    scanTask.items = items;
                    scanTask.thread = new Thread(scanTask);
                    scanTask.thread.start();
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(CleanActivity.this));
        // Removal slides a row right by the display width over 300 ms while keeping it opaque,
        // returning true instead of using the default fade.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateRemove(RecyclerView.ViewHolder holder) {
                ViewCompat.animate(holder.itemView)
                        .alpha(1)
                        .translationX(((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth())
                        .setDuration(300)
                        .start();
                return true;
            }
        });
        // The adapter must exist before initData, which the base class calls next and which fills
        // adapter.items.
        adapter = new CleanAdpater(CleanActivity.this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        EventBusUtil.post("event_fun_use", null);

        // Five categories, each built from a label, a number 1 to 5, an icon, a button background
        // and 0.
        List<CleanItem> list = new ArrayList<>();
        list.add(new CleanItem(getString(R.string.clean_item_caches),
                1,
                R.drawable.ic_clean_cache,
                R.drawable.bg_btn_clean_cache,
                0));
        list.add(new CleanItem(getString(R.string.clean_item_residues),
                2,
                R.drawable.ic_clean_residues,
                R.drawable.bg_btn_clean_resi,
                0));
        list.add(new CleanItem(getString(R.string.clean_item_larges),
                3,
                R.drawable.ic_clean_large,
                R.drawable.bg_btn_clean_large,
                0));
        list.add(new CleanItem(getString(R.string.clean_item_junks),
                4,
                R.drawable.ic_clean_junks,
                R.drawable.bg_btn_clean_junk,
                0));
        list.add(new CleanItem(getString(R.string.clean_item_empty),
                5,
                R.drawable.ic_clean_empty,
                R.drawable.bg_btn_clean_empty,
               0));

        // Clearing first keeps the list at exactly five entries if initData runs again.
        items.clear();
        items.addAll(list);
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        scanner = new CleanTask();
        // These callbacks touch views directly, so they must be delivered on the main thread.
        scanner.listener = new CleanTask.CleanListener() {
            @Override
            public void onProgress(CleanTask cleanTask) {
                // The total is recomputed from every item's current size rather than accumulated,
                // so repeated progress calls never double count.
                long total = 0;
                for (CleanItem item : items) {
                    total += item.getSize();
                }
                totalSize = total;
                CleanActivity.updateSizeLabels(CleanActivity.this);
            }

            @Override
            public void onItemStart(CleanTask cleanTask, CleanItem item) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPathScanned(CleanTask cleanTask, String path) {
            }

            @Override
            public void onItemDone(CleanTask cleanTask, CleanItem item) {
                adapter.notifyDataSetChanged();
                binding.tvStatus.setText("Scaning...");
                // Progress assumes five items: each finished item adds a fifth, e.g. the third
                // gives 3 / 5 × 100 = 60; startScan set 20 before the first one.
                int count = ++scannedCount;
                binding.progressBar.setProgress((int) (count * 1.0f / 5.0f * 100));
            }

            @Override
            public void onCancelled(CleanTask cleanTask) {

            }

            @Override
            public void onFinish(CleanTask cleanTask) {
                YandexMetrica.reportEvent("hcclean_page");
                binding.ivDone.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(100);
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.tvStatus.setText(getString(R.string.action_delete_junk).toUpperCase() + " doesn't delete private data");
                adapter.notifyDataSetChanged();
                binding.ivClean.setEnabled(true);
                binding.ivClean.setBackground(getDrawable(R.drawable.bg_btn_clean_delete_enable));
                // Subscribers' onEvent handlers receive the final totalSize; being a plain post,
                // the message is not kept as sticky.
                EventBusUtil.eventBus.post(new EventBusUtil.EventMessage("event_cleansize_notify", totalSize, null));
            }
        };
        // The button stays disabled until onFinish, so cleaning cannot start on a partial scan.
        disableCleanButton();
        // With storage access already held the scan starts at once; otherwise request code 100
        // routes the answer to the @PermissionYes(100) or @PermissionNo(100) method below.
        if (PermissionChecker.hasPermissions(CleanActivity.this, StoragePermissions.PERMISSIONS)) {
            startScan();
        } else {
            PermissionRequest request = new PermissionRequest(CleanActivity.this);
            request.requestCode = 100;
            request.permission(StoragePermissions.PERMISSIONS);
            request.start();
        }
    }

    /**
     * Called from the progress callback: formats totalSize into number and unit texts, then sets
     * sizeLevel from the same value.
     */
    public static void updateSizeLabels(CleanActivity activity) {
        String[] sizes = SizeFormatter.format(activity.totalSize);
        activity.binding.tvSize.setText(sizes[0]);
        activity.binding.tvUnit.setText(sizes[1]);
        long size = activity.totalSize;
        // Thresholds in bytes: at least 1 GiB gives level 2, at least 500 MiB gives 1, else 0;
        // e.g. 700 MiB gives 1. The L suffix keeps the products in long arithmetic.
        if (size >= 1024 * 1024 * 1024L) {
            activity.sizeLevel = 2;
        } else if (size >= 500 * 1024 * 1024L) {
            activity.sizeLevel = 1;
        } else {
            activity.sizeLevel = DEFAULT_LEVEL;
        }
    }

    public final void disableCleanButton() {
        binding.ivClean.setEnabled(false);
        binding.ivClean.setBackground(getDrawable(R.drawable.bg_btn_clean_delete_disable));
    }

    public void showExitDialog() {
        // Confirming opens the main screen and then leaves this one; cancelling only reports the
        // event and stays.
        Dialog dialog = new ExitConfirmDialog(CleanActivity.this, new ExitDialogListener() {

            @Override
            public void onCancel() {
                YandexMetrica.reportEvent("hccbackdialogcancel.tb");
            }

            @Override
            public void onConfirm() {
                YandexMetrica.reportEvent("hccbackdialogstop.tbn");
                MainActivity.open(CleanActivity.this);
                onBackPressed();
            }
        });
        // show() is wrapped so a failure to display the dialog is logged instead of crashing.
        try {
            YandexMetrica.reportEvent("hcback.dialog");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startScan() {
        // Needs scanner, which only initData creates; the bar starts at 20 before any item
        // finishes.
        binding.progressBar.setProgress(20);
        scanner.start(items);
    }

    /**
     * 开启定位权限
     */
    @PermissionYes(100)
    public void onStoragePermissionGranted(List<String> grantedPermissions) {
        // Granted: scanning begins straight away.
        startScan();
    }

    /**
     * 拒绝定位权限
     */
    @PermissionNo(100)
    public void onStoragePermissionDenied(List<String> deniedPermissions) {
        // Denied: a dialog that cannot be dismissed by back or outside touch offers going to
        // settings or declining, each handled by a listener given this activity.
        DialogBuilder.Builder dialogBuilder = DialogBuilder.newBuilder(CleanActivity.this);
        dialogBuilder.builder.setCancelable(false);
        dialogBuilder.builder.setTitle(R.string.permission_failed_title);
        dialogBuilder.builder.setMessage(R.string.permission_storage_failed_tips);
        dialogBuilder.builder.setPositiveButton(R.string.btn_go, new OpenSettingsListener(CleanActivity.this));
        dialogBuilder.builder.setNegativeButton(R.string.btn_no, new CancelPermissionListener(CleanActivity.this));
        dialogBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a result with request code 1 returns and storage access is now held, the scan
        // starts; without access nothing happens.
        if (requestCode == 1 && PermissionChecker.hasPermissions(CleanActivity.this, StoragePermissions.PERMISSIONS)) {
            startScan();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the exit dialog decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets PermissionChecker handle the request started in initData.
        PermissionChecker.onRequestPermissionsResult(CleanActivity.this, requestCode, permissions, grantResults);
    }
}
