/*
 * Calls the main page fragment's premium-dismissed handler whenever the dialog it is registered on
 * is cancelled, such as by a back press or a touch outside.
 */
package unnamed;

import android.content.DialogInterface;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final MainPageFragment fragment;
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        fragment.onPremiumDismissed();
    }

    public DialogCancelListener(MainPageFragment fragment) {
        this.fragment = fragment;
    }
}
