/*
 * Holds the app's shared service objects, each created on its first getter call with the
 * application as context and then cached in a field. Realm-backed stores are built from the realm
 * the caller passes and get that realm again through attachRealm whenever their own is null or
 * closed. clearStores, disconnectIap and release null out cached references, so the next getter
 * call builds a fresh instance; release runs the first two and also releases the socket client.
 */
package unnamed;

import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.managers.tools.IAPManager;

import io.realm.Realm;

public final class AppComponents {
	/**
	 * These public fields have no getter here; they are assigned from outside this class and are
	 * only nulled by clearStores, disconnectIap or release.
	 */
	public RoomStateDao roomStateDao;
	public DialogHelper dialogHelper;
	public IAPManager iapManager;
	public CircleMemberRecordDao circleMemberRecordDao;
	public ChatMessageRepository chatMessageRepository;
	public ConversationPlaceDao conversationPlaceDao;
	public CircleDao circleDao;
	public AdProviders adProviders;
	public CircleRecordCache premiumHelper;
	/**
	 * geocodingService and locationTracker are separate LocationTracker instances, each built by
	 * its own getter, so getGeocodingService and getLocationTracker never return the same object.
	 */
	private LocationTracker geocodingService;
	private ConversationRepository memberStore;
	private CircleUserDao memberLoader;
	private AppPreferences userProfile;
	private RemoteApi remoteApi;
	private LocationTracker locationTracker;
	private DeviceTypeProvider deviceTypeProvider;
	private RateDialogState rateDialogManager;
	public MemberRecordDao memberRecordDao;
	private ChatRoomMemberDao roomStore;
	private SocketRoomClient socketRoomClient;
	private MessageSender messageSender;
	private LocationSender locationSender;
	private DeviceInfo deviceInfo;
	private CallAudioManager callAudioManager;
	private VideoRoomManager videoRoomManager;
	private MApplication application;
	private VibrationHelper callHandler;

	public AppComponents(MApplication application) {
		this.application = application;
	}

	/**
	 * getCallAudioManager also goes through this getter, so the audio manager and any other caller
	 * share one vibration helper.
	 */
	public final VibrationHelper getCallHandler() {
		if (this.callHandler == null) {
			this.callHandler = new VibrationHelper(this.application);
		}

		return this.callHandler;
	}

	/**
	 * Building the room manager also builds the audio manager, which builds the vibration helper.
	 */
	public final VideoRoomManager getVideoRoomManager() {
		if (this.videoRoomManager == null) {
			this.videoRoomManager = new VideoRoomManager(this.application, this.getCallAudioManager());
		}

		return this.videoRoomManager;
	}

	public final CallAudioManager getCallAudioManager() {
		if (this.callAudioManager == null) {
			this.callAudioManager = new CallAudioManager(this.application, this.getCallHandler());
		}

		return this.callAudioManager;
	}

	public final DeviceInfo getDeviceInfo() {
		if (this.deviceInfo == null) {
			this.deviceInfo = new DeviceInfo(this.application);
		}

		return this.deviceInfo;
	}

	public final LocationTracker getGeocodingService() {
		if (this.geocodingService == null) {
			this.geocodingService = new LocationTracker(this.application);
		}

		return this.geocodingService;
	}

	/**
	 * The realm builds the store only on the first call; on later calls it is handed over through
	 * attachRealm, and only if the cached store's realm is null or closed. A null realm on the
	 * first call builds a store with no usable realm that attachRealm cannot fix.
	 */
	public final ConversationRepository getMemberStore(Realm realm) {
		if (this.memberStore == null) {
			this.memberStore = new ConversationRepository(realm);
		}

		attachRealm(this.memberStore, realm);
		return this.memberStore;
	}

	/**
	 * Same realm rule as getMemberStore.
	 */
	public final CircleUserDao getMemberLoader(Realm realm) {
		if (this.memberLoader == null) {
			this.memberLoader = new CircleUserDao(realm);
		}

		attachRealm(this.memberLoader, realm);
		return this.memberLoader;
	}

	/**
	 * init runs with the application once, when the object is first built; the result stays cached
	 * until release.
	 */
	public final AppPreferences getUserProfile() {
		if (this.userProfile == null) {
			this.userProfile = new AppPreferences().init(this.application);
		}

		return this.userProfile;
	}

	public final RemoteApi getRemoteApi() {
		if (this.remoteApi == null) {
			this.remoteApi = new RemoteApi(this.application);
		}

		return this.remoteApi;
	}

	public final LocationTracker getLocationTracker() {
		if (this.locationTracker == null) {
			this.locationTracker = new LocationTracker(this.application);
		}

		return this.locationTracker;
	}

	public final DeviceTypeProvider getDeviceTypeProvider() {
		if (this.deviceTypeProvider == null) {
			this.deviceTypeProvider = new DeviceTypeProvider(this.application);
		}

		return this.deviceTypeProvider;
	}

	/**
	 * Same realm rule as getMemberStore.
	 */
	public final ChatRoomMemberDao getRoomStore(Realm realm) {
		if (this.roomStore == null) {
			this.roomStore = new ChatRoomMemberDao(realm);
		}

		attachRealm(this.roomStore, realm);
		return this.roomStore;
	}

	public final SocketRoomClient getSocketRoomClient() {
		if (this.socketRoomClient == null) {
			this.socketRoomClient = new SocketRoomClient(this.application);
		}

		return this.socketRoomClient;
	}

	public final MessageSender getMessageSender() {
		if (this.messageSender == null) {
			this.messageSender = new MessageSender(this.application);
		}

		return this.messageSender;
	}

	public final LocationSender getLocationSender() {
		if (this.locationSender == null) {
			this.locationSender = new LocationSender(this.application);
		}

		return this.locationSender;
	}

	public final RateDialogState getRateDialogState() {
		if (this.rateDialogManager == null) {
			this.rateDialogManager = new RateDialogState(this.application);
		}

		return this.rateDialogManager;
	}

	/**
	 * Nulls the cached store references without closing any realm, so the next getMemberStore,
	 * getMemberLoader or getRoomStore call builds a new store around the realm it is given.
	 */
	public final void clearStores() {
		this.memberStore = null;
		this.memberLoader = null;
		this.roomStateDao = null;
		this.roomStore = null;
		this.memberRecordDao = null;
		this.conversationPlaceDao = null;
		this.circleMemberRecordDao = null;
		this.chatMessageRepository = null;
		this.circleDao = null;
	}

	/**
	 * Releases billing (the billing processor unbinds its service). Also drops the
	 * dialog helper and the session store.
	 */
	public final void disconnectIap() {
		this.dialogHelper = null;
		// The null check lets this run when no billing manager was ever set; the field is cleared
		// either way.
		if (this.iapManager != null) {
			this.iapManager.billingHelper.release();
		}

		this.iapManager = null;
		this.premiumHelper = null;
	}

	/**
	 * Stores and billing are dropped first. The socket manager is released before its reference is
	 * dropped. The call handler, audio manager, video room manager and device info are kept.
	 */
	public final void release() {
		this.clearStores();
		this.disconnectIap();
		// Once these are nulled, the next call to each getter builds a new instance, and
		// getUserProfile runs init again.
		this.geocodingService = null;
		this.userProfile = null;
		this.remoteApi = null;
		this.rateDialogManager = null;
		this.locationTracker = null;
		this.deviceTypeProvider = null;
		if (this.socketRoomClient != null) {
			this.socketRoomClient.release();
		}

		this.socketRoomClient = null;
		this.messageSender = null;
		this.locationSender = null;
	}

	// Hands the given open realm to the store when the store has none or its realm was closed.
	public static void attachRealm(RealmManager store, Realm realm) {
		// A null or closed realm is ignored. Example: a store built on open realm A keeps A even
		// if open realm B is passed later; once A is closed, the next call sets B.
		if (realm != null && !realm.isClosed()) {
			Realm storeRealm = store.realm;
			if (storeRealm == null || storeRealm.isClosed()) {
				store.setRealm(realm);
			}

		}
	}
}
