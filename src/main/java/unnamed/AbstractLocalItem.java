/*
 * Base list item that holds one model object for its view holder. unbindView runs the adapter's
 * base unbind and then the holder's clear, so a recycled holder drops the state of the previous
 * row.
 */
package unnamed;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IClickable;
import com.mikepenz.fastadapter.items.AbstractItem;

public abstract class AbstractLocalItem<T, ItemType extends IItem & IClickable, VH extends BaseViewHolder<T>> extends AbstractItem<ItemType, VH> {
    protected T model;

    public AbstractLocalItem(T t) {
        this.model = t;
    }

    @Override
    public void unbindView(VH viewHolder) {
        super.unbindView(viewHolder);
        viewHolder.clear();
    }

    @Override
    public String toString() {
        return "AbstractLocalItem{model=" + this.model + "}";
    }

    public final T getModel() {
        return this.model;
    }
}
