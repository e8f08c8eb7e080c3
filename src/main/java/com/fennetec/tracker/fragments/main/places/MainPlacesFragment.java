/*
 * Lists the places of the currently selected circle, showing the locally stored copy first and
 * then refreshing it from the server. setupViews shows stored places at once and fetches the list
 * only on the first visit. loadPlaces fills in member names and avatars, hands the list to the
 * repository and redraws through updatePlaceList. updatePlaceList requests a localized address for
 * any place lacking one, and updateAddress stores it and refreshes that row. A row's switch sends
 * an enable request, a tap on the row opens the members screen, and hideLoader stops the
 * full-screen loader first and the swipe spinner afterwards.
 */
package com.fennetec.tracker.fragments.main.places;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.PlaceViewHolder;
import com.fennetec.tracker.enums.ToolBarType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BaseMainFragment;
import unnamed.RemoteApi;
import unnamed.CircleUserDao;
import unnamed.ConversationPlaceDao;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.ErrorHandler;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.Member;
import unnamed.NetworkUtils;
import unnamed.PlaceItem;
import unnamed.PlaceList;
import unnamed.CircleInvitation;
import unnamed.PlacesSearchAction;
import unnamed.PlacesToggleAction;
import unnamed.Place;
import io.realm.RealmList;
import unnamed.AppPreferences;

public class MainPlacesFragment extends BaseMainFragment {

    @BindView(R.id.main_places_swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.main_places_items_recycler_view)
    RecyclerView rvPlaces;
    @BindView(R.id.main_places_fab)
    FloatingActionButton fabCreate;
    @BindView(R.id.main_places_title_text_view)
    TextView tvTitle;
    @BindView(R.id.main_places_empty_view_layout)
    LinearLayout llEmptyView;
    @BindView(R.id.layout_empty_view_logo_image_view)
    ImageView ivEmptyLogo;
    @BindView(R.id.layout_empty_view_title_text_view)
    TextView tvEmptyTitle;
    @BindView(R.id.layout_empty_view_invite_member_text_view)
    TextView tvEmptyAction;
    @BindView(R.id.main_places_logo_image_view)
    ImageView ivLogo;

    @SuppressWarnings("WeakerAccess")
    public ConversationPlaceDao placeRepository;
    private AppPreferences session;

    /**
     * True until hideLoader first runs. It decides which loader hideLoader stops and whether
     * setupViews fetches from the server.
     */
    private boolean firstLoad = true;

    private ItemAdapter<PlaceItem> wrapperAdapter;
    @SuppressWarnings("WeakerAccess")
    public FastAdapter<IItem> itemAdapter;
    /**
     * Pull to refresh always fetches again, whatever the value of firstLoad.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = () -> loadPlaces();

    /**
     * Shares the fragment's lock with updatePlaceList; both are reached from asynchronous
     * callbacks, and both do nothing once the fragment is detached.
     */
    public final synchronized void updateAddress(String address, PlaceItem placeItem) {
        new StringBuilder().append("with params: address = [").append(address).append("], placeItem = [").append(placeItem).append(']');
        if (isAdded()) {
            // A non-empty address is saved on the model with the device language code and
            // persisted. A null or empty one, as the localization error path passes, skips storage
            // but still updates and redraws the row.
            if (!TextUtils.isEmpty(address)) {
                Place place = (Place) placeItem.getModel();
                place.setAddressDetails(address, Locale.getDefault().getLanguage());
                if (placeRepository != null) {
                    placeRepository.insertOrUpdate(place);
                }
            }
            placeItem.setLanguage(address);
            int i = wrapperAdapter.getAdapterPosition(placeItem);
            // -1 means the item is no longer in the adapter, for example after updatePlaceList has
            // replaced all rows, so there is no row to refresh.
            if (i != -1) {
                wrapperAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_places;
    }

    @Override
    protected final void initViews() {
        placeRepository = getPlaceRepository();

        AppPreferences session = getBaseActivity().getUserSettings();
        this.session = session;

        tvTitle.setText(getString(R.string.place_title, getString(R.string.app_name)));
        getMainActivity().getDrawerMenuHelper().setDrawerEnabled(false);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getMainActivity(), LinearLayoutManager.VERTICAL, false);
        rvPlaces.setLayoutManager(layoutManager);
        rvPlaces.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getApp())
                .build());
        // With no item animator, the row refreshes from notifyItemChanged redraw without
        // animation.
        rvPlaces.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        itemAdapter = new FastAdapter<>();
        wrapperAdapter = new ItemAdapter<>();

        rvPlaces.setAdapter(wrapperAdapter.wrap(itemAdapter));

        // First hook: the enable switch inside each PlaceViewHolder; other holder types bind no
        // view, so they get no switch handling.
        itemAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public final View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof PlaceViewHolder) {
                    return ((PlaceViewHolder) viewHolder).scEnable;
                } else {
                    return null;
                }
            }

            @Override
            public final void onClick(View clickedView, int position, FastAdapter<IItem> adapter, IItem item) {
                Place place = (Place) ((PlaceItem) item).getModel();
                new StringBuilder().append("with params: place = [").append(place).append(']');
                if (NetworkUtils.isNetworkAvailable(getApp())) {
                    new StringBuilder().append("with params: place = [").append(place).append(']');
                    if (!NetworkUtils.isNetworkAvailable(getApp())) {
                        getBaseActivity().notifyUiRefresh();
                        return;
                    }
                    showLoading();
                    RemoteApi billingService = getBaseActivity().getApiHelper();
                    String placeId = place.getPlaceId();
                    // The request carries the model's current enabled flag, sent as 1 or 0.
                    boolean enabled = place.isEnabled();
                    new StringBuilder().append("with params: placeId = [").append(placeId).append("], enable = [").append(enabled).append(']');
                    RemoteApi.applySchedulers(billingService.restService.enablePlace(AppPreferences.getAccessToken(), billingService.deviceInfo.getAndroidId(), placeId, enabled ? 1 : 0))
                            .subscribe(new PlacesToggleAction(MainPlacesFragment.this, place), new ErrorHandler() {
                                @Override
                                public final void onError(Throwable e) {
                                    hideLoading();
                                    // On failure, the model's enabled flag is inverted and the
                                    // whole list is re-bound so the switches reflect the model.
                                    place.setEnabled(!place.isEnabled());
                                    itemAdapter.notifyAdapterDataSetChanged();
                                }
                            });
                } else {
                    getBaseActivity().notifyUiRefresh();
                }
            }
        });

        // Second hook: a tap anywhere on the row opens the members screen with only the place id,
        // so that screen loads the place from the repository.
        itemAdapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override
            public final View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof PlaceViewHolder) {
                    return ((PlaceViewHolder) viewHolder).itemView;
                }
                return null;
            }

            @Override
            public final void onClick(View clickedView, int pos, FastAdapter<IItem> adapter, IItem item) {
                Place place = (Place) ((PlaceItem) item).getModel();
                new StringBuilder().append("with params: place = [").append(place).append(']');
                addFragment(MainPlaceMembersFragment.newInstanceForPlace(place.getPlaceId()), "MainPlaceMembersFragment");
            }
        });
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_places;
    }

    @Override
    public final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_places);
        toolBarHelper.setBackClickListener(backClickListener);
        // Stored places appear immediately, and without a network loadPlaces just stops the loader
        // and leaves this cached list.
        updatePlaceList(false);
        // Only the first visit fetches; hideLoader sets firstLoad to false, so later visits
        // refresh only by swiping.
        boolean startLoad = firstLoad;
        if (startLoad) {
            showLoading();
            if (!firstLoad) {
                swipeRefreshLayout.setRefreshing(true);
            }
            loadPlaces();
        }
    }

    @SuppressWarnings("unused")
    @OnClick
    public void createPlaceClick() {
        openCreatePlaceFragment();
    }

    @SuppressWarnings("unused")
    @OnClick
    protected void openCreatePlaceFragment() {
        getMainActivity().openPlaceInfo(0, 0);
    }

    private void loadPlaces() {
        // Offline: stops whichever loader is showing and keeps the current list.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            hideLoader();
            return;
        }
        RemoteApi billingService = getBaseActivity().getApiHelper();
        RemoteApi.applySchedulers(billingService.restService.getPlacesList(AppPreferences.getAccessToken(), billingService.deviceInfo.getAndroidId(), AppPreferences.getSelectedCircleId()))
                .subscribe(placeListRestResponse -> {
                    new StringBuilder().append("with params: placesListRestResponse = [").append(placeListRestResponse).append(']');
                    if (placeListRestResponse.isSuccess()) {
                        PlaceList placeList = placeListRestResponse.data;
                        List<Place> placesList = placeList.places;
                        // Caches members already resolved, so a user who belongs to several places
                        // is looked up once. For example, three places sharing two users cost two
                        // createObject calls. A null lookup leaves that entry's name and avatar as
                        // received and is tried again for the next place.
                        List<Member> memberList = new ArrayList<>();
                        CircleUserDao sessionProvider = getSessionProvider();

                        // Fill in member names and avatars, caching the members already looked up
                        for (Place place : placesList) {
                            RealmList<CircleInvitation> members = place.getMemberSettings();
                            for (CircleInvitation placeMemberSettings : members) {
                                boolean found = false;
                                for (Member member : memberList) {
                                    if (member.getId() == placeMemberSettings.getUserId()) {
                                        placeMemberSettings.setName(member.getName());
                                        placeMemberSettings.setAvatar(member.getAvatar());
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    @SuppressWarnings("ConstantConditions")
                                    Member member = sessionProvider.createObject(placeMemberSettings.getUserId());
                                    if (member != null) {
                                        memberList.add(member);
                                        placeMemberSettings.setName(member.getName());
                                        placeMemberSettings.setAvatar(member.getAvatar());
                                    }
                                }
                            }
                        }

                        new StringBuilder().append("with params: placesList = [").append(placesList).append(']');
                        // The server list replaces the selected circle's places in the repository;
                        // the list is then rebuilt from storage and the loader hidden.
                        placeRepository.replacePlaces(AppPreferences.getSelectedCircleId(), placesList);
                        updatePlaceList(true);
                    } else {
                        hideLoader();
                        handleApiError(placeListRestResponse);
                    }
                }, errorHandler);
    }

    /**
     * Rebuilds every row from the repository for the selected circle. The isAdded guard matters
     * because network callbacks can arrive after the fragment is detached.
     */
    private synchronized void updatePlaceList(boolean hideLoader) {
        new StringBuilder().append("with params: hideLoader = [").append(hideLoader).append(']');
        if (isAdded()) {
            if (hideLoader) {
                hideLoader();
            }
            List<Place> places = placeRepository.findByCircleId(AppPreferences.getSelectedCircleId());
            List<PlaceItem> placeItems = new ArrayList<>();

            for (Place place : places) {
                final PlaceItem placeItem = new PlaceItem(place);
                placeItems.add(placeItem);
                String locale = Locale.getDefault().getLanguage();
                // Only places without an address for the device language trigger a lookup. Its
                // result arrives on the main thread through PlacesSearchAction, and an error still
                // calls updateAddress with null so the row is redrawn.
                if (!place.isSuccessfulForLocale(locale)) {
                    fetchLocalizedText(place).
                            observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new PlacesSearchAction(this, placeItem), new ErrorHandler() {
                                @Override
                                public final void onError(Throwable throwable) {
                                    updateAddress(null, placeItem);
                                }
                            });
                }
            }
            // set replaces all rows, so PlaceItems from an earlier build no longer have adapter
            // positions.
            wrapperAdapter.set(placeItems);

            // With no places, the empty view carries the add-place text and the FAB is hidden;
            // otherwise the FAB is shown.
            if (places.isEmpty()) {
                llEmptyView.setVisibility(View.VISIBLE);
                ivEmptyLogo.setImageResource(R.mipmap.img_places);
                tvEmptyTitle.setText(R.string.places_empty_title);
                tvEmptyAction.setText(R.string.add_place);
                fabCreate.hide();
            } else {
                llEmptyView.setVisibility(View.GONE);
                fabCreate.show();
            }
            rvPlaces.setClipToPadding(false);
            // Bottom padding equal to the FAB height, with clipping off, lets the last row scroll
            // clear of the button.
            rvPlaces.setPadding(0, 0, 0, fabCreate.getHeight());
        }
    }

    /**
     * The first completion hides the full-screen loader and ends first-load mode; every later one
     * stops the swipe spinner instead.
     */
    private void hideLoader() {
        if (firstLoad) {
            hideLoading();
            firstLoad = false;
        } else {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
