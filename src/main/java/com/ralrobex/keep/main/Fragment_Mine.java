/*
 * Shows the "me" screen: onCreateView binds seven views, and onViewCreated offsets the header
 * below the status bar and links the about and setting rows to their activities. junkSize comes
 * from the sticky event_cleansize_notify event that Fragment_Home posts. updateSizeText shows it
 * as a number and a separate unit label. The sticky event may arrive before or after the view
 * exists, so both onStickyEvent and onViewCreated call updateSizeText.
 */
package com.ralrobex.keep.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.clean.core.AdUtils;
import app.clean.core.SizeFormatter;

import com.ralrobex.keep.base.BaseFragment;
import com.ralrobex.keep.databinding.FragmentMineBinding;
import com.ralrobex.keep.utils.eventbus.BindEventBus;
import com.yandex.metrica.YandexMetrica;

import event.EventBusUtil;

@BindEventBus
public class Fragment_Mine extends BaseFragment {

    /**
     * Null until onCreateView; updateSizeText checks for that.
     */
    public FragmentMineBinding binding;
    /**
     * Bytes from the last event_cleansize_notify event; 0 until one arrives, which is what
     * onViewCreated then shows.
     */
    public long junkSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(2131492942, null, false);
        // Manual view binding; the id of the first missing view is reported
        int id = 2131296468;
        FrameLayout header = ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = 2131296505;
            ImageView avatar = ViewBindings.findChildViewById(view, id);
            if (avatar != null) {
                id = 2131296522;
                ImageView banner = ViewBindings.findChildViewById(view, id);
                if (banner != null) {
                    id = 2131296671;
                    RelativeLayout aboutButton = ViewBindings.findChildViewById(view, id);
                    if (aboutButton != null) {
                        id = 2131296677;
                        RelativeLayout settingButton = ViewBindings.findChildViewById(view, id);
                        if (settingButton != null) {
                            id = 2131296812;
                            TextView sizeText = ViewBindings.findChildViewById(view, id);
                            if (sizeText != null) {
                                id = 2131296831;
                                TextView unitText = ViewBindings.findChildViewById(view, id);
                                if (unitText != null) {
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new FragmentMineBinding(root, header, avatar, banner,
                                            aboutButton, settingButton, sizeText, unitText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returns null; id names the missing view.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewGroup.MarginLayoutParams layoutParams
                = (ViewGroup.MarginLayoutParams) binding.header.getLayoutParams();
        // Left and right margins are 22dp each, and the top is the status bar height plus 24dp,
        // all converted to pixels by dpToPx, so the header clears the status bar with extra space.
        layoutParams.setMargins(
                AdUtils.dpToPx(requireContext(), 22), 
                AdUtils.getStatusBarHeight(requireContext()) + AdUtils.dpToPx(requireContext(), 24), 
                AdUtils.dpToPx(requireContext(), 22), 0);

        binding.aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("meabout.btn");
                AboutActivity.open(requireActivity());
            }
        });

        binding.settingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("set.btn");
                SettingActivity.open(requireActivity());
            }
        });

        updateSizeText();
    }

    public final void updateSizeText() {
        // Skips the update when the view is not built yet, for example when a sticky event is
        // delivered before onCreateView. junkSize is still kept, and onViewCreated shows it later.
        if (binding == null || binding.sizeText == null) return;
        String[] sizeResult = SizeFormatter.format(junkSize);
        // Number and unit go to separate labels, unlike Fragment_Home, which joins them.
        binding.sizeText.setText(sizeResult[0]);
        binding.unitText.setText(sizeResult[1]);
    }

    @Override
    public void onStickyEvent(EventBusUtil.EventMessage eventMessage) {
        if ("event_cleansize_notify".equals(eventMessage.key)) {
            // The cast unboxes the Long that Fragment_Home posts; data of any other type throws
            // ClassCastException.
            junkSize = (long) eventMessage.data;
            updateSizeText();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Counts each return to this screen through a hide/show switch, not its first creation.
        if (!hidden) {
            YandexMetrica.reportEvent("me_page");
        }
    }
}
