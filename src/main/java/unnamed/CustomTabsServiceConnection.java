/*
 * Adapts a bound Custom Tabs service to a typed callback: onServiceConnected wraps the raw binder
 * as an ICustomTabsService and hands a CustomTabsClient built on it to the subclass, which still
 * implements onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public abstract void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient client);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        onCustomTabsServiceConnected(componentName, new CustomTabsClient(ICustomTabsService.Stub.asInterface(binder), componentName) {
        });
    }
}
