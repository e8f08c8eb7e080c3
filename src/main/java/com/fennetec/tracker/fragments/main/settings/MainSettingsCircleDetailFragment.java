/*
 * Shows one circle's members and lets the user rename the circle, remove members and leave it,
 * keeping the local store and the list in step with server replies. initViews loads the circle
 * named by the CIRCLE_ID argument, builds the member list with an invite footer and wires three
 * click hooks; setupViews then reads that circle for the toolbar title. toggleEditMode flips the
 * shared editing flag that the member items and the profile hook read, and sends a rename only
 * when the name really changed. leaveCircle and removeMember each keep one request subscription,
 * clearing any earlier one before starting.
 */
package com.fennetec.tracker.fragments.main.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.CircleDetailMemberViewHolder;
import com.fennetec.tracker.enums.ToolBarType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.BaseMainFragment;
import unnamed.Circle2;
import unnamed.CircleDetailCancelClickListener;
import unnamed.CircleDetailItemClickListener;
import unnamed.CircleDetailSaveClickListener;
import unnamed.CircleDetailSoftInputRunnable;
import unnamed.CircleMemberItem;
import unnamed.ConversationRepository;
import unnamed.DialogBuilder;
import unnamed.DialogHelper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import unnamed.InviteMembersFooterItem;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import unnamed.ItemDefaultComparator;
import unnamed.Member;
import unnamed.MemberAddViewHolder;
import unnamed.NetworkUtils;
import unnamed.RemoteApi;
import rx.Subscription;
import unnamed.ViewAnimations;

public class MainSettingsCircleDetailFragment extends BaseMainFragment {
    @BindView(R.id.main_settings_circle_detail_members_recycler_view) RecyclerView rvMembers;
    @BindView(R.id.main_settings_circle_detail_edit_linear_layout) LinearLayout llEditCircleName;
    @BindView(R.id.main_settings_circle_detail_members_count_text_view) TextView tvMembersCount;
    @BindView(R.id.main_settings_circle_detail_title_text_view) AppCompatEditText acetCircleName;
    /**
     * True while the name editor is open; toggleEditMode copies it into every member item, and the
     * profile click hook reads it whenever a row is bound.
     */
    private boolean editing;
    private Circle2 circle;

    private ConversationRepository circleManager;
    private ItemAdapter<CircleMemberItem> memberItemAdapter;
    private FastAdapter<IItem> adapter;
    /**
     * Each request subscription is kept so that it can be handed to removeSubscription before a
     * repeated leave or remove starts a new one.
     */
    private Subscription leaveSubscription;
    private Subscription removeMemberSubscription;
    /**
     * Same item objects that are given to memberItemAdapter, so toggleEditMode can update their
     * editing flags in place.
     */
    private List<CircleMemberItem> memberItems;

    @Override protected int getTitleResId() {
        return R.string.analytics_circle_detail;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_main_settings_circle_detail;
    }

    @Override protected void initViews() {
        // Runs 500 ms later through a Handler on this thread's looper, so it fires after initViews
        // has returned.
        new Handler().postDelayed(new CircleDetailSoftInputRunnable(this), 500L);

        Bundle arguments = getArguments();
        // With no arguments, or no stored circle for the id, there is nothing to show, so the
        // fragment closes before any adapter or view is set up.
        if (arguments == null) {
            close();
            return;
        }
        int circleId = arguments.getInt("CIRCLE_ID");

        circleManager = getUserRepository();
        circle = circleManager.getConversation(circleId);
        if (circle == null) {
            close();
            return;
        }

        adapter = new FastAdapter<>();
        memberItemAdapter = new ItemAdapter<>();

        FooterAdapter headerAdapter = new FooterAdapter<>();

        List<Member> members = circle.getMembersList();
        // Sorts the member list in place before items are built, so row order follows
        // ItemDefaultComparator.
        Collections.sort(members, ItemDefaultComparator.INSTANCE);
        memberItems = new ArrayList<>();

        getBaseActivity().getUserSettings();
        int currentUser = AppPreferences.getUserId();
        int ownerId = circle.getOwnerId();
        for (Member member : members) {
            CircleMemberItem memberItem = new CircleMemberItem(member);
            // This test does not depend on the member, so when the viewer owns the circle every
            // item gets currentUser; owner is set only on the item whose member id equals ownerId.
            if (currentUser == ownerId) {
                memberItem.currentUser = true;
            }
            if (ownerId == member.getId()) {
                memberItem.owner = true;
            }
            memberItems.add(memberItem);
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApp());
        rvMembers.setLayoutManager(layoutManager);
        HorizontalDividerItemDecoration.Builder dividerBuilder = new HorizontalDividerItemDecoration.Builder(getApp());
        // The provider returns true for exactly one position, members.size(), which is the footer
        // row after the members; with three members, rows 0 to 2 are members and row 3 is the
        // invite footer.
        dividerBuilder.visibilityProvider((position, parent) -> position == members.size());
        rvMembers.addItemDecoration(dividerBuilder.build());
        // Wrap order puts the member items inside the footer adapter, so the invite footer always
        // sits after the last member.
        rvMembers.setAdapter(headerAdapter.wrap(memberItemAdapter.wrap(adapter)));
        headerAdapter.add(new InviteMembersFooterItem());
        // Each hook's onBind picks which view gets the click for a holder type; here only the
        // invite footer's whole row opens the invite flow.
        adapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                getMainActivity().inviteToCircle();
            }

            @Override public View onBind(RecyclerView.ViewHolder viewHolder) {
                return viewHolder instanceof MemberAddViewHolder ? viewHolder.itemView : null;
            }
        });
        // The remove icon on a member row first checks the network, then asks for confirmation;
        // the actual removal runs from CircleDetailItemClickListener when the user taps yes.
        adapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                if (!NetworkUtils.isNetworkAvailable(getApp())) {
                    getBaseActivity().notifyUiRefresh();
                    return;
                }
                DialogHelper helper = getBaseActivity().getLoadingHelper();
                CircleDetailItemClickListener listener = new CircleDetailItemClickListener(MainSettingsCircleDetailFragment.this, (CircleMemberItem) item);
                // No dialog is built for a destroyed activity, and any exception while building or
                // showing it is swallowed, so a failed dialog just leaves the list unchanged.
                if (!helper.activity.isDestroyed()) {
                    try {
                        DialogBuilder builder = new DialogBuilder(helper.activity)
                                .setTitle(R.string.dialog_remove_member_from_circle_title)
                                .setMessage(R.string.dialog_remove_member_from_circle_message);
                        builder.cancelable = true;
                        builder.setPositiveButton(R.string.yes, listener).setCancelButton().build().show();
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override public View onBind(RecyclerView.ViewHolder viewHolder) {
                return viewHolder instanceof CircleDetailMemberViewHolder ? ((CircleDetailMemberViewHolder) viewHolder).ivRemove : null;
            }
        });
        // Tapping a member row opens that member's profile by user id.
        adapter.withItemEvent(new ClickEventHook<IItem>() {
            @Override public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
                if (v != null) {
                    int userId = ((CircleMemberItem) item).member.getId();
                    getMainActivity().showProfile(userId);
                }
            }

            @Override public View onBind(RecyclerView.ViewHolder viewHolder) {
                // Evaluated at bind time, so after toggleEditMode calls notifyDataSetChanged, rows
                // bound while editing get no profile click.
                return viewHolder instanceof CircleDetailMemberViewHolder && !editing ? viewHolder.itemView : null;
            }
        });
        memberItemAdapter.set(memberItems);
        // The count comes from the sorted member list, not from the adapter, so later removals do
        // not update it here.
        tvMembersCount.setText(String.valueOf(members.size()));
        acetCircleName.setText(circle.getTitle());
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Puts the activity's soft input mode back to adjust-pan when this screen goes away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override public void setupViews() {
        toolBarHelper.setRightIcon(R.mipmap.ic_bar_edit);
        toolBarHelper.setRightClickListener(new CircleDetailSaveClickListener(this));
        toolBarHelper.toolBarType = ToolBarType.BACK_ICON;
        // Reads circle, which initViews assigns from the stored circle.
        toolBarHelper.title = circle.getTitle();
        toolBarHelper.setBackClickListener(backClickListener);
    }

    public void toggleEditMode() {
        if (editing) {
            hideKeyboard();
            toolBarHelper.setRightIcon(R.mipmap.ic_bar_edit);
            toolBarHelper.applyToolBarType();
            // Leaving edit mode saves only a changed, non-empty trimmed name: with title "Home",
            // typing " Home " trims to "Home" and counts as unchanged, and blank input is ignored,
            // both just restoring the toolbar.
            boolean dataChanged = true;
            String circleName = circle.getTitle();
            String circleNameEt = acetCircleName.getText().toString().trim();
            if (circleName.equals(circleNameEt)) {
                dataChanged = false;
            }
            if (circleNameEt.isEmpty()) {
                dataChanged = false;
            }
            if (dataChanged) {
                // When offline the activity is only told to refresh; the edit row is not collapsed
                // on this path.
                if (!NetworkUtils.isNetworkAvailable(getApp())) {
                    getBaseActivity().notifyUiRefresh();
                } else {
                    showLoading();
                    // The toolbar is reset before the request returns, so it shows the old title
                    // until the server confirms.
                    restoreToolbarState();
                    RemoteApi apiHelper = getBaseActivity().getApiHelper();
                    int circleId = circle.getId();
                    new StringBuilder("with params: circleId = [").append(circleId).append("], circleName = [")
                            .append(circleNameEt).append(']');
                    RemoteApi.applySchedulers(apiHelper.restService.changeCircleName(AppPreferences.getAccessToken(),
                            apiHelper.deviceInfo.getAndroidId(), circleId, circleNameEt)).subscribe(response -> {
                        hideLoading();
                        if (response.isSuccess()) {
                            // The name is read from the field again on success, not from the value
                            // that was sent, then saved to the circle and the local store.
                            String circleNameEt1 = acetCircleName.getText().toString().trim();
                            circle.setTitle(circleNameEt1);
                            circleManager.insertOrUpdate(circle);
                            // The title is only set while the fragment is still attached, since
                            // the reply can arrive after it was removed.
                            if (isAdded()) {
                                toolBarHelper.setTitle(circleNameEt1);
                            }
                        } else {
                            handleApiError(response);
                        }
                    }, loadingErrorHandler);
                }
            } else {
                restoreToolbarState();
            }
        } else {
            toolBarHelper.setRightIcon(R.mipmap.ic_bar_save);
            toolBarHelper.applyToolBarType();
            ViewAnimations.expand(llEditCircleName);
        }
        // The flag flips on every call, including offline and unchanged-name exits, and the full
        // rebind applies it to every row and to the profile hook.
        editing = !editing;
        for (CircleMemberItem memberItem : memberItems) {
            memberItem.editing = editing;
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.main_settings_circle_detail_leave_text_view) protected void leaveCircleClick() {
        // Offline taps only trigger a refresh and never open the leave dialog.
        if (!NetworkUtils.isNetworkAvailable(getApp())) {
            getBaseActivity().notifyUiRefresh();
            return;
        }

        DialogHelper loadingHelper = getBaseActivity().getLoadingHelper();
        CircleDetailCancelClickListener listener = new CircleDetailCancelClickListener(this);
        // The confirmation dialog is skipped for a destroyed activity and build or show errors are
        // ignored; leaving itself goes through CircleDetailCancelClickListener.
        if (!loadingHelper.activity.isDestroyed()) {
            try {
                DialogBuilder builder = new DialogBuilder(loadingHelper.activity)
                        .setTitle(R.string.dialog_leave_from_circle_title)
                        .setMessage(R.string.dialog_leave_from_circle_message);
                builder.cancelable = true;
                builder.setPositiveButton(R.string.yes, listener).setCancelButton().build().show();
            } catch (Exception ignored) {
            }
        }
    }

    public void leaveCircle() {
        showLoading();
        // Drops any earlier leave request first, so at most one leave subscription is tracked.
        removeSubscription(leaveSubscription);

        RemoteApi apiHelper = getBaseActivity().getApiHelper();
        int circleId = circle.getId();
        new StringBuilder("with params: circleId = [").append(circleId).append(']');
        leaveSubscription = RemoteApi.applySchedulers(apiHelper.restService.leaveCircle(AppPreferences.getAccessToken(),
                apiHelper.deviceInfo.getAndroidId(), circleId)).subscribe(response -> {
            // On failure the local circle is kept and the screen stays open.
            if (!response.isSuccess()) {
                hideLoading();
                handleApiError(response);
                return;
            }
            // The left circle is removed locally first, so findAll returns only the circles the
            // user still belongs to.
            circleManager.deleteById(circle.getId());
            List<Circle2> circles = circleManager.findAll();
            // With no circles left locally, the list is fetched from the server; a non-empty reply
            // replaces the store, selects its first circle and broadcasts the switch, and the
            // screen closes even when the reply is empty.
            if (circles.isEmpty()) {
                getBaseActivity().getApiHelper().getCircles().subscribe(response1 -> {
                    hideLoading();
                    if (response1.isSuccess()) {
                        List<Circle2> circi = response1.data.circles;
                        if (!circi.isEmpty()) {
                            circleManager.replaceAll(circi);
                            AppPreferences preferences = getBaseActivity().getUserSettings();
                            preferences.setCircleId(circi.get(0).getId());
                            Intent intent = new Intent("com.fennetec.tracker.switch.circle");
                            getApp().sendBroadcast(intent);
                        }
                        close();
                    } else {
                        handleApiError(response1);
                    }
                }, loadingErrorHandler);
            } else {

                AppPreferences preferences = getBaseActivity().getUserSettings();
                int selectedCircle = AppPreferences.getSelectedCircleId();
                // With other circles remaining, the selection moves to the first of them only if
                // the left circle was the selected one; otherwise the selection and broadcast are
                // untouched.
                if (selectedCircle == circle.getId()) {
                    preferences.setCircleId(circles.get(0).getId());
                    Intent intent = new Intent("com.fennetec.tracker.switch.circle");
                    getApp().sendBroadcast(intent);
                }
                hideLoading();
                close();
            }
        }, loadingErrorHandler);
        addSubscription(leaveSubscription);
    }

    public void removeMember(CircleMemberItem memberItem) {
        showLoading();
        // Only one removal request is tracked at a time; an earlier one is cleared before the new
        // call.
        removeSubscription(removeMemberSubscription);

        RemoteApi apiHelper = getBaseActivity().getApiHelper();
        int circleId = circle.getId();
        int memberId = memberItem.member.getId();
        new StringBuilder("with params: circleId = [").append(circleId).append("], userId = [").append(memberId)
                .append(']');
        removeMemberSubscription = RemoteApi.applySchedulers(apiHelper.restService.removeUserFromCircle(AppPreferences.getAccessToken(),
                apiHelper.deviceInfo.getAndroidId(), circleId, memberId)).subscribe(response -> {
            hideLoading();
            if (response.isSuccess()) {
                // The stored circle's member list is changed inside a Realm transaction; the loop
                // removes the first member with the matching id and does nothing if none matches.
                getRealm().beginTransaction();
                Circle2 realmCircle = circleManager.createObject(circle.getId());
                int userId = memberItem.member.getId();
                Member memberToRemove = null;
                for (Member member : realmCircle.getMembersList()) {
                    if (member.getId() == userId) {
                        memberToRemove = member;
                        break;
                    }
                }
                if (memberToRemove != null) {
                    realmCircle.getMembersList().remove(memberToRemove);
                }
                getRealm().commitTransaction();
                // The row is found by its current adapter position, so earlier removals that
                // shifted rows do not matter.
                int position = memberItemAdapter.getAdapterPosition(memberItem);
                memberItemAdapter.remove(position);
            } else {
                handleApiError(response);
            }
        }, loadingErrorHandler);
        addSubscription(removeMemberSubscription);
    }

    /**
     * Returns the toolbar to its non-editing look with the circle's stored title, which is still
     * the old name until a rename succeeds.
     */
    private void restoreToolbarState() {
        toolBarHelper.setTitle(circle.getTitle());
        ViewAnimations.collapse(llEditCircleName);
        toolBarHelper.tvAction.setText(R.string.edit);
    }
}
