package unnamed;

/**
 * Saves one system message locally, using a repository built at each run.
 */
final class InitRunnable implements Runnable {
	private final SystemMessage request;

	InitRunnable(SystemMessage r) {
		request = r;
	}

	@Override
	public final void run() {
		new ChatMessageRepository(dks.k())
				.saveLocalMessage(request);
	}
}
