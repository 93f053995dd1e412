/*
 * Gives typed access to the two RelativeLayout children of appbar_home, named for the hamburger
 * and notification menus, along with its root. It is bound either through inflate or in nested
 * form from the app bar view found by ActivityHomeBinding.bind and ActivityMainhomeBinding.bind.
 * bind throws with the missing id's resource name if either child is absent.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

/**
 * Binding for appbar_home: the app bar with the side-menu and notification buttons.
 */
public final class AppbarHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout rather than a button, so any tap handling must be set on the layout by the
   * caller.
   */
  @NonNull
  public final RelativeLayout layoutHamburgerMenu;

  @NonNull
  public final RelativeLayout layoutNotificationMenu;

  private AppbarHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutHamburgerMenu, @NonNull RelativeLayout layoutNotificationMenu) {
    this.rootView = rootView;
    this.layoutHamburgerMenu = layoutHamburgerMenu;
    this.layoutNotificationMenu = layoutNotificationMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When a screen binding calls this, rootView is the app bar view itself, so both ids are
   * searched only beneath it. The first id that is missing ends the block with id set to that id.
   */
  @NonNull
  public static AppbarHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_hamburger_menu;
      RelativeLayout layoutHamburgerMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutHamburgerMenu == null) {
        break missingId;
      }
      id = R.id.layout_notification_menu;
      RelativeLayout layoutNotificationMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationMenu == null) {
        break missingId;
      }

      return new AppbarHomeBinding((RelativeLayout) rootView, layoutHamburgerMenu,
          layoutNotificationMenu);
    }
    // Turns the id of the failed lookup into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
