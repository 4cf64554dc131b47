/*
 * Binds the small_shimmer layout's child views (four text views, three plain View slots and a
 * Guideline) to typed final fields on a ConstraintLayout root. Both inflate methods end in bind.
 * bind looks up each child by id and throws on the first one that is absent. Only when all are
 * found does it construct the instance, so a built object always has every field set.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class SmallShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final View adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final View adMedia;

  @NonNull
  public final View adStore;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtAd2;

  private SmallShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull View adCallToAction, @NonNull TextView adHeadline, @NonNull View adMedia,
      @NonNull View adStore, @NonNull Guideline guideline, @NonNull TextView txtAd,
      @NonNull TextView txtAd2) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStore = adStore;
    this.guideline = guideline;
    this.txtAd = txtAd;
    this.txtAd2 = txtAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. Attaching is done by hand below so bind still receives the root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.small_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first child
    // missing in this fixed order; for example, if ad_headline and txtAd are both absent, the
    // error names ad_headline.
    missingId: {
      id = R.id.ad_advertiser;
      // The lookup searches below rootView, not rootView itself, and the result type is inferred
      // from the local, so a view of another class under this id fails with a ClassCastException
      // rather than a null.
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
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

      id = R.id.ad_store;
      View adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      id = R.id.txtAd2;
      TextView txtAd2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAd2 == null) {
        break missingId;
      }

      // The root is cast unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all children were found.
      return new SmallShimmerBinding((ConstraintLayout) rootView, adAdvertiser, adCallToAction,
          adHeadline, adMedia, adStore, guideline, txtAd, txtAd2);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.Lantavel.ArabicKeyboard:id/ad_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
