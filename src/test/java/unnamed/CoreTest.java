package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import backend.BackendServer;

import com.fennetec.tracker.AppHarness;
import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.network.common.RetrofitException;

import io.realm.Realm;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;

/**
 * The app's core as MApplication starts it, pointed at the backend stand-in through the dev
 * server address in dev_settings (AppHarness).
 */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private AppHarness host;
    private BackendServer server;
    private MApplication app;

    @Before
    public void startAgainstTheBackend() throws Exception {
        host = new AppHarness();
        server = host.server;
        app = host.app;
    }

    @After
    public void stopTheBackend() {
        host.stop();
    }

    /** The first item or error of a call delivered on the main thread. */
    private static <T> Object result(Observable<T> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.subscribe(result::set, result::set);
        AppHarness.await(() -> result.get() != null);
        return result.get();
    }

    /** Signs up through the app's REST service and keeps the session as the login does. */
    private User signUp(String email) {
        RemoteApi api = app.appComponent.getRemoteApi();
        RestResponse<User> response = api.restService.signUp(email, "Ann", "secret1", System.currentTimeMillis() / 1000,
                "device", "", "model", 1, "bundle", 1, 50, 1).toBlocking().first();
        assertTrue(response.toString(), response.isSuccess());
        Analytics.put("userAccessToken", response.data.accessToken);
        Analytics.put("id", response.data.id);
        return response.data;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signedUpTheWrapperCompletesAnAuthenticatedCall() throws Exception {
        signUp("ann@example.com");
        RestResponse<CirclesResponse> circles = (RestResponse<CirclesResponse>) result(app.appComponent.getRemoteApi().getCircles());
        assertTrue(circles.toString(), circles.isSuccess());
        assertNotNull(circles.data.circles);
    }

    @Test
    public void aRefusedTokenLogsOutAndOtherFailuresDoNot() throws Exception {
        AtomicBoolean loggedOut = new AtomicBoolean();
        app.logoutAction = () -> loggedOut.set(true);
        Analytics.put("userAccessToken", "not-a-token");
        Object refused = result(app.appComponent.getRemoteApi().getCircles());
        assertTrue(String.valueOf(refused), refused instanceof RetrofitException);
        retrofit2.Response reply = ((RetrofitException) refused).getResponse();
        assertEquals(401, reply.code());
        assertTrue(reply.errorBody().string().contains("\"code\":12"));
        assertTrue(AuthErrorChecker.handle((Throwable) refused));
        AppHarness.await(loggedOut::get);

        loggedOut.set(false);
        server.stop();
        Object unreachable = result(app.appComponent.getRemoteApi().getCircles());
        assertTrue(String.valueOf(unreachable), unreachable instanceof RetrofitException);
        assertNull(((RetrofitException) unreachable).getResponse());
        assertFalse(AuthErrorChecker.handle((Throwable) unreachable));
        server.start(0, 0);
    }

    @Test
    public void theSocketStaysConnectedOnceAuthenticated() throws Exception {
        signUp("ann@example.com");
        SocketRoomClient chat = app.appComponent.getSocketRoomClient();
        AtomicBoolean refreshed = new AtomicBoolean();
        chat.refreshListeners.add(() -> refreshed.set(true));
        chat.connect();
        AppHarness.await(refreshed::get);
        Thread.sleep(500);
        assertTrue(chat.isConnected());
    }

    @Test
    public void messagesAreKeptOfflineOrOnAFailedSendAndSentAgain() throws Exception {
        signUp("ann@example.com");
        RemoteApi api = app.appComponent.getRemoteApi();
        Circle2 circle = api.restService.createCircle(AppPreferences.getAccessToken(), null, "Family").toBlocking().first().data;
        String roomId = ((ChatRoom) circle.getRoomsList().get(0)).getId();
        app.appComponent.getSocketRoomClient().connect();
        MessageSender sender = app.appComponent.getMessageSender();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        SystemMessage offline = new SystemMessage(AppPreferences.getUserId(), circle.getId(), roomId);
        offline.setText("written offline");
        offline.setType(772);
        MessageSender.markSending(offline);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        sender.sendPendingMessages(app);
        assertFalse(sender.isSending);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        String token = AppPreferences.getAccessToken();
        Analytics.put("userAccessToken", "not-a-token");
        sender.sendPendingMessages(app);
        AppHarness.await(() -> !sender.isSending);
        assertEquals(1, localMessages());

        Analytics.put("userAccessToken", token);
        sender.sendPendingMessages(app);
        AppHarness.await(() -> !sender.isSending && localMessages() == 0);
        Realm realm = Realm.getDefaultInstance();
        Message sent = realm.where(Message.class).equalTo("localId", offline.getLocalId()).findFirst();
        realm.close();
        assertNotNull(sent);
        assertEquals("written offline", sent.getText());
        assertEquals(roomId, sent.getRoomId());
        assertFalse(sent.getId().isEmpty());
    }

    @Test
    public void theLanguageGoesAsTheDeviceNamesIt() {
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("fil"));
            assertEquals("fil", DeviceInfo.getLanguageCode());
            Locale.setDefault(Locale.ROOT);
            assertEquals("", DeviceInfo.getLanguageCode());
        } finally {
            Locale.setDefault(device);
        }
    }

    private static long localMessages() {
        Realm realm = Realm.getDefaultInstance();
        long count = realm.where(SystemMessage.class).count();
        realm.close();
        return count;
    }
}
