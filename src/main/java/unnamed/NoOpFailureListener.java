/*
 * Shared Play Services failure listener that discards the exception, so failed tasks are ignored
 * silently.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

final class NoOpFailureListener implements OnFailureListener {
	private NoOpFailureListener() {
	}

	static final OnFailureListener INSTANCE = new NoOpFailureListener();

	@Override
	public final void onFailure(final Exception exception) {

	}
}
