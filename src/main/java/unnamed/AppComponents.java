package unnamed;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.managers.tools.IAPManager;

import io.realm.Realm;

/**
 * Application-wide holder that creates each component on first use and drops them in release().
 * The getters are not synchronized.
 */
public final class AppComponents {
	public LocationStore locationStore;
	public ChatStore chatStore;
	public DialogHelper dialogHelper;
	public IAPManager iapManager;
	public ProfileStore profileStore;
	public ChatMessageRepository messageStore;
	public ContactStore contactStore;
	public CircleStore circleStore;
	public DeviceStore deviceStore;
	public SessionStore sessionStore;
	private GeocodingService geocodingService;
	private ConversationRepository memberStore;
	private CircleUserDao memberLoader;
	private UserProfile userProfile;
	private GeoService geoService;
	private LocationTracker locationTracker;
	private SettingsLoader settingsLoader;
	private RateDialogState rateDialogManager;
	private SyncHelper syncHelper;
	private ChatRoomMemberDao roomStore;
	private SocketManager socketManager;
	private CacheManager cacheManager;
	private AppSettings appSettings;
	private CallAudioManager callAudioManager;
	private CallController callController;
	private MApplication application;
	private VibrationHelper callHandler;

	public AppComponents(MApplication application) {
		this.application = application;
	}

	public final VibrationHelper getCallHandler() {
		if (this.callHandler == null) {
			this.callHandler = new VibrationHelper(this.application);
		}

		return this.callHandler;
	}

	/**
	 * Building the controller also builds the audio manager, which builds the vibration helper.
	 */
	public final CallController getCallController() {
		if (this.callController == null) {
			this.callController = new CallController(this.application, this.getCallAudioManager());
		}

		return this.callController;
	}

	public final CallAudioManager getCallAudioManager() {
		if (this.callAudioManager == null) {
			this.callAudioManager = new CallAudioManager(this.application, this.getCallHandler());
		}

		return this.callAudioManager;
	}

	public final AppSettings getAppSettings() {
		if (this.appSettings == null) {
			this.appSettings = new AppSettings(this.application);
		}

		return this.appSettings;
	}

	public final GeocodingService getGeocodingService() {
		if (this.geocodingService == null) {
			this.geocodingService = new GeocodingService(this.application);
		}

		return this.geocodingService;
	}

	/**
	 * Realm-backed getters rebind a cached store to the given realm only when the store's own
	 * realm is missing or closed. An open realm bound earlier is kept even if a different one is
	 * passed.
	 */
	public final ConversationRepository getMemberStore(Realm realm) {
		if (this.memberStore == null) {
			this.memberStore = new ConversationRepository(realm);
		}

		initStore(this.memberStore, realm);
		return this.memberStore;
	}

	public final CircleUserDao getMemberLoader(Realm realm) {
		if (this.memberLoader == null) {
			this.memberLoader = new CircleUserDao(realm);
		}

		initStore(this.memberLoader, realm);
		return this.memberLoader;
	}

	public final UserProfile getUserProfile() {
		if (this.userProfile == null) {
			this.userProfile = new UserProfile();
		}

		return this.userProfile;
	}

	public final GeoService getGeoService() {
		if (this.geoService == null) {
			this.geoService = new GeoService(this.application);
		}

		return this.geoService;
	}

	public final LocationTracker getLocationTracker() {
		// A tracker whose geoService has been cleared is replaced rather than reused.
		if (this.locationTracker == null || this.locationTracker.geoService == null) {
			this.locationTracker = new LocationTracker(this.getSocketManager(), this.getGeoService());
		}

		return this.locationTracker;
	}

	public final SettingsLoader getSettingsLoader() {
		if (this.settingsLoader == null) {
			this.settingsLoader = new SettingsLoader(this.application);
		}

		return this.settingsLoader;
	}

	public final ChatRoomMemberDao getRoomStore(Realm realm) {
		if (this.roomStore == null) {
			this.roomStore = new ChatRoomMemberDao(realm);
		}

		initStore(this.roomStore, realm);
		return this.roomStore;
	}

	public final SocketManager getSocketManager() {
		if (this.socketManager == null) {
			this.socketManager = new SocketManager(this.application);
		}

		return this.socketManager;
	}

	public final CacheManager getCacheManager() {
		if (this.cacheManager == null) {
			this.cacheManager = new CacheManager(this.application);
		}

		return this.cacheManager;
	}

	/**
	 * Preferences are read when this object is created, so values saved elsewhere only appear
	 * after release() and a new call.
	 */
	public final RateDialogState getRateDialogManager() {
		if (this.rateDialogManager == null) {
			this.rateDialogManager = new RateDialogState(this.application);
		}

		return this.rateDialogManager;
	}

	/**
	 * Dropped stores are rebuilt on next access. Their realms are not closed here.
	 */
	public final void clearStores() {
		this.memberStore = null;
		this.locationStore = null;
		this.memberLoader = null;
		this.chatStore = null;
		this.roomStore = null;
		this.syncHelper = null;
		this.contactStore = null;
		this.profileStore = null;
		this.messageStore = null;
		this.circleStore = null;
		this.deviceStore = null;
	}

	/**
	 * Releases billing (the billing processor unbinds its service). Also drops the
	 * dialog helper and the session store.
	 */
	public final void disconnectIap() {
		this.dialogHelper = null;
		if (this.iapManager != null) {
			this.iapManager.billingHelper.release();
		}

		this.iapManager = null;
		this.sessionStore = null;
	}

	/**
	 * Stores and billing are dropped first. The socket manager is released before its reference is
	 * dropped. The call handler, audio manager, call controller and app settings are kept.
	 */
	public final void release() {
		this.clearStores();
		this.disconnectIap();
		this.geocodingService = null;
		this.userProfile = null;
		this.geoService = null;
		this.rateDialogManager = null;
		this.locationTracker = null;
		this.settingsLoader = null;
		if (this.socketManager != null) {
			this.socketManager.release();
		}

		this.socketManager = null;
		this.cacheManager = null;
	}

	// Hands the given open realm to the store when the store has none or its realm was closed.
	public static void initStore(RealmManager store, Realm realm) {
		if (realm != null && !realm.isClosed()) {
			Realm storeRealm = store.realm;
			if (storeRealm == null || storeRealm.isClosed()) {
				store.setRealm(realm);
			}

		}
	}
}
