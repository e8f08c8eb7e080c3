/*
 * Handles a member REST response for the location history fragment. On success it compares the
 * received member with the stored copy, and only when they differ does it save the member and
 * broadcast a member list refresh. It then sets the member on the fragment.
 */
package unnamed;

import android.content.Intent;

import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;
import rx.functions.Action1;

public final class MemberUpdateHandler implements Action1 {
  private final MainLocationHistoryFragment fragment;

  @Override
  public final void call(final Object o) {
    MainLocationHistoryFragment fragment = this.fragment;
    RestResponse memberRestResponse = (RestResponse) o;

    new StringBuilder().append("with params: memberRestResponse = [").append(memberRestResponse).append(']');

    // A failed response changes nothing.
    if (memberRestResponse.isSuccess()) {
      Member member = (Member) memberRestResponse.data;
      CircleUserDao memberDao = fragment.getSessionProvider();
      Member savedMember = (Member) memberDao.createObject(Integer.valueOf(member.getId()));

      // If equals returns false, including when there is no stored copy, insertOrUpdate and the
      // broadcast both run; an equal stored member skips both.
      if (!member.equals(savedMember)) {
        memberDao.insertOrUpdate(member);
        fragment.getApp().sendBroadcast(new Intent("com.fennetec.tracker.refresh.member.list"));
      }

      // setMember runs even when the stored copy already matched.
      fragment.setMember(member);
    }
  }

  public MemberUpdateHandler(final MainLocationHistoryFragment fragment) {
    this.fragment = fragment;
  }
}
