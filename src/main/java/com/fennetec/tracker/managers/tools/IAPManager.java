/*
 * Wraps Google Play in-app billing for MainActivity. The constructor builds a BillingProcessor
 * from a string resource decoded by getBillingKey, and reports failure to the listener at once if
 * the billing service is absent. Once billing initialises, checking is set and a
 * PremiumPurchaseChecker runs on a new thread. A finished purchase goes to the listener with its
 * token, while isPremium and getPrice read the processor's state for a PurchaseItem's SKU.
 */
package com.fennetec.tracker.managers.tools;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.fennetec.tracker.R;
import com.fennetec.tracker.activities.MainActivity;

import unnamed.PremiumPurchaseChecker;
import unnamed.SecurityUtils;
import unnamed.PurchaseListener;

/**
 * Connects the BillingProcessor to MainActivity and reports purchase outcomes to purchaseListener.
 */
public final class IAPManager implements BillingProcessor.IBillingHandler
{
	public PurchaseListener purchaseListener;
	public BillingProcessor billingHelper;
	private MainActivity activity;
	/** Set while the start-up purchase check runs. */
	public volatile boolean checking;

	public IAPManager(MainActivity activity_, PurchaseListener purchaseListener_)
	{
		this.activity = activity_;
		this.purchaseListener = purchaseListener_;
		// activity must be assigned first, because getBillingKey reads its string resource;
		// passing this makes the callbacks below fire from the processor.
		billingHelper = new BillingProcessor(activity.getMApp(), getBillingKey(), this);

		// The processor is still built when the service is absent; the listener just gets an empty
		// product id, no success and a null token.
		if (checkServiceUnavailable())
		{
			purchaseListener_.onPurchaseResult("", false, null, false);
		}
	}

	@Override
	public void onProductPurchased(String productId, TransactionDetails details)
	{
		// details.purchaseInfo must be non-null here, or reading its token throws
		// NullPointerException.
		if (purchaseListener != null)
			purchaseListener.onPurchaseResult(productId, true,
					details.purchaseInfo.purchaseData.purchaseToken, true);

		// Debug text; it is not logged
		new StringBuilder("details = ").append(details.toString());
		new StringBuilder("details.orderId = ").append(details.orderId);
		new StringBuilder("details.productId = ").append(details.productId);
		new StringBuilder("details.purchaseToken = ").append(details.purchaseToken);
		new StringBuilder("details.describeContents = ").append(details.describeContents());
		new StringBuilder("details.purchaseInfo.getFullAddress() = ").append(details.purchaseInfo.toString());
		new StringBuilder("details.purchaseTime = ").append(details.purchaseTime);
	}

	@Override
	public void onBillingInitialized()
	{
		// Set before the thread starts, so isBusy is true as soon as the check launches; volatile
		// makes writes from other threads visible.
		checking = true;
		new Thread(new PremiumPurchaseChecker(this)).start();
	}

	@Override
	public void onPurchaseHistoryRestored()
	{
	}

	@Override
	public void onBillingError(int errorCode, Throwable error)
	{
	}

	public String getPrice(PurchaseItem item)
	{
		TransactionDetails details = billingHelper.getPurchaseTransactionDetails(item.getSKU());

		// Yields the purchase token of the SKU's stored transaction, or null when billing holds
		// none for it.
		return details == null ? null : details.purchaseInfo.purchaseData.purchaseToken;
	}

	/**
	 * True while the start-up check is asking billing for the owned purchases.
	 */
	public boolean isBusy()
	{
		return checking;
	}

	/**
	 * True when billing holds the premium product.
	 */
	public boolean isPremium()
	{
		return billingHelper.isPurchased(PurchaseItem.PURCHASE_PREMIUM.getSKU());
	}

	private String getBillingKey()
	{
		String key = "";

		// Any exception from reading or decrypting the resource is dropped, and the empty key is
		// returned.
		try
		{
			String secretData = activity.getString(R.string.skuter);
			key = SecurityUtils.decrypt(secretData, "nyRqRXZTNIFiQ1b2nc9LOZ9UREU+eGPdUdpfLO1CZI2=");
		}
		catch (Exception e) { }

		return key;
	}

	public boolean checkServiceUnavailable()
	{
		boolean result = false;

		if (!BillingProcessor.isIabServiceAvailable(activity.getMApp()))
		{
			activity.showSnackbarMessage("IAS Service not isAvailable");
			result = true;
		}

		return result;
	}

	public enum PurchaseItem
	{
		PURCHASE_PREMIUM, TEST_PURCHASED, TEST_CANCELED, TEST_REFUNDED, TEST_UNAVAILABLE;

		/**
		 * The android.test ids are Google Play's reserved static test products; default cannot be
		 * reached while every constant has a case.
		 */
		public String getSKU()
		{
			String result;
			switch (this)
			{
				case PURCHASE_PREMIUM:
					result = "premium_purchase";
					break;
				case TEST_PURCHASED:
					result = "android.test.purchased";
					break;
				case TEST_CANCELED:
					result = "android.test.canceled";
					break;
				case TEST_REFUNDED:
					result = "android.test.refunded";
					break;
				case TEST_UNAVAILABLE:
					result = "android.test.item_unavailable";
					break;
				default:
					result = "";
			}
			return result;
		}
	}
}
