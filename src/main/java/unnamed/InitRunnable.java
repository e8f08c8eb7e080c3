/*
 * Saves the given SystemMessage as a local chat message through a repository on Realm's default
 * instance.
 */
package unnamed;

import io.realm.Realm;

final class InitRunnable implements Runnable {
	private final SystemMessage request;

	InitRunnable(SystemMessage r) {
		request = r;
	}

	@Override
	public final void run() {
		new ChatMessageRepository(Realm.getDefaultInstance())
				.saveLocalMessage(request);
	}
}
