/*
 * Gives typed access to the activity_list layout: the back app bar binding, a circular progress
 * bar and a RecyclerView. inflate creates the layout and passes its root to bind, which finds each
 * view by id and throws with the resource name of the first id that is missing.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

/**
 * Binding for activity_list: the back app bar with the title, a list and its progress indicator.
 */
public final class ActivityListBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a layout with any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and then added, so bind receives the layout root rather than
   * parent; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was not found.
      id = R.id.appbar_back;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      // The nested app bar is bound as soon as it is found, so a missing back button or title
      // throws from AppbarBackBinding.bind before progress_circular is checked.
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityListBinding((RelativeLayout) rootView, binding_appbarBack,
          progressCircular, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
