/*
 * List row for one MemberRoomInfo, with a comparison that orders members relative to the own user
 * and room state.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.MemberRoomInfoViewHolder;

public final class MemberRoomInfoItem extends AbstractLocationItem {
    private int ownId;

    @Override
    public final int getType() {
        return R.id.template_main_bottom_user_item;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_main_bottom_user_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        MemberRoomInfoViewHolder memberRoomInfoViewHolder = new MemberRoomInfoViewHolder(v);
        // The id given at construction goes to each new holder; the comparison reads the own id
        // from AppPreferences instead.
        memberRoomInfoViewHolder.currentUserId = this.ownId;
        return memberRoomInfoViewHolder;
    }

    public MemberRoomInfoItem(MemberRoomInfo memberRoomInfo, int ownId) {
        super(memberRoomInfo);
        this.ownId = ownId;
    }

    @Override
    public final String toString() {
        return "MemberRoomInfoItem{" +
                "model=" + model +
                ", definedAddress=" + definedAddress +
                ", ownId=" + ownId +
                '}';
    }

    public final int getUserId() {
        return ((MemberRoomInfo) this.model).member.getId();
    }

    /**
     * Replaces the room on the shared model object in place.
     */
    public final void setUserInfo(ChatRoom chatRoom) {
        ((MemberRoomInfo) this.model).room = chatRoom;
    }

    // Own user last; members in a room before the others, latest join first;
    // then by status, newest date first when both statuses are 0
    public final int compareMemberRoomInfo(MemberRoomInfoItem other) {
        MemberRoomInfo left = (MemberRoomInfo) this.model;
        MemberRoomInfo right = (MemberRoomInfo) other.getModel();
        int selfId = AppPreferences.getId();
        // Traced: with both room statuses nonzero and a nonzero join time, join times 100 (this)
        // and 200 (other) give compare(200, 100) > 0, so this row sorts after. With both room
        // statuses 0, member statuses 2 and 1 give compare(2, 1) = 1, this row after; if both
        // member statuses are 0, the larger tracked date sorts first.
        return left.member.getId() == selfId ? 1 : right.member.getId() == selfId ? -1 : left.getRoomStatus() != 0 && right.getRoomStatus() == 0 ? -1 : left.getRoomStatus() == 0 && right.getRoomStatus() != 0 ? 1 : (left.getRoomStatus() == 0 || right.getRoomStatus() == 0 || (left.getRoomJoinTime() == 0 && right.getRoomJoinTime() == 0)) ? (left.member.getMemberStatus() == 0 && right.member.getMemberStatus() == 0) ? Long.valueOf(right.member.getLastTrackedDate()).compareTo(Long.valueOf(left.member.getLastTrackedDate())) : Integer.valueOf(left.member.getMemberStatus()).compareTo(Integer.valueOf(right.member.getMemberStatus())) : Long.valueOf(right.getRoomJoinTime()).compareTo(Long.valueOf(left.getRoomJoinTime()));
    }
}
