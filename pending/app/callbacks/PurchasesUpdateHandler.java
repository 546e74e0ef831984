/*
 * Billing library purchases-updated listener; its callback ignores the BillingResult and the
 * purchase list and has no effect.
 */
package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesUpdateHandler implements com.android.billingclient.api.PurchasesUpdatedListener {
	@Override
	public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
	}
}
