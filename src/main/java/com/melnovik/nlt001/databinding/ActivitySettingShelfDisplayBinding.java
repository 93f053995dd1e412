/*
 * Binds the activity_setting_shelf_display layout, which exposes no child views. inflate builds
 * the tree, and bind only checks the root for null and wraps it, so getRoot is the sole accessor.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melnovik.nlt001.R;

public final class ActivitySettingShelfDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySettingShelfDisplayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingShelfDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingShelfDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's root; an attachToParent of true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_shelf_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingShelfDisplayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups happen here; the only requirement is that the root be a ConstraintLayout, or
    // the cast throws ClassCastException.
    return new ActivitySettingShelfDisplayBinding((ConstraintLayout) rootView);
  }
}
