/*
 * Holds typed references to the five views of the activity_add_friend layout, two input fields
 * among them, and the static factories that inflate that layout or bind a tree already inflated
 * from it. Every factory ends in ViewDataBinding with the fixed activity_add_friend layout
 * resource. Those without a component parameter first supply DataBindingUtil's default component.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

public abstract class ActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Views arrive by position. etPhone and etRemark are both EditText, and tvAddFriend and tvPrompt
   * are both TextView, so swapping either pair still compiles but binds the wrong view.
   */
  protected ActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background, EditText etPhone, EditText etRemark, TextView tvAddFriend,
      TextView tvPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.tvAddFriend = tvAddFriend;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached tree that the
    // caller must add to the screen itself.
    return ViewDataBinding.<ActivityAddFriendBinding>inflateInternal(inflater, R.layout.activity_add_friend, null, false, component);
  }

  public static ActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding returned is of another type.
    return (ActivityAddFriendBinding)bind(component, view, R.layout.activity_add_friend);
  }
}
