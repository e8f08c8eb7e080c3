/*
 * Runnable that shows the owner's server-error dialog, with title and message taken from string
 * resources, and records whether showing worked in the owner's serverDialogShown flag.
 */
package unnamed;

import com.fennetec.tracker.R;

public final class ServerDialogTask implements Runnable {
    private final DialogHelper owner;
    private final String message;

    public ServerDialogTask(DialogHelper dialogHelper, String message) {
        this.owner = dialogHelper;
        this.message = message;
    }

    public final void run() {
        DialogHelper owner = this.owner;

        try {
            String message = owner.activity.getString(R.string.dialog_server_message);
            // The dialog is built only on the first run; later runs show the same cached instance.
            if (owner.serverDialog == null) {
                DialogBuilder builder = new DialogBuilder(owner.activity)
                        .setTitle(owner.activity.getString(R.string.dialog_server_title))
                        .setMessage(message)
                        .setPositiveButton(R.string.ok, new ServerDialogDismissListener(owner));
                builder.cancelable = true;
                owner.serverDialog = builder.build();
            }

            owner.serverDialog.show();
            owner.serverDialogShown = true;
        } catch (Exception ignored) {
            // Any failure leaves the flag false.
            owner.serverDialogShown = false;
        }

    }
}
