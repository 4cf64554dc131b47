package com.Lantavel.ArabicKeyboard.billing.model

import com.android.billingclient.api.SkuDetails

/**
 * A subscription as the premium screen shows it; canPurchase is false when the user owns it.
 */
data class ProductItem(
    val sku: String,
    val title: String,
    val price: String,
    val canPurchase: Boolean,
    val skuDetails: SkuDetails
)
