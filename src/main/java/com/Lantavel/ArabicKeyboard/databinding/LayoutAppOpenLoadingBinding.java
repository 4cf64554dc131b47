/*
 * Wraps the loading overlay layout, which has no bound child views. inflate attaches the inflated
 * layout to the given parent and then binds the parent itself, so getRoot returns the caller's
 * ViewGroup rather than a view created from the layout. bind accepts any non-null view.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.Lantavel.ArabicKeyboard.R;

/**
 * View Binding for the App Open loading overlay (R.layout.layout_app_open_loading).
 * The layout is inflated directly into the parent, which becomes the root view.
 */
public final class LayoutAppOpenLoadingBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private LayoutAppOpenLoadingBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the result to parent, which is
        // why parent is required and checked just above.
        inflater.inflate(R.layout.layout_app_open_loading, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutAppOpenLoadingBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutAppOpenLoadingBinding(rootView);
    }
}
