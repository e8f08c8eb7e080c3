/*
 * Installs MultiDex while the base context attaches, which happens before the application's
 * onCreate runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class MainApplication extends Application {

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		MultiDex.install(this);
	}
}
