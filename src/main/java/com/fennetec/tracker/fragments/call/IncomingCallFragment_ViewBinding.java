/*
 * Fills the eleven view fields of IncomingCallFragment from its layout in the constructor and sets
 * them back to null in unbind. No click listeners are attached here; the fragment sets its own
 * touch listeners on the answer and hang-up buttons. unbind can be called only once per binding.
 */
package com.fennetec.tracker.fragments.call;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.Utils;

public class IncomingCallFragment_ViewBinding implements Unbinder{
    private IncomingCallFragment target;

    /**
     * Each field is looked up and cast in one step. findRequiredViewAsType throws if an id is
     * missing from source or the view has another type, and the text names the field in that
     * message.
     */
    public IncomingCallFragment_ViewBinding(IncomingCallFragment target, View source) {
        this.target = target;

        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.incoming_call_arrow_right_image_view, "field 'ivArrowRight'", ImageView.class);
        target.ivArrowRight2 = Utils.findRequiredViewAsType(source, R.id.incoming_call_arrow_right_2_image_view, "field 'ivArrowRight2'", ImageView.class);
        target.ivArrowRight3 = Utils.findRequiredViewAsType(source, R.id.incoming_call_arrow_right_3_image_view, "field 'ivArrowRight3'", ImageView.class);
        target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.incoming_call_arrow_left_image_view, "field 'ivArrowLeft'", ImageView.class);
        target.ivArrowLeft2 = Utils.findRequiredViewAsType(source, R.id.incoming_call_arrow_left_2_image_view, "field 'ivArrowLeft2'", ImageView.class);
        target.ivArrowLeft3 = Utils.findRequiredViewAsType(source, R.id.incoming_call_arrow_left_3_image_view, "field 'ivArrowLeft3'", ImageView.class);
        target.flAnswerBackground = Utils.findRequiredViewAsType(source, R.id.incoming_call_answer_frame_layout, "field 'flAnswerBackground'", FrameLayout.class);
        target.ivDiscard = Utils.findRequiredViewAsType(source, R.id.incoming_call_discard_image_view, "field 'ivDiscard'", ImageView.class);
        target.ivAnswer = Utils.findRequiredViewAsType(source, R.id.incoming_call_answer_image_view, "field 'ivAnswer'", ImageView.class);
        target.rlIncoming = Utils.findRequiredViewAsType(source, R.id.incoming_call_relative_layout, "field 'rlIncoming'", RelativeLayout.class);
        target.flDiscardBackground = Utils.findRequiredViewAsType(source, R.id.incoming_call_discard_background_frame_layout, "field 'flDiscardBackground'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        IncomingCallFragment target = this.target;
        // A second unbind finds target already null and throws, because target is cleared right
        // after this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Setting the fields to null drops the fragment's references to its views, so the view
        // hierarchy is no longer reachable through the fragment.
        target.ivArrowRight = null;
        target.ivArrowRight2 = null;
        target.ivArrowRight3 = null;
        target.ivArrowLeft = null;
        target.ivArrowLeft2 = null;
        target.ivArrowLeft3 = null;
        target.flAnswerBackground = null;
        target.ivDiscard = null;
        target.ivAnswer = null;
        target.rlIncoming = null;
        target.flDiscardBackground = null;
    }
}
