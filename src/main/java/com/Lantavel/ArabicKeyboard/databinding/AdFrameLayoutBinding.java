/*
 * Binds the ad_frame_layout tree, whose root is itself one of the exposed views, to typed fields.
 * inflate builds the tree and passes its root to bind. bind requires one FrameLayout and seven
 * ShimmerFrameLayout children, reuses the root for nativeAdFrameId, and then calls the private
 * constructor, so every field of a returned instance is non-null. The first absent ID ends binding
 * with a NullPointerException naming it.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class AdFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrame;

  /**
   * Holds the same object as rootView: the root itself carries this ID, so getRoot() and
   * nativeAdFrameId refer to one view.
   */
  @NonNull
  public final ConstraintLayout nativeAdFrameId;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerDictionary;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerHomeSmall;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerThemes;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerTranslate;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerTranslateSmall;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerWordOfTheday;

  @NonNull
  public final ShimmerFrameLayout shimmerSplash;

  /**
   * Private, so only bind creates instances; rootView and nativeAdFrameId arrive here as the same
   * reference.
   */
  private AdFrameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeAdFrame, @NonNull ConstraintLayout nativeAdFrameId,
      @NonNull ShimmerFrameLayout shimmerContainerDictionary,
      @NonNull ShimmerFrameLayout shimmerContainerHomeSmall,
      @NonNull ShimmerFrameLayout shimmerContainerThemes,
      @NonNull ShimmerFrameLayout shimmerContainerTranslate,
      @NonNull ShimmerFrameLayout shimmerContainerTranslateSmall,
      @NonNull ShimmerFrameLayout shimmerContainerWordOfTheday,
      @NonNull ShimmerFrameLayout shimmerSplash) {
    this.rootView = rootView;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdFrameId = nativeAdFrameId;
    this.shimmerContainerDictionary = shimmerContainerDictionary;
    this.shimmerContainerHomeSmall = shimmerContainerHomeSmall;
    this.shimmerContainerThemes = shimmerContainerThemes;
    this.shimmerContainerTranslate = shimmerContainerTranslate;
    this.shimmerContainerTranslateSmall = shimmerContainerTranslateSmall;
    this.shimmerContainerWordOfTheday = shimmerContainerWordOfTheday;
    this.shimmerSplash = shimmerSplash;
  }

  /**
   * Returns the same root on every call, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, and attachToParent alone decides whether
   * parent.addView runs. That call needs a non-null parent, or it throws NullPointerException.
   */
  @NonNull
  public static AdFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree; the root must be a ConstraintLayout, and the eight children are
   * required in the order below.
   */
  @NonNull
  public static AdFrameLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // If shimmerContainerThemes is absent, nativeAdFrame and the two shimmer lookups before it
    // succeed, id is left as R.id.shimmerContainerThemes, and that name is reported.
    missingId: {
      id = R.id.nativeAdFrame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      // Taken from rootView without a lookup because findChildViewById searches only below the
      // root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // shimmer lookup runs.
      ConstraintLayout nativeAdFrameId = (ConstraintLayout) rootView;

      id = R.id.shimmerContainerDictionary;
      ShimmerFrameLayout shimmerContainerDictionary = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerDictionary == null) {
        break missingId;
      }

      id = R.id.shimmerContainerHomeSmall;
      ShimmerFrameLayout shimmerContainerHomeSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerHomeSmall == null) {
        break missingId;
      }

      id = R.id.shimmerContainerThemes;
      ShimmerFrameLayout shimmerContainerThemes = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerThemes == null) {
        break missingId;
      }

      id = R.id.shimmerContainerTranslate;
      ShimmerFrameLayout shimmerContainerTranslate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerTranslate == null) {
        break missingId;
      }

      id = R.id.shimmerContainerTranslateSmall;
      ShimmerFrameLayout shimmerContainerTranslateSmall = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerTranslateSmall == null) {
        break missingId;
      }

      id = R.id.shimmerContainerWordOfTheday;
      ShimmerFrameLayout shimmerContainerWordOfTheday = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerWordOfTheday == null) {
        break missingId;
      }

      id = R.id.shimmerSplash;
      ShimmerFrameLayout shimmerSplash = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSplash == null) {
        break missingId;
      }

      // Casts rootView again; the result is the same object already held in nativeAdFrameId.
      return new AdFrameLayoutBinding((ConstraintLayout) rootView, nativeAdFrame, nativeAdFrameId,
          shimmerContainerDictionary, shimmerContainerHomeSmall, shimmerContainerThemes,
          shimmerContainerTranslate, shimmerContainerTranslateSmall, shimmerContainerWordOfTheday,
          shimmerSplash);
    }
    // Only the ID from the step that failed reaches here, because the successful path returns
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
