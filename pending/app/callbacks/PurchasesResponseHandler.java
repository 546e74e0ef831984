/*
 * Billing library purchases-query listener; its callback leaves both the BillingResult and the
 * purchase list unread and does nothing.
 */
package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesResponseHandler implements com.android.billingclient.api.PurchasesResponseListener {
	@Override
	public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
	}
}
