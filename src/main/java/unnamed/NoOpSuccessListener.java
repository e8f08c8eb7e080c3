/*
 * Shared Play Services success listener that ignores the task result and does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

final class NoOpSuccessListener implements OnSuccessListener {
	private NoOpSuccessListener() {
	}

	static final OnSuccessListener INSTANCE = new NoOpSuccessListener();

	@Override
	public final void onSuccess(final Object object) {

	}
}
