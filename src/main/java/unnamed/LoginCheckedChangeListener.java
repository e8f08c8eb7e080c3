package unnamed;

import android.widget.CompoundButton;

import com.fennetec.tracker.fragments.login.LoginMainFragment;

public final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final LoginMainFragment fragment;

    /**
     * Saves the switch state as the production server flag. It then has RemoteApi
     * rebuild its client for the server that the switch chooses.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        LoginMainFragment fragment = this.fragment;

        fragment.getBaseActivity().getUserSettings();
        AppPreferences.setProductionServer(checked);
        fragment.getBaseActivity().getApiHelper().updateSettings(fragment.getApp());
    }

    public LoginCheckedChangeListener(LoginMainFragment fragment) {
        this.fragment = fragment;
    }
}
