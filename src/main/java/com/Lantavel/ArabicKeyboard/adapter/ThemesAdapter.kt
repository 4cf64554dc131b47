/*
 * Lists keyboard theme previews from a fixed array, with native-ad slots marked by an image id of
 * 0. getItemViewType maps each slot to type 0 (ad) or 1 (theme), and both onCreateViewHolder and
 * onBindViewHolder branch on that type. The chosen theme's adapter position is kept in the "Theme"
 * preferences under "position". Tapping a theme writes its position and refreshes every row so the
 * tick moves. getNativeAd stores a loaded ad and rebinds the list, but only the ad slot at
 * position 2 renders it.
 */
package com.Lantavel.ArabicKeyboard.adapter

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.Lantavel.ArabicKeyboard.Model.ThemesModelClass
import com.Lantavel.ArabicKeyboard.R
import com.Lantavel.ArabicKeyboard.Util.isInternetOn
import com.Lantavel.ArabicKeyboard.Util.isSubscribed
import com.Lantavel.ArabicKeyboard.databinding.ItemThemeBinding
import com.Lantavel.ArabicKeyboard.newAds.Native.populateBigNativeAdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar

class ThemesAdapter(
    val context: Context,
    val shouldShowAd: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until getNativeAd is called; until then the ad slot shows a shimmer placeholder
     * or collapses.
     */
    var nativeAd: NativeAd? = null

    /**
     * notifyDataSetChanged rebinds every row, so the ad slot can swap its placeholder for the ad.
     */
    fun getNativeAd(ad: NativeAd) {
        this.nativeAd = ad
        notifyDataSetChanged()
    }


    /**
     * One editor is shared by all theme rows and written only when a different theme is tapped.
     */
    val editor: SharedPreferences.Editor =
        context.getSharedPreferences("Theme", Context.MODE_PRIVATE).edit()

    // An image id of 0 marks an ad slot
    val themes = arrayOf(
        ThemesModelClass(R.drawable.th1bgnew),
        ThemesModelClass(R.drawable.th2bgnew),
        ThemesModelClass(0),
        ThemesModelClass(R.drawable.th3bgnew),
        ThemesModelClass(R.drawable.th4bgnew),
        ThemesModelClass(R.drawable.th5bgnew),
        ThemesModelClass(R.drawable.th6bgnew),
        ThemesModelClass(0),
        ThemesModelClass(R.drawable.th7bgnew),
        ThemesModelClass(R.drawable.th8bgnew),
    )

    inner class ThemesViewHolder(val binding: ItemThemeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The saved position is read again on each bind and defaults to 0, so the first theme is
        // ticked when nothing is saved. It counts ad slots too: tapping th3bgnew stores 3.
        fun bindData(position: Int) {
            val themePosition =
                context.getSharedPreferences("Theme", Context.MODE_PRIVATE).getInt("position", 0)
            binding.themePreviewImage.setImageResource(themes[position].imageId)
            if (themePosition == position) binding.tickImg.visibility = View.VISIBLE
            else binding.tickImg.visibility = View.GONE
            binding.themePreviewImage.setOnClickListener {
                if (themePosition == position) Snackbar.make(
                    it,
                    "Theme Already Applied",
                    Snackbar.LENGTH_SHORT
                ).show()
                else {
                    // apply() writes to disk in the background, but the in-memory value changes at
                    // once, so the rebinds triggered next read the new position.
                    editor.putInt("position", position)
                    editor.apply()
                    notifyDataSetChanged()
                    Snackbar.make(it, "Theme Applied Successfully", Snackbar.LENGTH_SHORT).show()
                }
            }
        }
    }

    inner class AdViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var adFrameBottom = view.findViewById<FrameLayout>(R.id.adFrameBottom)
        var shimmerViewContainerBottom =
            view.findViewById<ShimmerFrameLayout>(R.id.shimmerViewContainerBottom)
        var clBottomMediumNative =
            view.findViewById<ConstraintLayout>(R.id.clBottomMediumNative)
        fun bindData1() {
            // adapterPosition decides the layout. Slot 2 can show the ad, while the other ad slot
            // (position 7) takes the else branch and is always hidden.
            when (adapterPosition) {
                2 -> {
                    clBottomMediumNative.visibility = View.VISIBLE
                    shimmerViewContainerBottom.visibility = View.VISIBLE
                    // A fresh NativeAdView is inflated and filled for each bind, and it replaces
                    // whatever the frame held before. The shimmer is then hidden.
                    if (nativeAd != null) {
                        clBottomMediumNative.visibility =
                            View.VISIBLE
                        val adViewmedialbottom =
                            LayoutInflater.from(context)
                                .inflate(R.layout.layout_native_ad_medium, null)
                                    as NativeAdView
                        populateBigNativeAdView(nativeAd!!,adViewmedialbottom)
                        adFrameBottom.removeAllViews()
                        adFrameBottom.addView(adViewmedialbottom)

                        shimmerViewContainerBottom.visibility = View.GONE
                    } else {
                        // With no ad yet loaded, the placeholder stays visible only while online,
                        // unsubscribed and shouldShowAd is 1. Otherwise the slot collapses.
                        if (isInternetOn(context) && !isSubscribed(context) && shouldShowAd == 1){
                            clBottomMediumNative.visibility = View.VISIBLE
                            shimmerViewContainerBottom.visibility = View.VISIBLE

                        }
                        else{
                            clBottomMediumNative.visibility = View.GONE
                            shimmerViewContainerBottom.visibility = View.GONE
                        }
                    }

                }
                else -> {
                    clBottomMediumNative.visibility = View.GONE
                    shimmerViewContainerBottom.visibility = View.GONE
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 comes from getItemViewType for ad slots and gets the ad layout; every other type
        // gets a theme card.
        return if (viewType == 0) {
            val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.view_ad_layout, parent, false)
            AdViewHolder(view)
        } else {
            val themesLayoutBinding =
                ItemThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ThemesViewHolder(themesLayoutBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check matches onCreateViewHolder's, so each cast gets the holder kind created
        // for that position.
        if (getItemViewType(position) == 0) (holder as AdViewHolder).bindData1()
        else (holder as ThemesViewHolder).bindData(position)
    }

    override fun getItemCount(): Int {
        return themes.size
    }

    /**
     * For example, positions 2 and 7 hold image id 0 and return 0, while all eight other positions
     * return 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (themes[position].imageId == 0) 0 else 1
    }
}
