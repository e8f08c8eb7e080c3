/*
 * Holds a session, a callback and a component name, and passes URIs to the session's a method
 * together with the callback.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;
import android.os.RemoteException;

public final class CustomTabsLauncher {
    private final Object lock = new Object();
    private final ak session;
    private final aj callback;
    private final ComponentName componentName;

    CustomTabsLauncher(ak session, aj callback, ComponentName componentName) {
        this.session = session;
        this.callback = callback;
        this.componentName = componentName;
    }

    public final boolean mayLaunchUrl(Uri uri) {
        try {
            // The last two arguments are null; a RemoteException from the call is reported as
            // false.
            return this.session.a(this.callback, uri, null, null);
        } catch (RemoteException ignored) {
            return false;
        }
    }
}
