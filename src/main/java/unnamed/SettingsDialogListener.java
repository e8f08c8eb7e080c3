/*
 * Click listener that opens the general system settings screen from the activity, then dismisses
 * the dialog whether or not the user changes anything there.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class SettingsDialogListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final Dialog dialog;

    public SettingsDialogListener(BaseActivity baseActivity, Dialog dialog) {
        this.activity = baseActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent("android.settings.SETTINGS"));
        this.dialog.dismiss();
    }
}
