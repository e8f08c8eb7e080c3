package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennetec.tracker.R;
import com.fennetec.tracker.adapters.holders.ContactViewHolder;
import com.fennetec.tracker.enums.ContactsType;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * A device contact to invite, showing its phone number or e-mail by the list's type; picked rows
 * show a check mark.
 */
public final class ContactItem extends AbstractItem {
    private final MediaEntry entry;
    private final ContactsType contactType;

    public ContactItem(MediaEntry entry, ContactsType contactType) {
        this.entry = entry;
        this.contactType = contactType;
    }

    public final MediaEntry getEntry() {
        return entry;
    }

    @Override
    public final int getType() {
        return R.id.template_contact_container_linear_layout;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_contact_item;
    }

    @Override
    public final RecyclerView.ViewHolder getViewHolder(View v) {
        return new ContactViewHolder(v, contactType);
    }

    @Override
    public final void bindView(RecyclerView.ViewHolder holder, List payloads) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        super.bindView(viewHolder, payloads);
        viewHolder.bind(entry);
        viewHolder.ivSelected.setVisibility(isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void unbindView(RecyclerView.ViewHolder holder) {
        super.unbindView(holder);
        ((ContactViewHolder) holder).clear();
    }
}
