package unnamed;

/**
 * Marks the app's screens, the activities and fragments built on BaseActivity and BaseFragment.
 */
public interface ViewContract {
}
