/*
 * Shows the app's dialogs for one activity: yes/cancel confirmations built with DialogBuilder, a
 * custom settings-status dialog when there is no network, a premium dialog fragment and a
 * location-mode prompt. Each show method first checks whether the activity is destroyed and
 * swallows exceptions from building or showing, so a failure just means no dialog. The cached
 * internet and server dialogs and their shown flags live here but are filled and toggled by the
 * separate dialog tasks and OK-button listeners.
 */
package unnamed;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.dialogs.PremiumOldDialog;

public final class DialogHelper {
	public BaseActivity activity;
	public boolean internetDialogShown = false;
	boolean serverDialogShown = false;
	Dialog internetDialog;
	Dialog serverDialog;

	public DialogHelper(BaseActivity activity) {
		this.activity = activity;
	}

	public final void showUnsavedChangesDialog(View.OnClickListener action) {
		// Every show method makes this check first and shows nothing for a destroyed activity.
		if (this.activity.isDestroyed()) {
			return;
		}

		try {
			DialogBuilder builder = new DialogBuilder(this.activity)
					.setTitle(R.string.dialog_exist_without_save_title)
					.setMessage(R.string.dialog_exist_without_save_message);
			builder.cancelable = true;
			builder.setPositiveButton(R.string.yes, action)
					.setCancelButton()
					.build()
					.show();
		} catch (Exception ignored) {
		}
	}

	public final void showDeleteAccountDialog(View.OnClickListener action) {
		if (this.activity.isDestroyed()) {
			return;
		}

		try {
			DialogBuilder builder = new DialogBuilder(this.activity)
					.setTitle(R.string.dialog_delete_account_title)
					.setMessage(R.string.dialog_delete_account_message);
			builder.cancelable = true;
			builder.setPositiveButton(R.string.yes, action)
					.setCancelButton()
					.build()
					.show();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Returns true when the activity is destroyed, or when there is no network, after trying to
	 * show the dialog even if showing threw; returns false only when the network is available,
	 * with no dialog shown.
	 */
	public final boolean showSettingsStatusDialog(DialogInterface.OnDismissListener onDismissListener) {
		if (this.activity.isDestroyed()) {
			return true;
		} else if (!NetworkUtils.isNetworkAvailable(this.activity)) {
			try {
				Dialog dialog = new Dialog(this.activity);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Window window = dialog.getWindow();
				if (window != null) {
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				}
				dialog.setCancelable(true);
				dialog.setOnDismissListener(onDismissListener);
				View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_settings_status, null);
				TextView actionBtnLeft = ButterKnife.findById(view, R.id.dialog_settings_negative_action_text_view);
				TextView actionBtnRight = ButterKnife.findById(view, R.id.dialog_settings_positive_action_text_view);
				TextView gpsStatus = ButterKnife.findById(view, R.id.dialog_settings_gps_text_view);
				TextView networkStatus = ButterKnife.findById(view, R.id.dialog_settings_network_text_view);
				View networkSeparator = ButterKnife.findById(view, R.id.dialog_settings_network_separator_view);
				TextView wifiStatus = ButterKnife.findById(view, R.id.dialog_settings_wifi_text_view);
				View wifiSeparator = ButterKnife.findById(view, R.id.dialog_settings_wifi_separator_view);
				// Only the GPS row stays visible, with the off icon; the network and wifi rows and
				// their separators are hidden.
				gpsStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_off, 0);
				networkStatus.setVisibility(View.GONE);
				networkSeparator.setVisibility(View.GONE);
				wifiStatus.setVisibility(View.GONE);
				wifiSeparator.setVisibility(View.GONE);
				// Both action listeners hold this dialog, so each can act on it when tapped.
				actionBtnLeft.setOnClickListener(new DismissListener(dialog));
				actionBtnRight.setOnClickListener(new LocationSettingsListener(this.activity, dialog));
				Point point = NetworkUtils.getScreenSize(this.activity);
				int margin = this.activity.getResources().getDimensionPixelSize(R.dimen.margin_large);
				// Width is screen width minus the large margin on each side; with a 1080 px screen
				// and a 48 px margin, 1080 - (48 << 1) = 984 px.
				int dialogWidth = point.x - (margin << 1);
				dialog.setContentView(view, new FrameLayout.LayoutParams(dialogWidth,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				dialog.show();
			} catch (Exception ignored) {
			}

			return true;
		} else {
			return false;
		}
	}

	public final void showPremiumOldDialog(FragmentManager fragmentManager) {
		// Shown only when the helper's activity is a MainActivity.
		if ( this.activity instanceof MainActivity && !this.activity.isDestroyed()) {
			try {
				new PremiumOldDialog().show(fragmentManager, null);
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Returns false for a destroyed activity and for connection types -1, 3 and 0; every other
	 * type returns true.
	 */
	public final boolean hasOtherLocationStatus() {
		if (this.activity.isDestroyed()) {
			return false;
		} else {
			int connType = NetworkUtils.getConnectionType(this.activity);
			boolean isCommonStatus = connType == -1 || connType == 3 || connType == 0;
			boolean hasOtherStatus = !isCommonStatus;
			return hasOtherStatus;
		}
	}

	public final void showLocationModeDialog(View.OnClickListener action, DialogInterface.OnCancelListener onCancelListener) {
		if (this.activity.isDestroyed()) {
			return;
		}

		try {
			DialogBuilder builder = new DialogBuilder(this.activity)
					.setTitle(R.string.dialog_setting_location_mode_title)
					.setMessage(R.string.dialog_setting_location_mode_message);
			builder.cancelable = true;
			DialogBuilder buttonsBuilder = builder.setPositiveButton(R.string.settings, action)
					.setCancelButton();
			// The cancel listener is placed on the builder returned by setCancelButton, before
			// build runs.
			buttonsBuilder.cancelListener = onCancelListener;
			buttonsBuilder.build()
					.show();
		} catch (Exception ignored) {
		}
	}
}
