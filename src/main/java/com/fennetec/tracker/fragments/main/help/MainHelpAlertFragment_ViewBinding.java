/*
 * Binds MainHelpAlertFragment's pulsator and counter views by id, failing if either is missing or
 * has the wrong type. Taps on the cancel view are routed to cancelClick through a debouncing
 * listener, which ignores repeat taps in quick succession. unbind clears both fields, detaches the
 * listener from the cancel view and drops the reference to it. A second call throws
 * IllegalStateException because target is already null.
 */
package com.fennetec.tracker.fragments.main.help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainHelpAlertFragment_ViewBinding implements Unbinder {
    private MainHelpAlertFragment target;
    private View cancelView;

    public MainHelpAlertFragment_ViewBinding(final MainHelpAlertFragment target, View source) {
        this.target = target;

        target.plPulsator = Utils.findRequiredViewAsType(source, R.id.main_help_alert_pulsator_layout, "field 'plPulsator'", PulsatorLayout.class);
        target.tvCounter = Utils.findRequiredViewAsType(source, R.id.main_help_alert_counter_text_view, "field 'tvCounter'", TextView.class);
        // The cancel view is kept in a field so unbind can remove its listener later.
        this.cancelView = Utils.findRequiredView(source, R.id.main_help_alert_cancel_text_view, "method 'cancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancelClick();
            }
        });
    }

    @Override
    public final void unbind() {
        MainHelpAlertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plPulsator = null;
        target.tvCounter = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
