/*
 * Click handler that calls discardChanges on the my-profile settings fragment for each tap,
 * ignoring the view argument.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsMyProfileFragment;

public final class MyProfilePhotoClickListener implements View.OnClickListener {

	private final MainSettingsMyProfileFragment fragment;

	public MyProfilePhotoClickListener(MainSettingsMyProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onClick(View view) {
		fragment.discardChanges();
	}
}
