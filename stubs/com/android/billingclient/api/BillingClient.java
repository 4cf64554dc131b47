// Stand-in for the Google Play Billing Library's BillingClient (the SkuDetails API). It answers
// unpaid: it lists the subscriptions asked for from CATALOGUE below, owns nothing, and a purchase
// flow does not go through (the purchases listener gets USER_CANCELED). Answers come on the main
// thread. Only a test may make it paid, by adding product ids to testOwnedSkus; no app code does:
// those ids are then reported owned, and their purchase flow goes through.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingClient {
    /** Product id -> {title, price}: the subscriptions this stand-in sells. */
    private static final Map<String, String[]> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("monthly_sub", new String[]{"Monthly Premium", "$3.99"});
        CATALOGUE.put("yearly_sub", new String[]{"Yearly Premium", "$19.99"});
    }

    /** Test hook: product ids reported as bought. Written only by test code. */
    public static final Set<String> testOwnedSkus = new HashSet<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        if (SkuType.SUBS.equals(params.getSkuType())) {
            for (String sku : params.getSkusList()) {
                String[] entry = CATALOGUE.get(sku);
                if (entry != null) {
                    found.add(new SkuDetails(sku, entry[0], entry[1]));
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(ok(), found));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (SkuType.SUBS.equals(skuType)) {
            for (String sku : testOwnedSkus) {
                owned.add(new Purchase(sku, Purchase.PurchaseState.PURCHASED));
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        if (testOwnedSkus.contains(sku)) {
            List<Purchase> bought = new ArrayList<>();
            bought.add(new Purchase(sku, Purchase.PurchaseState.PURCHASED));
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(ok(), bought));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED), null));
        }
        return ok();
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }
}
