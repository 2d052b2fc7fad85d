/*
 * Holds typed references to the nine views of the activity_friend layout, including a RecyclerView
 * and an empty-state RelativeLayout, and the static factories that produce an instance. The
 * two-argument inflate and bind look up DataBindingUtil's default component and forward to the
 * component overloads, which give ViewDataBinding the fixed activity_friend layout resource.
 * Because this class is abstract, the returned object belongs to a subclass.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinor.location.R;

public abstract class ActivityFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBack;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView fabAddFriend;

  @NonNull
  public final TextView ivContact;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPrompt1;

  @NonNull
  public final TextView tvPrompt2;

  /**
   * Nine views are passed positionally; several share a type, such as background and rlNoData or
   * the TextViews, so a wrong order still compiles.
   */
  protected ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBack, RelativeLayout background, TextView fabAddFriend,
      TextView ivContact, RecyclerView recyclerview, RelativeLayout rlNoData,
      TextView title, TextView tvPrompt1, TextView tvPrompt2) {
    // The super call has to come first. The fields are final, so each is assigned exactly once
    // here and cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBack = actionBack;
    this.background = background;
    this.fabAddFriend = fabAddFriend;
    this.ivContact = ivContact;
    this.recyclerview = recyclerview;
    this.rlNoData = rlNoData;
    this.title = title;
    this.tvPrompt1 = tvPrompt1;
    this.tvPrompt2 = tvPrompt2;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters, unless attachToRoot is true, in which case the new
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller receives a detached tree through getRoot().
    return ViewDataBinding.<ActivityFriendBinding>inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }

  public static ActivityFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding found is of another type.
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }
}
