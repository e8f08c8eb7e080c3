/*
 * Runs a six-second countdown and then sends a help alert with the current coordinates. If the
 * network is up at start, the fragment follows location updates and asks for the last known
 * location while the timer runs. Both callbacks receive this fragment, and its public location
 * fields are what the timer's end reads. When the timer ends both streams stop and a coordinate
 * pair is chosen. With network, the pair is geocoded and passed through HelpAlertRequest to
 * HelpAlertResponseHandler; without it, the UI is refreshed and the screen closes. Cancelling, or
 * an error passed to hideLoadingAndHandleError, also closes it.
 */
package com.fennetec.tracker.fragments.main.help;

import android.location.Location;
import android.os.CountDownTimer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fennetec.tracker.R;
import com.fennetec.tracker.enums.ToolBarType;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import unnamed.BaseMainFragment;
import unnamed.ErrorHandler;
import unnamed.HelpAlertRequest;
import unnamed.HelpAlertResponseHandler;
import unnamed.LastLocationCallback;
import unnamed.LocationTracker;
import unnamed.NetworkUtils;
import rx.Subscription;
import unnamed.TrackLocationCallback;

public class MainHelpAlertFragment extends BaseMainFragment {
    @BindView(R.id.main_help_alert_pulsator_layout)
    PulsatorLayout plPulsator;
    @BindView(R.id.main_help_alert_counter_text_view)
    TextView tvCounter;
    /**
     * These stay 0 if neither location arrives before the timer ends.
     */
    public double latitude = 0;
    public double longitude = 0;
    public String address = "";
    /**
     * onFinish prefers the live fix in location and falls back to lastLocation for each
     * coordinate.
     */
    public Location location;
    public Location lastLocation;
    private CountDownTimer countDownTimer;
    public Subscription locationSubscription;
    private LocationTracker locationService;
    private Subscription firstSubscription;
    private Subscription alertSubscription;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_help_alert;
    }

    @Override
    protected final void initViews() {
        // Without network at start, no location stream is started.
        if (NetworkUtils.isNetworkAvailable(getApp())) {
            locationService = repositoryProvider.getLocationTracker();
            // Errors on both streams are ignored, and the timer still ends and sends whatever
            // coordinates are set.
            firstSubscription = locationService.getLocationUpdates().subscribe(new TrackLocationCallback(this), new ErrorHandler() {
                @Override
                public void onError(Throwable e) {
                    // Do nothing
                }
            });
            locationSubscription = locationService.getLastKnownLocation().subscribe(new LastLocationCallback(this), new ErrorHandler() {
                @Override
                public void onError(Throwable e) {
                    // Do nothing
                }
            });
        }
        plPulsator.start();
        // Runs 6000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds to millisUntilFinished before the division, so 4980 ms shows 4.
                tvCounter.setText(String.valueOf((int) millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The streams stop first so that no later fix changes the coordinates being sent.
                if (firstSubscription != null) {
                    firstSubscription.unsubscribe();
                    firstSubscription = null;
                }
                if (locationSubscription != null) {
                    locationSubscription.unsubscribe();
                    locationSubscription = null;
                }
                if (location == null) {
                    if (lastLocation != null) {
                        latitude = lastLocation.getLatitude();
                    }
                } else {
                    latitude = location.getLatitude();
                }
                if (location == null) {
                    if (lastLocation != null) {
                        longitude = lastLocation.getLongitude();
                    }
                } else {
                    longitude = location.getLongitude();
                }
                // The network is checked again because it may have dropped during the countdown.
                if (!NetworkUtils.isNetworkAvailable(getApp())) {
                    getBaseActivity().notifyUiRefresh();
                    close();
                } else {
                    showLoading();
                    // Drops any earlier alert request before registering the new one with the base
                    // fragment's subscriptions.
                    removeSubscription(alertSubscription);
                    alertSubscription = repositoryProvider.getLocationTracker().geocode(latitude, longitude)
                            .flatMap(new HelpAlertRequest(MainHelpAlertFragment.this))
                            .subscribe(new HelpAlertResponseHandler(MainHelpAlertFragment.this), loadingErrorHandler);
                    addSubscription(alertSubscription);
                }
            }
        }.start();

    }

    /**
     * Base handling runs first, then the alert screen closes.
     */
    @Override
    public final void hideLoadingAndHandleError(Throwable throwable) {
        super.hideLoadingAndHandleError(throwable);
        close();
    }

    /**
     * Cancelling the timer stops onFinish from sending an alert after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (firstSubscription != null) {
            firstSubscription.unsubscribe();
            firstSubscription = null;
        }
        if (locationSubscription != null) {
            locationSubscription.unsubscribe();
            locationSubscription = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected final int getTitleResId() {
        return R.string.analytics_help_alert;
    }

    @OnClick(R.id.main_help_alert_cancel_text_view)
    protected void cancelClick() {
        close();
    }

    @Override
    protected final void setupViews() {
        toolBarHelper.toolBarType = ToolBarType.BACK_EMPTY;
        toolBarHelper.setTitle(R.string.title_help_alert);
        toolBarHelper.setBackClickListener(backClickListener);
    }
}
