/*
 * Answers an incoming call only once the microphone permission is held. The fragment asks through
 * requestRecordAudio and forwards its permission result to onPermissionResult; both paths end in
 * answerCall when access is granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;

import com.fennetec.tracker.fragments.call.IncomingCallFragment;
import permissions.dispatcher.PermissionUtils;

public final class CallPermissionHelper {

    private static final String[] RECORD_AUDIO_PERMISSION = {Manifest.permission.RECORD_AUDIO};
    /**
     * Request code matched in onPermissionResult; results for any other code are ignored.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;

    public static void requestRecordAudio(IncomingCallFragment fragment) {
        // If the permission is already granted, the call is answered without showing a system
        // dialog.
        if (PermissionUtils.hasSelfPermissions((Context) fragment.getActivity(), RECORD_AUDIO_PERMISSION)) {
            // we have necessary permission already
            fragment.answerCall();
        } else {
            fragment.requestPermissions(RECORD_AUDIO_PERMISSION, REQUEST_RECORD_AUDIO);
        }
    }

    public static void onPermissionResult(IncomingCallFragment fragment, int requestCode, int[] grantResults) {
        switch (requestCode)  {
            case REQUEST_RECORD_AUDIO:
                // Every entry in grantResults must be granted for the call to be answered.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    // permission granted
                    fragment.answerCall();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, RECORD_AUDIO_PERMISSION)) {
                    // denied and no rationale is to be shown any more
                    fragment.onPermissionDenied();
                } else {
                    // denied, but may be asked again: reset the controls
                    fragment.ivDiscard.setEnabled(true);
                    fragment.answerDragListener.returnToHome();
                }
                break;
        }
    }

}
