/*
 * Shows the result screen after one of four tools (antivirus, battery saver, phone boost, CPU
 * cooler) finishes. Which tool it was is chosen by the channel string passed in the intent.
 * createContentView inflates the layout and builds the binding, and initViews must run after it
 * because it uses that binding throughout. initViews sets the headline for the matching channel
 * and hides that tool's own card. It fills the other cards with random figures, and each card's
 * button starts its tool and closes this screen. Back navigation reopens MainActivity, and finish
 * posts an event when the channel is the battery one.
 */
package com.ralrobex.keep.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityFourcompleteBinding;
import com.ralrobex.keep.main.MainActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import ad.AdLoader;
import event.EventBusUtil;
import app.clean.core.AdUtils;
import app.clean.core.SystemUtils;

public class FourCompleteActivity extends BaseActivity {

    /**
     * Assigned only in createContentView after every child view is found, so it stays null until
     * then and any use before that throws.
     */
    public ActivityFourcompleteBinding binding;
    /**
     * Null when the activity was started without the extra; then no branch in initViews matches,
     * all four cards stay visible, and finish posts nothing.
     */
    public String channel;

    /**
     * The caller's channel is stored under the key "channle", and initViews reads that same key back.
     * Both spellings must change together, or channel arrives as null.
     */
    public static void open(Context context, String channel){
        Intent intent = new Intent(context, FourCompleteActivity.class);
        intent.putExtra("channle", channel);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(2131492902, null, false);
        // Bind every required child view; the first one missing is reported by its id
        int id;
        // Each step stores the id before looking it up, so when a lookup fails and break leaves
        // the labeled block, id still holds that failing id, the return is skipped, and control
        // falls through to the throw.
        missing:
        {
            id = 2131296337;
            FrameLayout adContainer = ViewBindings.findChildViewById(view, id);
            if (adContainer == null) break missing;
            id = 2131296507;
            ImageView antivirusIcon = ViewBindings.findChildViewById(view, id);
            if (antivirusIcon == null) break missing;
            id = 2131296510;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) break missing;
            id = 2131296511;
            ImageView batteryIcon = ViewBindings.findChildViewById(view, id);
            if (batteryIcon == null) break missing;
            id = 2131296516;
            ImageView cpuIcon = ViewBindings.findChildViewById(view, id);
            if (cpuIcon == null) break missing;
            id = 2131296521;
            ImageView phoneBoostIcon = ViewBindings.findChildViewById(view, id);
            if (phoneBoostIcon == null) break missing;
            id = 2131296672;
            RelativeLayout titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) break missing;
            id = 2131296673;
            RelativeLayout antivirusItem = ViewBindings.findChildViewById(view, id);
            if (antivirusItem == null) break missing;
            id = 2131296674;
            RelativeLayout batteryItem = ViewBindings.findChildViewById(view, id);
            if (batteryItem == null) break missing;
            id = 2131296675;
            RelativeLayout cpuItem = ViewBindings.findChildViewById(view, id);
            if (cpuItem == null) break missing;
            id = 2131296676;
            RelativeLayout phoneBoostItem = ViewBindings.findChildViewById(view, id);
            if (phoneBoostItem == null) break missing;
            id = 2131296793;
            TextView antivirusDesc = ViewBindings.findChildViewById(view, id);
            if (antivirusDesc == null) break missing;
            id = 2131296794;
            TextView antivirusButton = ViewBindings.findChildViewById(view, id);
            if (antivirusButton == null) break missing;
            id = 2131296796;
            TextView batteryDesc = ViewBindings.findChildViewById(view, id);
            if (batteryDesc == null) break missing;
            id = 2131296797;
            TextView batteryButton = ViewBindings.findChildViewById(view, id);
            if (batteryButton == null) break missing;
            id = 2131296806;
            TextView cpuDesc = ViewBindings.findChildViewById(view, id);
            if (cpuDesc == null) break missing;
            id = 2131296807;
            TextView cpuButton = ViewBindings.findChildViewById(view, id);
            if (cpuButton == null) break missing;
            id = 2131296815;
            TextView phoneBoostDesc = ViewBindings.findChildViewById(view, id);
            if (phoneBoostDesc == null) break missing;
            id = 2131296816;
            TextView phoneBoostButton = ViewBindings.findChildViewById(view, id);
            if (phoneBoostButton == null) break missing;
            id = 2131296817;
            TextView resultTitle = ViewBindings.findChildViewById(view, id);
            if (resultTitle == null) break missing;
            id = 2131296829;
            TextView resultDesc = ViewBindings.findChildViewById(view, id);
            if (resultDesc == null) break missing;
            id = 2131296830;
            TextView pageTitle = ViewBindings.findChildViewById(view, id);
            if (pageTitle == null) break missing;
            LinearLayout root = (LinearLayout) view;
            // The constructor takes the views by position, so two views of the same type passed in
            // the wrong order would compile but bind to the wrong fields.
            binding = new ActivityFourcompleteBinding(root, adContainer, antivirusIcon, backButton,
                    batteryIcon, cpuIcon, phoneBoostIcon, titleBar, antivirusItem, batteryItem, cpuItem,
                    phoneBoostItem, antivirusDesc, antivirusButton, batteryDesc, batteryButton, cpuDesc,
                    cpuButton, phoneBoostDesc, phoneBoostButton, resultTitle, resultDesc, pageTitle);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initViews() {
        // Read here, before the branches below and before finish consults it; the key must match
        // the one written in open.
        channel = this.getIntent().getStringExtra("channle");
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1.0f)
                .init();
        // The cast assumes the title bar's parent hands out margin parameters; the top margin
        // equal to the status bar height keeps the bar below the status bar.
        LinearLayout.MarginLayoutParams toolbarParam = (LinearLayout.MarginLayoutParams) binding.titleBar.getLayoutParams();
        toolbarParam.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onBackPressed normally finishes this activity, so the finish override still runs
                // after MainActivity is opened.
                MainActivity.open(FourCompleteActivity.this);
                FourCompleteActivity.this.onBackPressed();
            }
        });

        AdLoader.getInstance(this).loadAd(binding.adContainer, "ca-app-pub-0000000000000000/0000000000", null);
        // The literal sits on the left of equals so a null channel simply matches nothing instead
        // of throwing; each branch reports its own page event, sets the texts, and hides the card
        // for the tool that just ran, leaving the other three to offer.
        if ("channel_antivirus".equals(channel)) {
            YandexMetrica.reportEvent("havcomplete_page");
            binding.pageTitle.setText("Antivirus");
            binding.resultTitle.setText("ALL Safe");
            binding.resultDesc.setText("All apps are scanned");
            binding.antivirusItem.setVisibility(View.GONE);
        } else if ("channel_battery".equals(channel)) {
            YandexMetrica.reportEvent("hbcomplete_page");
            binding.pageTitle.setText("Battery Saver");
            binding.resultTitle.setText("OPTOMIZED");
            binding.resultDesc.setText("Battery Saved");
            binding.batteryItem.setVisibility(View.GONE);
        } else if ("channel_phoneboost".equals(channel)) {
            YandexMetrica.reportEvent("hpbcomplete_page");
            binding.pageTitle.setText("Phone Boost");
            binding.resultTitle.setText("OPTOMIZED");
            binding.resultDesc.setText("RAM freed");
            binding.phoneBoostItem.setVisibility(View.GONE);
        } else if ("channel_cpu".equals(channel)) {
            YandexMetrica.reportEvent("hcpucomplete_page");
            binding.pageTitle.setText("CPU Cooler");
            binding.resultTitle.setText("Cooled Down");
            binding.resultDesc.setText("CPU Temperature  is 48℃");
            binding.cpuItem.setVisibility(View.GONE);
        }
        // The figures in these four descriptions are random on each creation, not measured;
        // Html.fromHtml turns the font tag into a colored span around just the number.
        int virusCount = SystemUtils.randomInRange(25,20);
        binding.antivirusDesc.setText(Html.fromHtml("Nearly <font color='#FF3A5B'>"+ virusCount +"</font>" +
                " mobile phone viruses were detected last year. Scan to keep your phone safe"));

        int memUsed = SystemUtils.randomInRange(80,40);
        binding.phoneBoostDesc.setText(Html.fromHtml("RAM usage is up to <font color='#FF3A5B'>"+ memUsed +"%</font>" +
                " and phone runs slower.Boost now!"));

        int usedBatteryApp = SystemUtils.randomInRange(100,10);
        binding.batteryDesc.setText(Html.fromHtml("<font color='#FF3A5B'>"+ usedBatteryApp +"</font>" +
                " apps are consuming power ,optimize now for longer battery life."));

        int cpuTemprature = SystemUtils.randomInRange(30,20);
        binding.cpuDesc.setText(Html.fromHtml("The CPU temperature reaches <font color='#FF3A5B'>"+ cpuTemprature +"℃</font>" +
                ", try using CPU Cooler to cool down your phone!"));

        // Each card button starts its tool and then calls finish, so pressing back from that tool
        // does not return to this result screen.
        binding.antivirusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AntivirusActivity.open(FourCompleteActivity.this);
                finish();
            }
        });
        binding.phoneBoostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneBoostActivity.open(FourCompleteActivity.this);
                finish();
            }
        });
        binding.batteryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BatteryActivity.open(FourCompleteActivity.this);
                finish();
            }
        });
        binding.cpuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CpuActivity.open(FourCompleteActivity.this);
                finish();
            }
        });
    }

    /**
     * Nothing to load; all setup happens in initViews.
     */
    @Override
    public void initData() {

    }

    @Override
    public void finish() {
        // The parent finish runs first; every way this screen closes passes through here, either
        // directly from the card buttons or through onBackPressed from the back button and back
        // key, so the battery event is posted on any exit when the channel matches.
        super.finish();
        if ("channel_battery".equals(channel)){
            EventBusUtil.post("event_battery_back");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reopens MainActivity and triggers onBackPressed here, and the event is
        // still passed on to the parent handler, whose result is returned.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.open(FourCompleteActivity.this);
            FourCompleteActivity.this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
