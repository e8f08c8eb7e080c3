/*
 * Base row for location models. At construction it asks the model whether its address succeeded
 * for the device language, keeps the answer in definedAddress, and passes the negation to the
 * holder on each bind. Every bind and unbind overload converges on recycleHolder or unbind;
 * LocationHistoryItem overrides recycleHolder and bindView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IClickable;

public abstract class AbstractLocationItem<T extends LocationRecord, ItemType extends IItem & IClickable, VH extends LocationViewHolder<T>> extends AbstractLocalItem {
    protected boolean definedAddress;

    public AbstractLocationItem(T t) {
        super(t);
        this.definedAddress = t.isSuccessfulForLocale(Locale.getDefault().getLanguage());
    }

    @Override
    public final void unbindView(BaseViewHolder holder) {
        unbind((VH) (LocationViewHolder) holder);
    }

    @Override
    public final void unbindView(RecyclerView.ViewHolder holder) {
        unbind((VH) (LocationViewHolder) holder);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        recycleHolder((VH) (LocationViewHolder) holder, payloads);
    }

    /**
     * Synchronized on the item; the base bind runs first, then the holder gets the model and
     * whether its address is still undefined.
     */
    public synchronized void recycleHolder(VH holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind((T) (LocationRecord) this.model, !this.definedAddress);
    }

    private void unbind(VH vh) {
        super.unbindView(vh);
        vh.clear();
    }

    @Override
    public String toString() {
        return "AbstractLocationItem{model=" + this.model + ", definedAddress=" + this.definedAddress + "}";
    }

    public final void setLanguage(String language) {
        // Marks the address defined even when language is empty; only a non-empty value is passed,
        // with the device language code, to the model.
        this.definedAddress = true;
        if (!TextUtils.isEmpty(language)) {
            ((LocationRecord) this.model).setAddressDetails(language, Locale.getDefault().getLanguage());
        }
    }

    public final boolean isAddressDefined() {
        return this.definedAddress;
    }
}
