/*
 * Connects DrawerMenuHelper's header fields and click handlers to views under a source view, and
 * undoes that on unbind. ButterKnife.bind(this, headerView) in DrawerMenuHelper's constructor
 * creates it. The constructor fills three fields and gives three clickable views listeners that
 * forward to the helper's handler methods. unbind nulls those fields, removes the listeners and
 * may succeed only once.
 */
package com.fennetec.tracker.helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DrawerMenuHelper_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private DrawerMenuHelper target;
    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View inviteFriendsView;
    private View profileView;
    private View joinCircleView;

    public DrawerMenuHelper_ViewBinding(final DrawerMenuHelper target, View source) {

        this.target = target;
        // findRequiredViewAsType throws when the id is missing from the source, using the
        // description string in its message, and casts the view to the given type.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.main_menu_avatar_image_view, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.main_menu_name_text_view, "field 'tvName'", TextView.class);
        target.tvCurrentSubscription = Utils.findRequiredViewAsType(source, R.id.main_menu_current_subscription_text_view, "field 'tvCurrentSubscription'", TextView.class);
        inviteFriendsView = Utils.findRequiredView(source, R.id.main_menu_invite_friends_text_view, "method 'inviteFriendsClick'");
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap runs the handler once.
        inviteFriendsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.inviteFriendsClick();
            }
        });
        profileView = Utils.findRequiredView(source, R.id.main_menu_user_info_linear_layout, "method 'profileClick'");
        profileView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.profileClick();
            }
        });
        joinCircleView = Utils.findRequiredView(source, R.id.main_menu_join_circle_text_view, "method 'joinToCircleClick'");
        joinCircleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                target.joinToCircleClick();
            }
        });
    }

    @Override
    public final void unbind() {

        DrawerMenuHelper target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so any later unbind call hits the check above and throws.
        this.target = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvCurrentSubscription = null;
        inviteFriendsView.setOnClickListener(null);
        inviteFriendsView = null;
        profileView.setOnClickListener(null);
        profileView = null;
        joinCircleView.setOnClickListener(null);
        joinCircleView = null;
    }
}
