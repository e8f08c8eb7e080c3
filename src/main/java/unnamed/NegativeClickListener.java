/*
 * Handles the negative button of a DialogBuilder dialog. It always cancels, which fires any cancel
 * listener, dismisses again when cancelable is set, and then runs the caller's listener if there
 * is one.
 */
package unnamed;

import android.view.View;

 final class NegativeClickListener implements View.OnClickListener {
    private final DialogBuilder builder;

    NegativeClickListener(DialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View v) {
        this.builder.dialog.cancel();
        if (this.builder.cancelable) {
            this.builder.dialog.dismiss();
        }
        if (this.builder.negativeListener != null) {
            this.builder.negativeListener.onClick(v);
        }
    }
}
