/*
 * Declares the binding type for contro_item_layout with nothing beyond the base class: no view
 * fields and no variables. The static inflate and bind overloads let callers create or attach this
 * binding by layout id. The plain overloads add DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones.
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
 * Binding for R.layout.contro_item_layout. It has no views with ids and declares no bindable
 * variables.
 */
public abstract class ControItemLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected ControItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ControItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is marked non-null here, unlike in the other bindings, so this overload expects a
    // parent even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControItemLayoutBinding>inflateInternal(inflater, R.layout.contro_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ControItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<ControItemLayoutBinding>inflateInternal(inflater, R.layout.contro_item_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated contro_item_layout layout.
   */
  public static ControItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControItemLayoutBinding)bind(component, view, R.layout.contro_item_layout);
  }
}
