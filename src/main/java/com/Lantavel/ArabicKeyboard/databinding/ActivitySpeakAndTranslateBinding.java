/*
 * Binds the views of R.layout.activity_speak_and_translate to seventeen typed public fields plus
 * the root. Both inflate overloads build the tree and end in bind, which can also take a tree
 * inflated elsewhere. bind finds each required child by id in a fixed order and then calls the
 * private constructor. If an id is not found, bind throws a NullPointerException naming the first
 * one, so a returned instance always has every field non-null.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivitySpeakAndTranslateBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like its id ContentText, capital letter included, unlike fields such as
   * backButton whose ids are underscored (back_button).
   */
  @NonNull
  public final EditText ContentText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clTopMediumNative;

  @NonNull
  public final ImageView ivInputSpeaker;

  @NonNull
  public final ImageView ivOutputSpeaker;

  @NonNull
  public final AppCompatTextView keyboardTitle;

  @NonNull
  public final ImageView languageswap;

  /**
   * Typed as ConstraintLayout because that is the element class under id linearLayout;
   * linearLayout2 is the one bound as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Bound from id main_layout and found among the root's descendants, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView nothingFoundImage;

  @NonNull
  public final RecyclerView rvTranslation;

  @NonNull
  public final Spinner spInputLanguage;

  @NonNull
  public final Spinner spOutputLanguage;

  @NonNull
  public final CardView speakNative;

  @NonNull
  public final ConstraintLayout speakTranslateAdConstraint;

  @NonNull
  public final ConstraintLayout toolbar1;

  /**
   * Private, so instances come only from bind after every argument has been checked for null; the
   * constructor just stores them.
   */
  private ActivitySpeakAndTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText ContentText, @NonNull ImageView backButton,
      @NonNull ConstraintLayout clTopMediumNative, @NonNull ImageView ivInputSpeaker,
      @NonNull ImageView ivOutputSpeaker, @NonNull AppCompatTextView keyboardTitle,
      @NonNull ImageView languageswap, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView nothingFoundImage, @NonNull RecyclerView rvTranslation,
      @NonNull Spinner spInputLanguage, @NonNull Spinner spOutputLanguage,
      @NonNull CardView speakNative, @NonNull ConstraintLayout speakTranslateAdConstraint,
      @NonNull ConstraintLayout toolbar1) {
    this.rootView = rootView;
    this.ContentText = ContentText;
    this.backButton = backButton;
    this.clTopMediumNative = clTopMediumNative;
    this.ivInputSpeaker = ivInputSpeaker;
    this.ivOutputSpeaker = ivOutputSpeaker;
    this.keyboardTitle = keyboardTitle;
    this.languageswap = languageswap;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.mainLayout = mainLayout;
    this.nothingFoundImage = nothingFoundImage;
    this.rvTranslation = rvTranslation;
    this.spInputLanguage = spInputLanguage;
    this.spOutputLanguage = spOutputLanguage;
    this.speakNative = speakNative;
    this.speakTranslateAdConstraint = speakTranslateAdConstraint;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root's XML layout params
    // unresolved until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is then
   * called on it.
   */
  @NonNull
  public static ActivitySpeakAndTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, while parent still supplies the type of
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_speak_and_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id gets reported. For example, with sp_output_language absent
   * but every earlier id present, the lookups stop right after sp_input_language. The message then
   * names sp_output_language, and speakNative and the views after it are never searched.
   */
  @NonNull
  public static ActivitySpeakAndTranslateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup so that, at a break, id names the view that just failed.
    missingId: {
      id = R.id.ContentText;
      // The generic lookup takes the type of its target variable, so a non-EditText view under
      // this id fails with ClassCastException rather than the missing-view error.
      EditText ContentText = ViewBindings.findChildViewById(rootView, id);
      if (ContentText == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clTopMediumNative;
      ConstraintLayout clTopMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (clTopMediumNative == null) {
        break missingId;
      }

      id = R.id.iv_input_speaker;
      ImageView ivInputSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivInputSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_output_speaker;
      ImageView ivOutputSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivOutputSpeaker == null) {
        break missingId;
      }

      id = R.id.keyboard_title;
      AppCompatTextView keyboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTitle == null) {
        break missingId;
      }

      id = R.id.languageswap;
      ImageView languageswap = ViewBindings.findChildViewById(rootView, id);
      if (languageswap == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nothing_found_image;
      ImageView nothingFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.rvTranslation;
      RecyclerView rvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslation == null) {
        break missingId;
      }

      id = R.id.sp_input_language;
      Spinner spInputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spInputLanguage == null) {
        break missingId;
      }

      id = R.id.sp_output_language;
      Spinner spOutputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spOutputLanguage == null) {
        break missingId;
      }

      id = R.id.speakNative;
      CardView speakNative = ViewBindings.findChildViewById(rootView, id);
      if (speakNative == null) {
        break missingId;
      }

      id = R.id.speakTranslateAdConstraint;
      ConstraintLayout speakTranslateAdConstraint = ViewBindings.findChildViewById(rootView, id);
      if (speakTranslateAdConstraint == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      ConstraintLayout toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded; the root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySpeakAndTranslateBinding((ConstraintLayout) rootView, ContentText, backButton,
          clTopMediumNative, ivInputSpeaker, ivOutputSpeaker, keyboardTitle, languageswap,
          linearLayout, linearLayout2, mainLayout, nothingFoundImage, rvTranslation,
          spInputLanguage, spOutputLanguage, speakNative, speakTranslateAdConstraint, toolbar1);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
