/*
 * Base for call screens hosted by CallTypeActivity. It casts the host to that type and sends
 * fragment navigation through showFragmentWithType with a CallType.
 */
package unnamed;

import com.fennetec.tracker.enums.CallType;

public abstract class BaseCallFragment extends TrackedFragment {

    @Override
    public final BaseActivity getBaseActivity() {
        return (CallTypeActivity) getActivity();
    }

    protected final void openFragment(TrackedFragment fragment, String tag, CallType callType) {
        ((CallTypeActivity) getActivity()).showFragmentWithType(fragment, tag, callType);
    }

}
