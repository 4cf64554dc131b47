/*
 * Shows the monthly and yearly subscription offers and starts a purchase through the inherited
 * billingViewModel for whichever toggle is selected. An observer on the SKU details list replaces
 * the price labels with store prices. When either SKU reports it cannot be purchased, the observer
 * stores KEY_IS_PURCHASED, clears the task and opens HomeActivityArabic. The back and cancel
 * actions also lead to the home screen, and two links open external pages.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.billing.ui.BaseClassBillingArabic
import com.Lantavel.ArabicKeyboard.billing.utils.SharedPreferenceData
import com.Lantavel.ArabicKeyboard.databinding.ActivityPremiumBinding

class PremiumActivityArabic : BaseClassBillingArabic() {
    lateinit var binding: ActivityPremiumBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.priceTextSubsMonthly.text = "$3.99/M"
        setUpViews()
        // The binding must be assigned before the observer is registered, because the observer
        // writes into binding views.
        setupObserver()
    }
    private fun setUpViews() {

        binding.textView4.setOnClickListener {
            privacyPolicy()
        }
        binding.howToSubscribe.setOnClickListener {
            howToSubScribe()
        }
        binding.cancelSubs.setOnClickListener {
            onBackPressed()
        }
        // Checking one toggle unchecks the other, which fires the other listener with isChecked
        // false, and that call is ignored. So at most one plan stays selected, and the button
        // label follows the last choice.
        binding.radialMonthly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
                binding.letStartBtn.startAnimation(animation)
                binding.radialYearly.isChecked = false
                binding.letStartBtn.text = "Start Free Trial"
                Log.d("kjxzcbhvhvadfs", "monthly: ")
            }
        }
        binding.radialYearly.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.shake)
                binding.letStartBtn.startAnimation(animation)
                binding.radialMonthly.isChecked = false
                binding.letStartBtn.text = "Upgrade Now"
                Log.d("kjxzcbhvhvadfs", "yearly: ")
            }
        }

        // Any state other than monthly checked, including neither toggle checked, buys yearly_sub.
        // If getBySkuId returns null because the details have not loaded, the tap does nothing.
        binding.letStartBtn.setOnClickListener {
            if (binding.radialMonthly.isChecked) {
                Log.d("TAG", "monthly click: ${billingViewModel.getBySkuId("monthly_sub")}")
                val bySkuId = billingViewModel.getBySkuId("monthly_sub")
                if (bySkuId != null) {
                    billingViewModel.makePurchase(this, bySkuId)
                }
            } else {
                Log.d("kjxzcbhvhvadfs", "yearly click: ")
                val bySkuId = billingViewModel.getBySkuId("yearly_sub")
                if (bySkuId != null) {
                    billingViewModel.makePurchase(this, bySkuId)
                }
            }

        }

    }
    private fun setupObserver() {

        // Each emission of the list re-runs both SKU checks, so prices refresh, and an owned SKU
        // redirects as soon as its details arrive.
        billingViewModel.subSkuDetailsListLiveData.observe(this){
            it.forEach {
                Log.d("Subscription_Event", it.title.toString())
                if (it.sku == "monthly_sub") {
                    binding.priceTextSubsMonthly.text = " ${it.price} /M"
                    // Not purchasable means the subscription is already owned
                    if (!it.canPurchase) {
                        SharedPreferenceData.putBoolean(this, "KEY_IS_PURCHASED", true)
                        Toast.makeText(this, "SuccessFully Purchased", Toast.LENGTH_SHORT).show()
                        // The flag is saved before finishAffinity clears this task's activities,
                        // and then a fresh home screen is started.
                        finishAffinity()
                        startActivity(Intent(this, HomeActivityArabic::class.java))
                    }
                }
                if (it.sku == "yearly_sub") {
                    binding.priceTextSubsYearly.text = "${it.price} /Y"
                    if (!it.canPurchase) {
                        SharedPreferenceData.putBoolean(this, "KEY_IS_PURCHASED", true)
                        Toast.makeText(this, "SuccessFully Purchased", Toast.LENGTH_SHORT).show()
                        finishAffinity()
                        startActivity(Intent(this, HomeActivityArabic::class.java))
                    }
                }

            }
        }
    }
    /**
     * Back always opens HomeActivityArabic instead of returning to the previous screen, and the
     * cancel button routes here too.
     */
    override fun onBackPressed() {
        startActivity(Intent(this,HomeActivityArabic::class.java))
        finish()
    }
    companion object {
        var fromTheme: Boolean = false
        var fromSpeakTranslate = false
    }

    private fun privacyPolicy() {

        val url =
            getString(R.string.privacy_policy_link)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // If no app can handle ACTION_VIEW for the link, startActivity throws, and the exception
        // is only printed, so the tap has no visible effect.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * This follows the same open-or-log pattern as privacyPolicy, using the howtounsubscribelink
     * string.
     */
    fun howToSubScribe(){
        val url =
            getString(R.string.howtounsubscribelink)

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
