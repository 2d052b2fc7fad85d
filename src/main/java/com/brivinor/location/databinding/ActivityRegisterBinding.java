/*
 * Holds the registration layout's twelve views, including phone, password and verification inputs,
 * as non-null final fields. It also provides static inflate and bind methods for
 * R.layout.activity_register. Overloads without a component fetch DataBindingUtil's default
 * component and defer to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * with the layout id. A subclass must pass all twelve views in the constructor's parameter order.
 */
package com.brivinor.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivinor.location.R;

/**
 * Abstract, so callers use this type and its fields while a subclass does the view lookup and
 * rebind bookkeeping.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final AppCompatImageView ivPasswordVisible;

  @NonNull
  public final RelativeLayout rlVerificationCode;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolEnd;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Views are assigned in parameter order, which is alphabetical by field name, not by position in
   * the layout. _localFieldCount is the number of observable fields the base class should track.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol, LinearLayout container, EditText etPassword, EditText etPhone, EditText etVerification, AppCompatImageView ivPasswordVisible, RelativeLayout rlVerificationCode, TextView tvAppName, TextView tvProtocol, TextView tvProtocolEnd, TextView tvRegister, TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.container = container;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerification = etVerification;
    this.ivPasswordVisible = ivPasswordVisible;
    this.rlVerificationCode = rlVerificationCode;
    this.tvAppName = tvAppName;
    this.tvProtocol = tvProtocol;
    this.tvProtocolEnd = tvProtocolEnd;
    this.tvRegister = tvRegister;
    this.tvVerificationCode = tvVerificationCode;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot false it only supplies layout params to the inflated
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_register; the cast relies on the binding for that
    // layout id being of this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
