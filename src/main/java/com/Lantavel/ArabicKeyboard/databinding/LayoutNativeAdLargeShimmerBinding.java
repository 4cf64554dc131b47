/*
 * Gives typed access to the views of a placeholder layout whose root is a ShimmerFrameLayout.
 * inflate builds R.layout.layout_native_ad_large_shimmer and passes its root to bind. bind checks
 * every id in a fixed order and throws a NullPointerException naming the first one missing. Four
 * views are held as plain View and are not cast, so the layout may use any widget for them. The
 * public shimmer field and getRoot return the same ShimmerFrameLayout.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View Binding for the shimmer placeholder layout (R.layout.layout_native_ad_large_shimmer).
 *
 * Root view type: ShimmerFrameLayout
 */
public final class LayoutNativeAdLargeShimmerBinding implements ViewBinding {

    /**
     * bind also stores this reference in the shimmer field, so both expose one object.
     */
    @NonNull
    private final ShimmerFrameLayout rootView;

    // Placeholder views
    @NonNull
    public final View adAppIcon2;
    @NonNull
    public final TextView adBody2;
    /**
     * Declared as plain View, like adAppIcon2, adMedia2 and adStars2, so the layout may put any
     * view type at ad_call_to_action2 without breaking bind.
     */
    @NonNull
    public final View adCallToAction2;
    @NonNull
    public final TextView adHeadline2;
    @NonNull
    public final TextView adLabel2;
    @NonNull
    public final View adMedia2;
    @NonNull
    public final TextView adPrice2;
    @NonNull
    public final View adStars2;
    @NonNull
    public final TextView adStore2;

    // Layout containers
    @NonNull
    public final ConstraintLayout clAdDetails;
    /**
     * androidx CardView; the layout must use that class, or a subclass, at cvAppIcon, or bind's
     * cast throws.
     */
    @NonNull
    public final CardView cvAppIcon;

    // Same view as the root
    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * bind fills this in order. Five parameters are TextView and four are plain View, so swapping
     * two of the same type compiles but silently misbinds; shimmer receives the same object as
     * rootView.
     */
    private LayoutNativeAdLargeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
                                              @NonNull View adAppIcon2,
                                              @NonNull TextView adBody2,
                                              @NonNull View adCallToAction2,
                                              @NonNull TextView adHeadline2,
                                              @NonNull TextView adLabel2,
                                              @NonNull View adMedia2,
                                              @NonNull TextView adPrice2,
                                              @NonNull View adStars2,
                                              @NonNull TextView adStore2,
                                              @NonNull ConstraintLayout clAdDetails,
                                              @NonNull CardView cvAppIcon,
                                              @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.adAppIcon2 = adAppIcon2;
        this.adBody2 = adBody2;
        this.adCallToAction2 = adCallToAction2;
        this.adHeadline2 = adHeadline2;
        this.adLabel2 = adLabel2;
        this.adMedia2 = adMedia2;
        this.adPrice2 = adPrice2;
        this.adStars2 = adStars2;
        this.adStore2 = adStore2;
        this.clAdDetails = clAdDetails;
        this.cvAppIcon = cvAppIcon;
        // Same reference as rootView when the binding is built through bind.
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the binding from a LayoutInflater.
     */
    @NonNull
    public static LayoutNativeAdLargeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller decides where the placeholder goes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding from a LayoutInflater.
     */
    @NonNull
    public static LayoutNativeAdLargeShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // parent only determines the root's LayoutParams here; when attachToParent is true, the
        // explicit addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_native_ad_large_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the binding to an existing root view.
     */
    @NonNull
    public static LayoutNativeAdLargeShimmerBinding bind(@NonNull View rootView) {
        // The current id is kept so that a failed lookup can report its resource name.
        int id;
        // Placeholder views
        id = R.id.ad_app_icon2;
        // No cast: the target type is plain View, so the only check is whether the id exists
        // beneath rootView.
        View adAppIcon2 = ViewBindings.findChildViewById(rootView, id);
        if (adAppIcon2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_body2;
        // The cast throws ClassCastException if the view at ad_body2 is not a TextView.
        TextView adBody2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adBody2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_call_to_action2;
        View adCallToAction2 = ViewBindings.findChildViewById(rootView, id);
        if (adCallToAction2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_headline2;
        TextView adHeadline2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adHeadline2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This id is adLabel2 in camelCase, unlike the underscored ids around it; the R.id name
        // must match the layout's spelling exactly.
        id = R.id.adLabel2;
        TextView adLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adLabel2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_media2;
        View adMedia2 = ViewBindings.findChildViewById(rootView, id);
        if (adMedia2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_price2;
        TextView adPrice2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adPrice2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_stars2;
        View adStars2 = ViewBindings.findChildViewById(rootView, id);
        if (adStars2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ad_store2;
        TextView adStore2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (adStore2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Layout containers
        id = R.id.clAdDetails;
        // Container lookups follow the same rule; a missing one aborts bind with a
        // NullPointerException.
        ConstraintLayout clAdDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clAdDetails == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.cvAppIcon;
        CardView cvAppIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvAppIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast here and again in the constructor call, and both yield the same object.
        // A root that is not a ShimmerFrameLayout throws ClassCastException at this line, after
        // all child ids have been found.
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

        // Arguments follow the constructor's parameter order, with the root passed twice: as
        // rootView and as shimmer.
        return new LayoutNativeAdLargeShimmerBinding((ShimmerFrameLayout) rootView,
                adAppIcon2, adBody2, adCallToAction2, adHeadline2,
                adLabel2, adMedia2, adPrice2, adStars2, adStore2,
                clAdDetails, cvAppIcon, shimmer);
    }
}
