/*
 * Holds typed references to the views of the activity_translator layout, so callers can reach them
 * without their own findViewById calls. Both inflate methods build the view tree and hand its root
 * to bind. bind looks up twenty-five child IDs in a fixed order and only then calls the private
 * constructor, so every public field of a returned instance is non-null. A missing view stops
 * binding with a NullPointerException naming its resource ID, and a root that is not a
 * ConstraintLayout fails with ClassCastException. Instances share no state, and each call to bind
 * returns a new object over the views of the root it was given.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Implements ViewBinding, so code written against that interface can get the root through getRoot
 * without knowing this layout.
 */
public final class ActivityTranslatorBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is set once by the constructor from a lookup that
   * succeeded, so none is reassigned or null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView copyTextBtn;

  @NonNull
  public final ImageView deleteImgBtn;

  @NonNull
  public final ImageView deleteInp;

  @NonNull
  public final ConstraintLayout frameLayoutRectangle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgMicBtn;

  @NonNull
  public final ImageView imgViewSwapping;

  @NonNull
  public final ConstraintLayout layoutResponce;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView shareTextBtn;

  @NonNull
  public final ImageView speakInp;

  @NonNull
  public final ImageView speakerbtn;

  @NonNull
  public final Spinner spinnerLangTranslateFrom;

  @NonNull
  public final Spinner spinnerLangTranslateTo;

  @NonNull
  public final Toolbar toolbar3;

  @NonNull
  public final ImageView toolbarBackBgTranslator;

  @NonNull
  public final ImageView translateBtn;

  @NonNull
  public final CardView translatorNative;

  /**
   * Typed as EditText, so callers get the editable-text API directly, while txtViewOutputResponce
   * below is only a TextView.
   */
  @NonNull
  public final EditText txtViewInputResponce;

  @NonNull
  public final TextView txtViewOutputResponce;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; the body just stores the references in field order and checks nothing again.
   */
  private ActivityTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView copyTextBtn,
      @NonNull ImageView deleteImgBtn, @NonNull ImageView deleteInp,
      @NonNull ConstraintLayout frameLayoutRectangle, @NonNull ImageView imageView2,
      @NonNull ImageView imgMicBtn, @NonNull ImageView imgViewSwapping,
      @NonNull ConstraintLayout layoutResponce, @NonNull ConstraintLayout linearLayout,
      @NonNull ImageView shareTextBtn, @NonNull ImageView speakInp, @NonNull ImageView speakerbtn,
      @NonNull Spinner spinnerLangTranslateFrom, @NonNull Spinner spinnerLangTranslateTo,
      @NonNull Toolbar toolbar3, @NonNull ImageView toolbarBackBgTranslator,
      @NonNull ImageView translateBtn, @NonNull CardView translatorNative,
      @NonNull EditText txtViewInputResponce, @NonNull TextView txtViewOutputResponce) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.copyTextBtn = copyTextBtn;
    this.deleteImgBtn = deleteImgBtn;
    this.deleteInp = deleteInp;
    this.frameLayoutRectangle = frameLayoutRectangle;
    this.imageView2 = imageView2;
    this.imgMicBtn = imgMicBtn;
    this.imgViewSwapping = imgViewSwapping;
    this.layoutResponce = layoutResponce;
    this.linearLayout = linearLayout;
    this.shareTextBtn = shareTextBtn;
    this.speakInp = speakInp;
    this.speakerbtn = speakerbtn;
    this.spinnerLangTranslateFrom = spinnerLangTranslateFrom;
    this.spinnerLangTranslateTo = spinnerLangTranslateTo;
    this.toolbar3 = toolbar3;
    this.toolbarBackBgTranslator = toolbarBackBgTranslator;
    this.translateBtn = translateBtn;
    this.translatorNative = translatorNative;
    this.txtViewInputResponce = txtViewInputResponce;
    this.txtViewOutputResponce = txtViewOutputResponce;
  }

  /**
   * Returns the same root on every call; the return type is narrowed from View to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no parent-derived layout params
   * and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose between getting a detached tree and having it added to parent right
   * away; a null parent with attachToParent false behaves like the one-argument inflate.
   */
  @NonNull
  public static ActivityTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to create layout params for
    // the root and never adds it; adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_translator, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; lookups run in the order the fields are declared, and the root
   * is cast to ConstraintLayout only once all of them have succeeded.
   */
  @NonNull
  public static ActivityTranslatorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed. For example, if
    // copyTextBtn is absent, the five earlier lookups succeed, id is left as R.id.copyTextBtn, and
    // the exception names that entry.
    missingId: {
      id = R.id.clTop;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has the ID. The result is cast to the declared type,
      // so a view of another class with this ID throws ClassCastException here rather than being
      // reported as missing.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.copyTextBtn;
      ImageView copyTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyTextBtn == null) {
        break missingId;
      }

      id = R.id.deleteImgBtn;
      ImageView deleteImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgBtn == null) {
        break missingId;
      }

      // The lookup uses the ID as written in the layout, delete_inp in snake_case, while the field
      // takes the camelCase form deleteInp.
      id = R.id.delete_inp;
      ImageView deleteInp = ViewBindings.findChildViewById(rootView, id);
      if (deleteInp == null) {
        break missingId;
      }

      id = R.id.frame_layout_rectangle;
      ConstraintLayout frameLayoutRectangle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRectangle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgMicBtn;
      ImageView imgMicBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgMicBtn == null) {
        break missingId;
      }

      id = R.id.imgViewSwapping;
      ImageView imgViewSwapping = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSwapping == null) {
        break missingId;
      }

      id = R.id.layoutResponce;
      ConstraintLayout layoutResponce = ViewBindings.findChildViewById(rootView, id);
      if (layoutResponce == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.shareTextBtn;
      ImageView shareTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareTextBtn == null) {
        break missingId;
      }

      id = R.id.speak_inp;
      ImageView speakInp = ViewBindings.findChildViewById(rootView, id);
      if (speakInp == null) {
        break missingId;
      }

      id = R.id.speakerbtn;
      ImageView speakerbtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerbtn == null) {
        break missingId;
      }

      id = R.id.spinner_lang_translate_from;
      Spinner spinnerLangTranslateFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLangTranslateFrom == null) {
        break missingId;
      }

      id = R.id.spinner_lang_translate_to;
      Spinner spinnerLangTranslateTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLangTranslateTo == null) {
        break missingId;
      }

      id = R.id.toolbar3;
      // Typed as the appcompat Toolbar, so a platform android.widget.Toolbar carrying this ID
      // fails the cast here.
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      id = R.id.toolbar_back_bg_translator;
      ImageView toolbarBackBgTranslator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBgTranslator == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      ImageView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.translatorNative;
      CardView translatorNative = ViewBindings.findChildViewById(rootView, id);
      if (translatorNative == null) {
        break missingId;
      }

      id = R.id.txtViewInputResponce;
      EditText txtViewInputResponce = ViewBindings.findChildViewById(rootView, id);
      if (txtViewInputResponce == null) {
        break missingId;
      }

      id = R.id.txtViewOutputResponce;
      TextView txtViewOutputResponce = ViewBindings.findChildViewById(rootView, id);
      if (txtViewOutputResponce == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the cast of rootView comes
      // after them, so a wrong root class is noticed only once every child has been found.
      return new ActivityTranslatorBinding((ConstraintLayout) rootView, clTop, constraintLayout,
          constraintLayout2, constraintLayout5, constraintLayout6, copyTextBtn, deleteImgBtn,
          deleteInp, frameLayoutRectangle, imageView2, imgMicBtn, imgViewSwapping, layoutResponce,
          linearLayout, shareTextBtn, speakInp, speakerbtn, spinnerLangTranslateFrom,
          spinnerLangTranslateTo, toolbar3, toolbarBackBgTranslator, translateBtn, translatorNative,
          txtViewInputResponce, txtViewOutputResponce);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.Lantavel.ArabicKeyboard:id/clTop" when clTop is absent. It throws
    // Resources.NotFoundException if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
