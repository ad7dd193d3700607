/*
 * Wraps the dialog_no_logistics_info layout and offers only static factories, because there is no
 * view for it to hold. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the dialog_no_logistics_info
 * layout id to ViewDataBinding.inflateInternal or bind.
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
 * Binding for R.layout.dialog_no_logistics_info. It has no views with ids and declares no bindable
 * variables.
 */
public abstract class DialogNoLogisticsInfoBinding extends ViewDataBinding {
  /**
   * Only forwards to the base; the subclass passes 0 observed fields.
   */
  protected DialogNoLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNoLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root must not be null here; when attachToRoot is true the inflated view is added to it,
    // otherwise it only supplies layout parameters.
    return ViewDataBinding.<DialogNoLogisticsInfoBinding>inflateInternal(inflater, R.layout.dialog_no_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogNoLogisticsInfoBinding>inflateInternal(inflater, R.layout.dialog_no_logistics_info, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_no_logistics_info layout.
   */
  public static DialogNoLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (DialogNoLogisticsInfoBinding)bind(component, view, R.layout.dialog_no_logistics_info);
  }
}
