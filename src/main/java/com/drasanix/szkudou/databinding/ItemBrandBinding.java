/*
 * Wraps the item_brand layout, which has no view fields here, together with one bindable String.
 * The inflate overloads pass R.layout.item_brand to ViewDataBinding.inflateInternal, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads cast the
 * result of ViewDataBinding.bind.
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

/**
 * Binding for R.layout.item_brand. It holds a String in mBrandData and no views with ids.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
  /**
   * Nullable, and returned unchanged by getBrandData.
   */
  @Bindable
  protected String mBrandData;

  /**
   * Only forwards to ViewDataBinding, since there are no views to store.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; ItemBrandBindingImpl stores the value without requesting a rebind.
   */
  public abstract void setBrandData(@Nullable String brandData);

  @Nullable
  public String getBrandData() {
    return mBrandData;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes do not become layout params.
   */
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_brand layout.
   */
  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component is passed to ViewDataBinding.bind unchanged.
   */
  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
