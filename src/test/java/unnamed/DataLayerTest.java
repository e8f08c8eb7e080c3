package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's DAOs and repositories over the Realm stand-in, as the screens and the socket use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataLayerTest {
    private Realm realm;

    @Before
    public void openEmptyRealm() {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    @After
    public void closeRealm() {
        realm.close();
    }

    private static ChatRoom room(String id, int circleId, int unread) {
        ChatRoom room = new ChatRoom();
        room.setId(id);
        room.setCircleId(circleId);
        room.setNewMessageCounter(unread);
        return room;
    }

    private static Message message(String id, String roomId, long date) {
        Message message = new Message();
        message.setId(id);
        message.setRoomId(roomId);
        message.setDate(date);
        return message;
    }

    private static Place place(String id, int circleId) {
        Place place = new Place("title " + id, circleId, "", 100, 1.0, 2.0, false);
        place.setPlaceId(id);
        return place;
    }

    private static LocationHistory stay(String id, int memberId, long from, long to) {
        LocationHistory stay = new LocationHistory();
        stay.setId(id);
        stay.setCircleId(1);
        stay.setMemberId(memberId);
        stay.setFrom(from);
        stay.setTo(to);
        return stay;
    }

    @Test
    public void roomsGoInQueryUpdateAndDeleteThroughTheRoomStore() {
        ChatRoomMemberDao rooms = new ChatRoomMemberDao(realm);
        rooms.insert(Arrays.asList(room("r1", 7, 2), room("r2", 7, 3), room("r3", 8, 5)));

        assertEquals(2, rooms.findByCircleId(7).size());
        assertEquals(5, rooms.getUnreadCounter(7));

        // The chat screen clears the counter on a detached copy and saves it back.
        ChatRoom opened = rooms.copyFromRealm("r1");
        opened.setNewMessageCounter(0);
        assertEquals(5, rooms.getUnreadCounter(7));
        rooms.insertOrUpdate(opened);
        rooms.saveVisit(new RoomLastVisit("r1", 100));

        // Another instance, as a service opens one, sees the same data.
        Realm other = Realm.getDefaultInstance();
        ChatRoomMemberDao elsewhere = new ChatRoomMemberDao(other);
        assertEquals(3, elsewhere.getUnreadCounter(7));
        assertEquals(100, elsewhere.visitDao.createObject("r1").getLastVisitDate());
        other.close();

        rooms.deleteById("r2");
        assertNull(rooms.createObject("r2"));
        assertEquals(2, rooms.count());
        assertEquals(0, rooms.getUnreadCounter(7));
    }

    @Test
    public void aListInsertUpsertsByKeyAndKeepsTheStoredAddressOnlyAtTheSamePosition() {
        CircleUserDao members = new CircleUserDao(realm);
        Member ann = new Member(5, "Ann", "ann@example.org", null);
        Member bob = new Member(6, "Bob", "bob@example.org", null);
        for (Member member : Arrays.asList(ann, bob)) {
            member.setLatitude(1.5);
            member.setLongitude(2.5);
            member.setAddressDetails("Main St " + member.getId(), Locale.getDefault().getLanguage());
        }
        members.insert(Arrays.asList(ann, bob));

        Member annAgain = new Member(5, "Ann B", "ann@example.org", null);
        annAgain.setLatitude(1.5);
        annAgain.setLongitude(2.5);
        Member bobMoved = new Member(6, "Bob", "bob@example.org", null);
        bobMoved.setLatitude(3.5);
        bobMoved.setLongitude(2.5);
        members.insert(Arrays.asList(annAgain, bobMoved));

        assertEquals(2, members.count());
        assertEquals("Ann B", members.createObject(5).getName());
        assertEquals("Main St 5", members.createObject(5).getAddress());
        assertEquals("", members.createObject(6).getAddress());
        assertEquals(3.5, members.createObject(6).getLatitude(), 0);
    }

    @Test
    public void replaceAllDeletesTheRowsThatTheNewListLacks() {
        ChatRoomMemberDao rooms = new ChatRoomMemberDao(realm);
        rooms.insert(Arrays.asList(room("r1", 7, 0), room("r2", 7, 0)));

        rooms.replaceAll(Arrays.asList(room("r2", 7, 4), room("r3", 7, 1)));

        List<String> ids = new ArrayList<>();
        for (ChatRoom room : rooms.findAll()) {
            ids.add(room.getId());
        }
        assertEquals(Arrays.asList("r2", "r3"), ids);
        assertEquals(4, rooms.createObject("r2").getNewMessageCounter());
    }

    @Test
    public void memberSettingsComeBackDetachedAndAreQueuedForTheServer() {
        CircleDao settingsDao = new CircleDao(realm);
        CircleMemberSettings settings = new CircleMemberSettings();
        settings.setId("s1");
        settings.setCircleId(3);
        settings.setToUserId(9);
        settings.setBatteryAlert(1);
        settingsDao.saveCircles(Collections.singletonList(settings));

        List<MemberAlertSettings> queued = settingsDao.placeDao.findAll();
        assertEquals(1, queued.size());
        assertEquals(9, queued.get(0).getUserId());

        CircleMemberSettings copy = settingsDao.findByCircleId(3).get(0);
        copy.setBatteryAlert(0);
        assertTrue(settingsDao.findByCircleId(3).get(0).isBatteryAlert());
        assertTrue(settingsDao.findByCircleId(4).isEmpty());
    }

    @Test
    public void messagesReplaceTheirLocalCopyAndLoadNewestFirstWithTheirDeleteStatus() {
        ChatMessageRepository repository = new ChatMessageRepository(realm);
        SystemMessage pending = new SystemMessage(1, 3, "room");
        pending.setType(772);
        repository.saveLocalMessage(pending);
        SystemMessage draft = new SystemMessage(1, 3, "room");
        repository.saveLocalMessage(draft);

        Message sent = message("m1", "room", 10);
        sent.setType(772);
        sent.setLocalId(pending.getLocalId());
        repository.insert(sent);
        assertNull(repository.localMessageDao.createObject(pending.getLocalId()));

        repository.insert(Arrays.asList(message("m3", "room", 30), message("m2", "room", 20), message("x", "other", 40)));
        repository.roomInfoDao.insertOrUpdate(new ChoiceItem("m2", "room", 2));

        List<ChatItem> items = repository.loadRecentMessages("room");
        List<String> ids = new ArrayList<>();
        for (ChatItem item : items) {
            ids.add(item.getId4());
        }
        assertEquals(Arrays.asList("m3", "m2", "m1", draft.getLocalId()), ids);
        assertEquals(2, ((Message) items.get(1)).getDeleteStatus());
        assertEquals(0, ((Message) items.get(0)).getDeleteStatus());
        assertEquals(2, repository.loadMessagesSince("room", 15).size());

        List<ChoiceItem> toResend = repository.roomInfoDao.messageMapper.map(repository.roomInfoDao.findByRoomId("room"));
        assertEquals("m2", toResend.get(0).getKey());
        repository.roomInfoDao.deleteById("m2");
        assertTrue(repository.roomInfoDao.findByRoomId("room").isEmpty());
    }

    @Test
    public void replacingTheCirclesPlacesLeavesOtherCircles() {
        ConversationPlaceDao places = new ConversationPlaceDao(realm);
        places.insert(Arrays.asList(place("p1", 1), place("p2", 1), place("q1", 2)));

        places.replacePlaces(1, Collections.singletonList(place("p3", 1)));

        assertEquals(1, places.findByCircleId(1).size());
        assertEquals("p3", places.findByCircleId(1).get(0).getPlaceId());
        assertEquals(1, places.findByCircleId(2).size());
        places.deleteById("q1");
        assertTrue(places.findByCircleId(2).isEmpty());
    }

    @Test
    public void theSettingsCacheKeepsOneLiveRow() {
        CircleRecordCache cache = new CircleRecordCache(realm);
        new CircleRecordCache(realm);
        assertEquals(1, cache.count());

        AppSettings fromServer = new AppSettings();
        fromServer.setMapMode(2);
        cache.insertOrUpdate(fromServer);
        assertEquals(1, cache.count());
        assertEquals(2, cache.getModelClass().getMapMode());

        // MainActivity sets the premium flag on the cached row inside a transaction.
        realm.beginTransaction();
        cache.getModelClass().setPremium(1);
        realm.commitTransaction();
        Realm other = Realm.getDefaultInstance();
        assertTrue(new CircleRecordCache(other).getModelClass().isPremium());
        other.close();
    }

    @Test
    public void aClosedRealmLeavesTheStoreAlone() {
        Realm other = Realm.getDefaultInstance();
        ChatRoomMemberDao rooms = new ChatRoomMemberDao(other);
        other.close();

        ChatRoom room = room("r1", 7, 1);
        assertSame(room, rooms.insertOrUpdate(room));
        assertTrue(rooms.findAll().isEmpty());
        assertEquals(-1, rooms.count());
        assertNull(rooms.createObject("r1"));
        assertEquals(0, new ChatRoomMemberDao(realm).count());
    }

    @Test
    public void theHistoryOfARangeHoldsTheStaysThatOverlapIt() {
        MemberRecordDao history = new MemberRecordDao(realm);
        history.insert(Arrays.asList(stay("ends-inside", 4, 100, 200), stay("starts-inside", 4, 300, 500),
                stay("covers", 4, 90, 500), stay("after", 4, 500, 600), stay("before", 4, 10, 50),
                stay("other-member", 5, 200, 300)));

        List<String> ids = new ArrayList<>();
        for (LocationHistory stay : history.findInRange(1, 4, 150, 400)) {
            ids.add(stay.getId());
        }
        assertEquals(Arrays.asList("covers", "ends-inside", "starts-inside"), ids);
        assertEquals(5, history.findByCircleAndMember(1, 4).size());
    }
}
