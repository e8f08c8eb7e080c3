/*
 * Runs the signed-in main screen, and sends the user to logout at once when AppPreferences reports
 * no login. Otherwise onCreate opens Realm and billing, restores or creates the MainPageFragment,
 * and registers a back-stack listener and a location-found receiver. Other screens are added on
 * top of the main page through showFragmentPopping, and onBackPressed undoes that, restoring the
 * map when only the main page is left. Push and deep-link intents go through handlePushIntent from
 * both onCreate and onNewIntent. Shared state lives in the getDataHolder() components and the
 * static AppPreferences, and logout wipes both before it starts LoginActivity.
 */
package com.fennetec.tracker.activities;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;

import com.anjlab.android.iab.v3.SkuDetails;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.PurchaseEvent;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.fennetec.tracker.R;
import com.fennetec.tracker.dialogs.PremiumDialog;
import com.fennetec.tracker.enums.AccountType;
import com.fennetec.tracker.enums.DialogSettingsType;
import com.fennetec.tracker.enums.IntroStepType;
import com.fennetec.tracker.fragments.main.circles.MainCircleInviteFragment;
import com.fennetec.tracker.fragments.main.circles.MainCircleJoinFragment;
import com.fennetec.tracker.fragments.main.main.MainPageFragment;
import com.fennetec.tracker.fragments.main.messager.MainMessengerChatFragment;
import com.fennetec.tracker.fragments.main.places.MainPlaceInfoFragment;
import com.fennetec.tracker.fragments.main.premium.MainPremiumFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsMyProfileFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsOtherProfileFragment;
import com.fennetec.tracker.helpers.DrawerMenuHelper;
import com.fennetec.tracker.helpers.ToolBarHelper;
import com.fennetec.tracker.managers.auth.AuthFacebookManager;
import com.fennetec.tracker.managers.tools.IAPManager;
import com.fennetec.tracker.receivers.LocationReceiver;
import com.fennetec.tracker.receivers.NetworkStateReceiver;
import com.fennetec.tracker.services.call.CallService;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.google.android.gms.ads.MobileAds;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdProviders;
import unnamed.Analytics;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.AuthListenerAdapter;
import unnamed.AvatarLoader;
import unnamed.BackStackCleanupTask;
import unnamed.BaseActivity;
import unnamed.BaseMainFragment;
import unnamed.CancelCloseDialogClickListener;
import unnamed.ChatRoom;
import unnamed.CircleRecordCache;
import unnamed.ConnectionFailedListener;
import unnamed.Circle2;
import unnamed.ConversationRepository;
import unnamed.AppComponents;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import unnamed.DiscardResultAction;
import unnamed.ErrorHandler;
import unnamed.GoogleSignInHelper;
import unnamed.IgnoreResultAction;
import unnamed.LocationFoundResponse;
import unnamed.MainActivityClickListener;
import unnamed.MainScreenClickListener;
import unnamed.Member;
import unnamed.NetworkListener;
import unnamed.NetworkUtils;
import unnamed.NoOpCallback;
import unnamed.NotificationHelper;
import unnamed.NotificationHelper2;
import unnamed.PremiumCheckTask;
import unnamed.PremiumListener;
import unnamed.PremiumStatus;
import unnamed.RateDialogState;
import unnamed.RemoteApi;
import unnamed.RestResponse;
import unnamed.ShareFlags;
import unnamed.ShowFragmentTask;
import unnamed.SilentResultAction;
import unnamed.SocketRoomClient;
import unnamed.StartupTask;
import unnamed.TrackedFragment;
import unnamed.ViewAnimations;
import unnamed.ZoomToUserTask;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import com.appsflyer.AppsFlyerLib;

public class MainActivity extends BaseActivity {

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes an instance already at the top of the task receive the intent
     * in onNewIntent instead of a new instance being created.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * handlePushIntent reads these extras. PUSH together with CHAT_NEW_MESSAGE leads to
     * openChatFromPush with ROOM_ID and CIRCLE_ID.
     */
    public static Intent createChatPushIntent(int circleId, String roomId, Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("PUSH", true);
        intent.putExtra("CHAT_NEW_MESSAGE", true);
        intent.putExtra("CIRCLE_ID", circleId);
        intent.putExtra("ROOM_ID", roomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * handlePushIntent reads PUSH and KEY_IS_LOCATION_FOUND and posts a ZoomToUserTask for
     * USER_ID.
     */
    public static Intent createLocationFoundIntent(int userId, Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("PUSH", true);
        intent.putExtra("USER_ID", userId);
        intent.putExtra("KEY_IS_LOCATION_FOUND", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * The action string must match the IntentFilter that onCreate registers for mReceiver, or the
     * broadcast is never handled.
     */
    public static void sendLocationFound(int userId, Context context) {
        Intent intent = new Intent("com.fennetec.tracker.location.found");
        intent.putExtra("USER_ID", userId);
        context.sendBroadcast(intent);
    }

    public ToolBarHelper toolBarHelper;
    public MainPageFragment mainPageFragment;
    public IAPManager iapManager;
    private Realm realm;
    /**
     * onStop sets this and onStart clears it, so the refresh-members broadcast goes out only on a
     * return from a real stop and not on the first start.
     */
    private boolean wasStopped = false;
    private AppPreferences userPreferences;
    /**
     * This is the socket client from the data holder. onStart reconnects it and onStop releases
     * it, unless a call is running.
     */
    private SocketRoomClient sessionTimer;
    /**
     * notifyPremiumChanged notifies these listeners. addListener skips duplicates, but the field
     * is public, so code that adds to the list directly bypasses that check.
     */
    public List<PremiumListener> listeners = new ArrayList<>();
    /**
     * The listener is held in a field so that onStart and onStop add and remove the same instance.
     */
    private NetworkListener networkListener = this::toggleToolbarProgress;
    /**
     * The Handler is bound to the looper of the thread that constructs the activity. Tasks posted
     * here run after the current callback, such as onCreate, has returned.
     */
    private Handler handler = new Handler();
    /**
     * Each call to createBackStackListener replaces this listener. Bulk pops detach it so that it
     * doesn't call updateUi once for every popped entry.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that activity_main inflates with AppMainTheme.
        setTheme(R.style.AppMainTheme);

        // The returned profile is discarded. The login state is read through a static method
        // below.
        getDataHolder().getUserProfile();
        // An invite link (R.string.url_web + "invite/CODE") keeps its code for the circle join, after a sign-in if need be.
        if (getIntent().getData() != null) {
            AppPreferences.setInviteCode(getIntent().getData().getLastPathSegment());
        }
        // logout finishes this activity, so none of the setup below runs without a login.
        if (!AppPreferences.isLoggedIn()) {
            logout();
        } else {
            getRealm();
            MobileAds.initialize(this, getString(R.string.admob_app_id));

            setContentView(R.layout.activity_main);
            userPreferences = getDataHolder().getUserProfile();
            sessionTimer = getDataHolder().getSocketRoomClient();
            AppComponents dataHolder = getDataHolder();
            AuthListenerAdapter purchaseListener = new AuthListenerAdapter(this);
            // An IAPManager already kept in the data holder is reused. A new one is created, with
            // an AuthListenerAdapter for this activity, only when none exists.
            if (dataHolder.iapManager == null) {
                dataHolder.iapManager = new IAPManager(this, purchaseListener);
            }
            iapManager = dataHolder.iapManager;

            // -1 means no circle is selected. A stored id that no longer resolves in the local
            // store is reset to -1, so later lookups don't target a circle that is gone.
            final int circleId = AppPreferences.getSelectedCircleId();
            if (circleId != -1) {
                ConversationRepository circleStore = getDataHolder().getMemberStore(getRealm());
                Circle2 circle = circleStore.createObject(circleId);
                if (circle == null) {
                    userPreferences.setCircleId(-1);
                }
            }

            dialogHelper.drawerMenuHelper = getDrawerMenuHelper();
            dialogHelper.lightBackground = true;

            // The rate state is changed only when an invite code is pending and the rate dialog is
            // due. runCount becomes 6 if the dialog was shown before, otherwise 2.
            if (AppPreferences.hasInviteCode() && getDataHolder().getRateDialogState().shouldShowRateDialog()) {
                RateDialogState rateSettingsType = getDataHolder().getRateDialogState();
                rateSettingsType.runCount = (rateSettingsType.showedRateDialog) ? 6 : 2;
            }

            // After a recreate, every restored back-stack entry is popped, so the screen starts
            // again from the main page alone. The count is read once before the loop, and an
            // exception from any pop is swallowed so that onCreate goes on.
            if (savedInstanceState != null) {
                int backStackEntryCount = getFragmentManager().getBackStackEntryCount();
                for (int i = 0; i < backStackEntryCount; i++) {
                    getFragmentManager().removeOnBackStackChangedListener(backStackListener);
                    try {
                        getFragmentManager().popBackStackImmediate();
                    } catch (Exception ignored) {
                    }
                }
            }

            // mainPageFragment must be non-null after this point, because showFragmentPopping and
            // onBackPressed dereference it. A MainPageFragment restored into the container is
            // reused instead of being added a second time.
            Fragment page = getFragmentManager().findFragmentById(R.id.fragment_container);
            if (page != null && page instanceof MainPageFragment) {
                mainPageFragment = (MainPageFragment) page;
            } else {
                mainPageFragment = new MainPageFragment();
                replaceFragment(mainPageFragment, MainPageFragment.class.getSimpleName());
            }

            if (ShareFlags.ENABLED_FLAG) {
                // Starts AppsFlyer tracking and restores its saved properties.
                Application application = getApplication();
                String key = getString(R.string.key_appsflyer);
                AppsFlyerLib.getInstance().startTracking(application, key);
                AppEventsLogger.activateApp(getApplication());
            }

            // The listener is attached after the restore pops above, so those pops never reach its
            // updateUi logic.
            createBackStackListener();
            getFragmentManager().addOnBackStackChangedListener(backStackListener);

            // This lets the application start this activity's logout. Both onDestroy and logout
            // clear it again.
            getMApp().logoutAction = this::logout;
            refreshHeader();

            sendBroadcast(LocationReceiver.createLocationIntent(getMApp()));

            // This handles the launch intent. Intents that arrive later while the activity is on
            // top are handled in onNewIntent.
            handlePushIntent(getIntent());

            if (AppPreferences.hasInviteCode()) {
                openCircleJoin();
            }

            // The task is posted so that it runs after onCreate has returned.
            handler.post(new StartupTask(MainActivity.this));
            NotificationHelper2.cancelDebugNotifications(getMApp());

            // unregisterReceiver throws IllegalArgumentException when the receiver isn't
            // registered. That case is ignored, so this step never stops registration.
            try {
                getMApp().unregisterReceiver(mReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.fennetec.tracker.location.found");
            // On API 33 and above, RECEIVER_NOT_EXPORTED registers the receiver so that it doesn't
            // receive broadcasts from other apps. The older form has no such flag.
            if (Build.VERSION.SDK_INT >= 33) {
                getMApp().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getMApp().registerReceiver(mReceiver, filter);
            }
        }
    }

    @Override
    public void showFragment(TrackedFragment fragment, String tag) {
        // Every plain showFragment call takes the popping path, so the main page is collapsed
        // whenever it is visible.
        showFragmentPopping(fragment, tag, true);
    }

    @Override
    public void showFragmentPopping(TrackedFragment fragment, String tag, boolean popping) {
        // The fragment is added over the container, not replacing it, so the main page stays
        // underneath. The tag is used both as the fragment tag and as the back-stack entry name.
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out,
                        android.R.animator.fade_in, android.R.animator.fade_out)
                .add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        // skipToolbarTitle acts as a once-only latch. Only the first overlay collapses the panel
        // and hides the info windows, and onBackPressed clears the latch when the stack drops back
        // to the main page.
        if (popping && !mainPageFragment.isHidden()) {
            MainPageFragment page = mainPageFragment;
            if (!page.skipToolbarTitle) {
                page.skipToolbarTitle = true;
                if (page.slidingUpPanelLayout != null
                        && page.slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    page.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                page.hideInfoWindows();
            }
        }
        // commitAllowingStateLoss does not throw when the commit comes after onSaveInstanceState.
        // In that case the transaction can be lost on recreate.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority, and it is closed without animation.
        if (getDrawerMenuHelper().drawerLayout.isDrawerOpen(Gravity.START)) {
            getDrawerMenuHelper().drawerLayout.closeDrawer(Gravity.START, false);
        } else {
            // findFragmentById returns the fragment most recently added to the container. When
            // that fragment disables the drawer, back does nothing here.
            BaseMainFragment currentFragment = (BaseMainFragment) getFragmentManager().findFragmentById(R.id.fragment_container);
            if (currentFragment == null || currentFragment.isDrawerEnabled()) {
                // With exactly one overlay, that overlay is popped and the main page is refreshed.
                // Markers and the next queued dialog are restored only if the latch set in
                // showFragmentPopping is on.
                if (getFragmentManager().getBackStackEntryCount() == 1) {
                    getFragmentManager().popBackStackImmediate();
                    FragmentTransaction instance = getFragmentManager().beginTransaction()
                            .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                    mainPageFragment.updateUi();
                    MainPageFragment page = mainPageFragment;
                    if (page.skipToolbarTitle) {
                        page.skipToolbarTitle = false;
                        page.updateMarkers();
                        if (!DialogSettingsType.isEmpty())
                            page.showNextDialog();
                    }
                    instance.commit();
                } else if (mainPageFragment != null && mainPageFragment.isPanelExpanded()) {
                    MainPageFragment page = mainPageFragment;
                    page.rvMembers.scrollToPosition(0);
                    page.slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                } else if (getFragmentManager().getBackStackEntryCount() == 0) {
                    DialogHelper loadingHelper = getLoadingHelper();
                    MainScreenClickListener confirmListener = new MainScreenClickListener(this);
                    CancelCloseDialogClickListener cancelListener = new CancelCloseDialogClickListener(this);
                    if (!loadingHelper.activity.isDestroyed()) {
                        try {
                            DialogBuilder builder = new DialogBuilder(loadingHelper.activity)
                                    .setTitle(R.string.dialog_close_app_title)
                                    .setMessage(R.string.dialog_close_app_message);
                            builder.cancelable = true;
                            DialogBuilder confirmBuilder = builder.setPositiveButton(R.string.yes, confirmListener);
                            confirmBuilder.setCancelButton();
                            confirmBuilder.negativeListener = cancelListener;
                            confirmBuilder.build().show();
                        } catch (Exception ignored) {
                        }
                    }
                } else
                    super.onBackPressed();
            }
        }
    }

    /**
     * The stores are cleared first, then the default back handling runs, skipping the close-app
     * dialog in onBackPressed.
     */
    public void exitToRoot() {
        getDataHolder().clearStores();
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        NetworkStateReceiver.addListener(networkListener);
        if (wasStopped) {
            wasStopped = false;
            getMApp().sendBroadcast(new Intent("com.fennetec.tracker.refresh.members"));
        }
        if (sessionTimer != null) {
            sessionTimer.reconnect();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        wasStopped = true;
        NetworkStateReceiver.removeListener(networkListener);
        // The socket stays open while CallService reports a running call. Otherwise it is marked
        // stopped and released, and onStart reconnects it.
        if (sessionTimer != null && !CallService.isRunning) {
            SocketRoomClient client = sessionTimer;
            client.stopped = true;
            client.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Billing is disconnected and stores are cleared before the Realm closes. The data holder
        // is released only after the receiver and logoutAction are detached.
        getDataHolder().disconnectIap();
        getDataHolder().clearStores();
        if (getRealm() != null) {
            getRealm().close();
        }
        try {
            getMApp().unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        getMApp().logoutAction = null;
        getDataHolder().release();
        getFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing helper consumes its own purchase results. Any other result goes to the
        // default handling.
        if (!iapManager.billingHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handlePushIntent removes PUSH and DEEP_LINK once it has handled them, so the same intent
        // isn't acted on twice.
        handlePushIntent(intent);
        // An invite link opened with this page in front (singleTop) joins as in onCreate.
        if (intent.getData() != null) {
            AppPreferences.setInviteCode(intent.getData().getLastPathSegment());
            openCircleJoin();
        }
    }

    public void refreshHeader() {
        // When the current user's member record is missing locally, the drawer header is left
        // unchanged.
        Member profile = getDataHolder().getMemberLoader(getRealm()).createObject(AppPreferences.getUserId());
        if (profile != null) {
            final String fullname = profile.getName();
            getDrawerMenuHelper().tvName.setText(fullname);
            loadAvatar(profile.getAvatar());
        }
    }

    /**
     * The AdProviders instance is created lazily and kept in the data holder, so it is shared for
     * that holder's lifetime.
     */
    public AdProviders getAdProviders() {
        AppComponents dataHolder = getDataHolder();
        if (dataHolder.adProviders == null) {
            dataHolder.adProviders = new AdProviders();
        }
        return dataHolder.adProviders;
    }

    public void addListener(PremiumListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The cache is created once per data holder. It is re-attached to the Realm on every call,
     * because getRealm may have opened a new instance after the old one closed.
     */
    public CircleRecordCache getPremiumHelper() {
        AppComponents dataHolder = getDataHolder();
        Realm currentRealm = getRealm();
        if (dataHolder.premiumHelper == null) {
            dataHolder.premiumHelper = new CircleRecordCache(currentRealm);
        }
        AppComponents.attachRealm(dataHolder.premiumHelper, currentRealm);
        return dataHolder.premiumHelper;
    }

    private DrawerMenuHelper drawerMenuHelper;

    public DrawerMenuHelper getDrawerMenuHelper() {
        if (drawerMenuHelper == null) {
            drawerMenuHelper = new DrawerMenuHelper(this);
        }
        return drawerMenuHelper;
    }

    /**
     * A circle already stored locally with this code is selected directly. Otherwise the join
     * screen opens, with INVITE_CODE and FORCE_LOAD arguments when a code is pending.
     */
    private synchronized void openCircleJoin() {
        AppPreferences.setDeeplink(true);
        AppPreferences.setIntroStep(IntroStepType.PLACE);
        final String code = AppPreferences.getInviteCode();
        boolean hasCircleWithCode = hasCircleWithCode(code);
        if (hasCircleWithCode) {
            Analytics.put("invite_code", "");
            joinCircleByCode(code);
        } else {
            MainCircleJoinFragment circleJoinFragment = new MainCircleJoinFragment();
            if (AppPreferences.hasInviteCode()) {
                Bundle bundle = new Bundle();
                bundle.putString("INVITE_CODE", code);
                bundle.putBoolean("FORCE_LOAD", true);
                circleJoinFragment.setArguments(bundle);
                Analytics.put("invite_code", "");
            }
            showFragmentPopping(circleJoinFragment, MainCircleJoinFragment.class.getSimpleName(), true);
        }
    }

    /**
     * Dashes are removed only from the stored code. For example, "AB-CD" matches the argument
     * "ABCD", but not "AB-CD". The first match becomes the selected circle, and the switch.circle
     * broadcast tells other components. When nothing matches, nothing changes.
     */
    public void joinCircleByCode(String code) {
        Circle2 conversation = null;
        for (Circle2 circle : new ConversationRepository(getRealm()).findAll()) {
            if (circle.getInviteCode().replace("-", "").equals(code)) {
                conversation = circle;
                break;
            }
        }
        if (conversation != null) {
            AppPreferences user = getDataHolder().getUserProfile();
            user.setCircleId(conversation.getId());
            getMApp().sendBroadcast(new Intent("com.fennetec.tracker.switch.circle"));
        }
    }

    /**
     * This uses the same dash-stripped comparison as joinCircleByCode, so both agree on which
     * codes match.
     */
    public boolean hasCircleWithCode(String code) {
        for (Circle2 circle : new ConversationRepository(getRealm()).findAll()) {
            if (circle.getInviteCode().replace("-", "").equals(code)) {
                return true;
            }
        }

        return false;
    }

    public void loadAvatar(String url) {
        DrawerMenuHelper drawerMenuHelper = getDrawerMenuHelper();
        AvatarLoader.INSTANCE.loadAvatar(url, drawerMenuHelper.ivAvatar);
    }

    /**
     * The listener is detached while onBackPressed runs once per entry, and each call takes the
     * full back path, including the drawer and panel cases. A fresh listener is then attached,
     * which starts again from a count of zero.
     */
    public void clearBackStack() {
        int backStackEntryCount = getFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount != 0) {
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
            for (int i = 0; i < backStackEntryCount; i++) {
                onBackPressed();
            }
            createBackStackListener();
            getFragmentManager().addOnBackStackChangedListener(backStackListener);
        }
    }

    /**
     * For a known member, the member list is refreshed when the main page is showing with no
     * overlay. When an overlay is up or the main page is gone, a notification carries the member's
     * name, position, address, accuracy and last-tracked date instead. An unknown id, including
     * the default -1, does nothing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.fennetec.tracker.location.found":
                    int userId = intent.getIntExtra("USER_ID", -1);
                    Member profile = getDataHolder().getMemberLoader(getRealm()).createObject(userId);
                    if (profile != null) {
                        if (mainPageFragment != null && !mainPageFragment.skipToolbarTitle) {
                            sendBroadcast(new Intent("com.fennetec.tracker.refresh.member.list"));
                        } else {
                            LocationFoundResponse response = new LocationFoundResponse(profile.getId(), profile.getName(), profile.getLatitude(), profile.getLongitude(), profile.getAddress(), profile.getAccuracy(), profile.getLastTrackedDate());
                            NotificationHelper.showLocationFoundNotification(response, getMApp());
                        }
                    }
                    break;
            }
        }
    };

    /**
     * This reopens the default Realm whenever the cached one is missing or closed, for example
     * after onDestroy or logout has closed it.
     */
    public Realm getRealm() {
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * logoutAction is cleared first, so the application can't start logout again while it runs.
     * The server logout is fire-and-forget and is built with the access token before resetSession
     * clears the session. Its result and errors are discarded.
     */
    public synchronized void logout() {
        getMApp().logoutAction = null;
        getDataHolder().getUserProfile();
        if (AppPreferences.isLoggedIn() && NetworkUtils.isNetworkAvailable(getMApp())) {
            RemoteApi api = getApiHelper();
            RemoteApi.applySchedulers(api.restService.logOut(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId()))
                    .subscribe(IgnoreResultAction.INSTANCE, DiscardResultAction.INSTANCE);
        }

        getDataHolder().getUserProfile();
        AccountType accountType = AppPreferences.getAccountType();
        // Sign-out is done with the provider that matches the stored account type. Other account
        // types skip this step.
        if (accountType == AccountType.FACEBOOK) {
            new AuthFacebookManager();
            LoginManager.getInstance().logOut();
        } else if (accountType == AccountType.GOOGLE) {
            GoogleSignInHelper googleSignInHelper = new GoogleSignInHelper(getString(R.string.default_web_client_id), this, new ConnectionFailedListener(this));
            googleSignInHelper.signOut();
        }

        mainPageFragment = null;

        // If the default Realm can't be opened, the db.realm configuration is tried and deleted if
        // it needs a migration. If both attempts fail, local data is left in place.
        Realm localRealm = null;
        try {
            localRealm = Realm.getDefaultInstance();
        } catch (Throwable ignored) {
            try {
                RealmConfiguration.Builder builder = new RealmConfiguration.Builder().name("db.realm");
                builder.deleteRealmIfMigrationNeeded();
                localRealm = Realm.getInstance(builder.build());
            } catch (Throwable ignored1) {
            }
        }

        if (localRealm != null) {
            // Wipe all local data inside one write transaction.
            localRealm.beginTransaction();
            localRealm.deleteAll();
            localRealm.commitTransaction();
            localRealm.close();
        }

        getDataHolder().getUserProfile();
        // The session is reset before the data holder is released and LoginActivity is started.
        // finish then removes this activity from the back stack.
        AppPreferences.resetSession();
        getDataHolder().release();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * Without a current circle, the invite screen receives empty strings for both the code and the
     * circle name.
     */
    public void inviteToCircle() {
        getMApp().trackEvent(getString(R.string.analytics_event_invite_menu_type), getString(R.string.analytics_event_invite_menu));
        Circle2 circle = getCurrentCircle();
        final String inviteUrl = circle != null ? circle.getInviteCode() : "";
        final String circleName = circle != null ? circle.getTitle() : "";
        TrackedFragment fragment = MainCircleInviteFragment.newInstance(inviteUrl, circleName);
        showFragmentPopping(fragment, MainCircleInviteFragment.class.getSimpleName(), true);
    }

    public void openPlaceInfo(double latitude, double longitude) {
        TrackedFragment fragment = new MainPlaceInfoFragment();
        Bundle args = new Bundle();
        args.putDouble("LATITUDE", latitude);
        args.putDouble("LONGITUDE", longitude);
        fragment.setArguments(args);
        showFragmentPopping(fragment, MainPlaceInfoFragment.class.getSimpleName(), true);
    }

    /**
     * The user's own id opens the editable profile. Any other id opens the read-only profile for
     * that user.
     */
    public void showProfile(int userId) {
        getDataHolder().getUserProfile();
        if (AppPreferences.getUserId() == userId) {
            TrackedFragment fragment = new MainSettingsMyProfileFragment();
            showFragmentPopping(fragment, MainSettingsMyProfileFragment.class.getSimpleName(), true);
        } else {
            TrackedFragment fragment = MainSettingsOtherProfileFragment.newInstance(userId);
            showFragmentPopping(fragment, MainSettingsOtherProfileFragment.class.getSimpleName(), true);
        }
    }

    /**
     * Premium users go straight to the premium screen. Others see PremiumDialog on API levels
     * above JELLY_BEAN (16), but only while the helper's activity is a live MainActivity. Older
     * levels use the older dialog.
     */
    @SuppressLint("ObsoleteSdkInt")
    public void openPremium() {
        getMApp().trackEvent(getString(R.string.analytics_event_menu_premium_type), getString(R.string.analytics_event_menu_premium));
        if (getPremiumHelper().getModelClass().isPremium()) {
            TrackedFragment fragment = new MainPremiumFragment();
            showFragmentPopping(fragment, MainPremiumFragment.class.getSimpleName(), true);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                DialogHelper loadingHelper = getLoadingHelper();
                FragmentManager fragmentManager = getFragmentManager();
                if (loadingHelper.activity instanceof MainActivity && !loadingHelper.activity.isDestroyed()) {
                    try {
                        PremiumDialog.newInstance().show(fragmentManager, null);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                getLoadingHelper().showPremiumOldDialog(getFragmentManager());
            }
        }
    }

    public void showEmptyGroupChatDialog() {
        DialogHelper loadingHelper = getLoadingHelper();
        MainActivityClickListener confirmListener = new MainActivityClickListener(this);
        if (!loadingHelper.activity.isDestroyed()) {
            try {
                DialogBuilder builder = new DialogBuilder(loadingHelper.activity)
                        .setTitle(R.string.dialog_empty_group_chat_title)
                        .setMessage(R.string.dialog_empty_group_chat_message);
                builder.cancelable = true;
                builder.setPositiveButton(R.string.yes, confirmListener).setCancelButton().build().show();
            } catch (Exception ignored) {
            }
        }
    }

    public void openChat(ChatRoom room) {
        // A public room needs at least two members. For example, a room holding only the current
        // user gets the empty-chat dialog instead of the chat screen.
        if (room.isPublic() && room.getMemberList().size() < 2) {
            showEmptyGroupChatDialog();
        } else {
            TrackedFragment fragment = new MainMessengerChatFragment();
            Bundle args = new Bundle();
            args.putString("ROOM_ID", room.getId());
            fragment.setArguments(args);
            showFragmentPopping(fragment, MainMessengerChatFragment.class.getSimpleName(), true);
        }
    }

    /**
     * The server takes the inverse flag. Enabling ghost mode (true) sends 0 and disabling it sends
     * 1. The request is sent only with network, and its errors are ignored.
     */
    public void setGhostMode(boolean gm) {
        new StringBuilder("with params: enableGhostMode = [").append(gm).append(']');
        Analytics.put("ghost_mode", gm);

        if (NetworkUtils.isNetworkAvailable(getMApp())) {
            RemoteApi api = getApiHelper();
            new StringBuilder("with params: enableGhostMode = [").append(gm).append(']');
            RemoteApi.applySchedulers(api.restService.setLocationSharing(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId(), gm ? 0 : 1))
                    .subscribe(SilentResultAction.INSTANCE, new ErrorHandler() {
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * This may return null when the selected id doesn't resolve, and every caller in this class
     * checks for that.
     */
    private Circle2 getCurrentCircle() {
        ConversationRepository repo = getDataHolder().getMemberStore(getRealm());
        getDataHolder().getUserProfile();
        return repo.createObject(AppPreferences.getSelectedCircleId());
    }

    /**
     * When a circle is selected, it supplies both the URL and the code. Otherwise the web URL is
     * used with an empty code. If formatting with two arguments throws, a single-argument format
     * is tried, and the raw URL is the last fallback.
     */
    public String getShareText() {
        String url;
        String inviteCode = "";
        Circle2 circle = getCurrentCircle();
        if (circle != null) {
            url = circle.getInviteUrl();
            inviteCode = circle.getInviteCode();
        } else {
            url = getString(R.string.url_web);
        }
        String shareText;
        try {
            shareText = getString(R.string.sharing_text, url, inviteCode);
        } catch (Exception e1) {
            try {
                shareText = getString(R.string.sharing_text, url);
            } catch (Exception e2) {
                shareText = url;
            }
        }
        return shareText;
    }

    /**
     * The check is posted to the UI thread, so billing callbacks on other threads can call this.
     */
    public void showMessage(String sku, boolean purchased, String token, boolean subscribed, boolean isSubscriptionUpdate) {
        runOnUiThread(new PremiumCheckTask(this, purchased, token, sku, subscribed, isSubscriptionUpdate));
    }

    /**
     * Counts include the main page as 1. A pop that leaves at least one overlay refreshes the new
     * top fragment. For example, going from 2 entries (count 3) to 1 entry (count 2) gives a delta
     * of 1 and calls updateUi. Dropping to count 1 is skipped, because onBackPressed refreshes the
     * main page. RuntimeExceptions, such as a top fragment that isn't a BaseMainFragment, are
     * swallowed.
     */
    private void createBackStackListener() {
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            private int lastBackStackCount = 0;

            @Override
            public void onBackStackChanged() {
                int delta = 0;
                try {
                    int backStackCount = getFragmentManager().getBackStackEntryCount() + 1;
                    if (backStackCount != 1) {
                        delta = lastBackStackCount - backStackCount;
                    }
                    if (delta > 0) {
                        BaseMainFragment visibleFragment = (BaseMainFragment) getFragmentManager().findFragmentById(R.id.fragment_container);
                        visibleFragment.updateUi();
                    }
                } catch (RuntimeException e) {
                    e.getMessage();
                }
                lastBackStackCount = getFragmentManager().getBackStackEntryCount() + 1;
            }
        };
    }

    /**
     * Every listener receives the same AppSettings instance from the premium cache.
     */
    public void notifyPremiumChanged() {
        AppSettings premium = getPremiumHelper().getModelClass();
        for (PremiumListener listener : listeners) {
            listener.onPremiumChanged(premium);
        }
    }

    /**
     * The flag is written inside a Realm transaction, so changes to the managed object are
     * persisted. Listeners and the drawer are updated afterwards. A purchase is logged only when
     * the billing helper has listing details for the premium SKU.
     */
    public void onPurchaseChecked(RestResponse<PremiumStatus> response) {
        if (response.isSuccess()) {
            // Write transaction around the premium flag update.
            getRealm().beginTransaction();
            AppSettings premium = getPremiumHelper().getModelClass();
            premium.setPremium(response.data.isPremium() ? 1 : 0);
            getRealm().commitTransaction();
            new StringBuilder("successCheckPurchase: isPremium - ").append(response.data.isPremium());
            notifyPremiumChanged();
            getDrawerMenuHelper().refreshSubscription();

            SkuDetails skuDetails = iapManager.billingHelper.getPurchaseListingDetails(IAPManager.PurchaseItem.PURCHASE_PREMIUM.getSKU());
            if (skuDetails != null) {
                Answers.getInstance().logPurchase(new PurchaseEvent()
                        .putItemPrice(BigDecimal.valueOf(skuDetails.priceValue.doubleValue()))
                        .putCurrency(Currency.getInstance(skuDetails.currency))
                        .putItemName("Premium")
                        .putItemType("In-App")
                        .putItemId(skuDetails.productId)
                        .putSuccess(true)
                        .putCustomAttribute("User id", AppPreferences.getId()));
            }
        }
    }

    /**
     * true hides the no-internet bar. false expands it, and noInternetShown stops it from
     * animating again while it is already shown.
     */
    public void toggleToolbarProgress(boolean visible) {
        if (visible) {
            toolBarHelper.hideNoInternet();
        } else {
            ToolBarHelper helper = toolBarHelper;
            if (!helper.noInternetShown) {
                helper.noInternetShown = true;
                ViewAnimations.expand(helper.noInternetLayout);
            }
        }
    }

    /**
     * Nothing is handled while logged out, and the extras stay on the intent. Several flags on one
     * intent can all fire. DEEP_LINK is acted on even without PUSH.
     */
    private void handlePushIntent(Intent intent) {
        boolean push = intent.getBooleanExtra("PUSH", false);
        if (AppPreferences.isLoggedIn()) {
            if (push) {
                if (intent.getBooleanExtra("CHAT_NEW_MESSAGE", false)) {
                    String roomId = intent.getStringExtra("ROOM_ID");
                    int circleId = intent.getIntExtra("CIRCLE_ID", 0);
                    openChatFromPush(roomId, circleId);
                    sendAnalyticsPush("ACTION_CHAT_MESSAGE");
                }
                if (intent.getBooleanExtra("IS_NOTIFICATION", false)) {
                    String notificationType = intent.getStringExtra("NOTIFICATION_TYPE");
                    int circleId = intent.getIntExtra("CIRCLE_ID", 0);
                    String roomId = intent.getStringExtra("ROOM_ID");
                    if (roomId != null) {
                        // The cleanup task is posted, so it runs only after this intent has been
                        // handled. It needs a ROOM_ID, and without one neither the task nor the
                        // analytics call runs.
                        handler.post(new BackStackCleanupTask(this, circleId, roomId));
                        sendAnalyticsPush(notificationType);
                    }
                }
                if (intent.getBooleanExtra("KEY_IS_LOCATION_FOUND", false)) {
                    int userId = intent.getIntExtra("USER_ID", -1);
                    handler.post(new ZoomToUserTask(this, userId));
                }
            }
            if (intent.getBooleanExtra("DEEP_LINK", false)) {
                openCircleJoin();
            }
            intent.removeExtra("PUSH");
            intent.removeExtra("DEEP_LINK");
        }
    }

    private void sendAnalyticsPush(String notificationType) {
        // The analytics request is sent only when the network is available. Both its result and
        // its errors are discarded.
        if (NetworkUtils.isNetworkAvailable(getMApp())) {
            RemoteApi api = getApiHelper();
            new StringBuilder("with params: identifier = [").append(notificationType).append(']');
            RemoteApi.applySchedulers(api.restService.analyticPush(AppPreferences.getAccessToken(), api.deviceInfo.getAndroidId(), notificationType))
                    .subscribe(NoOpCallback.INSTANCE, new ErrorHandler() {
                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Both the circle and the room must exist locally. The whole back stack is then popped right
     * away, and the chat fragment is posted so that it opens on top of the bare main page.
     */
    public void openChatFromPush(String roomId, int circleId) {
        ConversationRepository circleStore = getDataHolder().getMemberStore(getRealm());
        Circle2 circle = circleStore.createObject(circleId);
        ChatRoom room = getDataHolder().getRoomStore(getRealm()).createObject(roomId);
        if (circle != null && room != null) {
            int count = getFragmentManager().getBackStackEntryCount();
            while (count > 0) {
                getFragmentManager().popBackStackImmediate();
                count--;
            }
            handler.post(new ShowFragmentTask(this, room, circleId));
        }
    }

}
