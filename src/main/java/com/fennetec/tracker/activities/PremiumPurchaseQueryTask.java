/*
 * A background task that checks whether premium is already owned. It shows progress, waits one
 * second, and then asks the activity's IAPManager about the premium SKU. On the UI thread, a found
 * token goes to showMessage as a subscription update, and a missing one shows a not-bought
 * snackbar.
 */
package com.fennetec.tracker.activities;

import android.os.AsyncTask;

import com.anjlab.android.iab.v3.SkuDetails;
import com.fennetec.tracker.R;
import com.fennetec.tracker.managers.tools.IAPManager;

public final class PremiumPurchaseQueryTask extends AsyncTask<Void, Void, String> {

  final MainActivity activity;

  public PremiumPurchaseQueryTask(MainActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected final String doInBackground(Void... params) {
    return this.queryPremiumPurchase();
  }

  @Override
  protected final void onPostExecute(String token) {
    if (token != null) {
      activity.showMessage(IAPManager.PurchaseItem.PURCHASE_PREMIUM.getSKU(), true, token, false, true);
    }
    activity.hideProgress();
    if (token == null) {
      activity.showSnackbarById(R.string.have_not_bought_premium);
    }
  }

  @Override
  protected final void onPreExecute() {
    activity.showProgress();
  }

  /**
   * This returns null when billing is missing, busy, uninitialised or has no listing for the SKU,
   * or when the SKU isn't purchased. An interrupted sleep is ignored.
   */
  private String queryPremiumPurchase() {
    boolean purchased = false;
    try {
      Thread.sleep(1000);
    } catch (InterruptedException e) {
    }

    IAPManager manager = activity.iapManager;
    IAPManager.PurchaseItem item = IAPManager.PurchaseItem.PURCHASE_PREMIUM;
    if (manager.billingHelper != null && !manager.isBusy() && manager.billingHelper.isInitialized()) {
      SkuDetails details = manager.billingHelper.getPurchaseListingDetails(item.getSKU());
      if (details != null) {
        purchased = manager.billingHelper.isPurchased(details.productId);
      }
    }

    String purchaseToken = null;
    if (purchased) {
      purchaseToken = activity.iapManager.getPrice(IAPManager.PurchaseItem.PURCHASE_PREMIUM);
    }

    return purchaseToken;
  }
}
