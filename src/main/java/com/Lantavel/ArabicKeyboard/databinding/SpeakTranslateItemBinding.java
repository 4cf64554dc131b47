/*
 * Binds the speak_translate_item layout to typed final fields. Its ConstraintLayout root holds
 * input and output text views, copy, share, mic and delete images, a line image and two nested
 * ConstraintLayouts. Inflation and binding follow one path: inflate hands its root to bind, which
 * resolves the children in a fixed order, throws naming the first missing id, and otherwise builds
 * the object. The root is exposed both through getRoot and through the parentCard field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class SpeakTranslateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ConstraintLayout dropDownLayout;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMice;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView lineBreak;

  /**
   * Holds the very same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout parentCard;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvOutput;

  private SpeakTranslateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView deleteBtn,
      @NonNull ConstraintLayout dropDownLayout, @NonNull ImageView ivCopy,
      @NonNull ImageView ivMice, @NonNull ImageView ivShare, @NonNull ImageView lineBreak,
      @NonNull ConstraintLayout parentCard, @NonNull TextView tvInput, @NonNull TextView tvOutput) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.deleteBtn = deleteBtn;
    this.dropDownLayout = dropDownLayout;
    this.ivCopy = ivCopy;
    this.ivMice = ivMice;
    this.ivShare = ivShare;
    this.lineBreak = lineBreak;
    this.parentCard = parentCard;
    this.tvInput = tvInput;
    this.tvOutput = tvOutput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakTranslateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakTranslateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root. Attaching is then done here so
    // bind always gets that root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.speak_translate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakTranslateItemBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the exception names whichever child fails first;
    // with deleteBtn and iv_share both absent it reports deleteBtn.
    missingId: {
      id = R.id.constraintLayout6;
      // Child lookup skips rootView itself and casts to the declared local type, so a wrong widget
      // class under this id throws ClassCastException.
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.dropDownLayout;
      ConstraintLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLayout == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_mice;
      ImageView ivMice = ViewBindings.findChildViewById(rootView, id);
      if (ivMice == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.line_break;
      ImageView lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      // parentCard is the root view, which a child lookup would not return, so it is taken by
      // casting rootView directly; it needs no null check and never triggers the missing-id path.
      ConstraintLayout parentCard = (ConstraintLayout) rootView;

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_output;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the rootView and parentCard fields one and the
      // same object.
      return new SpeakTranslateItemBinding((ConstraintLayout) rootView, constraintLayout6,
          deleteBtn, dropDownLayout, ivCopy, ivMice, ivShare, lineBreak, parentCard, tvInput,
          tvOutput);
    }
    // Turns the id left by the failed lookup into its resource name, e.g.
    // "com.Lantavel.ArabicKeyboard:id/tv_output".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
