/*
 * Pairs a Member with an optional ChatRoom and delegates each location-interface call to the
 * member. member must be set, since every delegated method and getPrimaryKey dereference it. room
 * may stay null.
 */
package unnamed;

public final class MemberRoomInfo implements LocationRecord {
	public ChatRoom room;
	public Member member;

	public MemberRoomInfo(Member member) {
		this.member = member;
	}

	@Override
	public final String toString() {
		return "MemberRoomInfo{" +
				"room=" + room +
				", member=" + member +
				'}';
	}

	@Override
	public final double getLatitude2() {
		return member.getLatitude();
	}

	@Override
	public final double getLongitude2() {
		return member.getLongitude();
	}

	@Override
	public final String getAddress2() {
		return member.getAddress();
	}

	@Override
	public final String getAddressLocale2() {
		return member.getAddressLocale();
	}

	@Override
	public final boolean isSuccessfulForLocale(String addressLocale) {
		return member.isSuccessfulForLocale(addressLocale);
	}

	@Override
	public final void setAddressDetails(String address, String locale) {
		member.setAddressDetails(address, locale);
	}

	@Override
	public final Object getPrimaryKey() {
		return member.getId();
	}

	public final int getRoomStatus() {
		// A null room gives 0 here and 0L from getRoomJoinTime, which callers can't tell apart
		// from a room whose values are 0.
		return room != null ? room.getStatus() : 0;
	}

	public final long getRoomJoinTime() {
		return room != null ? room.getDate() : 0L;
	}

}
