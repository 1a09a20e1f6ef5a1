/*
 * Hosts a two-tab screen in which a home fragment and a mine fragment share one container. Tapping
 * a tab row swaps which fragment is visible by hiding the other in a fragment transaction, not by
 * replacing it. createContentView binds the view tree by hand, and initViews uses that binding, so
 * it must run afterwards; it wires both tab listeners and then opens the home tab. Fragments are
 * recovered after recreation by the tags "Fragment_Home" and "Fragment_Mine", and currentFragment
 * records the visible one. The back key shows an exit dialog until featureUsed is set, either by
 * that dialog's confirm button or by a sticky event.
 */
package com.ralrobex.keep.main;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.databinding.ActivityMainBinding;
import com.ralrobex.keep.utils.eventbus.BindEventBus;
import com.ralrobex.keep.R;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import dialog.ExitConfirmDialog;
import event.EventBusUtil;
import callback.ExitDialogListener;

@BindEventBus
public class MainActivity extends BaseActivity {

    /**
     * Launches this activity with a plain explicit intent that carries no extras or flags.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Null until the tab is first opened; then taken from the fragment manager by tag if a
     * restored copy exists, otherwise created new, so a restored fragment is reused rather than
     * added a second time.
     */
    public Fragment_Home homeFragment;
    public Fragment_Mine mineFragment;

    /**
     * The fragment now visible in the container. Tab listeners compare it by reference to ignore
     * taps on the active tab, and transactions pass it to hide() when switching.
     */
    public Fragment currentFragment;
    /**
     * Assigned only in createContentView; initViews, showHomeTab and updateTabState all
     * dereference it.
     */
    public ActivityMainBinding binding;
    /**
     * While false, the back key opens the exit dialog. It becomes true by confirming that dialog
     * or through the "event_fun_use" sticky event, and nothing in this class sets it back to
     * false.
     */
    public boolean featureUsed;

    /**
     * Inflates the layout with no parent and checks each required child in turn. missingId is set
     * to the ID about to be looked up, so the first lookup that returns null is the one named in
     * the exception.
     */
    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(2131492904, null, false);
        int missingId = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(view, R.id.container);
        if (container != null) {
            missingId = 2131296528;
            ImageView homeIcon = ViewBindings.findChildViewById(view, 2131296528);
            if (homeIcon != null) {
                missingId = 2131296529;
                ImageView mineIcon = ViewBindings.findChildViewById(view, 2131296529);
                if (mineIcon != null) {
                    missingId = 2131296561;
                    LinearLayout homeTab = ViewBindings.findChildViewById(view, 2131296561);
                    if (homeTab != null) {
                        missingId = 2131296563;
                        LinearLayout mineTab = ViewBindings.findChildViewById(view, 2131296563);
                        if (mineTab != null) {
                            missingId = 2131296842;
                            TextView homeText = ViewBindings.findChildViewById(view, 2131296842);
                            if (homeText != null) {
                                missingId = 2131296836;
                                TextView mineText = ViewBindings.findChildViewById(view, 2131296836);
                                if (mineText != null) {
                                    // The inflated root must itself be a LinearLayout, or this
                                    // cast throws ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new ActivityMainBinding(root, container, homeIcon, mineIcon,
                                            homeTab, mineTab, homeText, mineText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {
        // Switches the status bar to dark text before the tabs are wired.
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init();
        binding.homeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab that is already showing does nothing; otherwise showHomeTab
                // handles the lookup, the transaction and the highlight.
                if (currentFragment == homeFragment) {
                    return;
                }
                showHomeTab();
            }
        });
        binding.mineTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reported before the early return, so taps on the already active tab are counted
                // too.
                YandexMetrica.reportEvent("me.tab");
                if (currentFragment == mineFragment) return;
                // Resolved once per activity instance: the fragment restored under the tag is
                // reused, and a new one is built only when none is found.
                if (mineFragment == null) {
                    Fragment fragment = getSupportFragmentManager()
                            .findFragmentByTag("Fragment_Mine");
                    if (fragment != null && fragment instanceof Fragment_Mine) {
                        mineFragment = (Fragment_Mine) fragment;
                    } else {
                        mineFragment = new Fragment_Mine();
                    }
                }

                // The fragment is already in the manager, so only its visibility changes, and only
                // if it is hidden.
                if (mineFragment.isAdded()) {
                    if (mineFragment.isHidden()) {
                        // commitAllowingStateLoss lets the swap go ahead even after the activity
                        // state has been saved; the change may then be lost if the activity is
                        // restored.
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(mineFragment)
                                .hide(currentFragment)
                                .commitAllowingStateLoss();
                        currentFragment = mineFragment;
                    }
                } else {

                    // Not yet added through this reference. With a current fragment, it is added
                    // under the tag unless a fragment already holds that tag, and the current one
                    // is hidden in the same transaction.
                    if (currentFragment != null) {
                        if (getSupportFragmentManager().findFragmentByTag("Fragment_Mine") == null) {
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.container, mineFragment, "Fragment_Mine")
                                    .hide(currentFragment)
                                    .commitAllowingStateLoss();
                        } else {
                            // A fragment already carries the tag, so this shows the reference
                            // instead of adding a second fragment with the same tag.
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .show(mineFragment)
                                    .hide(currentFragment)
                                    .commitAllowingStateLoss();
                        }
                    } else {
                        // With nothing current, the tag lookup decides between a plain add and a
                        // show-and-hide against the tagged fragment.
                        Fragment fragment = getSupportFragmentManager()
                                .findFragmentByTag("Fragment_Mine");
                        if (fragment == null) {
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .add(R.id.container, mineFragment, "Fragment_Mine")
                                    .commitAllowingStateLoss();
                        } else {
                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .show(mineFragment)
                                    .hide(fragment)
                                    .commitAllowingStateLoss();
                        }
                    }

                    // Set after whichever transaction ran, so the next tap on this tab returns
                    // early.
                    currentFragment = mineFragment;
                }
                // Index 1 applies the mine-tab styling.
                updateTabState(1);
            }
        });

        // Home is the starting tab; after recreation this call also picks up a restored home
        // fragment.
        showHomeTab();
    }

    /**
     * Does for the home fragment what the mine listener does: resolve the instance by tag, then
     * either toggle visibility if it is already added or add it to the container, record it as
     * current and highlight tab 0. The initial call from initViews is the only caller that does
     * not first check whether home is already current.
     */
    public final void showHomeTab() {
        if (homeFragment == null) {
            Fragment fragment = getSupportFragmentManager()
                    .findFragmentByTag("Fragment_Home");
            if (fragment != null && fragment instanceof Fragment_Home) {
                homeFragment = (Fragment_Home) fragment;
            } else {
                homeFragment = new Fragment_Home();
            }
        }

        if (homeFragment.isAdded()) {
            if (homeFragment.isHidden()) {
                // A recreated activity has no current fragment yet: the restored mine one is shown.
                if (currentFragment == null) {
                    currentFragment = getSupportFragmentManager().findFragmentByTag("Fragment_Mine");
                }
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(homeFragment)
                        .hide(currentFragment)
                        .commitAllowingStateLoss();
            }
            // Shown now, or already shown when the activity was recreated.
            currentFragment = homeFragment;
        } else {

            // Adds home under its tag and hides the current fragment in one transaction, so only
            // one fragment is visible once it commits.
            if (currentFragment != null) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, homeFragment, "Fragment_Home")
                        .hide(currentFragment)
                        .commitAllowingStateLoss();
            } else {
                // No current fragment: add fresh when nothing holds the tag, otherwise show this
                // reference and hide the tagged one.
                Fragment fragment = getSupportFragmentManager()
                        .findFragmentByTag("Fragment_Home");
                if (fragment == null) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.container, homeFragment, "Fragment_Home")
                            .commitAllowingStateLoss();
                } else {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .show(homeFragment)
                            .hide(fragment)
                            .commitAllowingStateLoss();
                }

            }

            currentFragment = homeFragment;
        }

        updateTabState(0);
    }

    /**
     * Nothing to load; all tab state is set up in initViews.
     */
    @Override
    public void initData() {
    }

    // Highlights the icon and text of the selected tab (0 = home, 1 = mine)
    public final void updateTabState(int tabPosition) {
        // Each case sets both tabs, so the previously selected tab is reset. The two text colours
        // simply trade places between the texts, while each tab has its own selected and
        // unselected image. A value other than 0 or 1 matches no case and leaves both tabs
        // unchanged.
        switch (tabPosition) {
            case 0:
                binding.homeIcon.setImageResource(2131558434);
                binding.mineIcon.setImageResource(2131558444);

                binding.homeText.setTextColor(getResources().getColor(2131099705));
                binding.mineText.setTextColor(getResources().getColor(2131099709));
                break;

            case 1:
                binding.mineIcon.setImageResource(2131558445);
                binding.homeIcon.setImageResource(2131558432);

                binding.mineText.setTextColor(getResources().getColor(2131099705));
                binding.homeText.setTextColor(getResources().getColor(2131099709));
                break;
        }
    }

    /**
     * Only the back key is intercepted, and only while featureUsed is false; returning true
     * consumes the press, so the activity stays open until the dialog is answered. Confirm marks
     * the feature used and opens CleanActivity without finishing this activity, and cancel
     * finishes it. Once featureUsed is true, back and all other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!featureUsed) {
                new ExitConfirmDialog(this, new ExitDialogListener() {
                    @Override
                    public void onConfirm() {
                        featureUsed = true;
                        CleanActivity.open(MainActivity.this);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }).show();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStickyEvent(EventBusUtil.EventMessage eventMessage) {
        // Keys other than "event_fun_use" are ignored. Setting the flag here means the next back
        // press skips the exit dialog.
        if ("event_fun_use".equals(eventMessage.key)) {
            featureUsed = true;
        }
    }
}
