package com.fennetec.tracker.fragments.main.main;

import android.app.DialogFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.support.v4.view.GravityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.YoYo;
import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.MemberRoomInfoViewHolder;
import com.fennetec.tracker.dialogs.PremiumSuccessDialog;
import com.fennetec.tracker.dialogs.RateUsDialog;
import com.fennetec.tracker.dialogs.intro.IntroInviteDialog;
import com.fennetec.tracker.dialogs.intro.IntroPlaceDialog;
import com.fennetec.tracker.dialogs.intro.IntroWelcomeDialog;
import com.fennetec.tracker.enums.AdmobNativeSizeType;
import com.fennetec.tracker.enums.DialogSettingsType;
import com.fennetec.tracker.enums.FAQType;
import com.fennetec.tracker.enums.IntroStepType;
import com.fennetec.tracker.enums.MarkerAnchorType;
import com.fennetec.tracker.enums.ToolBarType;
import com.fennetec.tracker.fragments.main.history.MainLocationHistoryFragment;
import com.fennetec.tracker.fragments.main.places.MainPlaceInfoFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsFAQDetailFragment;
import com.fennetec.tracker.receivers.LocationReceiver;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import permissions.dispatcher.PermissionUtils;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ActionClickListener;
import unnamed.AdmobAdapter;
import unnamed.AdsConfig;
import unnamed.AppPreferences;
import unnamed.AppSettings;
import unnamed.BaseMapFragment;
import unnamed.ChatMessageListener;
import unnamed.ChatRoom;
import unnamed.Circle2;
import unnamed.DialogBuilder;
import unnamed.DialogCancelListener;
import unnamed.FiltersClickListener;
import unnamed.LocationPermissionHelper;
import unnamed.LocationSettingsClickListener;
import unnamed.Member;
import unnamed.MemberRoomAdapter;
import unnamed.MemberRoomInfo;
import unnamed.MemberRoomInfoItem;
import unnamed.Message;
import unnamed.NetworkUtils;
import unnamed.PageAnimatorCallback;
import unnamed.PageBatterySettingsClickListener;
import unnamed.PageDeviceSettingsCancelHandler;
import unnamed.PageLocationCancelHandler;
import unnamed.PageLocationHandler;
import unnamed.PageMapFaqClickListener;
import unnamed.PageMessageHandler;
import unnamed.PageNetworkCancelHandler;
import unnamed.PageRateUsCancelHandler;
import unnamed.PageSelectCallback;
import unnamed.PageUpdateCancelHandler;
import unnamed.PremiumListener;
import unnamed.RateDialogState;
import unnamed.RefreshAnimator;
import unnamed.RemoteApi;
import unnamed.SocketRoomClient;

/**
 * The root screen of MainActivity: the selected circle's members on the map and in the list that
 * slides up over it (own row last), the refresh, my-location and check-in buttons, and the queue of
 * start-up dialogs (DialogSettingsType), shown one after another as each is cancelled.
 */
public class MainPageFragment extends BaseMapFragment implements IntroWelcomeDialog.WelcomeListener,
        IntroInviteDialog.InviteListener, IntroPlaceDialog.PlaceListener {

    public RecyclerView rvMembers;
    public SlidingUpPanelLayout slidingUpPanelLayout;
    public View fabRefresh;
    public ImageView ivZoom;
    /**
     * Set by MainActivity while another screen is shown over the page, cleared when the page is on
     * top again.
     */
    public boolean skipToolbarTitle;
    /**
     * Set when a message of the selected circle came while the page was hidden; the list is
     * reloaded when the page shows again.
     */
    public boolean shouldRefreshCircles;
    /**
     * The refresh button while its turn is replayed (PageAnimatorCallback); null stops it.
     */
    public View pendingAnimationView;

    private MemberRoomAdapter membersAdapter;
    private FastAdapter<IItem> fastAdapter;
    private AdmobAdapter nativeAdAdapter;
    private boolean hasNativeAd;
    private final SparseArray<Marker> markers = new SparseArray<>();
    /** Counts marker rebuilds, so an avatar marker finished for an older build is dropped. */
    private int markerGeneration;
    private boolean cameraPlaced;
    /** The intro dialog last shown; its listener call says which step was answered. */
    private IntroStepType introStep;
    private SocketRoomClient socketClient;
    private Subscription circlesSubscription;
    private Subscription locationSubscription;
    private final ChatMessageListener messageListener = new PageMessageHandler(this);
    private final PremiumListener settingsListener = new PageLocationHandler(this);

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.fennetec.tracker.refresh.members":
                    refresh();
                    break;
                case "com.fennetec.tracker.refresh.member.list":
                    updateList();
                    break;
                case "com.fennetec.tracker.switch.circle":
                    cameraPlaced = false;
                    refresh();
                    break;
                case "com.fennetec.tracker.zoom.to.user":
                    zoomToMember(intent.getIntExtra("USER_ID", -1));
                    break;
            }
        }
    };

    /**
     * A list row for a member, marked with the user's own id so the own row reads "you".
     */
    public static MemberRoomInfoItem wrapMember(Member member) {
        return new MemberRoomInfoItem(new MemberRoomInfo(member), AppPreferences.getUserId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_page;
    }

    @Override
    protected int getMapViewId() {
        return R.id.main_page_map_view;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected void initViews() {
        super.initViews();
        socketClient = repositoryProvider.getSocketRoomClient();
        socketClient.addNewMessageListener(messageListener);
        // Circle events (a member joined or left, this user removed) reload the circles.
        socketClient.eventListener = type -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::refresh);
            }
        };
        getMainActivity().addListener(settingsListener);

        membersAdapter = new MemberRoomAdapter();
        fastAdapter = new FastAdapter<>();
        fastAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                return holder instanceof MemberRoomInfoViewHolder ? ((MemberRoomInfoViewHolder) holder).ivChat : null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                openMemberChat(((MemberRoomInfoItem) item).getUserId());
            }
        });
        fastAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                return holder instanceof MemberRoomInfoViewHolder ? ((MemberRoomInfoViewHolder) holder).ivLocationHistory : null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                addFragment(MainLocationHistoryFragment.newInstance(((MemberRoomInfoItem) item).getUserId()),
                        "MainLocationHistoryFragment");
            }
        });
        fastAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                return holder instanceof MemberRoomInfoViewHolder ? holder.itemView : null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                zoomToMember(((MemberRoomInfoItem) item).getUserId());
            }
        });
        membersAdapter.wrap(fastAdapter);
        membersAdapter.withComparator((left, right) -> left.compareMemberRoomInfo(right));
        rvMembers.setLayoutManager(new LinearLayoutManager(getApp()));
        refreshAdsAndAdapter();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fennetec.tracker.refresh.members");
        filter.addAction("com.fennetec.tracker.refresh.member.list");
        filter.addAction("com.fennetec.tracker.switch.circle");
        filter.addAction("com.fennetec.tracker.zoom.to.user");
        if (Build.VERSION.SDK_INT >= 33) {
            getApp().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApp().registerReceiver(receiver, filter);
        }

        LocationPermissionHelper.requestLocationPermission(this);
        queueStartDialogs();
        updateList();
        rvMembers.post(this::showNextDialog);
    }

    @Override
    public void onDestroy() {
        try {
            getApp().unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        if (socketClient != null) {
            socketClient.removeNewMessageListener(messageListener);
            socketClient.eventListener = null;
        }
        if (getMainActivity() != null) {
            getMainActivity().listeners.remove(settingsListener);
        }
        pendingAnimationView = null;
        super.onDestroy();
    }

    @Override
    protected void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.MAIN_MAP;
        toolBarHelper.titleClickListener = new FiltersClickListener(this);
        toolBarHelper.setRightClickListener(new ActionClickListener(this));
        toolBarHelper.setRightChatClickListener(v -> openGroupChat());
        toolBarHelper.setBackClickListener(v -> getMainActivity().getDrawerMenuHelper().drawerLayout.openDrawer(GravityCompat.START));
        Circle2 circle = getCurrentCircle();
        toolBarHelper.title = circle != null ? circle.getTitle() : "";
        ChatRoom room = getGroupRoom();
        toolBarHelper.setRightChatCount(room == null ? 0 : room.getNewMessageCounter());
        if (shouldRefreshCircles) {
            shouldRefreshCircles = false;
            updateList();
        }
        updateMapType(); // the map mode saved in App settings while the page was hidden
    }

    @Override
    protected void onMapLoaded() {
        updateMarkers();
    }

    @Override
    protected boolean onMarkerClicked(Marker marker) {
        centerOnMarker(marker);
        marker.showInfoWindow();
        return true;
    }

    /**
     * Loads the circles with their members from the server into the store, then shows the selected
     * circle and tells the socket which circle is watched. Offline, only the stored data is shown.
     */
    public void refresh() {
        shouldRefreshCircles = false;
        if (getActivity() == null) {
            return;
        }
        if (isAdded() && getFragmentManager().getBackStackEntryCount() == 0 && toolBarHelper != null) {
            skipToolbarTitle = false;
            updateUi();
        }
        updateList();
        if (socketClient != null) {
            socketClient.switchCircle(AppPreferences.getSelectedCircleId());
        }
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            return;
        }
        removeSubscription(circlesSubscription);
        circlesSubscription = getBaseActivity().getApiHelper().getCircles().subscribe(response -> {
            if (!isAdded() || !AppPreferences.isLoggedIn()) { // a reply that comes after a logout is dropped
                return;
            }
            if (response.isSuccess() && response.data.circles != null) {
                getUserRepository().replaceAll(response.data.circles);
                loadMemberSettings();
                updateList();
                if (getFragmentManager().getBackStackEntryCount() == 0) {
                    updateUi();
                }
                socketClient.switchCircle(AppPreferences.getSelectedCircleId());
            }
        }, quietErrorHandler);
        addSubscription(circlesSubscription);
    }

    /**
     * The user's battery alert and speed limit settings about the members of every circle, which
     * the battery alert and speed limit screens read from the store.
     */
    private void loadMemberSettings() {
        RemoteApi api = getBaseActivity().getApiHelper();
        addSubscription(RemoteApi.applySchedulers(api.restService.getAllMemberSettingsList(AppPreferences.getAccessToken(),
                api.deviceInfo.getAndroidId())).subscribe(response -> {
            if (isAdded() && response.isSuccess()) {
                getTermsRepository().replaceAll(response.data.getSettings());
            }
        }, quietErrorHandler));
    }

    /**
     * The selected circle's members from the store, into the list and onto the map. A selection
     * with no stored circle moves to the first stored one.
     */
    private void updateList() {
        if (rvMembers == null || !isAdded()) {
            return;
        }
        Circle2 circle = getCurrentCircle();
        if (circle == null) {
            List<Circle2> circles = getUserRepository().findAll();
            if (!circles.isEmpty()) {
                circle = circles.get(0);
                userComponent.setCircleId(circle.getId());
            }
        }
        List<MemberRoomInfoItem> items = new ArrayList<>();
        if (circle != null) {
            for (Member member : getRealm().copyFromRealm(circle.getMembersList())) {
                MemberRoomInfoItem item = wrapMember(member);
                item.setUserInfo(getLocationProvider().findPrivateRoom(circle.getId(), member.getId()));
                items.add(item);
                if (!item.isAddressDefined()) {
                    addSubscription(fetchLocalizedText((MemberRoomInfo) item.getModel())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PageSelectCallback(this, item), error -> updateMemberAddress(null, item)));
                }
            }
        }
        membersAdapter.set(items);
        updateMarkers();
    }

    /**
     * Stores a looked-up address for the member (while the member is still at that point) and
     * shows it; null only ends the lookup.
     */
    public void updateMemberAddress(String address, MemberRoomInfoItem item) {
        if (!isAdded()) {
            return;
        }
        Member member = ((MemberRoomInfo) item.getModel()).member;
        Member stored = getSessionProvider().createObject(member.getId());
        if (!TextUtils.isEmpty(address) && stored != null && stored.getLatitude() == member.getLatitude()
                && stored.getLongitude() == member.getLongitude()) {
            getRealm().beginTransaction();
            stored.setAddressDetails(address, Locale.getDefault().getLanguage());
            getRealm().commitTransaction();
        }
        item.setLanguage(address);
        membersAdapter.onItemChanged(item);
    }

    /**
     * One avatar pin per member with a known position. The first time, the camera goes to the
     * user's own position, or else to the first member's.
     */
    public void updateMarkers() {
        if (!isMapReady() || !isAdded()) {
            return;
        }
        final int generation = ++markerGeneration;
        googleMap.clear();
        markers.clear();
        LatLng first = null;
        for (MemberRoomInfoItem item : membersAdapter.getAdapterItems()) {
            Member member = ((MemberRoomInfo) item.getModel()).member;
            if (member.getLatitude() == 0 && member.getLongitude() == 0) {
                continue;
            }
            LatLng position = new LatLng(member.getLatitude(), member.getLongitude());
            if (first == null || member.getId() == AppPreferences.getUserId()) {
                first = position;
            }
            final int memberId = member.getId();
            addAvatarMarker(createMarkerOptionsWithIcon(position, member.getName(), member.getAddress(),
                    MarkerAnchorType.BOTTOM_CENTER, null), member.getAvatar(), marker -> {
                if (generation != markerGeneration) {
                    marker.remove();
                } else {
                    marker.setTag(memberId);
                    markers.put(memberId, marker);
                }
            });
        }
        if (!cameraPlaced && first != null) {
            cameraPlaced = true;
            moveCameraTo(first, 15f);
        }
    }

    public void hideInfoWindows() {
        for (int i = 0; i < markers.size(); i++) {
            markers.valueAt(i).hideInfoWindow();
        }
    }

    public boolean isPanelExpanded() {
        return slidingUpPanelLayout != null
                && (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                || slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED);
    }

    /**
     * Offline at start: the stored members, and the status dialog that shows what is off, queued
     * for the start's own showNextDialog (posted from initViews) so that it comes in its turn.
     */
    public void showNoNetwork() {
        updateList();
        DialogSettingsType.addShowDialog(DialogSettingsType.SETTINGS_IF_NEED);
    }

    public void onMapModeChanged(int oldMapMode, int newMapMode) {
        if (oldMapMode != newMapMode) {
            updateMapType();
        }
    }

    /**
     * Makes the circle the selected one and shows it; an unchanged selection is reloaded only when
     * forced.
     */
    public void selectTab(int circleId, boolean force) {
        if (force || circleId != AppPreferences.getSelectedCircleId()) {
            userComponent.setCircleId(circleId);
            cameraPlaced = false;
            refresh();
        }
    }

    /**
     * Called by the settings listener: the member list gets native ads only while the map
     * placement has an AdMob entry (never for premium users).
     */
    public void refreshAdsAndAdapter() {
        if (rvMembers == null || !isAdded()) {
            return;
        }
        AdsConfig ads = getPreferences() == null ? null : getPreferences().getAdsForUser();
        boolean nativeAd = ads != null && ads.hasPlaceMap();
        if (rvMembers.getAdapter() != null && nativeAd == hasNativeAd) {
            return;
        }
        hasNativeAd = nativeAd;
        if (nativeAdAdapter != null) {
            nativeAdAdapter.reset();
            nativeAdAdapter.pauseLoader();
            nativeAdAdapter = null;
        }
        if (nativeAd) {
            nativeAdAdapter = new AdmobAdapter(getApp(), AdmobNativeSizeType.MEDIUM, getString(R.string.admob_native_medium_id));
            nativeAdAdapter.adOffset = 1;
            membersAdapter.adAdapter = nativeAdAdapter;
            nativeAdAdapter.wrap(fastAdapter);
            rvMembers.setAdapter(nativeAdAdapter);
            nativeAdAdapter.refreshAds();
        } else {
            membersAdapter.adAdapter = null;
            rvMembers.setAdapter(fastAdapter);
        }
    }

    /**
     * A message of the selected circle: the sender's row and the group chat badge show the new
     * unread counts.
     */
    public void onCircleTapped(Message message) {
        if (!isAdded()) {
            return;
        }
        ChatRoom room = getLocationProvider().createObject(message.getRoomId());
        if (room != null && !room.isPublic()) {
            membersAdapter.updateMember(message.getSenderId(), room);
        }
        ChatRoom groupRoom = getGroupRoom();
        toolBarHelper.setRightChatCount(groupRoom == null ? 0 : groupRoom.getNewMessageCounter());
    }

    public void refreshButtonClick(View view) {
        animateRefreshButton(view);
        refreshLocations();
    }

    /**
     * Asks every member of the circle to send their location now. The answers come back one by
     * one (socket server_current_member_location, or a push) and refresh the list as they arrive.
     */
    public void refreshLocations() {
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            pendingAnimationView = null;
            getBaseActivity().notifyUiRefresh();
            return;
        }
        RemoteApi api = getBaseActivity().getApiHelper();
        removeSubscription(locationSubscription);
        locationSubscription = RemoteApi.applySchedulers(api.restService.requestMembersLocation(AppPreferences.getAccessToken(),
                api.deviceInfo.getAndroidId(), AppPreferences.getSelectedCircleId()))
                .subscribe(response -> {
                    pendingAnimationView = null;
                    if (!isAdded()) {
                        return;
                    }
                    if (response.isSuccess()) {
                        refresh();
                    } else {
                        handleApiError(response);
                    }
                }, error -> {
                    pendingAnimationView = null;
                    handleError(error);
                });
        addSubscription(locationSubscription);
    }

    public void animateRefreshButton(View view) {
        pendingAnimationView = view;
        YoYo.with(new RefreshAnimator())
                .duration(1000)
                .onEnd(new PageAnimatorCallback(this))
                .playOn(view);
    }

    /**
     * The device's last known position, or else the user's last stored one.
     */
    public void myLocationClick() {
        addSubscription(repositoryProvider.getLocationTracker().getLastKnownLocation()
                .defaultIfEmpty(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    if (location != null) {
                        animateCameraTo(new LatLng(location.getLatitude(), location.getLongitude()), 15f);
                    } else {
                        zoomToMember(AppPreferences.getUserId());
                    }
                }, error -> zoomToMember(AppPreferences.getUserId())));
    }

    public void checkInClick() {
        LocationPermissionHelper.ensureLocationPermission(this);
    }

    public void openCheckIn() {
        addFragment(MainCheckInFragment.newInstance(), "MainCheckInFragment");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 6 && requestCode != 7) {
            return;
        }
        if (!PermissionUtils.verifyPermissions(grantResults)) {
            showMessage(R.string.toast_need_permission);
        } else if (requestCode == 6) {
            getApp().sendBroadcast(LocationReceiver.createLocationIntent(getApp()));
        } else {
            openCheckIn();
        }
    }

    public void onCircleClick() {
        ChatRoom room = getGroupRoom();
        addFragment(room != null ? MainCirclesFragment.showToast(room.getId()) : new MainCirclesFragment(),
                "MainCirclesFragment");
    }

    public void onInviteClick() {
        getMainActivity().inviteToCircle();
    }

    public void openMapFaq() {
        // The fifth map question: what to do when the location is not updated.
        addFragment(MainSettingsFAQDetailFragment.newInstance(FAQType.MAP_AND_LOCATION,
                getString(R.string.faq_map_location), true, 4), "MainSettingsFAQDetailFragment");
    }

    /*=============================================================================================*/
    /*                                   START-UP DIALOGS                                          */
    /*=============================================================================================*/

    /**
     * Queues the dialogs this start needs: the intro for a new user, the rate prompt once enough
     * runs have passed, location off, background data restricted, the user's own location not
     * coming through, and a newer app version required by the settings.
     */
    private void queueStartDialogs() {
        if (AppPreferences.isNewUser()) {
            DialogSettingsType.addShowDialog(DialogSettingsType.INTRO);
        }
        RateDialogState rateState = getMainActivity().getDataHolder().getRateDialogState();
        rateState.runCount++;
        rateState.allRunCount++;
        rateState.save();
        if (rateState.shouldShowRateDialog()) {
            DialogSettingsType.addShowDialog(DialogSettingsType.RATE_US);
        }
        LocationManager locationManager = (LocationManager) getApp().getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            DialogSettingsType.addShowDialog(DialogSettingsType.SETTING_LOCATION_MODE);
        }
        if (Build.VERSION.SDK_INT >= 24 && ((ConnectivityManager) getApp().getSystemService(Context.CONNECTIVITY_SERVICE))
                .getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
            DialogSettingsType.addShowDialog(DialogSettingsType.NETWORK_LIMITATION);
        }
        Member own = getSessionProvider().createObject(AppPreferences.getUserId());
        if (own != null && own.getMemberStatus() != 0) {
            DialogSettingsType.addShowDialog(DialogSettingsType.SETTINGS_DEVICE);
        }
        AppSettings settings = getPreferences();
        try {
            if (settings != null && settings.getVersion() > getApp().getPackageManager()
                    .getPackageInfo(getApp().getPackageName(), 0).versionCode) {
                DialogSettingsType.addShowDialog(DialogSettingsType.UPDATE_APP);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    /**
     * Shows the first queued dialog. Cancelling it (the Page*CancelHandlers), or closing the status
     * dialog, shows the next one.
     */
    public void showNextDialog() {
        if (!isAdded() || getMainActivity() == null || getMainActivity().isDestroyed()) {
            return;
        }
        DialogSettingsType type = DialogSettingsType.pollDialog();
        if (type == null) {
            return;
        }
        switch (type) {
            case INTRO:
                showIntroDialog();
                break;
            case PREMIUM_SUCCESS:
                PremiumSuccessDialog premiumSuccessDialog = new PremiumSuccessDialog(getMainActivity());
                premiumSuccessDialog.dialog.setOnCancelListener(new DialogCancelListener(this));
                premiumSuccessDialog.dialog.show();
                break;
            case SETTING_LOCATION_MODE:
                getMainActivity().getLoadingHelper().showLocationModeDialog(new LocationSettingsClickListener(this),
                        new PageLocationCancelHandler(this));
                break;
            case SETTINGS_DEVICE:
                showPrompt(R.string.dialog_settings_device_title, R.string.dialog_settings_device_message,
                        R.string.title_faq, new PageMapFaqClickListener(this), new PageDeviceSettingsCancelHandler(this));
                break;
            case RATE_US:
                RateUsDialog rateUsDialog = new RateUsDialog(getMainActivity());
                rateUsDialog.dialog.setOnCancelListener(new PageRateUsCancelHandler(this));
                rateUsDialog.dialog.show();
                break;
            case SETTINGS_IF_NEED:
                if (!getMainActivity().getLoadingHelper().showSettingsStatusDialog(dialog -> showNextDialog())) {
                    showNextDialog();
                }
                break;
            case UPDATE_APP:
                showPrompt(R.string.dialog_update_app_title, R.string.dialog_update_app_message, R.string.update,
                        v -> RateUsDialog.openStorePage(getMainActivity()), new PageUpdateCancelHandler(this));
                break;
            case NETWORK_LIMITATION:
                showPrompt(R.string.dialog_network_limitation_title, R.string.dialog_network_limitation_message,
                        R.string.settings, new PageBatterySettingsClickListener(this), new PageNetworkCancelHandler(this));
                break;
            default:
                showNextDialog();
                break;
        }
    }

    private void showPrompt(int titleId, int messageId, int actionId, View.OnClickListener action,
            android.content.DialogInterface.OnCancelListener cancelListener) {
        DialogBuilder builder = new DialogBuilder(getMainActivity()).setTitle(titleId).setMessage(messageId);
        builder.cancelable = true;
        builder.setPositiveButton(actionId, action).setCancelButton();
        builder.cancelListener = cancelListener;
        builder.build().show();
    }

    /**
     * Intro steps: welcome, then the invite prompt, then (once back on the map) the place prompt.
     * A start from an invite code begins at the place step.
     */
    private void showIntroDialog() {
        introStep = AppPreferences.getIntroStep();
        DialogFragment dialog = introStep == IntroStepType.PLACE ? new IntroPlaceDialog()
                : introStep == IntroStepType.INVITE ? new IntroInviteDialog() : new IntroWelcomeDialog();
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public void onInvite() {
        if (introStep == IntroStepType.WELCOME) {
            AppPreferences.setIntroStep(IntroStepType.INVITE);
            showIntroDialog();
        } else if (introStep == IntroStepType.INVITE) {
            AppPreferences.setIntroStep(IntroStepType.PLACE);
            DialogSettingsType.addShowDialog(DialogSettingsType.INTRO);
            getMainActivity().inviteToCircle();
        } else {
            AppPreferences.setNewUser(false);
            Member own = getSessionProvider().createObject(AppPreferences.getUserId());
            addFragment(MainPlaceInfoFragment.newInstance(own != null ? own.getLatitude() : 0,
                    own != null ? own.getLongitude() : 0), "MainPlaceInfoFragment");
        }
    }

    public void onPremiumDismissed() {
        showNextDialog();
    }

    public void onRateUsDismissed() {
        showNextDialog();
    }

    public void onDeviceSettingsDismissed() {
        showNextDialog();
    }

    public void onLocationDismissed() {
        showNextDialog();
    }

    public void onNetworkDismissed() {
        showNextDialog();
    }

    public void onUpdateDismissed() {
        showNextDialog();
    }

    /*=============================================================================================*/
    /*                                        HELPERS                                              */
    /*=============================================================================================*/

    private Circle2 getCurrentCircle() {
        return getUserRepository().createObject(AppPreferences.getSelectedCircleId());
    }

    /** The selected circle's group chat, or null. */
    private ChatRoom getGroupRoom() {
        for (ChatRoom room : getLocationProvider().findByCircleId(AppPreferences.getSelectedCircleId())) {
            if (room.isPublic()) {
                return room;
            }
        }
        return null;
    }

    private void openGroupChat() {
        ChatRoom room = getGroupRoom();
        if (room != null) {
            getMainActivity().openChat(room);
        }
    }

    private void openMemberChat(int memberId) {
        ChatRoom room = getLocationProvider().findPrivateRoom(AppPreferences.getSelectedCircleId(), memberId);
        if (room != null) {
            getMainActivity().openChat(room);
        }
    }

    /** Centres the map on the member's last position and opens its pin's info window. */
    private void zoomToMember(int memberId) {
        Member member = getSessionProvider().createObject(memberId);
        if (member == null || (member.getLatitude() == 0 && member.getLongitude() == 0)) {
            return;
        }
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        animateCameraTo(new LatLng(member.getLatitude(), member.getLongitude()), 15f);
        Marker marker = markers.get(memberId);
        if (marker != null) {
            marker.showInfoWindow();
        }
    }
}
