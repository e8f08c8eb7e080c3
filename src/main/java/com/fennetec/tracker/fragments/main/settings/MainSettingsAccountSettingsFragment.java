/*
 * Shows account settings with password change and account deletion; the restore purchase entry is
 * hidden in initViews. Deletion opens a confirmation dialog built with an
 * AccountSettingsClickListener for this fragment. deleteAccount calls the delete API, logs out on
 * success and passes other failures to the base class error handling.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;

import unnamed.AccountSettingsClickListener;
import unnamed.BaseMainFragment;
import unnamed.NetworkUtils;

public class MainSettingsAccountSettingsFragment extends BaseMainFragment {

    @BindView(R.id.main_account_settings_restore_purchase_text_view)
    TextView tvRestorePurchase;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_settings_account_settings;
    }

    @Override
    protected final void initViews() {
        tvRestorePurchase.setVisibility(View.GONE);
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_account_settings;
    }

    @Override
    public final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_account_settings);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @OnClick
    protected void changePasswordClick() {
        addFragment(new MainSettingsChangePasswordFragment(), "MainSettingsChangePasswordFragment");
    }

    @OnClick
    protected void restorePurchaseClick() {

    }

    @OnClick
    protected void deleteAccountPurchase() {
        // When offline, no dialog appears and nothing is sent. The activity is asked to refresh
        // its UI instead.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
            return;
        }
        getBaseActivity().getLoadingHelper().showDeleteAccountDialog(new AccountSettingsClickListener(this));
    }

    public final void deleteAccount() {
        // hideLoading runs first in the success callback, whether or not the response succeeded.
        // Stream errors go to loadingErrorHandler instead.
        showLoading();
        getBaseActivity().getApiHelper().deleteAccount()
                .subscribe(response -> {
                    hideLoading();
                    if (response.isSuccess()) {
                        getMainActivity().logout();
                    } else {
                        handleApiError(response);
                    }
                }, loadingErrorHandler);
    }
}
