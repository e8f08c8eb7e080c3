/*
 * Storage permission gate for the other-profile fragment. requestStoragePermission opens the
 * avatar picker if read access is already granted, and otherwise requests it under code 9.
 * onPermissionsResult opens the picker once access is granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import com.fennetec.tracker.fragments.main.settings.MainSettingsOtherProfileFragment;
import permissions.dispatcher.PermissionUtils;

public final class OtherProfilePermissions
{
	private static final String[] STORAGE_PERMISSIONS =
			new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

	public static void requestStoragePermission(MainSettingsOtherProfileFragment target)
	{

		if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), STORAGE_PERMISSIONS)) {
			target.openAvatarPicker();
		} else {
			target.requestPermissions(STORAGE_PERMISSIONS, 9);
		}
	}

	public static void onPermissionsResult(MainSettingsOtherProfileFragment target, int requestCode,
										   int[] grantResults)
	{

		switch (requestCode) {
			case 9:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.openAvatarPicker();
				} else {
					// On denial, showPermissionDenied runs only when the system would not show a
					// rationale, so a first refusal stays silent.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
						target.showPermissionDenied();
					}
				}
				break;
		}
	}
}
