/*
 * Runnable that shows the owner's internet dialog and records whether showing worked in the
 * owner's internetDialogShown flag.
 */
package unnamed;

import com.fennetec.tracker.R;

public final class InternetDialogTask implements Runnable {
	private final DialogHelper owner;

	public InternetDialogTask(DialogHelper dialogHelper) {
		this.owner = dialogHelper;
	}

	public final void run() {
		DialogHelper owner = this.owner;

		try {
			// The dialog is built only on the first run; later runs show the same cached instance.
			if (owner.internetDialog == null) {
				DialogBuilder builder = new DialogBuilder(owner.activity)
						.setTitle(owner.activity.getString(R.string.dialog_internet_title))
						.setMessage(owner.activity.getString(R.string.dialog_internet_message))
						.setPositiveButton(R.string.ok, new InternetDialogDismissListener(owner));
				builder.cancelable = true;
				owner.internetDialog = builder.build();
			}

			owner.internetDialog.show();
			owner.internetDialogShown = true;
		} catch (Exception e) {
			// Any failure leaves the flag false.
			owner.internetDialogShown = false;
		}
	}
}
