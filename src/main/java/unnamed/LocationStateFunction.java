/*
 * Maps any emitted item to the result of wrapping the captured member, so the stream's value is
 * replaced rather than transformed.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;
import rx.functions.Func1;

final class LocationStateFunction implements Func1 {

    private final Member source;

    LocationStateFunction(Member source) {
        this.source = source;
    }

    @Override
    public final Object call(Object obj) {
        return MainPageFragment.wrapMember(this.source);
    }
}
