/*
 * Exposes the main location layout's map view and frame container as fields, and gives static
 * inflate and bind entry points for R.layout.activity_main_location. Overloads without a component
 * fill in DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brivinor.location.R;

/**
 * Both fields are set once, by the constructor a subclass calls, and are declared non-null, so the
 * layout must contain both views.
 */
public abstract class ActivityMainLocationBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final FrameLayout flContainer;

  protected ActivityMainLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.flContainer = flContainer;
  }

  @NonNull
  public static ActivityMainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainLocationBinding>inflateInternal(inflater, R.layout.activity_main_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMainLocationBinding>inflateInternal(inflater, R.layout.activity_main_location, null, false, component);
  }

  public static ActivityMainLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id; the view must come from activity_main_location.
    return (ActivityMainLocationBinding)bind(component, view, R.layout.activity_main_location);
  }
}
