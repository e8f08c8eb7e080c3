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

public final class TutorialFragment extends zg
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
		// Views are looked up here so the page listener in b() can fade them later.
		getStartedView.setOnClickListener(new GetStartedClickListener(this));

		return v;
	}

	@Override
	protected final int a()
	{

		return R.layout.fragment_tutorial_base;
	}

	@Override
	protected final zi b()
	{

		yw.a indicatorBuilder = yw.a(getActivity().getApplicationContext());
		indicatorBuilder.b = ee.c(indicatorBuilder.f, R.color.background_negative_action);
		final yw indicatorOptions = indicatorBuilder.a();

		// tutorial options with eight pages and the indicator built above
		Context applicationContext = getActivity().getApplicationContext();
		zl.a(applicationContext, "Context can't be null.");
		zl.a(applicationContext, "Context can't be null.");
		zi.a tutorialBuilder = new zi.a<>(applicationContext, Fragment.class, (byte) 0);
		tutorialBuilder.c = false;
		// The page count of 8 goes with the offscreen limit of 8 and the last index 7 below.
		// Change all three together.
		tutorialBuilder.d = 8;
		tutorialBuilder.g = zl.a(indicatorOptions, "IndicatorOptions can't be null.");
		TutorialPageFactory pageFactory = new TutorialPageFactory();
		tutorialBuilder.h = new zi$a$1(tutorialBuilder, pageFactory);
		tutorialBuilder.f = new TutorialPageListener(this);
		if (tutorialBuilder.g == null) {
			tutorialBuilder.g = yw.a(tutorialBuilder.i).a();
		}
		zi tutorialView = new zi(tutorialBuilder.b, tutorialBuilder.c, tutorialBuilder.d, tutorialBuilder.e,
				tutorialBuilder.f, tutorialBuilder.h, tutorialBuilder.g);
		tutorialView.h = tutorialBuilder.j;


		// Keeps all eight pages alive so swiping back does not rebuild them.
		contract.pager.setOffscreenPageLimit(8);
		contract.pager.a(new ViewPager.f()
		{

			// Set on reaching the last page so that selecting it again does not restart the fades.
			boolean buttonsShown;

			@Override
			public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{}

			@Override
			public final void onPageSelected(int position)
			{
				// Index 7 is the last of eight pages. Show the start button and backdrop, and hide
				// the indicator.
				if(position == 7)
				{
					if(!buttonsShown)
					{
						buttonsShown = true;
						getStartedView.animate().alpha(1).setDuration(500);
						darkBackgroundView.animate().alpha(1).setDuration(500);
						contract.indicator.animate().alpha(0).setDuration(500);
					}
				}
				else if(buttonsShown)
				{
					// Leaving the last page reverses the three 500 ms fades.
					getStartedView.animate().alpha(0).setDuration(500);
					darkBackgroundView.animate().alpha(0).setDuration(500);
					contract.indicator.animate().alpha(1).setDuration(500);
					buttonsShown = false;
				}
			}

			@Override
			public final void onPageScrollStateChanged(int state){}
		});

		return tutorialView;
	}
}
