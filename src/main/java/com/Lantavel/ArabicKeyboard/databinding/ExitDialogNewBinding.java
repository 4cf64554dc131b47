/*
 * Gives direct access to the exit dialog layout's root and its layoutExit row. An instance comes
 * only from bind, which fails if the row is missing, so both fields are non-null. Both inflate
 * overloads inflate the layout and then call bind.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * Binding for R.layout.exit_dialog_new: a LinearLayout root holding the layoutExit row.
 */
public final class ExitDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutExit;

  /**
   * Private, so bind is the only way to create one, and only after the lookup succeeds.
   */
  private ExitDialogNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutExit) {
    this.rootView = rootView;
    this.layoutExit = layoutExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params apply; the view is added by
    // hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.exit_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id.
    missingId: {
      id = R.id.layoutExit;
      LinearLayout layoutExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutExit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ExitDialogNewBinding((LinearLayout) rootView, layoutExit);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
