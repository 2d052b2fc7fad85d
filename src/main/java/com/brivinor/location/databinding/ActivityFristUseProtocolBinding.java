/*
 * Holds typed references to the four views of the activity_frist_use_protocol layout: the root,
 * two TextViews and a WebView. Static factories either inflate this layout under an optional
 * parent or bind a tree already inflated from it. Overloads without a component fill in
 * DataBindingUtil's default component before calling ViewDataBinding.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

public abstract class ActivityFristUseProtocolBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final WebView webview;

  /**
   * tvAgree and tvNo are both TextView, so only the caller checks their order, and swapping them
   * still compiles.
   */
  protected ActivityFristUseProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout background, TextView tvAgree, TextView tvNo,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.tvAgree = tvAgree;
    this.tvNo = tvNo;
    this.webview = webview;
  }

  @NonNull
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityFristUseProtocolBinding>inflateInternal(inflater, R.layout.activity_frist_use_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFristUseProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFristUseProtocolBinding>inflateInternal(inflater, R.layout.activity_frist_use_protocol, null, false, component);
  }

  public static ActivityFristUseProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFristUseProtocolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException when the binding found is of another type.
    return (ActivityFristUseProtocolBinding)bind(component, view, R.layout.activity_frist_use_protocol);
  }
}
