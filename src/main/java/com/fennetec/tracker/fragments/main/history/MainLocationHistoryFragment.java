/*
 * Shows one circle member's location history for a single selected day, as numbered and plain
 * markers joined by a polyline on a map and as a list in a sliding panel. initViews reads the
 * fragment arguments and sets up ads, listeners and the chained list adapters. Once the map has
 * loaded, refreshHistory asks the server for points, stores them in the local repository and calls
 * rebuildMarkers, which redraws the map and list from stored records for selectedDate. Day arrows,
 * the date picker and the empty-view link all change selectedDate and then go through
 * updateDateLabel, which also rebuilds. Marker clicks, list-row clicks and the previous/next
 * marker arrows share the markers list and selectedMarkerIndex, and address lookups report back
 * asynchronously through onAddressResolved.
 */
package com.fennetec.tracker.fragments.main.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.YoYo;
import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.LocationHistoryViewHolder;
import com.fennetec.tracker.enums.AdmobNativeSizeType;
import com.fennetec.tracker.enums.MarkerAnchorType;
import com.fennetec.tracker.enums.ToolBarType;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.AdmobAdapter;
import unnamed.AdMobGatedInterstitial;
import unnamed.AdProviders;
import unnamed.AdsConfig;
import unnamed.AdModule;
import unnamed.AgentAdapter;
import unnamed.AppPreferences;
import unnamed.NetworkUtils;
import unnamed.AppSettings;
import unnamed.BaseMapFragment;
import unnamed.ChatMessageListener;
import unnamed.ChatRoom;
import unnamed.ChatRoomMemberDao;
import unnamed.CircleMember;
import unnamed.CircleMemberRecordDao;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.ErrorHandler;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import unnamed.HeaderItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.LocationHistory;
import unnamed.LocationHistoryList;
import unnamed.LocationHistoryItem;
import unnamed.LocationHistoryMessageHandler;
import unnamed.LocationHistoryStringHandler;
import unnamed.MemberUpdateHandler;
import unnamed.LocationHistoryGoClickListener;
import unnamed.LocationHistoryActionClickListener;
import unnamed.LocationHistoryAnimationEndCallback;
import unnamed.Member;
import unnamed.Message;
import unnamed.MemberRecordDao;
import unnamed.NativeAdAdapter;
import unnamed.PlaceLocationHistoryRefreshButton;
import unnamed.PremiumListener;
import unnamed.RefreshAnimator;
import unnamed.RemoteApi;
import unnamed.SocketRoomClient;
import unnamed.TimeFormatter;
import com.mikepenz.fastadapter.AbstractAdapter;

/**
 * Overrides the map hooks of BaseMapFragment (map view id, info window content, map-loaded and
 * marker-click callbacks) and adds its own date, list and ad handling on top.
 */
@SuppressLint("WrongConstant")
public class MainLocationHistoryFragment extends BaseMapFragment {

    /**
     * Markers of the selected day in the order the repository returned the records. Indexes here
     * are the ones selectedMarkerIndex and the arrows use; the list is mapped the other way round,
     * so list position p belongs to markers.get(size - 1 - p). For example, with 4 markers, list
     * position 0 is markers[3].
     */
    List<Marker> markers = new ArrayList<>();

    /**
     * Registered with the main activity in initViews and removed in onDestroy. On a settings
     * change it calls refreshAdapter with forceInit false, so the adapter chain is rebuilt only
     * when the native-ad flag no longer matches hasNativeAd.
     */
    private PremiumListener appSettingsListener = appSettings -> {
        new StringBuilder("with params: appSettings = [").append(appSettings).append(']');
        refreshAdapter(false, appSettings);
    };

    /**
     * Added to the socket room client in initViews and removed in onDestroy. It is built with this
     * fragment, so it has to be unregistered before the fragment goes away.
     */
    private ChatMessageListener locationUpdateListener = new LocationHistoryMessageHandler(this);

    /**
     * The day being shown. Only its calendar day matters, because queries use getDayStart and
     * getDayEnd of it. Navigation methods change this object in place.
     */
    private Calendar selectedDate;
    private MemberRecordDao locationHistoryRepository;
    private CircleMemberRecordDao memberRepository;
    private SocketRoomClient locationEventBus;
    /**
     * Index into markers of the selected marker. selectMarker sets it through indexOf,
     * rebuildMarkers sets it to the matched or the last marker, and the prev/next clicks step it
     * by one.
     */
    private int selectedMarkerIndex = 0;
    /**
     * True while a server request from refreshHistory is running; every completion path resets it.
     * While it is set, a second refresh is ignored, an empty result hides the panel, and
     * specificPointHandled stays false.
     */
    private boolean isRefreshing = false;
    /**
     * First moment, in milliseconds, this member belonged to the circle, taken from the circle
     * member record. It stays 0 when no record exists, which leaves the one-month limit in force.
     */
    private long earliestHistoryTime = 0L;
    private int memberId;
    private int circleId;
    private ChatRoom selectedCircle;
    /**
     * False while the list settles from a scroll that began without a drag; see the scroll
     * listener in initViews.
     */
    boolean isListIdle = true;
    private String memberName;
    /**
     * Last tracked time of the member in seconds (callers multiply it by 1000). A value of 0 means
     * no history exists and selects the empty-state text in initViews.
     */
    private long lastHistoryTime;
    private boolean zoomToMarker;
    private boolean isMapEnabled;
    private boolean zoomToSpecificPoint;
    private double initialLongitude;
    private double initialLatitude;
    /**
     * Instant to zoom to, in seconds. It is compared directly with getFrom and getTo of records,
     * which rebuildMarkers also treats as seconds.
     */
    private long specificDate;
    /**
     * Set once the specific-point zoom has run after a completed refresh, so later rebuilds such
     * as day changes fall back to the normal camera handling.
     */
    private boolean specificPointHandled;
    /**
     * Interstitial holder shared through the activity's AdProviders. It is null for premium users
     * or when no admob module is configured for the refresh-button placement.
     */
    private AdMobGatedInterstitial admobAdHolder;
    /**
     * Circle images drawn lazily on first use in rebuildMarkers and then reused for the rest of
     * the fragment's life.
     */
    private Bitmap smallCircleBitmap, bigCircleBitmap;

    @BindView(R.id.main_location_history_refresh_floating_action_button)
    ImageView ivPreviousDate, ivNextDate, ivPrevMarker, ivNextMarker, fabRefresh;
    @BindView(R.id.main_location_history_recycler_view)
    RecyclerView rvLocationHistory;
    @BindView(R.id.main_location_history_empty_show_text_view)
    TextView tvDate, tvEmptyLabel, tvEmptyShow;
    @BindView(R.id.main_location_history_empty_linear_layout)
    LinearLayout llEmptyView;
    public View animatingView;
    @BindView(R.id.main_location_history_sliding_up_panel_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;

    private boolean hasNativeAd;// true if set up for native ad in place
    private NativeAdAdapter nativeAdAdapter;// loadable adapter for native ad

    /**
     * Outermost list adapter. It wraps the header adapter, which wraps contentAdapter, and it
     * holds the LocationHistoryItem rows that rebuildMarkers sets and onAddressResolved updates.
     */
    AgentAdapter locationHistoryAdapter;
    private FastAdapter<IItem> contentAdapter;
    private HeaderAdapter<HeaderItem> dataSource;

    @Override
    protected final int getMapViewId() {
        return R.id.main_location_history_map_view;
    }

    @Override
    protected final boolean shouldShowInfoWindow() {
        return true;
    }

    @SuppressLint("InflateParams")
    @Override
    protected final View buildInfoWindow(Marker marker) {
        final View infoWindowView = getMainActivity().getLayoutInflater().inflate(R.layout.view_map_info_marker, null);
        final TextView infoWindowPeriodView =
            (TextView) infoWindowView.findViewById(R.id.view_map_info_marker_period_text_view);
        infoWindowPeriodView.setText(marker.getTitle());
        final TextView infoWindowAddressView =
            (TextView) infoWindowView.findViewById(R.id.view_map_info_marker_address_text_view);
        infoWindowAddressView.setText(marker.getSnippet());
        infoWindowView.findViewById(R.id.view_map_info_marker_accuracy_text_view).setVisibility(View.GONE);
        return infoWindowView;
    }

    @Override
    protected final void onMapLoaded() {
        if (isAdded()) {
            playHighlightAnimation(fabRefresh);
            refreshHistory(false);
            updateDateLabel();
        }
    }

    @Override
    protected final boolean onMarkerClicked(Marker marker) {
        selectMarker(marker);
        return true;
    }

    /**
     * Opens the member's history for today with ZOOM_TO_MARKER false. rebuildMarkers therefore
     * fits all markers of the day into view instead of zooming to one point.
     */
    public static MainLocationHistoryFragment newInstance(int memberId) {
        final MainLocationHistoryFragment fragment = new MainLocationHistoryFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("MEMBER_ID", memberId);
        bundle.putBoolean("ZOOM_TO_MARKER", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the history on the day containing date (seconds since the epoch) and makes the first
     * rebuild after a completed refresh zoom to the record whose time span contains that instant.
     */
    public static MainLocationHistoryFragment newInstance(int memberId, double latitude, double longitude,
            long date) {
        final MainLocationHistoryFragment fragment = new MainLocationHistoryFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("MEMBER_ID", memberId);
        bundle.putDouble("LATITUDE", latitude);
        bundle.putDouble("LONGITUDE", longitude);
        bundle.putLong("DATE", date);
        bundle.putBoolean("ZOOM_TO_SPECIFIC_POINT", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_location_history;
    }

    @Override
    protected final void initViews() {
        super.initViews();

        final Bundle args = getArguments();
        // When the session has no such member, the fragment closes and returns before any listener
        // is registered, and onDestroy guards its unregistering for this case.
        memberId = args.getInt("MEMBER_ID");
        final Member member = getSessionProvider().createObject(memberId);
        if (member == null) {
            close();
            return;
        }

        zoomToMarker = args.getBoolean("ZOOM_TO_MARKER", false);
        zoomToSpecificPoint = args.getBoolean("ZOOM_TO_SPECIFIC_POINT", false);
        if (zoomToSpecificPoint) {
            initialLongitude = args.getDouble("LONGITUDE");
            initialLatitude = args.getDouble("LATITUDE");
            specificDate = args.getLong("DATE");
        }

        // The view starts on the current day unless a specific date is applied further down.
        selectedDate = Calendar.getInstance();
        locationHistoryRepository = getSyncRepository();
        memberRepository = getAuthRepository();
        locationEventBus = repositoryProvider.getSocketRoomClient();
        getBaseActivity().getUserSettings();
        circleId = AppPreferences.getSelectedCircleId();
        // Removed again in onDestroy through the activity's listeners collection.
        getMainActivity().addListener(appSettingsListener);

        // The interstitial is set up only for non-premium users whose ad config has an admob
        // module for the refresh-button placement. The AdMobGatedInterstitial instance is created
        // once on the activity's AdProviders and reused by later fragments, and init is called
        // again each time with the module key.
        admobAdHolder = null;
        if (!getPreferences().isPremium()) {
            final AdsConfig adsConfig = getPreferences().getAdsForUser();
            if (adsConfig.getPlaceLocationHistoryRefreshButton() != null
                    && adsConfig.getPlaceLocationHistoryRefreshButton().getAdmobModule() != null) {
                final PlaceLocationHistoryRefreshButton refreshButton = getPreferences().getAdsForUser()
                        .getPlaceLocationHistoryRefreshButton();
                if (refreshButton != null) {
                    final AdModule admobModule = refreshButton.getAdmobModule();

                    final MApplication app = getApp();
                    if (admobModule != null) {
                        final AdProviders adProviders = getMainActivity().getAdProviders();

                        if (adProviders.adMobGated == null) {
                            adProviders.adMobGated = new AdMobGatedInterstitial();
                        }
                        admobAdHolder = adProviders.adMobGated;
                        admobAdHolder.init(getApp(), admobModule.getKey());

                        // Sends an analytics event each time the interstitial reports it was
                        // opened.
                        admobAdHolder.openedListener = () -> app.trackEvent(
                            app.getString(R.string.analytics_event_admob_displayed_location_history_type),
                            app.getString(R.string.analytics_event_admob_displayed_location_history));
                    }
                }
            }
        }

        // The ad is requested to show straight after setup, only when the checks above produced a
        // holder.
        if (admobAdHolder != null) {
            admobAdHolder.showAd();
        }

        // Event subscription
        locationEventBus.addNewMessageListener(locationUpdateListener);

        // The visibility provider returns true only for position 0, so only that row gets a
        // divider.
        HorizontalDividerItemDecoration.Builder dividerBuilder = new HorizontalDividerItemDecoration.Builder(this.getApp());
        dividerBuilder.visibilityProvider((position, parent) -> position == 0);
        this.rvLocationHistory.addItemDecoration(dividerBuilder.build());

        this.rvLocationHistory.setLayoutManager(new LinearLayoutManager(getApp()));
        this.rvLocationHistory.setItemViewCacheSize(50);
        // While the list settles after a fling it is kept at its first position
        this.rvLocationHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Tracks the previous state so a settle that starts directly from idle can be told
            // apart from one that follows a user drag. Traced: idle, dragging, settling keeps
            // isListIdle true; idle, settling sets it false; the next idle sets it true again.
            private int lastScrollState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && lastScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    isListIdle = false;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isListIdle = true;
                }
                lastScrollState = newState;


                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // While isListIdle is false, every scroll step snaps the list back to position 0.
                if (!isListIdle) {
                    rvLocationHistory.scrollToPosition(0);
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // All three adapters must exist before refreshAdapter wraps them. forceInit true makes the
        // first call attach a chain to the RecyclerView whatever the settings say.
        locationHistoryAdapter = new AgentAdapter();
        contentAdapter = new FastAdapter<>();
        dataSource = new HeaderAdapter<>();
        refreshAdapter(true, getPreferences());

        // A single header item goes into the header adapter.
        final HeaderItem headerModel = new HeaderItem();
        dataSource.add(headerModel);

        // Click hook for the create-place icon of history rows. onBind returns null for other
        // holder types, so ad and header rows get no hook. A click collapses the panel and opens
        // place info at that record's coordinates.
        contentAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder vh) {
                if (vh instanceof LocationHistoryViewHolder) {
                    return ((LocationHistoryViewHolder) vh).ivCreatePlace;
                }
                return null;
            }

            @Override
            public void onClick(View view, int position, FastAdapter<IItem> adapter, IItem item) {

                final LocationHistory locationHistory = (LocationHistory) ((LocationHistoryItem) item).getModel();
                new StringBuilder("with params: locationHistory = [").append(locationHistory).append(']');

                collapsePanelToTop();
                getMainActivity().openPlaceInfo(locationHistory.getLatitude(), locationHistory.getLongitude());
            }
        });

        // Click hook on the whole history row, which selects the matching map marker.
        contentAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder vh) {
                if (vh instanceof LocationHistoryViewHolder) {
                    return vh.itemView;
                }
                return null;
            }

            @Override
            public void onClick(View view, int position, FastAdapter<IItem> adapter, IItem item) {
                final LocationHistoryItem locationHistoryItem = (LocationHistoryItem) item;
                new StringBuilder("with params: locationHistoryItem = [").append(locationHistoryItem).append(']');
                // Update map
                collapsePanelToTop();
                // The passed position is replaced by the item's index inside
                // locationHistoryAdapter and then mapped in reverse onto markers. For example,
                // with 5 markers, index 0 selects markers[4] and index 4 selects markers[0].
                position = locationHistoryAdapter.getAdapterPosition(locationHistoryItem);
                final Marker marker = markers.get(markers.size() - 1 - position);
                // Empty address means that the address is not fetched yet
                if (marker.getSnippet().isEmpty() || locationHistoryItem.isAddressDefined()) {
                    // Copies the list's display address onto the marker so the info window shows
                    // it.
                    marker.setSnippet(locationHistoryItem.getDisplayAddress());
                }
                selectMarker(marker);
            }
        });

        // Fills memberId, memberName and lastHistoryTime, which the lines below read.
        setMember(member);
        // True when the viewed member is the signed-in user. The toolbar then shows no chat icon
        // and updateSelectedCircle skips the private-room lookup.
        isMapEnabled = AppPreferences.getUserId() == memberId;
        final String startedDisplay = TimeFormatter.formatDate(lastHistoryTime, getApp());
        // With lastHistoryTime 0 the "no data" text is shown, and the show link is hidden because
        // emptyShowClick would jump to the day of that time.
        final String emptyText = (lastHistoryTime == 0) ? getString(R.string.location_history_empty_no_data) :
            getString(R.string.location_history_empty_tracked, startedDisplay);
        tvEmptyLabel.setText(emptyText);
        if (lastHistoryTime == 0L) {
            tvEmptyShow.setVisibility(View.GONE);
        }

        // The first selectable day is the later of one month ago and the day the member was added
        // to the circle. For example, a member added ten days ago limits navigation to ten days
        // back; one added a year ago limits it to one month.
        final Calendar firstDay = Calendar.getInstance();
        firstDay.add(Calendar.MONTH, -1);
        final CircleMember circleMember = memberRepository.findByCircleAndMember(circleId, member.getId());
        if (circleMember != null) {
            earliestHistoryTime = circleMember.getAddedAt() * 1000L;// from seconds to millis
        }
        if (earliestHistoryTime > firstDay.getTimeInMillis()) {
            firstDay.setTimeInMillis(earliestHistoryTime);
        }
        // When the first selectable day is today, the previous-day arrow is dimmed.
        if (NetworkUtils.isToday(firstDay)) {
            ivPreviousDate.setAlpha(0.3f);
        }

        // Switches to the day of the requested point; specificDate is in seconds.
        if (zoomToSpecificPoint) {
            final Calendar c = Calendar.getInstance();
            c.setTimeInMillis(specificDate * 1000L);// from seconds to millis
            setSelectedDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        }

        final MApplication app = getApp();
        // Logs analytics events when the list panel becomes expanded or collapsed; other panel
        // states are not logged.
        this.slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.SimplePanelSlideListener() {
            @Override
            public final void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState state) {
                if (state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    app.trackEvent(app.getString(R.string.analytics_event_expand_list_location_history_type),
                        app.getString(R.string.analytics_event_expand_list_location_history));
                } else if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    app.trackEvent(app.getString(R.string.analytics_event_collapse_list_location_history_type),
                        app.getString(R.string.analytics_event_collapse_list_location_history));
                }
            }
        });
    }

    @Override
    protected final int getTitleResId() {
        // Title resource the base fragment uses for this screen.
        return R.string.analytics_location_history;
    }

    @Override
    public final void setupViews() {
        updateSelectedCircle();
        toolBarHelper.toolBarType = (isMapEnabled) ? ToolBarType.BACK_EMPTY : ToolBarType.BACK_CHAT;
        toolBarHelper.title = memberName;
        toolBarHelper.setBackClickListener(backClickListener);
        if (!isMapEnabled) {
            updateUnreadBadge();
            toolBarHelper.ivRightChatIcon.setImageResource(R.mipmap.ic_chat_notification);
            toolBarHelper.setRightChatClickListener(new LocationHistoryGoClickListener(this));
        }
        toolBarHelper.titleClickListener = new LocationHistoryActionClickListener(this);
    }

    /**
     * The analytics event is logged on every call, but the chat opens only when
     * updateSelectedCircle found a private room.
     */
    public final void openChat() {
        logEvent(getString(R.string.analytics_event_chat_location_history_type),
            getString(R.string.analytics_event_chat_location_history));

        if (selectedCircle != null) {
            getMainActivity().openChat(selectedCircle);
        }
    }

    public final void showMemberDetail() {
        // Opens the profile screen for the member shown here.
        getMainActivity().showProfile(memberId);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateSelectedCircle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregister event listener
        if (locationEventBus != null) {
            locationEventBus.removeNewMessageListener(locationUpdateListener);
        }
        if (getMainActivity() != null) {
            getMainActivity().listeners.remove(appSettingsListener);
        }
    }

    @OnClick
    protected void refreshClick(final View view) {
        logEvent(getString(R.string.analytics_event_refresh_location_history_type),
            getString(R.string.analytics_event_refresh_location_history));
        playHighlightAnimation(view);
        refreshHistory(true);
    }

    @OnClick
    protected void dateClick() {
        final Calendar firstDay = Calendar.getInstance();
        firstDay.add(Calendar.MONTH, -1);
        long firstHistoryTimeMillis = firstDay.getTimeInMillis();
        final CircleMember circleMember = memberRepository.findByCircleAndMember(circleId, memberId);
        if (circleMember != null) {
            // When a circle member record exists, its added-at time replaces the one-month default
            // before the two are compared.
            firstHistoryTimeMillis = circleMember.getAddedAt() * 1000L;// from seconds to millis
        }
        if (firstHistoryTimeMillis > firstDay.getTimeInMillis()) {
            firstDay.setTimeInMillis(firstHistoryTimeMillis);
        }

        final int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        final int month = selectedDate.get(Calendar.MONTH);
        final int year = selectedDate.get(Calendar.YEAR);
        // month is Calendar's zero-based value, and the callback's month goes straight back into
        // Calendar.set, so both sides use the same numbering.
        final DatePickerDialog pickerDialog = DatePickerDialog.newInstance((view, y, m, d) -> setSelectedDate(y, m, d), year, month, day);
        final Calendar today = Calendar.getInstance();
        // Latest selectable date is today
        pickerDialog.setMaxDate(today);
        // Earliest selectable date is the first day with history
        pickerDialog.setMinDate(firstDay);
        pickerDialog.show(getMainActivity().getFragmentManager(), "DatePickerDialog");
    }

    @OnClick
    protected void prevMarkerClick() {
        logEvent(getString(R.string.analytics_event_location_prev_history_type),
            getString(R.string.analytics_event_location_prev_history));
        selectMarker(markers.get(selectedMarkerIndex - 1));
    }

    @OnClick
    protected void nextMarkerClick() {
        logEvent(getString(R.string.analytics_event_location_next_history_type),
            getString(R.string.analytics_event_location_next_history));
        selectMarker(markers.get(selectedMarkerIndex + 1));
    }

    @OnClick
    protected void nextDateClick() {
        logEvent(getString(R.string.analytics_event_date_next_history_type),
            getString(R.string.analytics_event_date_next_history));
        if (NetworkUtils.isToday(selectedDate)) {
            return;
        }
        selectedDate.add(Calendar.DATE, 1);
        updateDateLabel();
        if (NetworkUtils.isToday(selectedDate)) {
            ivNextDate.setAlpha(0.3f);
        }
        ivPreviousDate.setAlpha(1.0f);
    }

    @OnClick
    protected void emptyShowClick() {
        logEvent(getString(R.string.analytics_event_empty_click_history_type),
            getString(R.string.analytics_event_empty_click_history));

        selectedDate.setTimeInMillis(lastHistoryTime * 1000L);
        hidePanel();
        updateDateLabel();
    }

    @OnClick
    protected void previousDateClick() {
        logEvent(getString(R.string.analytics_event_date_prev_history_type),
            getString(R.string.analytics_event_date_prev_history));

        final Calendar firstDay = Calendar.getInstance();
        firstDay.add(Calendar.MONTH, -1);
        if (earliestHistoryTime > firstDay.getTimeInMillis()) {
            firstDay.setTimeInMillis(earliestHistoryTime);
        }
        if (NetworkUtils.isSameDay(firstDay.getTimeInMillis(), selectedDate)) {
            return;
        }
        selectedDate.add(Calendar.DATE, -1);
        updateDateLabel();
        if (NetworkUtils.isSameDay(firstDay.getTimeInMillis(), selectedDate)) {
            ivPreviousDate.setAlpha(0.3f);
        }
        ivNextDate.setAlpha(1.0f);
    }

    /**
     * Rebuilds the adapter chain only when forced or when the flag in appSettings differs from
     * hasNativeAd. hasNativeAd is then recomputed from the current preferences' placement config.
     * When ads are switched off, the existing ad adapter is reset, paused and dropped, and the
     * rows are cleared before rewiring.
     */
    private void refreshAdapter(boolean forceInit, AppSettings appSettings) {
        new StringBuilder("with params: forceInit = [").append(forceInit).append("], appSettings = [")
            .append(appSettings).append(']');

        if (forceInit || hasNativeAd != appSettings.getAdsForUser().isNativeAdEnabled()) {
            final AdsConfig adsConfig = getPreferences().getAdsForUser();
            hasNativeAd = adsConfig.getPlaceLocationHistory() != null
                    && adsConfig.getPlaceLocationHistory().getAdmobModule() != null;
            boolean isFullRemove = false;
            if (nativeAdAdapter != null && !hasNativeAd) {
                nativeAdAdapter.reset();
                nativeAdAdapter.pauseLoader();
                nativeAdAdapter = null;
                isFullRemove = true;
            }

            if (isFullRemove) {
                locationHistoryAdapter.clear();
            }

            // Builds the chain: contentAdapter is wrapped by the header adapter, which is wrapped
            // by locationHistoryAdapter.
            AbstractAdapter wrappedAdapter = this.locationHistoryAdapter.wrap(this.dataSource.wrap(this.contentAdapter));
            if (hasNativeAd) {
                // The ad adapter is created only once and reused on later rebuilds, keeping the
                // offset and frequency set here.
                if (nativeAdAdapter == null) {
                    nativeAdAdapter = new AdmobAdapter(getApp(), AdmobNativeSizeType.MEDIUM,
                        getString(R.string.admob_native_medium_id));

                    nativeAdAdapter.adOffset = 1;
                    nativeAdAdapter.adFrequency = 5;
                }

                // With ads, the item adapter gets a reference to the ad adapter, and the ad
                // adapter wraps the whole chain and becomes the RecyclerView's adapter.
                this.locationHistoryAdapter.adAdapter = nativeAdAdapter;
                this.nativeAdAdapter.wrap(wrappedAdapter);
                this.rvLocationHistory.setAdapter(this.nativeAdAdapter);
                reloadNativeAds();
            } else {
                this.rvLocationHistory.setAdapter(wrappedAdapter);
            }
        }
    }

    private void reloadNativeAds() {
        // Drops loaded ads and requests new ones. rebuildMarkers calls this after replacing the
        // rows.
        nativeAdAdapter.clearAds();
        nativeAdAdapter.refreshAds();
    }

    /**
     * Update menu notification with unread chat messages count.
     */
    private void updateUnreadBadge() {
        // Shows 0 when no private room was found or when viewing one's own history.
        final int count = (selectedCircle == null) ? 0 : selectedCircle.getNewMessageCounter();
        toolBarHelper.setRightChatCount(count);
    }

    /**
     * Called for incoming room messages. It refreshes the room and badge only while the fragment
     * is visible, the message's circle is the selected circle, and either no room is known yet or
     * the message belongs to the known room.
     */
    public final void onLocationHistoryEvent(Message roomMessage) {
        final String chatRoomId = roomMessage.getRoomId();
        if ((selectedCircle == null || chatRoomId.equals(selectedCircle.getId()))
                && roomMessage.getCircleId() == circleId && isVisible()) {
            updateSelectedCircle();
        }
    }

    /**
     * Finds the first private chat room of the selected circle that contains this member.
     */
    private void updateSelectedCircle() {
        // For one's own history the lookup is skipped and selectedCircle keeps its value, which
        // stays null when nothing set it. Otherwise the room is looked up and then re-read by its
        // id.
        if (!isMapEnabled) {
            final ChatRoomMemberDao chatRoomDao = getLocationProvider();
            final int circleId = this.circleId;
            final int memberId = this.memberId;
            new StringBuilder("with params: circleId = [").append(circleId).append("], memberId = [")
                .append(memberId).append(']');
            ChatRoom foundRoom = chatRoomDao.findPrivateRoom(circleId, memberId);
            selectedCircle = foundRoom == null ? null : chatRoomDao.createObject(foundRoom.getId());
        }
        updateUnreadBadge();
    }

    /**
     * Remembers the view in animatingView and plays the refresh animation once for 1000 ms, with
     * an end callback bound to this fragment. Every refresh completion path sets animatingView
     * back to null.
     */
    public final void playHighlightAnimation(View view) {
        if (view != null) {
            animatingView = view;
            YoYo.with(new RefreshAnimator())
                .duration(1000)
                .repeat(0)
                .onEnd(new LocationHistoryAnimationEndCallback(this))
                .playOn(view);
        }
    }

    /**
     * Leaves the panel alone while the user is dragging it. Otherwise it collapses the panel and
     * scrolls the list to the top when it has rows.
     */
    final void collapsePanelToTop() {
        if (this.slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.DRAGGING) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            if (locationHistoryAdapter.getItemCount() != 0) {
                rvLocationHistory.scrollToPosition(0);
            }
        }
    }

    /**
     * Hides the panel completely unless it is being dragged. rebuildMarkers brings a hidden panel
     * back to collapsed on its next run when the day has points or no refresh is running.
     */
    private void hidePanel() {
        if (this.slidingUpPanelLayout.getPanelState() != SlidingUpPanelLayout.PanelState.DRAGGING) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        }
    }

    /**
     * Applies the picked date and rebuilds only when its month or day differs from selectedDate's.
     * Picking the day already shown leaves the view unchanged.
     */
    public final void setSelectedDate(int year, int month, int day) {
        new StringBuilder("with params: year = [").append(year).append("], month = [").append(month)
            .append("], day = [").append(day).append(']');

        final int month2 = selectedDate.get(Calendar.MONTH);
        final int day2 = selectedDate.get(Calendar.DAY_OF_MONTH);
        if (month2 != month || day2 != day) {
            final Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            selectedDate.set(year, month, day);
            updateDateLabel();
        }
    }

    /**
     * Labels the day "today", "yesterday", or otherwise as a short weekday, the day number and a
     * short month name in the configured locale. It then rebuilds markers for the day and sets the
     * next-day arrow's alpha to 0.3 on today and 1.0 otherwise.
     */
    private void updateDateLabel() {
        if (NetworkUtils.isToday(selectedDate)) {
            tvDate.setText(R.string.string_today);
        } else {
            final Calendar yesterday = selectedDate;
            final Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, -1);// Yesterday
            boolean isYesterday = day.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                    && day.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH)
                    && day.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH);
            if (isYesterday) {
                tvDate.setText(R.string.string_yesterday);
            } else {
                final Locale defaultLocale = getResources().getConfiguration().locale;
                final String dayWeek = selectedDate.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, defaultLocale);
                final String dateText = dayWeek + ", " + selectedDate.get(Calendar.DAY_OF_MONTH) + " " + selectedDate
                    .getDisplayName(Calendar.MONTH, Calendar.SHORT, defaultLocale);
                tvDate.setText(dateText);
            }
        }

        rebuildMarkers();
        ivNextDate.setAlpha(NetworkUtils.isToday(selectedDate) ? 0.3f : 1.0f);
    }

    /**
     * Fill markers with geo names if this is already resolved.
     *
     * @param locationHistoryList location history list
     */
    private void updateMarkerAddresses(List<LocationHistory> locationHistoryList) {
        new StringBuilder("with params: locationHistoryList = [").append(locationHistoryList).append(']');

        for (LocationHistory locationHistory : locationHistoryList) {
            for (int i = 0; i < markers.size(); i++) {
                final Marker marker = markers.get(i);
                final String geoName = marker.getSnippet();
                final Object tag = marker.getTag();
                if (tag != null && tag.equals(locationHistory.getId())) {
                    // Only update markers that have no geo names
                    if (TextUtils.isEmpty(geoName) || geoName.equals(getString(R.string.getting_address))
                            || "null".equals(geoName)) {
                        marker.setSnippet(locationHistory.getAddress());
                        if (selectedMarkerIndex == i) {
                            // Reopen info window to reflect geo name change
                            marker.showInfoWindow();
                        }
                    }
                }
            }
        }
    }

    /**
     * Refresh all markers on the screen and fill address fields with correct value.
     */
    private synchronized void rebuildMarkers() {
        if (!isAdded() || !isMapReady()) {
            return;
        }
        if (googleMap != null) {
            googleMap.clear();
        }

        // Destroy markers after map clear
        markers.clear();

        final Context context = getApp();
        final List<LocationHistory> locationHistoryList = locationHistoryRepository
            .findInRange(circleId, memberId, NetworkUtils.getDayStart(selectedDate), NetworkUtils.getDayEnd(selectedDate));

        // Rebuild polylines
        final PolylineOptions polylineOptions = new PolylineOptions()
            .clickable(false)
            .color(NetworkUtils.getColor(R.color.colorAccent, getApp()))
            .width(NetworkUtils.getDimenPixels(R.dimen.one_dp, getApp()));

        final Locale defaultLocale = getResources().getConfiguration().locale;
        //Choose big markers
        List<LocationHistory> bigMarkers = new ArrayList<>();
        for (LocationHistory locationHistory : locationHistoryList) {
            if ((locationHistory.getTo() - locationHistory.getFrom()) >= 30 * 60)//30 min
            {
                if (bigMarkers.size() != 8) {
                    bigMarkers.add(locationHistory);
                }
            }
        }

        // Number for the next big marker, counted from 1 in list order, so numbers run 1 to 8 at
        // most.
        int currentN = 1;

        for (LocationHistory locationHistory : locationHistoryList) {
            long from = locationHistory.getFrom();
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(from * 1000);// from seconds to millis

            StringBuilder title = new StringBuilder();
            // A weekday prefix is added to an endpoint that falls on another day than the selected
            // one, such as a stay that began the evening before. When from equals to, only one
            // time is shown.
            if (!NetworkUtils.isSameDay(from * 1000, selectedDate)) {
                title.append(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, defaultLocale)).append(" ");
            }
            title.append(TimeFormatter.formatTime(locationHistory.getFrom(), true, false, context));

            long to = locationHistory.getTo();
            if (from != to) {
                c.setTimeInMillis(to * 1000);// from seconds to millis

                title.append(" - ");
                if (!NetworkUtils.isSameDay(to * 1000, selectedDate)) {
                    title.append(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, defaultLocale)).append(" ");
                }
                title.append(TimeFormatter.formatTime(locationHistory.getTo(), true, false, context));
            }
            // The placeholder text used for a missing address is the same string that
            // updateMarkerAddresses and selectMarker treat as "still missing".
            final String snippet = TextUtils.isEmpty(locationHistory.getAddress())
                    ? getString(R.string.getting_address) : locationHistory.getAddress();

            Bitmap bitmapMarker;
            // Numbered big marker
            if (bigMarkers.contains(locationHistory)) {
                int N = currentN;

                locationHistory.setNumberText(String.valueOf(N));
                // Removing the record after use means a later record equal to it gets a number
                // only if it was also picked.
                bigMarkers.remove(locationHistory);
                new StringBuilder("with params: number = [").append(N).append(']');

                final int width = (int) getResources().getDimension(R.dimen.marker_big_circle_size);
                final int height = (int) getResources().getDimension(R.dimen.marker_big_circle_size);
                //Paint circle bitmap once and cache it
                if (bigCircleBitmap == null) {
                    bigCircleBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bigCircleBitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(NetworkUtils.getColor(R.color.colorAccent, getApp()));
                    canvas.drawCircle(width / 2, height / 2, width / 2, paint);
                }

                // The number is drawn on a copy so the cached circle stays blank for later
                // markers. If the copy fails, the blank circle is used without a number.
                bitmapMarker = bigCircleBitmap.copy(bigCircleBitmap.getConfig(), true);
                if (bitmapMarker == null) {
                    bitmapMarker = bigCircleBitmap;
                } else {
                    String text = String.valueOf(N);
                    final Canvas canvas = new Canvas(bitmapMarker);

                    Rect bounds = new Rect();
                    Paint paint = new Paint();
                    paint.setTextSize(getResources().getDimension(R.dimen.marker_number_name_size));
                    paint.setColor(Color.WHITE);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Bounds are measured on the first character only, which covers every number
                    // because at most 8 big markers exist.
                    paint.getTextBounds(text, 0, 1, bounds);
                    paint.setAntiAlias(true);
                    int x = width >> 1; // center X
                    // The addition binds before the shift, so y = (width + textHeight) / 2. For
                    // example, width 40 and text height 10 give a baseline at 25, five pixels
                    // below the center, which vertically centers the digit.
                    int y = width + bounds.height() >> 1; // center Y
                    canvas.drawText(text, x, y, paint);
                }

                if (NetworkUtils.isSameDay(locationHistory.getFrom() * 1000, selectedDate)) {
                    c = Calendar.getInstance();
                    c.setTimeInMillis(locationHistory.getFrom() * 1000);// from seconds to millis
                }
                currentN++;
            } else {
                //Paint circle bitmap once and cache it
                if (smallCircleBitmap != null) {
                    bitmapMarker = smallCircleBitmap;
                } else {
                    Bitmap.Config conf = Bitmap.Config.ARGB_8888;
                    final int width = (int) getResources().getDimension(R.dimen.marker_small_circle_size);
                    final int height = (int) getResources().getDimension(R.dimen.marker_small_circle_size);
                    smallCircleBitmap = Bitmap.createBitmap(width, height, conf);
                    final Canvas canvas = new Canvas(smallCircleBitmap);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(NetworkUtils.getColor(R.color.colorAccent, getApp()));
                    canvas.drawCircle(width / 2, height / 2, width / 2, paint);
                    bitmapMarker = smallCircleBitmap;
                }
            }

            //Adding marker
            final MarkerOptions markerOptions =
                createMarkerOptionsWithIcon(locationHistory.toLatLng(), title.toString(), snippet,
                    MarkerAnchorType.CENTER_CENTER, bitmapMarker);
            final Marker newMarker = addMarker(markerOptions);
            // The record id stored as the tag is how updateMarkerAddresses and selectMarker find a
            // marker's record.
            newMarker.setTag(locationHistory.getId());
            // The polyline joins the points in the same order the markers were added.
            polylineOptions.add(locationHistory.toLatLng());
            markers.add(newMarker);
        }

        final int markersSize = markers.size();
        // With fewer than 2 markers both arrows are hidden; updateNavArrows at the end sets the
        // final state for the selected index.
        if (markersSize < 2) {
            ivPrevMarker.setVisibility(View.GONE);
            ivNextMarker.setVisibility(View.GONE);
        } else {
            ivPrevMarker.setVisibility(View.VISIBLE);
            ivNextMarker.setVisibility(View.GONE);
        }

        List<LocationHistoryItem> copyList = new ArrayList<>();
        //Sorting list data
        Collections.sort(locationHistoryList, LocationHistory::compareByTime);

        //Rebuild list items
        for (LocationHistory locationHistory : locationHistoryList) {
            // Each row knows the selected day and whether native ads are mixed into the list.
            final LocationHistoryItem locationHistoryItem = new LocationHistoryItem(locationHistory, selectedDate);
            locationHistoryItem.includedAds = hasNativeAd;
            copyList.add(locationHistoryItem);

            // When the address is not yet resolved for the device language, a localized lookup
            // runs asynchronously. Success goes to a handler bound to this fragment and row;
            // failure calls onAddressResolved with null so the row is still refreshed.
            if (!locationHistory.isSuccessfulForLocale(Locale.getDefault().getLanguage())) {
                fetchLocalizedText(locationHistory).observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationHistoryStringHandler(this,locationHistoryItem), new ErrorHandler() {
                    @Override
                    public final void onError(Throwable throwable) {
                        onAddressResolved(null, locationHistoryItem);
                    }
                });
            }
        }

        // The rows are replaced in one step, and ads are reloaded afterwards so they are placed
        // among the new rows.
        locationHistoryAdapter.set(copyList);
        if (hasNativeAd) {
            reloadNativeAds();
        }

        googleMap.addPolyline(polylineOptions);

        // An empty day shows the empty view, sizes the panel to it and disables dragging. A day
        // with points uses the standard panel height and allows dragging.
        if (locationHistoryList.isEmpty()) {
            llEmptyView.setVisibility(View.VISIBLE);
            rvLocationHistory.setVisibility(View.GONE);
            slidingUpPanelLayout.setPanelHeight(llEmptyView.getHeight());
            slidingUpPanelLayout.setTouchEnabled(false);
        } else {
            llEmptyView.setVisibility(View.GONE);
            rvLocationHistory.setVisibility(View.VISIBLE);
            slidingUpPanelLayout.setPanelHeight(getResources().getDimensionPixelOffset(R.dimen.sliding_panel_height));
            slidingUpPanelLayout.setTouchEnabled(true);
        }

        // An empty result during a refresh hides the panel; otherwise a previously hidden panel is
        // brought back collapsed.
        if (isRefreshing && locationHistoryList.isEmpty()) {
            hidePanel();
        } else if (slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.HIDDEN) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }

        boolean isHandledSpecific = false;
        if (!locationHistoryList.isEmpty()) {
            // Looks for the first record in sorted order whose span contains specificDate and
            // selects the marker at the reversed index. For example, with 6 records and a match at
            // i = 1, marker 4 is selected, zoomed to at level 18 and its info window opened.
            if (zoomToSpecificPoint && !specificPointHandled) {
                for (int i = 0, size = locationHistoryList.size(); i < size; i++) {
                    LocationHistory history = locationHistoryList.get(i);
                    if (history.getFrom() <= specificDate && history.getTo() >= specificDate) {
                        isHandledSpecific = true;
                        selectedMarkerIndex = locationHistoryList.size() - 1 - i;
                        final Marker marker = markers.get(selectedMarkerIndex);
                        animateCameraTo(marker.getPosition(), 18.0f);
                        marker.showInfoWindow();
                        break;
                    }
                }
                // During a refresh the point is not marked handled, so the rebuild after the
                // server reply zooms again. onMapLoaded starts the request before updateDateLabel
                // rebuilds, so that first rebuild runs with isRefreshing true when online.
                if (!isRefreshing) {
                    specificPointHandled = true;
                }
            } else if (zoomToMarker && NetworkUtils.isToday(selectedDate)) {
                // For today with zoomToMarker set, the camera zooms to the first record of the
                // sorted list.
                final LocationHistory lastLocationHistory = locationHistoryList.get(0);
                animateCameraTo(new LatLng(lastLocationHistory.getLatitude(), lastLocationHistory.getLongitude()),
                    18.0f);
            } else {
                // Center to fit all markers
                final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (Marker marker : markers) {
                    builder.include(marker.getPosition());
                }
                // Update map camera
                final LatLngBounds bounds = builder.build();
                final int padding = getResources().getDimensionPixelOffset(R.dimen.map_markers_offset);
                try {
                    slidingUpPanelLayout.post(() -> {
                        if (isAdded()) {
                            new StringBuilder("with params: latLngBounds = [").append(bounds).append(']');

                            if (googleMap != null && mapView != null && mapView.getHeight() != 0 && mapView
                                    .getWidth() != 0) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                            }
                        }
                    });
                } catch (Exception exception) {
                }
            }
        }

        // Unless a specific point was matched, the last marker becomes selected and shows its info
        // window.
        if (!isHandledSpecific && markersSize != 0) {
            selectedMarkerIndex = markers.size() - 1;
            markers.get(selectedMarkerIndex).showInfoWindow();
        }

        updateNavArrows();
    }

    /**
     * Callback for geo name value updating in location history adapter and in database.
     *
     * @param geoName real geo name
     * @param point LocationHistoryItem representation
     */
    public final synchronized void onAddressResolved(final String geoName,
            LocationHistoryItem point) {
        new StringBuilder("with params: address = [").append(geoName).append("], locationHistoryItem = [")
            .append(point).append(']');

        if (isAdded()) {
            if (!TextUtils.isEmpty(geoName)) {
                LocationHistory temp = (LocationHistory) point.getModel();
                temp.setAddressDetails(geoName, Locale.getDefault().getLanguage());
                if (locationHistoryRepository != null) {
                    locationHistoryRepository.insertOrUpdate(temp);
                }
            }
            point.setLanguage(geoName);
            locationHistoryAdapter.onItemChanged(point);
        }
    }

    /**
     * Selects the marker, fills in its address if it is still missing and shows its info window.
     *
     * @param marker marker from google map
     */
    private void selectMarker(Marker marker) {
        // indexOf returns -1 for a marker not in the list, such as one left from before the last
        // rebuild.
        selectedMarkerIndex = markers.indexOf(marker);

        final String snippet = marker.getSnippet();
        if (snippet.isEmpty() || snippet.equals(getString(R.string.getting_address)) || "null".equals(snippet)) {
            // The tag is read as a String and used to find the record through
            // locationHistoryAdapter.findByName. The address is copied only when it is non-empty.
            final String tag = (String) marker.getTag();
            if (tag != null) {
                final LocationHistory pointV1 = locationHistoryAdapter.findByName(tag);
                if (pointV1 != null) {
                    final String address = pointV1.getAddress();
                    if (!TextUtils.isEmpty(address)) {
                        marker.setSnippet(address);
                    }
                }
            }
        }

        // Shows the info window, centers the map on the marker and updates the arrows for the new
        // index.
        marker.showInfoWindow();
        centerOnMarker(marker);
        updateNavArrows();
    }

    /**
     * Check markers count for switching sliders visibility.
     */
    private void updateNavArrows() {
        if (markers != null && markers.size() >= 2) {
            if (selectedMarkerIndex == markers.size() - 1) {
                ivNextMarker.setVisibility(View.GONE);
            } else {
                ivNextMarker.setVisibility(View.VISIBLE);
            }
            if (selectedMarkerIndex == 0) {
                ivPrevMarker.setVisibility(View.GONE);
            } else {
                ivPrevMarker.setVisibility(View.VISIBLE);
            }
        } else {
            ivNextMarker.setVisibility(View.GONE);
            ivPrevMarker.setVisibility(View.GONE);
        }
    }

    /**
     * Loads location history from the server and refreshes the map and the list;
     * without network only the stored data is shown.
     * {@link MainLocationHistoryFragment#rebuildMarkers()}
     *
     * @param refreshOnlyDay true to load only the selected day, false to load from the second newest
     *                       stored point until today
     */
    private void refreshHistory(boolean refreshOnlyDay) {
        new StringBuilder("with params: refreshOnlyDay = [").append(refreshOnlyDay).append(']');

        // A second call while a request runs is dropped rather than queued.
        if (isRefreshing) {// Refreshing is in progress
            return;
        }

        // Offline, the stored records for the day are shown at once and the refresh state is
        // reset.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            animatingView = null;
            isRefreshing = false;
            rebuildMarkers();
        } else {
            isRefreshing = true;
            final RemoteApi remoteApi = getBaseActivity().getApiHelper();
            final int userId = memberId;

            long from = 0;
            long to = 0;

            if (refreshOnlyDay) {
                from = NetworkUtils.getDayStart(selectedDate);
            } else {
                new StringBuilder("with params: circleId = [").append(circleId).append("], memberId = [")
                        .append(memberId).append(']');
                // For a full refresh the range starts at the from time of the second-to-last
                // record that findByCircleAndMember returns. With fewer than 2 stored records it
                // starts at 0, so everything up to the end of today is requested.
                final List<LocationHistory> lastTwo = locationHistoryRepository.findByCircleAndMember(circleId, memberId);
                from = lastTwo.size() >= 2 ? lastTwo.get(lastTwo.size() - 2).getFrom() : 0;
            }

            if (refreshOnlyDay) {
                to = NetworkUtils.getDayEnd(selectedDate);
            } else {
                to = NetworkUtils.getDayEnd(Calendar.getInstance());
            }

            new StringBuilder("with params: userId = [").append(userId).append("], from = [").append(from)
                .append("], to = [").append(to).append(']');

            RemoteApi.applySchedulers(remoteApi.restService.getLocationHistoriesList(AppPreferences.getAccessToken(),
                remoteApi.deviceInfo.getAndroidId(),
                AppPreferences.getSelectedCircleId(),
                userId,
                from, to)).subscribe(locationHistoriesListRestResponse -> {
                    new StringBuilder("with params: locationHistoriesListRestResponse = [")
                        .append(locationHistoriesListRestResponse).append(']');

                    // On success the refresh state is cleared first, so a rebuild that follows
                    // sees isRefreshing false and can mark the specific point handled.
                    if (locationHistoriesListRestResponse.isSuccess()) {
                        final ArrayList<LocationHistory> locationHistoryList =
                            ((LocationHistoryList) locationHistoriesListRestResponse.data).histories;
                        final boolean refreshUI = true;
                        new StringBuilder("with params: refreshUI = [").append(refreshUI)
                            .append("], locationHistoryList = [")
                            .append(locationHistoryList).append(']');

                        if (refreshUI) {
                            animatingView = null;
                            isRefreshing = false;
                        }

                        // The records are stored before rebuilding because rebuildMarkers reads
                        // from the repository, not from the response.
                        locationHistoryRepository.insert(locationHistoryList);
                        // Marker addresses and the rebuild run only while the fragment is still
                        // attached when the reply arrives.
                        if (isAdded()) {// To protect app from detaching fragment errors after request finished
                            try {
                                updateMarkerAddresses(locationHistoryList);
                                rebuildMarkers();
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        // An unsuccessful response resets the refresh state and passes the
                        // response to handleApiError.
                        animatingView = null;
                        isRefreshing = false;
                        handleApiError(locationHistoriesListRestResponse);
                    }
                },
                new ErrorHandler() {
                    @Override
                    public final void onError(Throwable throwable) {
                        // A failed request resets the refresh state so the refresh button works
                        // again, then passes the throwable to handleError.
                        animatingView = null;
                        isRefreshing = false;
                        handleError(throwable);
                    }
                });

            // Member info is also requested for a full refresh or when today is shown. Its result
            // goes to a handler bound to this fragment, and errors are ignored.
            if (!refreshOnlyDay || NetworkUtils.isToday(selectedDate)) {
                final RemoteApi dataApi = getBaseActivity().getApiHelper();
                new StringBuilder("with params: circleId = [").append(circleId).append("], memberId = [")
                        .append(memberId).append(']');
                RemoteApi.applySchedulers(dataApi.restService.getMemberInfo(AppPreferences.getAccessToken(), dataApi.deviceInfo.getAndroidId(),
                    circleId, memberId)).subscribe(new MemberUpdateHandler(this), new ErrorHandler() {
                        @Override
                        public final void onError(Throwable throwable) {
                        }
                    });
            }
        }
    }

    /**
     * Overwrites memberId with the member's own id and stores the name for the toolbar and the
     * last tracked time in seconds. It runs in initViews before any of these values is read.
     */
    public final void setMember(Member member) {
        new StringBuilder("with params: member = [").append(member).append(']');

        memberId = member.getId();
        memberName = member.getName();
        lastHistoryTime = member.getLastTrackedDate();
    }
}
