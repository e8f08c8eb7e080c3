package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Gives access to a host activity and starts activities for a result.
 */
interface ActivityHost {
    /**
     * requestCode identifies this launch when its result comes back.
     */
    void launchForResult(Intent intent, int requestCode);

    Activity getActivity();
}
