/*
 * Click listener that cancels the dialog, which runs its cancel listener, and then also calls
 * dismiss on it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        this.dialog.dismiss();
    }
}
