/*
 * Binds the splash_activity layout to typed fields under a ConstraintLayout root: the agreement
 * text and check box, the get-started text view, a progress bar, the splash icon and caption, a
 * CardView and three nested ConstraintLayouts. Callers inflate through one of two inflate methods
 * or pass an existing view to bind. Either way, bind resolves every child in declaration order and
 * returns an instance only when all ten are present. Otherwise it throws a NullPointerException
 * with the missing id's name.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Instances are immutable holders: every field is final and set once in the private constructor.
 */
public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clTopMediumNative;

  @NonNull
  public final TextView getStartedButton;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView splashDispText;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final CardView splashNative;

  /**
   * Private so that bind, which checks every child first, is the only way to obtain an instance.
   */
  private SplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementText, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout clIcon, @NonNull ConstraintLayout clTopMediumNative,
      @NonNull TextView getStartedButton, @NonNull ConstraintLayout linearLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView splashDispText,
      @NonNull ImageView splashIcon, @NonNull CardView splashNative) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.checkBox = checkBox;
    this.clIcon = clIcon;
    this.clTopMediumNative = clTopMediumNative;
    this.getStartedButton = getStartedButton;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.splashDispText = splashDispText;
    this.splashIcon = splashIcon;
    this.splashNative = splashNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so root layout attributes that need a parent
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root. The optional attach
    // is done by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed; e.g. if only progressBar is missing, the first six lookups
    // succeed and the message names progressBar.
    missingId: {
      id = R.id.agreement_text;
      // Lookup covers descendants of rootView, and the result is cast to TextView on assignment.
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clIcon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.clTopMediumNative;
      ConstraintLayout clTopMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (clTopMediumNative == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      TextView getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splash_disp_text;
      TextView splashDispText = ViewBindings.findChildViewById(rootView, id);
      if (splashDispText == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.splashNative;
      CardView splashNative = ViewBindings.findChildViewById(rootView, id);
      if (splashNative == null) {
        break missingId;
      }

      // An unchecked cast of the root; a root of another class would throw ClassCastException even
      // though all children were found.
      return new SplashActivityBinding((ConstraintLayout) rootView, agreementText, checkBox, clIcon,
          clTopMediumNative, getStartedButton, linearLayout, progressBar, splashDispText,
          splashIcon, splashNative);
    }
    // Any missing child is reported as a NullPointerException carrying its resource name, e.g.
    // "com.Lantavel.ArabicKeyboard:id/splashNative".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
