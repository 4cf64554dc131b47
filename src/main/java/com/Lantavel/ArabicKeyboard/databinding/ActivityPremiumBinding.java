/*
 * Binds the views of R.layout.activity_premium to twenty-two typed public fields plus the root, so
 * callers reach each widget without their own id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also take a tree inflated elsewhere; it finds every
 * required child by id in a fixed order and passes them to the private constructor. An instance
 * exists only when every lookup succeeded, since the first absent id makes bind throw a
 * NullPointerException naming it. After construction the references never change.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout, so the layout's
   * top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelSubs;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView howToSubscribe;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final AppCompatButton letStartBtn;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final TextView priceTextSubsMonthly;

  @NonNull
  public final TextView priceTextSubsYearly;

  /**
   * Bound from id radial_monthly; the underscored id becomes a camel-case field, as with
   * radialYearly and secondTextView.
   */
  @NonNull
  public final RadioButton radialMonthly;

  @NonNull
  public final RadioButton radialYearly;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final LinearLayout subscribeBtnMonthly;

  @NonNull
  public final LinearLayout subscribeBtnYearly;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView4;

  /**
   * Typed as LinearLayout because that is the element class under id textView7, so code must not
   * treat it as a TextView.
   */
  @NonNull
  public final LinearLayout textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewCancelAnyTime;

  /**
   * Private, so instances come from bind alone, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelSubs,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout9,
      @NonNull TextView howToSubscribe, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView8, @NonNull AppCompatButton letStartBtn,
      @NonNull LinearLayout linearLayoutBottom, @NonNull TextView priceTextSubsMonthly,
      @NonNull TextView priceTextSubsYearly, @NonNull RadioButton radialMonthly,
      @NonNull RadioButton radialYearly, @NonNull TextView secondTextView,
      @NonNull LinearLayout subscribeBtnMonthly, @NonNull LinearLayout subscribeBtnYearly,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView4,
      @NonNull LinearLayout textView7, @NonNull TextView textView8,
      @NonNull TextView textViewCancelAnyTime) {
    this.rootView = rootView;
    this.cancelSubs = cancelSubs;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout9 = constraintLayout9;
    this.howToSubscribe = howToSubscribe;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.letStartBtn = letStartBtn;
    this.linearLayoutBottom = linearLayoutBottom;
    this.priceTextSubsMonthly = priceTextSubsMonthly;
    this.priceTextSubsYearly = priceTextSubsYearly;
    this.radialMonthly = radialMonthly;
    this.radialYearly = radialYearly;
    this.secondTextView = secondTextView;
    this.subscribeBtnMonthly = subscribeBtnMonthly;
    this.subscribeBtnYearly = subscribeBtnYearly;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewCancelAnyTime = textViewCancelAnyTime;
  }

  /**
   * Returns exactly the view bind received, the one to pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to build the root's layout params
   * from until the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it directly.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always gives the inflater false and attaches by hand below; passing parent still lets the
    // inflater build the root's layout params from the parent's type.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches with ViewBindings.findChildViewById, which looks through the root's descendants but
   * not the root itself. For example, if letStartBtn is absent, the seven earlier lookups succeed,
   * id holds R.id.letStartBtn at the break, and the views after it are never searched.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, never after, which keeps it equal to the id just tried
    // when a break fires; swapping those two lines would report the previous view instead.
    missingId: {
      id = R.id.cancelSubs;
      // The lookup is generic and takes the type of the variable it is assigned to, so a view with
      // this id that is not an ImageView raises ClassCastException here rather than the
      // missing-view error.
      ImageView cancelSubs = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubs == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.howToSubscribe;
      TextView howToSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (howToSubscribe == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.letStartBtn;
      AppCompatButton letStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (letStartBtn == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.priceTextSubsMonthly;
      TextView priceTextSubsMonthly = ViewBindings.findChildViewById(rootView, id);
      if (priceTextSubsMonthly == null) {
        break missingId;
      }

      id = R.id.priceTextSubsYearly;
      TextView priceTextSubsYearly = ViewBindings.findChildViewById(rootView, id);
      if (priceTextSubsYearly == null) {
        break missingId;
      }

      id = R.id.radial_monthly;
      RadioButton radialMonthly = ViewBindings.findChildViewById(rootView, id);
      if (radialMonthly == null) {
        break missingId;
      }

      id = R.id.radial_yearly;
      RadioButton radialYearly = ViewBindings.findChildViewById(rootView, id);
      if (radialYearly == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.subscribeBtnMonthly;
      LinearLayout subscribeBtnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtnMonthly == null) {
        break missingId;
      }

      id = R.id.subscribeBtnYearly;
      LinearLayout subscribeBtnYearly = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtnYearly == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      LinearLayout textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textViewCancelAnyTime;
      TextView textViewCancelAnyTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelAnyTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast then requires the root
      // itself to be a ConstraintLayout, or it throws ClassCastException.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, cancelSubs, constraintLayout12,
          constraintLayout9, howToSubscribe, imageView4, imageView5, imageView8, letStartBtn,
          linearLayoutBottom, priceTextSubsMonthly, priceTextSubsYearly, radialMonthly, radialYearly,
          secondTextView, subscribeBtnMonthly, subscribeBtnYearly, textView23, textView24, textView4,
          textView7, textView8, textViewCancelAnyTime);
    }
    // getResourceName gives the full package:type/entry name, so the message names the id instead
    // of showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view surfaces as this NullPointerException; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
