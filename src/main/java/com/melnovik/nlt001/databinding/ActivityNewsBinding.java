/*
 * Binds the activity_news layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up each required child by resource id and wraps the five included app-bar
 * items in AppbarItemBinding objects. bind fills one local per view in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so a returned object never holds a
 * null field. The first lookup that fails ends the search, and its id becomes the resource name
 * reported by a NullPointerException.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each appbarItemN field holds the wrapper for the view found under R.id.appbar_itemN, not the
   * raw view, so callers reach the item's inner views through it.
   */
  @NonNull
  public final AppbarItemBinding appbarItem1;

  @NonNull
  public final AppbarItemBinding appbarItem2;

  @NonNull
  public final AppbarItemBinding appbarItem3;

  @NonNull
  public final AppbarItemBinding appbarItem4;

  @NonNull
  public final AppbarItemBinding appbarItem5;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabBar;

  private ActivityNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarItemBinding appbarItem1, @NonNull AppbarItemBinding appbarItem2,
      @NonNull AppbarItemBinding appbarItem3, @NonNull AppbarItemBinding appbarItem4,
      @NonNull AppbarItemBinding appbarItem5, @NonNull RelativeLayout header,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tabBar) {
    this.rootView = rootView;
    this.appbarItem1 = appbarItem1;
    this.appbarItem2 = appbarItem2;
    this.appbarItem3 = appbarItem3;
    this.appbarItem4 = appbarItem4;
    this.appbarItem5 = appbarItem5;
    this.header = header;
    this.recyclerView = recyclerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root layout attributes that need a container are not applied and
   * nothing is attached.
   */
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because with true LayoutInflater would return the parent instead of
    // the layout's root, and bind needs the root itself. Attaching is done by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.appbar_item1;
      View appbarItem1 = ViewBindings.findChildViewById(rootView, id);
      if (appbarItem1 == null) {
        break missingId;
      }
      // The included item is bound as soon as it is found, before any later view is looked up.
      AppbarItemBinding binding_appbarItem1 = AppbarItemBinding.bind(appbarItem1);
      id = R.id.appbar_item2;
      View appbarItem2 = ViewBindings.findChildViewById(rootView, id);
      if (appbarItem2 == null) {
        break missingId;
      }
      AppbarItemBinding binding_appbarItem2 = AppbarItemBinding.bind(appbarItem2);
      id = R.id.appbar_item3;
      View appbarItem3 = ViewBindings.findChildViewById(rootView, id);
      if (appbarItem3 == null) {
        break missingId;
      }
      AppbarItemBinding binding_appbarItem3 = AppbarItemBinding.bind(appbarItem3);
      id = R.id.appbar_item4;
      View appbarItem4 = ViewBindings.findChildViewById(rootView, id);
      if (appbarItem4 == null) {
        break missingId;
      }
      AppbarItemBinding binding_appbarItem4 = AppbarItemBinding.bind(appbarItem4);
      id = R.id.appbar_item5;
      View appbarItem5 = ViewBindings.findChildViewById(rootView, id);
      if (appbarItem5 == null) {
        break missingId;
      }
      AppbarItemBinding binding_appbarItem5 = AppbarItemBinding.bind(appbarItem5);
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than a missing-id error.
      return new ActivityNewsBinding((RelativeLayout) rootView, binding_appbarItem1,
          binding_appbarItem2, binding_appbarItem3, binding_appbarItem4, binding_appbarItem5, header,
          recyclerView, tabBar);
    }
    // Example message: "Missing required view with ID: com.melnovik.nlt001:id/tabBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
