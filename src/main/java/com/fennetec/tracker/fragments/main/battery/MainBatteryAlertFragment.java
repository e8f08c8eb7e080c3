/*
 * Lists the battery-alert setting for each member of the selected circle and writes changes back
 * when the screen stops. initViews builds a vertical list backed by BatteryAlertAdapter and sets
 * the empty-state image and text. populateAlerts then joins the stored settings with the circle's
 * members to fill the adapter or show the empty view. onStop saves each item whose battery-alert
 * flag differs from its stored copy. When online, it also sends every pending MemberAlertSettings
 * row to the server, one request per circle, and a failed request stores its list again.
 */
package com.fennetec.tracker.fragments.main.battery;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.BaseMainFragment;
import unnamed.BatteryAlertAdapter;
import unnamed.BatteryAlertCallback;
import unnamed.Circle2;
import unnamed.CircleMemberSettings;
import unnamed.ClickableListAdapter;
import unnamed.ErrorHandler;
import unnamed.ItemDecorations;
import unnamed.Member;
import unnamed.MemberAlertSettings;
import unnamed.NetworkUtils;

public class MainBatteryAlertFragment extends BaseMainFragment {
    @BindView(R.id.main_battery_alert_title_text_view)
    TextView tvTitle;

    @BindView(R.id.main_battery_alert_recycler_view)
    RecyclerView rvBatteryAlert;

    @BindView(R.id.main_battery_alert_empty_view_layout)
    LinearLayout llEmptyView;

    @BindView(R.id.layout_empty_view_logo_image_view)
    ImageView ivEmptyLogo;

    @BindView(R.id.layout_empty_view_title_text_view)
    TextView tvEmptyTitle;

    private BatteryAlertAdapter adapter;
    private AppPreferences group;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_battery_alert;
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_battery_alert;
    }

    @Override
    protected final void initViews() {
        group = getBaseActivity().getUserSettings();

        LinearLayoutManager manager = new LinearLayoutManager(getMainActivity(), LinearLayoutManager.VERTICAL, false);
        rvBatteryAlert.setLayoutManager(manager);

        // The adapter starts with an empty list, which populateAlerts later fills in place.
        adapter = new BatteryAlertAdapter(new ArrayList<>());
        rvBatteryAlert.addItemDecoration(ItemDecorations.create(getApp()));
        rvBatteryAlert.setAdapter(adapter);

        ivEmptyLogo.setImageResource(R.mipmap.img_battery_alert);
        tvEmptyTitle.setText(R.string.battery_alert_title);

        populateAlerts();
    }

    @Override
    public final void setupViews() {
        // The toolbar shows only a back button and a title, and back uses the base fragment's
        // listener.
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_battery_alert);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        ArrayList<CircleMemberSettings> settings = (ArrayList) adapter.items;
        // Nothing is saved or sent when the adapter holds no items, as when populateAlerts showed
        // the empty view.
        if ((settings != null) && !settings.isEmpty()) {
            // The stored settings are read again here, so the comparison is against what storage
            // holds now.
            List<CircleMemberSettings> oldSettings = getTermsRepository().findByCircleId(AppPreferences.getSelectedCircleId());
            List<CircleMemberSettings> newSettings = new ArrayList<>();
            // An edited item is collected only when a stored row with the same id has a different
            // battery-alert flag. The break keeps it from being added twice, and items with no
            // stored match are skipped. For example, stored {1: on, 2: off} and edited {1: off, 2:
            // off} gives only item 1.
            for (CircleMemberSettings setting : settings) {
                for (CircleMemberSettings oldSetting : oldSettings) {
                    if (setting.getId().equals(oldSetting.getId())) {
                        if (setting.isBatteryAlert() != oldSetting.isBatteryAlert()) {
                            newSettings.add(setting);
                            break;
                        }
                    }
                }
            }
            if (!newSettings.isEmpty()) {
                getTermsRepository().saveCircles(newSettings);
            }

            // When offline, the pending rows stay in storage and this block does not run.
            if (NetworkUtils.isNetworkAvailable(getApp())) {
                List<MemberAlertSettings> memberAlertSettings = getTermsRepository().placeDao.findAll();
                if (!memberAlertSettings.isEmpty()) {
                    List<CircleMemberSettings> circleMemberSettings = new ArrayList<>();
                    for (MemberAlertSettings memberAlertSetting : memberAlertSettings) {
                        // Each stored row is converted into the CircleMemberSettings form used by
                        // the request.
                        circleMemberSettings.add(new CircleMemberSettings(memberAlertSetting));
                    }
                    // group the stored settings by circle so each circle is sent in one request
                    SparseArray<List<CircleMemberSettings>> map = new SparseArray<>();
                    // Rows are bucketed by their circle id. For example, rows with circle ids 7, 7
                    // and 9 give {7: [a, b], 9: [c]}, which means two requests.
                    for (int i = 0; i < circleMemberSettings.size(); i++) {
                        int circleId = circleMemberSettings.get(i).getCircleId();

                        List<CircleMemberSettings> list = map.get(circleId);
                        if (list == null) {
                            list = new ArrayList<>();
                            map.put(circleId, list);
                        }
                        list.add(circleMemberSettings.get(i));
                    }

                    // The rows are deleted before the requests are started. A failed request saves
                    // its settings again, so they are sent on a later stop.
                    getTermsRepository().placeDao.deleteAll();
                    // keyAt walks the circle ids in ascending order, and each request receives its
                    // own list.
                    for (int i = 0; i < map.size(); i++) {
                        List<CircleMemberSettings> list = map.get(map.keyAt(i));
                        getBaseActivity().getApiHelper().updateMemberSettings(list, map.keyAt(i))
                                .subscribe(new BatteryAlertCallback(this, list), new ErrorHandler() {
                                    @Override
                                    public final void onError(Throwable t) {
                                        getTermsRepository().saveCircles(list);
                                    }
                                });
                    }
                }
            }
        }
    }

    public final BatteryAlertAdapter getAdapter() {
        return adapter;
    }

    @OnClick
    public void inviteMemberClick() {
        getMainActivity().inviteToCircle();
    }

    /**
     * Each stored setting is kept once for every member whose id equals its toUserId. Settings for
     * users outside the circle are dropped, so settings for users 3 and 8 with members 3 and 5
     * keep only the first.
     */
    private void populateAlerts() {
        List<CircleMemberSettings> settings = getTermsRepository().findByCircleId(AppPreferences.getSelectedCircleId());
        // The conversation fetched for the selected circle id is cast to Circle2 to reach its
        // member list.
        Circle2 circle = (Circle2) getUserRepository().getConversation(AppPreferences.getSelectedCircleId());
        List<Member> membersList = circle.getMembersList();
        List<CircleMemberSettings> list = new ArrayList<>();
        for (CircleMemberSettings item : settings) {
            for (Member member : membersList) {
                if (item.getToUserId() == member.getId()) {
                    // The row shows the member's avatar and name, which the server's settings don't
                    // carry.
                    item.setNickname(member.getAvatar());
                    item.setRemark(member.getName());
                    list.add(item);
                }
            }
        }
        // An empty result shows the empty view and leaves the adapter's current items as they are.
        if (list.isEmpty()) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            ClickableListAdapter listAdapter = adapter;
            // The adapter's own list is replaced in place, and notifyDataSetChanged then redraws
            // every row.
            listAdapter.items.clear();
            listAdapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }
}
