/*
 * Click listener that opens the system location source settings from the activity and then
 * dismisses the dialog, which stays closed even if the user returns without changing anything.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class LocationSettingsListener implements View.OnClickListener {
    private final BaseActivity activity;
    private final Dialog dialog;

    public LocationSettingsListener(BaseActivity baseActivity, Dialog dialog) {
        this.activity = baseActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        this.dialog.dismiss();
    }
}
