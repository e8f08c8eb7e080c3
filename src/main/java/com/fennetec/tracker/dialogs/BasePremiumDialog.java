/*
 * Base for the premium upsell dialogs. It inflates a shared frame, places the subclass layout
 * inside it, binds views, and then lets the subclass fill its content; onStart sizes the window.
 * Three click handlers (purchase, cancel, restore) each report an analytics event through the
 * application object and then dismiss the dialog. Purchase and restore work only when the host is
 * MainActivity, whose IAPManager or a PremiumPurchaseQueryTask carries out the billing step.
 */
package com.fennetec.tracker.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.StartCheckoutEvent;
import com.fennetec.tracker.MApplication;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;
import com.fennetec.tracker.activities.PremiumPurchaseQueryTask;
import com.fennetec.tracker.managers.tools.IAPManager;

import java.math.BigDecimal;
import java.util.Currency;

import unnamed.AppPreferences;
import unnamed.NetworkUtils;

public abstract class BasePremiumDialog extends DialogFragment {

    /**
     * Layout resource that onCreateView inflates into the content frame.
     */
    protected abstract int getLayoutId();

    /**
     * Runs at the end of onCreateView, after binding, so subclass fields from both layouts are
     * already set.
     */
    protected abstract void setupContent();

    protected FrameLayout contentFrame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_premium_dialog, null);

        contentFrame = (FrameLayout)view.findViewById(R.id.base_premium_dialog_content_frame_layout);
        // The subclass layout must be added to the frame before the bind below; otherwise its
        // annotated views could not be found.
        View childFrame = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        contentFrame.addView(childFrame);
        ButterKnife.bind(this, view);

        Dialog dialog = getDialog();
        // A window feature must be requested before the dialog gets its content view, so it is
        // requested here, before the view this method returns is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        setupContent();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Width is the screen width minus margin_large on each side (the shift doubles it).
            // For example, a 1080 px screen with a 48 px margin gives 1080 - 96 = 984 px; the
            // height wraps the content.
            int displayMaxWidth = NetworkUtils.getScreenSize(getActivity()).x - (getResources().getDimensionPixelSize(R.dimen.margin_large) << 1);

            window.setLayout(displayMaxWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick
    protected void purchaseClick() {
        Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                // On API 17 and later, a destroyed activity makes the method return at once, so no
                // purchase is started, nothing is tracked and the dialog is not dismissed.
                if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) activity;
                IAPManager iapManager = mainActivity.iapManager;
                IAPManager.PurchaseItem purchaseItem = IAPManager.PurchaseItem.PURCHASE_PREMIUM;
                // The purchase flow for the premium SKU starts only for users who are not yet
                // premium. The checkout event is logged with a fixed price of 19.99 in US dollars
                // and the stored user id.
                if (!iapManager.isPremium()) {
                    iapManager.billingHelper.purchase(mainActivity, purchaseItem.getSKU());

                    // Track checkout start
                    Answers.getInstance().logStartCheckout(new StartCheckoutEvent()
                            .putTotalPrice(BigDecimal.valueOf(19.99))
                            .putCurrency(Currency.getInstance("USD"))
                            .putCustomAttribute("User id", Integer.valueOf(AppPreferences.getUserId())));
                }
            }

            // Track purchase button click
            MApplication mApplication = (MApplication) activity.getApplicationContext();
            // The click is tracked for any attached host, MainActivity or not, and whether or not
            // the user is already premium.
            mApplication.trackEvent(getString(R.string.analytics_event_premium_buy_type),
                    getString(R.string.analytics_event_premium_buy));
        }

        // Runs even when getActivity() is null, so the dialog closes without tracking.
        dismiss();
    }

    @OnClick
    protected void cancelClick() {
        Activity activity = getActivity();
        if (activity != null) {
            // Track cancel button click
            MApplication mApplication = (MApplication) activity.getApplicationContext();
            mApplication.trackEvent(getString(R.string.analytics_event_premium_cancel_type),
                    getString(R.string.analytics_event_premium_cancel));
        }

        dismiss();
    }

    @OnClick
    protected void restorePurchaseClick() {
        Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof MainActivity) {
                if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                    return;
                }
                MainActivity mainActivity = (MainActivity) activity;
                // The restore query runs as an async task owned by MainActivity. The dialog
                // dismisses right after starting it and does not wait for the result.
                PremiumPurchaseQueryTask purchaseQueryAsyncTask = new PremiumPurchaseQueryTask(mainActivity);
                purchaseQueryAsyncTask.execute();
            }

            // Track restore purchase button click
            MApplication mApplication = (MApplication) activity.getApplicationContext();
            mApplication.trackEvent(getString(R.string.analytics_event_premium_restore_type),
                    getString(R.string.analytics_event_premium_restore));
        }

        dismiss();
    }
}
