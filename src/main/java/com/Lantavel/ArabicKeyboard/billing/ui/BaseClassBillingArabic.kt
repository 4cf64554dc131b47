package com.Lantavel.ArabicKeyboard.billing.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.Lantavel.ArabicKeyboard.billing.viewmodel.BillingViewModel

/**
 * Base of the screens that sell subscriptions: gives them the billing view model.
 */
abstract class BaseClassBillingArabic : AppCompatActivity() {
    lateinit var billingViewModel: BillingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
    }
}
