/*
 * Gives typed access to the activity_mainhome layout, whose root is a drawer holding the home app
 * bar, a bottom navigation bar, a side menu, a pull-to-refresh wrapper, a web view, a progress bar
 * and a text view. inflate creates the layout detached, optionally adds it to a parent, and hands
 * the root to bind. bind finds each view by id, passes the app bar to AppbarHomeBinding.bind,
 * reuses the root as the drawer, and throws with the resource name of the first id it cannot find.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.melnovik.nlt001.R;

/**
 * Binding for activity_mainhome: the drawer with the side menu, the app bar, the web view and the
 * bottom bar.
 */
public final class ActivityMainhomeBinding implements ViewBinding {
  /**
   * The same object as drawerLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same app bar binding type that ActivityHomeBinding uses, so both screens expose the same
   * two app bar children.
   */
  @NonNull
  public final AppbarHomeBinding appbar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final NavigationView sideNavView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView vTxtAbout;

  /**
   * A plain platform WebView; its settings, clients and loaded URLs are all set up by the caller.
   */
  @NonNull
  public final WebView webView;

  private ActivityMainhomeBinding(@NonNull DrawerLayout rootView, @NonNull AppbarHomeBinding appbar,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DrawerLayout drawerLayout,
      @NonNull ProgressBar progressCircular, @NonNull NavigationView sideNavView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView vTxtAbout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigationView = bottomNavigationView;
    this.drawerLayout = drawerLayout;
    this.progressCircular = progressCircular;
    this.sideNavView = sideNavView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.vTxtAbout = vTxtAbout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after the
   * detached inflate.
   */
  @NonNull
  public static ActivityMainhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mainhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainhomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // A missing hamburger or notification area throws from AppbarHomeBinding.bind before the
      // bottom bar is looked up.
      AppbarHomeBinding binding_appbar = AppbarHomeBinding.bind(appbar);
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }
      // The drawer is the root itself and needs no lookup. If the root is not a DrawerLayout, this
      // cast throws ClassCastException rather than the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      id = R.id.side_nav_view;
      NavigationView sideNavView = ViewBindings.findChildViewById(rootView, id);
      if (sideNavView == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      // This id is camel case where the others are snake case, so renaming it in the layout also
      // means changing R.id.vTxtAbout here.
      id = R.id.vTxtAbout;
      TextView vTxtAbout = ViewBindings.findChildViewById(rootView, id);
      if (vTxtAbout == null) {
        break missingId;
      }
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all seven lookups have succeeded; rootView is passed twice, as the root
      // and as drawerLayout.
      return new ActivityMainhomeBinding((DrawerLayout) rootView, binding_appbar,
          bottomNavigationView, drawerLayout, progressCircular, sideNavView, swipeRefreshLayout,
          vTxtAbout, webView);
    }
    // Runs only after a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
