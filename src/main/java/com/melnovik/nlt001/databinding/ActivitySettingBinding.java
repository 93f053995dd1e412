/*
 * Binds the activity_setting layout, whose required views are an included back app bar, two radio
 * groups, five radio buttons, a switch, and several text and layout views. inflate creates the
 * tree, and bind fills one local per view in a fixed order, wrapping the included app bar in an
 * AppbarBackBinding. The private constructor runs only after all twelve lookups succeed. A missing
 * view stops the search at that point and becomes a NullPointerException naming its resource id.
 */
package com.melnovik.nlt001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnovik.nlt001.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the wrapper for the included app bar, not its raw view; its inner views are reached
   * through this binding.
   */
  @NonNull
  public final AppbarBackBinding appbarBack;

  @NonNull
  public final RelativeLayout group20;

  @NonNull
  public final TextView group21;

  @NonNull
  public final TextView heplTxt;

  /**
   * The radio buttons and the RadioGroup fields are each found independently by id; bind does not
   * check which group, if any, contains each button.
   */
  @NonNull
  public final RadioButton modeFlip;

  @NonNull
  public final RadioGroup modeRead;

  @NonNull
  public final RadioButton modeSlide;

  /**
   * Declared as the framework Switch, so the view under notification_switch must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final RadioButton typeDetail;

  @NonNull
  public final RadioButton typeShelf;

  @NonNull
  public final RadioGroup typeShelfShow;

  @NonNull
  public final RadioButton typeSpine;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppbarBackBinding appbarBack, @NonNull RelativeLayout group20,
      @NonNull TextView group21, @NonNull TextView heplTxt, @NonNull RadioButton modeFlip,
      @NonNull RadioGroup modeRead, @NonNull RadioButton modeSlide,
      @NonNull Switch notificationSwitch, @NonNull RadioButton typeDetail,
      @NonNull RadioButton typeShelf, @NonNull RadioGroup typeShelfShow,
      @NonNull RadioButton typeSpine) {
    this.rootView = rootView;
    this.appbarBack = appbarBack;
    this.group20 = group20;
    this.group21 = group21;
    this.heplTxt = heplTxt;
    this.modeFlip = modeFlip;
    this.modeRead = modeRead;
    this.modeSlide = modeSlide;
    this.notificationSwitch = notificationSwitch;
    this.typeDetail = typeDetail;
    this.typeShelf = typeShelf;
    this.typeShelfShow = typeShelfShow;
    this.typeSpine = typeSpine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; the manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after break missingId it names the first view not
    // found, which is what the message below reports.
    int id;
    missingId: {
      id = R.id.appbar_back;
      View appbarBack = ViewBindings.findChildViewById(rootView, id);
      if (appbarBack == null) {
        break missingId;
      }
      // Bound right after its view is found, so it is created before any later lookup can fail.
      AppbarBackBinding binding_appbarBack = AppbarBackBinding.bind(appbarBack);
      id = R.id.group20;
      RelativeLayout group20 = ViewBindings.findChildViewById(rootView, id);
      if (group20 == null) {
        break missingId;
      }
      id = R.id.group21;
      TextView group21 = ViewBindings.findChildViewById(rootView, id);
      if (group21 == null) {
        break missingId;
      }
      id = R.id.hepl_txt;
      TextView heplTxt = ViewBindings.findChildViewById(rootView, id);
      if (heplTxt == null) {
        break missingId;
      }
      id = R.id.modeFlip;
      RadioButton modeFlip = ViewBindings.findChildViewById(rootView, id);
      if (modeFlip == null) {
        break missingId;
      }
      id = R.id.modeRead;
      RadioGroup modeRead = ViewBindings.findChildViewById(rootView, id);
      if (modeRead == null) {
        break missingId;
      }
      id = R.id.modeSlide;
      RadioButton modeSlide = ViewBindings.findChildViewById(rootView, id);
      if (modeSlide == null) {
        break missingId;
      }
      id = R.id.notification_switch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }
      id = R.id.typeDetail;
      RadioButton typeDetail = ViewBindings.findChildViewById(rootView, id);
      if (typeDetail == null) {
        break missingId;
      }
      id = R.id.typeShelf;
      RadioButton typeShelf = ViewBindings.findChildViewById(rootView, id);
      if (typeShelf == null) {
        break missingId;
      }
      id = R.id.typeShelfShow;
      RadioGroup typeShelfShow = ViewBindings.findChildViewById(rootView, id);
      if (typeShelfShow == null) {
        break missingId;
      }
      id = R.id.typeSpine;
      RadioButton typeSpine = ViewBindings.findChildViewById(rootView, id);
      if (typeSpine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; views of the same type, such as
      // the five RadioButtons, would be swapped silently if reordered.
      return new ActivitySettingBinding((RelativeLayout) rootView, binding_appbarBack, group20,
          group21, heplTxt, modeFlip, modeRead, modeSlide, notificationSwitch, typeDetail,
          typeShelf, typeShelfShow, typeSpine);
    }
    // If the switch were the missing view, this would give the full name of
    // R.id.notification_switch, ending in id/notification_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
