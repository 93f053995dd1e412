/*
 * Binds the views of activity_login, namely the back app bar, a button and two text fields, to
 * typed final fields. Callers either inflate the layout through inflate, which passes its root to
 * bind, or call bind on a view already inflated. bind resolves each id in turn and throws
 * NullPointerException naming the first one that is missing.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

/**
 * Binding for activity_login: the back app bar, the user name and password fields and the sign-in
 * button.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final Button btnLogin;

  /**
   * Both EditText fields are only referenced here; reading their text and checking the input
   * happen elsewhere.
   */
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull Button btnLogin,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.btnLogin = btnLogin;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds afterwards, so the binding wraps the layout root rather than
   * parent; a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order appbar_back, btn_login, edt_password, edt_username. If, say,
      // edt_password is missing, the method stops there with id set to R.id.edt_password and never
      // looks for edt_username.
      id = R.id.appbar_back;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }
      id = R.id.edt_password;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }
      id = R.id.edt_username;
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, binding_appbarBack, btnLogin,
          edtPassword, edtUsername);
    }
    // Reached only through a break; getResourceName gives the package:id/name form of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
