/*
 * Gives typed access to the asset views and two containers of a larger native ad layout rooted in
 * a NativeAdView. inflate builds R.layout.layout_native_ad_large and passes the root to bind. bind
 * resolves each id beneath the root in a fixed order and throws a NullPointerException naming the
 * first id that is missing. Unlike the standard binding, the call-to-action is typed
 * AppCompatButton. The root is also exposed as the public nativeAdView field, which holds the same
 * object that getRoot returns.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View Binding for the large native ad layout (R.layout.layout_native_ad_large).
 * This is a GMS NativeAdView with views for AdMob native ads in a large format.
 *
 * Root view type: NativeAdView
 */
public final class LayoutNativeAdLargeBinding implements ViewBinding {

    /**
     * Held as NativeAdView; bind stores the identical reference in nativeAdView as well.
     */
    @NonNull
    private final NativeAdView rootView;

    // Ad content views
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    /**
     * Needs an AppCompatButton, or subclass, at ad_call_to_action; a plain Button there makes
     * bind's cast throw ClassCastException.
     */
    @NonNull
    public final AppCompatButton adCallToAction;
    @NonNull
    public final TextView adHeadline;
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final RatingBar adStars;

    // Layout containers
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout7;

    // Same view as the root
    @NonNull
    public final NativeAdView nativeAdView;

    /**
     * bind passes rootView and nativeAdView as the same object. Parameters of a shared type (two
     * TextView, two ConstraintLayout, two NativeAdView) must stay in this order, because a swap
     * still compiles.
     */
    private LayoutNativeAdLargeBinding(@NonNull NativeAdView rootView,
                                       @NonNull ImageView adAppIcon,
                                       @NonNull TextView adBody,
                                       @NonNull AppCompatButton adCallToAction,
                                       @NonNull TextView adHeadline,
                                       @NonNull MediaView adMedia,
                                       @NonNull RatingBar adStars,
                                       @NonNull ConstraintLayout constraintLayout3,
                                       @NonNull ConstraintLayout constraintLayout7,
                                       @NonNull NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout7 = constraintLayout7;
        // After bind, nativeAdView == getRoot() holds, so either reference can be used.
        this.nativeAdView = nativeAdView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Inflate the binding from a LayoutInflater.
     */
    @NonNull
    public static LayoutNativeAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; the caller attaches the root where the ad should appear.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding from a LayoutInflater.
     */
    @NonNull
    public static LayoutNativeAdLargeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // parent only sets the root's LayoutParams here; the returned view is the layout root, and
        // a true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.layout_native_ad_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the binding to an existing root view.
     */
    @NonNull
    public static LayoutNativeAdLargeBinding bind(@NonNull View rootView) {
        // Holds the current resource id so that each failure message can name it with
        // getResourceName.
        int id;
        // Ad views
        id = R.id.ad_app_icon;
        ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_body;
        TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adBody == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_call_to_action;
        // The cast fails with ClassCastException if the view at ad_call_to_action is not an
        // AppCompatButton, even though the lookup found it.
        AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (adCallToAction == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_headline;
        TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adHeadline == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_media;
        MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
        if (adMedia == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_stars;
        RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(rootView, id);
        if (adStars == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Layout containers
        id = R.id.constraintLayout3;
        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.constraintLayout7;
        ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraintLayout7 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This cast feeds the nativeAdView field; it runs after all child checks, so a root that
        // is not a NativeAdView throws ClassCastException here before the constructor call.
        NativeAdView nativeAdView = (NativeAdView) rootView;

        return new LayoutNativeAdLargeBinding((NativeAdView) rootView,
                adAppIcon, adBody, adCallToAction, adHeadline,
                adMedia, adStars, constraintLayout3, constraintLayout7,
                nativeAdView);
    }
}
