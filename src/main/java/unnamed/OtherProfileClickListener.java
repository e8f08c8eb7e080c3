/*
 * Click handler that calls revertChanges on the other-profile settings fragment it holds whenever
 * the attached view is tapped; the view argument is unused.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsOtherProfileFragment;

public final class OtherProfileClickListener implements View.OnClickListener
{
	private final MainSettingsOtherProfileFragment otherProfileFragment;

	public OtherProfileClickListener(MainSettingsOtherProfileFragment otherProfileFragment)
	{

		this.otherProfileFragment = otherProfileFragment;
	}

	@Override
	public final void onClick(View view)
	{

		otherProfileFragment.revertChanges();
	}
}
