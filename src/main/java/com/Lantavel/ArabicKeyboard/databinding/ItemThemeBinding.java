/*
 * Gives direct access to one theme list row: its FrameLayout root, the preview image and the tick
 * image. An instance comes only from bind, which checks the preview first and then the tick,
 * failing on the first one missing. Both inflate overloads inflate the layout and then call bind,
 * so each inflate returns a fully checked binding or throws.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Binding for R.layout.item_theme: a theme preview with the tick drawn over its corner.
 */
public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView themePreviewImage;

  @NonNull
  public final ImageView tickImg;

  /**
   * Private, so bind is the only way to create one, after both images were found.
   */
  private ItemThemeBinding(@NonNull FrameLayout rootView, @NonNull ImageView themePreviewImage,
      @NonNull ImageView tickImg) {
    this.rootView = rootView;
    this.themePreviewImage = themePreviewImage;
    this.tickImg = tickImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply; the view is added by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; if both are missing, themePreviewImage is reported.
    missingId: {
      id = R.id.themePreviewImage;
      ImageView themePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (themePreviewImage == null) {
        break missingId;
      }

      id = R.id.tickImg;
      ImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemThemeBinding((FrameLayout) rootView, themePreviewImage, tickImg);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
