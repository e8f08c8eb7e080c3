/*
 * Rx action that casts each emitted item to RestResponse and passes it, with the context captured
 * at construction, to MessageSender.handleResponse; an item of another type raises
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import rx.functions.Action1;

final class ContextCallback implements Action1 {
    private final MessageSender messageSender;
    private final Context context;

    @Override
    public final void call(Object o) {
        MessageSender messageSender = this.messageSender;
        Context context = this.context;
        messageSender.handleResponse((RestResponse) o, context);
    }

    ContextCallback(MessageSender messageSender, Context context) {
        this.messageSender = messageSender;
        this.context = context;
    }
}
