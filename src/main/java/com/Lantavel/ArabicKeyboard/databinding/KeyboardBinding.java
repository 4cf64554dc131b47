/*
 * Gives typed, non-null references to the views of the keyboard layout so callers never search by
 * id themselves. Both inflate overloads build the tree from R.layout.keyboard and pass its root to
 * bind. bind finds each required child by id, casts it to its widget type and hands all of them to
 * the private constructor. Lookups run in a fixed order and the first missing id stops with a
 * NullPointerException naming that id, so a binding that is returned has every field set. After
 * construction the object holds only final references and does no further work.
 */
package com.Lantavel.ArabicKeyboard.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Lantavel.ArabicKeyboard.R;

/**
 * View Binding for the main keyboard layout (R.layout.keyboard).
 * This replaces findViewById and provides compile-time safety for view access.
 *
 * Root view type: RelativeLayout
 */
public final class KeyboardBinding implements ViewBinding {

    /**
     * The view that bind received, cast to RelativeLayout; getRoot returns it, and it is what
     * inflate adds to a parent when attachToParent is true.
     */
    @NonNull
    private final RelativeLayout rootView;

    // Containers
    @NonNull
    public final FrameLayout adContainerView;
    /**
     * Filled from the id layout_adView_kb, whose spelling differs from this field's name; renaming
     * the id in the layout means changing bind, not this field.
     */
    @NonNull
    public final FrameLayout layoutAdViewKb;
    @NonNull
    public final FrameLayout keyboardsLayout;

    // Top bar
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final LinearLayout mainTopLayout;
    @NonNull
    public final ImageView emojiBtn;
    @NonNull
    public final ImageView themesBtn;
    @NonNull
    public final ImageView micBtn;
    @NonNull
    public final ImageView micBtnOn;
    @NonNull
    public final ImageView speakAndTranslateBtn;

    // 8 keyboard layers
    @NonNull
    public final KeyboardView keyboardView1;
    @NonNull
    public final KeyboardView keyboardView2;
    @NonNull
    public final KeyboardView keyboardView3;
    @NonNull
    public final KeyboardView keyboardView4;
    @NonNull
    public final KeyboardView keyboardView5;
    @NonNull
    public final KeyboardView keyboardView6;
    @NonNull
    public final KeyboardView keyboardView7;
    @NonNull
    public final KeyboardView keyboardView8;

    /**
     * Only bind calls this. The parameter order is not the field order above, and bind must pass
     * arguments in exactly this order. Eight parameters are KeyboardView, three are FrameLayout
     * and five are ImageView, so swapping two of the same type still compiles but wires the wrong
     * view to a field.
     */
    private KeyboardBinding(@NonNull RelativeLayout rootView,
                            @NonNull FrameLayout adContainerView,
                            @NonNull ImageView emojiBtn,
                            @NonNull KeyboardView keyboardView1,
                            @NonNull KeyboardView keyboardView2,
                            @NonNull KeyboardView keyboardView3,
                            @NonNull KeyboardView keyboardView4,
                            @NonNull KeyboardView keyboardView5,
                            @NonNull KeyboardView keyboardView6,
                            @NonNull KeyboardView keyboardView7,
                            @NonNull KeyboardView keyboardView8,
                            @NonNull FrameLayout keyboardsLayout,
                            @NonNull FrameLayout layoutAdViewKb,
                            @NonNull LinearLayout mainTopLayout,
                            @NonNull ImageView micBtn,
                            @NonNull ImageView micBtnOn,
                            @NonNull ImageView speakAndTranslateBtn,
                            @NonNull ImageView themesBtn,
                            @NonNull ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.adContainerView = adContainerView;
        this.emojiBtn = emojiBtn;
        this.keyboardView1 = keyboardView1;
        this.keyboardView2 = keyboardView2;
        this.keyboardView3 = keyboardView3;
        this.keyboardView4 = keyboardView4;
        this.keyboardView5 = keyboardView5;
        this.keyboardView6 = keyboardView6;
        this.keyboardView7 = keyboardView7;
        this.keyboardView8 = keyboardView8;
        this.keyboardsLayout = keyboardsLayout;
        this.layoutAdViewKb = layoutAdViewKb;
        this.mainTopLayout = mainTopLayout;
        this.micBtn = micBtn;
        this.micBtnOn = micBtnOn;
        this.speakAndTranslateBtn = speakAndTranslateBtn;
        this.themesBtn = themesBtn;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance on every call; after the one-argument inflate it has no parent
        // until the caller adds it.
        return rootView;
    }

    /**
     * Inflate the binding from a LayoutInflater.
     */
    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attachment returns a detached tree, and the inflater has no parent
        // type from which to build LayoutParams for the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the binding from a LayoutInflater.
     */
    @NonNull
    public static KeyboardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams of the parent's type; attachToRoot
        // is false so that inflate returns the layout's own root rather than parent, and any
        // attaching is done by the addView below.
        View root = inflater.inflate(R.layout.keyboard, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if it throws, the root is already a child of parent.
        return bind(root);
    }

    /**
     * Bind the binding to an existing root view.
     */
    @NonNull
    public static KeyboardBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup so that each failure branch can pass the id
        // that failed to getResourceName for its message.
        int id;
        // Containers
        id = R.id.adContainerView;
        // ViewBindings.findChildViewById searches the descendants of rootView, never rootView
        // itself, and returns null if nothing matches or rootView is not a ViewGroup. The cast
        // throws ClassCastException if the view found is not a FrameLayout.
        FrameLayout adContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adContainerView == null) {
            // Fails fast: one run reports only the earliest missing id in this sequence, even if
            // later ids are also absent.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.emojiBtn;
        ImageView emojiBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (emojiBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Each of the eight KeyboardView ids must be distinct in the layout; the search returns
        // the first match it meets child by child, so a repeated id would bind the same view to
        // two fields.
        id = R.id.keyboardView1;
        KeyboardView keyboardView1 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardView2;
        KeyboardView keyboardView2 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardView3;
        KeyboardView keyboardView3 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardView4;
        KeyboardView keyboardView4 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardView5;
        KeyboardView keyboardView5 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardView6;
        KeyboardView keyboardView6 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView6 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardView7;
        KeyboardView keyboardView7 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView7 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardView8;
        KeyboardView keyboardView8 = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
        if (keyboardView8 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.keyboardsLayout;
        FrameLayout keyboardsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (keyboardsLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.layout_adView_kb;
        FrameLayout layoutAdViewKb = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutAdViewKb == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.mainTopLayout;
        LinearLayout mainTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (mainTopLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.micBtn;
        ImageView micBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (micBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.micBtnOn;
        ImageView micBtnOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (micBtnOn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.speakAndTranslateBtn;
        ImageView speakAndTranslateBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (speakAndTranslateBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.themesBtn;
        ImageView themesBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (themesBtn == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Last required lookup; once it passes, every local handed to the constructor is non-null.
        id = R.id.topLayout;
        ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast only after all child checks pass, so a root that is not a
        // RelativeLayout fails here with ClassCastException rather than NullPointerException.
        // Arguments follow the constructor's order, not the field declarations.
        return new KeyboardBinding((RelativeLayout) rootView,
                adContainerView, emojiBtn,
                keyboardView1, keyboardView2, keyboardView3, keyboardView4,
                keyboardView5, keyboardView6, keyboardView7, keyboardView8,
                keyboardsLayout, layoutAdViewKb, mainTopLayout,
                micBtn, micBtnOn, speakAndTranslateBtn, themesBtn, topLayout);
    }
}
