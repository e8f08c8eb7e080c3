package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.fragments.login.LoginMainFragment;

public final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final LoginMainFragment fragment;

    /**
     * Saves the switch state as the location-updates flag (the server switch). It then has RemoteApi
     * rebuild its client for the server that the switch chooses.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoginMainFragment fragment = this.fragment;

        fragment.getBaseActivity().getUserSettings();
        AppPreferences.setLocationUpdatesRequested(z);
        fragment.getBaseActivity().getApiHelper().updateSettings(fragment.getApp());
    }

    public LoginCheckedChangeListener(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
