/*
 * Abstract binding for item_logistics_trace. Every inflate overload ends in inflateInternal and
 * both bind overloads end in the library's bind, each using the default binding component unless
 * the caller passes one. The trace item is kept in mTraceDetail. Subclasses set it, and
 * getTraceDetail returns it.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.repository.data.LogisticsTraceDetail;

/**
 * Binding for R.layout.item_logistics_trace. It holds a LogisticsTraceDetail in mTraceDetail and no
 * views with ids.
 */
public abstract class ItemLogisticsTraceBinding extends ViewDataBinding {
  /**
   * Nullable, and returned unchanged by getTraceDetail.
   */
  @Bindable
  protected LogisticsTraceDetail mTraceDetail;

  protected ItemLogisticsTraceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTraceDetail(@Nullable LogisticsTraceDetail traceDetail);

  @Nullable
  public LogisticsTraceDetail getTraceDetail() {
    return mTraceDetail;
  }

  @NonNull
  public static ItemLogisticsTraceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. If attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogisticsTraceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsTraceBinding>inflateInternal(inflater, R.layout.item_logistics_trace, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogisticsTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemLogisticsTraceBinding>inflateInternal(inflater, R.layout.item_logistics_trace, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_logistics_trace layout.
   */
  public static ItemLogisticsTraceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view.
    return (ItemLogisticsTraceBinding)bind(component, view, R.layout.item_logistics_trace);
  }
}
