/*
 * Click handler for the server dialog's OK button that only clears the owner's serverDialogShown
 * flag.
 */
package unnamed;

import android.view.View;

final class ServerDialogDismissListener implements View.OnClickListener {
    private final DialogHelper owner;

    ServerDialogDismissListener(DialogHelper dialogHelper) {
        this.owner = dialogHelper;
    }

    public final void onClick(View view) {
        this.owner.serverDialogShown = false;
    }
}
