/*
 * Binds the activity_shelf layout to sixteen typed fields. inflate builds the tree, and bind looks
 * up each required view by id in declaration order, from backBtn through vMainProgressbar. bind
 * holds the results in locals and calls the private constructor only when every lookup has
 * returned a view, so no field of a returned binding is null. The first lookup that fails ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

public final class ActivityShelfBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a RelativeLayout and returned by getRoot; the public fields
   * are all views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button btnHelp;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final ImageView headershelf1;

  @NonNull
  public final TextView headershelf2;

  @NonNull
  public final ImageView headershelf3;

  /**
   * Typed as the AndroidX SwipeRefreshLayout, so the view under swipe_refresh_layout must be that
   * class for the assignment in bind to pass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtScreenSize;

  @NonNull
  public final Button vBtnSearch;

  @NonNull
  public final EditText vEdtSearch;

  @NonNull
  public final ImageView vImageViewLogo;

  /**
   * vListView and vMainListView are distinct lookups of different types, ListView and
   * LinearLayout, and both must exist for bind to succeed.
   */
  @NonNull
  public final ListView vListView;

  @NonNull
  public final LinearLayout vMainListView;

  @NonNull
  public final RelativeLayout vMainProgressbar;

  private ActivityShelfBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button btnHelp, @NonNull Button btnLogout, @NonNull Button btnMenu,
      @NonNull Button btnSetting, @NonNull ImageView headershelf1, @NonNull TextView headershelf2,
      @NonNull ImageView headershelf3, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtScreenSize, @NonNull Button vBtnSearch, @NonNull EditText vEdtSearch,
      @NonNull ImageView vImageViewLogo, @NonNull ListView vListView,
      @NonNull LinearLayout vMainListView, @NonNull RelativeLayout vMainProgressbar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnHelp = btnHelp;
    this.btnLogout = btnLogout;
    this.btnMenu = btnMenu;
    this.btnSetting = btnSetting;
    this.headershelf1 = headershelf1;
    this.headershelf2 = headershelf2;
    this.headershelf3 = headershelf3;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtScreenSize = txtScreenSize;
    this.vBtnSearch = vBtnSearch;
    this.vEdtSearch = vEdtSearch;
    this.vImageViewLogo = vImageViewLogo;
    this.vListView = vListView;
    this.vMainListView = vMainListView;
    this.vMainProgressbar = vMainProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: root layout attributes that need a container
    // are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching by
    // hand afterwards needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelfBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id; for example, if btnMenu is absent, the next twelve lookups never run.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.btnHelp;
      Button btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }
      id = R.id.btnMenu;
      Button btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }
      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }
      id = R.id.headershelf1;
      ImageView headershelf1 = ViewBindings.findChildViewById(rootView, id);
      if (headershelf1 == null) {
        break missingId;
      }
      id = R.id.headershelf2;
      TextView headershelf2 = ViewBindings.findChildViewById(rootView, id);
      if (headershelf2 == null) {
        break missingId;
      }
      id = R.id.headershelf3;
      ImageView headershelf3 = ViewBindings.findChildViewById(rootView, id);
      if (headershelf3 == null) {
        break missingId;
      }
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.txt_screen_size;
      TextView txtScreenSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenSize == null) {
        break missingId;
      }
      id = R.id.vBtnSearch;
      Button vBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (vBtnSearch == null) {
        break missingId;
      }
      id = R.id.vEdtSearch;
      EditText vEdtSearch = ViewBindings.findChildViewById(rootView, id);
      if (vEdtSearch == null) {
        break missingId;
      }
      id = R.id.vImageViewLogo;
      ImageView vImageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (vImageViewLogo == null) {
        break missingId;
      }
      id = R.id.vListView;
      ListView vListView = ViewBindings.findChildViewById(rootView, id);
      if (vListView == null) {
        break missingId;
      }
      id = R.id.vMainListView;
      LinearLayout vMainListView = ViewBindings.findChildViewById(rootView, id);
      if (vMainListView == null) {
        break missingId;
      }
      id = R.id.vMainProgressbar;
      RelativeLayout vMainProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (vMainProgressbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the five Button fields share a type,
      // so reordering them would compile and bind the wrong views. The root must also be a
      // RelativeLayout for the cast to pass.
      return new ActivityShelfBinding((RelativeLayout) rootView, backBtn, btnHelp, btnLogout,
          btnMenu, btnSetting, headershelf1, headershelf2, headershelf3, swipeRefreshLayout,
          txtScreenSize, vBtnSearch, vEdtSearch, vImageViewLogo, vListView, vMainListView,
          vMainProgressbar);
    }
    // Example: "com.melnovik.nlt001:id/vListView" when that list is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name looked up above; the same prefix
    // is used for every missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
