/*
 * Connects three rows of MainSettingsAccountSettingsFragment to its click handlers and also binds
 * the restore purchase row to a field. The views are kept here so unbind can remove their
 * listeners. Only tvRestorePurchase is a fragment field, so it is the only field nulled on the
 * target.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainSettingsAccountSettingsFragment_ViewBinding implements Unbinder {

    private MainSettingsAccountSettingsFragment target;

    private View restorePurchaseView;
    private View changePasswordView;
    private View deleteAccountView;

    public MainSettingsAccountSettingsFragment_ViewBinding(final MainSettingsAccountSettingsFragment target, View source) {
        this.target = target;

        // This view is both the tvRestorePurchase field and the click source for
        // restorePurchaseClick, so it is found once and then cast.
        restorePurchaseView = Utils.findRequiredView(source, R.id.main_account_settings_restore_purchase_text_view, "field 'tvRestorePurchase' and method 'restorePurchaseClick'");
        target.tvRestorePurchase = Utils.castView(restorePurchaseView, R.id.main_account_settings_restore_purchase_text_view, "field 'tvRestorePurchase'", TextView.class);
        restorePurchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.restorePurchaseClick();
            }
        });
        // The change password and delete rows bind only methods, so they are looked up as plain
        // Views without a type check.
        changePasswordView = Utils.findRequiredView(source, R.id.main_account_settings_change_password_text_view, "method 'changePasswordClick'");
        changePasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.changePasswordClick();
            }
        });
        deleteAccountView = Utils.findRequiredView(source, R.id.main_account_settings_delete_account_text_view, "method 'deleteAccountPurchase'");
        deleteAccountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.deleteAccountPurchase();
            }
        });
    }

    @Override
    public final void unbind() {
        MainSettingsAccountSettingsFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRestorePurchase = null;

        // Detaching each listener drops the views' reference to the fragment captured by the
        // anonymous classes.
        restorePurchaseView.setOnClickListener(null);
        restorePurchaseView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        deleteAccountView.setOnClickListener(null);
        deleteAccountView = null;
    }
}
