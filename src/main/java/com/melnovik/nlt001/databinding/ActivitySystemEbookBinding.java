/*
 * Binds the activity_system_ebook layout. bind finds the included app bar, which it wraps in an
 * AppbarBackWithMenuBinding, then the bottom navigation view, the tab layout and the view pager,
 * in that order. The private constructor runs only after all four are found; the first missing id
 * instead becomes a NullPointerException with its resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.melnovik.nlt001.R;

public final class ActivitySystemEbookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wrapper for the included app bar rather than the raw view; callers use it to reach the bar's
   * own children.
   */
  @NonNull
  public final AppbarBackWithMenuBinding appbarBackWithMenu;

  @NonNull
  public final BottomNavigationView navEbook;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySystemEbookBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackWithMenuBinding appbarBackWithMenu,
      @NonNull BottomNavigationView navEbook, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarBackWithMenu = appbarBackWithMenu;
    this.navEbook = navEbook;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemEbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemEbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; with attachToParent true, a
    // non-null parent is required for the addView below.
    View root = inflater.inflate(R.layout.activity_system_ebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemEbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar_back_with_menu;
      View appbarBackWithMenu = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackWithMenu == null) {
        break missingId;
      }
      // Bound as soon as its view is found, before the other three lookups, so it is built even if
      // a later view is missing and bind then throws.
      AppbarBackWithMenuBinding binding_appbarBackWithMenu = AppbarBackWithMenuBinding.bind(appbarBackWithMenu);
      id = R.id.nav_ebook;
      BottomNavigationView navEbook = ViewBindings.findChildViewById(rootView, id);
      if (navEbook == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast; the Material and AndroidX widget
      // types were already checked at each assignment above.
      return new ActivitySystemEbookBinding((RelativeLayout) rootView, binding_appbarBackWithMenu,
          navEbook, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
