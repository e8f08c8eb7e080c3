/*
 * Click handler for the internet dialog's OK button; it only clears the owner's
 * internetDialogShown flag and leaves the cached dialog in place.
 */
package unnamed;

import android.view.View;

final class InternetDialogDismissListener implements View.OnClickListener {
	private final DialogHelper owner;

	InternetDialogDismissListener(DialogHelper dialogHelper) {
		this.owner = dialogHelper;
	}

	public final void onClick(View view) {
		this.owner.internetDialogShown = false;
	}
}
