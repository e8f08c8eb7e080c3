/*
 * Renders one location-history row: a time or time range, a timeline segment with a small or
 * numbered circle, and the address. bindTo finds the row's index within its own sub-adapter, using
 * the FastAdapter stored in the item view's tag. That index decides which halves of the vertical
 * line are drawn, so consecutive rows join into one line. The caller sets today before binding and
 * may set showAll so that no row is treated as the last one.
 */
package com.fennetec.tracker.adapters.holders;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.views.TimelineView;

import java.util.Calendar;
import java.util.Locale;

import unnamed.AddressViewHolder;
import unnamed.TimeFormatter;
import unnamed.LocationRecord;
import unnamed.LocationHistory;
import unnamed.NetworkUtils;
import com.mikepenz.fastadapter.FastAdapter;

public class LocationHistoryViewHolder extends AddressViewHolder {
    @BindView(R.id.template_location_history_date_text_view)
    TextView tvDate;

    @BindView(R.id.template_location_history_create_place_image_view)
    public ImageView ivCreatePlace;

    @BindView(R.id.template_location_history_time_line_view)
    TimelineView timelineView;

    private FastAdapter adapter;
    /**
     * Index within the sub-adapter and the row count there. Both are kept between binds, so when
     * no adapter is found the previous values are reused, starting from a lone row (0 of 1).
     */
    private int position, itemCount = 1;
    public boolean showAll;

    public Calendar today;

    public LocationHistoryViewHolder(View view) {
        super(view);
    }

    @Override
    protected final int getAddressViewId() {
        return R.id.template_location_history_address_text_view;
    }

    @SuppressLint("WrongConstant")
    @Override
    public final void bindTo(LocationRecord LocationRecord, boolean run) {
        final LocationHistory locationHistory = (LocationHistory) LocationRecord;

        // The adapter is read from the item view's tag once and then cached.
        if (adapter == null) {
            adapter = (FastAdapter) itemView.getTag(R.id.fastadapter_item_adapter);
        }

        if (adapter != null) {
            position = adapter.getHolderAdapterPosition(this);
            if (position == -1) {
                position = 0;
            }

            // Removes the items that come before this sub-adapter. For example, adapter position 5
            // with 2 leading items gives index 3, and a total of 10 gives a count of 8.
            int offset = adapter.getPreItemCount(position);
            position -= offset;
            itemCount = adapter.getItemCount() - offset;
            if (itemCount <= 0) {
                position = 1;
            }
        }

        // With an unbounded count no index can equal the last one, so every row after the first
        // gets a line on both sides.
        if (showAll) {
            itemCount = Integer.MAX_VALUE;
        }

        String date;
        // The record holds epoch seconds, which are multiplied by 1000 for Calendar and the day
        // check.
        long seconds = locationHistory.getFrom();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);

        // Only a time on a day other than today gets the short weekday name in front.
        if (!NetworkUtils.isSameDay(seconds * 1000, today)) {
            date = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) + " ";
        } else {
            date = "";
        }

        date += TimeFormatter.formatTime(seconds, true, false, context);

        long from = seconds;
        seconds = locationHistory.getTo();
        // An end time equal to the start shows a single time. Otherwise the end is appended after
        // " - ", with its own weekday if it is not today.
        if (from != seconds) {
            calendar.setTimeInMillis(seconds * 1000);
            if (!NetworkUtils.isSameDay(seconds * 1000, today)) {
                date += " - " + calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) + " ";
            } else {
                date += " - ";
            }

            date += TimeFormatter.formatTime(seconds, true, false, context);
        }

        tvDate.setText(date);

        // These locals shadow the fields, so the pre-decrement below leaves the stored count
        // unchanged.
        int position = this.position, itemCount = this.itemCount;
        String numberText = locationHistory.getNumberText();
        TimelineView.CircleType circleType = TextUtils.isEmpty(locationHistory.getNumberText()) ? TimelineView.CircleType.SMALL :
                TimelineView.CircleType.BIG;

        // A single row has no line, the first row has only the lower half, the row at count minus
        // one has only the upper half, and every other row has both. With 4 rows, index 3 gets TOP
        // and index 2 gets ALL.
        if (itemCount == 1) {
            timelineView.lineType = TimelineView.LineType.NONE;
        } else if (position == 0) {
            timelineView.lineType = TimelineView.LineType.BOTTOM;
        } else if (position == --itemCount) {
            timelineView.lineType = TimelineView.LineType.TOP;
        } else {
            timelineView.lineType = TimelineView.LineType.ALL;
        }

        timelineView.circleType = circleType;
        timelineView.text = numberText;
        // The timeline values are plain field assignments, so a layout pass is requested to apply
        // them.
        timelineView.requestLayout();

        setAddressText(locationHistory.getAddress(), run);
    }

    @Override
    public final void clear() {
        super.clear();
        tvDate.setText(null);
    }
}
