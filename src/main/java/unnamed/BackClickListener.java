/*
 * Click listener that closes its TrackedFragment, which hands a back press to the host activity.
 */
package unnamed;

import android.view.View;

 final class BackClickListener implements View.OnClickListener {
    private final TrackedFragment fragment;

    BackClickListener(TrackedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.close();
    }
}
