/*
 * Sets up the main activity's navigation drawer. The constructor finds the drawer, navigation view
 * and toolbar, and picks one of two menu resources by whether payment is available. It then wires
 * the ghost mode switch, moves the header below the status bar and attaches an
 * ActionBarDrawerToggle with its indicator turned off. Menu selections and header clicks go to
 * MainActivity, mostly through showFragmentPopping, and then close the drawer. The premium field
 * records which menu is inflated, and refreshSubscription reads it to retitle the first item. The
 * header fields stay null until ButterKnife.bind runs late in the constructor, so
 * refreshSubscription changes nothing before then.
 */
package com.fennetec.tracker.helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.activities.TutorialActivity;
import com.fennetec.tracker.fragments.main.battery.MainBatteryAlertFragment;
import com.fennetec.tracker.fragments.main.circles.MainCircleJoinFragment;
import com.fennetec.tracker.fragments.main.help.MainHelpAlertFragment;
import com.fennetec.tracker.fragments.main.places.MainPlacesFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsFragment;
import com.fennetec.tracker.fragments.main.settings.MainSettingsMyProfileFragment;
import com.fennetec.tracker.fragments.main.speedlimit.MainSpeedLimitFragment;

import unnamed.AppPreferences;
import unnamed.DrawerMenuPostRunnable;
import android.support.v7.app.ActionBarDrawerToggle;
import unnamed.GhostModeSwitchListener;
import android.support.v4.view.MenuItemCompat;

/*Navigation drawer layout*/
public class DrawerMenuHelper implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Links the drawer to the toolbar. setDrawerEnabled resyncs it after each lock-mode change, so
     * it must be assigned before the constructor's setDrawerEnabled call.
     */
    private final ActionBarDrawerToggle drawerToggle;
    private final MainActivity activity;
    public DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    /**
     * Lives inside the action view of the ghost mode menu item, not in the drawer header.
     */
    SwitchCompat locationSharingSwitch;
    @BindView(R.id.main_menu_current_subscription_text_view)
    TextView tvCurrentSubscription;
    /**
     * Starts false, so a first setPremiumMenu(false) inflates nothing and keeps whatever menu the
     * navigation view already holds.
     */
    private boolean premium = false;
    @BindView(R.id.main_menu_avatar_image_view)
    public ImageView ivAvatar;
    @BindView(R.id.main_menu_name_text_view)
    public TextView tvName;

    /**
     * Records an enable or a disable analytics event, chosen by the flag, and then hands the flag
     * to MainActivity.setGhostMode.
     */
    public static final void setGhostMode(MainActivity activity, boolean enableGhostMode) {

        new StringBuilder().append("with params: enableGhostMode = [").append(enableGhostMode).append(']')
                .toString();
        if (enableGhostMode) {
            activity.getMApp().trackEvent(activity.getString(R.string.analytics_event_ghost_mode_enable_type), activity.getString(R.string.analytics_event_ghost_mode_enable));
        } else {
            activity.getMApp().trackEvent(activity.getString(R.string.analytics_event_ghost_mode_disable_type), activity.getString(R.string.analytics_event_ghost_mode_disable));
        }

        activity.setGhostMode(enableGhostMode);

    }

    public DrawerMenuHelper(MainActivity activity) {

        this.activity = activity;
        drawerLayout = activity.findViewById(R.id.main_drawer_layout);
        navigationView = activity.findViewById(R.id.main_navigation_view);

        // This local shadows the field, so setPremiumMenu compares the new value with the field's
        // starting false.
        boolean premium = activity.getPremiumHelper().getModelClass().isPaymentAvailable();
        setPremiumMenu(premium);

        toolbar = activity.findViewById(R.id.main_toolbar);

        // Index 0 is the first header view, cast to RelativeLayout because the status bar margin
        // code below needs it.
        RelativeLayout headerView =  (RelativeLayout) navigationView.getHeaderView(0);
        View locationSharingView = MenuItemCompat.getActionView(navigationView.getMenu().findItem(R.id.menu_ghost_mode));
        refreshSubscription();

        locationSharingSwitch = locationSharingView.findViewById(R.id.menu_location_sharing_switch_compat);
        activity.getUserSettings();
        // The stored state is set before the listener is attached, so this initial setChecked does
        // not fire GhostModeSwitchListener.
        locationSharingSwitch.setChecked(AppPreferences.isGhostMode());
        locationSharingSwitch.setOnCheckedChangeListener(new GhostModeSwitchListener(activity));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Keep the drawer header below the status bar
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
            int top = layoutParams.leftMargin;
            Context context = activity;
            // getIdentifier returns 0 when the platform has no such dimen, and that case falls
            // back to the app's own default_status_bar_height.
            int length = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (length > 0) {
                top = context.getResources().getDimensionPixelSize(length);
            } else {
                top = context.getResources().getDimensionPixelSize(R.dimen.default_status_bar_height);
            }
            // Only the top margin changes; the left, right and bottom margins are passed back
            // unchanged.
            layoutParams.setMargins(layoutParams.leftMargin, top, layoutParams.rightMargin, layoutParams.bottomMargin);
            headerView.setLayoutParams(layoutParams);
        }

        // Fills the @BindView fields and wires the @OnClick methods for views inside headerView
        // through DrawerMenuHelper_ViewBinding.
        ButterKnife.bind(this,headerView);

        drawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, 0, 0);
        ActionBarDrawerToggle drawerToggle = this.drawerToggle;

        // Turn the drawer indicator off
        if (drawerToggle.isDrawerIndicatorEnabled()) {
            drawerToggle.setDrawerIndicatorEnabled(false);
        }

        // As a drawer listener the toggle follows the drawer's open and close; syncState then
        // matches it to the drawer's current state.
        drawerLayout.addDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer starts unlocked.
        setDrawerEnabled(true);
        // Runs after the bind, so tvCurrentSubscription is set and the subscription text gets
        // filled in.
        refreshSubscription();

        // post queues the runnable on the UI thread, so DrawerMenuPostRunnable gets this helper
        // after the constructor has returned.
        drawerLayout.post(new DrawerMenuPostRunnable(this));
    }

    /**
     * Returning false tells NavigationView not to mark the item as selected. The ghost mode row
     * returns early and leaves the drawer open, so tapping the row that holds the switch does not
     * close it. Ids not listed fall through and only close the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menu_battery_alerts:
                activity.showFragmentPopping(new MainBatteryAlertFragment(), "MainNotificationsFragment", true);
                break;
            case R.id.menu_ghost_mode:
                return false;
            case R.id.menu_help_alert:
                activity.showFragmentPopping(new MainHelpAlertFragment(), "MainHelpAlertFragment", true);
                break;
            case R.id.menu_places:
                activity.showFragmentPopping(new MainPlacesFragment(), "MainPlacesFragment", true);
                break;
            case R.id.menu_premium:
                activity.openPremium();
                break;
            case R.id.menu_settings:
                activity.showFragmentPopping(new MainSettingsFragment(), "MainSettingsFragment", true);
                break;
            case R.id.menu_speed_limit_control:
                activity.showFragmentPopping(new MainSpeedLimitFragment(), "MainSpeedLimitFragment", true);
                break;
            case R.id.menu_tutorial:
                // The Intent is built with the application context from getMApp but started from
                // the activity.
                activity.startActivity(new Intent(activity.getMApp(), TutorialActivity.class));
                break;
        }

        drawerLayout.closeDrawers();
        return false;
    }

    /**
     * The menu is cleared and re-inflated only when the flag changes. For example, going from
     * false to true inflates activity_main_premium_drawer and then refreshes the subscription
     * views. A repeated value changes nothing in the menu.
     */
    public final void setPremiumMenu(boolean premium) {

        if (this.premium != premium) {
            NavigationView navigationView = this.navigationView;
            navigationView.getMenu().clear();
            int i;
            if (premium) {
                i = R.menu.activity_main_premium_drawer;
            } else {
                i = R.menu.activity_main_drawer;
            }
            navigationView.inflateMenu(i);
            if (premium) {
                this.refreshSubscription();
            }
        }
        this.premium = premium;
    }

    /**
     * Does nothing until the header is bound. The text uses isPremium, while the menu choice uses
     * isPaymentAvailable, so the two can differ.
     */
    public final void refreshSubscription() {
        TextView tvCurrentSubscription = this.tvCurrentSubscription;
        if (tvCurrentSubscription != null) {
            boolean premium = this.activity.getPremiumHelper().getModelClass().isPremium();
            // The status string is formatted with either the premium or the basic label.
            tvCurrentSubscription.setText(activity.getString(R.string.menu_current_subscription,  premium ? activity.getString(R.string.premium) : activity.getString(R.string.basic)));
            // Only when the premium menu is inflated, the first item is titled premium if
            // subscribed and menu_premium otherwise.
            if (this.premium) {
                NavigationView navigationView = this.navigationView;
                navigationView.getMenu().getItem(0).setTitle(premium ? R.string.premium : R.string.menu_premium);
            }
        }
    }

    /**
     * A true value unlocks the drawer and a false value locks it closed. The toggle is resynced
     * either way so its indicator matches.
     */
    public final void setDrawerEnabled(boolean enabled) {

        if (enabled) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            drawerToggle.syncState();
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerToggle.syncState();
        }
    }

    /**
     * closeDrawers closes every drawer in the layout, not just the navigation one.
     */
    private void closeDrawer(){
        drawerLayout.closeDrawers();
    }


    /**
     * DrawerMenuHelper_ViewBinding wires this handler and the two below through a
     * DebouncingOnClickListener. Each handler calls MainActivity first and then closes the drawer.
     */
    @OnClick(R.id.main_menu_invite_friends_text_view)
    public void inviteFriendsClick() {
        activity.inviteToCircle();
        closeDrawer();
    }

    /**
     * Package-private, so the binding class in the same package can call it.
     */
    @OnClick(R.id.main_menu_user_info_linear_layout)
    void profileClick() {
        activity.showFragmentPopping(new MainSettingsMyProfileFragment(), "MainSettingsMyProfileFragment", true);
        closeDrawer();
    }

    @OnClick(R.id.main_menu_join_circle_text_view)
    void joinToCircleClick() {
        activity.showFragmentPopping(new MainCircleJoinFragment(), "MainCircleJoinFragment", true);
        closeDrawer();
    }
}
