/*
 * Keeps two pieces of state, the fetched subscription details and the set of owned ids, and
 * rebuilds the published list from both whenever either changes. Once setup succeeds, the details
 * query and the purchases query may answer in either order, so each one publishes on its own.
 * Until details arrive, a publish emits an empty list.
 */
package com.Lantavel.ArabicKeyboard.billing.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.Lantavel.ArabicKeyboard.billing.model.ProductItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * Connects to the billing library, lists the two subscriptions with whether each is owned, and
 * launches purchases. The billing library calls back on the main thread.
 */
class BillingViewModel(application: Application) : AndroidViewModel(application),
    BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Receives a fresh list on every publish; a screen that observes it may first see an empty
     * list if purchases answer before details.
     */
    val subSkuDetailsListLiveData = MutableLiveData<List<ProductItem>>()

    private var skuDetailsList: List<SkuDetails> = emptyList()
    /**
     * Only ids from purchases in the PURCHASED state; a pending purchase therefore still shows its
     * plan as purchasable.
     */
    private var ownedSkus: Set<String> = emptySet()

    private val billingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    /**
     * Runs after billingClient is built, because Kotlin initializers run in declaration order;
     * moving this block above that property would use the client before assignment.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On failed setup neither query runs and the live data is never set.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(SUBSCRIPTION_SKUS)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                skuDetailsList = details
                publish()
            }
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                ownedSkus = purchasedSkus(purchases)
                publish()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        if (purchases != null) {
            // New purchases are added to the owned set rather than replacing it; for example,
            // owned {monthly_sub} plus a new yearly_sub gives {monthly_sub, yearly_sub}.
            ownedSkus = ownedSkus + purchasedSkus(purchases)
            publish()
        }
    }

    /**
     * Searches the last published list, so it returns null before the first publish or for any id
     * other than the two queried.
     */
    fun getBySkuId(sku: String): ProductItem? {
        return subSkuDetailsListLiveData.value?.find { it.sku == sku }
    }

    fun makePurchase(activity: Activity, item: ProductItem) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(item.skuDetails).build()
        billingClient.launchBillingFlow(activity, params)
    }

    override fun onCleared() {
        // Closes the billing connection once the view model's owner is gone for good.
        billingClient.endConnection()
    }

    private fun purchasedSkus(purchases: List<Purchase>): Set<String> {
        return purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .flatMap { it.skus }
            .toSet()
    }

    private fun publish() {
        // canPurchase is false exactly when the id is owned; for example, owned {yearly_sub}
        // publishes monthly_sub as true and yearly_sub as false.
        subSkuDetailsListLiveData.value = skuDetailsList.map {
            ProductItem(it.sku, it.title, it.price, it.sku !in ownedSkus, it)
        }
    }

    companion object {
        private val SUBSCRIPTION_SKUS = listOf("monthly_sub", "yearly_sub")
    }
}
