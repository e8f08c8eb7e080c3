package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * The chat's rows, kept in the order the items give (compareWith: newest first). An item that
 * isSameAs a row already shown (the server's copy of a message sent from here) takes that row's
 * place; one with the same content as that row changes nothing. Long clicks on a row are emitted
 * through longClicks.
 */
public abstract class ChatItemAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final PublishSubject<ChatItem> longClicks = PublishSubject.create();

    private final List<ChatItem> items = new ArrayList<>();

    protected abstract int getLayoutForViewType(int viewType);

    protected abstract BaseViewHolder<ChatItem> createViewHolder(View v, int viewType);

    protected abstract void bindViewHolder(BaseViewHolder viewHolder, Orderable item);

    public abstract void setMessages(List messages);

    public final synchronized Orderable getItem(int position) {
        return items.get(position);
    }

    public final synchronized ChatItem getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public synchronized int getItemCount() {
        return items.size();
    }

    public final synchronized int indexOf(ChatItem item) {
        return items.indexOf(item);
    }

    /**
     * Returns the row the item ends up at.
     */
    public synchronized int insertItem(Orderable item) {
        ChatItem chatItem = (ChatItem) item;
        for (int i = 0; i < items.size(); i++) {
            ChatItem old = items.get(i);
            if (old == chatItem || chatItem.isSameAs(old)) {
                if (old != chatItem && chatItem.isPlaceholder(old)) {
                    return i;
                }
                items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
        int position = 0;
        while (position < items.size() && chatItem.compareWith(items.get(position)) >= 0) {
            position++;
        }
        items.add(position, chatItem);
        notifyItemInserted(position);
        return position;
    }

    public synchronized boolean removeItem(Orderable item) {
        int position = items.indexOf(item);
        if (position == -1) {
            return false;
        }
        items.remove(position);
        notifyItemRemoved(position);
        return true;
    }

    public final int insertMessage(ChatItem item) {
        return insertItem(item);
    }

    /**
     * Returns the first row any of them ends up at, or -1 for none.
     */
    public final synchronized int appendMessages(List<ChatItem> messages) {
        int first = -1;
        for (ChatItem message : messages) {
            int position = insertItem(message);
            if (first == -1 || position < first) {
                first = position;
            }
        }
        return first;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutForViewType(viewType), parent, false);
        final BaseViewHolder<ChatItem> holder = createViewHolder(view, viewType);
        view.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                longClicks.onNext(getItemAt(position));
            }
            return true;
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        bindViewHolder(holder, getItem(position));
    }

    @Override
    public final void onViewRecycled(BaseViewHolder holder) {
        holder.clear();
    }
}
