/*
 * Binds the view_ad_layout layout to typed final fields: a FrameLayout, a nested ConstraintLayout
 * and a ShimmerFrameLayout under a ConstraintLayout root. inflate passes its fresh root to bind.
 * bind looks up the three children in order and either returns a complete binding or throws naming
 * the first missing one.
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

public final class ViewAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameBottom;

  @NonNull
  public final ConstraintLayout clBottomMediumNative;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerBottom;

  private ViewAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrameBottom, @NonNull ConstraintLayout clBottomMediumNative,
      @NonNull ShimmerFrameLayout shimmerViewContainerBottom) {
    this.rootView = rootView;
    this.adFrameBottom = adFrameBottom;
    this.clBottomMediumNative = clBottomMediumNative;
    this.shimmerViewContainerBottom = shimmerViewContainerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which for the inflate paths is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ViewAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root. The manual addView attaches
    // it only on request and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.view_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adFrameBottom;
      // Searches beneath rootView; the matching view is cast to FrameLayout when assigned.
      FrameLayout adFrameBottom = ViewBindings.findChildViewById(rootView, id);
      if (adFrameBottom == null) {
        break missingId;
      }

      id = R.id.clBottomMediumNative;
      ConstraintLayout clBottomMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMediumNative == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerBottom;
      ShimmerFrameLayout shimmerViewContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerBottom == null) {
        break missingId;
      }

      return new ViewAdLayoutBinding((ConstraintLayout) rootView, adFrameBottom,
          clBottomMediumNative, shimmerViewContainerBottom);
    }
    // id still holds the lookup that failed, so with only shimmerViewContainerBottom absent the
    // message ends in id/shimmerViewContainerBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
