// Stand-in for the Google Play Billing Library's Purchase: the bought product ids and the state.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

public final class Purchase {
    private final ArrayList<String> skus;
    private final int purchaseState;

    Purchase(String sku, int purchaseState) {
        this.skus = new ArrayList<>(Collections.singletonList(sku));
        this.purchaseState = purchaseState;
    }

    public ArrayList<String> getSkus() {
        return skus;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
