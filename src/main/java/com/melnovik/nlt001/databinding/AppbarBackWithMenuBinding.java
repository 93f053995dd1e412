/*
 * Wraps the root of appbar_back_with_menu as a RelativeLayout. inflate creates the layout and
 * passes it to bind, which checks the view for null and casts it without looking up any children.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnovik.nlt001.R;

/**
 * Binding for appbar_back_with_menu, the app bar of the e-book system screen; it keeps no id-
 * bearing views, only the root.
 */
public final class AppbarBackWithMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AppbarBackWithMenuBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarBackWithMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static AppbarBackWithMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_back_with_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to look up there is no labeled block. A null view throws NullPointerException with
   * the message "rootView", and a root of another type throws ClassCastException from the cast.
   */
  @NonNull
  public static AppbarBackWithMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppbarBackWithMenuBinding((RelativeLayout) rootView);
  }
}
