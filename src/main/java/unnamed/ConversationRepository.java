/*
 * Saves Circle2 objects together with their chat rooms and members. Before each insert,
 * linkGroupMembers fills every room's member list from the circle's members by matching the room's
 * userIds, and runs syncExisting on each member through CircleUserDao. replaceAll also replaces
 * the stored rooms through ChatRoomMemberDao, and getConversation reads a circle by id and
 * attaches each member's per-circle record.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public final class ConversationRepository extends RealmManager<Circle2> {
	private CircleMemberRecordDao conversationDao;
	private ChatRoomMemberDao memberDao;
	private CircleUserDao placeDao;

	public ConversationRepository(final Realm realm) {
		super(realm);
		conversationDao = new CircleMemberRecordDao(realm);
		memberDao = new ChatRoomMemberDao(realm);
		placeDao = new CircleUserDao(realm);
	}

	/**
	 * All three helper DAOs must follow the repository onto a new Realm.
	 */
	@Override public final void setRealm(final Realm realm) {
		super.setRealm(realm);
		conversationDao.setRealm(realm);
		memberDao.setRealm(realm);
		placeDao.setRealm(realm);
	}

	public final Circle2 insert(final Circle2 circle) {
		linkGroupMembers(circle);
		return (Circle2) super.insert(circle);
	}

	@Override public final List<Circle2> insert(final List<Circle2> groups) {
		collectGroups(groups);
		return super.insert(groups);
	}

	/**
	 * Rooms are collected before the circles are replaced, then handed to memberDao.replaceAll
	 * after that step.
	 */
	@Override public final synchronized List<Circle2> replaceAll(final List<Circle2> groups) {
		final List<ChatRoom> rooms = collectGroups(groups);
		final List<Circle2> conversations = super.replaceAll(groups);
		memberDao.replaceAll(rooms);
		return conversations;
	}

	@Override public final Circle2 insertOrUpdate(final Circle2 circle) {
		linkGroupMembers(circle);
		return (Circle2) super.insertOrUpdate(circle);
	}

	@Override protected final String getTableName() {
		return "id";
	}

	public final Circle2 getConversation(final int circleId) {
		final Circle2 circle = (Circle2) copyFromRealm(circleId);
		if (circle == null) {
			return null;
		}
		for (final Member member : circle.getMembersList()) {
			// Each member gets its CircleMember record for this circle, or null when none is
			// stored.
			member.memberCircle = conversationDao.findByCircleAndMember(circleId, member.getId());
		}
		return circle;
	}

	private List<ChatRoom> collectGroups(final List<Circle2> groups) {
		final List<ChatRoom> rooms = new ArrayList<>();
		for (final Circle2 circle : groups) {
			rooms.addAll(linkGroupMembers(circle));
		}
		return rooms;
	}

	/**
	 * Returns the circle's own room list with the member lists changed in place, so the circle
	 * passed in carries the links when it is inserted.
	 */
	private RealmList<ChatRoom> linkGroupMembers(final Circle2 circle) {
		final RealmList<ChatRoom> rooms = circle.getRoomsList();
		final List<Member> members = circle.getMembersList();
		// Iterate rooms
		for (final ChatRoom chatRoom : rooms) {
			final List<Member> roomMembers = new ArrayList<>();
			// A room with null or empty userIds keeps whatever member list it already had.
			final List<Integer> userIds = chatRoom.userIds;
			// Check user id's
			if (userIds == null || userIds.isEmpty()) {
				// No users in group
				continue;
			}
			// Add all users to list
			for (final Integer id : userIds) {
				// Example: userIds [7, 3] with members 3 and 7 gives [7, 3]. An id with no
				// matching member is dropped, and the break keeps only the first member with that
				// id.
				for (final Member member : members) {
					if (member.getId() == id) {
						roomMembers.add(member);
						break;
					}
				}
			}
			// Clear room members
			chatRoom.getMemberList().clear();
			// Add room members
			chatRoom.getMemberList().addAll(roomMembers);
		}
		// Save places
		for (final Member member : members) {
			// Every member of the circle is passed to syncExisting, including members who are in
			// no room.
			placeDao.syncExisting(member);
		}
		// Return rooms
		return rooms;
	}
}
