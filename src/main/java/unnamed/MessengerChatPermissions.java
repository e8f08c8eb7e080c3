/*
 * Runtime permission gate for the messenger chat fragment. Each request method runs its action at
 * once if storage or microphone access is already held, and otherwise asks the system.
 * onPermissionsResult finishes the flow when the answer comes back. Request codes 5 and 4 link
 * each request to its result branch, so the fragment must forward its permission result here with
 * the same code.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;
import permissions.dispatcher.PermissionUtils;

public final class MessengerChatPermissions
{
	private static final String[] STORAGE_PERMISSIONS =
			new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
	private static final String[] RECORD_AUDIO_PERMISSIONS =
			new String[]{Manifest.permission.RECORD_AUDIO};

	public static void requestStoragePermission(MainMessengerChatFragment target)
	{
		if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), STORAGE_PERMISSIONS)) {
			target.openImagePicker();
		} else {
			target.requestPermissions(STORAGE_PERMISSIONS, 5);
		}
	}

	public static void requestAudioPermission(MainMessengerChatFragment target)
	{
		if (PermissionUtils.hasSelfPermissions((Context) target.getActivity(), RECORD_AUDIO_PERMISSIONS)) {
			target.startCall();
		} else {
			target.requestPermissions(RECORD_AUDIO_PERMISSIONS, 4);
		}
	}

	public static void onPermissionsResult(MainMessengerChatFragment target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case 5:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.openImagePicker();
				}
				// A storage denial does nothing further.
				break;
			case 4:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.startCall();
				} else {
					// After a denied microphone request, the toast shows only when the system
					// would not show a rationale, for example after the user has chosen never to
					// be asked again.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, RECORD_AUDIO_PERMISSIONS)) {
						target.showPermissionToast();
					}

				}
				break;
		}
	}
}
