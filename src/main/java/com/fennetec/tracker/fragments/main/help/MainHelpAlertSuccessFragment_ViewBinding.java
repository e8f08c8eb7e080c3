/*
 * Binds MainHelpAlertSuccessFragment's address and title text views by id, failing if either is
 * missing or has the wrong type. Taps on the close view are routed to closeClick through a
 * debouncing listener that ignores repeat taps in quick succession. unbind nulls the bound fields,
 * removes the click listener and releases the close view. A second call throws
 * IllegalStateException because target was already cleared.
 */
package com.fennetec.tracker.fragments.main.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainHelpAlertSuccessFragment_ViewBinding implements Unbinder {
    private MainHelpAlertSuccessFragment target;
    private View closeView;

    public MainHelpAlertSuccessFragment_ViewBinding(final MainHelpAlertSuccessFragment target, View source) {
        this.target = target;

        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.main_detail_page_address_text_view, "field 'tvAddress'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.main_detail_page_title_text_view, "field 'tvTitle'", TextView.class);
        // The close view is kept in a field so unbind can detach its listener.
        this.closeView = Utils.findRequiredView(source, R.id.main_detail_page_close_text_view, "method 'closeClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeClick();
            }
        });
    }

    @Override
    public final void unbind() {
        MainHelpAlertSuccessFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddress = null;
        target.tvTitle = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
