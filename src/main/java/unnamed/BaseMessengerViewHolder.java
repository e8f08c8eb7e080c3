package unnamed;

import android.view.View;

/**
 * A chat row for a notification message (check-in, alert, place, circle events): the message time
 * goes to bindDate, the message itself to bind(Message).
 */
public abstract class BaseMessengerViewHolder extends BaseViewHolder {

    public BaseMessengerViewHolder(View itemView) {
        super(itemView);
    }

    protected abstract void bindDate(String date);

    protected abstract void bind(Message message);

    public abstract void recycle();

    @Override
    public final void bind(Object item) {
        Message message = (Message) item;
        bindDate(ChatDateFormatter.formatDate(message.getDate2(), context));
        bind(message);
    }

    @Override
    public final void clear() {
        recycle();
    }
}
