/*
 * Click handler that calls applySelectedLanguage on the languages settings fragment for each tap;
 * the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.fennetec.tracker.fragments.main.settings.MainSettingsLanguagesFragment;

public final class LanguagesClickListener implements View.OnClickListener {

	private final MainSettingsLanguagesFragment fragment;

	public LanguagesClickListener(MainSettingsLanguagesFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void onClick(View view) {
		fragment.applySelectedLanguage();
	}
}
