/*
 * Holds direct references to the home screen layout's native ad containers, menu image and six
 * cards, so the screen can use them without lookups. An instance comes only from bind, which
 * checks each of the nine required children in a fixed order and fails on the first missing one.
 * So every public field is non-null once an instance exists. Both inflate overloads inflate the
 * layout and then call bind; the one-argument form inflates without a parent.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Binding for R.layout.home_activity: the six home cards, the menu image and the native ad
 * container.
 */
public final class HomeActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopMediumNative;

  @NonNull
  public final FrameLayout homeNative;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final CardView purchase;

  @NonNull
  public final CardView selectThemeCard;

  @NonNull
  public final CardView settingImage;

  @NonNull
  public final CardView speakTranslate;

  @NonNull
  public final CardView textTranslate;

  @NonNull
  public final CardView voiceDictionary;

  /**
   * Private, so bind is the only way in, and only after all nine views were found.
   */
  private HomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopMediumNative, @NonNull FrameLayout homeNative,
      @NonNull ImageView menuImage, @NonNull CardView purchase, @NonNull CardView selectThemeCard,
      @NonNull CardView settingImage, @NonNull CardView speakTranslate,
      @NonNull CardView textTranslate, @NonNull CardView voiceDictionary) {
    this.rootView = rootView;
    this.clTopMediumNative = clTopMediumNative;
    this.homeNative = homeNative;
    this.menuImage = menuImage;
    this.purchase = purchase;
    this.selectThemeCard = selectThemeCard;
    this.settingImage = settingImage;
    this.speakTranslate = speakTranslate;
    this.textTranslate = textTranslate;
    this.voiceDictionary = voiceDictionary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root keeps no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply; the view is added by
    // hand only when asked.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first is named; for
      // example, missing menuImage and purchase reports menuImage.
      id = R.id.clTopMediumNative;
      ConstraintLayout clTopMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (clTopMediumNative == null) {
        break missingId;
      }

      id = R.id.homeNative;
      FrameLayout homeNative = ViewBindings.findChildViewById(rootView, id);
      if (homeNative == null) {
        break missingId;
      }

      id = R.id.menuImage;
      ImageView menuImage = ViewBindings.findChildViewById(rootView, id);
      if (menuImage == null) {
        break missingId;
      }

      id = R.id.purchase;
      CardView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.selectThemeCard;
      CardView selectThemeCard = ViewBindings.findChildViewById(rootView, id);
      if (selectThemeCard == null) {
        break missingId;
      }

      id = R.id.settingImage;
      CardView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.speakTranslate;
      CardView speakTranslate = ViewBindings.findChildViewById(rootView, id);
      if (speakTranslate == null) {
        break missingId;
      }

      id = R.id.textTranslate;
      CardView textTranslate = ViewBindings.findChildViewById(rootView, id);
      if (textTranslate == null) {
        break missingId;
      }

      id = R.id.voiceDictionary;
      CardView voiceDictionary = ViewBindings.findChildViewById(rootView, id);
      if (voiceDictionary == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new HomeActivityBinding((LinearLayout) rootView, clTopMediumNative, homeNative,
          menuImage, purchase, selectThemeCard, settingImage, speakTranslate, textTranslate,
          voiceDictionary);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
