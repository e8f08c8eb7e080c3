/*
 * Shows the members of the circle an invite code points to and lets the user join it. The
 * arguments written by MainCircleJoinFragment are used: the member array under DATA, grouped three
 * per row into a list adapter, and the code under CODE. Joining sends the code to the server. On
 * success the circle is stored and made the user's circle, its member settings are fetched and
 * saved, a circle-switch broadcast goes out and the back stack is cleared.
 */
package com.fennetec.tracker.fragments.main.circles;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.CircleJoinMemberInfoAdapter;
import com.fennetec.tracker.enums.ToolBarType;
import com.fennetec.tracker.models.circle.CircleMembersInfo;

import java.util.ArrayList;

import unnamed.RemoteApi;
import unnamed.BaseMainFragment;
import unnamed.CircleMemberInfo;
import unnamed.DeviceInfo;
import unnamed.AppPreferences;
import unnamed.NetworkUtils;
import unnamed.SettingsResponse;
import unnamed.Circle2;
import rx.Subscription;

public class MainCircleJoinMembersFragment extends BaseMainFragment {

    /*=============================================================================================*/
    /*                                      WIDGETS                                                */
    /*=============================================================================================*/

    @BindView(R.id.main_circle_join_members_list_view) ListView lvMembers;

    /*=============================================================================================*/
    /*                                      VARIABLES                                              */
    /*=============================================================================================*/

    private CircleMembersInfo[] members;
    /**
     * The invite code from the CODE argument, sent unchanged in the join request.
     */
    private String inviteCode;
    private CircleJoinMemberInfoAdapter adapter;
    private Subscription joinRequest;

    /*=============================================================================================*/
    /*                                      LIFECYCLE OVERRIDE                                     */
    /*=============================================================================================*/

    @Override
    public void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_circle_join_members);
        toolBarHelper.setBackClickListener(backClickListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_circle_join_members;
    }

    @Override
    protected void initViews() {
        // Requires arguments holding a DATA array; if the bundle or the array is missing, reading
        // its length throws a NullPointerException.
        Bundle bundle = getArguments();
        // copy element-wise: a restored bundle returns a plain Parcelable[]
        Parcelable[] parcelables = bundle.getParcelableArray("DATA");
        members = new CircleMembersInfo[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            Parcelable parcelable = parcelables[i];
            members[i] = (CircleMembersInfo) parcelable;
        }
        inviteCode = bundle.getString("CODE");

        // each row holds up to three members
        ArrayList<CircleMemberInfo> infoList = new ArrayList<>();
        CircleMemberInfo info = new CircleMemberInfo();
        // Counting from 1: i % 3 of 1 starts a row, 2 fills its second slot, and 0 fills the third
        // slot and adds the row. With five members, the rows hold members 1 to 3 and 4 to 5, and
        // the partial row is added after the loop.
        for (int i = 1; i <= members.length; i++) {
            CircleMembersInfo member = members[i - 1];
            if (i % 3 == 0) {
                info.thirdName = member.username;
                info.thirdAvatar = member.avatar;
                infoList.add(info);
                info = null;
            } else if (i % 3 == 1) {
                info = new CircleMemberInfo();
                info.firstName = member.username;
                info.firstAvatar = member.avatar;
            } else if (i % 3 == 2) {
                info.secondName = member.username;
                info.secondAvatar = member.avatar;
            }
        }

        // info is null only right after a full row was added, so a partial row is added here once
        // and a full row is not added twice. With no members, the initial empty info is still
        // added, giving one blank row.
        if (info != null) {
            infoList.add(info);
        }

        adapter = new CircleJoinMemberInfoAdapter(getMainActivity(), infoList);

        lvMembers.setAdapter(adapter);
    }

    @Override
    protected int getTitleResId() {
        return R.string.analytics_circle_join_members;
    }

    /*=============================================================================================*/
    /*                                      API CALLS                                              */
    /*=============================================================================================*/

    @OnClick(R.id.main_circle_join_members_cancel_text_view)
    protected void close(View v) {
        // Cancel passes the clicked view to the same backClickListener the toolbar uses.
        backClickListener.onClick(v);
    }

    @OnClick(R.id.main_circle_join_members_yes_text_view)
    protected void circleJoinClick() {
        // When offline, notifyUiRefresh is called and no request is made.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
        } else {
            showLoading();
            removeSubscription(joinRequest);
            RemoteApi apiHelper = getBaseActivity().getApiHelper();
            // request parameters description, not used further
            new StringBuilder("with params: inviteCode = [").append(inviteCode).append(']');
            // Loading stays visible across both requests. It is hidden in the inner settings
            // callback or, on a failed join, in the outer else branch; stream errors in either
            // request go to loadingErrorHandler.
            joinRequest = RemoteApi.applySchedulers(apiHelper.restService.joinToCircle(AppPreferences.getAccessToken(),
                    apiHelper.deviceInfo.getAndroidId(), inviteCode))
                    .subscribe(response -> {
                        if (response.isSuccess()) {
                            Circle2 circle = (Circle2) response.data;

                            // The circle is stored and set as the user's circle before the
                            // settings request, so both are already in place if that second
                            // request fails.
                            getUserRepository().insertOrUpdate(circle);
                            // set user circle id
                            getBaseActivity().getUserSettings().setCircleId(circle.getId());
                            // get circle settings
                            RemoteApi settingsApiHelper = getBaseActivity().getApiHelper();
                            int circleId = circle.getId();
                            new StringBuilder("with params: circleId = [").append(circleId).append(']');
                            // The settings request is registered with addSubscription but not
                            // stored in joinRequest, so a later removeSubscription(joinRequest)
                            // only covers the join request.
                            addSubscription(RemoteApi.applySchedulers(settingsApiHelper.restService.getMemberSettingsList(
                                    AppPreferences.getAccessToken(), settingsApiHelper.deviceInfo.getAndroidId(), circleId))
                                    .subscribe(response1 -> {
                                        hideLoading();
                                        if (response1.isSuccess()) {
                                            SettingsResponse settingsResponse = (SettingsResponse) response1.data;
                                            getTermsRepository().insert(
                                                    settingsResponse.getSettings());

                                            // The broadcast has no extras. The new circle and its
                                            // settings are stored before it is sent, and
                                            // clearBackStack then leaves this flow.
                                            Intent intent = new Intent(
                                                    "com.fennetec.tracker.switch.circle");
                                            getApp().sendBroadcast(intent);
                                            getMainActivity().clearBackStack();

                                        } else {
                                            handleApiError(response1);
                                        }
                                    }, loadingErrorHandler));
                        } else {
                            hideLoading();
                            handleApiError(response);
                        }
                    }, loadingErrorHandler);
            addSubscription(joinRequest);
        }
    }
}
