package unnamed;

import android.content.Context;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.CallActivity;
import android.support.v4.app.ActivityCompat;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission helper for recording audio in {@link CallActivity}.
 */
public final class AudioPermissionHelper {
    private static final String[] PERMISSIONS = new String[]{android.Manifest.permission.RECORD_AUDIO};

    /**
     * Connects to the call if the permission has already been granted.
     * Otherwise, requests the permission.
     *
     * @param target the activity that records audio
     */
    public static void requestRecordAudio(CallActivity target) {
        // Connects right away when RECORD_AUDIO is already held.
        if (PermissionUtils.hasSelfPermissions((Context) target, PERMISSIONS)) {
            target.connectToCall();
        } else {
            // Request code 0 must match case 0 in onPermissionResult, or the result is ignored.
            ActivityCompat.requestPermissions(target, PERMISSIONS, 0);
        }
    }

    /**
     * Processes permission grant results.
     * <p>
     * If the permission is granted, connects to the call. If it is denied and no rationale
     * should be shown, shows a toast informing the user that the permission is needed.
     *
     * @param target the activity that records audio
     * @param grantResults the permission grant results
     */
    public static void onPermissionResult(CallActivity target, int requestCode, int[] grantResults) {
        // Results for any other request code do nothing.
        switch (requestCode) {
            case 0:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.connectToCall();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                    target.showToast(R.string.toast_need_permission);
                }
                break;
            default:
                break;
        }
    }
}
