/*
 * Binds R.layout.activity_theme_new to four child views and the root, which is also exposed as
 * relativeLayout3. inflate builds the tree and passes it to bind. bind looks up backBtnNew,
 * constraintLayout8, headerText and rv_theme in that order, then builds the binding, and throws a
 * NullPointerException naming the first id not found.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivityThemeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnNew;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView headerText;

  /**
   * Same object as rootView, taken from the root directly rather than searched for.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvTheme;

  private ActivityThemeNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtnNew,
      @NonNull ConstraintLayout constraintLayout8, @NonNull TextView headerText,
      @NonNull ConstraintLayout relativeLayout3, @NonNull RecyclerView rvTheme) {
    this.rootView = rootView;
    this.backBtnNew = backBtnNew;
    this.constraintLayout8 = constraintLayout8;
    this.headerText = headerText;
    this.relativeLayout3 = relativeLayout3;
    this.rvTheme = rvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, when asked, is done by addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_theme_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.backBtnNew;
      ImageView backBtnNew = ViewBindings.findChildViewById(rootView, id);
      if (backBtnNew == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // No lookup or null check here, because findChildViewById never matches the root itself; the
      // cast runs before the rv_theme lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if rv_theme is missing.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      // The field rvTheme comes from the underscored id rv_theme, and a view found under that id
      // must be a RecyclerView.
      id = R.id.rv_theme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; rootView and relativeLayout3 are passed
      // as the same reference.
      return new ActivityThemeNewBinding((ConstraintLayout) rootView, backBtnNew, constraintLayout8,
          headerText, relativeLayout3, rvTheme);
    }
    // The first absent id is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
