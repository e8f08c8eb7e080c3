/*
 * Handles the positive button of a DialogBuilder dialog. It dismisses only when the builder is
 * cancelable, then calls the caller's listener if one is set.
 */
package unnamed;

import android.view.View;

 final class PositiveClickListener implements View.OnClickListener {
    private final DialogBuilder builder;

    PositiveClickListener(DialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void onClick(View v) {
        if (this.builder.cancelable) {
            this.builder.dialog.dismiss();
        }
        if (this.builder.positiveListener != null) {
            this.builder.positiveListener.onClick(v);
        }
    }
}
