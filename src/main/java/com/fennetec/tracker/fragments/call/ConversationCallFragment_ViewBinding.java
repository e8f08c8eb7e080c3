/*
 * Connects ConversationCallFragment to its layout. The constructor looks up three views, fills the
 * fragment's two image fields and routes clicks on each view to the matching fragment method.
 * unbind undoes all of this. The three view references are kept here only so unbind can detach the
 * listeners.
 */
package com.fennetec.tracker.fragments.call;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConversationCallFragment_ViewBinding implements Unbinder{
    private ConversationCallFragment target;

    private View viewMicrophone;
    private View viewSpeakerphone;
    private View viewDiscard;

    public ConversationCallFragment_ViewBinding(final ConversationCallFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The text names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.conversation_call_microphone_image_view, "field 'ivMicrophone' and method 'microphoneClick'");
        target.ivMicrophone = Utils.castView(view, R.id.conversation_call_microphone_image_view, "field 'ivMicrophone'", ImageView.class);
        viewMicrophone = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // let through, so a fast double tap does not call the handler twice. It calls the final
        // target parameter captured here, not the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.microphoneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.conversation_call_speakerphone_image_view, "field 'ivSpeakerphone' and method 'speakerphoneClick'");
        target.ivSpeakerphone = Utils.castView(view, R.id.conversation_call_speakerphone_image_view, "field 'ivSpeakerphone'", ImageView.class);
        viewSpeakerphone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.speakerphoneClick();
            }
        });
        // The hang-up view has no field in the fragment, so it is looked up only to attach its
        // click listener.
        view = Utils.findRequiredView(source, R.id.conversation_call_discard_image_view, "method 'discardClick'");
        viewDiscard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.discardClick();
            }
        });
    }

    @Override
    public void unbind() {
        ConversationCallFragment target = this.target;
        // A second unbind finds target already null and throws, because target is cleared right
        // after this check.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivMicrophone = null;
        target.ivSpeakerphone = null;

        // The listeners still hold the captured fragment, so they must be removed here. Otherwise
        // a click could reach a fragment whose view fields are now null.
        viewMicrophone.setOnClickListener(null);
        viewMicrophone = null;
        viewSpeakerphone.setOnClickListener(null);
        viewSpeakerphone = null;
        viewDiscard.setOnClickListener(null);
        viewDiscard = null;
    }
}
