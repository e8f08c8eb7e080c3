/*
 * Assigns the three password fields of MainSettingsChangePasswordFragment from the inflated
 * layout. It wires the change button to changePasswordClick through a debouncing listener. The
 * button is not a fragment field, so it is kept here only for unbind. unbind clears the three
 * fields, removes the listener and throws if called a second time.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainSettingsChangePasswordFragment_ViewBinding implements Unbinder {
    private MainSettingsChangePasswordFragment target;

    private View changePasswordView;

    public MainSettingsChangePasswordFragment_ViewBinding(final MainSettingsChangePasswordFragment target, View source) {
        this.target = target;

        target.acetCurrentPassword = Utils.findRequiredViewAsType(source, R.id.main_change_password_current_password_app_compat_edit_text, "field 'acetCurrentPassword'", AppCompatEditText.class);
        target.acetNewPassword = Utils.findRequiredViewAsType(source, R.id.main_change_password_new_password_app_compat_edit_text, "field 'acetNewPassword'", AppCompatEditText.class);
        target.acetRepeatNewPassword = Utils.findRequiredViewAsType(source, R.id.main_change_password_repeat_new_password_app_compat_edit_text, "field 'acetRepeatNewPassword'", AppCompatEditText.class);
        // The description names only the method because the button has no field; a missing view
        // still throws here.
        changePasswordView = Utils.findRequiredView(source, R.id.main_change_password_change_text_view, "method 'changePasswordClick'");
        // Debouncing drops clicks that arrive before its posted re-enable runs on the main thread.
        changePasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.changePasswordClick();
            }
        });
    }

    @Override
    public final void unbind() {
        MainSettingsChangePasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acetCurrentPassword = null;
        target.acetNewPassword = null;
        target.acetRepeatNewPassword = null;

        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
    }
}
