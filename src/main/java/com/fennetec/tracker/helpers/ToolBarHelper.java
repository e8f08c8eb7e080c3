/*
 * Controls the main toolbar and a no-internet banner below it. Callers set toolBarType, the title,
 * titleClickListener and the click listeners, and then call applyToolBarType. That method resets
 * every optional view and shows the set for the chosen type, locking or unlocking the drawer
 * through DrawerMenuHelper. The toolbar comes from DrawerMenuHelper, so that helper must be built
 * first. Strings are resolved against the application context from getMApp.
 */
package com.fennetec.tracker.helpers;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.enums.ToolBarType;

import unnamed.NoInternetCloseClickListener;
import unnamed.ViewAnimations;

public class ToolBarHelper {

    /**
     * Read by applyToolBarType and must be non-null before that call.
     */
    public ToolBarType toolBarType;
    private Toolbar toolbar;
    /**
     * Kept so that applyToolBarType can reapply it to tvTitle.
     */
    public String title;
    @BindView(R.id.main_toolbar_title_text_view)
    TextView tvTitle;
    @BindView(R.id.main_toolbar_action_text_view)
    public TextView tvAction;
    @BindView(R.id.main_toolbar_left_icon_image_view)
    ImageView ivLeftIcon;
    @BindView(R.id.main_toolbar_right_icon_image_view)
    ImageView ivRightIcon;
    @BindView(R.id.main_toolbar_right_chat_counter_text_view)
    TextView tvRightChatCounter;
    @BindView(R.id.main_toolbar_right_chat_icon_relative_layout)
    RelativeLayout rlRightChatIcon;
    @BindView(R.id.main_toolbar_right_chat_icon_image_view)
    public ImageView ivRightChatIcon;
    @BindView(R.id.main_toolbar_arrow_image_view)
    ImageView ivArrow;

    @BindView(R.id.main_toolbar_container_title_text_view)
    LinearLayout llContainerTitle;
    /**
     * Found in the activity, not inside the toolbar.
     */
    public RelativeLayout noInternetLayout;
    /**
     * Holds the last value given to setRightIconEnabled, which applyToolBarType saves before
     * resetting it.
     */
    private boolean rightIconEnabled;
    private DrawerMenuHelper drawerMenuHelper;
    /**
     * hideNoInternet collapses the banner only while this is true.
     */
    public boolean noInternetShown;
    /**
     * Attached to the title container only for BACK_CHAT, MAIN_MAP and MENU_EMPTY;
     * applyToolBarType clears it for other types.
     */
    public View.OnClickListener titleClickListener;

    private Context context;

    public ToolBarHelper(DrawerMenuHelper drawerMenuHelper, MainActivity activity) {

        this.drawerMenuHelper = drawerMenuHelper;
        context = activity.getMApp();
        toolbar = drawerMenuHelper.toolbar;
        // Fills the @BindView fields through ToolBarHelper_ViewBinding, so
        // drawerMenuHelper.toolbar must already be found.
        ButterKnife.bind(this, toolbar);
        noInternetLayout =  ButterKnife.findById(activity,R.id.toolbar_no_internet_relative_layout);
        ImageView ivCloseNoInternet = ButterKnife.findById(activity, R.id.toolbar_no_internet_close_image_view);
        // NoInternetCloseClickListener receives this helper so it can act on the banner state.
        ivCloseNoInternet.setOnClickListener(new NoInternetCloseClickListener(this));

    }


    public final void setTitle(String title) {
        this.title = title;
        tvTitle.setText(title);
    }
    /**
     * Only stores the resolved string. tvTitle keeps its old text until applyToolBarType runs.
     */
    public final void setTitle(int res) {
        this.title = context.getString(res);
    }

    public final void setBackClickListener(View.OnClickListener onClickListener) {
        ivLeftIcon.setOnClickListener(onClickListener);
    }

    public final void setRightClickListener(View.OnClickListener onClickListener) {
        ivRightIcon.setOnClickListener(onClickListener);
    }

    public final void setRightChatClickListener(View.OnClickListener onClickListener) {
        rlRightChatIcon.setOnClickListener(onClickListener);
    }

    public final void setRightIcon(int res) {
        ivRightIcon.setImageResource(res);
    }

    /**
     * A true disableOnScroll enables the icon at full opacity. A false one dims it to 0.3 alpha
     * and disables clicks. Either way the value is saved in rightIconEnabled.
     */
    public final void setRightIconEnabled(boolean disableOnScroll) {

        rightIconEnabled = disableOnScroll;
        ivRightIcon.setAlpha(disableOnScroll ? 1.0f : 0.3f);
        ivRightIcon.setEnabled(disableOnScroll);
    }

    public final void setActionEnabled(boolean enabled) {
        tvAction.setEnabled(enabled);
    }

    public final void setActionVisible(boolean visible) {
        tvAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing unless the banner is marked shown. Otherwise it clears the flag and animates
     * the banner closed with ViewAnimations.collapse.
     */
    public final void hideNoInternet() {

        if (!noInternetShown)
            return;

        else
           noInternetShown = false;

            ViewAnimations.collapse(noInternetLayout);
        }

    private void setDrawerEnabled(boolean enabled) {
        drawerMenuHelper.setDrawerEnabled(enabled);
    }

    /**
     * Resets the right icon, chat icon, action text, arrow and title click before the switch, so
     * each type shows only its own views.
     */
    public final void applyToolBarType() {

        // Saved before setRightIconEnabled(true) overwrites the field, so BACK_ICON can reapply
        // the requested state.
        boolean requestedRightIconEnabled = rightIconEnabled;
        setRightIconEnabled(true);
        llContainerTitle.setOnClickListener(null);
        ivRightIcon.setVisibility(View.GONE);
        rlRightChatIcon.setVisibility(View.GONE);
        ivRightIcon.clearAnimation();
        tvAction.setVisibility(View.GONE);
        ivArrow.setVisibility(View.GONE);

        // toolBarType must be set; a null value makes this switch throw NullPointerException. The
        // back types pass false to setDrawerEnabled, while the menu types and MAIN_MAP pass true.
        switch (toolBarType) {
            case BACK_ACTION:
                ivLeftIcon.setImageResource(R.mipmap.arrow_back_black);
                setDrawerEnabled(false);
                break;

            case BACK_CHAT:
                ivLeftIcon.setImageResource(R.mipmap.arrow_back_black);
                setDrawerEnabled(false);
                ivRightIcon.setVisibility(View.GONE);
                rlRightChatIcon.setVisibility(View.VISIBLE);
                llContainerTitle.setOnClickListener(titleClickListener);
                // BACK_CHAT uses margin_normal for the chat icon padding and the counter margin;
                // MAIN_MAP uses the smaller margin_small_xx and margin_small_x.
                ivRightChatIcon.setPadding(ivRightChatIcon.getPaddingLeft(),
                        ivRightChatIcon.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(R.dimen.margin_normal),
                        ivRightChatIcon.getPaddingBottom());
                ((RelativeLayout.LayoutParams) tvRightChatCounter.getLayoutParams()).rightMargin =
                        context.getResources().getDimensionPixelSize(R.dimen.margin_normal);
                break;

            case BACK_EMPTY:
                ivLeftIcon.setImageResource(R.mipmap.arrow_back_black);
                setDrawerEnabled(false);
                break;

            case BACK_ICON:
                ivLeftIcon.setImageResource(R.mipmap.arrow_back_black);
                setDrawerEnabled(false);
                ivRightIcon.setVisibility(View.VISIBLE);
                // For example, setRightIconEnabled(false) and then BACK_ICON shows the icon dimmed
                // and disabled.
                setRightIconEnabled(requestedRightIconEnabled);
                // The field is reset to true, so a later applyToolBarType with no new
                // setRightIconEnabled call shows the icon enabled.
                rightIconEnabled = true;
                break;

            case MAIN_MAP:
                llContainerTitle.setOnClickListener(titleClickListener);
                ivRightIcon.setVisibility(View.VISIBLE);
                rlRightChatIcon.setVisibility(View.VISIBLE);
                ivRightIcon.setImageResource(R.mipmap.ic_add_member);
                ivRightChatIcon.setImageResource(R.mipmap.ic_chat_group);
                ivLeftIcon.setImageResource(R.mipmap.ic_menu);
                ivArrow.setVisibility(View.VISIBLE);
                ivRightChatIcon.setPadding(ivRightChatIcon.getPaddingLeft(),
                        ivRightChatIcon.getPaddingTop(),
                        context.getResources().getDimensionPixelSize(R.dimen.margin_small_xx),
                        ivRightChatIcon.getPaddingBottom());
                ((RelativeLayout.LayoutParams) tvRightChatCounter.getLayoutParams()).rightMargin =
                        context.getResources().getDimensionPixelSize(R.dimen.margin_small_x);
                // MAIN_MAP is the one type that shows both right icons and the arrow, with the
                // menu icon on the left.
                setDrawerEnabled(true);
                break;

            case MENU_ACTION:
                ivLeftIcon.setImageResource(R.mipmap.ic_menu);
                setDrawerEnabled(true);
                break;

            case MENU_EMPTY:
                ivLeftIcon.setImageResource(R.mipmap.ic_menu);
                setDrawerEnabled(true);
                llContainerTitle.setOnClickListener(titleClickListener);
                break;

            case MENU_ICON:
                ivLeftIcon.setImageResource(R.mipmap.ic_menu);
                setDrawerEnabled(true);
                ivRightIcon.setVisibility(View.VISIBLE);
                break;

        }

        // Set last so that a title stored by setTitle(int) appears.
        tvTitle.setText(title);
    }


    /**
     * Zero hides the counter and any other value shows it as text; 3 shows "3".
     */
    public final  void setRightChatCount(int unreadCount) {

        tvRightChatCounter.setText(String.valueOf(unreadCount));
        tvRightChatCounter.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A true value passes -180 degrees to ViewAnimations.rotateView and a false value passes 0.
     */
    public final void setVisible(boolean toLeft, int durationInMillis) {

        ViewAnimations.rotateView(ivArrow, durationInMillis, toLeft ? -180 : 0);
    }

}
