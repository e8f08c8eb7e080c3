/*
 * Receives a string from an Rx stream and passes it, together with the captured room info item, to
 * the main page fragment's member address update.
 */
package unnamed;

import com.fennetec.tracker.fragments.main.main.MainPageFragment;
import rx.functions.Action1;

public final class PageSelectCallback implements Action1 {
    private final MainPageFragment fragment;
    private final MemberRoomInfoItem callback;

    @Override
    public final void call(Object obj) {
        MainPageFragment fragment = this.fragment;
        MemberRoomInfoItem memberRoomInfoItem = this.callback;
        // The cast assumes the stream emits only strings; any other type throws ClassCastException
        // here.
        fragment.updateMemberAddress((String) obj, memberRoomInfoItem);
    }

    public PageSelectCallback(MainPageFragment fragment, MemberRoomInfoItem callback) {
        this.fragment = fragment;
        this.callback = callback;
    }
}
