/*
 * Holds direct references to the views of the activity_keyboard_setting layout. inflate builds the
 * layout and passes its root to bind, which can also be called on its own for an existing tree.
 * bind finds each of the 11 child views by id in field order and calls the private constructor
 * only when all of them are present. The first id that finds no view is reported by name in a
 * NullPointerException, and the root must be a ConstraintLayout for the final cast to succeed.
 * getRoot returns that root unchanged.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

public final class ActivityKeyboardSettingBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, and bind never passes null, so
   * none of them is null while the binding exists.
   */
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clBottomMediumNative;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView enableTextSetting;

  @NonNull
  public final ImageView illustrationSetting;

  /**
   * Declared as CardView, so the view with id keyboardSettingNative must be a CardView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView keyboardSettingNative;

  @NonNull
  public final ConstraintLayout mainScreenConstraintLayout;

  @NonNull
  public final ImageView settingButton;

  @NonNull
  public final ImageView settingTextButton;

  /**
   * Typed as the AppCompat Toolbar, not the platform one, so a layout that uses the platform class
   * would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar4;

  @NonNull
  public final ImageView toolbarBackBg;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivityKeyboardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull ConstraintLayout clBottomMediumNative,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView enableTextSetting,
      @NonNull ImageView illustrationSetting, @NonNull CardView keyboardSettingNative,
      @NonNull ConstraintLayout mainScreenConstraintLayout, @NonNull ImageView settingButton,
      @NonNull ImageView settingTextButton, @NonNull Toolbar toolbar4,
      @NonNull ImageView toolbarBackBg) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clBottomMediumNative = clBottomMediumNative;
    this.constraintLayout = constraintLayout;
    this.enableTextSetting = enableTextSetting;
    this.illustrationSetting = illustrationSetting;
    this.keyboardSettingNative = keyboardSettingNative;
    this.mainScreenConstraintLayout = mainScreenConstraintLayout;
    this.settingButton = settingButton;
    this.settingTextButton = settingTextButton;
    this.toolbar4 = toolbar4;
    this.toolbarBackBg = toolbarBackBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the method returns the layout's root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_keyboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyboardSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks to the report below and skips the rest. For
    // example, if setting_button and toolbar4 are both absent, only setting_button is named.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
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

      id = R.id.enable_text_setting;
      TextView enableTextSetting = ViewBindings.findChildViewById(rootView, id);
      if (enableTextSetting == null) {
        break missingId;
      }

      id = R.id.illustration_setting;
      ImageView illustrationSetting = ViewBindings.findChildViewById(rootView, id);
      if (illustrationSetting == null) {
        break missingId;
      }

      id = R.id.keyboardSettingNative;
      CardView keyboardSettingNative = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSettingNative == null) {
        break missingId;
      }

      id = R.id.mainScreenConstraintLayout;
      ConstraintLayout mainScreenConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainScreenConstraintLayout == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.setting_text_button;
      ImageView settingTextButton = ViewBindings.findChildViewById(rootView, id);
      if (settingTextButton == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      Toolbar toolbar4 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar4 == null) {
        break missingId;
      }

      id = R.id.toolbar_back_bg;
      ImageView toolbarBackBg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackBg == null) {
        break missingId;
      }

      // The cast of the root is checked only here, after every child has been found.
      return new ActivityKeyboardSettingBinding((ConstraintLayout) rootView, clBody,
          clBottomMediumNative, constraintLayout, enableTextSetting, illustrationSetting,
          keyboardSettingNative, mainScreenConstraintLayout, settingButton, settingTextButton,
          toolbar4, toolbarBackBg);
    }
    // id is the one set just before the failing lookup, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
