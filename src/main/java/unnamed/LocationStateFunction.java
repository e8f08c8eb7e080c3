package unnamed;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;

final class LocationStateFunction implements FuncCallable {

    private final Member source;

    LocationStateFunction(Member source) {
        this.source = source;
    }

    @Override
    public final Object call(Object obj) {
        // Ignores its argument and always wraps the member captured at construction.
        return MainPageFragment.wrapMember(this.source);
    }
}
