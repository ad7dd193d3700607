/*
 * Gives typed access to the views of the item_express_company layout: a call button, an icon
 * image, a CardView, and name and phone text views. Callers get an instance in one of two ways:
 * they inflate the layout through an inflate overload, or they wrap an already inflated view with
 * bind. Both paths end in ViewDataBinding, which picks the concrete subclass for this layout and
 * hands the located views to the constructor. The view fields are final and set once there, so the
 * same view objects are returned for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drasanix.szkudou.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemExpressCompanyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final CardView ivCompanyIcon1;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  protected ItemExpressCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCall, ImageView ivCompanyIcon, CardView ivCompanyIcon1,
      TextView tvCompanyName, TextView tvCompanyPhone) {
    // The local field count goes straight to ViewDataBinding, which uses it to track observable
    // fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.ivCompanyIcon = ivCompanyIcon;
    this.ivCompanyIcon1 = ivCompanyIcon1;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
  }

  @NonNull
  public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component kept by DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params even when attachToRoot is false; it is only added to
    // when attachToRoot is true.
    return ViewDataBinding.<ItemExpressCompanyBinding>inflateInternal(inflater, R.layout.item_express_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExpressCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExpressCompanyBinding>inflateInternal(inflater, R.layout.item_express_company, null, false, component);
  }

  public static ItemExpressCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_express_company, since ViewDataBinding
    // looks up the binding class by that layout id.
    return (ItemExpressCompanyBinding)bind(component, view, R.layout.item_express_company);
  }
}
