/*
 * Holds typed references to the views of the activity_home layout, so callers need no
 * findViewById. An instance comes from an inflate method, which inflates the layout and hands its
 * root to bind, or from calling bind directly on an inflated view. bind looks up every required
 * view by id under the root, binds the nested app bar through AppbarHomeBinding, and stops with
 * the resource name of the first id it cannot find. All fields are final and set once in the
 * private constructor, so a binding never changes after bind returns it.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.melnovik.nlt001.R;

/**
 * Binding for activity_home: the drawer with the side menu, the app bar and the sections of the
 * home feed.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as drawerLayout, because bind
   * casts the one view it is given for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A binding rather than a raw view; by the time it is stored, AppbarHomeBinding.bind has already
   * checked the app bar's own children.
   */
  @NonNull
  public final AppbarHomeBinding appbar;

  /**
   * The same instance as rootView, kept as a public field so callers can reach drawer methods
   * without going through getRoot.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Each view field is found separately anywhere under the root, so this field does not guarantee
   * that viewPagerBanner or recyclerViewIndicatorBanner sit inside it.
   */
  @NonNull
  public final RelativeLayout layoutBanner;

  /**
   * By name, the LinearLayout, TextView and RecyclerView fields form six groups of three: a
   * container, a view-more label and a list. The groups are new e-books, new videos, news, popular
   * e-books, popular videos and recommended e-books.
   */
  @NonNull
  public final LinearLayout layoutNewEbook;

  @NonNull
  public final LinearLayout layoutNewVideo;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout layoutPopularEbook;

  @NonNull
  public final LinearLayout layoutPopularVideo;

  @NonNull
  public final LinearLayout layoutRecEbook;

  /**
   * The view-more labels are plain TextViews, and the binding attaches no listeners, so any click
   * handling must be set by the caller.
   */
  @NonNull
  public final TextView layoutViewMoreNewEbook;

  @NonNull
  public final TextView layoutViewMoreNewVideo;

  @NonNull
  public final TextView layoutViewMoreNews;

  @NonNull
  public final TextView layoutViewMorePopularEbook;

  @NonNull
  public final TextView layoutViewMorePopularVideo;

  @NonNull
  public final TextView layoutViewMoreRecEbook;

  /**
   * Pairs with viewPagerBanner rather than with one of the six section groups.
   */
  @NonNull
  public final RecyclerView recyclerViewIndicatorBanner;

  @NonNull
  public final RecyclerView recyclerViewNewEbook;

  @NonNull
  public final RecyclerView recyclerViewNewVideo;

  @NonNull
  public final RecyclerView recyclerViewNews;

  @NonNull
  public final RecyclerView recyclerViewPopularEbook;

  @NonNull
  public final RecyclerView recyclerViewPopularVideo;

  @NonNull
  public final RecyclerView recyclerViewRecEbook;

  @NonNull
  public final NavigationView sideNavView;

  /**
   * Only exposed here; no refresh listener is registered by the binding.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A ViewPager, not a ViewPager2, so any adapter for it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPagerBanner;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AppbarHomeBinding appbar,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout layoutBanner,
      @NonNull LinearLayout layoutNewEbook, @NonNull LinearLayout layoutNewVideo,
      @NonNull LinearLayout layoutNews, @NonNull LinearLayout layoutPopularEbook,
      @NonNull LinearLayout layoutPopularVideo, @NonNull LinearLayout layoutRecEbook,
      @NonNull TextView layoutViewMoreNewEbook, @NonNull TextView layoutViewMoreNewVideo,
      @NonNull TextView layoutViewMoreNews, @NonNull TextView layoutViewMorePopularEbook,
      @NonNull TextView layoutViewMorePopularVideo, @NonNull TextView layoutViewMoreRecEbook,
      @NonNull RecyclerView recyclerViewIndicatorBanner, @NonNull RecyclerView recyclerViewNewEbook,
      @NonNull RecyclerView recyclerViewNewVideo, @NonNull RecyclerView recyclerViewNews,
      @NonNull RecyclerView recyclerViewPopularEbook,
      @NonNull RecyclerView recyclerViewPopularVideo, @NonNull RecyclerView recyclerViewRecEbook,
      @NonNull NavigationView sideNavView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewPager viewPagerBanner) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.layoutBanner = layoutBanner;
    this.layoutNewEbook = layoutNewEbook;
    this.layoutNewVideo = layoutNewVideo;
    this.layoutNews = layoutNews;
    this.layoutPopularEbook = layoutPopularEbook;
    this.layoutPopularVideo = layoutPopularVideo;
    this.layoutRecEbook = layoutRecEbook;
    this.layoutViewMoreNewEbook = layoutViewMoreNewEbook;
    this.layoutViewMoreNewVideo = layoutViewMoreNewVideo;
    this.layoutViewMoreNews = layoutViewMoreNews;
    this.layoutViewMorePopularEbook = layoutViewMorePopularEbook;
    this.layoutViewMorePopularVideo = layoutViewMorePopularVideo;
    this.layoutViewMoreRecEbook = layoutViewMoreRecEbook;
    this.recyclerViewIndicatorBanner = recyclerViewIndicatorBanner;
    this.recyclerViewNewEbook = recyclerViewNewEbook;
    this.recyclerViewNewVideo = recyclerViewNewVideo;
    this.recyclerViewNews = recyclerViewNews;
    this.recyclerViewPopularEbook = recyclerViewPopularEbook;
    this.recyclerViewPopularVideo = recyclerViewPopularVideo;
    this.recyclerViewRecEbook = recyclerViewRecEbook;
    this.sideNavView = sideNavView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * Declared as DrawerLayout rather than View, so callers can use drawer methods on the result
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, which suits
   * passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is read for layout params and may be null only when attachToParent is false, since
   * addView is called on it otherwise. Inflating detached and adding afterwards keeps root as the
   * layout's own root; with attachToRoot true, LayoutInflater would return parent and bind would
   * search the wrong view.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A single local shared by all lookups; it is assigned before each one, so it always holds the
    // id that was tried last.
    int id;
    // The lookups run in a fixed order and leave the labeled block at the first miss. For example,
    // if layout_banner is absent, the app bar has already been found and bound, id is
    // R.id.layout_banner, and the thrown message ends with that id's resource name.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      // Binding the app bar checks its two child ids; if one is missing, AppbarHomeBinding.bind
      // throws with that child's id before any later view here is looked up.
      AppbarHomeBinding binding_appbar = AppbarHomeBinding.bind(appbar);
      // The root itself is the drawer, so no lookup is made. If the layout's root is not a
      // DrawerLayout, this cast throws ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.layout_banner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }
      id = R.id.layout_new_ebook;
      LinearLayout layoutNewEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewEbook == null) {
        break missingId;
      }
      id = R.id.layout_new_video;
      LinearLayout layoutNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewVideo == null) {
        break missingId;
      }
      id = R.id.layout_news;
      LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }
      id = R.id.layout_popular_ebook;
      LinearLayout layoutPopularEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopularEbook == null) {
        break missingId;
      }
      id = R.id.layout_popular_video;
      LinearLayout layoutPopularVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPopularVideo == null) {
        break missingId;
      }
      id = R.id.layout_rec_ebook;
      LinearLayout layoutRecEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecEbook == null) {
        break missingId;
      }
      id = R.id.layout_view_more_new_ebook;
      TextView layoutViewMoreNewEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreNewEbook == null) {
        break missingId;
      }
      id = R.id.layout_view_more_new_video;
      TextView layoutViewMoreNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreNewVideo == null) {
        break missingId;
      }
      id = R.id.layout_view_more_news;
      TextView layoutViewMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreNews == null) {
        break missingId;
      }
      id = R.id.layout_view_more_popular_ebook;
      TextView layoutViewMorePopularEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMorePopularEbook == null) {
        break missingId;
      }
      id = R.id.layout_view_more_popular_video;
      TextView layoutViewMorePopularVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMorePopularVideo == null) {
        break missingId;
      }
      id = R.id.layout_view_more_rec_ebook;
      TextView layoutViewMoreRecEbook = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMoreRecEbook == null) {
        break missingId;
      }
      id = R.id.recycler_view_indicator_banner;
      RecyclerView recyclerViewIndicatorBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewIndicatorBanner == null) {
        break missingId;
      }
      id = R.id.recycler_view_new_ebook;
      RecyclerView recyclerViewNewEbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewEbook == null) {
        break missingId;
      }
      id = R.id.recycler_view_new_video;
      RecyclerView recyclerViewNewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewVideo == null) {
        break missingId;
      }
      id = R.id.recycler_view_news;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }
      id = R.id.recycler_view_popular_ebook;
      RecyclerView recyclerViewPopularEbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularEbook == null) {
        break missingId;
      }
      id = R.id.recycler_view_popular_video;
      RecyclerView recyclerViewPopularVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopularVideo == null) {
        break missingId;
      }
      id = R.id.recycler_view_rec_ebook;
      RecyclerView recyclerViewRecEbook = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecEbook == null) {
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
      id = R.id.view_pager_banner;
      ViewPager viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is passed twice, once as rootView
      // and once as drawerLayout.
      return new ActivityHomeBinding((DrawerLayout) rootView, binding_appbar, drawerLayout,
          layoutBanner, layoutNewEbook, layoutNewVideo, layoutNews, layoutPopularEbook,
          layoutPopularVideo, layoutRecEbook, layoutViewMoreNewEbook, layoutViewMoreNewVideo,
          layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMorePopularVideo,
          layoutViewMoreRecEbook, recyclerViewIndicatorBanner, recyclerViewNewEbook,
          recyclerViewNewVideo, recyclerViewNews, recyclerViewPopularEbook,
          recyclerViewPopularVideo, recyclerViewRecEbook, sideNavView, swipeRefreshLayout,
          viewPagerBanner);
    }
    // The lookup id, not a view, is carried out of the block, so getResourceName can turn it into
    // its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; it either returns one with every field set or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
