/*
 * Click handler for the rate dialog that composes a feedback email and passes it to the system
 * chooser. The subject joins the app name and a feedback label with a space. The body lists the
 * system, the device model, a fixed app version and the stored user id, each after its localized
 * label. The rate dialog is dismissed once the chooser has been started.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.dialogs.RateUsDialog;

public final class FeedbackEmailListener implements View.OnClickListener {
    private final RateUsDialog dialog;

    public FeedbackEmailListener(RateUsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        RateUsDialog rateUsDialog = this.dialog;
        StringBuilder sb = new StringBuilder();
        sb.append(rateUsDialog.activity.getString(R.string.app_name));
        sb.append(" ");
        sb.append(rateUsDialog.activity.getString(R.string.feedback));
        String stringBuilder = sb.toString();
        StringBuilder sb2 = new StringBuilder();
        // The feedback text is followed directly by the system label with no separator; every
        // later line ends with a newline.
        sb2.append(rateUsDialog.activity.getString(R.string.feedback_email_text));
        sb2.append(rateUsDialog.activity.getString(R.string.system));
        sb2.append(" ");
        sb2.append(rateUsDialog.activity.getString(R.string.android));
        sb2.append("\n");
        sb2.append(rateUsDialog.activity.getString(R.string.model));
        sb2.append(" ");
        rateUsDialog.activity.getMApp().appComponent.getDeviceInfo();
        sb2.append(DeviceInfo.getDeviceModel());
        sb2.append("\n");
        sb2.append(rateUsDialog.activity.getString(R.string.app_version));
        sb2.append(" 1.3.1\n");
        sb2.append(rateUsDialog.activity.getString(R.string.user_id));
        sb2.append(" ");
        rateUsDialog.activity.getUserSettings();
        sb2.append(AppPreferences.getUserId());
        sb2.append("\n");
        String stringBuilder2 = sb2.toString();
        // A SEND intent with an email item type and the new-task flag; the chooser lets the user
        // pick any app that accepts it.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("vnd.android.cursor.item/email");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
        intent.putExtra("android.intent.extra.SUBJECT", stringBuilder);
        intent.putExtra("android.intent.extra.TEXT", stringBuilder2);
        rateUsDialog.activity.startActivity(Intent.createChooser(intent, "Send feedback using..."));
        rateUsDialog.dialog.dismiss();
    }
}
