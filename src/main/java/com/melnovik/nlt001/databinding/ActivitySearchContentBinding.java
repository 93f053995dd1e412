/*
 * Binds the activity_search_content layout. inflate builds the tree and passes its root to bind,
 * which finds the back button, progress bar, result list and text field by id, in that order. bind
 * builds the object only when all four are present, so none of its public fields is ever null;
 * otherwise the first id not found is reported through a NullPointerException.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final EditText searchEdt;

  private ActivitySearchContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recyclerViewSearch, @NonNull EditText searchEdt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.progressCircular = progressCircular;
    this.recyclerViewSearch = recyclerViewSearch;
    this.searchEdt = searchEdt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand so the returned view is the layout's root, which
    // bind casts; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first, so a break leaves id naming exactly the missing view, and
    // the later lookups are skipped.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      id = R.id.recycler_view_search;
      RecyclerView recyclerViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearch == null) {
        break missingId;
      }
      id = R.id.search_edt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      // Reached only after all four null checks pass; the root must be a RelativeLayout for the
      // cast to succeed.
      return new ActivitySearchContentBinding((RelativeLayout) rootView, backBtn, progressCircular,
          recyclerViewSearch, searchEdt);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.melnovik.nlt001:id/search_edt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
