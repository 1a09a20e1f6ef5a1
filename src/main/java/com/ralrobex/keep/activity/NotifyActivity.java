package com.ralrobex.keep.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import text.HtmlBuilder;

import com.ralrobex.keep.R;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.databinding.ActivityNotifyBinding;
import com.gyf.immersionbar.ImmersionBar;

import callback.SizeCallback;

import app.clean.core.AdUtils;
import app.clean.core.Preferences;
import app.clean.core.SizeFormatter;
import app.clean.core.SystemUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotifyActivity extends Activity {
    public Handler handler = new Handler(Looper.getMainLooper());
    public ActivityNotifyBinding binding;
    public Intent targetIntent = null;
    public BatteryReceiver batteryReceiver;
    public CpuReceiver cpuReceiver;
    public int channel;

    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 调用系统隐藏api
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray typedArray = activity.obtainStyledAttributes(styleableRes);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            result = (boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(this)) {
            fixOrientation(this);
        }

        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_notify, null, false);

        // the id being looked up is kept so a missing view can be reported by name
        int id = 2131296466;
        FrameLayout outsideLayout = ViewBindings.findChildViewById(view, 2131296466);
        if (outsideLayout != null) {
            id = 2131296517;
            ImageView iconView = ViewBindings.findChildViewById(view, 2131296517);
            if (iconView != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                id = 2131296802;
                TextView contentView = ViewBindings.findChildViewById(view, 2131296802);
                if (contentView != null) {
                    id = 2131296814;
                    TextView actionView = ViewBindings.findChildViewById(view, 2131296814);
                    if (actionView != null) {
                        id = 2131296830;
                        TextView titleView = ViewBindings.findChildViewById(view, 2131296830);
                        if (titleView != null) {
                            id = 2131296852;
                            TextView closeView = ViewBindings.findChildViewById(view, 2131296852);
                            if (closeView != null) {
                                binding = new ActivityNotifyBinding(rootLayout, outsideLayout, iconView, rootLayout,
                                        contentView, actionView, titleView, closeView);
                                setContentView(rootLayout);

                                ImmersionBar.with(this).statusBarDarkFont(false, 1f).init();

                                ((ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams()).setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

                                binding.tvClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                });

                                handleIntent(getIntent());

                                binding.flOutside.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        finish();
                                        return true;
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) return;

        channel = intent.getIntExtra("channel", 0);
        switch (channel) {
            case 0: // charging
                targetIntent = new Intent(this, PhoneBoostActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.battery_charge);
                binding.tvContent.setText(Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                        .append(SystemUtils.randomInRange(35, 25))
                        .append(" apps</font> are slowing down charging speed")
                        .toString()));
                binding.tvAction.setText("Boost Now");

                batteryReceiver = new BatteryReceiver();
                IntentFilter chargeFilter = new IntentFilter();
                chargeFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                registerReceiver(batteryReceiver, chargeFilter);
                break;
            case 1: // battery
                Preferences.getInstance(this).putLong("last_battery_timestamp", System.currentTimeMillis());

                targetIntent = new Intent(this, BatteryActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.battery_status);
                binding.tvContent.setText(Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                        .append(SystemUtils.randomInRange(35, 25))
                        .append(" apps</font> are draining battery")
                        .toString()));
                binding.tvAction.setText("Optimize now");

                batteryReceiver = new BatteryReceiver();
                IntentFilter batteryFilter = new IntentFilter();
                batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                registerReceiver(batteryReceiver, batteryFilter);
                break;
            case 2: // antivirus
                Preferences.getInstance(this).putLong("last_antivirus_timestamp", System.currentTimeMillis());

                targetIntent = new Intent(this, AntivirusActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.antivirus);
                binding.tvTitle.setText("Renew\nvirus DB");
                binding.tvContent.setText(Html.fromHtml("<font color='#FF3A5B'>24 hours</font> without antivirus"));
                binding.tvAction.setText("Antivirus and Renew");
                break;
            case 3: // uninstall
                targetIntent = new Intent(this, CleanActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.app_data);
                binding.tvTitle.setText("Uninstalled\nsuccessfully");
                binding.tvContent.setText(Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                        .append(getAppSize())
                        .append("</font> residual files found, click clean to free up spase")
                        .toString()));
                binding.tvAction.setText("Clean now");
                break;
            case 4: // temperature
                Preferences.getInstance(this).putLong("last_temperature_timestamp", System.currentTimeMillis());

                targetIntent = new Intent(this, CpuActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.cpu);
                int appCount = getPackageManager().getInstalledApplications(
                        PackageManager.GET_UNINSTALLED_PACKAGES).size();
                int taskCount = SystemUtils.randomInRange((int)(appCount * 0.67), (int)(appCount * 0.25));
                binding.tvContent.setText(Html.fromHtml("<font color='#FF3A5B'>" + taskCount + "</font> useless tasks on CPU, click to improve"));
                binding.tvAction.setText("Boost Now");

                cpuReceiver = new CpuReceiver();
                IntentFilter cpuFilter = new IntentFilter();
                cpuFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                registerReceiver(cpuReceiver, cpuFilter);
                break;
            case 5: // install
                targetIntent = new Intent(this, CleanActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.app_data);
                binding.tvTitle.setText("installed\nsuccessfully");
                binding.tvContent.setText(Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                        .append(getAppSize())
                        .append("</font> residual files found, click clean to free up spase")
                        .toString()));
                binding.tvAction.setText("Clean now");
                break;
            case 6: // storage
                Preferences.getInstance(this).putLong("last_storage_timestamp", System.currentTimeMillis());

                targetIntent = new Intent(this, CleanActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.storage);
                String[] storageSize = SizeFormatter.format(1024 * 1024 * (long) SystemUtils.randomInRange(500, 450));
                binding.tvTitle.setText(storageSize[0] + storageSize[1] + "\nStorage");
                binding.tvContent.setText(Html.fromHtml("<font color='#FF3A5B'>0GB</font> Junk files in storage, click to improve"));
                binding.tvAction.setText("Clean now");
                break;
            case 7: // memory
                Preferences.getInstance(this).putLong("last_memory_timestamp", System.currentTimeMillis());

                targetIntent = new Intent(this, PhoneBoostActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.memory);
                binding.tvTitle.setText(SystemUtils.getMemoryUsagePercent(this) + "%\nRAM");
                binding.tvContent.setText(Html.fromHtml("RAM is occupied too much, click to improve"));
                binding.tvAction.setText("Boost now");
                break;
            case 8: // cache
                Preferences.getInstance(this).putLong("last_cache_timestamp", System.currentTimeMillis());

                targetIntent = new Intent(this, CleanActivity.class);

                binding.ivIcon.setImageResource(R.mipmap.cache);
                SystemUtils.computeCacheSize(this, new SizeCallback() {
                    @Override
                    public void onSizeComputed(long size) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                String[] cacheSize = SizeFormatter.format(size);
                                binding.tvTitle.setText(cacheSize[0] + cacheSize[1] + "\ncache");
                                binding.tvContent.setText(Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                                        .append(cacheSize[0])
                                        .append(cacheSize[1])
                                        .append("</font> cache files in storage, click to improve")
                                        .toString()));
                            }
                        });
                    }
                });

                binding.tvAction.setText("Clean now");
                break;
            default: break;
        }

        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (targetIntent != null) {
                    startActivity(targetIntent);
                }
                finish();
            }
        });
    }

    public String getAppSize() {
        String[] splits = SizeFormatter.format(SystemUtils.randomInRange(2048 * 1024, 100 * 1024));
        return splits[0] + splits[1];
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (batteryReceiver != null) {
            unregisterReceiver(batteryReceiver);
            batteryReceiver = null;
        }

        if (cpuReceiver != null) {
            unregisterReceiver(cpuReceiver);
            cpuReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {

    }

    public class BatteryReceiver extends BroadcastReceiver {
        public int batteryLevel = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)){
                batteryLevel = intent.getIntExtra("level", 0);
                switch (channel) {
                    case 0:
                        binding.tvTitle.setText(batteryLevel + "%\nCharging...");
                        break;
                    case 1:
                        binding.tvTitle.setText(batteryLevel + "%\nBatterty");
                        break;
                }
            }
        }
    }

    public class CpuReceiver extends BroadcastReceiver {
        public int cpuTemperature;

        @Override
        public void onReceive(Context context, Intent intent) {
            cpuTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
            if (channel == 4) {
                binding.tvTitle.setText(cpuTemperature + "℃\nCPU");
            }
        }
    }
}
