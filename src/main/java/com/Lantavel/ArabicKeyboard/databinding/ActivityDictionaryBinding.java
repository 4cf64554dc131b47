/*
 * Holds direct references to the views of the activity_dictionary layout, so callers can reach
 * them without repeated id lookups. An instance comes from inflate, which builds the layout and
 * hands its root to bind, or from bind alone when the view tree already exists. bind looks up each
 * of the 28 child views by id in a fixed order. Only when every lookup succeeds does it pass them,
 * with the root, to the private constructor. The instance keeps no other state, and getRoot
 * returns the same root view on every call.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot without knowing
 * which layout this is.
 */
public final class ActivityDictionaryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is not public, so callers reach it only through getRoot, and
   * it is typed as ConstraintLayout because bind casts the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor, and bind never calls
   * the constructor with a null argument, so each field holds a view for the life of the binding.
   */
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout adFrameBottom;

  @NonNull
  public final CardView cardviewAd1;

  @NonNull
  public final ConstraintLayout clBottomMediumNative;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView copyWordBtn;

  @NonNull
  public final ImageView deleteWordBtn;

  @NonNull
  public final ImageView dictionaryArt;

  /**
   * Both search fields are typed as AutoCompleteTextView, so a caller can set a suggestion adapter
   * on either one without a cast.
   */
  @NonNull
  public final AutoCompleteTextView editSearchArabic;

  @NonNull
  public final AutoCompleteTextView editSearchEng;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ConstraintLayout frameLayoutRectangle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout mainConstraintLayoutResponce;

  @NonNull
  public final ImageView micArabic;

  @NonNull
  public final ImageView micEng;

  @NonNull
  public final ImageView nothingFoundImage;

  @NonNull
  public final ConstraintLayout searchBarLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView shareWordBTn;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout rather than a plain FrameLayout, so its
   * shimmer methods can be called on this field without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerBottom;

  @NonNull
  public final SwitchCompat switchCompat2;

  @NonNull
  public final ConstraintLayout swithingLayout;

  @NonNull
  public final TextView textviewBottom;

  @NonNull
  public final TextView textviewTop;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final ImageView toolbarBackBg;

  /**
   * Private, so instances come only from bind, which makes sure that none of the 29 arguments is
   * null. The constructor stores them without any checks of its own.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFrame, @NonNull FrameLayout adFrameBottom,
      @NonNull CardView cardviewAd1, @NonNull ConstraintLayout clBottomMediumNative,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView copyWordBtn,
      @NonNull ImageView deleteWordBtn, @NonNull ImageView dictionaryArt,
      @NonNull AutoCompleteTextView editSearchArabic, @NonNull AutoCompleteTextView editSearchEng,
      @NonNull TextView firstTextView, @NonNull ConstraintLayout frameLayoutRectangle,
      @NonNull ImageView imageView, @NonNull ConstraintLayout mainConstraintLayoutResponce,
      @NonNull ImageView micArabic, @NonNull ImageView micEng,
      @NonNull ImageView nothingFoundImage, @NonNull ConstraintLayout searchBarLayout,
      @NonNull TextView secondTextView, @NonNull ImageView shareWordBTn,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainerBottom, @NonNull SwitchCompat switchCompat2,
      @NonNull ConstraintLayout swithingLayout, @NonNull TextView textviewBottom,
      @NonNull TextView textviewTop, @NonNull Toolbar toolbar2, @NonNull ImageView toolbarBackBg) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adFrameBottom = adFrameBottom;
    this.cardviewAd1 = cardviewAd1;
    this.clBottomMediumNative = clBottomMediumNative;
    this.constraintLayout = constraintLayout;
    this.copyWordBtn = copyWordBtn;
    this.deleteWordBtn = deleteWordBtn;
    this.dictionaryArt = dictionaryArt;
    this.editSearchArabic = editSearchArabic;
    this.editSearchEng = editSearchEng;
    this.firstTextView = firstTextView;
    this.frameLayoutRectangle = frameLayoutRectangle;
    this.imageView = imageView;
    this.mainConstraintLayoutResponce = mainConstraintLayoutResponce;
    this.micArabic = micArabic;
    this.micEng = micEng;
    this.nothingFoundImage = nothingFoundImage;
    this.searchBarLayout = searchBarLayout;
    this.secondTextView = secondTextView;
    this.shareWordBTn = shareWordBTn;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewContainerBottom = shimmerViewContainerBottom;
    this.switchCompat2 = switchCompat2;
    this.swithingLayout = swithingLayout;
    this.textviewBottom = textviewBottom;
    this.textviewTop = textviewTop;
    this.toolbar2 = toolbar2;
    this.toolbarBackBg = toolbarBackBg;
  }

  /**
   * Returns the same root view on every call, narrowed from View to ConstraintLayout through a
   * covariant return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into LayoutParams. A
   * container the root is added to later therefore applies its own default params.
   */
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets LayoutParams from it, and attachToRoot
   * is always false. Attaching, when requested, is done here with addView, so the returned root is
   * the layout's own root rather than the parent. A null parent with attachToParent true therefore
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods end in bind, so they apply the same lookups and the same missing-view
    // failure.
    return bind(root);
  }

  /**
   * Works on an already inflated tree whose root is a ConstraintLayout and which contains all 28
   * ids. The lookups run in field order, and the first one that returns null ends the search, so
   * only that id is reported even if later ones are missing too. For example, a tree that lacks
   * both mic_arabic and mic_eng reports only mic_arabic.
   */
  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as a forward jump: break missingId skips the remaining lookups and
    // the return and lands at the error report below.
    missingId: {
      id = R.id.adFrame;
      // The lookup is generic and its result is cast to the declared type on assignment. A view of
      // the wrong class therefore throws ClassCastException here instead of being reported as
      // missing.
      FrameLayout adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.adFrameBottom;
      FrameLayout adFrameBottom = ViewBindings.findChildViewById(rootView, id);
      if (adFrameBottom == null) {
        break missingId;
      }

      id = R.id.cardviewAd1;
      CardView cardviewAd1 = ViewBindings.findChildViewById(rootView, id);
      if (cardviewAd1 == null) {
        break missingId;
      }

      id = R.id.clBottomMediumNative;
      ConstraintLayout clBottomMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (clBottomMediumNative == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.copyWordBtn;
      ImageView copyWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyWordBtn == null) {
        break missingId;
      }

      id = R.id.deleteWordBtn;
      ImageView deleteWordBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteWordBtn == null) {
        break missingId;
      }

      id = R.id.dictionary_art;
      ImageView dictionaryArt = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryArt == null) {
        break missingId;
      }

      id = R.id.edit_search_arabic;
      AutoCompleteTextView editSearchArabic = ViewBindings.findChildViewById(rootView, id);
      if (editSearchArabic == null) {
        break missingId;
      }

      id = R.id.edit_search_eng;
      AutoCompleteTextView editSearchEng = ViewBindings.findChildViewById(rootView, id);
      if (editSearchEng == null) {
        break missingId;
      }

      id = R.id.first_text_view;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.frame_layout_rectangle;
      ConstraintLayout frameLayoutRectangle = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutRectangle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayoutResponce;
      ConstraintLayout mainConstraintLayoutResponce = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayoutResponce == null) {
        break missingId;
      }

      id = R.id.mic_arabic;
      ImageView micArabic = ViewBindings.findChildViewById(rootView, id);
      if (micArabic == null) {
        break missingId;
      }

      id = R.id.mic_eng;
      ImageView micEng = ViewBindings.findChildViewById(rootView, id);
      if (micEng == null) {
        break missingId;
      }

      id = R.id.nothing_found_image;
      ImageView nothingFoundImage = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundImage == null) {
        break missingId;
      }

      id = R.id.searchBarLayout;
      ConstraintLayout searchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBarLayout == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.shareWordBTn;
      ImageView shareWordBTn = ViewBindings.findChildViewById(rootView, id);
      if (shareWordBTn == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainerBottom;
      ShimmerFrameLayout shimmerViewContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerBottom == null) {
        break missingId;
      }

      id = R.id.switch_compat2;
      SwitchCompat switchCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat2 == null) {
        break missingId;
      }

      id = R.id.swithingLayout;
      ConstraintLayout swithingLayout = ViewBindings.findChildViewById(rootView, id);
      if (swithingLayout == null) {
        break missingId;
      }

      id = R.id.textview_bottom;
      TextView textviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewBottom == null) {
        break missingId;
      }

      id = R.id.textview_top;
      TextView textviewTop = ViewBindings.findChildViewById(rootView, id);
      if (textviewTop == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbar_back_bg;
      ImageView toolbarBackBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBg == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The cast of rootView is not covered by the
      // labeled block, so a root of any other type throws ClassCastException.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, adFrame, adFrameBottom,
          cardviewAd1, clBottomMediumNative, constraintLayout, copyWordBtn, deleteWordBtn,
          dictionaryArt, editSearchArabic, editSearchEng, firstTextView, frameLayoutRectangle,
          imageView, mainConstraintLayoutResponce, micArabic, micEng, nothingFoundImage,
          searchBarLayout, secondTextView, shareWordBTn, shimmerViewContainer,
          shimmerViewContainerBottom, switchCompat2, swithingLayout, textviewBottom, textviewTop,
          toolbar2, toolbarBackBg);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so the failure points to the layout id rather than to
    // a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
