/*
 * Shows one place on a map with its radius circle and lists the people attached to it, either for
 * a place about to be created or for one already stored. The static factories pack the place data
 * into fragment arguments, and initViews reads them back. It then builds a new Place or copies an
 * existing one from the repository, fills the member list and decides whether removal is offered.
 * setupViews refreshes the place from storage, configures the toolbar and moves the map, and
 * onMapLoaded covers the case where the map becomes ready later. onSaveClick creates a new place
 * on the server or opens the edit screen, onStop pushes the current member list for an existing
 * place, and deletePlace removes it.
 */
package com.fennetec.tracker.fragments.main.places;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.MarkerAnchorType;
import com.fennetec.tracker.enums.ToolBarType;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMapFragment;
import unnamed.ConversationPlaceDao;
import unnamed.CircleUserDao;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import unnamed.ErrorHandler;
import unnamed.RemoteApi;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.IItem;
import unnamed.ItemDecorations;
import unnamed.Member;
import unnamed.NetworkUtils;
import unnamed.Place;
import unnamed.PlaceMemberItem;
import unnamed.CircleInvitation;
import unnamed.PlaceMembersClickListener;
import unnamed.PlaceMembersLoadAction;
import unnamed.PlaceMembersRetryClickListener;
import io.realm.RealmList;
import unnamed.Circle2;
import unnamed.AppPreferences;

public class MainPlaceMembersFragment extends BaseMapFragment {

    @BindView(R.id.main_place_members_recycler_view)
    RecyclerView rvPlaceMembers;
    @BindView(R.id.main_place_members_remove_place_text_view)
    TextView tvRemovePlace;
    @BindView(R.id.main_place_members_empty_view_layout)
    LinearLayout llEmptyView;
    @BindView(R.id.layout_empty_view_logo_image_view)
    ImageView ivEmptyLogo;
    @BindView(R.id.layout_empty_view_title_text_view)
    TextView tvEmptyTitle;

    /**
     * Working copy of the place. It is built from the arguments for a new place, or copied from
     * the repository for an existing one, and setupViews may swap in a fresher stored copy; later
     * methods dereference it without a null check.
     */
    @SuppressWarnings("WeakerAccess")
    public Place place;
    @SuppressWarnings("WeakerAccess")
    public ConversationPlaceDao placeRepository;
    private AppPreferences session;
    /**
     * True in create mode. It selects the circle's members rather than the place's stored member
     * settings, the save icon instead of edit, an instant camera move instead of an animated one,
     * and the create request in onSaveClick.
     */
    private boolean newPlace;
    private Marker placeMarker;
    private Circle placeCircle;
    /**
     * The RecyclerView receives this FastAdapter after memberAdapter wraps it; rows are added
     * through memberAdapter, redraws go through itemAdapter, and onSaveClick and onStop read the
     * members back from memberAdapter.
     */
    private FastAdapter<IItem> itemAdapter;
    private ItemAdapter<PlaceMemberItem> memberAdapter;
    /**
     * Set as soon as a delete response arrives, whether it reports success or not, so onStop stops
     * sending member updates for this place.
     */
    private boolean placeDeleted;
    /**
     * Only used to log an extra analytics event when a new place is saved.
     */
    private boolean openedFromIntro;

    /**
     * Every key written here is read back under the same name in initViews, so renaming a key on
     * one side alone silently loses that value.
     */
    private static MainPlaceMembersFragment newInstance(String placeId, boolean newPlace, String placeName, String placeAddress,
                                                        int radius, double latitude, double longitude, boolean privatePlace,
                                                        boolean openedFromIntro) {
        MainPlaceMembersFragment fragment = new MainPlaceMembersFragment();
        Bundle args = new Bundle();
        args.putString("PLACE_ID", placeId);
        args.putBoolean("IS_NEW_PLACE", newPlace);
        args.putString("PLACE_NAME", placeName);
        args.putString("PLACE_ADDRESS", placeAddress);
        args.putInt("PLACE_RADIUS", radius);
        args.putDouble("PLACE_LATITUDE", latitude);
        args.putDouble("PLACE_LONGITUDE", longitude);
        args.putBoolean("PLACE_PRIVATE", privatePlace);
        args.putBoolean("IS_OPEN_FROM_INTRO", openedFromIntro);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Existing-place mode: initViews reads only PLACE_ID and the two flags in this mode, so the
     * zero and null values passed here are never used.
     */
    public static MainPlaceMembersFragment newInstanceForPlace(String selectedPlaceId) {
        return newInstance(selectedPlaceId, false, null, null, 0, 0, 0, false, false);
    }

    /**
     * Create mode: no id is passed, and initViews builds the Place from the remaining values.
     */
    public static MainPlaceMembersFragment newInstanceForNewPlace(String placeName, String placeAddress, int radius, double latitude,
                                                                  double longitude, boolean privatePlace, boolean openedFromIntro) {
        return newInstance(null, true, placeName, placeAddress, radius, latitude, longitude, privatePlace, openedFromIntro);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_place_members;
    }

    @Override
    protected final int getMapViewId() {
        return R.id.main_place_members_map_view;
    }

    @Override
    protected final boolean onMarkerClicked(Marker marker) {
        return false;
    }

    /**
     * Positions the marker and circle once the map has loaded, which covers a new place and any
     * case where setupViews ran before the map was ready.
     */
    @Override
    protected final void onMapLoaded() {
        if (place != null) {
            updateMapPosition(new LatLng(place.getLatitude(), place.getLongitude()));
        }
    }

    @Override
    protected final void initViews() {
        super.initViews();

        AppPreferences session = getBaseActivity().getUserSettings();
        this.session = session;
        placeRepository = getPlaceRepository();
        Bundle bundle = getArguments();
        if (bundle != null) {
            newPlace = bundle.getBoolean("IS_NEW_PLACE");
            openedFromIntro = bundle.getBoolean("IS_OPEN_FROM_INTRO", false);
            if (newPlace) {
                String placeName = bundle.getString("PLACE_NAME");
                String placeAddress = bundle.getString("PLACE_ADDRESS");
                int placeRadius = bundle.getInt("PLACE_RADIUS");
                double latitude = bundle.getDouble("PLACE_LATITUDE");
                double longitude = bundle.getDouble("PLACE_LONGITUDE");
                boolean privatePlace = bundle.getBoolean("PLACE_PRIVATE");
                // The new place is attached to the circle currently selected in preferences.
                place = new Place(placeName, AppPreferences.getSelectedCircleId(), placeAddress, placeRadius, latitude, longitude, privatePlace);
            } else {
                String id = bundle.getString("PLACE_ID");
                place = placeRepository.copyFromRealm(id);
            }
        }
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getMainActivity(), LinearLayoutManager.VERTICAL, false);
        rvPlaceMembers.setLayoutManager(layoutManager);
        rvPlaceMembers.addItemDecoration(ItemDecorations.create(getApp()));
        itemAdapter = new FastAdapter<>();
        memberAdapter = new ItemAdapter<>();

        // The wrapped FastAdapter is what the list displays; later additions go through
        // memberAdapter and a full redraw through itemAdapter.
        rvPlaceMembers.setAdapter(memberAdapter.wrap(itemAdapter));

        // An existing place may be removed by its owner or by the owner of the circle
        if (!newPlace && (place.getOwnerId() == AppPreferences.getUserId()
                || ((Circle2) getUserRepository().createObject(AppPreferences.getSelectedCircleId())).getOwnerId() == AppPreferences.getUserId())) {
            tvRemovePlace.setVisibility(View.VISIBLE);
        } else {
            tvRemovePlace.setVisibility(View.GONE);
        }

        List<PlaceMemberItem> placeMemberItemList = new ArrayList<>();

        // A new place offers every member of the selected circle except the current user, while an
        // existing place lists its stored member settings as they are.
        if (newPlace) {
            Circle2 circle = (Circle2) getUserRepository().createObject(AppPreferences.getSelectedCircleId());
            RealmList<Member> membersList = circle.getMembersList();

            for (Member member : membersList) {
                if (member.getId() != AppPreferences.getUserId()) {
                    PlaceMemberItem placeMemberItem = new PlaceMemberItem(new CircleInvitation(member.getId(),
                            member.getAvatar(),
                            member.getName()));
                    // Marks the row whose member id equals the place owner id, so the item can
                    // render as owner.
                    if (member.getId() == place.getOwnerId())
                        placeMemberItem.owner = true;
                    placeMemberItemList.add(placeMemberItem);
                }
            }
        } else {
            RealmList<CircleInvitation> members = place.getMemberSettings();
            for (CircleInvitation member : members) {
                PlaceMemberItem placeMemberItem = new PlaceMemberItem(member);

                if (member.getUserId() == place.getOwnerId()) {
                    placeMemberItem.owner = true;
                }
                placeMemberItemList.add(placeMemberItem);
            }
        }
        // With no rows, the adapter is left untouched and the empty view with the invite image and
        // title is shown instead.
        if (placeMemberItemList.isEmpty()) {
            llEmptyView.setVisibility(View.VISIBLE);
            ivEmptyLogo.setImageResource(R.mipmap.img_invite);
            tvEmptyTitle.setText(R.string.place_member_empty_title);
        } else {
            llEmptyView.setVisibility(View.GONE);
            memberAdapter.clear();
            memberAdapter.add(placeMemberItemList);
            itemAdapter.notifyAdapterDataSetChanged();
        }
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_place_members;
    }

    @Override
    public final void setupViews() {
        // Re-reads the stored place by id on every setup so the title and map use the latest
        // stored data; a null result keeps the object already held.
        Place selectedPlace = placeRepository.copyFromRealm(place.getPlaceId());
        if (selectedPlace != null) {
            place = selectedPlace;
        }
        ToolBarType type;
        // Only a new place, or one owned by the current user, gets the right-hand action: save in
        // create mode, edit otherwise. Every other user gets just the back button.
        if (newPlace || place.getOwnerId() == AppPreferences.getUserId()) {
            type = ToolBarType.BACK_ICON;
            toolBarHelper.setRightIcon(newPlace ? R.mipmap.ic_bar_save : R.mipmap.ic_bar_edit);
            toolBarHelper.setRightClickListener(new PlaceMembersClickListener(this));
            toolBarHelper.setRightIconEnabled(true);
        } else {
            type = ToolBarType.BACK_EMPTY;
        }
        toolBarHelper.toolBarType = type;
        toolBarHelper.title = place.getTitle();
        toolBarHelper.setBackClickListener(backClickListener);
        // For a new place, or while the map is not ready, positioning is left to onMapLoaded.
        if (!newPlace && isMapReady()) {
            updateMapPosition(new LatLng(place.getLatitude(), place.getLongitude()));
        }
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public final void onSaveClick() {
        // Create mode: without a network, the activity is only asked to refresh its UI and no
        // request is sent.
        if (newPlace) {
            if (!NetworkUtils.isNetworkAvailable(getApp())) {
                getBaseActivity().notifyUiRefresh();
                return;
            }
            // The members attached to the new place are exactly the rows currently in the list, in
            // display order.
            List<PlaceMemberItem> items = memberAdapter.getAdapterItems();
            ArrayList<CircleInvitation> memberSettings = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                memberSettings.add(items.get(i).member);
            }
            place.setMemberSettingsList(memberSettings);
            if (openedFromIntro) {
                logEvent(getString(R.string.analytics_event_create_place_from_intro_type), getString(R.string.analytics_event_create_place_from_intro));
            }
            showLoading();
            getBaseActivity().getApiHelper()
                    .createPlace(place)
                    .subscribe(placeRestResponse -> {
                        hideLoading();
                        if (placeRestResponse.isSuccess()) {
                            Place place1 = placeRestResponse.data;
                            ArrayList<CircleInvitation> memberSettingsList = place1.getMemberSettingsList();
                            CircleUserDao sessionProvider = getSessionProvider();
                            for (CircleInvitation placeMemberSettings : memberSettingsList) {
                                Member member = sessionProvider.createObject(placeMemberSettings.getUserId());
                                placeMemberSettings.setName(member.getName());
                                placeMemberSettings.setAvatar(member.getAvatar());
                            }
                            placeRepository.insertOrUpdate(place1);
                            close();
                            close();
                        } else {
                            handleApiError(placeRestResponse);
                        }
                    }, loadingErrorHandler);
        } else {
            // Existing place: opens the info screen in edit mode for this place id; this method
            // sends nothing to the server in that case.
            MainPlaceInfoFragment placeInfoFragment = new MainPlaceInfoFragment();
            Bundle args = new Bundle();
            args.putBoolean("EDIT_PLACE", true);
            args.putString("PLACE_ID", place.getPlaceId());
            placeInfoFragment.setArguments(args);
            addFragment(placeInfoFragment, "MainPlaceInfoFragment");
        }
    }

    @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @Override
    public void onStop() {
        super.onStop();
        // Only an existing place that has not been deleted, with at least one member row and an
        // available network, is sent. The response goes to PlaceMembersLoadAction, and failures
        // reach an onError that does nothing.
        if (!newPlace && !placeDeleted) {
            List<PlaceMemberItem> items = memberAdapter.getAdapterItems();
            ArrayList<CircleInvitation> memberSettings = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                memberSettings.add(items.get(i).member);
            }

            if (!memberSettings.isEmpty() && NetworkUtils.isNetworkAvailable(getApp())) {
                place.setMemberSettingsList(memberSettings);
                getBaseActivity().getApiHelper()
                        .updatePlace(place)
                        .subscribe(
                                new PlaceMembersLoadAction(this),
                                new ErrorHandler() {
                                    @SuppressLint("LongLogTag")
                                    @Override
                                    public final void onError(Throwable e) {

                                    }
                                }
                        );
            }
        }
    }

    @SuppressWarnings("unused")
    @OnClick
    public void openInviteMemberClick() {
        getMainActivity().inviteToCircle();
    }

    /**
     * Needs a network; otherwise it only asks the activity to refresh. The request carries the
     * stored access token and device id. On success the place is removed from the local repository
     * and the screen closes; a failed response goes to handleApiError.
     */
    public final void deletePlace() {
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
            return;
        }
        showLoading();
        RemoteApi billingService = getBaseActivity().getApiHelper();
        String placeId = place.getPlaceId();
        new StringBuilder().append("with params: placeId = [").append(placeId).append(']');
        RemoteApi.applySchedulers(billingService.restService.deletePlace(AppPreferences.getAccessToken(), billingService.deviceInfo.getAndroidId(), placeId))
                .subscribe(baseRestResponse -> {
                    hideLoading();
                    placeDeleted = true;
                    if (baseRestResponse.isSuccess()) {
                        placeRepository.deleteById(place.getPlaceId());
                        close();
                    } else {
                        handleApiError(baseRestResponse);
                    }
                }, loadingErrorHandler);
    }

    @SuppressWarnings("unused")
    @OnClick
    protected void removePlaceClick() {
        DialogHelper dialogHelper = getBaseActivity().getLoadingHelper();
        PlaceMembersRetryClickListener listener = new PlaceMembersRetryClickListener(this);
        if (!dialogHelper.activity.isDestroyed()) {
            try {
                DialogBuilder builder = new DialogBuilder(dialogHelper.activity)
                        .setTitle(R.string.dialog_remove_place_title)
                        .setMessage(R.string.dialog_remove_place_message);
                builder.cancelable = true;
                builder.setPositiveButton(R.string.yes, listener).build().show();
            } catch (Exception e) {
                // the dialog is optional, failures to show it are ignored
            }
        }
    }

    /**
     * Creates the marker and radius circle on first use and afterwards only moves them, so
     * repeated calls reuse the same map objects.
     */
    private void updateMapPosition(LatLng latLng) {
        hideKeyboard();
        if (placeMarker == null) {
            MarkerOptions latLngMarkerOptions = createIconMarkerOptions(latLng, MarkerAnchorType.CENTER_CENTER);
            placeMarker = addMarker(latLngMarkerOptions);
        } else {
            placeMarker.setPosition(latLng);
        }

        if (placeCircle == null) {
            CircleOptions circleOptions = createCircleOptions(latLng, place.getRadius(), 1,
                    R.color.place_circle_stroke,
                    R.color.place_circle_fill);
            placeCircle = addCircle(circleOptions);
        } else {
            placeCircle.setCenter(latLng);
        }

        // The radius is read from place on every call, so a changed radius is picked up. A new
        // place jumps straight to the view, while an existing one animates there.
        if (placeCircle != null) {
            placeCircle.setRadius(place.getRadius());

            if (newPlace)
                moveCameraTo(placeCircle.getCenter(), calculateZoomLevel(placeCircle));
            else
                animateCameraTo(placeCircle.getCenter(), calculateZoomLevel(placeCircle));
        }
    }

    /**
     * Each doubling of the radius lowers the zoom by one level. For example, 500 m gives scale 1,
     * log 0, and 15 - 0 - 1.2 = 13.8; 1000 m gives scale 2 and 12.8. A null circle falls back to
     * 16.
     */
    private static float calculateZoomLevel(Circle circle) {
        if (circle != null) {
            double radius = circle.getRadius();
            double scale = radius / 500;
            return (float) (15.0 - Math.log(scale) / Math.log(2)) - 1.2f;
        }
        return 16.0f;
    }
}
