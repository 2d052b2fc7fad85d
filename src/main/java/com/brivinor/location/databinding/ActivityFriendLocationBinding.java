/*
 * Holds typed references to the eight views of the activity_friend_location layout: a Baidu
 * MapView, a CardView, a RelativeLayout and five TextViews. Static factories inflate the layout,
 * with or without a parent, or bind a tree already inflated from it. Overloads that lack a
 * component parameter insert DataBindingUtil's default component, and every path reaches
 * ViewDataBinding with the activity_friend_location layout resource.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

public abstract class ActivityFriendLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNavigation;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvTime;

  /**
   * The five TextView arguments, tvAddress through tvTime, are positional, so any reordering still
   * compiles and quietly binds the wrong views to these names.
   */
  protected ActivityFriendLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView, CardView cardView, RelativeLayout rlLocation,
      TextView tvAddress, TextView tvNavigation, TextView tvNetwork, TextView tvOrderName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.cardView = cardView;
    this.rlLocation = rlLocation;
    this.tvAddress = tvAddress;
    this.tvNavigation = tvNavigation;
    this.tvNetwork = tvNetwork;
    this.tvOrderName = tvOrderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the tree its layout parameters, and the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFriendLocationBinding>inflateInternal(inflater, R.layout.activity_friend_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree: a null parent and no attachment.
    return ViewDataBinding.<ActivityFriendLocationBinding>inflateInternal(inflater, R.layout.activity_friend_location, null, false, component);
  }

  public static ActivityFriendLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding found is of another type.
    return (ActivityFriendLocationBinding)bind(component, view, R.layout.activity_friend_location);
  }
}
