/*
 * Storage permission gate for the my-profile fragment. requestStoragePermission opens the gallery
 * avatar picker if read access is already granted, and otherwise requests it under code 8.
 * onPermissionsResult opens the picker once access is granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import com.fennetec.tracker.fragments.main.settings.MainSettingsMyProfileFragment;
import permissions.dispatcher.PermissionUtils;

public final class MyProfilePermissions
{
	private static final String[] STORAGE_PERMISSIONS =
			new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

	public static void requestStoragePermission(MainSettingsMyProfileFragment target)
	{
		if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), STORAGE_PERMISSIONS)) {
			target.pickAvatarFromGallery();
		} else {
			target.requestPermissions(STORAGE_PERMISSIONS, 8);
		}
	}

	public static void onPermissionsResult(MainSettingsMyProfileFragment target,
										   int requestCode, int[] grantResults)
	{
		switch(requestCode)
		{
			case 8:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.pickAvatarFromGallery();
				} else  {

					// On denial, the toast shows only when the system would not show a rationale,
					// so a first plain refusal stays silent.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
						target.showPermissionRequiredToast();
					}
				}
				break;
		}
	}
}
