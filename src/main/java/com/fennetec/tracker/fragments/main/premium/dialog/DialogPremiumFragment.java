/*
 * Shows a premium upsell panel whose message and icon depend on which feature the caller asked
 * about. newInstance stores the chosen FragmentType in the arguments under the "TYPE" key.
 * initViews reads it back after the views are bound. It sets the title from the app name, then
 * picks one message and icon pair per type.
 */
package com.fennetec.tracker.fragments.main.premium.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import unnamed.BaseFragment;

public class DialogPremiumFragment extends BaseFragment {

    @BindView(R.id.dialog_fragment_premium_logo_image_view)
    ImageView ivLogo;
    @BindView(R.id.dialog_fragment_premium_title_text_view)
    TextView tvTitle;
    @BindView(R.id.dialog_fragment_premium_message_text_view)
    TextView tvMessage;

    /**
     * Passing the type through arguments rather than a field lets it survive the fragment being
     * recreated by the framework.
     */
    public static DialogPremiumFragment newInstance(FragmentType type) {
        DialogPremiumFragment fragment = new DialogPremiumFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_premium_fragment;
    }

    @Override
    protected final void initViews() {
        tvTitle.setText(getString(R.string.dialog_premium_title, getString(R.string.app_name)));
        Bundle bundle = getArguments();
        // With no arguments or a null type, only the title is set. The message and logo keep
        // whatever the layout declares.
        if (bundle != null) {
            FragmentType fragmentType = (FragmentType) bundle.get("TYPE");
            if (fragmentType != null) {
                int message;
                int icon;
                switch (fragmentType) {
                    case LOCATION:
                        message = R.string.dialog_premium_message_location;
                        icon = R.mipmap.ic_premium_map;
                        break;
                    case REMOVE_ADS:
                        message = R.string.dialog_premium_message_remove_ads;
                        icon = R.mipmap.ic_premium_ad;
                        break;
                    case VIDEO_CALL:
                        message = R.string.dialog_premium_message_video_chat;
                        icon = R.mipmap.ic_premium_video_chat;
                        break;
                    default:
                        // A constant without a case here returns early and leaves the message and
                        // logo as laid out.
                        return;
                }
                tvMessage.setText(message);
                ivLogo.setImageResource(icon);
            }
        }
    }

    public enum FragmentType {
        REMOVE_ADS,
        LOCATION,
        VIDEO_CALL,
    }
}
