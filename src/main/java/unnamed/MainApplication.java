package unnamed;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Runs right after the base context is attached and before onCreate, so initialization
		// already has a usable context.
		AppInitializer.initialize(this);
	}
}
