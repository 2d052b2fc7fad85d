/*
 * Exposes the profile layout's ten views, nine TextViews and one CheckBox, as non-null final
 * fields, and provides static inflate and bind methods for R.layout.fragment_mine. Inflate and
 * bind calls without a component take DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal or
 * bind. A subclass supplies every view through the constructor.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

/**
 * Abstract, so callers work with these fields while a subclass finds the views and tracks rebinds.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView about;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView logoutaccount;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView myfriend;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass views in exactly this
   * sequence. For example, checkbox is second even though it is the only CheckBox.
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, CheckBox checkbox, TextView feedback, TextView logout, TextView logoutaccount, TextView message, TextView myfriend, TextView tvId, TextView xieyi, TextView yinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.checkbox = checkbox;
    this.feedback = feedback;
    this.logout = logout;
    this.logoutaccount = logoutaccount;
    this.message = message;
    this.myfriend = myfriend;
    this.tvId = tvId;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to it or only
    // takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.fragment_mine being of this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
