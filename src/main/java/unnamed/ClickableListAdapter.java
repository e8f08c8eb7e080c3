/*
 * Base RecyclerView adapter over a plain list. It inflates one layout for every row, lets
 * subclasses create and fill the view holders, and emits the bound item on itemClicks whenever a
 * row is clicked.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import rx.subjects.PublishSubject;

/**
 * @param <T>  item type
 * @param <VH> View holder type
 */
public abstract class ClickableListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final PublishSubject<T> itemClicks = PublishSubject.create();

    /**
     * Read on every count and bind; this class never reports changes to it to the RecyclerView, so
     * callers that replace or edit it must notify the adapter themselves.
     */
    public List<T> items;

    protected abstract VH createViewHolder(View view);
    protected abstract void bindItem(VH holder, T item);
    protected abstract int getLayoutId();

    public ClickableListAdapter(List<T> items) {
        this.items = items;
    }

    @Override final public void onBindViewHolder(VH holder, int position) {
        T chat = items.get(position);
        bindItem(holder, chat);
        // A new listener is attached on every bind, so a recycled row view reports the item it
        // currently shows.
        holder.itemView.setOnClickListener(new ItemClickListener(this, chat));
    }

    @Override public int getItemCount() {
        return items.size();
    }

    @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }
}
