/*
 * Fills a circle's toolbar entry with its member count, its title and a counter badge, and lets
 * the caller restyle the title for the selected or unselected state. bind reads only the Circle2
 * it is given. applyNameStyle is a separate call that swaps font and color, and bind does not make
 * it. clear does nothing, so every shown value is overwritten on the next bind.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;

import uk.co.chrisjenx.calligraphy.CalligraphyUtils;

import unnamed.BaseViewHolder;
import unnamed.Circle2;
import unnamed.NetworkUtils;

public class CircleToolBarViewHolder
        extends
        BaseViewHolder<Circle2> {

    @BindView(R.id.template_circle_tool_bar_settings_image_view)
    public ImageView ivSettings;
    @BindView(R.id.template_circle_tool_bar_members_count_text_view)
    TextView tvMembersCount;
    @BindView(R.id.template_circle_tool_bar_name_text_view)
    TextView tvCircleName;
    @BindView(R.id.template_circle_tool_bar_messages_counter_text_view)
    TextView tvMessagesCounter;

    @Override
    public final void bind(final Circle2 circle) {
        // The count is the size of the members list, so 4 members display as "4"; getMembersList
        // must not return null here.
        final int membersCount = circle.getMembersList().size();

        this.tvMembersCount.setText(String.valueOf(membersCount));

        final String circleName = circle.getTitle();
        this.tvCircleName.setText(circleName);

        int position = circle.position;

        // The badge shows circle.position: 0 hides it, and any other value shows as text, for
        // example 3 shows "3".
        if (position == 0) {
            this.tvMessagesCounter.setVisibility(View.GONE);
        } else {
            this.tvMessagesCounter.setVisibility(View.VISIBLE);
            this.tvMessagesCounter.setText(String.valueOf(position));
        }
    }

    @Override
    public final void clear() {

    }

    public
    CircleToolBarViewHolder(final View view) {
        super(view);
    }

    /**
     * Font files are given to Calligraphy as asset paths; colors come from resources through
     * NetworkUtils.getColor with the holder's context.
     */
    public final void applyNameStyle(boolean selected) {
        if (selected) {
            CalligraphyUtils.applyFontToTextView(
                    this.context,
                    this.tvCircleName,
                    "fonts/medium.otf");
            this.tvCircleName.setTextColor(
                    NetworkUtils.getColor(R.color.text_toolbar_circle_name_selected,
                            this.context));
        } else {
            CalligraphyUtils.applyFontToTextView(
                    this.context,
                    this.tvCircleName,
                    "fonts/regular.otf");
            this.tvCircleName.setTextColor(
                    NetworkUtils.getColor(R.color.text_toolbar_circle_name,
                            this.context));
        }
    }
}
