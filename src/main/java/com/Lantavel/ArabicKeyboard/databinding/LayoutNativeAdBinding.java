/*
 * Gives typed access to the asset views and two containers of a native ad layout whose root is a
 * NativeAdView. inflate builds the tree from R.layout.layout_native_ad and passes its root to
 * bind. bind looks up each id beneath the root, casts it to the declared type and throws a
 * NullPointerException naming the first id it cannot find. The root is cast to NativeAdView last,
 * and the finished binding holds only final, non-null references.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View Binding for the standard native ad layout (R.layout.layout_native_ad).
 * This is a GMS NativeAdView with views for AdMob native ads.
 *
 * Root view type: NativeAdView
 */
public final class LayoutNativeAdBinding implements ViewBinding {

    /**
     * Typed as NativeAdView so that getRoot can return that type and callers need no cast.
     */
    @NonNull
    private final NativeAdView rootView;

    // Ad content views
    @NonNull
    public final ImageView adAppIcon;
    @NonNull
    public final TextView adBody;
    /**
     * Declared as android.widget.Button, so bind's cast needs a Button or subclass at
     * ad_call_to_action; the large-ad binding types the same id as AppCompatButton.
     */
    @NonNull
    public final Button adCallToAction;
    @NonNull
    public final TextView adHeadline;
    /**
     * Google Mobile Ads MediaView; the layout must declare that class, or a subclass, at ad_media
     * or the cast in bind throws.
     */
    @NonNull
    public final MediaView adMedia;
    @NonNull
    public final RatingBar adStars;

    // Layout containers
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout7;

    /**
     * bind passes arguments in this order. adBody and adHeadline are both TextView, and the two
     * ConstraintLayouts share a type, so swapping either pair compiles but binds the wrong view.
     */
    private LayoutNativeAdBinding(@NonNull NativeAdView rootView,
                                  @NonNull ImageView adAppIcon,
                                  @NonNull TextView adBody,
                                  @NonNull Button adCallToAction,
                                  @NonNull TextView adHeadline,
                                  @NonNull MediaView adMedia,
                                  @NonNull RatingBar adStars,
                                  @NonNull ConstraintLayout constraintLayout3,
                                  @NonNull ConstraintLayout constraintLayout7) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout7 = constraintLayout7;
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
    public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add the returned root to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding from a LayoutInflater.
     */
    @NonNull
    public static LayoutNativeAdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent only supplies LayoutParams here; attaching, if requested, is the explicit addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the binding to an existing root view.
     */
    @NonNull
    public static LayoutNativeAdBinding bind(@NonNull View rootView) {
        // The id is kept in a variable so that the failure branches can name the resource that was
        // not found.
        int id;
        // Ad views
        id = R.id.ad_app_icon;
        // Searches below rootView only; null means no descendant has ad_app_icon, and a view of
        // another type makes the cast throw ClassCastException.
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
        Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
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
        // Container lookups follow the same rule as the asset views: a missing one aborts bind
        // with a NullPointerException.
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

        // If the root is not a NativeAdView, this cast throws ClassCastException after every child
        // id has been found.
        return new LayoutNativeAdBinding((NativeAdView) rootView,
                adAppIcon, adBody, adCallToAction, adHeadline,
                adMedia, adStars, constraintLayout3, constraintLayout7);
    }
}
