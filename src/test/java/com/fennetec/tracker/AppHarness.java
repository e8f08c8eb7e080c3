package com.fennetec.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendPeek;
import backend.BackendServer;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.fennetec.tracker.activities.LoginActivity;
import com.fennetec.tracker.enums.DialogSettingsType;
import com.fennetec.tracker.managers.tools.IAPManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPreferences;
import unnamed.DevSettings;
import unnamed.RemoteApi;
import unnamed.RestResponse;
import unnamed.User;

/**
 * Plays the host for job tests: the backend stand-in on free ports, the app pointed at it through
 * its developer server setting, the program started as Android starts it (the MApplication that
 * Robolectric makes from the manifest, then the manifest's launcher activity), the screens it
 * starts shown in turn, and another member's phone talking to the backend over HTTP.
 */
public final class AppHarness {
    public static final String PASSWORD = "secret1";
    public final BackendServer server = new BackendServer();
    public final MApplication app = (MApplication) RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> screen;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int starts;

    /** Starts the backend and sets the dev server addresses, as a developer would on the device. */
    public AppHarness() throws IOException {
        server.start(0, 0);
        DevSettings.putDevSetting("rest_url", server.getRestUrl(), app);
        DevSettings.putDevSetting("socket_url", server.getSocketUrl(), app);
        app.appComponent.getRemoteApi().updateSettings(app);
        DialogSettingsType.clear(); // a new process starts with no start-up dialogs queued
    }

    /** Connects the device to wifi or leaves it with no network, and tells the app's receivers. */
    public void setOnline(boolean online) {
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes the screen in front first, so that a reply still on its way finds no window to lay out in the next test. */
    public void stop() {
        close();
        app.appComponent.release();
        server.stop();
    }

    /** A test's own premium purchase: the store stand-in owns the product and this backend verifies its token. */
    public void buyPremium() {
        String sku = IAPManager.PurchaseItem.PURCHASE_PREMIUM.getSKU();
        BillingProcessor.setPurchasedForTest(sku);
        server.markPurchaseValid(new BillingProcessor(app, null, null).getPurchaseTransactionDetails(sku).purchaseToken);
    }

    /** Waits on the main looper, while the network threads work, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Starts the launcher activity of the manifest and follows it to the screen it shows; a screen
     * still in front is closed first, as when the user leaves the app and opens it again.
     */
    public Activity launch() {
        return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens a link as Android does: the activity whose intent filter takes it starts, as launch() starts its own, or takes it in onNewIntent when it is a singleTop screen in front. */
    public Activity open(String url) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertTrue("nothing opens " + url, target != null);
        if (screen != null && target.activityInfo.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
                && screen.get().getClass().getName().equals(target.activityInfo.name)) {
            screen.newIntent(link); // a singleTop screen in front takes the link in onNewIntent
            return screen.get();
        }
        return launch(link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
    }

    private Activity launch(Intent intent) {
        close();
        shadowOf(app).clearNextStartedActivities();
        show(intent);
        return follow();
    }

    /** Closes the screen in front, if one is still open. */
    private void close() {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    /** The screen in front. */
    public Activity activity() {
        return screen.get();
    }

    /**
     * Shows each activity the app has started, as Android does: the one before pauses and stops
     * (and is destroyed when finishing); a screen that finishes at once (a sign-in page) hands its
     * result back to the one that started it.
     */
    public Activity follow() {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                continue; // the system's own screens (the permission request) are not shown
            }
            ActivityController<? extends Activity> before = screen;
            before.pause();
            show(next);
            runServices(); // as on Android, the services it starts run before the screen behind stops
            if (screen.get().isFinishing() && !before.get().isFinishing()) {
                shadowOf(before.get()).receiveResult(next, shadowOf(screen.get()).getResultCode(),
                        shadowOf(screen.get()).getResultIntent());
                screen.pause().stop().destroy();
                screen = before;
                before.resume();
            } else {
                before.stop();
                if (before.get().isFinishing()) {
                    before.destroy();
                }
            }
        }
        return screen.get();
    }

    /** Waits until the app starts an activity of this class, then shows it. */
    public <T extends Activity> T awaitScreen(Class<T> type) {
        await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
        return type.cast(follow());
    }

    private void show(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs each service that the app has started, as Android does: created once, then given each start. */
    public void runServices() {
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = services.get(next.getComponent().getClassName());
            if (service == null || shadowOf(service.get()).isStoppedBySelf()) {
                try {
                    Class<? extends Service> type = Class.forName(next.getComponent().getClassName()).asSubclass(Service.class);
                    service = Robolectric.buildService(type, next).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                services.put(next.getComponent().getClassName(), service);
            }
            service.withIntent(next).startCommand(0, ++starts);
        }
    }

    /** Clicks a view of the screen in front and lets the main looper run. */
    public void click(int id) {
        View view = activity().findViewById(id);
        assertTrue("no view " + id, view != null && view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown text (a list row, a dialog button...), or the clickable view that holds it. */
    public void clickText(String text) {
        View view = find(text);
        assertTrue("no text " + text + " in\n" + texts(), view != null);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the text is shown: on the screen in front, in a dialog or as the latest toast. */
    public void awaitText(String text) {
        await(() -> find(text) != null || text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The fragment with this tag once it is resumed. */
    public static Fragment awaitFragment(Activity activity, String tag) {
        await(() -> activity.getFragmentManager().findFragmentByTag(tag) != null
                && activity.getFragmentManager().findFragmentByTag(tag).isResumed());
        return activity.getFragmentManager().findFragmentByTag(tag);
    }

    /** The shown view whose text is this, under root, or null. */
    public static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown texts of the screen in front, then of a dialog over it, one a line. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : roots()) {
            visit(root, view -> out.append(((TextView) view).getText()).append('\n'));
        }
        return out.toString();
    }

    private View find(String text) {
        View[] found = new View[1];
        for (View root : roots()) {
            visit(root, view -> found[0] = text.equals(((TextView) view).getText().toString()) ? view : found[0]);
        }
        return found[0];
    }

    private View[] roots() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = activity().getWindow().getDecorView();
        return dialog != null && dialog.isShowing() ? new View[]{decor, dialog.getWindow().getDecorView()} : new View[]{decor};
    }

    /** The shown texts under this view, the empty ones left out, in the order of the views. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        visit(view, each -> texts.add(((TextView) each).getText().toString()));
        return texts;
    }

    private static void visit(View view, java.util.function.Consumer<View> action) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            action.accept(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            visit(((ViewGroup) view).getChildAt(i), action);
        }
    }

    /** Picks an entry of the main screen's drawer menu. */
    public void menu(int itemId) {
        NavigationView drawer = activity().findViewById(R.id.main_navigation_view);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field of the screen in front, once it is shown. */
    public void type(int id, String text) {
        await(() -> activity().findViewById(id) != null && activity().findViewById(id).isShown());
        ((TextView) activity().findViewById(id)).setText(text);
    }

    /** From the launcher: the login screens' email flow (check email, sign up), ending in MainActivity. */
    public Activity signUpThroughApp(String email, String name, String password) {
        launch();
        click(R.id.login_main_email_auth_text_view);
        type(R.id.login_check_email_edit_text, email);
        click(R.id.login_check_email_continue_text_view);
        type(R.id.login_create_account_name_app_compat_edit_text, name);
        type(R.id.login_create_account_password_app_compat_edit_text, password);
        click(R.id.login_create_account_get_started_text_view);
        return awaitScreen(com.fennetec.tracker.activities.MainActivity.class);
    }

    /**
     * Waits until the signed-in app has handed the backend its push token (Firebase gives the
     * install its token when the app first asks for it), as a push reaches the app only then.
     */
    public void awaitPushToken(String email) {
        String token = AppPreferences.getPushToken();
        await(() -> token.equals(BackendPeek.pushToken(server, email)));
    }

    /**
     * From the launcher to the login screen; there the user signs up (or, when known, in) through
     * the app's own REST service, the reply goes to LoginActivity.handleLoginResponse, and the main
     * screen it opens is shown.
     */
    public Activity startSignedIn(String email) {
        LoginActivity login = (LoginActivity) launch();
        RemoteApi api = app.appComponent.getRemoteApi();
        RestResponse<User> reply = api.restService.signUp(email, email.substring(0, email.indexOf('@')), PASSWORD,
                System.currentTimeMillis() / 1000, api.deviceInfo.getAndroidId(), "", "model", 1, app.getPackageName(),
                1, 50, 1).toBlocking().first();
        if (!reply.isSuccess()) {
            reply = api.restService.signIn(email, PASSWORD, System.currentTimeMillis() / 1000, api.deviceInfo.getAndroidId(),
                    "", "model", 1, app.getPackageName(), 1, 50, 1).toBlocking().first();
        }
        assertTrue(String.valueOf(reply), reply.isSuccess());
        login.handleLoginResponse(reply.data);
        return awaitScreen(com.fennetec.tracker.activities.MainActivity.class);
    }

    /** Another member's phone: its own account, talking to the backend over HTTP as the app does. */
    public static final class Phone {
        private final String restUrl;
        public String token = "";
        public int userId;
        /** The events this phone's socket heard, each as "event payload". */
        public final List<String> heard = new CopyOnWriteArrayList<>();
        private final String socketUrl;
        private Socket socket;

        public Phone(AppHarness harness, String email, String name) {
            restUrl = harness.server.getRestUrl();
            socketUrl = harness.server.getSocketUrl();
            JsonObject user = call("auth/sign-up", "email", email, "username", name, "password", PASSWORD,
                    "device_id", "phone-" + email).getAsJsonObject();
            token = user.get("access_token").getAsString();
            userId = user.get("id").getAsInt();
        }

        /** The circle at this place in this phone's circle list (circle_id, invite_code, rooms[0].id, members, ...). */
        public JsonObject circle(int index) {
            return call("circle/list").getAsJsonObject().getAsJsonArray("circles").get(index).getAsJsonObject();
        }

        /** The member as this phone's circle list shows them in that circle, or null. */
        public JsonObject member(String circleId, int userId) {
            for (JsonElement c : call("circle/list").getAsJsonObject().getAsJsonArray("circles")) {
                if (c.getAsJsonObject().get("circle_id").getAsString().equals(circleId)) {
                    for (JsonElement m : c.getAsJsonObject().getAsJsonArray("members")) {
                        if (m.getAsJsonObject().get("user_id").getAsInt() == userId) {
                            return m.getAsJsonObject();
                        }
                    }
                }
            }
            return null;
        }

        /** A new circle of this phone's user (circle_id, invite_code, rooms[0].id, ...). */
        public JsonObject createCircle(String title) {
            return call("circle/create", "title", title).getAsJsonObject();
        }

        public JsonObject join(String inviteCode) {
            return call("circle/join", "invite_code", inviteCode).getAsJsonObject();
        }

        public void sendMessage(String roomId, String text) {
            call("chat/send-messages", "room_id", roomId, "text", text, "temp_id", "t" + System.nanoTime());
        }

        /** A photo to the room, uploaded as a phone does (chat/send-file). */
        public void sendPhoto(String roomId, byte[] png) throws IOException {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("room_id", roomId)
                    .addFormDataPart("file", "photo.png", RequestBody.create(MediaType.parse("image/png"), png)).build();
            new OkHttpClient().newCall(new Request.Builder().url(restUrl + "chat/send-file")
                    .header("AccessToken", token).header("DeviceId", "phone").post(body).build()).execute().close();
        }

        public void sendLocation(double lat, double lon) {
            call("user/set-mass-info", "locations[0][lat]", String.valueOf(lat), "locations[0][lon]", String.valueOf(lon),
                    "locations[0][date]", String.valueOf(System.currentTimeMillis() / 1000));
        }

        /** Connects this phone to the chat socket, authenticated, keeping what it hears of these events. */
        public void connect(String... events) {
            try {
                IO.Options options = new IO.Options();
                options.forceNew = true;
                socket = IO.socket(socketUrl, options);
            } catch (URISyntaxException e) {
                throw new AssertionError(e);
            }
            for (String event : events) {
                socket.on(event, args -> heard.add(event + " " + args[0]));
            }
            socket.connect();
            emit("client_authenticate", "user_id", userId, "access_token", token);
        }

        /** Emits a socket event (key, value, ...) and answers its acknowledgement's first value. */
        public Object emit(String event, Object... fields) {
            try {
                JSONObject data = new JSONObject();
                for (int i = 0; i < fields.length; i += 2) {
                    data.put((String) fields[i], fields[i + 1]);
                }
                CompletableFuture<Object> ack = new CompletableFuture<>();
                socket.emit(event, new Object[]{data}, args -> ack.complete(args.length == 0 ? null : args[0]));
                return ack.get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }

        public void disconnect() {
            if (socket != null) {
                socket.close();
            }
        }

        /** A form POST to the REST path; answers the reply's data, failing on a non-zero code. */
        public JsonElement call(String path, String... fields) {
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(restUrl + path).openConnection();
                http.setDoOutput(true);
                http.setRequestProperty("AccessToken", token);
                http.setRequestProperty("DeviceId", "phone");
                StringBuilder form = new StringBuilder();
                for (int i = 0; i < fields.length; i += 2) {
                    form.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                            .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
                }
                try (OutputStream out = http.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                JsonObject reply = new JsonParser().parse(new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
                return reply.get("data");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }
}
