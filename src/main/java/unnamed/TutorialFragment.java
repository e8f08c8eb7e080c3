/*
 * Sliding tutorial screen built on the library's TutorialFragment. onCreateView finds the
 * get-started button and the dark backdrop and wires the button's click. provideTutorialOptions
 * sets up eight non-looping pages and a page listener that fades those two views in on the last
 * page. The listener reads both fields, so onCreateView must have set them before any page is
 * selected.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.fennetec.tracker.R;
import com.cleveroad.slidingtutorial.IndicatorOptions;
import com.cleveroad.slidingtutorial.TutorialOptions;

public final class TutorialFragment extends com.cleveroad.slidingtutorial.TutorialFragment
{
	private View getStartedView;
	private View darkBackgroundView;

	@Override
	public final View onCreateView(LayoutInflater inflater,
								   ViewGroup container,
								   Bundle savedInstanceState)
	{

		View  v = super.onCreateView(inflater, container, savedInstanceState);

		getStartedView = ButterKnife.findById(v, R.id.tvGetStarted);
		darkBackgroundView = ButterKnife.findById(v, R.id.vDarkBackground);
		getStartedView.setOnClickListener(new GetStartedClickListener(this));

		return v;
	}

	@Override
	protected final int getLayoutResId()
	{

		return R.layout.fragment_tutorial_base;
	}

	@Override
	protected final TutorialOptions provideTutorialOptions()
	{

		IndicatorOptions.Builder indicatorBuilder = IndicatorOptions.newBuilder(getActivity().getApplicationContext());
		indicatorBuilder.setElementColorRes(R.color.background_negative_action);
		final IndicatorOptions indicatorOptions = indicatorBuilder.build();

		// tutorial options with eight pages and the indicator built above
		Context applicationContext = getActivity().getApplicationContext();
		TutorialOptions.Builder<Fragment> tutorialBuilder = newTutorialOptionsBuilder(applicationContext);
		// With looping off, the pager stops at the last page instead of wrapping back to the
		// first.
		tutorialBuilder.setUseInfiniteScroll(false);
		tutorialBuilder.setPagesCount(8);
		tutorialBuilder.setIndicatorOptions(indicatorOptions);
		TutorialPageFactory pageFactory = new TutorialPageFactory();
		tutorialBuilder.setTutorialPageProvider(pageFactory);
		tutorialBuilder.setOnSkipClickListener(new TutorialPageListener(this));
		TutorialOptions tutorialView = tutorialBuilder.build();


		// A limit of 8 keeps all eight pages alive off screen, so swiping back does not rebuild
		// them.
		getViewPager().setOffscreenPageLimit(8);
		getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			// Records whether the last-page views are faded in, so each fade runs only when that
			// state changes rather than on every selection.
			boolean buttonsShown;

			@Override
			public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{}

			@Override
			public final void onPageSelected(int position)
			{
				// Index 7 is the last of the eight pages; selecting it fades the button and
				// backdrop in over 500 ms and fades the page indicator out.
				if(position == 7)
				{
					if(!buttonsShown)
					{
						buttonsShown = true;
						getStartedView.animate().alpha(1).setDuration(500);
						darkBackgroundView.animate().alpha(1).setDuration(500);
						getPagerIndicator().animate().alpha(0).setDuration(500);
					}
				}
				else if(buttonsShown)
				{
					// Leaving the last page reverses all three fades; the flag is then cleared so
					// that returning to page 7 fades them in again.
					getStartedView.animate().alpha(0).setDuration(500);
					darkBackgroundView.animate().alpha(0).setDuration(500);
					getPagerIndicator().animate().alpha(1).setDuration(500);
					buttonsShown = false;
				}
			}

			@Override
			public final void onPageScrollStateChanged(int state){}
		});

		return tutorialView;
	}
}
