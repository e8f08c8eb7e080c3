/*
 * Updates the chat room of one member row. It scans the rows in order; on the first whose user id
 * matches, it stores the room, reports the row changed and re-sorts with compareMemberRoomInfo. An
 * unknown id changes nothing.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class MemberRoomAdapter extends AdPositionTracker<MemberRoomInfoItem> {
  public final synchronized void updateMember(int memberId, @NonNull ChatRoom room) {
    new StringBuilder("with params: memberId = [").append(memberId).append("], room = [").append(room).append(']');
    int i = 0;

    for (int count = this.getAdapterItemCount(); i < count; ++i) {
      MemberRoomInfoItem item = getAdapterItem(i);
      if (memberId == item.getUserId()) {
        item.setUserInfo(room);
        onItemChanged(item);
        withComparator(MemberRoomInfoItem::compareMemberRoomInfo);
        break;
      }
    }
  }
}
