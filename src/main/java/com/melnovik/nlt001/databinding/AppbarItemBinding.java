/*
 * Wraps the root of the appbar_item layout as a LinearLayout; bind does a null check and a cast,
 * with no child lookups.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melnovik.nlt001.R;

/**
 * Binding for appbar_item, an item of a tab bar; it keeps no id-bearing views, only the root.
 */
public final class AppbarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AppbarItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added, so the binding wraps the item root;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static AppbarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null view throws NullPointerException with the message "rootView"; a view that is not a
   * LinearLayout throws ClassCastException from the cast.
   */
  @NonNull
  public static AppbarItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppbarItemBinding((LinearLayout) rootView);
  }
}
