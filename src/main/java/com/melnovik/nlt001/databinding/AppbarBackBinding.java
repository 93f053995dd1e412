/*
 * Wraps the appbar_back layout, a RelativeLayout holding a back button and a title text view, in
 * typed final fields. It can be inflated on its own through inflate. It is also bound in nested
 * form from the app bar view that ActivityListBinding, ActivityLoginBinding and
 * ActivityWebViewBinding find inside their own layouts.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

/**
 * Binding for appbar_back: a back button and a title.
 */
public final class AppbarBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView txtTitle;

  private AppbarBackBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds afterwards, so bind sees the app bar root; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static AppbarBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When a screen binding calls this, rootView is the app bar it found, not the screen root, so
   * btn_back and txt_title are searched only beneath the app bar.
   */
  @NonNull
  public static AppbarBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AppbarBackBinding((RelativeLayout) rootView, btnBack, txtTitle);
    }
    // id still holds btn_back or txt_title, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
