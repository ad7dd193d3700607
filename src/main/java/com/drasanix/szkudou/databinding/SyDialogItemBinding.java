/*
 * Abstract binding for sy_dialog_item, which has no ids and no variables. The inflate overloads go
 * through inflateInternal and the bind overloads through the library's bind. The default binding
 * component is used unless the caller passes one.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;

/**
 * Binding for R.layout.sy_dialog_item. It has no views with ids and declares no bindable variables.
 */
public abstract class SyDialogItemBinding extends ViewDataBinding {
  protected SyDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. If attachToRoot is true, the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SyDialogItemBinding>inflateInternal(inflater, R.layout.sy_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static SyDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<SyDialogItemBinding>inflateInternal(inflater, R.layout.sy_dialog_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated sy_dialog_item layout.
   */
  public static SyDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view.
    return (SyDialogItemBinding)bind(component, view, R.layout.sy_dialog_item);
  }
}
