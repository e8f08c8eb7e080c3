/*
 * Click handler that calls toggleEditMode on the my-profile settings fragment for each tap,
 * ignoring the view argument.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsMyProfileFragment;

public final class MyProfileEditClickListener implements View.OnClickListener {

	private final MainSettingsMyProfileFragment fragment;

	public MyProfileEditClickListener(MainSettingsMyProfileFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onClick(View view) {
		fragment.toggleEditMode();
	}
}
