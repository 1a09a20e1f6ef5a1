/*
 * Runs the home screen: it binds the layout views, routes each tool button to its activity, shows
 * battery level and temperature from battery broadcasts, and scans for junk when the view is
 * created. onViewCreated builds five CleanItem entries and starts CleanTask on them at once if
 * storage permission is held, or after request 100 is granted. onProgress keeps junkSize as the
 * sum of item sizes; onFinish shows that total, picks an animation by a 1 GiB threshold and posts
 * the total as a sticky event. onEvent can later replace junkSize or stop battery updates, and
 * onDestroy unregisters whichever receivers remain.
 */
package com.ralrobex.keep.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.clean.core.AdUtils;
import app.clean.core.CleanTask;
import app.clean.core.SizeFormatter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.ralrobex.keep.activity.AntivirusActivity;
import com.ralrobex.keep.activity.BatteryActivity;
import com.ralrobex.keep.activity.CpuActivity;
import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.activity.WidgetsActivity;
import com.ralrobex.keep.base.BaseFragment;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.databinding.FragmentHomeBinding;
import com.ralrobex.keep.entity.CleanItem;
import com.ralrobex.keep.utils.eventbus.BindEventBus;
import com.yandex.metrica.YandexMetrica;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import constants.StoragePermissions;

import listener.CancelPermissionListener;
import listener.OpenSettingsListener;

import event.EventBusUtil;

import alert.DialogBuilder;

import permission.PermissionChecker;
import permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives event-bus messages in onEvent: the scan total and the return from the battery screen.
 */
@BindEventBus
public class Fragment_Home extends BaseFragment {

    /**
     * Set in onCreateView; every later method and both receivers read it, so none of them may run
     * before the view is created.
     */
    public FragmentHomeBinding binding;
    /**
     * Created in onViewCreated with its listener attached before any path can reach startScan,
     * which dereferences it.
     */
    public CleanTask scanner;
    /**
     * Null once event_battery_back or onDestroy has unregistered it. The null checks keep it from
     * being unregistered twice, which the platform rejects with IllegalArgumentException.
     */
    public BatteryReceiver batteryReceiver;
    /**
     * Total junk in bytes. Summed at each step of the scan, then replaced by each
     * event_cleansize_notify event.
     */
    public long junkSize;
    /**
     * Listens to the same battery broadcast as batteryReceiver. Keeping it separate lets
     * event_battery_back stop battery updates while the temperature keeps updating.
     */
    public TemperatureReceiver temperatureReceiver;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled in onViewCreated and passed to the scanner; onProgress reads sizes back from these
     * same objects.
     */
    public List<CleanItem> cleanItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(2131492941, null, false);
        // Manual view binding; the id of the first missing view is reported
        int id = 2131296260;
        LottieAnimationView cleanAnimation = ViewBindings.findChildViewById(view, id);
        if (cleanAnimation != null) {
            id = 2131296465;
            FrameLayout topLayout = ViewBindings.findChildViewById(view, id);
            if (topLayout != null) {
                id = 2131296524;
                ImageView widgetsButton = ViewBindings.findChildViewById(view, id);
                if (widgetsButton != null) {
                    id = 2131296551;
                    LinearLayout boostButton = ViewBindings.findChildViewById(view, id);
                    if (boostButton != null) {
                        id = 2131296560;
                        LinearLayout batteryButton = ViewBindings.findChildViewById(view, id);
                        if (batteryButton != null) {
                            id = 2131296675;
                            FrameLayout cpuButton = ViewBindings.findChildViewById(view, id);
                            if (cpuButton != null) {
                                id = 2131296795;
                                TextView batteryText = ViewBindings.findChildViewById(view, id);
                                if (batteryText != null) {
                                    id = 2131296805;
                                    TextView temperatureText = ViewBindings.findChildViewById(view, id);
                                    if (temperatureText != null) {
                                        id = 2131296813;
                                        TextView sizeText = ViewBindings.findChildViewById(view, id);
                                        if (sizeText != null) {
                                            id = 2131296827;
                                            TextView antivirusButton = ViewBindings.findChildViewById(view, id);
                                            if (antivirusButton != null) {
                                                id = 2131296830;
                                                TextView junkText = ViewBindings.findChildViewById(view, id);
                                                if (junkText != null) {
                                                    // The layout root must be a LinearLayout; another
                                                    // root type throws ClassCastException.
                                                    LinearLayout root = (LinearLayout) view;
                                                    binding = new FragmentHomeBinding(root, cleanAnimation,
                                                            topLayout, widgetsButton, boostButton, batteryButton,
                                                            cpuButton, batteryText, temperatureText, sizeText,
                                                            antivirusButton, junkText);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returns null; id still holds that view's id, so the message
        // names the missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup.MarginLayoutParams layoutParams
                = (ViewGroup.MarginLayoutParams) binding.topLayout.getLayoutParams();
        // Pushes the top layout down by the status bar height so it is not drawn under the status
        // bar.
        layoutParams.setMargins(0, AdUtils.getStatusBarHeight(requireContext()), 0, 0);

        binding.boostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("hphoneboost.btn");
                PhoneBoostActivity.open(requireActivity());
            }
        });

        binding.batteryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("hbattery.btn");
                BatteryActivity.open(requireActivity());
            }
        });

        binding.cpuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("hcpucooler.btn");
                CpuActivity.open(requireActivity());
            }
        });

        binding.antivirusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("hantivirus.btn");
                AntivirusActivity.open(requireActivity());
            }
        });

        binding.cleanAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("hclean.click");
                CleanActivity.open(requireActivity());
            }
        });

        binding.widgetsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WidgetsActivity.open(requireActivity());
            }
        });

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so each receiver gets the current battery
        // state right after registering, not only at the next change.
        batteryReceiver = new BatteryReceiver();
        IntentFilter batteryFilter = new IntentFilter();
        batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        requireContext().registerReceiver(batteryReceiver, batteryFilter);

        temperatureReceiver = new TemperatureReceiver();
        IntentFilter temperatureFilter = new IntentFilter();
        temperatureFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        requireContext().registerReceiver(temperatureReceiver, temperatureFilter);

        // One item per TYPE_ constant, in type order 1 to 5, each starting with status 0.
        List<CleanItem> list = new ArrayList<>();
        list.add(new CleanItem(getString(2131689474), CleanItem.TYPE_MEMORY, 2131558411, 2131558412, 0));
        list.add(new CleanItem(getString(2131689473), CleanItem.TYPE_CACHE_FILE, 2131558408, 2131558409, 0));
        list.add(new CleanItem(getString(2131689472), CleanItem.TYPE_ADVERTISING_RUBBISH, 2131558405, 2131558406, 0));
        list.add(new CleanItem(getString(2131689476), CleanItem.TYPE_UNLOADING_RESIDUE, 2131558417, 2131558418, 0));
        list.add(new CleanItem(getString(2131689475), CleanItem.TYPE_SYSTEM_GARBAGE, 2131558414, 2131558415, 0));
        cleanItems.addAll(list);

        scanner = new CleanTask();
        // Only onProgress and onFinish act; the other callbacks are left empty.
        scanner.listener = new CleanTask.CleanListener() {
            @Override
            public void onProgress(CleanTask scanner) {
                // The task calls this after each step of the scan, so junkSize is the sum of the
                // item sizes scanned so far; onFinish shows this value.
                long total = 0L;
                // Example: item sizes 100, 2048, 0, 0 and 512 give a total of 2660 bytes.
                for (CleanItem item : cleanItems) {
                    total += item.getSize();
                }
                junkSize = total;
            }

            @Override
            public void onItemStart(CleanTask scanner, CleanItem item) {
            }

            @Override
            public void onPathScanned(CleanTask scanner, String path) {
            }

            @Override
            public void onCancelled(CleanTask scanner) {
            }

            @Override
            public void onItemDone(CleanTask scanner, CleanItem item) {
            }

            @Override
            public void onFinish(CleanTask scanner) {
                binding.cleanAnimation.cancelAnimation();
                // format returns the number and the unit as two strings; here they are joined into
                // one label.
                String[] sizeResult = SizeFormatter.format(junkSize);
                binding.sizeText.setText(sizeResult[0] + sizeResult[1]);
                binding.junkText.setText("Junk found");

                // 1073741824 bytes is 1024^3, so a total of exactly 1 GiB already takes the first
                // branch.
                if (junkSize >= 1073741824L) { //大于1G
                    binding.cleanAnimation.setAnimation("main_r_2s.json");
                } else { //小于1G
                    binding.cleanAnimation.setAnimation("main_g_2s.json");
                }
                // Repeats until cancelAnimation is called, as at the start of the next onFinish.
                binding.cleanAnimation.setRepeatCount(LottieDrawable.INFINITE);
                binding.cleanAnimation.playAnimation();

                // The sticky post keeps the last total, so a subscriber that registers later, such
                // as Fragment_Mine, still receives it. junkSize is boxed to Long, which the
                // handlers unbox with a (long) cast.
                EventBusUtil.postSticky("event_cleansize_notify", junkSize);
            }
        };

        // With permission already held the scan starts at once. Otherwise request code 100 is
        // sent, the same code that the @PermissionYes and @PermissionNo handlers below carry.
        if (PermissionChecker.hasPermissions(requireContext(), StoragePermissions.PERMISSIONS)) {
            startScan();
        } else {
            PermissionRequest request = new PermissionRequest(Fragment_Home.this);
            request.requestCode = 100;
            request.permission(StoragePermissions.PERMISSIONS);
            request.start();
        }
    }

    @Override
    public void onEvent(EventBusUtil.EventMessage message) {
        String key = message.key;
        // Hides the battery label and stops its receiver; temperatureReceiver stays registered.
        if ("event_battery_back".equals(key)) {
            binding.batteryText.setVisibility(View.GONE);
            if (batteryReceiver != null) {
                requireContext().unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            }
        } else if ("event_cleansize_notify".equals(key)) {
            // The cast unboxes a Long, and data of any other type throws ClassCastException. The
            // new total is shown without starting a new scan.
            junkSize = (long) message.data;
            String[] sizeResult = SizeFormatter.format(junkSize);
            binding.sizeText.setText(sizeResult[0] + sizeResult[1]);
        }
    }

    /**
     * Needs scanner from onViewCreated; every call passes the same cleanItems list.
     */
    public void startScan() {
        scanner.start(cleanItems);
    }

    @PermissionYes(100)
    public void onStoragePermissionGranted(List<String> permissions) {
        startScan();
    }

    @PermissionNo(100)
    public void onStoragePermissionDenied(List<String> permissions) {
        DialogBuilder.Builder alertDialogBuilder = DialogBuilder.newBuilder(requireContext());
        // Not cancelable, so the dialog can only be left through one of its two buttons.
        alertDialogBuilder.builder.setCancelable(false);
        alertDialogBuilder.builder.setTitle(2131689647);
        alertDialogBuilder.builder.setMessage(2131689640);

        OpenSettingsListener positiveListener = new OpenSettingsListener(Fragment_Home.this);
        alertDialogBuilder.builder.setPositiveButton(2131689646, positiveListener);

        CancelPermissionListener negativeListener = new CancelPermissionListener(Fragment_Home.this);
        alertDialogBuilder.builder.setNegativeButton(2131689645, negativeListener);

        alertDialogBuilder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 1 is handled here. The scan starts only if PermissionChecker now
        // reports the storage permissions as held, so coming back without granting does nothing.
        if (requestCode == 1) {
            if (PermissionChecker.hasPermissions(requireContext(), StoragePermissions.PERMISSIONS)) {
                startScan();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionChecker.onRequestPermissionsResult(Fragment_Home.this, requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receivers write to binding through the outer fragment, so any still registered are
        // removed when the fragment is destroyed.
        if (batteryReceiver != null) {
            requireContext().unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }
        if (temperatureReceiver != null) {
            requireContext().unregisterReceiver(temperatureReceiver);
            temperatureReceiver = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // onHiddenChanged fires only on hide/show switches, so this event counts returns to
            // the screen, not its first creation.
            YandexMetrica.reportEvent("home_page");
        }
    }

    /**
     * Inner class, so onReceive can write to the fragment's binding.
     */
    public class BatteryReceiver extends BroadcastReceiver {
        public int batteryLevel = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only this action updates the level. Any other broadcast shows the last stored level,
            // which is 0 before the first battery broadcast.
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                batteryLevel = intent.getIntExtra("level", 0);
            }
            binding.batteryText.setText(batteryLevel + "%");
        }
    }

    public class TemperatureReceiver extends BroadcastReceiver {
        public int temperature;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is in tenths of a degree Celsius, and integer division truncates: 365
            // becomes 36, shown as 36℃. A missing extra gives 0.
            temperature = intent.getIntExtra("temperature", 0) / 10;
            binding.temperatureText.setText(temperature + "℃");
        }
    }
}
