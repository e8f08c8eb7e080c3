/*
 * Shows one contact as an avatar, a name and a value line holding either a phone number or an
 * email address. The kind of value is fixed per holder by the ContactsType passed to the
 * constructor. bind then picks the MediaEntry field to show, and uses a gray placeholder avatar
 * when the entry has no image URI.
 */
package com.fennetec.tracker.adapters.holders;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ContactsType;

import unnamed.AvatarLoader;
import unnamed.BaseViewHolder;
import unnamed.MediaEntry;

public class ContactViewHolder
        extends
        BaseViewHolder<MediaEntry> {

    @BindView(R.id.template_contact_avatar_image_view)
    ImageView ivAvatar;
    @BindView(R.id.template_contact_name_text_view)
    TextView tvName;
    @BindView(R.id.template_contact_selected_image_view)
    public ImageView ivSelected;
    /**
     * Set once in the constructor; the switch in bind reads it on every call.
     */
    private ContactsType contactType;
    @BindView(R.id.template_contact_container_linear_layout)
    LinearLayout llContainer;

    @BindView(R.id.template_contact_value_text_view)
    TextView tvValue;

    public
    ContactViewHolder(final View view, final ContactsType contactType) {
        super(view);
        this.contactType = contactType;
    }

    @Override
    public final void bind(final MediaEntry mediaEntry) {
        final Uri contactAvatar = mediaEntry.uri;
        if (contactAvatar == null) {
            this.ivAvatar.setImageResource(R.mipmap.avatar_gray);
        } else {
            AvatarLoader.instance.load(contactAvatar, this.ivAvatar);
        }

        // PHONE shows description and EMAIL shows address; for any other type tvValue keeps
        // whatever text it already had.
        switch (this.contactType) {
        case PHONE:
            String number = mediaEntry.description;
            this.tvValue.setText(number);
            break;
        case EMAIL:
            String email = mediaEntry.address;
            this.tvValue.setText(email);
        }

        String name = mediaEntry.name;
        this.tvName.setText(name);
    }

    @Override
    public final void clear() {
        this.tvValue.setText(null);
        this.tvName.setText(null);
    }
}
