/*
 * Connects nine ToolBarHelper view fields to views under the toolbar passed to ButterKnife.bind in
 * ToolBarHelper's constructor, and nulls them on unbind. Every lookup uses findRequiredViewAsType,
 * so a missing id or a wrong view type throws while the helper is being built. No click listeners
 * are set here, so ToolBarHelper attaches its own through its setters. unbind may succeed only
 * once.
 */
package com.fennetec.tracker.helpers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class ToolBarHelper_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind, which marks the bindings as cleared.
     */
    private ToolBarHelper target;

    public ToolBarHelper_ViewBinding(ToolBarHelper target, View source) {

        this.target = target;
        // The description string appears only in the exception message when the lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.main_toolbar_title_text_view, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.main_toolbar_action_text_view, "field 'tvAction'", TextView.class);
        target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.main_toolbar_left_icon_image_view, "field 'ivLeftIcon'", ImageView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.main_toolbar_right_icon_image_view, "field 'ivRightIcon'", ImageView.class);
        target.tvRightChatCounter = Utils.findRequiredViewAsType(source, R.id.main_toolbar_right_chat_counter_text_view, "field 'tvRightChatCounter'", TextView.class);
        target.rlRightChatIcon = Utils.findRequiredViewAsType(source, R.id.main_toolbar_right_chat_icon_relative_layout, "field 'rlRightChatIcon'", RelativeLayout.class);
        target.ivRightChatIcon = Utils.findRequiredViewAsType(source, R.id.main_toolbar_right_chat_icon_image_view, "field 'ivRightChatIcon'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.main_toolbar_arrow_image_view, "field 'ivArrow'", ImageView.class);
        target.llContainerTitle = Utils.findRequiredViewAsType(source, R.id.main_toolbar_container_title_text_view, "field 'llContainerTitle'", LinearLayout.class);
    }

    @Override
    public final void unbind() {

        ToolBarHelper target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first, so a second unbind call hits the check above and throws
        // IllegalStateException.
        this.target = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.ivLeftIcon = null;
        target.ivRightIcon = null;
        target.tvRightChatCounter = null;
        target.rlRightChatIcon = null;
        target.ivRightChatIcon = null;
        target.ivArrow = null;
        target.llContainerTitle = null;
    }
}
