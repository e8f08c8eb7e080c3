/*
 * Lists speed limit settings for the members of the selected circle and sends changed limits to
 * the server when the fragment stops. initViews matches the locally stored settings of the
 * selected circle against the circle's member list by user id. It shows one SpeedLimitItem per
 * match, or the empty view when nothing matches. onStop passes items whose limit differs from
 * their stored setting to saveCircles. When the network is available, it then takes every pending
 * placeDao entry, groups them by circle id and sends one update per circle, saving a group again
 * if its request fails.
 */
package com.fennetec.tracker.fragments.main.speedlimit;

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

import unnamed.BaseMainFragment;
import unnamed.Circle2;
import unnamed.CircleDao;
import unnamed.CircleMemberSettings;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.ErrorHandler;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import unnamed.Member;
import unnamed.MemberAlertSettings;
import unnamed.NetworkUtils;
import com.mikepenz.fastadapter.FastAdapter;
import unnamed.SpeedLimitItem;
import unnamed.SpeedLimitListAction;
import unnamed.AppPreferences;

public class MainSpeedLimitFragment extends BaseMainFragment {

  @BindView(R.id.main_speed_limit_recycler_view)
  RecyclerView rvSpeedLimit;

  @BindView(R.id.main_speed_limit_empty_view_layout)
  LinearLayout llEmptyView;
  @BindView(R.id.layout_empty_view_logo_image_view)
  ImageView ivEmptyLogo;
  @BindView(R.id.layout_empty_view_title_text_view)
  TextView tvEmptyTitle;

  /**
   * Holds the rows; onStop reads edited limits back from it, and getAdapter hands it out.
   */
  private ItemAdapter<SpeedLimitItem> adapter;

  @Override protected final int getLayoutId() {
    return R.layout.fragment_main_speed_limit;
  }

  @Override protected final int getTitleResId() {
    return R.string.analytics_speed_limit;
  }

  @Override protected final void initViews() {
    getBaseActivity().getUserSettings();

    CircleDao repository = getTermsRepository();

    // The FastAdapter is wrapped by the ItemAdapter when it is set on the list below.
    FastAdapter itemAdapter = new FastAdapter<>();
    adapter = new ItemAdapter<>();

    List<SpeedLimitItem> items = new ArrayList<>();

    LinearLayoutManager layoutManager = new LinearLayoutManager(getApp());

    rvSpeedLimit.setLayoutManager(layoutManager);
    rvSpeedLimit.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(getApp()).build());

    // The selected circle id drives both lookups, so the settings and members come from the same
    // circle.
    List<CircleMemberSettings> realmMembers = repository.findByCircleId(AppPreferences.getSelectedCircleId());
    List<Member> list = ((Circle2) getUserRepository().createObject(AppPreferences.getSelectedCircleId())).getMembersList();

    // Each pair of a setting and a member with the same user id adds one item; settings with no
    // matching member add none.
    for (CircleMemberSettings circleMemberSettings : realmMembers) {
      for (Member member : list) {
        if (circleMemberSettings.getToUserId() == member.getId()) {
          // The row shows the member's avatar and name, which the server's settings don't carry.
          circleMemberSettings.setNickname(member.getAvatar());
          circleMemberSettings.setRemark(member.getName());
          SpeedLimitItem speedLimitItem = new SpeedLimitItem(circleMemberSettings);
          items.add(speedLimitItem);
        }
      }
    }

    // The wrapped adapter is attached before the items are set.
    rvSpeedLimit.setAdapter(adapter.wrap(itemAdapter));
    adapter.set(items);

    ivEmptyLogo.setImageResource(R.mipmap.img_speed_limit);
    tvEmptyTitle.setText(R.string.speed_limit_title);

    // The empty view is only ever shown here, never hidden, so it appears only when no setting
    // matched a member.
    if (adapter.getAdapterItems().isEmpty()) {
      llEmptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override public final void setupViews() {
    toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
    toolBarHelper.setTitle(R.string.title_speed_limit);
    toolBarHelper.setBackClickListener(backClickListener);
  }

  @Override public void onStop() {
    super.onStop();

    List<CircleMemberSettings> userCircleSettingsList = new ArrayList<>();
    for(SpeedLimitItem speedLimitItem : adapter.getAdapterItems()){
      // An item counts as changed when its limit field no longer equals the speed limit in its
      // settings object.
      boolean isItemChange = speedLimitItem.limit != speedLimitItem.speedLimit.getSpeedLimit();
      if(isItemChange){
        new StringBuilder("realm: " + userCircleSettingsList.size());
        userCircleSettingsList.add(speedLimitItem.speedLimit);
      }
    }

    // saveCircles runs only when at least one row changed.
    if (!userCircleSettingsList.isEmpty()) {
      getTermsRepository().saveCircles(userCircleSettingsList);
    }

    if(NetworkUtils.isNetworkAvailable(getApp())) {
      List<MemberAlertSettings> placeList = getTermsRepository().placeDao.findAll();
      if(!placeList.isEmpty()) {
        List<CircleMemberSettings> list = new ArrayList<>();
        for (MemberAlertSettings placeItem : placeList) {
          // Each pending entry is converted to a CircleMemberSettings so it can be grouped and
          // sent.
          list.add(new CircleMemberSettings(placeItem));
        }

        // Group the pending settings by key, one request per group
        SparseArray<List<CircleMemberSettings>> arr = new SparseArray<>();
        for (int i = 0; i < list.size(); i++) {
          // Entries with circle ids 7, 7 and 9, for example, give two lists of sizes 2 and 1 and
          // therefore two requests.
          int key = list.get(i).getCircleId();
          List<CircleMemberSettings> temp = arr.get(key);
          if (temp == null) {
            temp = new ArrayList<>();
            arr.put(key, temp);
          }
          temp.add(list.get(i));
        }
        // The entries are deleted before the requests are started. A failed request saves its
        // settings again, so they are sent on a later stop.
        getTermsRepository().placeDao.deleteAll();
        for (int i = 0; i < arr.size(); i++) {
          List<CircleMemberSettings> circleSettingsList = arr.get(arr.keyAt(i));
          // Each iteration has its own circleSettingsList, so a failing request saves back exactly
          // the group it tried to send.
          getBaseActivity().getApiHelper().updateMemberSettings(circleSettingsList,arr.keyAt(i))
              .subscribe(new SpeedLimitListAction(this, circleSettingsList), new ErrorHandler() {
                @Override public void onError(Throwable error) {
                  getTermsRepository().saveCircles(circleSettingsList);
                }
              });
        }
      }
    }

  }

  public final ItemAdapter<SpeedLimitItem> getAdapter() {
    return adapter;
  }

  @OnClick public void inviteMemberClick() {
    // Circle invitations are handled by the main activity.
    getMainActivity().inviteToCircle();
  }

}
