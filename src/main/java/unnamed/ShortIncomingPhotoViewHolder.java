package unnamed;

import android.content.Context;
import android.view.View;

import com.fennetec.tracker.adapters.holders.messenger.incoming.MessengerIncomingPhotoViewHolder;

/**
 * A message followed by another from the same side: the same row in its short layout, whose avatar
 * stays hidden.
 */
public final class ShortIncomingPhotoViewHolder extends MessengerIncomingPhotoViewHolder {

    public ShortIncomingPhotoViewHolder(final View itemView, final Context context) {
        super(itemView, context);
    }
}
