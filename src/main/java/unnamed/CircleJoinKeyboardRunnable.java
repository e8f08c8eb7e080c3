package unnamed;

import com.fennetec.tracker.fragments.main.circles.MainCircleJoinFragment;

public final class CircleJoinKeyboardRunnable implements Runnable {
    private final MainCircleJoinFragment fragment;

    /**
     * Guards with isAdded, because the activity window is only reachable while attached. 16 is
     * SOFT_INPUT_ADJUST_RESIZE.
     */
    @Override
    public final void run() {
        MainCircleJoinFragment mainCircleJoinFragment = this.fragment;
        if (mainCircleJoinFragment.isAdded()) {
            mainCircleJoinFragment.getActivity().getWindow().setSoftInputMode(16);
        }
    }

    public CircleJoinKeyboardRunnable(MainCircleJoinFragment fragment) {
        this.fragment = fragment;
    }
}
