package unnamed;

/**
 * Base class for rows backed by one model object. It clears the holder on unbind.
 */
public abstract class AbstractLocalItem<T, ItemType extends Item & Clickable, VH extends BaseViewHolder<T>> extends AdItem<ItemType, VH> {
    protected T model;

    public AbstractLocalItem(T t) {
        this.model = t;
    }

    @Override
    public void unbindView(VH viewHolder) {
        super.unbindView(viewHolder);
        // Called after the base unbind, so the holder is emptied last.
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
