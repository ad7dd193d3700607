/*
 * Typed handle for the item_express_delivering layout. It exposes an icon image, a CardView and
 * the company name text, plus one bindable variable holding a KuaiDiData. The parent stores that
 * variable in mExpressData and returns it from getExpressData. The concrete subclass's
 * setExpressData writes the field and schedules a rebind, which later fills the layout's text
 * views. Instances come from the inflate overloads or from bind on a view already inflated from
 * this layout; both routes let ViewDataBinding choose the subclass.
 */
package com.drasanix.szkudou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.drasanix.szkudou.repository.data.KuaiDiData;

public abstract class ItemExpressDeliveringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final CardView ivCompanyIcon1;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Holds the last value passed to the subclass setter and stays null until one is set.
   */
  @Bindable
  protected KuaiDiData mExpressData;

  protected ItemExpressDeliveringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCompanyIcon, CardView ivCompanyIcon1, TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivCompanyIcon1 = ivCompanyIcon1;
    this.tvCompanyName = tvCompanyName;
  }

  /**
   * The subclass stores the value and requests a rebind, so the views change on the next
   * executeBindings and not during this call.
   */
  public abstract void setExpressData(@Nullable KuaiDiData expressData);

  @Nullable
  public KuaiDiData getExpressData() {
    return mExpressData;
  }

  @NonNull
  public static ItemExpressDeliveringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpressDeliveringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params either way; the inflated card is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemExpressDeliveringBinding>inflateInternal(inflater, R.layout.item_express_delivering, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressDeliveringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpressDeliveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned detached and without container layout params.
    return ViewDataBinding.<ItemExpressDeliveringBinding>inflateInternal(inflater, R.layout.item_express_delivering, null, false, component);
  }

  public static ItemExpressDeliveringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressDeliveringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_express_delivering.
    return (ItemExpressDeliveringBinding)bind(component, view, R.layout.item_express_delivering);
  }
}
