/*
 * Binds the big_shimmer layout, whose root is also exposed as shimmerAdBig, to typed fields.
 * inflate passes the inflated root to bind, which looks up six children by ID, reuses the root for
 * shimmerAdBig, and then calls the private constructor. Four of the fields are typed as plain
 * View, so callers get only the View API for them unless they cast.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class BigShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View rather than a subclass, so any view class carrying this ID passes the cast in
   * bind.
   */
  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final View adMedia;

  /**
   * Typed as MaterialRatingBar, so a plain platform RatingBar with this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final MaterialRatingBar adStars;

  /**
   * Same object as rootView, since the root itself carries this ID.
   */
  @NonNull
  public final ConstraintLayout shimmerAdBig;

  @NonNull
  public final View txtAd;

  /**
   * Private, so bind is the only way in; rootView and shimmerAdBig receive the same reference.
   */
  private BigShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View adAppIcon,
      @NonNull View adCallToAction, @NonNull TextView adHeadline, @NonNull View adMedia,
      @NonNull MaterialRatingBar adStars, @NonNull ConstraintLayout shimmerAdBig,
      @NonNull View txtAd) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.shimmerAdBig = shimmerAdBig;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static BigShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // If ad_headline is absent, the first two lookups succeed, id stays R.id.ad_headline, and that
    // name goes into the exception.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      View adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      View adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      MaterialRatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // Unlike the lookups, this cast runs after five children were found; a root that is not a
      // ConstraintLayout throws ClassCastException here, before txtAd is checked.
      ConstraintLayout shimmerAdBig = (ConstraintLayout) rootView;

      id = R.id.txtAd;
      View txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      return new BigShimmerBinding((ConstraintLayout) rootView, adAppIcon, adCallToAction,
          adHeadline, adMedia, adStars, shimmerAdBig, txtAd);
    }
    // Reached only through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
