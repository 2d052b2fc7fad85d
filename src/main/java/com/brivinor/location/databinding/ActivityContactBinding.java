/*
 * Holds typed references to eight views of the activity_contact layout: the root, a RecyclerView
 * list, the custom SideBarView, an empty-state LinearLayout and four TextViews. Static factories
 * inflate this layout, with or without a parent, or bind an existing view tree, and all of them
 * reach ViewDataBinding with the same layout resource. ActivityContactBindingImpl is a concrete
 * subclass that locates the views and calls the protected constructor.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.R;
import com.brivinor.location.customize.SideBarView;

public abstract class ActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rlNoData;

  @NonNull
  public final SideBarView sidebar;

  @NonNull
  public final TextView tvDialog;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  /**
   * Four of the eight views are TextView, so the order of tvDialog, tvPermission, tvPrompt1 and
   * tvPrompt2 is checked only by the caller. ActivityContactBindingImpl passes slots 6, 4, 2 and 3
   * for them.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout background, RecyclerView recyclerview, LinearLayout rlNoData,
      SideBarView sidebar, TextView tvDialog, TextView tvPermission, TextView tvPrompt1,
      TextView tvPrompt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.recyclerview = recyclerview;
    this.rlNoData = rlNoData;
    this.sidebar = sidebar;
    this.tvDialog = tvDialog;
    this.tvPermission = tvPermission;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the @Nullable component parameter of the
    // forwarded-to overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  public static ActivityContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding found is of another type.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
