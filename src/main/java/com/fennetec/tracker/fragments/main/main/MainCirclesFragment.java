package com.fennetec.tracker.fragments.main.main;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.adapters.holders.CircleToolBarViewHolder;
import com.fennetec.tracker.enums.ToolBarType;
import com.fennetec.tracker.fragments.main.circles.MainCircleCreateFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsCircleDetailFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CreateCircleViewHolder;
import unnamed.CircleItem;
import unnamed.HeaderItem;
import unnamed.BaseMainFragment;
import unnamed.CirclesMessageHandler;
import unnamed.CirclesFirstClickListener;
import unnamed.CirclesSecondClickListener;
import unnamed.CirclesThirdClickListener;
import unnamed.CirclesFourthClickListener;
import unnamed.ConversationRepository;
import unnamed.ChatRoomMemberDao;
import unnamed.AppPreferences;
import unnamed.Circle2;
import unnamed.ChatRoom;
import unnamed.SocketRoomClient;
import unnamed.ViewAnimations;
import unnamed.ItemDecorations;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

/**
 * Circle picker shown over the main map. It lists the user's circles, marks the selected one, and
 * leads to circle settings, circle creation or a chat room.
 */
public class MainCirclesFragment extends BaseMainFragment {
  private ChatRoom pendingRoom;

  private SocketRoomClient mapController;

  private AppPreferences session;

  /**
   * Builds the fragment with a "room_id" argument. initViews() looks the room up, and
   * openRoomCircle() opens its chat.
   */
  public static MainCirclesFragment showToast(final String id) {
    MainCirclesFragment fragment = new MainCirclesFragment();

    Bundle bundle = new Bundle();
    bundle.putString("room_id", id);

    fragment.setArguments(bundle);

    return fragment;
  }

  @BindView(R.id.main_circles_recycler_view)
  RecyclerView rvCircles;

  public ItemAdapter<CircleItem> circleItems;
  public ConversationRepository circleManager;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_main_circles;
  }

  /**
   * View setup
   */
  @Override
  protected void initViews() {
    session = getBaseActivity().getUserSettings();
    circleManager = getUserRepository();
    mapController = repositoryProvider.getSocketRoomClient();

    final LinearLayoutManager llm = new LinearLayoutManager(getMainActivity(), LinearLayoutManager.VERTICAL, false);
    rvCircles.setLayoutManager(llm);
    rvCircles.addItemDecoration(ItemDecorations.create(getApp()));

    // Room updates from the socket client go to this handler, which holds this fragment.
    mapController.roomUpdateListener = new CirclesMessageHandler(this);

    final FastAdapter<IItem> itemAdapter = new FastAdapter<>();

    circleItems = new ItemAdapter<>();

    FooterAdapter<HeaderItem> headerAdapter = new FooterAdapter<>();

    // The circle adapter wraps the base adapter, and the header adapter wraps both. A single empty
    // header item is added.
    rvCircles.setAdapter(headerAdapter.wrap(circleItems.wrap(itemAdapter)));
    headerAdapter.add(new HeaderItem[]{new HeaderItem()});

    // All three hooks sit on the same adapter and pick their view by holder type. The settings
    // icon of a circle row opens settings, the rest of that row selects the circle, and the create
    // row opens circle creation. The casts assume circle-toolbar rows hold CircleItems.
    itemAdapter.withItemEvent(new ClickEventHook<IItem>() {
      @Override
      public View onBind(RecyclerView.ViewHolder holder) {
        return (holder instanceof CircleToolBarViewHolder) ?
                ((CircleToolBarViewHolder) holder).ivSettings : null;
      }

      @Override
      public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
        openCircleSettings(((CircleItem) item).circle);
      }
    });

    itemAdapter.withItemEvent(new ClickEventHook<IItem>() {
      @Override
      public View onBind(RecyclerView.ViewHolder holder) {
        return (holder instanceof CircleToolBarViewHolder) ?
            holder.itemView : null;
      }

      @Override
      public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
        selectCircle(((CircleItem) item).circle);
      }
    });

    itemAdapter.withItemEvent(new ClickEventHook<IItem>() {
      @Override
      public View onBind(RecyclerView.ViewHolder holder) {
        return (holder instanceof CreateCircleViewHolder) ? holder.itemView : null;
      }

      @Override
      public void onClick(View v, int position, FastAdapter<IItem> adapter, IItem item) {
        openCreateCircle();
      }
    });

    final List<CircleItem> items = new ArrayList<>();
    final ChatRoomMemberDao circleMemberDao = getChatRoomMemberDao();

    final List<Circle2> list = circleManager.findAllCopy();
    // Circles are sorted in their natural order, and each one gets its position from the member
    // store.
    Collections.sort(list);

    for (final Circle2 circle : list) {
      circle.position = circleMemberDao.getUnreadCounter(circle.getId());

      final CircleItem circleItem = new CircleItem(circle);
      // Only the circle whose id equals the stored selection is marked as selected.
      circleItem.selected = AppPreferences.getSelectedCircleId() == circle.getId();

      items.add(circleItem);
    }

    circleItems.set(items);

    final Bundle arguments = getArguments();
    if (arguments != null) {
      String id = arguments.getString("room_id", null);
      if (id != null) {
        // If the argument is absent, the room stays null. The toolbar counter then shows 0, and
        // openRoomCircle() only closes the picker.
        pendingRoom = getChatRoomMemberDao().findRoom(id);
      }
    }

    ViewAnimations.expand(rvCircles);
  }

  @Override
  protected int getTitleResId() {
    return R.string.analytics_event_main_circles;
  }

  /**
   * Default toolbar setup
   */
  @Override
  public void setupViews() {
    toolBarHelper.toolBarType = ToolBarType.MAIN_MAP;
    toolBarHelper.titleClickListener = new CirclesFirstClickListener(this);
    toolBarHelper.setRightClickListener(new CirclesSecondClickListener(this));
    toolBarHelper.setRightChatClickListener(new CirclesThirdClickListener(this));
    toolBarHelper.setBackClickListener(new CirclesFourthClickListener(this));
    toolBarHelper.setRightChatCount(pendingRoom == null ? 0 : pendingRoom.getNewMessageCounter());

    if (AppPreferences.getSelectedCircleId() != -1) {
      final Circle2 circle = (Circle2) circleManager.createObject(Integer.valueOf(AppPreferences.getSelectedCircleId()));
      if (circle != null) {
        toolBarHelper.title = circle.getName();
      }
    }

    // 600 ms, the same duration the open* methods use to hide the toolbar.
    toolBarHelper.setVisible(true, 600);
  }

  /**
   * Dismiss fragment with animation
   */
  public final void dismiss() {
    close();
  }

  public final void openMainMap() {
    if (isAdded()) {
      getMainActivity();
    }

    toolBarHelper.setVisible(false, 600);
    popBackStack();

    final MainActivity activity = getMainActivity();
    if (activity != null) {
      activity.inviteToCircle();
    }
  }

  public final void openRoomCircle() {
    if (isAdded()) {
      getMainActivity();
    }

    toolBarHelper.setVisible(false, 600);
    popBackStack();

    if (pendingRoom != null) {
      final MainActivity activity = getMainActivity();
      if (activity != null) {
        activity.openChat(pendingRoom);
      }
    }
  }

  public final void closeAndRefresh() {
    close();
    clearBackStack();
  }

  @Override
  protected void close() {
    // The back stack is popped only after the collapse animation's duration, so the list finishes
    // animating out before the fragment leaves.
    final int animTime = ViewAnimations.collapse(rvCircles);

    toolBarHelper.setVisible(false, animTime);
    new Handler().postDelayed(this::popBackStack, animTime);
  }

  @Override
  public void popBackStack() {
    // Every pop also refreshes the main page, including pops triggered from close() and from the
    // open* methods.
    super.popBackStack();

    final MainActivity activity = getMainActivity();
    if (activity != null && activity.mainPageFragment != null) {
      activity.mainPageFragment.refresh();
    }
  }

  @OnClick(R.id.main_circles_layout)
  protected void layoutClick() {
    close();
  }

  /**
   * Open Create circle Fragment
   */
  protected final void openCreateCircle() {
    toolBarHelper.setVisible(false, 600);
    // This fragment is popped before the creation fragment is added.
    popBackStack();

    addFragment(new MainCircleCreateFragment(), "MainCircleCreateFragment");
  }

  /**
   * Select circle
   *
   * @param circle - selected circle
   */
  protected final void selectCircle(Circle2 circle) {
    // The new circle id is stored before close(), so the refresh in popBackStack() runs after the
    // selection has changed.
    session.setCircleId(circle.getId());
    close();
  }

  /**
   * Open circle settings Fragment
   */
  protected final void openCircleSettings(Circle2 circle) {
    toolBarHelper.setVisible(false, 600);
    popBackStack();

    final MainActivity a = getMainActivity();
    if (a != null) {
      MainSettingsCircleDetailFragment fragment = new MainSettingsCircleDetailFragment();

      final Bundle bundle = new Bundle();
      bundle.putInt("CIRCLE_ID", circle.getId());

      fragment.setArguments(bundle);

      a.showFragmentPopping(fragment, "MainSettingsCircleDetailFragment", true);
    }
  }
}
