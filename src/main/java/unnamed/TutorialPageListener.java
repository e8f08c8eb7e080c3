package unnamed;

/**
 * Skip leaves the tutorial, as "Get started" does.
 */
public final class TutorialPageListener extends GetStartedClickListener {

    public TutorialPageListener(TutorialFragment fragment) {
        super(fragment);
    }
}
