package unnamed;

import android.content.Context;
import android.view.View;

import com.fennetec.tracker.adapters.holders.messenger.incoming.MessengerIncomingTextViewHolder;

/**
 * A message followed by another from the same side: the same row in its short layout, whose avatar
 * stays hidden.
 */
public final class ShortIncomingTextViewHolder extends MessengerIncomingTextViewHolder {

    public ShortIncomingTextViewHolder(final View itemView, final Context context, final int maxWidth) {
        super(itemView, context, maxWidth);
    }
}
