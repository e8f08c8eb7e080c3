/*
 * Connects a LocationHistoryViewHolder to its row views. The constructor finds the date text, the
 * create-place icon and the timeline view by id and assigns them to the holder, and unbind
 * releases them exactly once.
 */
package com.fennetec.tracker.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.TimelineView;

import butterknife.internal.Utils;

public class LocationHistoryViewHolder_ViewBinding implements Unbinder {
    private LocationHistoryViewHolder target;

    public LocationHistoryViewHolder_ViewBinding(LocationHistoryViewHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.template_location_history_date_text_view,
                "field 'tvDate'", TextView.class);
        target.ivCreatePlace = Utils.findRequiredViewAsType(source,
                R.id.template_location_history_create_place_image_view, "field 'ivCreatePlace'",
                ImageView.class);
        // The view behind this id must be a TimelineView, or the lookup fails with an exception
        // naming timelineView.
        target.timelineView = Utils.findRequiredViewAsType(source,
                R.id.template_location_history_time_line_view, "field 'timelineView'",
                TimelineView.class);
    }

    @Override
    public final void unbind() {
        LocationHistoryViewHolder target = this.target;
        // Calling unbind a second time is rejected, because target has already been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvDate = null;
        target.ivCreatePlace = null;
        target.timelineView = null;
    }
}
