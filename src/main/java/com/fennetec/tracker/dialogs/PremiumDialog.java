/*
 * Premium dialog with a swiping pager of three feature pages, a page indicator, and a background
 * gradient that blends between page colors while the user swipes. setupContent configures the
 * window, adapter, indicator and listeners, then jumps to the starting page and may start auto
 * scroll. The handler, auto-scroll runnable, touch listener and drop animation task share this
 * dialog through the public fields.
 */
package com.fennetec.tracker.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.DialogPremiumType;
import com.fennetec.tracker.views.ViewPagerSlideDuration;
import com.rd.PageIndicatorView;

import java.lang.ref.WeakReference;

import unnamed.GammaArgbEvaluator;
import unnamed.NetworkUtils;
import unnamed.PremiumAutoScrollTask;
import unnamed.PremiumDropAnimationTask;
import unnamed.PremiumPagerAdapter;
import unnamed.PremiumTouchListener;

public class PremiumDialog extends BasePremiumDialog {

    @BindView(R.id.dialog_premium_view_pager)
    public ViewPagerSlideDuration viewPager;

    @BindView(R.id.dialog_premium_page_indicator_view)
    public PageIndicatorView pageIndicatorView;

    @BindView(R.id.dialog_premium_view_pager_linear_layout)
    LinearLayout llViewPager;

    /**
     * Pager position, not an indicator index; position % 3 gives the indicator slot and the color
     * pair.
     */
    public int currentPage;

    private GradientDrawable backgroundGradient;

    /**
     * Blends two ARGB colors by a fraction; onPageScrolled uses it with the scroll offset.
     */
    private GammaArgbEvaluator colorEvaluator = GammaArgbEvaluator.getInstance();

    private PremiumPagerAdapter pagerAdapter;

    /**
     * Starts empty and is filled on the first scroll callback, so the pager does not keep the
     * activity alive.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    public Handler handler = new Handler();

    /**
     * Posted on handler by startAutoScroll; the task receives this dialog so it can work with the
     * pager state.
     */
    public Runnable autoScrollRunnable = new PremiumAutoScrollTask(this);

    /**
     * Default true for newInstance(); newInstanceForPage turns it off through the arguments.
     */
    public boolean autoScrollEnabled = true;

    /**
     * Stores the page value and turns off auto scroll in the arguments. A page value of -1 makes
     * setupContent keep its default start page.
     */
    public static PremiumDialog newInstanceForPage(DialogPremiumType page) {
        PremiumDialog premiumDialog = new PremiumDialog();

        Bundle args = new Bundle();
        args.putInt("selectPage", page.getValue());
        args.putBoolean("isAutoScroll", false);
        premiumDialog.setArguments(args);

        return premiumDialog;
    }

    /**
     * With no arguments, setupContent keeps the default start page and auto scroll enabled.
     */
    public static PremiumDialog newInstance() {
        return new PremiumDialog();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_premium;
    }

    /**
     * Runs from the base onCreateView after binding, so viewPager, pageIndicatorView and
     * llViewPager are already set. The base onStart later applies the same window width again.
     */
    @Override
    protected final void setupContent() {
        // Window
        Window window = getDialog().getWindow();
        if (window != null) {
            // Set background transparent
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Set width
            int displayMaxWidth = NetworkUtils.getScreenSize(getActivity()).x - (getResources().getDimensionPixelSize(R.dimen.margin_large) << 1);
            window.setLayout(displayMaxWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        // Setup background for viewpager
        backgroundGradient = (GradientDrawable) llViewPager.getBackground();
        if (Build.VERSION.SDK_INT >= 16) {
            llViewPager.setBackground(backgroundGradient);
        }

        // Create pager adapter
        pagerAdapter = new PremiumPagerAdapter(getChildFragmentManager());

        // Setup page indicator view
        pageIndicatorView.setCount(3);
        pageIndicatorView.setSelectedColor(NetworkUtils.getColor(R.color.dialogPremiumIndicatorSelected, getActivity()));
        pageIndicatorView.setUnselectedColor(NetworkUtils.getColor(R.color.dialogPremiumIndicatorUnselected, getActivity()));

        // The task receives this dialog and is posted 10 ms later on the indicator view.
        pageIndicatorView.postDelayed(new PremiumDropAnimationTask(this), 10l);

        // Setup view pager adapter
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Integer colorBottom;
                Integer colorUp;
                Integer colorBottomFinal;
                Integer colorUpFinal;

                // Cache weak reference
                Activity activity = activityRef.get();
                if (activity == null) {
                    activity = getActivity();
                    activityRef = new WeakReference<>(activity);
                }
                if (activity == null) {
                    return;
                }

                colorBottomFinal = 0;
                colorUpFinal = 0;
                colorBottom = 0;
                colorUp = 0;

                // The slot picks the current page's colors and the next page's colors. For
                // example, position 4 with offset 0.5 gives slot 1, so the top color is halfway
                // between the video and ads start colors and the bottom color halfway between
                // their end colors.
                switch (position % 3) {
                    case 0: {

                        colorBottom = NetworkUtils.getColor(R.color.dialogPremiumBackgroundLocationStart, activity);
                        colorUp = NetworkUtils.getColor(R.color.dialogPremiumBackgroundVideoStart, activity);

                        colorBottomFinal = NetworkUtils.getColor(R.color.dialogPremiumBackgroundLocationEnd, activity);
                        colorUpFinal = NetworkUtils.getColor(R.color.dialogPremiumBackgroundVideoEnd, activity);
                    }
                    break;
                    case 1: {
                        colorBottom = NetworkUtils.getColor(R.color.dialogPremiumBackgroundVideoStart, activity);
                        colorUp = NetworkUtils.getColor(R.color.dialogPremiumBackgroundAdsStart, activity);

                        colorBottomFinal = NetworkUtils.getColor(R.color.dialogPremiumBackgroundVideoEnd, activity);
                        colorUpFinal = NetworkUtils.getColor(R.color.dialogPremiumBackgroundAdsEnd, activity);
                    }
                    break;
                    case 2: {
                        colorBottom = NetworkUtils.getColor(R.color.dialogPremiumBackgroundAdsStart, activity);
                        colorUp = NetworkUtils.getColor(R.color.dialogPremiumBackgroundLocationStart, activity);

                        colorBottomFinal = NetworkUtils.getColor(R.color.dialogPremiumBackgroundAdsEnd, activity);
                        colorUpFinal = NetworkUtils.getColor(R.color.dialogPremiumBackgroundLocationEnd, activity);
                    }
                    break;
                }

                // Offset 0 gives the current page colors, and values close to 1 approach the next
                // page's colors.
                int color1 = (int) colorEvaluator.evaluate(positionOffset, colorBottom, colorUp);
                int color2 = (int) colorEvaluator.evaluate(positionOffset, colorBottomFinal, colorUpFinal);

                // GradientDrawable.setColors exists from API 16, so older devices keep a static
                // gradient.
                if (Build.VERSION.SDK_INT >= 16) {
                    backgroundGradient.setColors(new int[]{color1, color2});
                }
            }

            @Override
            public final void onPageSelected(int position) {
                currentPage = position;
                // The factor is set again on every page change, so a different value set elsewhere
                // during a swipe is replaced.
                viewPager.setScrollDurationFactor(3.0d);
                // Reduces the large pager position to an indicator index 0 to 2.
                pageIndicatorView.setSelection(position % 3);
            }

            @Override
            public final void onPageScrollStateChanged(int state) {

            }
        });

        // Set touch listener
        viewPager.setOnTouchListener(new PremiumTouchListener(this));

        // Set duration to shift
        viewPager.setScrollDurationFactor(3.0d);

        // Start from the middle page
        currentPage = 1073741823;

        // Support show specific page
        Bundle bundle = getArguments();
        if (bundle != null) {
            // newInstanceForPage always stores both keys. A bundle without them reads 0 for the
            // page and false for auto scroll.
            int selectPage = bundle.getInt("selectPage");
            currentPage = selectPage == -1 ? currentPage : selectPage;
            autoScrollEnabled = bundle.getBoolean("isAutoScroll");
        }

        // Go to the selected page
        viewPager.setCurrentItem(currentPage);

        // Starts only one delayed run. Any repeat has to come from the posted task or the touch
        // listener.
        if (autoScrollEnabled) {
            startAutoScroll();
        }
    }

    /**
     * Posts the auto-scroll task to run once after 3000 ms on this dialog's handler.
     */
    public final void startAutoScroll() {
        handler.postDelayed(autoScrollRunnable, 3000l);
    }
}
