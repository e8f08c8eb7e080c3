package unnamed;

import android.content.Context;
import android.view.View;

import com.fennetec.tracker.adapters.holders.messenger.outcoming.MessengerOutcomingTextViewHolder;

/**
 * A message followed by another from the same side: the same row in its short layout, whose avatar
 * stays hidden.
 */
public final class ShortOutgoingTextViewHolder extends MessengerOutcomingTextViewHolder {

    public ShortOutgoingTextViewHolder(final View itemView, final Context context, final int maxWidth) {
        super(itemView, context, maxWidth);
    }
}
