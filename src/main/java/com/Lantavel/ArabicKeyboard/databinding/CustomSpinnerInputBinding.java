/*
 * Wraps the custom_spinner_input layout, whose root is a single TextView with no child IDs to look
 * up, so bind only checks for null and casts.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.ArabicKeyboard.R;

public final class CustomSpinnerInputBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CustomSpinnerInputBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpinnerInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spinner_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerInputBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path, so a null root is reported by its argument name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView; no view below it is read.
    return new CustomSpinnerInputBinding((TextView) rootView);
  }
}
