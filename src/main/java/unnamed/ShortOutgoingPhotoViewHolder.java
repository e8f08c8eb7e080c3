package unnamed;

import android.content.Context;
import android.view.View;

import com.fennetec.tracker.adapters.holders.messenger.outcoming.MessengerOutcomingPhotoViewHolder;

/**
 * A message followed by another from the same side: the same row in its short layout, whose avatar
 * stays hidden.
 */
public final class ShortOutgoingPhotoViewHolder extends MessengerOutcomingPhotoViewHolder {

    public ShortOutgoingPhotoViewHolder(final View itemView, final Context context) {
        super(itemView, context);
    }
}
