/*
 * Holds the VunglePub instance, obtained when the object is created, and an EventListener for ad
 * start, ad end, unavailability and playability changes. The class does not register that listener
 * with VunglePub itself.
 */
package unnamed;

import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public final class VungleAds {
    /**
     * getInstance is read once, when the object is constructed.
     */
    public final VunglePub vunglePub = VunglePub.getInstance();

    public final EventListener eventListener = new EventListener() {
        @Override public final void onAdEnd(boolean wasSuccessfulView, boolean wasCallToActionClicked) {
            new StringBuilder("onAdEnd: wasSuccessfulView - ").append(wasSuccessfulView).append(", wasCallToActionClicked - ").append(wasCallToActionClicked);
        }

        @Override public final void onAdStart() {
        }

        @Override public final void onAdUnavailable(String reason) {
        }

        @Override public final void onAdPlayableChanged(boolean isAdPlayable) {
        }
    };
}
