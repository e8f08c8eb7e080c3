/*
 * Bitmap callback that sets the loaded avatar straight onto the check-in fragment's avatar image
 * view, with no check that the fragment is still attached.
 */
package unnamed;

import android.graphics.Bitmap;

import com.fennetec.tracker.fragments.main.main.MainCheckInFragment;

public final class CheckInAvatarLoadCallback implements BaseMapFragment.AvatarLoadCallback {
  private final MainCheckInFragment fragment;

  @Override
  public final void onBitmapLoaded(final Bitmap bitmap) {
    fragment.ivAvatar.setImageBitmap(bitmap);
  }

  public CheckInAvatarLoadCallback(final MainCheckInFragment fragment) {
    this.fragment = fragment;
  }
}
