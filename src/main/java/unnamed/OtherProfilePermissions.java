package unnamed;

import android.Manifest;
import android.content.Context;

import com.fennetec.tracker.fragments.main.settings.MainSettingsOtherProfileFragment;

/**
 * Same flow as the own-profile screen, but code 9 links the request to its case below.
 */
public final class OtherProfilePermissions
{
	private static final String[] STORAGE_PERMISSIONS =
			new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

	public static void requestStoragePermission(MainSettingsOtherProfileFragment target)
	{

		if (dsk.a((Context) target.getActivity(), STORAGE_PERMISSIONS)) {
			target.openAvatarPicker();
		} else {
			dsk.a(target, STORAGE_PERMISSIONS, 9);
		}
	}

	public static void onPermissionsResult(MainSettingsOtherProfileFragment target, int requestCode,
										   int[] grantResults)
	{

		switch (requestCode) {
			case 9:
				if (dsk.a(grantResults)) {
					target.openAvatarPicker();
				} else {
					// On refusal, the toast appears only when this second check returns false.
					if (!dsk.a(target, STORAGE_PERMISSIONS)) {
						target.showPermissionDenied();
					}
				}
				break;
		}
	}
}
