/*
 * Binds the chat screen's views into a MainMessengerChatFragment and wires its send and
 * choose-photo buttons, then undoes it all on unbind. The constructor finds each required view by
 * ID in the inflated source, casts it and stores it in the fragment's field. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind must follow the
 * constructor and may run only once; a second call throws.
 */
package com.fennetec.tracker.fragments.main.messager;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fennetec.tracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainMessengerChatFragment_ViewBinding implements Unbinder {
    private MainMessengerChatFragment target;
    /**
     * Kept only so unbind can remove the send listener; the fragment's ivSend field is cleared
     * separately.
     */
    private View sendView;
    private View choosePhotoView;

    public MainMessengerChatFragment_ViewBinding(final MainMessengerChatFragment target, View source) {
        this.target = target;

        target.rvMessages = Utils.findRequiredViewAsType(source, R.id.main_chat_messages_recycler_view, "field 'rvMessages'", RecyclerView.class);
        target.acetInput = Utils.findRequiredViewAsType(source, R.id.main_chat_input_app_compat_edit_text, "field 'acetInput'", AppCompatEditText.class);
        target.tvTypingSend = Utils.findRequiredViewAsType(source, R.id.main_chat_messages_typing_text_view, "field 'tvTypingSend'", TextView.class);
        View view;
        // One lookup serves both the ivSend field and the sendClick handler, so the error
        // description names both.
        view = Utils.findRequiredView(source, R.id.main_chat_send_image_view, "field 'ivSend' and method 'sendClick'");
        target.ivSend = Utils.castView(view, R.id.main_chat_send_image_view, "field 'ivSend'", ImageView.class);
        sendView = view;
        // DebouncingOnClickListener ignores clicks that follow too quickly after one being
        // handled, so a double tap does not call sendClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	target.sendClick();
            }
        });
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.main_chat_messages_status_text_view, "field 'tvStatus'", TextView.class);
        // This view has no field in the fragment; it is looked up only to attach the
        // choosePhotoClick handler.
        view = Utils.findRequiredView(source, R.id.main_chat_choose_photo_image_view, "method 'choosePhotoClick'");
        choosePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View paramView) {
            	target.choosePhotoClick();
            }
        });
    }

    @Override
    public final void unbind() {
        MainMessengerChatFragment target = this.target;
        // Nulling target before clearing makes a repeated unbind fail fast instead of touching the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessages = null;
        target.acetInput = null;
        target.tvTypingSend = null;
        target.ivSend = null;
        target.tvStatus = null;

        sendView.setOnClickListener(null);
        sendView = null;
        choosePhotoView.setOnClickListener(null);
        choosePhotoView = null;
    }
}
