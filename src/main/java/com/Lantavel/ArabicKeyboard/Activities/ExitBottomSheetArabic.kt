/*
 * Shows a full-screen bottom sheet over the given activity, and its exit area closes every
 * activity in that activity's task affinity. onCreate sets up the window and layout first, then
 * attaches the listeners, because the click handler reads binding, which initDialog assigns.
 */
package com.Lantavel.ArabicKeyboard.Activities

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.Lantavel.ArabicKeyboard.databinding.ExitDialogNewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExitBottomSheetArabic(val activity: Activity) : BottomSheetDialog(activity) {
    lateinit var binding: ExitDialogNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog()
        setOnDismissListener(getDismissListener())
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.layoutExit.setOnClickListener {
            // finishAffinity closes this activity and every activity below it in the same task
            // that shares its affinity.
            activity.finishAffinity()
        }
    }

    private fun initDialog() {
        this.binding = ExitDialogNewBinding.inflate(layoutInflater)
        // A window feature has to be requested before setContentView, or Android throws, so this
        // stays ahead of the content call.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        // MATCH_PARENT in both directions makes the window fill the screen, and the transparent
        // background keeps the default frame from showing.
        window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    private fun getDismissListener(): DialogInterface.OnDismissListener {
        return DialogInterface.OnDismissListener { }
    }

}
